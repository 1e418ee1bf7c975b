/*
 * Binds a list of launchable activities (ResolveInfo) to grid cells that show each app's label and
 * icon, both read through the PackageManager. Cells are recycled through a ViewHolder kept in the
 * view's tag. Tapping a cell builds a SelectionAppObjectModel from that entry, stores it in static
 * Utils fields and then calls callIntent() on the hosting ActivityApps.
 */
package com.norvozo.iconchanger.Adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvozo.iconchanger.Activity.ActivityApps;
import com.norvozo.iconchanger.R;
import com.norvozo.iconchanger.model.SelectionAppObjectModel;
import com.norvozo.iconchanger.utils.Utils;

import java.util.ArrayList;

public class ListAppAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater inflater;
	PackageManager pm;
	ArrayList<ResolveInfo> list;
	/**
	 * list and searchList start as the same reference, and the count, the items and the click
	 * handler all read searchList.
	 */
	private ArrayList<ResolveInfo> searchList;

	public ListAppAdapter(final Context context,
			ArrayList<ResolveInfo> applist) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mContext = context;
		this.list = applist;
		this.searchList = applist;
		pm = mContext.getPackageManager();
	}

	@Override
	public int getCount() {
		return searchList.size();
	}

	@Override
	public ResolveInfo getItem(int position) {
		return searchList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;

	}

	static class ViewHolder {
		ImageView ivAppIcon;
		TextView tvAppName;
	}

	@Override
	public View getView(final int position, View convertview, ViewGroup parent) {

		ViewHolder holder;

		// A null convertview means there is no cell to recycle, so one is inflated and its child
		// views are cached in the tag. Otherwise the cached holder is reused and only the text and
		// icon change.
		if (convertview == null) {
			convertview = inflater.inflate(R.layout.icon_application, null);
			holder = new ViewHolder();
			holder.ivAppIcon = (ImageView) convertview
					.findViewById(R.id.ivNewIcon);
			holder.tvAppName = (TextView) convertview
					.findViewById(R.id.tvNewName);

			convertview.setTag(holder);
		} else {
			holder = (ViewHolder) convertview.getTag();
		}
		holder.tvAppName
				.setText(searchList.get(position).activityInfo.applicationInfo
						.loadLabel(pm).toString());
		holder.ivAppIcon
				.setImageDrawable(searchList.get(position).activityInfo.applicationInfo
						.loadIcon(pm));
		// A new listener is attached on every bind, so a recycled cell reports its current
		// position rather than the one it was first built for.
		convertview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Utils.identityPage = 0;
				SelectionAppObjectModel obj = new SelectionAppObjectModel();
				obj.appname = searchList.get(position).activityInfo.applicationInfo
						.loadLabel(pm).toString();
				obj.packname = searchList.get(position).activityInfo.applicationInfo.packageName;
				obj.classname = searchList.get(position).activityInfo.name;
				obj.appicon = searchList.get(position).activityInfo.applicationInfo
						.loadIcon(pm);
				// The selection goes into the static field before callIntent() runs. mContext must
				// be an ActivityApps, or the cast throws ClassCastException.
				Utils.selobj = obj;
				((ActivityApps) mContext).callIntent();
			}
		});

		return convertview;
	}
}
