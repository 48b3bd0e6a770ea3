/*
 * Fluent B4A wrapper around a Glide bitmap request builder. Each option method replaces the held
 * builder with the one Glide returns and hands back this same wrapper, so calls can be chained.
 * The request is finished either by Into, which loads into an image view, or by GetBitmap, which
 * waits for a bitmap of the given size. Options must be set before the finishing call, because
 * they change only the held builder.
 */
package ir.solrinix;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.concurrent.ExecutionException;

@TargetApi(8)
public class Hi_BitmapTypeRequest {
    /**
     * Reassigned by every option method; the constructor takes a BitmapTypeRequest and stores it
     * under this wider builder type.
     */
    private BitmapRequestBuilder requestBuilder;

    Hi_BitmapTypeRequest(BitmapTypeRequest requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    public Hi_BitmapTypeRequest DontAnimate() {
        requestBuilder = requestBuilder.dontAnimate();
        return this;
    }

    public Hi_BitmapTypeRequest CenterCrop() {
        requestBuilder = requestBuilder.centerCrop();
        return this;
    }

    public CanvasWrapper.BitmapWrapper GetBitmap(int width, int height) throws InterruptedException, ExecutionException {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        // into(width, height) starts the load and get() waits for it, so the calling thread blocks
        // until the bitmap is ready; a failed load surfaces as ExecutionException.
        bitmap.setObject((Bitmap) requestBuilder.into(width, height).get());
        return bitmap;
    }

    public Hi_BitmapTypeRequest Error(CanvasWrapper.BitmapWrapper bitmap) {
        // Error, Placeholder and FallBack each wrap the B4A bitmap in a BitmapDrawable built with
        // the application's resources, so Glide can show it as a drawable.
        BitmapDrawable drawable = new BitmapDrawable(BA.applicationContext.getResources(), bitmap.getObject());
        requestBuilder = requestBuilder.error(drawable);
        return this;
    }

    public Hi_BitmapTypeRequest Placeholder(CanvasWrapper.BitmapWrapper bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(BA.applicationContext.getResources(), bitmap.getObject());
        requestBuilder = requestBuilder.placeholder(drawable);
        return this;
    }

    public Hi_BitmapTypeRequest FallBack(CanvasWrapper.BitmapWrapper bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(BA.applicationContext.getResources(), bitmap.getObject());
        requestBuilder = requestBuilder.fallback(drawable);
        return this;
    }

    public Hi_BitmapTypeRequest FitCenter() {
        requestBuilder = requestBuilder.fitCenter();
        return this;
    }

    public Hi_BitmapTypeRequest Override(int width, int height) {
        requestBuilder = requestBuilder.override(width, height);
        return this;
    }

    public void Into(ImageViewWrapper view) {
        // Glide 3 keeps its request in the view's tag and rejects a view whose tag holds something
        // else, so the tag is cleared first.
        view.setTag(null);
        requestBuilder.into(view.getObject());
    }

    public Hi_BitmapTypeRequest SizeMultiplier(float multiplier) {
        requestBuilder = requestBuilder.sizeMultiplier(multiplier);
        return this;
    }

    public Hi_BitmapTypeRequest AsIs() {
        requestBuilder = requestBuilder.asIs();
        return this;
    }

    public Hi_BitmapTypeRequest Animate(int anim) {
        requestBuilder = requestBuilder.animate(anim);
        return this;
    }

    public Hi_BitmapTypeRequest Clone() {
        // The held builder is replaced by a copy, so later options apply to the copy; the wrapper
        // itself is not duplicated.
        requestBuilder = requestBuilder.clone();
        return this;
    }

    public Hi_BitmapTypeRequest DiskCacheStrategy(String strategy) {
        // The name is matched case-insensitively, e.g. "result" selects RESULT; an unrecognised
        // name leaves the builder's strategy unchanged.
        switch (strategy.toUpperCase()) {
            case "NONE":
                requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case "ALL":
                requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case "RESULT":
                requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESULT);
                break;
            case "SOURCE":
                requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
                break;

        }
        return this;
    }

    public Hi_BitmapTypeRequest SkipMemoryCache(boolean skip) {
        requestBuilder = requestBuilder.skipMemoryCache(skip);
        return this;
    }
}
