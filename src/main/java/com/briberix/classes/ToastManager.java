/*
 * Shows a custom toast whose icon and background colour follow a type code, and keeps the last
 * toast so cancela can dismiss it.
 */
package com.briberix.classes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.briberix.R;

public class ToastManager {
	/**
	 * Holds only the most recent toast; show overwrites it, so cancela cannot reach earlier toasts
	 * still on screen.
	 */
	static Toast toast;
	public static final int INFORMATION = 0;
	public static final int WARNING = 1;
	public static final int ERROR = 2;

	/**
	 * toastDuration goes straight to setDuration, so it should be Toast.LENGTH_SHORT or
	 * Toast.LENGTH_LONG.
	 */
	public static void show(Context context, final String message, final int toastType, int toastDuration) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent because the toast becomes the view's owner.
		View layout = inflater.inflate(R.layout.toast, null);
		TextView tv = layout.findViewById(R.id.tvTexto);
		tv.setText(message);
		Drawable img;
		int background;
        LinearLayout llRoot = layout.findViewById(R.id.llRoot);
		switch (toastType) {
			case INFORMATION:
				img = context.getResources().getDrawable(R.drawable.information);
				background = R.drawable.toast_blue;
			break;
			case WARNING:
				img = context.getResources().getDrawable(R.drawable.warning);
				background = R.drawable.toast_yellow;
			break;
			case ERROR:
				img = context.getResources().getDrawable(R.drawable.error);
				background = R.drawable.toast_red;
			break;
			// Any other code, such as 3, gets the INFORMATION icon and blue background.
			default:
				img = context.getResources().getDrawable(R.drawable.information);
				background = R.drawable.toast_blue;
			break;
		}			
		tv.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
		llRoot.setBackgroundResource(background);
		toast = new Toast(context);
	    // Centred both horizontally and vertically, with zero offsets.
	    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
	    toast.setDuration(toastDuration);
	    toast.setView(layout);
	    toast.show();
	}
    public static void cancela(){
		if (toast != null) {
			toast.cancel();
		}
    }
}
