package com.norvozo.iconchanger.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.norvozo.iconchanger.Adapter.PagerTabsAdapter;
import com.norvozo.iconchanger.R;
import com.norvozo.iconchanger.model.SelectionAppObjectModel;
import com.norvozo.iconchanger.utils.Utils;

/**
 * Start screen: a pager with the apps page and the shortcuts page. Both pages hand a tap on to
 * callIntent.
 */
public class ActivityApps extends FragmentActivity {
	ViewPager viewPager;
	PagerTabsAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apps);
		viewPager = (ViewPager) findViewById(R.id.pager);
		mAdapter = new PagerTabsAdapter(getSupportFragmentManager(), this);
		viewPager.setAdapter(mAdapter);
	}

	/**
	 * Opens the app picked on the apps page, which ListAppAdapter stored in Utils.selobj.
	 */
	public void callIntent() {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.setClassName(Utils.selobj.packname, Utils.selobj.classname);
		startActivity(intent);
	}

	/**
	 * Records the shortcut picked and opens the screen it is named for, in AppShortcutFragment's
	 * order.
	 */
	public void callIntent(int position, SelectionAppObjectModel obj) {
		Utils.identityPage = 1;
		Utils.selobj = obj;
		Intent shortcuts[] = { new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI),
				new Intent(Settings.ACTION_SETTINGS),
				Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MESSAGING),
				new Intent(Intent.ACTION_DIAL) };
		startActivity(shortcuts[position]);
	}
}
