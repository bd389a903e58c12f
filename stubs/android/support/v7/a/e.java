// Stand-in for the AppCompat activity base class (support library v7), called by its obfuscated
// name. Screens run on the platform Activity; g() hands out the action bar stand-in.
package android.support.v7.a;

public class e extends android.app.Activity {

	public a g() {
		return new a(getActionBar());
	}
}
