/*
 * Resets the join screen to its picker state: both add-video images become visible, and both video
 * views are removed from the layout with GONE.
 */
package com.draririo.totalvideoeditor;

import android.view.View;

class ShowPanelsClickListener implements View.OnClickListener {

	final JoinVideoActivity activity;
	ShowPanelsClickListener(JoinVideoActivity activity) {  
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		activity.addVideo1Image.	setVisibility(View.VISIBLE);
		activity.addVideo2Image.setVisibility(View.VISIBLE);
		activity. videoView1.setVisibility(View.GONE);
		activity. videoView2.setVisibility(View.GONE);
	}

}
