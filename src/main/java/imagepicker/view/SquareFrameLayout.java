/*
 * A FrameLayout whose measured height follows its width, so each instance is laid out as a square.
 */
package imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Uses the width for both dimensions so the layout stays square
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The real height spec is discarded, so any height set in layout has no effect and both
        // axes get the same constraint.
        super.onMeasure(widthMeasureSpec,  widthMeasureSpec );
    }

}
