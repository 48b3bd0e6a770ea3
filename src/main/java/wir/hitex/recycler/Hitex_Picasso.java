// Stand-in for the Hitex library's Picasso wrapper (missing from the bundled sources), written from the calls fonts and galleris make; the loading is done by the served Picasso 2.5.2.
package wir.hitex.recycler;

import android.graphics.drawable.BitmapDrawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Load keeps no state of its own; each call builds a fresh PicassoRequest that carries its own BA.
 */
public class Hitex_Picasso {
    /** Starts a request. With an http(s) scheme the second argument is the image's URL (the scheme
     *  is added when it has none) and goes through the stand-in server's routing; any other
     *  scheme is a folder and the second argument a file name in it. */
    public PicassoRequest Load(BA ba, String scheme, String url) {
        Picasso picasso = Picasso.with(ba.context);
        RequestCreator rc;
        // The scheme is lower-cased with BA.cul before the test, so "HTTP" and "https" both count;
        // a null scheme takes the file branch.
        if (scheme != null && scheme.toLowerCase(BA.cul).startsWith("http")) {
            if (!url.contains("://"))
                url = scheme + "://" + url;
            // Picasso is handed whatever Hosts.route returns for the full URL, not the URL itself.
            rc = picasso.load(standin.server.Hosts.route(url));
        } else {
            // With a null scheme, java.io.File treats the second argument as the whole path.
            rc = picasso.load(new File(scheme, url));
        }
        PicassoRequest r = new PicassoRequest();
        // The BA is kept so that Placeholder can later reach the context's resources to wrap its
        // bitmap.
        r.ba = ba;
        r.setObject(rc);
        return r;
    }

    public static class PicassoRequest extends AbsObjectWrapper<RequestCreator> {
        private BA ba;

        /**
         * Each builder call changes the same RequestCreator and returns this, so calls chain, and
         * nothing is fetched until Into.
         */
        public PicassoRequest Placeholder(CanvasWrapper.BitmapWrapper bitmap) {
            getObject().placeholder(new BitmapDrawable(ba.context.getResources(), bitmap.getObject()));
            return this;
        }

        public PicassoRequest Resize(int width, int height) {
            getObject().resize(width, height);
            return this;
        }

        public PicassoRequest CenterCrop() {
            getObject().centerCrop();
            return this;
        }

        public void Into(ImageViewWrapper imageView) {
            // Ends the chain: Picasso starts the load and puts the result into the view
            // asynchronously; Picasso expects this call on the main thread.
            getObject().into(imageView.getObject());
        }
    }
}
