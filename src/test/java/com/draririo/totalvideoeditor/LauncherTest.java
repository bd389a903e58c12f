/*
 * Clicks every MainActivity button and checks where it leads. Each PICKS button first asks the
 * system picker for a video and, once answered, opens its screen with the picked path as
 * "video_path". Each LISTS button opens its screen directly, and a cancelled pick opens nothing.
 * On MainActivityPro only the list button is checked.
 */
package com.draririo.totalvideoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.vj.mp4videocutter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import vj.video.watermarktovideo.MainActivityPro;
import vj.video.watermarktovideo.VideoActivity;
import vj.video.watermarktovideo.WaterMarkVideosPro;

/** Starts both launcher screens, as the README's start command does, and walks their buttons. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	/**
	 * Each row holds a button id, then the screen that receives the picked video.
	 */
	private static final Object[][] PICKS = {
			{ R.id.pickCut, CutActivity.class },
			{ R.id.pickMirrorFlip, MirrorFlipActivity.class },
			{ R.id.pickMp3, VideoToMP3.class },
			{ R.id.pickRemoveAudio, RemoveAudioActivity.class },
			{ R.id.pickWatermark, VideoActivity.class },
			{ R.id.pickPictures, TakePictures.class } };

	/**
	 * Each row holds a button id, then the screen it opens without a picker; a few screens are
	 * reached from two buttons.
	 */
	private static final Object[][] LISTS = {
			{ R.id.audioVideoMix, AudioVideoMix.class },
			{ R.id.audioVideoMixOut, AudioVideoMixOut.class },
			{ R.id.joinVideo, JoinVideoActivity.class },
			{ R.id.joinedVideos, JoinedVideosActivity.class },
			{ R.id.mirrorFlipOut, MirrorFlipOut.class },
			{ R.id.mp3Export, Mp3ExportList.class },
			{ R.id.mp3ExportAlt, Mp3ExportList.class },
			{ R.id.removeAudioOut, RemoveAudioOutPut.class },
			{ R.id.takePicList, TakePicList.class },
			{ R.id.takePicListAlt, TakePicList.class },
			{ R.id.waterMarkPro, WaterMarkVideosPro.class },
			{ R.id.waterMarkProMenu, WaterMarkVideosPro.class },
			{ R.id.waterMarkVideos, WaterMarkVideos.class } };

	@Test
	public void mainActivityStartsAndEveryButtonOpensItsScreen() {
		// Granted first, because some buttons only ask for the storage permission until it is
		// granted.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowActivity screen = shadowOf(activity);
		// The file need not exist, since only its path is passed on, as the video_path extra.
		File video = new File("/storage/clips/holiday.mp4");
		for (Object[] row : PICKS) {
			activity.findViewById((Integer) row[0]).performClick();
			// Peeked rather than taken, so Media.pick can still take this request and answer it.
			ShadowActivity.IntentForResult request = screen.peekNextStartedActivityForResult();
			assertEquals(12345, request.requestCode);
			assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
			assertEquals("video/*", request.intent.getType());
			Media.pick(activity, video);
			Intent next = screen.getNextStartedActivity();
			assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
			assertEquals(video.getPath(), next.getStringExtra("video_path"));
		}

		activity.findViewById(R.id.pickCut).performClick();
		Intent request = screen.getNextStartedActivityForResult().intent;
		// Drops the queued picker intent, so the assertNull below sees only what the cancelled
		// result starts.
		screen.clearNextStartedActivities();
		screen.receiveResult(request, Activity.RESULT_CANCELED, null);
		// A cancelled pick carries no data and starts nothing.
		assertNull(screen.getNextStartedActivity());

		for (Object[] row : LISTS) {
			activity.findViewById((Integer) row[0]).performClick();
			assertEquals(((Class<?>) row[1]).getName(),
					screen.getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void mainActivityProStartsAndItsListButtonOpensTheList() {
		MainActivityPro activity = Robolectric.buildActivity(MainActivityPro.class).setup().get();
		// On this screen the same button id leads to the pro list, not to the WaterMarkVideos
		// screen that MainActivity opens.
		activity.findViewById(R.id.waterMarkVideos).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertNotNull(next);
		assertEquals(WaterMarkVideosPro.class.getName(), next.getComponent().getClassName());
	}
}
