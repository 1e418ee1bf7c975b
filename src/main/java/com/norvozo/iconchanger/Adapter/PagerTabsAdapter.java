/*
 * Supplies the two pager tabs: index 0 is a new ListAppFragment (the app grid) and index 1 is a
 * new AppShortcutFragment (the shortcut list).
 */
package com.norvozo.iconchanger.Adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norvozo.iconchanger.fragment.AppShortcutFragment;
import com.norvozo.iconchanger.fragment.ListAppFragment;

public class PagerTabsAdapter extends FragmentPagerAdapter {
	Context ctx;

	public PagerTabsAdapter(FragmentManager fm,Context ctx) {
		super(fm);
		this.ctx = ctx;
	}

	@Override
	public Fragment getItem(int index) {
		// getCount() returns 2, so the pager only requests indexes 0 and 1.
		switch (index) {
		case 0:
			return new ListAppFragment();
		case 1:
			return new AppShortcutFragment();
		}
		return null;
	}

	@Override
	public int getCount() {
		// number of tabs
		return 2;
	}

}
