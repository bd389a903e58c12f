/*
 * The static initializer fills the table once when the class loads. The slot for LONG gets 1,
 * DOUBLE 2, INTEGER 3, FLOAT 4, SHORT 5, BYTE 6 and BIG_DECIMAL 7. A slot for any other constant
 * keeps the int default of 0.
 */
package com.draririo.totalvideoeditor;

class SwitchMapHolder {

    // Maps NumberType ordinals to switch case indices
    static final int[] NUMBER_TYPE_CASES = new int[NumberType.values().length];

    static {
        // Each assignment has its own try, so a constant absent from NumberType at run time throws
        // NoSuchFieldError only for that slot, and the other slots still get filled.
        try {
            NUMBER_TYPE_CASES[NumberType.LONG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            NUMBER_TYPE_CASES[NumberType.DOUBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            NUMBER_TYPE_CASES[NumberType.INTEGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            NUMBER_TYPE_CASES[NumberType.FLOAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            NUMBER_TYPE_CASES[NumberType.SHORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            NUMBER_TYPE_CASES[NumberType.BYTE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            NUMBER_TYPE_CASES[NumberType.BIG_DECIMAL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
