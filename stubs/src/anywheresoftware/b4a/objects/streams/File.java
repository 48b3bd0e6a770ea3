// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.objects.streams;

import android.content.res.AssetManager;
import android.os.Environment;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Arrays;

/** B4A File: folders, reading and writing files; DirAssets reads go through the AssetManager. */
public class File {
    private static final String ASSETS_DIR = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS_DIR;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static String getDirInternalCache() {
        return BA.applicationContext.getCacheDir().toString();
    }

    public static String getDirRootExternal() {
        return Environment.getExternalStorageDirectory().toString();
    }

    public static String getDirDefaultExternal() {
        java.io.File f = BA.applicationContext.getExternalFilesDir(null);
        f.mkdirs();
        return f.toString();
    }

    public static String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).toString();
    }

    private static boolean isAssets(String dir) {
        return ASSETS_DIR.equals(dir);
    }

    /** B4A stores asset names in lower case; the exact name is tried as well. */
    private static InputStream openAsset(String name) throws IOException {
        AssetManager am = BA.applicationContext.getAssets();
        try {
            return am.open(name.toLowerCase(BA.cul));
        } catch (IOException e) {
            if (name.equals(name.toLowerCase(BA.cul)))
                throw e;
            return am.open(name);
        }
    }

    public static boolean Exists(String dir, String fileName) {
        if (isAssets(dir)) {
            try {
                openAsset(fileName).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    public static void MakeDir(String parent, String dir) {
        new java.io.File(parent, dir).mkdirs();
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    public static long Size(String dir, String fileName) throws IOException {
        if (!isAssets(dir))
            return new java.io.File(dir, fileName).length();
        InputStream in = openAsset(fileName);
        try {
            long n = 0, r;
            byte[] buf = new byte[8192];
            while ((r = in.read(buf)) > 0)
                n += r;
            return n;
        } finally {
            in.close();
        }
    }

    /** The names in the folder, or an uninitialized list when the folder cannot be read. */
    public static List ListFiles(String dir) throws IOException {
        List l = new List();
        String[] names = isAssets(dir) ? BA.applicationContext.getAssets().list("") : new java.io.File(dir).list();
        if (names != null) {
            l.Initialize();
            l.getObject().addAll(Arrays.asList(names));
        }
        return l;
    }

    public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStreamWrapper w = new InputStreamWrapper();
        w.setObject(isAssets(dir) ? openAsset(fileName) : new FileInputStream(new java.io.File(dir, fileName)));
        return w;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        if (isAssets(dir))
            throw new FileNotFoundException("Cannot write to the assets folder: " + fileName);
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
        return w;
    }

    /** Copies the stream to the end; neither stream is closed. */
    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        // B4A's own Copy2 closes the input stream at the end; here both stay open, so callers
        // other than Copy must close them.
        byte[] buf = new byte[8192];
        int r;
        while ((r = in.read(buf)) > 0)
            out.write(buf, 0, r);
        out.flush();
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        InputStream in = OpenInput(dirSource, fileSource).getObject();
        try {
            OutputStream out = OpenOutput(dirTarget, fileTarget, false).getObject();
            try {
                Copy2(in, out);
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    public static String ReadString(String dir, String fileName) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName).getObject(), "UTF-8"));
        try {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[4096];
            int n;
            while ((n = r.read(buf)) > 0)
                sb.append(buf, 0, n);
            return sb.toString();
        } finally {
            r.close();
        }
    }

    public static void WriteString(String dir, String fileName, String text) throws IOException {
        Writer w = new OutputStreamWriter(OpenOutput(dir, fileName, false).getObject(), "UTF-8");
        try {
            w.write(text);
        } finally {
            w.close();
        }
    }

    /** One item per line. */
    public static List ReadList(String dir, String fileName) throws IOException {
        List l = new List();
        l.Initialize();
        BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName).getObject(), "UTF-8"));
        try {
            String line;
            while ((line = r.readLine()) != null)
                l.Add(line);
        } finally {
            r.close();
        }
        return l;
    }

    /** Writes each item's string form followed by a line break. */
    public static void WriteList(String dir, String fileName, List list) throws IOException {
        Writer w = new OutputStreamWriter(OpenOutput(dir, fileName, false).getObject(), "UTF-8");
        try {
            for (Object o : list.getObject()) {
                w.write(String.valueOf(o));
                w.write("\n");
            }
        } finally {
            w.close();
        }
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void WriteBytes(byte[] buffer, int startOffset, int length) throws IOException {
            getObject().write(buffer, startOffset, length);
        }

        public void Flush() throws IOException {
            getObject().flush();
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
