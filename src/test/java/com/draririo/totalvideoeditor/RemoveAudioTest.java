/*
 * Drives the remove-audio feature through MainActivity's buttons, with real media built and
 * inspected by ffmpeg through Media. A picked clip is exported by RemoveAudioActivity's file-name
 * dialog. The output is then checked to hold one video stream whose packets match the source's.
 * Further tests cover an unreadable input and the RemoveAudioOutPut list, which plays, shares and
 * deletes the exported videos. They rely on outDir starting absent, as the mkdirs assertion shows.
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

/** Issue 8: a video's audio removed, and the list of such videos. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAudioTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * The export's destination and the list's source, under the emulated external storage.
	 */
	private final File outDir = new File(Environment.getExternalStorageDirectory(),
			"MP4_Video_Cutter/Audio_Removed");

	/** A hash of the video stream's packets: equal for a stream copied unchanged. */
	private static String videoStream(File file) throws Exception {
		// "-map 0:v" keeps only video streams and "-c copy" skips re-encoding. The md5 streamhash
		// written to standard output ("-") therefore differs only if the packets themselves
		// differ.
		return Media.run("ffmpeg", "-v", "error", "-i", file.getPath(), "-map", "0:v", "-c", "copy",
				"-f", "streamhash", "-hash", "md5", "-");
	}

	@Test
	public void pickedVideoIsExportedWithItsVideoStreamAndNoAudio() throws Exception {
		File video = Media.video(temp.getRoot(), "clip.mp4", 2);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.pickRemoveAudio).performClick();
		Media.pick(main, video);
		// The pick makes MainActivity start the screen, passing the file path under "video_path".
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(RemoveAudioActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(video.getPath(), started.getStringExtra("video_path"));

		RemoveAudioActivity screen =
				Robolectric.buildActivity(RemoveAudioActivity.class, started).setup().get();
		screen.findViewById(R.id.exportMp3).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.editText1)).setText("silent");
		// Set before the click that starts the export, so the output exists when the asserts below
		// read it.
		Media.runTasksInline();
		dialog.findViewById(R.id.fileNameBtn).performClick();

		File out = new File(outDir, "silent.mp4");
		// A single "video" means the probe found no audio stream in the output.
		assertEquals("video", Media.probe(out, "stream=codec_type"));
		assertEquals(videoStream(video), videoStream(out));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void anUnreadableVideoIsReportedAsAFailure() throws Exception {
		// An empty file is no readable video; assertExportFails checks that the given failure
		// message is reported.
		Media.assertExportFails(RemoveAudioActivity.class, temp.newFile("broken.mp4"),
				"Failed to remove audio");
	}

	@Test
	public void listButtonOpensTheListWhichPlaysSharesAndDeletes() throws Exception {
		assertTrue(outDir.mkdirs());
		File clip = new File(outDir, "clip.mp4");
		assertTrue(clip.createNewFile());
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.removeAudioOut).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(RemoveAudioOutPut.class.getName(), started.getComponent().getClassName());

		// Called before the list screen is built, so its loading work runs during setup.
		Media.runTasksInline();
		RemoveAudioOutPut list =
				Robolectric.buildActivity(RemoveAudioOutPut.class, started).setup().get();
		// Runs what is posted to the main looper, filling the adapter before it is counted.
		shadowOf(Looper.getMainLooper()).idle();
		ListView listView = list.findViewById(R.id.listView1);
		assertEquals(1, listView.getAdapter().getCount());
		// getView with a null convertView builds the row directly, without waiting for layout.
		View row = listView.getAdapter().getView(0, null, listView);
		assertEquals("clip.mp4", ((TextView) row.findViewById(R.id.textView1)).getText().toString());

		row.findViewById(R.id.Play).performClick();
		Intent play = shadowOf(list).getNextStartedActivity();
		Media.assertPlays(play, clip, "video/*");

		row.findViewById(R.id.button1).performClick();
		// Sharing starts a chooser; the ACTION_SEND it wraps is read from EXTRA_INTENT.
		Intent send = shadowOf(list).getNextStartedActivity()
				.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("video/*", send.getType());
		assertEquals(Uri.fromFile(clip), send.getParcelableExtra(Intent.EXTRA_STREAM));

		row.findViewById(R.id.delete).performClick();
		assertFalse(clip.exists());
		// Deleting removes the row from the adapter as well as the file from disk.
		assertEquals(0, listView.getAdapter().getCount());

		// Now the folder is empty: the next visit says so.
		Robolectric.buildActivity(RemoveAudioOutPut.class, started).setup();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("No Videos Found", ShadowToast.getTextOfLatestToast());
	}
}
