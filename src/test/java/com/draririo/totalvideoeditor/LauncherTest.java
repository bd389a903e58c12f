package com.draririo.totalvideoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vj.mp4videocutter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vj.video.watermarktovideo.MainActivityPro;
import vj.video.watermarktovideo.WaterMarkVideosPro;

/** Starts both launcher screens, as the README's start command does. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void mainActivityStartsAndItsCutButtonAsksForAVideo() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.pickCut).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("video/*", pick.getType());
	}

	@Test
	public void mainActivityProStartsAndItsListButtonOpensTheList() {
		MainActivityPro activity = Robolectric.buildActivity(MainActivityPro.class).setup().get();
		activity.findViewById(R.id.waterMarkVideos).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertNotNull(next);
		assertEquals(WaterMarkVideosPro.class.getName(), next.getComponent().getClassName());
	}
}
