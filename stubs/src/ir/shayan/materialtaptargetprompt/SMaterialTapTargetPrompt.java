// Stand-in for the B4A wrapper SMaterialTapTargetPrompt (ir.shayan.materialtaptargetprompt, not served), written from
// the calls this code makes; it hands on to the served library uk.co.samuelwall:material-tap-target-prompt.
package ir.shayan.materialtaptargetprompt;

import android.app.Activity;
import android.view.View;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

/** A tap on the target raises <event>_promptclick(True), a tap elsewhere <event>_promptclick(False). */
public class SMaterialTapTargetPrompt {
    private BA ba;
    private String eventName;
    private MaterialTapTargetPrompt.Builder builder;

    public void Initialize(BA ba, View target, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        Activity activity = ba.activity != null ? ba.activity : (Activity) target.getContext();
        builder = new MaterialTapTargetPrompt.Builder(activity).setTarget(target);
    }

    public void setPrimaryText(String text) { builder.setPrimaryText(text); }
    public void setSecondaryText(String text) { builder.setSecondaryText(text); }
    public void SetBackgroundColor(int color) { builder.setBackgroundColour(color); }
    public void SetFocalColor(int color) { builder.setFocalColour(color); }
    public void SetPrimaryTextColor(int color) { builder.setPrimaryTextColour(color); }
    public void SetSecondaryTextColor(int color) { builder.setSecondaryTextColour(color); }
    public void SetTextSeperation(float dip) { builder.setTextSeparation(dip); }
    public void SetAutoDismiss(boolean autoDismiss) { builder.setAutoDismiss(autoDismiss); }

    public void SetTypeface(TypefaceWrapper tf) {
        builder.setPrimaryTextTypeface(tf.getObjectOrNull());
        builder.setSecondaryTextTypeface(tf.getObjectOrNull());
    }

    public void ShowHint() {
        builder.setPromptStateChangeListener((prompt, state) -> {
            if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED)
                ba.raiseEvent(this, eventName + "_promptclick", state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED);
        });
        builder.show();
    }
}
