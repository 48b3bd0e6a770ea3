package com.imagepicker.listeners;

import android.view.View;

public interface OnImageClickListener {

    /**
     * Receives the clicked view together with its position.
     */
    void onClick(View v, int position);
}
