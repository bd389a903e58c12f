/*
 * Covers saving a video frame as a picture and browsing the saved pictures. A three-colour clip
 * made with ffmpeg is opened in TakePictures and seeked to 3 s. The frame is exported through the
 * file-name dialog, which first refuses a taken name. The saved JPEG's width and centre colour are
 * then compared with the source. A second test walks TakePicList from its empty state to a
 * one-picture grid, then into PicZoomActivity, which shares the picture and deletes it.
 */
package com.draririo.totalvideoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.vj.mp4videocutter.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Issue 7: save a frame as a picture, the pictures grid and the picture screen. */
@RunWith(RobolectricTestRunner.class)
public class TakePicturesTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void savesTheFrameAtThePlayerPositionAsAJpeg800PixelsWide() throws Exception {
		// Two seconds each of red, lime and blue: the frame at 3 s is lime.
		File source = new File(temp.getRoot(), "colours.mp4");
		// The filter graph joins three 2 s segments of 320x240 colour at 25 fps into one 6 s H.264
		// clip.
		Media.run("ffmpeg", "-v", "error", "-filter_complex",
				"color=c=0xFF0000:s=320x240:r=25:d=2[a];color=c=0x00FF00:s=320x240:r=25:d=2[b];"
						+ "color=c=0x0000FF:s=320x240:r=25:d=2[c];[a][b][c]concat=n=3",
				"-c:v", "libx264", "-pix_fmt", "yuv420p", source.getPath());
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Both storage permissions are granted on the application before the pick and the export
		// that follow.
		shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		main.findViewById(R.id.pickPictures).performClick();
		Media.pick(main, source);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(TakePictures.class.getName(), started.getComponent().getClassName());
		assertEquals(source.getPath(), started.getStringExtra("video_path"));

		TakePictures screen = Robolectric.buildActivity(TakePictures.class, started).setup().get();
		// 3000 ms puts the player in the middle segment, the frame that export should save.
		screen.videoView.seekTo(3000);
		screen.findViewById(R.id.exportMp3).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		File taken = new File(Environment.getExternalStorageDirectory(),
				"MP4_Video_Cutter/Pictures/taken.jpg");
		// The && is true only if the folder and file were both newly created, so "taken" is known
		// to be in use.
		assertTrue(taken.getParentFile().mkdirs() && taken.createNewFile());
		((EditText) dialog.findViewById(R.id.editText1)).setText("taken");
		dialog.findViewById(R.id.fileNameBtn).performClick();
		// A taken name shows this toast and leaves the dialog open for another try.
		assertEquals("File Name already exits..", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());

		// Set only now: the refusal above runs no task, while the next click starts the export.
		Media.runTasksInline();
		((EditText) dialog.findViewById(R.id.editText1)).setText("frame");
		dialog.findViewById(R.id.fileNameBtn).performClick();
		File picture = new File(taken.getParentFile(), "frame.jpg");
		// The 320-pixel-wide source frame is saved 800 pixels wide.
		assertEquals("800", Media.probe(picture, "stream=width"));
		// At the source's aspect ratio an 800-wide picture is 800 × 240 / 320 = 600 high, so (400,
		// 300) is its centre, matching (160, 120) in the source.
		Media.assertClose(Media.pixel(source, 3, 160, 120), Media.pixel(picture, 0, 400, 300));
	}

	@Test
	public void anUnreadableVideoIsReportedAsAFailedExport() throws Exception {
		// An empty file cannot be read, so the export must report this failure.
		Media.assertExportFails(TakePictures.class, temp.newFile("broken.mp4"),
				"Failed to export image");
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // the grid decodes its pictures with ImageDecoder
	public void gridListsThePicturesAndThePictureScreenSharesAndDeletes() throws Exception {
		// Set first, so each list screen built below loads during setup.
		Media.runTasksInline();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.takePicList).performClick();
		Robolectric.buildActivity(TakePicList.class, shadowOf(main).getNextStartedActivity()).setup();
		shadowOf(Looper.getMainLooper()).idle();
		// No picture exists yet, so the list screen reports an empty folder.
		assertEquals("No Pictures Found", ShadowToast.getTextOfLatestToast());

		File picture = new File(Environment.getExternalStorageDirectory(),
				"MP4_Video_Cutter/Pictures/shot.jpg");
		picture.getParentFile().mkdirs();
		// One 80x60 test-pattern frame; the .jpg extension makes ffmpeg write a JPEG.
		Media.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=80x60", "-frames:v",
				"1", picture.getPath());
		// The second button opens the same TakePicList screen, now finding the new picture.
		main.findViewById(R.id.takePicListAlt).performClick();
		TakePicList list = Robolectric.buildActivity(TakePicList.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = list.findViewById(R.id.listView1);
		assertEquals(1, grid.getAdapter().getCount());
		// Tapping the thumbnail opens PicZoomActivity with the picture's path under "imagePath".
		grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageView1).performClick();
		Intent zoom = shadowOf(list).getNextStartedActivity();
		assertEquals(PicZoomActivity.class.getName(), zoom.getComponent().getClassName());
		assertEquals(picture.getPath(), zoom.getStringExtra("imagePath"));

		PicZoomActivity screen = Robolectric.buildActivity(PicZoomActivity.class, zoom).setup().get();
		// A drawable on zoomImage shows the picture file was decoded.
		assertNotNull(((ImageView) screen.findViewById(R.id.zoomImage)).getDrawable());
		screen.findViewById(R.id.sharePic).performClick();
		Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/*", share.getType());
		assertEquals(Uri.fromFile(picture), share.getParcelableExtra(Intent.EXTRA_STREAM));
		screen.findViewById(R.id.deletePic).performClick();
		assertFalse(picture.exists());
		// Deleting also finishes the picture screen.
		assertTrue(screen.isFinishing());
	}
}
