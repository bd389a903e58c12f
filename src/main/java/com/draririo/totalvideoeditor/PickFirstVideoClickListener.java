/*
 * Marks Video1 as the slot to fill and opens the system content picker for any video type, with
 * the result returned under request code 12345.
 */
package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

class PickFirstVideoClickListener implements View.OnClickListener {

	final JoinVideoActivity activity;
	PickFirstVideoClickListener(JoinVideoActivity activity) {  
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		activity.selectedSlot="Video1";
		Intent intent=new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("video/*");
		activity.startActivityForResult(intent, 12345);
	
	}

}
