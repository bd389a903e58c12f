package com.draririo.totalvideoeditor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.vj.mp4videocutter.R;

/**
 * Seek bar with a min and a max thumb over a number range. Thumb positions are kept normalized in
 * [0,1]. The absolute bounds and the Number type of the selected values come from
 * setAbsoluteValues or from the XML attributes.
 */
@SuppressWarnings("unchecked")
public class RangeSeekBar extends ImageView {
	private final int mode = 1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public static final int highlightColor = Color.argb(255, 51, 181, 229);
    /**
     * Thumb hit by the current gesture, or null when the gesture did not start on a thumb.
     * trackTouch moves nothing while it is null.
     */
    private RangeThumb pressedThumbType = null;
    private boolean notifyWhileDragging = false;
    private RangeChangeListener listener;
    /**
     * Set only in onDraw from the label widths. It stays 0 until the first draw, and every
     * pixel/normalized conversion uses the value from the last draw.
     */
    private float trackPadding;

    private RectF trackRect;
    
    private float edgePadding;

    private final Bitmap normalThumb;
    private final Bitmap pressedThumb;
    private final Bitmap disabledThumb;
    private final float thumbWidth;
    private final float thumbHalfWidth;
    private final float thumbHalfHeight;
    private int textSize, thumbTop, valueTextTop;
    private boolean singleThumb;

    /**
     * Invariant: 0 <= normalizedMinValue <= normalizedMaxValue <= 1, kept by the two setNormalized
     * methods.
     */
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;
    private Number absoluteMinValue, absoluteMaxValue;
    private NumberType converter;
    /**
     * Cached doubles of the absolute bounds. refreshRange must run after either bound changes.
     */
    private double rangeMin, rangeMax;
    private int activePointerId = 255;
    private float lastTouchX;
    private int touchSlop;
    private boolean dragging;

    /**
     * Creates a new widget.
     * 
     * @param context
     *            The activity context.
     */
    public RangeSeekBar(Context context) {

        super(context);
        normalThumb = BitmapFactory.decodeResource(getResources(), R.drawable.seek_thumb_normal);
        pressedThumb = BitmapFactory.decodeResource(getResources(), R.drawable.seek_thumb_pressed);
        disabledThumb = BitmapFactory.decodeResource(getResources(), R.drawable.seek_thumb_disabled);
        // Thumb size comes from the normal bitmap only; the pressed and disabled bitmaps are drawn
        // at the same offsets.
        thumbWidth = normalThumb.getWidth();
        thumbHalfWidth = 0.5f * thumbWidth;
        thumbHalfHeight = 0.5f * normalThumb.getHeight();
        init(context, null);
    }

    /**
     * Creates a new widget.
     * 
     * @param context
     *            The activity context.
     * @param attrs
     *            The Android attributes.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalThumb = BitmapFactory.decodeResource(getResources(), R.drawable.seek_thumb_normal);
        pressedThumb = BitmapFactory.decodeResource(getResources(), R.drawable.seek_thumb_pressed);
        disabledThumb = BitmapFactory.decodeResource(getResources(), R.drawable.seek_thumb_disabled);
        thumbWidth = normalThumb.getWidth();
        thumbHalfWidth = 0.5f * thumbWidth;
        thumbHalfHeight = 0.5f * normalThumb.getHeight();
        init(context, attrs);
    }

    /**
     * Creates a new widget.
     * 
     * @param context
     *            The activity context.
     * @param attrs
     *            The Android attributes.
     * @param defStyle
     *            An Android style resource.
     */
    public RangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        normalThumb = BitmapFactory.decodeResource(getResources(), R.drawable.seek_thumb_normal);
        pressedThumb = BitmapFactory.decodeResource(getResources(), R.drawable.seek_thumb_pressed);
        disabledThumb = BitmapFactory.decodeResource(getResources(), R.drawable.seek_thumb_disabled);
        thumbWidth = normalThumb.getWidth();
        thumbHalfWidth = 0.5f * thumbWidth;
        thumbHalfHeight = 0.5f * normalThumb.getHeight();
        init(context, attrs);
    }

    /**
     * @param value
     *            The number to normalize
     * @return The normalized double.
     */
    private double normalize(Number value) {
        // A zero-width range maps every value to 0 instead of dividing by zero. Example: range
        // 0..200, value 50 gives 0.25. Values outside the range give results outside [0,1], which
        // the setters clamp.
        return (0d == rangeMax - rangeMin) ? 0d : (value.doubleValue() - rangeMin) / (rangeMax - rangeMin);
    }

    /**
     * Handles thumb selection and movement. Notifies listener callback on
     * certain events.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
         // A disabled bar consumes nothing, so the touch goes on to the parent or to views
         // beneath.
         if (!isEnabled()) {
            return false;
        }

        int pointerIndex;
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Remember where the motion event started
                activePointerId = event.getPointerId(event.getPointerCount() - 1);
                pointerIndex = event.findPointerIndex(activePointerId);
                lastTouchX = event.getX(pointerIndex);
                pressedThumbType = getThumbAt(lastTouchX);
                if (pressedThumbType == null) {
                    // A touch off both thumbs is handed to ImageView. Its return value decides
                    // whether this view gets the rest of the gesture.
                    return super.onTouchEvent(event);
                }

                setPressed(true);
                invalidate();
                startDragging();
                trackTouch(event);
                // Keeps a scrolling parent from taking over the drag.
                disallowParentIntercept();
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumbType != null) {
                	if (dragging) {
                        trackTouch(event);
                    } else {
                        // Scroll to follow the motion event
                        pointerIndex = event.findPointerIndex(activePointerId);
                        final float x = event.getX(pointerIndex);

                        // Dragging starts only after the finger has moved more than the system
                        // touch slop from lastTouchX.
                        if (Math.abs(x - lastTouchX) > touchSlop) {
                            setPressed(true);
                            invalidate();
                            startDragging();
                            trackTouch(event);
                            disallowParentIntercept();
                        }
                    }
                    // Fires on every move while a thumb is held, even if the value did not change.
                    if (notifyWhileDragging && listener != null) {
                        listener.onRangeChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                	trackTouch(event);
                    stopDragging();
                    setPressed(false);
                } else {
                	// A tap without a drag still jumps the pressed thumb to the tap position.
                	// trackTouch does nothing if no thumb was hit.
                	startDragging();
                	trackTouch(event);
                	stopDragging();
                }
                pressedThumbType = null;
                invalidate();
                if (listener != null) {
                    // Called on every ACTION_UP, including touches that moved no thumb.
                    listener.onRangeChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                // The newest pointer takes over tracking.
                final int index = event.getPointerCount() - 1;
                lastTouchX = event.getX(index);
                activePointerId = event.getPointerId(index);
                invalidate();
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(event);
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel leaves the values where the last move put them and does not call the
                // listener.
                if (dragging) {
                	stopDragging();
                    setPressed(false);
                }
                invalidate(); 
                break;
	    }
        return true;
    }
    
    /**
     * updates the variables involved in ValueChanges.
     */
    private void refreshRange() {
        rangeMin = absoluteMinValue.doubleValue();
        rangeMax = absoluteMaxValue.doubleValue();
        // The converter is chosen from the min bound's type alone, so the max bound's type has no
        // effect on the returned values.
        converter = NumberType.of(absoluteMinValue);
    }

    /**
     * Ensures correct size of the widget.
     */
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a width constraint the bar asks for 200 px.
        int width = 200;
        if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(widthMeasureSpec)) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        // 30 dp matches thumbTop (14 dp text + 8 dp gap + 8 dp valueTextTop). AT_MOST and EXACTLY
        // specs can only shrink this height, never grow it.
        int height = normalThumb.getHeight() + DimensionUtils.dpToPx(getContext(), 30);
        if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(heightMeasureSpec)) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Draws the widget on the given canvas.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
    	  super.onDraw(canvas);
          paint.setTextSize(textSize);
          paint.setStyle(Paint.Style.FILL);
          paint.setColor(Color.GRAY);
          paint.setAntiAlias(true);
          String minlabel =  getContext().getString(R.string.demo_min_label);
          String maxlabel =  getContext().getString(R.string.demo_max_label);
          float minMaxLabelSize = Math.max(paint.measureText(minlabel), paint.measureText(maxlabel));
          // Labels sit at the thumb's vertical centre. textSize / 3 is integer division: at
          // textSize 42 px it adds 14 px.
          float minMaxHeight = thumbTop + thumbHalfHeight + textSize / 3;
          canvas.drawText(minlabel, 0, minMaxHeight, paint);
          canvas.drawText(maxlabel, getWidth() - minMaxLabelSize, minMaxHeight, paint);
          // The track starts after the wider label plus half a thumb, so a thumb at 0 or 1 does
          // not overlap a label. Example: edgePadding 24, label 60, half thumb 20 gives
          // trackPadding 104.
          trackPadding = edgePadding + minMaxLabelSize + thumbHalfWidth;

          // The grey full-length track is drawn first; the highlighted part is painted over it
          // with the same rect.
          trackRect.left = trackPadding;
          trackRect.right = getWidth() - trackPadding;
          canvas.drawRect(trackRect, paint);

          // When the full range is selected, the line and thumbs are grey and the thumbs use the
          // disabled bitmap. equals on Number needs the same boxed type as well as the same value.
          boolean selectedValuesAreDefault = (getSelectedMinValue().equals(getAbsoluteMinValue())
                  && getSelectedMaxValue().equals(getAbsoluteMaxValue()));

          int colorToUseForButtonsAndHighlightedLine = !selectedValuesAreDefault ? highlightColor : Color.GRAY;

          // draw highlighted range
          trackRect.left = normalizedToPixel(normalizedMinValue);
          trackRect.right = normalizedToPixel(normalizedMaxValue);

          paint.setColor(colorToUseForButtonsAndHighlightedLine);
          canvas.drawRect(trackRect, paint);

          // draw minimum thumb
          if (!singleThumb) {
              drawThumb(normalizedToPixel(normalizedMinValue), (RangeThumb.MIN.equals(pressedThumbType)), canvas,
                      selectedValuesAreDefault);
          }
          // draw maximum thumb
          drawThumb(normalizedToPixel(normalizedMaxValue), RangeThumb.MAX.equals(pressedThumbType), canvas,
                  selectedValuesAreDefault);

          // draw the text if sliders have moved from default edges
          if (!selectedValuesAreDefault) {

              paint.setTextSize(textSize);
              paint.setColor(Color.TRANSPARENT); //selected text

              final int offset = DimensionUtils.dpToPx(getContext(), 3);

              String minText = String.valueOf(getSelectedMinValue());
              String maxText = String.valueOf(getSelectedMaxValue());
              // Text is centred on the thumb; offset widens the measured width by 3 dp before
              // halving.
              float minTextWidth = paint.measureText(minText) + offset;
              float maxTextWidth = paint.measureText(maxText) + offset;

              if (!singleThumb) {
                  canvas.drawText(minText, normalizedToPixel(normalizedMinValue) - minTextWidth * 0.5f, valueTextTop
                          + textSize, paint);
              }
              canvas.drawText(maxText, normalizedToPixel(normalizedMaxValue) - maxTextWidth * 0.5f, valueTextTop
                                  + textSize, paint);
          }
    }

    /**
     * Handles thumb drawing on specific areas on the seekbar's track.
     * @param screenCoord
     * 			   Location within the trackRect of where it should be drawn.
     * @param pressed
     * 			   Is it currently pressed? If true, the pressed bitmap is used.
     * @param canvas
     * 			   Object to draw on.
     */
    private void drawThumb(float screenCoord, boolean pressed, Canvas canvas, boolean areSelectedValuesDefault) {
        // The disabled bitmap takes precedence over the pressed one while the values are at their
        // defaults.
        canvas.drawBitmap((areSelectedValuesDefault ? disabledThumb : (pressed ? pressedThumb : normalThumb)), screenCoord
                - thumbHalfWidth, thumbTop, paint);
    }

    /**
     * Decides which (if any) thumb is touched by the given x-coordinate.
     * 
     * @param touchX
     *            The x-coordinate of a touch event in screen space.
     * @return The pressed thumb or null if none has been touched.
     */
    private RangeThumb getThumbAt(float touchX) {
        // A thumb counts as hit within half a thumb width of its centre.
        boolean minThumbPressed = isNearThumb(touchX, normalizedMinValue);
        boolean maxThumbPressed = isNearThumb(touchX, normalizedMaxValue);
        if (minThumbPressed && maxThumbPressed) {
            // When both thumbs are in reach, a touch right of the view's middle picks MIN and one
            // left of it picks MAX.
            return (touchX / getWidth() > 0.5f) ? RangeThumb.MIN : RangeThumb.MAX;
        } else if (minThumbPressed) {
            return RangeThumb.MIN;
        } else if (maxThumbPressed) {
            return RangeThumb.MAX;
        }
        return null; // no thumb touched
    }

    /**
     * Sets normalized max value to value so that 0 <= value <= 1. Will be
     * called while user is changing thumb value.
     * 
     * @param value
     *            The new normalized max value to set.
     */
    public void setNormalizedMaxValue(double value) {
        // Clamped to [normalizedMinValue, 1], so max can never pass min. Example: min 0.4, value
        // 0.3 gives 0.4; value 1.5 gives 1.
        normalizedMaxValue = Math.max(0d, Math.min(1d, Math.max(value, normalizedMinValue)));
        invalidate();
    }

    /**
     * Sets normalized min value to value so that 0 <= value <= 1. Will be
     * called while user is changing thumb value.
     * 
     * @param value
     *            The new normalized min value to set.
     */
    public void setNormalizedMinValue(double value) {
    	// Clamped to [0, normalizedMaxValue]. Example: max 0.6, value 0.8 gives 0.6; value -0.2
    	// gives 0.
    	normalizedMinValue = Math.max(0d, Math.min(1d, Math.min(value, normalizedMaxValue)));
        invalidate();
    }
    
    /**
     * Tracks touch input and updates the values of min and max accordingly.
     * 
     * @param ev
     *            The touch event that occured.
     */
    private final void trackTouch(MotionEvent ev) {
    	// Uses the active pointer, which ACTION_POINTER_DOWN and onPointerUp may have switched.
    	final int pointerIndex = ev.findPointerIndex(activePointerId);
        final float x = ev.getX(pointerIndex);
        // MOVE the thumbs
        if (RangeThumb.MIN.equals(pressedThumbType) && !singleThumb) {
        	setNormalizedMinValue(pixelToNormalized(x));
        } else if (RangeThumb.MAX.equals(pressedThumbType)) {
        	setNormalizedMaxValue(pixelToNormalized(x));
        }
    }

    private void disallowParentIntercept() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    void startDragging() {
        dragging = true;
    }

    /**
     * int bounds are boxed to Integer, so the converter is picked for Integer.
     */
    public void setAbsoluteValues(int min, int max) {
        this.absoluteMinValue = min;
        this.absoluteMaxValue = max;
        refreshRange();
    }
    
    public void setAbsoluteValues(Number min, Number max) {
        this.absoluteMinValue = min;
        this.absoluteMaxValue = max;
        refreshRange();
    }
    
    void stopDragging() {
        dragging = false;
    }
    
    /**
     * Returns the maximal allowed value.
     * 
     * @return The maximal allowed value.
     */
    public Number getAbsoluteMaxValue() {
        return absoluteMaxValue;
    }
    /**
     * Returns the minimal allowed value.
     * 
     * @return The minimal allowed value.
     */
    public Number getAbsoluteMinValue() {
        return absoluteMinValue;
    }
    /**
     * Returns the currently selected max value.
     * 
     * @return The currently selected max value.
     */
    public Number getSelectedMaxValue() {
        // Rounded to two decimals by denormalize.
        return denormalize(normalizedMaxValue);
    }
    
    public void setSelectedMaxValue(Number value) {
		// A zero-width range pins max at 1, whatever value is passed.
		if (0d == (rangeMax - rangeMin)) {
			setNormalizedMaxValue(1);
		} else {
			setNormalizedMaxValue(normalize(value));
		}
	}
    /**
     * Returns the currently selected min value.
     * 
     * @return The currently selected min value.
     */
    public Number getSelectedMinValue() {
    	return denormalize(normalizedMinValue);
    }
    
    public void setSelectedMinValue(Number value) {
		// A zero-width range pins min at 0, whatever value is passed.
		if (0d == rangeMax - rangeMin) { 
			setNormalizedMinValue(0);
		} else {
			setNormalizedMinValue(normalize(value));
		}
	}
    
    /**
     * Notifies whether value changes while dragging or not
     * @param flag to determine whether to call onRangeChanged() listener while dragging. 
     * 
     */
    public void setNotifyWhileDragging(boolean flag){
    	this.notifyWhileDragging = flag;
    }

    /**
     * Initializes the widget.
     * 
     * @param context
     *            The activity context.
     * @param attrs
     *            The Android attributes.
     */
    private final void init(Context context, AttributeSet attrs) {
        // Without XML attributes the range is 0..100 with two thumbs.
        if (attrs == null) {
            setAbsoluteValues(0, 100);
        } else {
            // Attribute index 0 is the min bound, 1 the max bound, 2 the single-thumb flag. Absent
            // bounds default to 0 and 100.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, 0, 0);
            setAbsoluteValues(readNumber(a, 0, 0), readNumber(a, 1, 100));
            singleThumb = a.getBoolean(2, false);
            a.recycle();
        }

        refreshRange();

        edgePadding = DimensionUtils.dpToPx(context, 8);
        textSize = DimensionUtils.dpToPx(context, 14);
        valueTextTop = DimensionUtils.dpToPx(context, 8);
        // The value text band lies above the thumb: 8 dp top, 14 dp text, 8 dp gap.
        thumbTop = textSize + DimensionUtils.dpToPx(context, 8) + valueTextTop;
        float lineHeight = DimensionUtils.dpToPx(context, 1);
        // Only top and bottom are kept; onDraw overwrites left and right before every draw. The
        // line is 1 dp tall, centred on the thumb's middle.
        trackRect = new RectF(trackPadding, thumbTop + thumbHalfHeight - lineHeight / 2, getWidth() - trackPadding,
                lineHeight / 2 + (thumbTop + thumbHalfHeight));
        
        setFocusable(true);
        setFocusableInTouchMode(true);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Converts a pixel value to normalized.
     * 
     * @param screenCoord
     *            The pixel value to convert.
     * @return The converted value in normalized coordinates [0,1].
     */
    private double pixelToNormalized(float screenCoord) {
        int width = getWidth();
        // If the view is no wider than both paddings, this returns 0 instead of dividing by zero
        // or by a negative width.
        if (width <= 2 * trackPadding) {
            // prevent division by zero, simply return 0.
            return 0d;
        } else {
            // Example: width 500, trackPadding 50, x 250 gives 200 / 400 = 0.5. Points outside the
            // track clamp to 0 or 1.
            double result = (screenCoord - trackPadding) / (width - 2 * trackPadding);
            return Math.min(1d, Math.max(0d, result));
        }
    }

    /**
     * Invokes when we need to check the multi-touch pointers events.
     */
    private final void onPointerUp(MotionEvent ev) {
        // The leaving pointer's index is packed into the action bits.
        final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            lastTouchX = ev.getX(newPointerIndex);
            activePointerId = ev.getPointerId(newPointerIndex);
        }
    }
    /**
     * Tests if the given thumb is within the range of the given coordinate.
     * 
     * @param screenCoord
     *            The x-coordinate in screen space where to draw the image.
     * @param normalizedThumbValue
     *            The normalized value of the thumb to test.
     * @return true if the thumb is within the range.
     */
    private boolean isNearThumb(float screenCoord, double normalizedThumbValue) {
    	float pixelCoord = normalizedToPixel(normalizedThumbValue);
        return Math.abs(screenCoord - pixelCoord) <= thumbHalfWidth;
    }
    /**
     * Converts a normalized value to a pixel position. 0-1 to trackRect.left-trackRect.right.
     * 
     * @param normalizedCoord
     *            value in 0-1
     * @return The converted value in screen space.
     */
    private float normalizedToPixel(double normalizedCoord) {
        // Inverse of pixelToNormalized, without clamping. Example: width 500, trackPadding 50,
        // 0.25 gives 150.
        return (float) (trackPadding + normalizedCoord * (getWidth() - 2 * trackPadding));
    }
    
    /**
     * Converts a normalized value (0 to 1) to a Number between the absolute min and max values,
     * rounded to two decimals.
     * 
     * @param normalized The normalized value to convert.
     * @return The converted Number value.
     */
    private Number denormalize(double normalized) {
        // Example: range 0..100, normalized 0.12345 gives 12.345, then round(1234.5) / 100 = 12.35
        // before the converter is applied.
        double range = rangeMin + ((rangeMax - rangeMin) * normalized); 
        return converter.toNumber(Math.round(range * 100) / 100d);
    }
    
    /**
     * Read the numeric value from the array, no matter if it is a float or an int.
     * 
     * @param array
     *            The array to read numerics from.
     * @param index
     *            The index from which to read.
     * @param defaultValue
     *            the default value if array cell is empty.
     * @return The numeric value found in the array.
     */
    private Number readNumber(TypedArray array, int index, int defaultValue) {
        TypedValue peekedValue = array.peekValue(index);
        if (null == peekedValue) {
            // An absent attribute returns the int default, boxed to Integer.
            return defaultValue;
        }
        // A float attribute gives a Float; any other type is read as an integer. So writing 2.5
        // rather than 2 in XML changes the result type.
        return (TypedValue.TYPE_FLOAT == peekedValue.type) ? (Number) array.getFloat(index, defaultValue) : (Number) array.getInteger(
                index, defaultValue);
    }
    
    /**
     * Set a value listener whenever the min value, the max value or both of the selected values
     * had changed.
     * 
     * @param listener
     *            The listener to set.
     */
    public void setOnRangeSeekBarChangeListener(RangeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
    	// Only the normalized positions are saved. Restored positions are read against whatever
    	// absolute range is set at that time.
    	Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER", super.onSaveInstanceState());
        bundle.putDouble("MIN", normalizedMinValue);
        bundle.putDouble("MAX", normalizedMaxValue);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcel) {
    	// Expects the Bundle built in onSaveInstanceState, with the same keys.
    	final Bundle bundle = (Bundle) parcel;
        super.onRestoreInstanceState(bundle.getParcelable("SUPER"));
        normalizedMinValue = bundle.getDouble("MIN");
        normalizedMaxValue = bundle.getDouble("MAX");
    }
}
