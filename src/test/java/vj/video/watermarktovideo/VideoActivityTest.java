/*
 * Tests VideoActivity, the watermark editor, under Robolectric with native graphics. Playback is
 * simulated by passing a fake prepared MediaPlayer from player() to VideoView's prepared listener.
 * One test exports a gray clip with text and compares luma frames of input and output, taken by
 * frame(). A second checks the failure path. The third drives the text, colour, font, mode,
 * position, opacity and logo controls. open() checks the intent that starts the editor and builds
 * it; grayVideo() makes the 320x240 source.
 */
package vj.video.watermarktovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.draririo.totalvideoeditor.MainActivity;
import com.draririo.totalvideoeditor.Media;
import com.vj.mp4videocutter.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The watermark editor: its controls, and a text watermark burnt into a real export. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoActivityTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void exportBurnsTheTextIntoTheVideo() throws Exception {
		File source = grayVideo("gray.mp4");
		// This test reaches the editor from MainActivityPro's pickVideo, the controls test from
		// MainActivity's pickWatermark.
		MainActivityPro pro = Robolectric.buildActivity(MainActivityPro.class).setup().get();
		pro.findViewById(R.id.pickVideo).performClick();
		Media.pick(pro, source);
		VideoActivity activity = open(shadowOf(pro).getNextStartedActivity(), source);
		((EditText) activity.findViewById(R.id.editText1)).setText("WATERMARK");
		View export = activity.findViewById(R.id.button1);
		// Export stays disabled until the video reports it is prepared.
		assertFalse(export.isEnabled());

		VideoView videoView = activity.findViewById(R.id.videoView1);
		// The fake player reports a 320x240, 2000 ms video.
		shadowOf(videoView).getOnPreparedListener().onPrepared(player(320, 240, 2000));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(export.isEnabled());
		View layer = activity.findViewById(R.id.linearLayout);
		assertTrue(layer.getWidth() > 0);
		// The overlay keeps the video's 4:3 shape, checked by cross-multiplying: a 400x300 layer
		// gives 400 × 240 = 300 × 320 = 96000.
		assertEquals(layer.getWidth() * 240, layer.getHeight() * 320);

		File dir = new File(Environment.getExternalStorageDirectory(), "MP4_Video_Cutter/WaterMark");
		// Pre-creating taken.mp4 makes the first name tried below already in use.
		assertTrue(dir.mkdirs() && new File(dir, "taken.mp4").createNewFile());
		export.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText name = dialog.findViewById(R.id.editText1);
		name.setText("taken");
		dialog.findViewById(R.id.fileNameBtn).performClick();
		assertEquals("File Name already exits..", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());

		// Set after the refused name, so the export started by the next click runs before the
		// frames are read.
		Media.runTasksInline();
		name.setText("marked");
		dialog.findViewById(R.id.fileNameBtn).performClick();
		// ExportVideoTask's onPostExecute (System.exit) stays posted: the main looper is not idled.
		byte[] before = frame(source);
		byte[] after = frame(new File(dir, "marked.mp4"));
		assertEquals(before.length, after.length);
		int changedUnderText = 0;
		// The first 320 × 30 bytes are the top 30 rows, where the text must change over 100 pixels
		// by more than 40 levels.
		for (int i = 0; i < 320 * 30; i++) {
			changedUnderText += Math.abs((after[i] & 0xFF) - (before[i] & 0xFF)) > 40 ? 1 : 0;
		}
		assertTrue("pixels changed under the text: " + changedUnderText, changedUnderText > 100);
		// From byte 38400 on, the lower half of the frame, every pixel may differ by at most 4, so
		// the watermark touches nothing there.
		for (int i = 320 * 120; i < before.length; i++) {
			assertTrue("pixel " + i, Math.abs((after[i] & 0xFF) - (before[i] & 0xFF)) <= 4);
		}
	}

	@Test
	public void anUnreadableVideoIsReportedAsAFailedExport() throws Exception {
		// The broken file's path goes straight into the intent, with no pick.
		VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, new Intent()
				.putExtra("video_path", temp.newFile("broken.mp4").getPath())).setup().get();
		// The fake prepared player enables export even though the file holds no video.
		shadowOf((VideoView) activity.findViewById(R.id.videoView1)).getOnPreparedListener()
				.onPrepared(player(320, 240, 2000));
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.button1).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.editText1)).setText("out");
		Media.runTasksInline();
		dialog.findViewById(R.id.fileNameBtn).performClick();
		// Media.assertFailed checks that this failure message is reported for the activity.
		Media.assertFailed(activity, "Failed to export video");
	}

	@Test
	public void controlsShapeTheWatermark() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.pickWatermark).performClick();
		File source = grayVideo("in.mp4");
		Media.pick(main, source);
		VideoActivity activity = open(shadowOf(main).getNextStartedActivity(), source);
		TextView text = activity.findViewById(R.id.textView1);
		View logo = activity.findViewById(R.id.watermark_logo);

		((EditText) activity.findViewById(R.id.editText1)).setText("Hi");
		// The watermark text follows the edit box as it is typed.
		assertEquals("Hi", text.getText().toString());

		activity.findViewById(R.id.color_btn).performClick();
		// The third colour choice sets the text to opaque red, 0xFFFF0000.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals(0xFFFF0000, text.getCurrentTextColor());

		int[] fonts = { R.id.font1, R.id.font2, R.id.font3, R.id.font4, R.id.font5, R.id.font6 };
		// The font dialog is reopened on each pass, because choosing a font dismisses it.
		for (int font : fonts) {
			activity.findViewById(R.id.selectFont).performClick();
			Dialog dialog = ShadowDialog.getLatestDialog();
			TextView sample = dialog.findViewById(font);
			sample.performClick();
			// assertSame requires the very Typeface object of the chosen sample.
			assertSame(sample.getTypeface(), text.getTypeface());
			assertFalse(dialog.isShowing());
		}

		activity.findViewById(R.id.textonly).performClick();
		assertEquals(View.VISIBLE, text.getVisibility());
		// The hidden view is INVISIBLE, not GONE.
		assertEquals(View.INVISIBLE, logo.getVisibility());
		activity.findViewById(R.id.logo).performClick();
		assertEquals(View.INVISIBLE, text.getVisibility());
		assertEquals(View.VISIBLE, logo.getVisibility());
		activity.findViewById(R.id.both).performClick();
		assertEquals(View.VISIBLE, text.getVisibility());
		assertEquals(View.VISIBLE, logo.getVisibility());

		LinearLayout position = activity.findViewById(R.id.positionlayout);
		activity.findViewById(R.id.center).performClick();
		// The centre choice sets the whole gravity, while bottom and top are compared only in the
		// vertical bits.
		assertEquals(Gravity.LEFT | Gravity.CENTER_VERTICAL, position.getGravity());
		activity.findViewById(R.id.bottom).performClick();
		assertEquals(Gravity.BOTTOM, position.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		activity.findViewById(R.id.top).performClick();
		assertEquals(Gravity.TOP, position.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);

		((SeekBar) activity.findViewById(R.id.seekBar1)).setProgress(3);
		// Progress 3 gives alpha 0.3 on both text and logo: progress / 10.
		assertEquals(0.3f, text.getAlpha(), 0.001f);
		assertEquals(0.3f, logo.getAlpha(), 0.001f);

		// A pick with no file path, or of a file that is no picture, leaves the logo empty.
		activity.findViewById(R.id.button2).performClick();
		// The first pick is answered by hand with a content URI that has no file behind it.
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
				Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/none")));
		activity.findViewById(R.id.button2).performClick();
		Media.pick(activity, temp.newFile("notes.txt"));
		// Neither the bare URI nor the text file put a drawable on the logo.
		assertNull(((ImageView) logo).getDrawable());

		File png = new File(temp.getRoot(), "logo.png");
		// A 100x100 solid red PNG written by ffmpeg.
		Media.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=c=red:s=100x100", "-frames:v",
				"1", png.getPath());
		activity.findViewById(R.id.button2).performClick();
		Media.pick(activity, png);
		Bitmap shown = ((BitmapDrawable) ((ImageView) logo).getDrawable()).getBitmap();
		assertEquals(100, shown.getWidth());
		// >>> 24 takes the alpha byte: the corner of the shown bitmap is fully transparent, while
		// its centre below is opaque red.
		assertEquals(0, shown.getPixel(0, 0) >>> 24);
		int centre = shown.getPixel(50, 50);
		assertEquals(0xFF, Color.alpha(centre));
		assertTrue(Color.red(centre) > 0xF0 && Color.green(centre) < 0x10);
	}

	/**
	 * Checks that the started intent targets VideoActivity with the picked path, then builds that
	 * screen.
	 */
	private VideoActivity open(Intent next, File source) {
		assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(source.getPath(), next.getStringExtra("video_path"));
		return Robolectric.buildActivity(VideoActivity.class, next).setup().get();
	}

	/**
	 * Writes a uniform gray clip, 320x240 at 25 fps for 2 s, encoded H.264 with yuv420p.
	 */
	private File grayVideo(String name) throws Exception {
		File file = new File(temp.getRoot(), name);
		Media.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=c=gray:s=320x240:r=25:d=2",
				"-c:v", "libx264", "-pix_fmt", "yuv420p", file.getPath());
		return file;
	}

	/** The luma plane of the frame at 1 s. */
	private byte[] frame(File video) throws Exception {
		// newFile already creates the file, so "-y" lets ffmpeg overwrite it; "-ss 1" before "-i"
		// seeks to 1 s, and "gray" gives one byte per pixel.
		File raw = temp.newFile();
		Media.run("ffmpeg", "-v", "error", "-y", "-ss", "1", "-i", video.getPath(), "-frames:v", "1",
				"-f", "rawvideo", "-pix_fmt", "gray", raw.getPath());
		return Files.readAllBytes(raw.toPath());
	}

	/** A player as VideoView hands it over once prepared, of the given picture size and length. */
	private static MediaPlayer player(int width, int height, int millis) {
		// Only size and duration are overridden; every other MediaPlayer method keeps its own
		// behaviour.
		return new MediaPlayer() {
			@Override
			public int getVideoWidth() {
				return width;
			}

			@Override
			public int getVideoHeight() {
				return height;
			}

			@Override
			public int getDuration() {
				return millis;
			}
		};
	}
}
