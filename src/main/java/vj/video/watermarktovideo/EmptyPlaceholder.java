/*
 * Declares an empty package-private class with no fields or methods.
 */
package vj.video.watermarktovideo;

class EmptyPlaceholder {
}
