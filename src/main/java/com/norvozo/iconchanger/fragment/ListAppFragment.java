/*
 * Loads every launcher activity on the device off the UI thread, sorts them by label and shows
 * them in a grid through ListAppAdapter. A progress dialog appears in onPreExecute and is
 * dismissed once the adapter is attached. The task starts from onCreateView, so each new view
 * triggers a fresh query.
 */
package com.norvozo.iconchanger.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.norvozo.iconchanger.Adapter.ListAppAdapter;
import com.norvozo.iconchanger.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ListAppFragment extends Fragment {
	GridView gdAppList;
	ListAppAdapter adapter;
	PackageManager pm;
	View rootView;
	/**
	 * doInBackground writes this list and onPostExecute reads it. AsyncTask runs onPostExecute
	 * only after doInBackground has returned.
	 */
	ArrayList<ResolveInfo> resolveInfoList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.application_fragment, container, false);
		gdAppList = (GridView) rootView.findViewById(R.id.gdAppList);
		pm = getActivity().getPackageManager();
		new loadAppList().execute();
		return rootView;
	}

	private class loadAppList extends AsyncTask<Void, Void, String> {
		ProgressDialog pd = null;

		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(getActivity());
			pd.setMessage("Loading...");
			pd.show();
		}

		@Override
		protected String doInBackground(Void... arg0) {
			// An ACTION_MAIN intent with CATEGORY_LAUNCHER matches the entry activities that a
			// home screen lists.
			Intent intent = new Intent(Intent.ACTION_MAIN, null);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			resolveInfoList = (ArrayList<ResolveInfo>) pm.queryIntentActivities(intent, 0);

			Collections.sort(resolveInfoList, new LabelComparator());

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// onPostExecute runs on the UI thread, so the adapter is attached and the dialog
			// dismissed here. A fragment that left its activity meanwhile has neither any more.
			if (getActivity() == null) {
				return;
			}
			adapter = new ListAppAdapter(getActivity(), resolveInfoList);
			gdAppList.setAdapter(adapter);

			pd.dismiss();
		}

		class LabelComparator implements Comparator<ResolveInfo>

		{
			@Override
			public int compare(ResolveInfo s1, ResolveInfo s2) {
				// String.compareTo is case-sensitive, so "Zoom" sorts before "camera". Both labels
				// are loaded again on every comparison.
				return s1.loadLabel(pm).toString().compareTo(s2.loadLabel(pm).toString());
			}
		}
	}
}
