// Stand-in for the B4A library NotificationBuilder (barxdroid, not served), written from the calls this code makes.
package barxdroid.NotificationBuilder;

import android.app.Notification;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Wraps Android's Notification.BigPictureStyle. */
public class NotificationBigPictureStyle extends AbsObjectWrapper<Notification.BigPictureStyle> {
    public void Initialize(BA ba) {
        setObject(new Notification.BigPictureStyle());
    }

    public void setBigContentTitle(String title) {
        getObject().setBigContentTitle(title);
    }

    public void setSummaryText(String text) {
        getObject().setSummaryText(text);
    }

    public void setBigPicture(Bitmap picture) {
        getObject().bigPicture(picture);
    }
}
