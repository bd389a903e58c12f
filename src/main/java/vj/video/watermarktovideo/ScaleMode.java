package vj.video.watermarktovideo;

/**
 * Scaling of source used while filling and scaling a bitmap.
 */
public enum ScaleMode {
  /**
   * Crop the source of the bitmap to match the aspect ratio of the target region. In this mode there is no distortion
   * of the bitmap, but not all of the source may be drawn.
   */
  CROP,

  /**
   * Fit the whole bitmap into the region. In this mode the entire source is visible and its aspect ratio is kept, but
   * the result may be smaller than the region.
   */
  FIT,
}
