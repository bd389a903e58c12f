/*
 * Tags the main screen's pending pick as mirrorFlip and opens the video picker with code 12345
 * directly, without an ad check.
 */
package com.draririo.totalvideoeditor;

import android.content.Intent;
import android.view.View;

class PickMirrorFlipListener implements View.OnClickListener{
final	MainActivity activity;
	PickMirrorFlipListener(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.pickAction = "mirrorFlip";
		Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
		pick.setType("video/*");
		activity.startActivityForResult(pick, 12345);
	}
}
