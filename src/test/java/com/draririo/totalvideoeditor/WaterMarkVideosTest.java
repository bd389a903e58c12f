/*
 * Checks the cut videos list, WaterMarkVideos, which reads "MP4_Video_Cutter/Cut Videos" under
 * external storage. It is opened once with no folder, to see the empty-state toast. After a real
 * one-second clip is written there, it is opened again to play, share and delete that clip. The
 * open helper builds each screen from the intent MainActivity starts.
 */
package com.draririo.totalvideoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.vj.mp4videocutter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The cut videos list, opened from MainActivity's cut-videos button. */
@RunWith(RobolectricTestRunner.class)
public class WaterMarkVideosTest {

	@Test
	public void listsPlaysSharesAndDeletesTheCutVideos() throws Exception {
		// Set once before both opens, so each list's loading runs during its setup.
		Media.runTasksInline();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		open(main);
		// The folder does not exist yet, so the first visit finds nothing.
		assertEquals("No Videos Found", ShadowToast.getTextOfLatestToast());

		File dir = new File(Environment.getExternalStorageDirectory(), "MP4_Video_Cutter/Cut Videos");
		dir.mkdirs();
		File clip = Media.video(dir, "clip.mp4", 1);
		WaterMarkVideos list = open(main);
		ListView rows = list.findViewById(R.id.listView1);
		assertEquals(1, rows.getAdapter().getCount());
		// Unlike the adapter getView calls in the other list tests, this reads the row the
		// ListView itself laid out.
		View row = rows.getChildAt(0);
		assertEquals("clip.mp4", ((TextView) row.findViewById(R.id.textView1)).getText().toString());

		row.findViewById(R.id.Play).performClick();
		Intent play = shadowOf(list).getNextStartedActivity();
		Media.assertPlays(play, clip, "video/*");

		row.findViewById(R.id.button1).performClick();
		// Share goes through a chooser wrapping the ACTION_SEND intent.
		Intent chooser = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(Uri.fromFile(clip), share.getParcelableExtra(Intent.EXTRA_STREAM));

		row.findViewById(R.id.delete).performClick();
		assertFalse(clip.exists());
		// The row leaves the adapter once the file is deleted.
		assertEquals(0, rows.getAdapter().getCount());
	}

	/** Presses the cut-videos button and shows the screen it starts, its list loaded. */
	private static WaterMarkVideos open(MainActivity main) {
		// Each call consumes MainActivity's next started intent, so every open builds a fresh
		// screen.
		main.findViewById(R.id.waterMarkVideos).performClick();
		WaterMarkVideos list = Robolectric.buildActivity(WaterMarkVideos.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		// Idling runs the posted loading result, so the list is filled before it is returned.
		shadowOf(Looper.getMainLooper()).idle();
		return list;
	}
}
