package com.draririo.totalvideoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.vj.mp4videocutter.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

/** Cutting a stretch out of a picked video, from MainActivity's cut button to the output file. */
@RunWith(RobolectricTestRunner.class)
public class CutActivityTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void cutsTheSelectedStretchOfThePickedVideo() throws Exception {
		// No B-frames: a stream-copied cut then keeps the key frame at 1 s (its dts is its pts).
		File source = new File(tmp.getRoot(), "source.mp4");
		// -g 5 at 25 fps puts a key frame every 0.2 s, so frame 25 at 1 s is one.
		Media.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25:duration=4",
				"-f", "lavfi", "-i", "sine=frequency=440:duration=4", "-c:v", "libx264", "-g", "5", "-bf", "0",
				"-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", source.getPath());
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.pickCut).performClick();
		Media.pick(main, source);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(source.getPath(), started.getStringExtra("video_path"));
		CutActivity cut = Robolectric.buildActivity(CutActivity.class, started).setup().get();

		// The player reports ffprobe's length and calls CutPreparedListener, as when prepared.
		ShadowVideoView player = shadowOf(cut.videoView);
		// Robolectric's VideoView reads no file, so its length is set from ffprobe in
		// milliseconds, e.g. 4.0 s becomes 4000.
		player.setDuration((int) Math.round(Media.duration(source) * 1000));
		player.getOnPreparedListener().onPrepared(null);
		TextView from = cut.findViewById(R.id.fromText);
		TextView to = cut.findViewById(R.id.totext);
		assertEquals("0:00", from.getText().toString());
		assertEquals("0:04", to.getText().toString());
		RangeSeekBar bar = cut.findViewById(R.id.doubleSeekbar);
		assertEquals(4000, bar.getAbsoluteMaxValue());

		// The end thumb moved alone, with the start left at 0: the player shows the new end.
		select(bar, 0, 3000);
		assertEquals(3000, cut.videoView.getCurrentPosition());
		select(bar, 1000, 3000);
		assertEquals("0:01", from.getText().toString());
		assertEquals("0:03", to.getText().toString());
		// Moving the start thumb seeks the player to the new start.
		assertEquals(1000, cut.videoView.getCurrentPosition());

		Media.runTasksInline();
		name(cut, "clip");
		File out = new File(Environment.getExternalStorageDirectory(), "MP4_Video_Cutter/Cut Videos/clip.mp4");
		// From 1 s to 3 s is 2 s of output.
		assertEquals(2.0, Media.duration(out), 0.1);
		// The output's first frame is the source frame at 1 s, so the cut starts exactly at the
		// key frame.
		assertEquals(frameMd5(source, 1), frameMd5(out, 0));

		// A second cut under the same name is refused, and the dialog stays open for another name.
		Dialog again = name(cut, "clip");
		assertEquals("File Name already exits..", ShadowToast.getTextOfLatestToast());
		assertTrue(again.isShowing());
	}

	@Test
	public void anUnreadableVideoIsReportedAsAFailedCut() throws Exception {
		CutActivity cut = Robolectric.buildActivity(CutActivity.class,
				new Intent().putExtra("video_path", tmp.newFile("broken.mp4").getPath())).setup().get();
		Media.runTasksInline();
		name(cut, "out");
		Media.assertFailed(cut, "Failed to cut video");
	}

	@Test
	public void formatTimeWritesHoursOnlyWhenThereAreAny() {
		CutActivity cut = new CutActivity();
		// Milliseconds are floored to whole seconds: 999 gives 0.
		assertEquals("0:00", cut.formatTime(999));
		assertEquals("0:59", cut.formatTime(59999));
		assertEquals("1:05", cut.formatTime(65000));
		assertEquals("59:59", cut.formatTime(3599000));
		// 3725000 ms is 1 h 2 min 5 s. Minutes are not padded even when hours are shown.
		assertEquals("1:2:05", cut.formatTime(3725000));
	}

	/** Puts the thumbs at the given times, then lifts a finger off them: the bar tells its listener. */
	private static void select(RangeSeekBar bar, int fromMs, int toMs) {
		bar.setSelectedMinValue(fromMs);
		bar.setSelectedMaxValue(toMs);
		long now = SystemClock.uptimeMillis();
		// A down then an up at the same point. The up is what makes the bar report its selection.
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	/** Presses the cut button and answers the file-name dialog; returns the dialog. */
	private static Dialog name(CutActivity cut, String name) {
		cut.findViewById(R.id.duration).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.editText1)).setText(name);
		dialog.findViewById(R.id.fileNameBtn).performClick();
		return dialog;
	}

	/** The MD5 of the decoded video frame at the given time. */
	private static String frameMd5(File file, double seconds) throws Exception {
		String out = Media.run("ffmpeg", "-v", "error", "-ss", String.valueOf(seconds), "-i", file.getPath(),
				"-map", "0:v", "-frames:v", "1", "-f", "framemd5", "-");
		// A framemd5 line ends with the hash after its last comma.
		return out.substring(out.lastIndexOf(',') + 1).trim();
	}
}
