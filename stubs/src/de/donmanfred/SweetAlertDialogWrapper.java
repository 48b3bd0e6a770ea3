// Stand-in for the B4A library SweetAlertDialog (de.donmanfred, not served), written from the calls the app makes; the dialog is a plain AlertDialog.
package de.donmanfred;

import android.app.AlertDialog;

import anywheresoftware.b4a.BA;

/** The confirm button raises <event>_onconfirm, the cancel button <event>_oncancel. */
public class SweetAlertDialogWrapper {
    private static final int NORMAL_TYPE = 0;
    private BA ba;
    private String eventName;
    private AlertDialog dialog;
    private int alertType = NORMAL_TYPE;
    private boolean cancelButton, contentText = true;
    private String title, content, confirmText = "OK", cancelText = "Cancel";

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        dialog = null;
        alertType = NORMAL_TYPE;
        cancelButton = false;
        contentText = true;
        title = content = null;
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    public int getTypeNormal() {
        return NORMAL_TYPE;
    }

    public void setAlertType(int type) {
        alertType = type;
    }

    public SweetAlertDialogWrapper showCancelButton(boolean show) { cancelButton = show; return this; }
    public SweetAlertDialogWrapper showContentText(boolean show) { contentText = show; return this; }
    public SweetAlertDialogWrapper withTitleText(String text) { title = text; return this; }
    public SweetAlertDialogWrapper withContentText(String text) { content = text; return this; }
    public SweetAlertDialogWrapper withConfirmText(String text) { confirmText = text; return this; }
    public SweetAlertDialogWrapper withCancelText(String text) { cancelText = text; return this; }

    public void show() {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title);
        if (contentText && content != null)
            b.setMessage(content);
        b.setPositiveButton(confirmText, (d, w) -> ba.raiseEvent(this, eventName + "_onconfirm"));
        if (cancelButton)
            b.setNegativeButton(cancelText, (d, w) -> ba.raiseEvent(this, eventName + "_oncancel"));
        dialog = b.create();
        dialog.show();
    }

    public void dismissWithAnimation() {
        if (dialog != null)
            dialog.dismiss();
    }

    public void cancel() {
        if (dialog != null)
            dialog.cancel();
    }
}
