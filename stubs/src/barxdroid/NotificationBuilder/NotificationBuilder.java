// Stand-in for the B4A library NotificationBuilder (barxdroid, not served), written from the calls this code makes.
package barxdroid.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Wraps Android's Notification.Builder; on API 26+ Notify posts on a channel matching the sound/vibrate choice. */
public class NotificationBuilder extends AbsObjectWrapper<Notification.Builder> {
    private Context context;
    private boolean sound, vibrate;

    public void Initialize(BA ba) {
        context = ba.context != null ? ba.context : BA.applicationContext;
        setObject(new Notification.Builder(context).setAutoCancel(true)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                        : android.R.drawable.sym_def_app_icon));
    }

    public void setContentTitle(String title) {
        getObject().setContentTitle(title);
    }

    public void setContentText(String text) {
        getObject().setContentText(text);
    }

    /** The drawable of that name in the app's resources (the app icon stays when there is none). */
    public void setSmallIcon(String drawableName) {
        int id = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        if (id != 0)
            getObject().setSmallIcon(id);
    }

    public void setDefaultSound(boolean sound) {
        this.sound = sound;
        applyDefaults();
    }

    public void setDefaultVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        applyDefaults();
    }

    @SuppressWarnings("deprecation")
    private void applyDefaults() {
        getObject().setDefaults((sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0));
    }

    /** activity is a module's class (its getObject()): tapping the notification opens it. */
    public void setActivity(BA ba, Object activity) {
        Intent in = new Intent(context, (Class<?>) activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getObject().setContentIntent(PendingIntent.getActivity(context, 0, in,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    public void SetStyle(Object style) {
        getObject().setStyle((Notification.Style) style);
    }

    public void Notify(BA ba, int id) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            String channelId = "notifications" + (sound ? "_sound" : "") + (vibrate ? "_vibrate" : "");
            if (nm.getNotificationChannel(channelId) == null) {
                NotificationChannel ch = new NotificationChannel(channelId, "Notifications",
                        sound ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW);
                if (!sound)
                    ch.setSound(null, null);
                ch.enableVibration(vibrate);
                nm.createNotificationChannel(ch);
            }
            getObject().setChannelId(channelId);
        }
        nm.notify(id, getObject().build());
    }
}
