package com.draririo.totalvideoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.vj.mp4videocutter.R;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Test inputs made with ffmpeg's lavfi sources, ffprobe read-outs, and the picker's answer. */
public final class Media {

	private Media() {
	}

	/** Runs a command, failing the test unless it exits 0; returns what it printed. */
	public static String run(String... command) throws IOException, InterruptedException {
		return new String(bytes(command), StandardCharsets.UTF_8).trim();
	}

	private static byte[] bytes(String... command) throws IOException, InterruptedException {
		Process process = new ProcessBuilder(command)
				.redirectError(ProcessBuilder.Redirect.DISCARD)
				.redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start();
		byte[] out = process.getInputStream().readAllBytes();
		// The failure message names the whole command.
		assertEquals(String.join(" ", command), 0, process.waitFor());
		return out;
	}

	/** The RGB colour (0xRRGGBB) of pixel (x, y) of the frame at the given time (0 for a picture). */
	public static int pixel(File file, double seconds, int x, int y) throws Exception {
		// Converted to RGB before cropping (a 1x1 crop of 4:2:0 is empty); -ss after -i also
		// reads a still picture, which an input seek cannot.
		byte[] rgb = bytes("ffmpeg", "-v", "error", "-i", file.getPath(), "-ss",
				String.valueOf(seconds), "-frames:v", "1", "-vf", "format=rgb24,crop=1:1:" + x + ":" + y,
				"-f", "rawvideo", "-pix_fmt", "rgb24", "-");
		// Three bytes, R, G then B, each masked to unsigned: 0xFF, 0x80, 0x00 gives 0xFF8000.
		return (rgb[0] & 0xFF) << 16 | (rgb[1] & 0xFF) << 8 | (rgb[2] & 0xFF);
	}

	/** A 320x240 H.264 test pattern with a 440 Hz AAC tone, a key frame every 5 frames. */
	public static File video(File dir, String name, int seconds) throws Exception {
		File file = new File(dir, name);
		run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
				"testsrc=size=320x240:rate=25:duration=" + seconds, "-f", "lavfi", "-i",
				"sine=frequency=440:duration=" + seconds, "-c:v", "libx264", "-g", "5",
				"-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", file.getPath());
		return file;
	}

	/** One ffprobe entry (for example "format=duration" or "stream=codec_type"), one value a line. */
	public static String probe(File file, String entries) throws Exception {
		return run("ffprobe", "-v", "error", "-show_entries", entries, "-of",
				"default=noprint_wrappers=1:nokey=1", file.getPath());
	}

	public static double duration(File file) throws Exception {
		return Double.parseDouble(probe(file, "format=duration"));
	}

	/** Runs AsyncTasks' background work on the calling thread; their results stay posted. */
	public static void runTasksInline() {
		// Must be called before the click that starts the task.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Answers the activity's last picker request with a file:// URI of the given file. */
	public static void pick(Activity activity, File file) {
		// Needs a picker request still pending; each call takes one.
		Intent request = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
		Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(file)));
	}

	/** Runs what the job posted: a failed job says so, opens no list and keeps its screen. */
	public static void assertFailed(Activity screen, String toast) {
		// Runs what the task posted, such as its failure toast.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
		assertFalse(screen.isFinishing());
	}

	/** Opens the screen on the input as the main screen does, exports it as "out" and runs it. */
	public static void assertExportFails(Class<? extends Activity> screen, File input, String toast) {
		Activity activity = Robolectric.buildActivity(screen,
				new Intent().putExtra("video_path", input.getPath())).setup().get();
		activity.findViewById(R.id.exportMp3).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.editText1)).setText("out");
		// Set before the confirm click, since that click starts the job.
		runTasksInline();
		dialog.findViewById(R.id.fileNameBtn).performClick();
		assertFailed(activity, toast);
	}

	/** JPEG and H.264 shift colours a little: each channel within 40. */
	public static void assertClose(int expected, int actual) {
		// Shifts 0, 8 and 16 compare blue, green and red.
		for (int shift = 0; shift <= 16; shift += 8) {
			// For example, 0xFF0000 against 0xE01010 differs by 31, 16 and 16, so it passes.
			int e = expected >> shift & 0xFF, a = actual >> shift & 0xFF;
			assertTrue(String.format("%06X vs %06X", expected, actual), Math.abs(e - a) <= 40);
		}
	}

	/** A list row's Play: ACTION_VIEW of the file as the given type. */
	public static void assertPlays(Intent play, File file, String type) {
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		assertEquals(Uri.fromFile(file), play.getData());
		assertEquals(type, play.getType());
	}
}
