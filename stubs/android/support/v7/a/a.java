// Stand-in for the AppCompat action bar (support library v7), called by its obfuscated name: it
// hands its one called member on to the platform action bar, when the screen has one.
package android.support.v7.a;

public class a {
	private final android.app.ActionBar actionBar;

	a(android.app.ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	/** Display home as up. */
	public void a(boolean showHomeAsUp) {
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
		}
	}
}
