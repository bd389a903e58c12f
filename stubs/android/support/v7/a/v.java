// Stand-in for an AppCompat activity class (support library v7) called by its obfuscated name;
// CutActivity's base, a plain subclass of the activity stand-in.
package android.support.v7.a;

public class v extends e {
}
