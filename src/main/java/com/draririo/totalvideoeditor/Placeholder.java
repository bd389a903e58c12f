/*
 * Declares an empty class with no fields or methods.
 */
package com.draririo.totalvideoeditor;

class Placeholder {
}
