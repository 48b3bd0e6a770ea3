// Stand-in for JazzyViewPager's OutlineContainer (not served), written from the calls this code makes: a one-child frame around a page.
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Draws no outline in this stub, unlike JazzyViewPager's OutlineContainer, which draws an outline
 * around its page when the pager's outline is enabled.
 */
public class OutlineContainer extends FrameLayout {
    public OutlineContainer(Context context) {
        super(context);
    }
}
