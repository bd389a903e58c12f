/*
 * Drives JoinVideoActivity the way a user reaches it from MainActivity. open clicks a main-screen
 * button and builds the screen from the intent that click started, pick answers a video picker
 * with a file, and name fills and confirms the latest file-name dialog. A join needs both picks
 * and a name not yet taken in the join folder. Media.runTasksInline must be called before the join
 * button so the background job runs during the click. The tests check the joined file, the concat
 * list, the failure toast, the prompts, the clear button, and the joined-videos list's play, share
 * and delete buttons.
 */
package com.draririo.totalvideoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import java.nio.file.Files;

/** Joining two videos from the main screen, and the joined videos list. */
@RunWith(RobolectricTestRunner.class)
public class JoinVideoTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Output folder shared by the join and the joined-videos list; tests create files here to
	 * stand for earlier joins.
	 */
	private final File joinDir = new File(Environment.getExternalStorageDirectory(),
			"MP4_Video_Cutter/Join Videos");

	/** Clicks a MainActivity button and builds the screen it starts. */
	private static <T extends Activity> T open(int button, Class<T> screen) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(button).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		// Checked before building, so a wrong button fails here on the class name instead of
		// building the wrong screen.
		assertEquals(screen.getName(), next.getComponent().getClassName());
		// Building from the started intent hands its extras to the new screen.
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	private static void pick(Activity activity, int button, File video) {
		activity.findViewById(button).performClick();
		Media.pick(activity, video);
	}

	/** Types a name in the file-name dialog and confirms it; returns the dialog. */
	private static Dialog name(String name) {
		// Only works after the caller's last click opened the dialog, because it takes whichever
		// dialog was shown last.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.editText1)).setText(name);
		dialog.findViewById(R.id.fileNameBtn).performClick();
		return dialog;
	}

	@Test
	public void joinsTwoPickedVideosIntoOneOfBothLengths() throws Exception {
		File first = Media.video(tmp.getRoot(), "first.mp4", 2);
		File second = Media.video(tmp.getRoot(), "second.mp4", 3);
		JoinVideoActivity join = open(R.id.joinVideo, JoinVideoActivity.class);
		pick(join, R.id.addVideo1, first);
		pick(join, R.id.addvideo2, second);
		assertEquals(View.VISIBLE, join.findViewById(R.id.videoView1).getVisibility());
		assertEquals(View.GONE, join.findViewById(R.id.addvideo2).getVisibility());

		// Set before the click so the join's background work runs on the test thread, and the
		// output exists by the time name returns.
		Media.runTasksInline();
		join.findViewById(R.id.joinBtn).performClick();
		name("joined");

		File out = new File(joinDir, "joined.mp4");
		// 2 s plus 3 s of input, within 0.2 s.
		assertEquals(5.0, Media.duration(out), 0.2);
		assertEquals("video\naudio", Media.probe(out, "stream=codec_type"));
		String list = new String(Files.readAllBytes(
				new File(Environment.getExternalStorageDirectory(), "templist.txt").toPath()));
		assertEquals("file 'file://" + first + "'\nfile 'file://" + second + "'\n", list);
	}

	@Test
	public void anUnreadableVideoIsReportedAsAFailedJoin() throws Exception {
		JoinVideoActivity join = open(R.id.joinVideo, JoinVideoActivity.class);
		pick(join, R.id.addVideo1, tmp.newFile("broken.mp4"));
		pick(join, R.id.addvideo2, Media.video(tmp.getRoot(), "v.mp4", 1));
		// Without this, assertFailed's check that no screen opened would find intents still queued
		// from the two picks.
		shadowOf(join).clearNextStartedActivities(); // the pickers
		Media.runTasksInline();
		join.findViewById(R.id.joinBtn).performClick();
		name("out");
		Media.assertFailed(join, "Failed to join videos");
	}

	@Test
	public void joinAsksForBothVideosAndANewNameAndClearResetsThePicks() throws Exception {
		File video = Media.video(tmp.getRoot(), "v.mp4", 1);
		JoinVideoActivity join = open(R.id.joinVideo, JoinVideoActivity.class);
		View joinButton = join.findViewById(R.id.joinBtn);

		// With nothing picked, the button only shows a toast, and no file-name dialog appears
		// until both videos are set.
		joinButton.performClick();
		assertEquals("Please select Video1", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
		pick(join, R.id.addVideo1, video);
		joinButton.performClick();
		assertEquals("Please select Video2", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());

		pick(join, R.id.addvideo2, video);
		// mkdirs returns false for a folder that already exists, so this also asserts that the
		// join folder is absent at the start. The empty taken.mp4 stands for an earlier output.
		assertTrue(joinDir.mkdirs() && new File(joinDir, "taken.mp4").createNewFile());
		joinButton.performClick();
		Dialog dialog = name("taken");
		assertEquals("File Name already exits..", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		// Still empty, so the refused name left the existing file untouched.
		assertEquals(0, new File(joinDir, "taken.mp4").length());

		join.findViewById(R.id.clearBtn).performClick();
		for (int id : new int[] {R.id.addVideo1, R.id.addvideo2})
			assertEquals(View.VISIBLE, join.findViewById(id).getVisibility());
		for (int id : new int[] {R.id.videoView1, R.id.videoView2})
			assertEquals(View.GONE, join.findViewById(id).getVisibility());
	}

	@Test
	public void joinedListPlaysSharesAndDeletesItsVideo() throws Exception {
		File video = new File(joinDir, "joined.mp4");
		assertTrue(joinDir.mkdirs() && video.createNewFile());
		// Any AsyncTask the list starts then runs at once, and the idle() below delivers what it
		// posts.
		Media.runTasksInline();
		JoinedVideosActivity list = open(R.id.joinedVideos, JoinedVideosActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		ListView rows = list.findViewById(R.id.listView1);
		// Lays out the adapter's rows so that getChildAt(0) returns the first row.
		shadowOf(rows).populateItems();
		View row = rows.getChildAt(0);
		assertEquals(1, rows.getCount());
		assertEquals("joined.mp4", ((TextView) row.findViewById(R.id.textView1))
				.getText().toString());

		row.findViewById(R.id.Play).performClick();
		Intent play = shadowOf(list).getNextStartedActivity();
		Media.assertPlays(play, video, "video/*");

		row.findViewById(R.id.button1).performClick();
		Intent chooser = shadowOf(list).getNextStartedActivity();
		// The share button starts a chooser that wraps the ACTION_SEND intent, and the file
		// travels in EXTRA_STREAM.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.fromFile(video), send.getParcelableExtra(Intent.EXTRA_STREAM));

		row.findViewById(R.id.delete).performClick();
		assertFalse(video.exists());
		// Deleting also drops the row from the adapter straight away.
		assertEquals(0, rows.getAdapter().getCount());

		// A fresh list over the now-empty folder reports that nothing is there.
		open(R.id.joinedVideos, JoinedVideosActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("No Videos Found", ShadowToast.getTextOfLatestToast());
	}
}
