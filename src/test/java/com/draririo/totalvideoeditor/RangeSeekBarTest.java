/*
 * Checks RangeSeekBar's value rules on a view built from Robolectric's application context.
 * Selected values are clamped to the absolute bounds and cannot cross each other. Values are
 * converted to the numeric type of the min bound through NumberType.
 */
package com.draririo.totalvideoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

/** The range bar's rules: thumbs stay inside the range and in order; values keep the bounds' type. */
@RunWith(RobolectricTestRunner.class)
public class RangeSeekBarTest {

	@Test
	public void thumbsStayWithinTheRangeAndInOrder() {
		RangeSeekBar bar = new RangeSeekBar(RuntimeEnvironment.getApplication());
		bar.setAbsoluteValues(0, 4000);
		// -500 and 5000 lie outside 0..4000, so each is clamped to the nearer bound.
		bar.setSelectedMinValue(-500);
		bar.setSelectedMaxValue(5000);
		assertEquals(0, bar.getSelectedMinValue());
		assertEquals(4000, bar.getSelectedMaxValue());
		bar.setSelectedMaxValue(3000);
		// 3500 is above the selected max of 3000, so the min stops at the max instead of passing
		// it.
		bar.setSelectedMinValue(3500);
		assertEquals(3000, bar.getSelectedMinValue());
		bar.setSelectedMinValue(1000);
		bar.setSelectedMaxValue(500);
		assertEquals(1000, bar.getSelectedMaxValue());
	}

	@Test
	public void valuesTakeTheTypeOfTheMinBound() {
		RangeSeekBar bar = new RangeSeekBar(RuntimeEnvironment.getApplication());
		bar.setAbsoluteValues(0L, 4000);
		// The min bound 0L is a Long, so 1234.567 becomes 1234L; assertEquals on objects also
		// compares the boxed type.
		bar.setSelectedMinValue(1234.567);
		assertEquals(1234L, bar.getSelectedMinValue());
		bar.setAbsoluteValues(0d, 10d);
		bar.setSelectedMinValue(1d / 3);
		// With Double bounds, 1/3 comes back as 0.33, not 0.3333….
		assertEquals(0.33, bar.getSelectedMinValue());

		for (NumberType type : NumberType.values()) {
			assertEquals(type, NumberType.of(type.toNumber(2.7)));
		}
		assertEquals(2, NumberType.INTEGER.toNumber(2.7));
		// -2.7 gives -2, not -3: the fraction is dropped toward zero.
		assertEquals(-2L, NumberType.LONG.toNumber(-2.7));
		assertEquals(2.7f, NumberType.FLOAT.toNumber(2.7));
		// AtomicInteger is a Number with no matching NumberType, so it is refused.
		assertThrows(IllegalArgumentException.class, () -> NumberType.of(new AtomicInteger()));
	}
}
