// Stand-in for the extended NiftyDialogBuilder that the B4A wrapper wrap.pack.Wrap_dial was built against (not served), written from Wrap_dial's calls; the dialog is the served NiftyDialogBuilder.
package com.gitonway.lee.niftymodaldialogeffects.lib;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/** The served dialog plus a typeface for its texts, button colours and access to the message view. */
public class TNiftyDialogBuilder extends NiftyDialogBuilder {
    public TNiftyDialogBuilder(Context context, int theme) {
        super(context, theme);
    }

    /** A new dialog in the library's own theme, as the served getInstance makes. */
    public static TNiftyDialogBuilder getInstance(Context context) {
        return new TNiftyDialogBuilder(context, R.style.dialog_untran);
    }

    /** Title, message and both buttons. */
    public TNiftyDialogBuilder SetTypeFace(Typeface typeface) {
        for (int id : new int[] {R.id.alertTitle, R.id.message, R.id.button1, R.id.button2})
            ((TextView) findViewById(id)).setTypeface(typeface);
        return this;
    }

    /** Background colours of button 1 and button 2. */
    public TNiftyDialogBuilder withButtonsColor(int button1Color, int button2Color) {
        findViewById(R.id.button1).setBackgroundColor(button1Color);
        findViewById(R.id.button2).setBackgroundColor(button2Color);
        return this;
    }

    public TextView MessageLabel() {
        return (TextView) findViewById(R.id.message);
    }
}
