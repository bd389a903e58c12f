package vj.video.watermarktovideo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Contains helper methods to resize a bitmap.
 */
public class BitmapScaler {
  /**
   * Scales, and keeps aspect ratio
   * 
   * @param output Image to scale
   * @param boxWidthPx destination width
   * @param boxHeightPx destination height
   */
  public static Bitmap scaleBitmap(Bitmap output, int boxWidthPx, int boxHeightPx, ScaleMode mode) {
    // Crop the subset from the original Bitmap.
    Rect inRect = cropRect(output.getWidth(), output.getHeight(), boxWidthPx, boxHeightPx, mode);
    // Scale the subset to the size needed to fit the target area.
    Rect outRect = fitRect(output.getWidth(), output.getHeight(), boxWidthPx, boxHeightPx, mode);

    // Draw the subset here
    Bitmap resultBitmap = Bitmap.createBitmap(outRect.width(), outRect.height(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(resultBitmap);
    canvas.drawBitmap(output, inRect, outRect, new Paint(Paint.FILTER_BITMAP_FLAG));
    return resultBitmap;
  }

  /**
   * Gets the centered rectangle of the original bitmap to draw for the new bitmap.
   */
  public static Rect cropRect(int inWidthPx, int inHeightPx, int outWidthPx, int outHeightPx, ScaleMode mode) {
    Rect inputRect;
    // CROP takes the centred part of the source whose aspect ratio matches the output. Example:
    // 400x200 into 100x100 gives newWidth 200, margin 100, so Rect(100, 0, 300, 200).
    if (mode == ScaleMode.CROP) {
      final float outAspect = outWidthPx / (float) outHeightPx;
      final float inAspect = inWidthPx / (float) inHeightPx;
      boolean widthIsConstraint = inAspect > outAspect;
      if (widthIsConstraint) {
        int newWidth = (int) (inHeightPx * outAspect);
        int margin = (inWidthPx - newWidth) / 2;
        inputRect = new Rect(margin, 0, margin + newWidth, inHeightPx);
      } else {
        int newHeight = (int) (inWidthPx / outAspect);
        int margin = (inHeightPx - newHeight) / 2;
        inputRect = new Rect(0, margin, inWidthPx, margin + newHeight);
      }
    } else {
      // Any mode other than CROP draws the whole source.
      inputRect = new Rect(0, 0, inWidthPx, inHeightPx);
    }
    return inputRect;
  }

  /**
   * FIT shrinks the output box so the whole source keeps its aspect ratio. Example: 400x200 into
   * 100x100 gives Rect(0, 0, 100, 50). Other modes fill the whole box.
   */
  public static Rect fitRect(int inWidthPx, int inHeightPx, int outWidthPx, int outHeightPx, ScaleMode mode) {
    Rect outputRect;
    if (mode == ScaleMode.FIT) {
      final float inAspect = inWidthPx / (float) inHeightPx;
      final float outAspect = outWidthPx / (float) outHeightPx;
      boolean widthIsConstraint = inAspect > outAspect;
      if (widthIsConstraint) {
        int newHeight = (int) (outWidthPx / inAspect);
        outputRect = new Rect(0, 0, outWidthPx, newHeight);
      } else {
        int newWidth = (int) (outHeightPx * inAspect);
        outputRect = new Rect(0, 0, newWidth, outHeightPx);
      }
    } else {
      outputRect = new Rect(0, 0, outWidthPx, outHeightPx);
    }
    return outputRect;
  }
}
