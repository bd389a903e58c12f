/*
 * Public final class that declares no fields, methods or constructors.
 */
package com.draririo.totalvideoeditor;

public final class EmptyHolderC {

}
