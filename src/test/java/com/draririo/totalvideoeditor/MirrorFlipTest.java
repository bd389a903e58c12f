/*
 * Runs MirrorFlipActivity end to end. A two-colour source is picked from MainActivity and exported
 * first under a taken name, then under a fresh one. The output's pixels are then compared against
 * the source's opposite corners. An unreadable input must end in the failure toast. The
 * MirrorFlipOut list must report an empty folder, then play, share and delete a video placed in
 * it.
 */
package com.draririo.totalvideoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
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

import java.io.File;

/** Issue 9: mirror-flip a video, and its list. */
@RunWith(RobolectricTestRunner.class)
public class MirrorFlipTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void flipsTheVideoUpsideDownAndMirrored() throws Exception {
		// Red above, blue below: flipped, the top-left corner shows the source's bottom-right.
		File source = new File(temp.getRoot(), "halves.mp4");
		// Solid red at 320x240, two seconds at 25 fps, with the lower 120 rows filled blue; the
		// file has only a video stream.
		Media.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=c=0xFF0000:s=320x240:r=25:d=2",
				"-vf", "drawbox=y=120:w=320:h=120:color=0x0000FF:t=fill", "-c:v", "libx264",
				"-pix_fmt", "yuv420p", source.getPath());
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.pickMirrorFlip).performClick();
		Media.pick(main, source);
		MirrorFlipActivity screen = Robolectric.buildActivity(MirrorFlipActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		// The path reaches the screen unchanged through MainActivity's video_path extra.
		assertEquals(source.getPath(), screen.inputPath);

		screen.findViewById(R.id.exportMp3).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		File taken = new File(Environment.getExternalStorageDirectory(),
				"MP4_Video_Cutter/MirrorFlip/taken.mp4");
		// mkdirs returns false for a folder that already exists, so this also asserts that no
		// MirrorFlip folder exists before the test.
		assertTrue(taken.getParentFile().mkdirs() && taken.createNewFile());
		((EditText) dialog.findViewById(R.id.editText1)).setText("taken");
		dialog.findViewById(R.id.fileNameBtn).performClick();
		assertEquals("File Name already exits..", ShadowToast.getTextOfLatestToast());
		// The taken name is refused and the dialog stays open for another try, which the next
		// lines reuse.
		assertTrue(dialog.isShowing());

		// Set only now, so the flip runs during the next click, on the test thread.
		Media.runTasksInline();
		((EditText) dialog.findViewById(R.id.editText1)).setText("flipped");
		dialog.findViewById(R.id.fileNameBtn).performClick();
		File flipped = new File(taken.getParentFile(), "flipped.mp4");
		// Each colour fills a whole half, so corner points 10 pixels in need not mirror exactly.
		// The flipped top-left must match the source's blue bottom-right, and the flipped
		// bottom-right must match its red top-left, both read at 1 s.
		Media.assertClose(Media.pixel(source, 1, 310, 230), Media.pixel(flipped, 1, 10, 10));
		Media.assertClose(Media.pixel(source, 1, 10, 10), Media.pixel(flipped, 1, 310, 230));
	}

	@Test
	public void anUnreadableVideoIsReportedAsAFailure() throws Exception {
		Media.assertExportFails(MirrorFlipActivity.class, temp.newFile("broken.mp4"),
				"Failed to flip video");
	}

	@Test
	public void listPlaysSharesAndDeletesTheFlippedVideos() throws Exception {
		// Set before the list is built, so any AsyncTask it starts runs at once and idle()
		// delivers its result.
		Media.runTasksInline();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.mirrorFlipOut).performClick();
		Robolectric.buildActivity(MirrorFlipOut.class, shadowOf(main).getNextStartedActivity()).setup();
		shadowOf(Looper.getMainLooper()).idle();
		// With no MirrorFlip folder yet, the list finds nothing.
		assertEquals("No Videos Found", ShadowToast.getTextOfLatestToast());

		File dir = new File(Environment.getExternalStorageDirectory(), "MP4_Video_Cutter/MirrorFlip");
		// True only if the empty list left no folder behind.
		assertTrue(dir.mkdirs());
		File video = Media.video(dir, "flipped.mp4", 1);
		main.findViewById(R.id.mirrorFlipOut).performClick();
		MirrorFlipOut list = Robolectric.buildActivity(MirrorFlipOut.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ListView rows = list.findViewById(R.id.listView1);
		assertEquals(1, rows.getAdapter().getCount());
		// Builds the first row straight from the adapter instead of laying out the ListView.
		View row = rows.getAdapter().getView(0, null, rows);
		assertEquals("flipped.mp4", ((TextView) row.findViewById(R.id.textView1)).getText().toString());

		row.findViewById(R.id.Play).performClick();
		Intent play = shadowOf(list).getNextStartedActivity();
		Media.assertPlays(play, video, "video/*");
		row.findViewById(R.id.button1).performClick();
		// Share starts a chooser, and the ACTION_SEND intent it wraps carries the file.
		Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("video/*", share.getType());
		assertEquals(Uri.fromFile(video), share.getParcelableExtra(Intent.EXTRA_STREAM));
		row.findViewById(R.id.delete).performClick();
		assertFalse(video.exists());
		// Delete removes both the file and the adapter's row.
		assertEquals(0, rows.getAdapter().getCount());
	}
}
