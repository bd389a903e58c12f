/*
 * Drives the watermarked-videos list end to end under Robolectric. Both MainActivity menu entries
 * must start it, an empty MP4_Video_Cutter folder must give a toast, and then .mp4 files from two
 * subfolders are listed while an .mp3 is not. The first row's play, share and delete buttons are
 * then clicked in order, each checked through the next started activity or the latest toast. The
 * helpers build the activity, run the main looper, render rows and copy files.
 */
package vj.video.watermarktovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.draririo.totalvideoeditor.MainActivity;
import com.draririo.totalvideoeditor.Media;
import com.vj.mp4videocutter.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;

/** The watermarked-videos list: every .mp4 under MP4_Video_Cutter, with play, share and delete. */
@RunWith(RobolectricTestRunner.class)
public class WaterMarkVideosProTest {

	/**
	 * A fresh folder per test holds the source video that Media.video writes.
	 */
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void listsPlaysSharesAndDeletesEveryVideo() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.waterMarkProMenu).performClick();
		assertOpensList(shadowOf(main).getNextStartedActivity());
		main.findViewById(R.id.waterMarkPro).performClick();
		Intent open = shadowOf(main).getNextStartedActivity();
		assertOpensList(open);
		Media.runTasksInline();

		File root = new File(Environment.getExternalStorageDirectory(), "MP4_Video_Cutter");
		// mkdirs returns true only if the folder did not exist yet, so storage must start empty.
		assertTrue(root.mkdirs());
		load(open);
		// The folder exists but holds no files, so the list's empty case must show this toast.
		assertEquals("No Videos Found", ShadowToast.getTextOfLatestToast());

		File marked = copy(Media.video(temp.getRoot(), "v.mp4", 1), new File(root, "WaterMark/marked.mp4"));
		Map<String, File> files = Map.of("marked.mp4", marked,
				"cut.mp4", copy(marked, new File(root, "Cut Videos/cut.mp4")));
		// The .mp3 copy checks that only .mp4 files are counted: the count below must stay 2.
		copy(marked, new File(root, "VideoToMp3/song.mp3"));
		WaterMarkVideosPro list = load(open);
		ListAdapter adapter = ((ListView) list.findViewById(R.id.listView1)).getAdapter();
		assertEquals(2, adapter.getCount());
		// Row order is not fixed, so both names are compared as a set.
		assertEquals(files.keySet(), Set.of(name(row(list, 0)), name(row(list, 1))));

		View first = row(list, 0);
		// The map turns the first row's shown name into the file that play, share and delete must
		// act on.
		File file = files.get(name(first));
		first.findViewById(R.id.Play).performClick();
		Intent play = shadowOf(list).getNextStartedActivity();
		Media.assertPlays(play, file, "video/*");

		first.findViewById(R.id.button1).performClick();
		Intent chooser = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));

		first.findViewById(R.id.delete).performClick();
		assertEquals("Video Deleted!", ShadowToast.getTextOfLatestToast());
		assertFalse(file.exists());
		// The same adapter instance is asserted on, so deleting must update it in place.
		assertEquals(1, adapter.getCount());
		assertTrue(files.get(name(row(list, 0))).exists());
	}

	private static void assertOpensList(Intent intent) {
		assertEquals(WaterMarkVideosPro.class.getName(), intent.getComponent().getClassName());
	}

	private static WaterMarkVideosPro load(Intent open) {
		WaterMarkVideosPro list = Robolectric.buildActivity(WaterMarkVideosPro.class, open).setup().get();
		// Idling the main looper runs any work posted during setup before the rows are read.
		shadowOf(Looper.getMainLooper()).idle();
		return list;
	}

	private static View row(WaterMarkVideosPro list, int position) {
		ListView view = list.findViewById(R.id.listView1);
		// Passing null gives the adapter no view to recycle, so each call renders the row anew.
		return view.getAdapter().getView(position, null, view);
	}

	private static String name(View row) {
		return ((TextView) row.findViewById(R.id.textView1)).getText().toString();
	}

	private static File copy(File from, File to) throws Exception {
		// Files.copy throws if the target exists, so every target path must be new.
		to.getParentFile().mkdirs();
		Files.copy(from.toPath(), to.toPath());
		return to;
	}
}
