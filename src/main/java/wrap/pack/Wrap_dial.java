/*
 * Wraps a TNiftyDialogBuilder as a B4A activity object so B4A code can style, show and close an
 * animated two-button dialog. Initialize must run first: it stores the BA bridge and the
 * lowercased event name and obtains the builder, which every other method calls into. The setters
 * forward straight to the builder, and SetEffect maps the EFFECT_ codes to Effectstype values.
 * Show applies the title, message and button texts, hooks both buttons to B4A events, then
 * displays the dialog.
 */
package wrap.pack;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.TNiftyDialogBuilder;

@BA.ShortName("NiftyDialogBuilder")
@BA.Version(1.1f)
@BA.ActivityObject
public class Wrap_dial {
	private TNiftyDialogBuilder dialogBuilder;
	private BA bridge;
	private Effectstype effect;
	private String EventName;
	/**
	 * Codes accepted by SetEffect, each matching one case there; for example, EFFECT_Slit (12)
	 * selects Effectstype.Slit.
	 */
	public int EFFECT_FadeIn = 0;
	public int EFFECT_SlideRight = 1;
	public int EFFECT_SlideLeft = 2;
	public int EFFECT_SlideTop = 3;
	public int EFFECT_SlideBottom = 4;
	public int EFFECT_NewsPaper = 5;
	public int EFFECT_Fall = 6;
	public int EFFECT_SideFill = 7;
	public int EFFECT_Fliph = 8;
	public int EFFECT_Flipv = 9;
	public int EFFECT_RotateBottom = 10;
	public int EFFECT_RotateLeft = 11;
	public int EFFECT_Slit = 12;
	public int EFFECT_Shake = 13;

	public void Initialize(BA ba, String EventName) {
		_initialize(ba, null, EventName);
	}

	@BA.Hide
	public void _initialize(BA ba, Object Activity, String EventName) {
		// Lowercased once with the B4A culture so the event names built in Show are predictable;
		// for example, "Dlg" gives "dlg_click1" and "dlg_click2".
		this.EventName = EventName.toLowerCase(BA.cul);
		bridge = ba;
		// The builder is obtained from the activity context held by the bridge, so Initialize
		// needs a BA with a context.
		dialogBuilder = TNiftyDialogBuilder.getInstance(ba.context);
	}

	public void SetEffect(int effect, int Duration) {
		// Fallback for codes outside 0 to 13, so SetEffect(99, 500) still sends Newspager with a
		// duration of 500.
		this.effect = Effectstype.Newspager;
		switch (effect) {
		case 0:
			this.effect = Effectstype.Fadein;
			break;
		case 1:
			this.effect = Effectstype.Slideright;
			break;
		case 2:
			this.effect = Effectstype.Slideleft;
			break;
		case 3:
			this.effect = Effectstype.Slidetop;
			break;
		case 4:
			this.effect = Effectstype.SlideBottom;
			break;
		case 5:
			this.effect = Effectstype.Newspager;
			break;
		case 6:
			this.effect = Effectstype.Fall;
			break;
		case 7:
			this.effect = Effectstype.Sidefill;
			break;
		case 8:
			this.effect = Effectstype.Fliph;
			break;
		case 9:
			this.effect = Effectstype.Flipv;
			break;
		case 10:
			this.effect = Effectstype.RotateBottom;
			break;
		case 11:
			this.effect = Effectstype.RotateLeft;
			break;
		case 12:
			this.effect = Effectstype.Slit;
			break;
		case 13:
			this.effect = Effectstype.Shake;
			break;

		}
		// Duration is passed to the builder unchanged, together with the effect chosen above.
		dialogBuilder.withDuration(Duration).withEffect(this.effect);
	}

	public void setDividerColor(int Color) {
		dialogBuilder.withDividerColor(Color);
	}

	public void setDialogColor(int Color) {
		dialogBuilder.withDialogColor(Color);
	}

	public void setMessageColor(int Color) {
		dialogBuilder.withMessageColor(Color);
	}

	public void SetIcon(Drawable Drawable) {
		dialogBuilder.withIcon(Drawable);
	}

	public void isCancelableOnTouchOutside(Boolean bool) {
		dialogBuilder.isCancelableOnTouchOutside(bool);
	}

	public void SetCustomView(View View) {
		dialogBuilder.setCustomView(View, bridge.context);
	}

	public void setTypeface(Typeface Typeface) {
		dialogBuilder.SetTypeFace(Typeface);
	}

	public void setTitleColor(int Color) {
		dialogBuilder.withTitleColor(Color);
	}

	public void SetButtonsColor(int button1Color, int button2Color) {
		dialogBuilder.withButtonsColor(button1Color, button2Color);
	}

	public void isCancelable(Boolean bool) {
		dialogBuilder.isCancelable(bool);
	}

	public void dismiss() {
		dialogBuilder.dismiss();
	}

	public void Cancel() {
		dialogBuilder.cancel();
	}

	public Boolean isShowing() {
		return dialogBuilder.isShowing();
	}

	public void toDefault() {
		dialogBuilder.toDefault();
	}

	public void Show(CharSequence Header, CharSequence msg, CharSequence btn1,
			CharSequence btn2) {
		// Title, message and button texts given here replace any set earlier through setTitleText
		// or setMessageText, because they are applied just before show().
		dialogBuilder.withTitle(Header).withMessage(msg).withButton1Text(btn1)
				.withButton2Text(btn2).setButton1Click(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The event is raised only when the B4A module defines a matching sub, so
						// a click with no handler does nothing; null is passed as the sender.
						if (bridge.subExists(EventName.toLowerCase()
								+ "_click1")) {
							bridge.raiseEventFromUI(null, EventName
									.toLowerCase() + "_click1");
						}
					}
				}).setButton2Click(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Same check as for the first button, using the "_click2" suffix.
						if (bridge.subExists(EventName.toLowerCase()
								+ "_click2")) {
							bridge.raiseEventFromUI(null, EventName
									.toLowerCase() + "_click2");
						}
					}
				}).show();
	}

	public void setMessageText(String Message) {
		dialogBuilder.withMessage(Message);
	}

	public TextView MessageLabel() {
		return dialogBuilder.MessageLabel();
	}

	public void setTitleText(String Message) {
		dialogBuilder.withTitle(Message);
	}
}
