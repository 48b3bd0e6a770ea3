/*
 * Data moves in one direction. The builder methods write intent extras, and onCreate reads them
 * back into fields. After the read permission is granted, load queries MediaStore on a worker
 * thread and passes the results to handler on the main thread. handler fills images and folders
 * and calls show, which refreshes Grid. Taps reach onClick or onFolderClick, which change selected
 * or folder. finishWith then returns the choice. The fields selected, images, folders and folder
 * are shared by the adapter, the title and the click handlers. They are touched only on the main
 * thread.
 */
package imagepicker.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import imagepicker.R;
import imagepicker.helper.Constants;
import imagepicker.listeners.OnFolderClickListener;
import imagepicker.listeners.OnImageClickListener;
import imagepicker.model.Folder;
import imagepicker.model.Image;
import imagepicker.view.SquareFrameLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * The picker screen, and (through create) the builder that configures and starts it. It lists the
 * device's pictures from MediaStore, by album in folder mode, and returns the chosen ones as the
 * parcelable list EXTRA_SELECTED_IMAGES of its result intent. Its views are built in code; they take
 * the ids that imagepicker.R names when the app has them.
 */
public class ImagePicker extends Activity implements OnImageClickListener, OnFolderClickListener {
    /**
     * This key names the result list, and also the pre-chosen list passed in by origin.
     */
    public static final String EXTRA_SELECTED_IMAGES = "selectedImages";
    public static final int MODE_SINGLE = 1, MODE_MULTIPLE = 2;
    /**
     * These are the extra keys written by the builder and read back in onCreate; CAPTURE_URI is
     * used only in the saved state.
     */
    private static final String FOLDER_MODE = "folderMode", FOLDER_TITLE = "folderTitle", IMAGE_TITLE = "imageTitle",
            MODE = "mode", LIMIT = "limit", SHOW_CAMERA = "showCamera", IMAGE_DIRECTORY = "imageDirectory", CAPTURE_URI = "captureUri";

    // ---- builder side: an instance made by create() only collects the options ----
    private Activity caller;
    private Intent config;

    /**
     * The instance is never started as an activity; it only carries the caller and an intent with
     * defaults of multiple mode, the maximum limit and the camera tile shown.
     */
    public static ImagePicker create(Activity activity) {
        ImagePicker p = new ImagePicker();
        p.caller = activity;
        p.config = new Intent(activity, ImagePicker.class);
        p.config.putExtra(MODE, MODE_MULTIPLE).putExtra(LIMIT, Constants.MAX_LIMIT).putExtra(SHOW_CAMERA, true);
        return p;
    }

    public ImagePicker folderMode(boolean b) { config.putExtra(FOLDER_MODE, b); return this; }
    public ImagePicker folderTitle(String s) { config.putExtra(FOLDER_TITLE, s); return this; }
    public ImagePicker imageTitle(String s) { config.putExtra(IMAGE_TITLE, s); return this; }
    public ImagePicker single() { config.putExtra(MODE, MODE_SINGLE); return this; }
    public ImagePicker multi() { config.putExtra(MODE, MODE_MULTIPLE); return this; }
    /**
     * The value is clamped to between 1 and Constants.MAX_LIMIT, so limit(0) or limit(-5) stores
     * 1.
     */
    public ImagePicker limit(int i) { config.putExtra(LIMIT, Math.max(1, Math.min(i, Constants.MAX_LIMIT))); return this; }
    public ImagePicker showCamera(boolean b) { config.putExtra(SHOW_CAMERA, b); return this; }
    public ImagePicker imageDirectory(String s) { config.putExtra(IMAGE_DIRECTORY, s); return this; }
    /** Pictures shown as already chosen when the picker opens. */
    public ImagePicker origin(ArrayList<Image> images) { config.putParcelableArrayListExtra(EXTRA_SELECTED_IMAGES, images); return this; }

    /** For a builder, the intent that starts the picker; for the running picker, its launch intent. */
    @Override
    public Intent getIntent() {
        // A builder returns a fresh copy, so later builder calls do not change an intent already
        // handed out.
        return caller != null ? new Intent(config) : super.getIntent();
    }

    // ---- the picker screen ----
    private boolean folderMode, showCamera;
    private String folderTitle, imageTitle, imageDirectory;
    private int mode, limit;
    /**
     * selected is replaced, not filled, when a pre-chosen or saved list is restored in onCreate.
     */
    private ArrayList<Image> selected = new ArrayList<>();
    private final ArrayList<Image> images = new ArrayList<>();
    private final ArrayList<Folder> folders = new ArrayList<>();
    /**
     * This field is replaced by the matching refreshed album after each load, because load builds
     * new Folder objects.
     */
    private Folder folder; // the album shown in folder mode, null while the albums are listed
    private Uri captureUri;
    private TextView title, empty;
    private View done;
    private ProgressBar progress;
    private RecyclerView grid;
    private final Grid adapter = new Grid();
    /**
     * The callback runs on the main looper, so the worker thread in load never touches views
     * directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        // Results that arrive after the screen began finishing are dropped.
        if (isFinishing()) return true;
        // The progress bar is hidden before show, because show reports an empty list only while
        // the bar is not visible.
        progress.setVisibility(View.GONE);
        if (msg.what == Constants.FETCH_COMPLETED) {
            Object[] r = (Object[]) msg.obj;
            images.clear(); images.addAll((ArrayList<Image>) r[0]);
            folders.clear(); folders.addAll((ArrayList<Folder>) r[1]);
            if (folder != null) { // keep the open album, with its refreshed content
                Folder open = null;
                // Albums are matched by name. If the open album has vanished, folder becomes null
                // and the album list is shown again.
                for (Folder f : folders) if (f.getFolderName().equals(folder.getFolderName())) open = f;
                folder = open;
            }
        } else {
            Toast.makeText(this, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
        }
        show();
        return true;
    });

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        Intent in = getIntent();
        folderMode = in.getBooleanExtra(FOLDER_MODE, false);
        folderTitle = text(in.getStringExtra(FOLDER_TITLE), R.string.title_folder, "Folder");
        imageTitle = text(in.getStringExtra(IMAGE_TITLE), R.string.title_select_image, "Tap to select images");
        imageDirectory = text(in.getStringExtra(IMAGE_DIRECTORY), R.string.image_directory, "Camera");
        mode = in.getIntExtra(MODE, MODE_MULTIPLE);
        limit = in.getIntExtra(LIMIT, Constants.MAX_LIMIT);
        showCamera = in.getBooleanExtra(SHOW_CAMERA, true);
        // A saved state takes precedence over the launch extras, so a selection survives
        // recreation; it is ignored in single mode.
        Bundle src = saved != null ? saved : in.getExtras();
        ArrayList<Image> origin = src == null ? null : src.getParcelableArrayList(EXTRA_SELECTED_IMAGES);
        if (origin != null && mode == MODE_MULTIPLE) selected = new ArrayList<>(origin);
        // A pending camera URI is restored so that a capture result arriving after recreation can
        // still be found.
        if (saved != null) captureUri = saved.getParcelable(CAPTURE_URI);
        buildViews();
        // From API 33 the narrower image permission is requested; below API 23 permissions are
        // granted at install, so the list loads at once.
        String perm = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        if (Build.VERSION.SDK_INT < 23 || checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED)
            load();
        else
            requestPermissions(new String[]{perm}, Constants.PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        out.putParcelableArrayList(EXTRA_SELECTED_IMAGES, selected);
        out.putParcelable(CAPTURE_URI, captureUri);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        // Only the answer to the request made in onCreate is handled.
        if (requestCode != Constants.PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE) return;
        if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
            load();
        } else {
            // On refusal the spinner is replaced by a message, and no list is loaded.
            String msg = text(null, R.string.msg_no_write_external_permission, "Permission to read your pictures was denied");
            progress.setVisibility(View.GONE);
            empty.setText(msg);
            empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a vertical layout: a dark bar with back, title and done, then a frame stacking the
     * grid, the spinner and the empty-state text.
     */
    private void buildViews() {
        int pad = dp(8);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setId(id(R.id.main));
        LinearLayout bar = new LinearLayout(this);
        bar.setId(id(R.id.toolbar));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFF212121);
        View back = iconOrText(R.drawable.ic_arrow_back, "\u2190");
        back.setOnClickListener(v -> onBackPressed());
        bar.addView(back, new LinearLayout.LayoutParams(dp(48), dp(56)));
        title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setSingleLine(true);
        // A width of 0 with weight 1 lets the title fill the space between back and done.
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        done = iconOrText(R.drawable.ic_done_white, text(null, R.string.done, "Done"));
        done.setPadding(pad, 0, pad, 0);
        done.setOnClickListener(v -> finishWith(selected));
        bar.addView(done, new LinearLayout.LayoutParams(-2, dp(56)));
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));

        FrameLayout content = new FrameLayout(this);
        grid = new RecyclerView(this);
        grid.setId(id(R.id.recyclerView));
        grid.setAdapter(adapter);
        content.addView(grid, new FrameLayout.LayoutParams(-1, -1));
        progress = new ProgressBar(this);
        progress.setId(id(R.id.progress_bar));
        content.addView(progress, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        empty = new TextView(this);
        empty.setId(id(R.id.tv_empty_images));
        empty.setText("No images found");
        empty.setGravity(Gravity.CENTER);
        empty.setVisibility(View.GONE);
        content.addView(empty, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        // A height of 0 with weight 1 gives the content frame all the height below the bar.
        root.addView(content, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        updateTitle();
    }

    /** Reads the pictures (newest first) and their albums off the UI thread. */
    private void load() {
        progress.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        // Each call starts a new thread. After a capture, the reload replaces images and folders
        // as a whole.
        new Thread(() -> {
            String[] cols = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            ArrayList<Image> all = new ArrayList<>();
            LinkedHashMap<String, Folder> byName = new LinkedHashMap<>();
            // The DATE_ADDED DESC order puts the newest pictures first, so each album's first
            // image is its newest one.
            try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cols, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                while (c != null && c.moveToNext()) {
                    String path = c.getString(2);
                    // Rows without a file path, or whose file no longer exists, are skipped and
                    // appear in no album.
                    if (path == null || !new File(path).exists()) continue;
                    Image img = new Image(c.getLong(0), c.getString(1), path);
                    all.add(img);
                    // When the row has no bucket name, the parent directory's name is used.
                    String bucket = c.getString(3) != null ? c.getString(3) : new File(path).getParentFile().getName();
                    Folder f = byName.get(bucket);
                    // The LinkedHashMap keeps albums in the order their newest picture first
                    // appeared. An album is created only together with its first image, so it is
                    // never empty.
                    if (f == null) byName.put(bucket, f = new Folder(bucket));
                    f.getImages().add(img);
                }
                handler.obtainMessage(Constants.FETCH_COMPLETED, new Object[]{all, new ArrayList<>(byName.values())}).sendToTarget();
            } catch (RuntimeException e) {
                // Query failures reach the main thread as an error message shown in a toast.
                handler.obtainMessage(Constants.ERROR, e.getMessage()).sendToTarget();
            }
        }).start();
    }

    /**
     * This is true only in folder mode while no album is open.
     */
    private boolean showingFolders() {
        return folderMode && folder == null;
    }

    /** The pictures the grid shows now: the open album's, or all of them. */
    private ArrayList<Image> shown() {
        return folder != null ? folder.getImages() : images;
    }

    private boolean cameraTile() {
        // The camera tile is never shown in the album list.
        return showCamera && !showingFolders();
    }

    private void show() {
        // The grid uses 2 columns for albums and 3 for pictures, and the layout manager is rebuilt
        // on every switch.
        grid.setLayoutManager(new GridLayoutManager(this, showingFolders() ? 2 : 3));
        adapter.notifyDataSetChanged();
        boolean none = showingFolders() ? folders.isEmpty() : images.isEmpty();
        empty.setVisibility(none && progress.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
        updateTitle();
    }

    private void updateTitle() {
        if (mode == MODE_MULTIPLE && !selected.isEmpty()) {
            // Below the maximum limit the count is shown against the limit, so 2 chosen of a limit
            // of 5 reads 2/5; at the maximum only the count is shown.
            title.setText(limit < Constants.MAX_LIMIT
                    ? format(R.string.selected_with_limit, "%1$d/%2$d", selected.size(), limit)
                    : format(R.string.selected, "%d selected", selected.size()));
        } else {
            title.setText(showingFolders() ? folderTitle : folder != null ? folder.getFolderName() : imageTitle);
        }
        // Done is shown only in multiple mode with at least one picture chosen.
        done.setVisibility(mode == MODE_MULTIPLE && !selected.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFolderClick(Folder f) {
        folder = f;
        show();
    }

    @Override
    public void onClick(View v, int position) {
        // With the camera tile shown, position 0 is the tile and every picture is shifted by one,
        // so position 3 maps to shown().get(2).
        if (cameraTile() && position == 0) {
            capture();
            return;
        }
        // The same offset is used in onBindViewHolder, so the two must stay in step with
        // cameraTile.
        Image img = shown().get(position - (cameraTile() ? 1 : 0));
        if (mode == MODE_SINGLE) {
            ArrayList<Image> one = new ArrayList<>();
            one.add(img);
            finishWith(one);
            return;
        }
        // A tap on a chosen picture always deselects it, even at the limit; a new pick beyond the
        // limit is refused with a toast.
        if (selected.contains(img)) {
            selected.remove(img);
        } else if (selected.size() >= limit) {
            Toast.makeText(this, text(null, R.string.msg_limit_images, "You cannot select more images"), Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(img);
        }
        adapter.notifyItemChanged(position);
        updateTitle();
    }

    @Override
    public void onBackPressed() {
        // Inside an open album, back returns to the album list instead of closing the screen.
        if (folderMode && folder != null) {
            folder = null;
            show();
            return;
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    private void finishWith(ArrayList<Image> chosen) {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(EXTRA_SELECTED_IMAGES, chosen);
        setResult(RESULT_OK, data);
        finish();
    }

    /** Asks the camera app for a photo written to a new MediaStore entry in Pictures/imageDirectory. */
    private void capture() {
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle the capture intent, nothing is inserted into MediaStore.
        if (i.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, text(null, R.string.error_no_camera, "No camera found"), Toast.LENGTH_SHORT).show();
            return;
        }
        // The file name is IMG_ followed by the current date and time as yyyyMMdd_HHmmss in the US
        // locale, then .jpg.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        v.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // From API 29 the location is given as a relative path. Before that, the directory is
        // created and an absolute DATA path is set.
        if (Build.VERSION.SDK_INT >= 29) {
            v.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + imageDirectory);
        } else {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), imageDirectory);
            dir.mkdirs();
            v.put(MediaStore.Images.Media.DATA, new File(dir, name).getPath());
        }
        // A failed insert, whether it returns null or throws, is treated the same way and ends
        // with a toast.
        try {
            captureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        } catch (RuntimeException e) {
            captureUri = null;
        }
        if (captureUri == null) {
            Toast.makeText(this, text(null, R.string.error_create_image_file, "Could not create the image file"), Toast.LENGTH_SHORT).show();
            return;
        }
        // The camera app writes into the new entry, and the grant flag lets it write to that URI.
        i.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(i, Constants.REQUEST_CODE_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests, or with no pending URI, are ignored.
        if (requestCode != Constants.REQUEST_CODE_CAPTURE || captureUri == null) return;
        Uri uri = captureUri;
        // The URI is cleared before use so that the same capture is never handled twice.
        captureUri = null;
        Image shot = null;
        if (resultCode == RESULT_OK) {
            try (Cursor c = getContentResolver().query(uri, new String[]{MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA}, null, null, null)) {
                if (c != null && c.moveToFirst()) shot = new Image(c.getLong(0), c.getString(1), c.getString(2));
            }
        }
        // A cancelled or unreadable capture deletes the placeholder entry that capture inserted.
        if (shot == null) {
            getContentResolver().delete(uri, null, null);
            return;
        }
        if (mode == MODE_SINGLE) {
            ArrayList<Image> one = new ArrayList<>();
            one.add(shot);
            finishWith(one);
            return;
        }
        // In multiple mode the photo is added only while under the limit, and the reload then
        // shows it in the grid.
        if (selected.size() < limit) selected.add(shot);
        load();
    }

    // ---- grid items, built in code ----
    private class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name, number;
        final View check;

        Holder(View root, ImageView image, TextView name, TextView number, View check) {
            super(root);
            this.image = image; this.name = name; this.number = number; this.check = check;
        }
    }

    /**
     * View types: 0 is an album cell, 1 a picture cell and 2 the camera tile; each type fills only
     * the Holder fields it uses and leaves the rest null.
     */
    private class Grid extends RecyclerView.Adapter<Holder> {
        @Override
        public int getItemViewType(int position) {
            return showingFolders() ? 0 : cameraTile() && position == 0 ? 2 : 1;
        }

        @Override
        public int getItemCount() {
            // In the picture view the count includes one extra cell for the camera tile.
            return showingFolders() ? folders.size() : shown().size() + (cameraTile() ? 1 : 0);
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int type) {
            // Each cell has a margin of R.dimen.item_padding on all sides, or 2 dp when the app
            // lacks that resource.
            SquareFrameLayout cell = new SquareFrameLayout(ImagePicker.this);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(-1, -2);
            int m = R.dimen.item_padding != 0 ? getResources().getDimensionPixelSize(R.dimen.item_padding) : dp(2);
            lp.setMargins(m, m, m, m);
            cell.setLayoutParams(lp);
            cell.setBackgroundColor(0xFF424242);
            if (type == 2) {
                LinearLayout tile = new LinearLayout(ImagePicker.this);
                tile.setOrientation(LinearLayout.VERTICAL);
                tile.setGravity(Gravity.CENTER);
                tile.addView(iconOrText(R.drawable.ic_camera_white, "\uD83D\uDCF7"));
                TextView label = label(text(null, R.string.camera, "Camera"));
                tile.addView(label);
                cell.addView(tile, new FrameLayout.LayoutParams(-1, -1));
                Holder h = new Holder(cell, null, label, null, null);
                // The click handlers read getAdapterPosition when the tap happens, because
                // recycled holders change position.
                cell.setOnClickListener(v -> onClick(v, h.getAdapterPosition()));
                return h;
            }
            ImageView image = new ImageView(ImagePicker.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setId(id(type == 0 ? R.id.image : R.id.image_view));
            cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
            if (type == 0) {
                LinearLayout info = new LinearLayout(ImagePicker.this);
                info.setOrientation(LinearLayout.VERTICAL);
                info.setBackgroundColor(0x99000000);
                info.setPadding(dp(6), dp(4), dp(6), dp(4));
                TextView name = label(null), number = label(null);
                name.setId(id(R.id.tv_name));
                number.setId(id(R.id.tv_number));
                info.addView(name);
                info.addView(number);
                cell.addView(info, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
                Holder h = new Holder(cell, image, name, number, null);
                cell.setOnClickListener(v -> onFolderClick(folders.get(h.getAdapterPosition())));
                return h;
            }
            TextView check = label("\u2713");
            check.setId(id(R.id.view_alpha));
            check.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            check.setGravity(Gravity.CENTER);
            check.setBackgroundColor(0x80000000);
            cell.addView(check, new FrameLayout.LayoutParams(-1, -1));
            Holder h = new Holder(cell, image, null, null, check);
            cell.setOnClickListener(v -> onClick(v, h.getAdapterPosition()));
            return h;
        }

        @Override
        public void onBindViewHolder(Holder h, int position) {
            // The camera tile has nothing to bind.
            if (h.getItemViewType() == 2) return;
            Image img;
            if (h.getItemViewType() == 0) {
                Folder f = folders.get(position);
                // Albums are never empty, so get(0) always has a cover, and it is the album's
                // newest picture.
                img = f.getImages().get(0);
                h.name.setText(f.getFolderName());
                h.number.setText(String.valueOf(f.getImages().size()));
            } else {
                img = shown().get(position - (cameraTile() ? 1 : 0));
                h.check.setVisibility(selected.contains(img) ? View.VISIBLE : View.GONE);
            }
            int ph = h.getItemViewType() == 0 ? R.drawable.folder_placeholder : R.drawable.image_placeholder;
            // Without the app's placeholder drawable, a flat grey one is used.
            Drawable placeholder = ph != 0 ? getResources().getDrawable(ph, getTheme()) : new ColorDrawable(0xFF616161);
            Glide.with(ImagePicker.this).load(new File(img.getPath())).placeholder(placeholder).centerCrop().into(h.image);
        }
    }

    // ---- small helpers: the names in imagepicker.R are looked up at run time and are 0 when the app lacks them ----
    private int dp(int v) {
        // With a density of 2.75, dp(8) is round(22.0) = 22 and dp(2) is round(5.5) = 6.
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    private static int id(int rid) {
        // A missing id is replaced with a generated one, so every view gets a usable id.
        return rid != 0 ? rid : View.generateViewId();
    }

    private String text(String given, int rid, String fallback) {
        // The precedence is: the given text, then the app's string, then the built-in fallback.
        return given != null ? given : rid != 0 ? getString(rid) : fallback;
    }

    private String format(int rid, String fallback, Object... args) {
        // The fallback is formatted in the US locale with the same arguments as the resource
        // string.
        return rid != 0 ? getString(rid, args) : String.format(Locale.US, fallback, args);
    }

    private TextView label(String s) {
        TextView t = new TextView(this);
        t.setTextColor(Color.WHITE);
        t.setSingleLine(true);
        if (s != null) t.setText(s);
        return t;
    }

    private View iconOrText(int drawable, String fallback) {
        // An image is used when the app has the drawable; otherwise centred 20 sp white text is
        // used.
        if (drawable != 0) {
            ImageView iv = new ImageView(this);
            iv.setImageResource(drawable);
            iv.setScaleType(ImageView.ScaleType.CENTER);
            return iv;
        }
        TextView t = label(fallback);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        t.setGravity(Gravity.CENTER);
        return t;
    }
}
