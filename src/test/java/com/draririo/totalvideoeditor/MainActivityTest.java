/*
 * Covers three MainActivity behaviours. FilePathHelper turns a content URI into the path held in
 * the provider's "_data" column, and a file URI into its decoded path. Three buttons ask for both
 * storage permissions and start nothing else until those are granted. Back asks before leaving,
 * and choosing the negative button stops the question for that activity and for any later one.
 */
package com.draririo.totalvideoeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import com.vj.mp4videocutter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** MainActivity's storage-permission gate, its exit dialog, and how a picked URI becomes a path. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Order matters, because assertArrayEquals compares this array with the requested permissions
	 * in order.
	 */
	private static final String[] STORAGE = {
			Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
	/**
	 * Action of the intent that a runtime permission request starts; the shadow records it as a
	 * started activity.
	 */
	private static final String ASK = "android.content.pm.action.REQUEST_PERMISSIONS";
	/**
	 * The buttons gated behind the storage permission; no other button is checked here.
	 */
	private static final int[] GATED = { R.id.pickPictures, R.id.audioVideoMix, R.id.audioVideoMixOut };

	/** A media store that knows one video, by its "_data" column. */
	public static class MediaStoreProvider extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Whatever the URI or projection, the query answers one row whose _data column holds
			// the path.
			MatrixCursor cursor = new MatrixCursor(new String[] { "_data" });
			cursor.addRow(new Object[] { "/storage/DCIM/clip.mp4" });
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return "video/mp4";
		}

		/**
		 * The write methods do nothing, because the tests only query.
		 */
		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void aPickedUriBecomesItsFilePath() {
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media.test");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("/storage/DCIM/clip.mp4",
				FilePathHelper.getPath(activity, Uri.parse("content://media.test/video/7")));
		// The %20 in the file URI comes back as a space in the path.
		assertEquals("/storage/My Clips/a.mp4",
				FilePathHelper.getPath(activity, Uri.parse("file:///storage/My%20Clips/a.mp4")));
	}

	@Test
	public void storageButtonsAskForThePermissionUntilItIsGranted() {
		for (int id : GATED) {
			// Denied afresh on each pass, since the previous pass ended by granting it; each pass
			// also builds a new activity.
			shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			ShadowActivity screen = shadowOf(activity);
			activity.findViewById(id).performClick();
			assertArrayEquals(STORAGE, screen.getLastRequestedPermission().requestedPermissions);
			// The permission request is all this click starts.
			assertEquals(ASK, screen.getNextStartedActivity().getAction());
			assertNull(screen.getNextStartedActivity());

			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
			activity.findViewById(id).performClick();
			// Now the click goes through: the picker or the screen (LauncherTest checks which).
			assertNotEquals(ASK, screen.getNextStartedActivity().getAction());
		}
	}

	@Test
	public void backAsksBeforeLeavingUntilNeverAskIsChosen() {
		MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(pressBackAndClick(first, AlertDialog.BUTTON_POSITIVE));

		MainActivity cancelled = Robolectric.buildActivity(MainActivity.class).setup().get();
		cancelled.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		// Runs the work the dialog posted on the main looper before isFinishing is read, so
		// cancelling also ends the screen.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(cancelled.isFinishing());

		MainActivity never = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The negative button keeps the screen open and records the choice.
		assertFalse(pressBackAndClick(never, AlertDialog.BUTTON_NEGATIVE));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		never.onBackPressed();
		assertTrue(never.isFinishing());
		// No new dialog was shown, so back now finishes at once.
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());

		// A new instance also skips the dialog, so the choice outlives the activity that took it.
		MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
		restarted.onBackPressed();
		assertTrue(restarted.isFinishing());
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	/** Presses back, clicks the dialog's button; tells whether the screen is finishing. */
	private static boolean pressBackAndClick(MainActivity activity, int button) {
		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Runs what the click posted before the finishing state is read.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.isFinishing();
	}
}
