// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Only its Bitmap type is used here. */
public class CanvasWrapper {

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** Loads the image file (LoadBitmap). */
        public void Initialize(String dir, String fileName) throws IOException {
            setObject(decode(dir, fileName, null));
        }

        /** Loads the image subsampled so that it is not much larger than maxWidth x maxHeight (LoadBitmapSample). */
        public void InitializeSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            InputStream in = File.OpenInput(dir, fileName).getObject();
            try {
                BitmapFactory.decodeStream(in, null, o);
            } finally {
                in.close();
            }
            float ratio = Math.max(o.outWidth / (float) Math.max(1, maxWidth), o.outHeight / (float) Math.max(1, maxHeight));
            BitmapFactory.Options s = new BitmapFactory.Options();
            s.inSampleSize = ratio > 1 ? (int) ratio : 1;
            setObject(decode(dir, fileName, s));
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        private static Bitmap decode(String dir, String fileName, BitmapFactory.Options o) throws IOException {
            InputStream in = File.OpenInput(dir, fileName).getObject();
            try {
                Bitmap b = BitmapFactory.decodeStream(in, null, o);
                if (b == null)
                    throw new RuntimeException("Error loading bitmap: " + fileName);
                return b;
            } finally {
                in.close();
            }
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        /** format is "JPEG", "PNG" or "WEBP". */
        public void WriteToStream(OutputStream out, int quality, String format) throws IOException {
            getObject().compress(Bitmap.CompressFormat.valueOf(format), quality, out);
            out.flush();
        }
    }
}
