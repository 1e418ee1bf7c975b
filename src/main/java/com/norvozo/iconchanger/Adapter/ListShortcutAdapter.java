/*
 * Shows a given list of SelectionAppObjectModel entries as rows with an icon and a name, striping
 * the row backgrounds by position. The adapter keeps a reference to the caller's list rather than
 * a copy. A tap hands the row's position and model to ActivityApps.callIntent(int,
 * SelectionAppObjectModel).
 */
package com.norvozo.iconchanger.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvozo.iconchanger.Activity.ActivityApps;
import com.norvozo.iconchanger.R;
import com.norvozo.iconchanger.model.SelectionAppObjectModel;

import java.util.ArrayList;

public class ListShortcutAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater inflater;
	ArrayList<SelectionAppObjectModel> list;

	public ListShortcutAdapter(Context context, ArrayList<SelectionAppObjectModel> applist) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mContext = context;
		this.list = applist;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;

	}

	private class ViewHolder {
		ImageView ivAppIcon;
		TextView tvAppName;
		LinearLayout llAppList;
	}

	@Override
	public View getView(final int position, View convertview, ViewGroup parent) {

		ViewHolder holder;

		// The holder is cached in the tag, so a recycled row skips the findViewById lookups.
		if (convertview == null) {
			convertview = inflater.inflate(R.layout.icon_shortcut, null);
			holder = new ViewHolder();
			holder.ivAppIcon = (ImageView)convertview.findViewById(R.id.ivlistAppIcon);
			holder.tvAppName = (TextView)convertview.findViewById(R.id.tvlistAppName);
			holder.llAppList = (LinearLayout)convertview.findViewById(R.id.llAppList);
			convertview.setTag(holder);
		} else {
			holder = (ViewHolder) convertview.getTag();
		}
		holder.tvAppName.setText(list.get(position).appname);
		holder.ivAppIcon.setImageDrawable(list.get(position).appicon);
		
		// alternate row colors
		if (position % 2 == 0)
		{
			// Both branches must set a color because a recycled row keeps its old background. For
			// example, rows 0 and 2 get light gray, and rows 1 and 3 get white.
			holder.llAppList.setBackgroundColor(Color.LTGRAY);
		}
		else
		{
			holder.llAppList.setBackgroundColor(Color.WHITE);
		}
		
		// The listener captures the final position and is replaced on each bind, so it always
		// matches the row's current item. mContext must be an ActivityApps for the cast to
		// succeed.
		convertview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				((ActivityApps)mContext).callIntent(position, list.get(position));
			}
		});
		return convertview;
	}
}
