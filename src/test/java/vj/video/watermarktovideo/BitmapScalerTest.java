package vj.video.watermarktovideo;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The crop and fit rules that size the watermark image to the video. */
@RunWith(RobolectricTestRunner.class)
public class BitmapScalerTest {

	@Test
	public void cropTakesTheCentreAndFitKeepsTheAspectRatio() {
		// CROP: the centred part of the source with the box's aspect ratio; the box is filled.
		assertEquals(new Rect(100, 0, 300, 200), BitmapScaler.cropRect(400, 200, 100, 100, ScaleMode.CROP));
		// 200×400 cropped to a square: a 200×200 part starting (400 - 200) / 2 = 100 down.
		assertEquals(new Rect(0, 100, 200, 300), BitmapScaler.cropRect(200, 400, 100, 100, ScaleMode.CROP));
		// CROP fills the whole 100×100 box.
		assertEquals(new Rect(0, 0, 100, 100), BitmapScaler.fitRect(400, 200, 100, 100, ScaleMode.CROP));
		// FIT: the whole source, into the largest part of the box with the source's aspect ratio.
		assertEquals(new Rect(0, 0, 400, 200), BitmapScaler.cropRect(400, 200, 100, 100, ScaleMode.FIT));
		// FIT scales 400×200 by 0.25 to 100×50, placed at the box's origin, not centred.
		assertEquals(new Rect(0, 0, 100, 50), BitmapScaler.fitRect(400, 200, 100, 100, ScaleMode.FIT));
		assertEquals(new Rect(0, 0, 50, 100), BitmapScaler.fitRect(200, 400, 100, 100, ScaleMode.FIT));
		// scaleBitmap gives a bitmap of the fitted size, as the export's FIT asks.
		Bitmap fitted = BitmapScaler.scaleBitmap(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888),
				320, 320, ScaleMode.FIT);
		// 640×480 fitted into 320×320 scales by 0.5 to 320×240.
		assertEquals(320, fitted.getWidth());
		assertEquals(240, fitted.getHeight());
	}
}
