/*
 * Declares a package-private class with no fields or methods.
 */
package com.draririo.totalvideoeditor;

class EmptyStub {

}
