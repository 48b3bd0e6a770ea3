package imagepicker.listeners;

import android.view.View;

/**
 * Listens for clicks on an image in the grid view.
 */
public interface OnImageClickListener {
	/**
	 * Callback interface that will notify the activity when an image in the grid view has been clicked.
	 * 
	 * @param v the clicked view.
	 * @param position is the position of the image
	 */
	void onClick(View v, int position);
}
