// Stand-in for the B4A wrapper of SweetAlertDialog (de.donmanfred, not served), written from the calls the app makes;
// it hands on to the served library cn.pedant.sweetalert:library.
package de.donmanfred;

import cn.pedant.SweetAlert.SweetAlertDialog;

import anywheresoftware.b4a.BA;

/** The confirm button raises <event>_onconfirm, the cancel button <event>_oncancel. */
public class SweetAlertDialogWrapper {
    private BA ba;
    private String eventName;
    private SweetAlertDialog dialog;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        dialog = new SweetAlertDialog(ba.context);
    }

    public boolean IsInitialized() {
        return dialog != null;
    }

    public int getTypeNormal() {
        return SweetAlertDialog.NORMAL_TYPE;
    }

    public void setAlertType(int type) {
        dialog.changeAlertType(type);
    }

    public SweetAlertDialogWrapper showCancelButton(boolean show) { dialog.showCancelButton(show); return this; }
    public SweetAlertDialogWrapper showContentText(boolean show) { dialog.showContentText(show); return this; }
    public SweetAlertDialogWrapper withTitleText(String text) { dialog.setTitleText(text); return this; }
    public SweetAlertDialogWrapper withContentText(String text) { dialog.setContentText(text); return this; }
    public SweetAlertDialogWrapper withConfirmText(String text) { dialog.setConfirmText(text); return this; }
    public SweetAlertDialogWrapper withCancelText(String text) { dialog.setCancelText(text); return this; }

    public void show() {
        dialog.setConfirmClickListener(d -> ba.raiseEvent(this, eventName + "_onconfirm"));
        dialog.setCancelClickListener(d -> ba.raiseEvent(this, eventName + "_oncancel"));
        dialog.show();
    }

    public void dismissWithAnimation() {
        dialog.dismissWithAnimation();
    }

    public void cancel() {
        dialog.cancel();
    }
}
