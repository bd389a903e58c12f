/*
 * Robolectric tests that reach AudioVideoMix and AudioVideoMixOut by clicking MainActivity
 * buttons, make real media files with the ffmpeg command-line tool, and check the output's
 * streams, duration and pitch. They cover a successful mix, the toasts for missing picks, Clear
 * and player release, a failed mix from an unreadable song, and the list's play, share and delete
 * buttons. ffmpeg must be on the PATH, because song() and frequency() run it as a process.
 */
package com.draririo.totalvideoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;

/** Put a song under a video (AudioVideoMix) and the mixed videos list (AudioVideoMixOut). */
@RunWith(RobolectricTestRunner.class)
public class AudioVideoMixTest {

	/**
	 * Each test gets a fresh root folder, removed after it, so the clip and song files never leak
	 * between tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void mixPutsTheSongUnderTheVideo() throws Exception {
		// A 4 s clip, twice the song's 2 s, so the duration check can tell which input set the
		// length.
		File video = Media.video(folder.getRoot(), "clip.mp4", 4);
		File song = song(2);
		AudioVideoMix mix = open(R.id.audioVideoMix, AudioVideoMix.class);
		pickBoth(mix, video, song);
		assertEquals(View.VISIBLE, mix.videoPreview.getVisibility());
		assertEquals("Selected Song : " + song.getPath(), mix.songLabel.getText().toString());

		// Called before the click that starts the mix, so the work is done by the time the
		// assertions run.
		Media.runTasksInline();
		mix.findViewById(R.id.joinBtn).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.editText1)).setText("mixed");
		dialog.findViewById(R.id.fileNameBtn).performClick();

		File storage = Environment.getExternalStorageDirectory();
		// The intermediate file in external storage holds only the video stream.
		assertEquals("video", Media.probe(new File(storage, "tempY2.MP4"), "stream=codec_type"));
		File out = new File(storage, "MP4_Video_Cutter/Video_Audio_Mix/mixed.mp4");
		// probe prints one stream type per line, in stream order.
		assertEquals("video\naudio", Media.probe(out, "stream=codec_type"));
		// Cut to the song's 2 s, not the video's 4 s (to ffmpeg's -shortest granularity).
		assertEquals(2.0, Media.duration(out), 0.3);
		// The song's 1000 Hz tone, not the video's 440 Hz one.
		assertEquals(1000, frequency(out), 50);
	}

	@Test
	public void mixAsksForBothPicksAndClearResetsTheScreen() throws Exception {
		// Players that refuse calls in the wrong state, as a phone's do.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(
				ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
		// setup() runs create, start and resume, so the buttons are live.
		ActivityController<AudioVideoMix> screen = Robolectric.buildActivity(AudioVideoMix.class).setup();
		AudioVideoMix mix = screen.get();
		View join = mix.findViewById(R.id.joinBtn);
		// Clicked with nothing picked, so the first check fires and asks for the video.
		join.performClick();
		assertEquals("Please select Video", ShadowToast.getTextOfLatestToast());

		File song = song(2);
		mix.findViewById(R.id.addVideo1).performClick();
		Media.pick(mix, Media.video(folder.getRoot(), "clip.mp4", 1));
		join.performClick();
		assertEquals("Please select Audio", ShadowToast.getTextOfLatestToast());

		mix.findViewById(R.id.addvideo2).performClick();
		Media.pick(mix, song);
		// Plays because song() registered media info for this path with the MediaPlayer shadow.
		assertTrue(mix.songPlayer.isPlaying());
		join.performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		mix.findViewById(R.id.clearBtn).performClick();
		assertEquals(View.VISIBLE, mix.addVideo1Image.getVisibility());
		assertEquals(View.VISIBLE, mix.addVideo2Image.getVisibility());
		assertEquals(View.GONE, mix.videoPreview.getVisibility());
		assertEquals(View.GONE, mix.songLabel.getVisibility());
		assertFalse(mix.songPlayer.isPlaying());

		// A song picked after Clear stopped the last one, or after one played to its end, plays.
		mix.findViewById(R.id.addvideo2).performClick();
		Media.pick(mix, song);
		assertTrue(mix.songPlayer.isPlaying());
		// Simulates the song reaching its end, the state that the next pick must recover from.
		shadowOf(mix.songPlayer).invokeCompletionListener();
		mix.findViewById(R.id.addvideo2).performClick();
		Media.pick(mix, song);
		assertTrue(mix.songPlayer.isPlaying());
		// Leaving the screen releases the player.
		MediaPlayer player = mix.songPlayer;
		screen.destroy();
		// END is the state a MediaPlayer enters after release().
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void anUnreadableSongIsReportedAsAFailedMix() throws Exception {
		AudioVideoMix mix = open(R.id.audioVideoMix, AudioVideoMix.class);
		// newFile creates an empty file, which ffmpeg cannot read as audio.
		pickBoth(mix, Media.video(folder.getRoot(), "clip.mp4", 1), folder.newFile("broken.mp3"));
		shadowOf(mix).clearNextStartedActivities(); // the pickers
		Media.runTasksInline();
		mix.findViewById(R.id.joinBtn).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.editText1)).setText("out");
		dialog.findViewById(R.id.fileNameBtn).performClick();
		Media.assertFailed(mix, "Failed to mix");
	}

	@Test
	public void mixedListPlaysSharesAndDeletes() throws Exception {
		Media.runTasksInline();
		open(R.id.audioVideoMixOut, AudioVideoMixOut.class);
		// Runs the work posted to the main thread, including the scan's results and the toast.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("No Videos Found", ShadowToast.getTextOfLatestToast());

		File dir = new File(Environment.getExternalStorageDirectory(),
				"MP4_Video_Cutter/Video_Audio_Mix");
		dir.mkdirs();
		File file = new File(dir, "mixed.mp4");
		file.createNewFile();
		AudioVideoMixOut list = open(R.id.audioVideoMixOut, AudioVideoMixOut.class);
		shadowOf(Looper.getMainLooper()).idle();
		ListView listView = (ListView) list.findViewById(R.id.listView1);
		// Builds the first row directly from the adapter, with no layout pass.
		View row = listView.getAdapter().getView(0, null, listView);
		assertEquals("mixed.mp4", ((TextView) row.findViewById(R.id.textView1)).getText());

		row.findViewById(R.id.Play).performClick();
		Intent play = shadowOf(list).getNextStartedActivity();
		Media.assertPlays(play, file, "video/*");

		row.findViewById(R.id.button1).performClick();
		// The chooser wraps the real share Intent in EXTRA_INTENT.
		Intent share = shadowOf(list).getNextStartedActivity()
				.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(Uri.fromFile(file), share.getParcelableExtra(Intent.EXTRA_STREAM));

		row.findViewById(R.id.delete).performClick();
		assertFalse(file.exists());
		// Deleting removes both the file and its row, so the count drops from 1 to 0.
		assertEquals(0, listView.getAdapter().getCount());
	}

	/** Clicks a MainActivity button, with storage granted, and starts the screen it opens. */
	private <T extends Activity> T open(int button, Class<T> screen) {
		// A new MainActivity for each call; permissions are granted on the application before the
		// button is clicked.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(main.getApplication()).grantPermissions(
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		main.findViewById(button).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		// The new screen is built from the captured Intent, so extras such as "video_path" reach
		// it.
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	private static void pickBoth(AudioVideoMix mix, File video, File song) {
		mix.findViewById(R.id.addVideo1).performClick();
		Media.pick(mix, video);
		mix.findViewById(R.id.addvideo2).performClick();
		Media.pick(mix, song);
	}

	/** A 1000 Hz MP3 tone, which Robolectric's MediaPlayer then plays for a minute. */
	private File song(int seconds) throws Exception {
		// The name is fixed, so a second call in the same test overwrites the first song.
		File file = new File(folder.getRoot(), "song.mp3");
		Media.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
				"sine=frequency=1000:duration=" + seconds, file.getPath());
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()),
				new ShadowMediaPlayer.MediaInfo(60000, 0));
		return file;
	}

	/** The audio's dominant frequency, from its zero crossings per second (two per cycle). */
	private static double frequency(File file) throws IOException, InterruptedException {
		// Decodes only the audio stream to mono, 44100 Hz, signed 16-bit little-endian raw samples
		// on standard output.
		Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-i", file.getPath(),
				"-map", "0:a", "-ac", "1", "-ar", "44100", "-f", "s16le", "-")
				.redirectError(ProcessBuilder.Redirect.DISCARD).start();
		byte[] raw = ffmpeg.getInputStream().readAllBytes();
		assertEquals(0, ffmpeg.waitFor());
		int crossings = 0;
		short last = 0;
		for (int i = 0; i + 1 < raw.length; i += 2) {
			// Little-endian: the low byte is masked to 0..255, and the high byte keeps its sign
			// when shifted. Example: bytes 0x00, 0x80 give -32768.
			short sample = (short) ((raw[i] & 0xFF) | raw[i + 1] << 8);
			// A change of sign counts as one crossing; zero counts as positive, and the first
			// sample is compared with 0.
			if ((sample < 0) != (last < 0)) {
				crossings++;
			}
			last = sample;
		}
		// Samples are raw.length / 2, and seconds are samples / 44100. Example: 2 s at 1000 Hz
		// gives 88200 samples and about 4000 crossings, so 4000 / 2 / 2.0 = 1000.
		return crossings / 2.0 / (raw.length / 2 / 44100.0);
	}
}
