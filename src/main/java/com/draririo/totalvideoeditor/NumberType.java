package com.draririo.totalvideoeditor;

import java.math.BigDecimal;

/**
 * The Number type of RangeSeekBar's values, taken from its min bound. The order of the constants
 * is the order SwitchMapHolder numbers them in (cases 1 to 7).
 */
enum NumberType {
	LONG, DOUBLE, INTEGER, FLOAT, SHORT, BYTE, BIG_DECIMAL;

	/**
	 * A null value fails every instanceof check and then throws NullPointerException from
	 * getClass(), not IllegalArgumentException.
	 */
	static NumberType of(Number value) throws IllegalArgumentException {
		if (value instanceof Long) {
			return LONG;
		}
		if (value instanceof Double) {
			return DOUBLE;
		}
		if (value instanceof Integer) {
			return INTEGER;
		}
		if (value instanceof Float) {
			return FLOAT;
		}
		if (value instanceof Short) {
			return SHORT;
		}
		if (value instanceof Byte) {
			return BYTE;
		}
		if (value instanceof BigDecimal) {
			return BIG_DECIMAL;
		}
		throw new IllegalArgumentException("Number class '" + value.getClass().getName()
				+ "' is not supported");
	}

	/**
	 * Converts value to this type; the integral types truncate toward zero.
	 */
	Number toNumber(double value) {
		// Cases go through SwitchMapHolder, so reordering these constants means updating that
		// table too.
		switch (SwitchMapHolder.NUMBER_TYPE_CASES[ordinal()]) {
		case 1:
			return Long.valueOf((long) value);
		case 2:
			return Double.valueOf(value);
		case 3:
			return Integer.valueOf((int) value);
		case 4:
			return Float.valueOf((float) value);
		case 5:
			return Short.valueOf((short) value);
		case 6:
			// The double narrows through int and then wraps: 300.7 becomes 300, then 44.
			return Byte.valueOf((byte) value);
		case 7:
			// new BigDecimal(double) keeps the exact binary value, so 0.1 does not come out as
			// exactly 0.1.
			return new BigDecimal(value);
		default:
			throw new InstantiationError("can't convert " + this + " to a Number object");
		}
	}
}
