// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

/** Dialogs. A modal one (Msgbox2) keeps handling the main thread's messages, as the runtime does
 *  on a device, until a button is pressed, and returns that button. */
public class Msgbox {
    public static boolean isDismissing;
    static AlertDialog visible;

    public static void dismiss(boolean closeDialogs) {
        isDismissing = true;
        if (closeDialogs && visible != null && visible.isShowing())
            visible.dismiss();
        visible = null;
    }

    /** Shows the dialog and returns the DialogResponse of the button pressed (CANCEL when the
     *  dialog closes, or nothing is left to handle, before one is). */
    public static int showModal(AlertDialog.Builder b, String positive, String cancel, String negative) {
        final int[] result = {DialogInterface.BUTTON_NEGATIVE - 1};
        final boolean[] closed = {false};
        DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                result[0] = which;
                closed[0] = true;
            }
        };
        if (positive.length() > 0) b.setPositiveButton(positive, l);
        if (cancel.length() > 0) b.setNeutralButton(cancel, l);
        if (negative.length() > 0) b.setNegativeButton(negative, l);
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface d) {
                closed[0] = true;
            }
        });
        visible = b.create();
        visible.show();
        waitWhileOpen(closed);
        return result[0];
    }

    /** Handles the main thread's messages until closed[0] is set or nothing is left to handle. */
    public static void waitWhileOpen(boolean[] closed) {
        try {
            MessageQueue q = Looper.myQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            // The loop stops as soon as the queue is idle, so with no message due it returns
            // CANCEL while the dialog is still showing, whereas the runtime on a device keeps
            // waiting until a button is pressed or the dialog is cancelled.
            while (!closed[0] && !q.isIdle()) {
                Message m = (Message) next.invoke(q);
                if (m == null)
                    break;
                m.getTarget().dispatchMessage(m);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
