package com.draririo.totalvideoeditor;

/**
 * Seeks playback to whichever thumb moved and refreshes both time labels.
 */
class RangeSeekBarChangeHandler implements RangeChangeListener {

    final CutActivity activity;
    RangeSeekBarChangeHandler(CutActivity activity) {  
        this.activity = activity;
    }
    
	@Override
	public void onRangeChanged(
			RangeSeekBar rangeSeekBar,
			Object minValue, Object maxValue) {
		{
		
			
			// positionMs of -1 means no start has been recorded yet, so the player seeks to the
			// start thumb.
			if(activity.positionMs==-1)
			{
				activity.videoView.seekTo(activity.rangeSeekBar.getSelectedMinValue().intValue());
			}
			else  if(activity.positionMs!=activity.rangeSeekBar.getSelectedMinValue().intValue())
			{
				activity.videoView.seekTo(activity.rangeSeekBar.getSelectedMinValue().intValue());
			}
			
			else
			{
				// the start is unchanged, so the end thumb was moved
				activity.videoView.seekTo(activity.rangeSeekBar.getSelectedMaxValue().intValue());
			}
			
			activity.fromLabel.setText(""+activity.formatTime(activity.rangeSeekBar.getSelectedMinValue().intValue()));
			activity.toLabel.setText(""+activity.formatTime(activity.rangeSeekBar.getSelectedMaxValue().intValue()));
			activity. videoView.start();
			// Storing the current start lets the next call tell a start-thumb move from an
			// end-thumb move.
			activity.positionMs=activity.rangeSeekBar.getSelectedMinValue().intValue();
			}
	}

}
