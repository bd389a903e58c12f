/*
 * Exercises video-to-MP3 export and the MP3 list under Robolectric, with media made and probed by
 * ffmpeg through Media. A picked clip reaches VideoToMP3, whose dialog first refuses a taken name
 * and then writes an MP3 of the clip's length. A clip with no sound must fail. Both list buttons
 * must open Mp3ExportList, which lists only .mp3 files and plays, shares and deletes them.
 */
package com.draririo.totalvideoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.ActionBar;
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

/** Issue 6: a video turned into an MP3, and the MP3 list. */
@RunWith(RobolectricTestRunner.class)
public class VideoToMp3Test {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * Where exports are written and where the list looks, under the emulated external storage.
	 */
	private final File mp3Dir = new File(Environment.getExternalStorageDirectory(),
			"MP4_Video_Cutter/VideoToMp3");

	@Test
	public void pickedVideoIsExportedAsAnMp3OfItsLength() throws Exception {
		File video = Media.video(temp.getRoot(), "clip.mp4", 3);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.pickMp3).performClick();
		Media.pick(main, video);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(VideoToMP3.class.getName(), started.getComponent().getClassName());
		assertEquals(video.getPath(), started.getStringExtra("video_path"));

		VideoToMP3 screen = Robolectric.buildActivity(VideoToMP3.class, started).setup().get();
		ActionBar bar = screen.getSupportActionBar();
		// The action bar shows the up arrow.
		assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		screen.findViewById(R.id.exportMp3).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText name = dialog.findViewById(R.id.editText1);

		// A name already taken is refused and the dialog stays open.
		assertTrue(mp3Dir.mkdirs() && new File(mp3Dir, "taken.mp3").createNewFile());
		name.setText("taken");
		dialog.findViewById(R.id.fileNameBtn).performClick();
		assertEquals("File Name already exits..", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());

		// Set after the refused attempt, so the next click's export runs before the file is
		// probed.
		Media.runTasksInline();
		name.setText("song");
		dialog.findViewById(R.id.fileNameBtn).performClick();
		File mp3 = new File(mp3Dir, "song.mp3");
		// The output's stream is MP3 audio.
		assertEquals("mp3", Media.probe(mp3, "stream=codec_name"));
		// The MP3 must last within 0.2 of the source's duration, e.g. 2.9 to 3.1 for a clip of 3.
		assertEquals(Media.duration(video), Media.duration(mp3), 0.2);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void aVideoWithNoSoundIsReportedAsAFailedExport() throws Exception {
		File silent = new File(temp.getRoot(), "silent.mp4");
		// testsrc yields video only, so this clip has no audio track to export.
		Media.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=1", "-pix_fmt",
				"yuv420p", silent.getPath());
		Media.assertExportFails(VideoToMP3.class, silent, "Failed to export MP3");
	}

	@Test
	public void bothListButtonsOpenTheMp3ListWhichPlaysSharesAndDeletes() throws Exception {
		assertTrue(mp3Dir.mkdirs());
		File mp3 = new File(mp3Dir, "tune.mp3");
		// The text file beside the MP3 lets the count of 1 below show that non-MP3 files are left
		// out.
		assertTrue(mp3.createNewFile() && new File(mp3Dir, "notes.txt").createNewFile());
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.mp3ExportAlt).performClick();
		assertEquals(Mp3ExportList.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.mp3Export).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(Mp3ExportList.class.getName(), started.getComponent().getClassName());

		// Set before building the list, so its loading runs during setup.
		Media.runTasksInline();
		Mp3ExportList list = Robolectric.buildActivity(Mp3ExportList.class, started).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ListView listView = list.findViewById(R.id.listView1);
		// Only tune.mp3 is listed; notes.txt is skipped.
		assertEquals(1, listView.getAdapter().getCount());
		View row = listView.getAdapter().getView(0, null, listView);
		assertEquals("tune.mp3", ((TextView) row.findViewById(R.id.textView1)).getText().toString());

		row.findViewById(R.id.Play).performClick();
		Intent play = shadowOf(list).getNextStartedActivity();
		Media.assertPlays(play, mp3, "audio/*");

		row.findViewById(R.id.button1).performClick();
		// The chooser's EXTRA_INTENT holds the actual ACTION_SEND.
		Intent send = shadowOf(list).getNextStartedActivity()
				.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("audio/*", send.getType());
		assertEquals(Uri.fromFile(mp3), send.getParcelableExtra(Intent.EXTRA_STREAM));

		row.findViewById(R.id.delete).performClick();
		assertFalse(mp3.exists());
		// Deletion updates the adapter as well as the disk.
		assertEquals(0, listView.getAdapter().getCount());

		// Now the folder holds no MP3: the next visit says so.
		Robolectric.buildActivity(Mp3ExportList.class, started).setup();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("No Videos Found", ShadowToast.getTextOfLatestToast());
	}
}
