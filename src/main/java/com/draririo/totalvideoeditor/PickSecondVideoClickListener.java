/*
 * Marks Video2 as the slot to fill and opens the video picker. Both pickers use request code
 * 12345, so only selectedSlot differs between them.
 */
package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

class PickSecondVideoClickListener implements View.OnClickListener {

	final JoinVideoActivity activity;
	PickSecondVideoClickListener(JoinVideoActivity activity) {  
        this.activity = activity;
    }

@Override
public void onClick(View v) {
	activity.selectedSlot="Video2";
	
	Intent intent=new Intent(Intent.ACTION_GET_CONTENT);
	intent.setType("video/*");
	activity.startActivityForResult(intent, 12345);
}

}
