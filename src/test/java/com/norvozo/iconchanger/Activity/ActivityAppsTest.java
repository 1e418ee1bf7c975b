/*
 * Robolectric tests for the start screen. Before each test three launcher apps are installed in
 * the shadow package manager, then the activity is driven through setup() and its two pages are
 * checked: the apps grid fills in after a background load and is sorted by label, the shortcuts
 * list shows four fixed entries, and a tap on either stores the pick in Utils and starts an
 * intent, which is read back from the shadow activity.
 */
package com.norvozo.iconchanger.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvozo.iconchanger.Adapter.PagerTabsAdapter;
import com.norvozo.iconchanger.R;
import com.norvozo.iconchanger.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityAppsTest {
	ActivityController<ActivityApps> controller;

	@Before
	public void installLauncherApps() {
		// The controller must exist before the apps are added, since addLauncherApp reaches the
		// package manager through controller.get().
		controller = Robolectric.buildActivity(ActivityApps.class);
		addLauncherApp("org.example.beta", "beta");
		addLauncherApp("org.example.zoom", "Zoom");
		addLauncherApp("org.example.alpha", "Alpha");
	}

	private void addLauncherApp(String pkg, String label) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		info.applicationInfo.nonLocalizedLabel = label;
		ActivityInfo main = new ActivityInfo();
		main.packageName = pkg;
		main.name = pkg + ".Main";
		main.applicationInfo = info.applicationInfo;
		ShadowPackageManager packages = shadowOf(controller.get().getPackageManager());
		packages.installPackage(info);
		packages.addOrUpdateActivity(main);
		// MAIN plus LAUNCHER makes each fake activity resolve like a home-screen entry; without
		// the filter the package would be installed but unlisted.
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(new ComponentName(pkg, main.name), filter);
	}

	/** Idles the main looper until the AsyncTask has handed the grid its adapter. */
	private GridView loadedGrid(ActivityApps activity) throws InterruptedException {
		GridView grid = (GridView) activity.findViewById(R.id.gdAppList);
		// At most 500 rounds of 10 ms, so about 5 s. The sleep lets the background work finish,
		// and idling the main looper runs whatever it posted back, which is when the adapter
		// appears.
		for (int i = 0; i < 500 && grid.getAdapter() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(grid.getAdapter());
		return grid;
	}

	private ListView shortcuts(ActivityApps activity) {
		((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
		// Idling after the page switch lets the pager build the second page, so lvShortcutList can
		// be found.
		shadowOf(Looper.getMainLooper()).idle();
		return (ListView) activity.findViewById(R.id.lvShortcutList);
	}

	@Test
	public void startsOnFirstOfTwoPages() {
		ViewPager pager = (ViewPager) controller.setup().get().findViewById(R.id.pager);
		assertTrue(pager.getAdapter() instanceof PagerTabsAdapter);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(0, pager.getCurrentItem());
	}

	@Test
	public void appsPageShowsLauncherAppsSortedByLabel() throws InterruptedException {
		ActivityApps activity = controller.setup().get();
		// setup() has already shown the loading dialog, so the latest dialog is the one to check
		// before the load ends.
		ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Loading...", shadowOf(loading).getMessage().toString());
		GridView grid = loadedGrid(activity);
		assertFalse(loading.isShowing());
		List<String> labels = new ArrayList<String>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			labels.add(((TextView) cell.findViewById(R.id.tvNewName)).getText().toString());
			assertNotNull(((ImageView) cell.findViewById(R.id.ivNewIcon)).getDrawable());
		}
		// Case-sensitive, as LabelComparator sorts: capitals before lower case.
		assertEquals(List.of("Alpha", "Icon Changer", "Zoom", "beta"), labels);
	}

	@Test
	public void appsPageLeftWhileLoadingDoesNotCrash() {
		List<Runnable> loading = new ArrayList<Runnable>();
		// Queued tasks are only collected, not run, so the activity can be paused, stopped and
		// destroyed first. Running them afterwards and idling delivers their results to a
		// destroyed activity; the test passes if nothing throws.
		ShadowPausedAsyncTask.overrideExecutor(loading::add);
		controller.setup().pause().stop().destroy();
		for (Runnable task : loading) {
			task.run();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void shortcutsPageShowsFourEntriesInAlternatingRows() {
		ListView list = shortcuts(controller.setup().get());
		String expected[] = { "People", "Setting", "Messages", "Dial" };
		assertEquals(expected.length, list.getAdapter().getCount());
		for (int i = 0; i < expected.length; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(expected[i], ((TextView) row.findViewById(R.id.tvlistAppName)).getText().toString());
			assertNotNull(((ImageView) row.findViewById(R.id.ivlistAppIcon)).getDrawable());
			// Even rows are light gray and odd rows white, so row 2 ("Messages") is gray and row 3
			// ("Dial") white.
			assertEquals(i % 2 == 0 ? Color.LTGRAY : Color.WHITE,
					((ColorDrawable) row.findViewById(R.id.llAppList).getBackground()).getColor());
		}
	}

	@Test
	public void tappingAnAppRecordsItAndOpensIt() throws InterruptedException {
		ActivityApps activity = controller.setup().get();
		GridView grid = loadedGrid(activity);
		// Position 2 in the sorted order Alpha, Icon Changer, Zoom, beta is Zoom, so its package
		// and .Main class are expected.
		grid.getAdapter().getView(2, null, grid).performClick();
		assertEquals(0, Utils.identityPage);
		assertEquals("Zoom", Utils.selobj.appname);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, started.getAction());
		assertEquals(new ComponentName("org.example.zoom", "org.example.zoom.Main"), started.getComponent());
	}

	@Test
	public void tappingAShortcutRecordsItAndOpensItsScreen() {
		ActivityApps activity = controller.setup().get();
		ListView list = shortcuts(activity);
		// Position 2 is "Messages", which maps to the selector intent in callIntent, hence the
		// check on the selector's category rather than on the action.
		list.getAdapter().getView(2, null, list).performClick();
		assertEquals(1, Utils.identityPage);
		// assertSame requires the very adapter item to be stored, not an equal copy.
		assertSame(list.getAdapter().getItem(2), Utils.selobj);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertTrue(started.getSelector().hasCategory(Intent.CATEGORY_APP_MESSAGING));
	}
}
