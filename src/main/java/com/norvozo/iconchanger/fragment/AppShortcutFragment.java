/*
 * Builds four fixed shortcut entries (People, Setting, Messages, Dial), each with a label and a
 * bundled drawable, and shows them in a ListView through ListShortcutAdapter. Only appname and
 * appicon are set, so packname and classname stay null.
 */
package com.norvozo.iconchanger.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norvozo.iconchanger.Adapter.ListShortcutAdapter;
import com.norvozo.iconchanger.R;
import com.norvozo.iconchanger.model.SelectionAppObjectModel;

import java.util.ArrayList;

public class AppShortcutFragment extends Fragment {
	ListView lvShortcutList;
	ListShortcutAdapter adapter;
	SelectionAppObjectModel obj = null;
	ArrayList<SelectionAppObjectModel> shortcutList;
	View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.shortcut_fragment, container, false);
		lvShortcutList = (ListView) rootView.findViewById(R.id.lvShortcutList);
		shortcutList = new ArrayList<SelectionAppObjectModel>();

		// Icons pair with labels by index, so both arrays need the same length and order.
		int shortcutIcons[] = { R.drawable.ic_contact, R.drawable.ic_settings, R.drawable.ic_message,
				R.drawable.ic_call };
		String label[] = { "People", "Setting", "Messages", "Dial" };
		// The loop runs label.length times and reads shortcutIcons with the same i. For example, i
		// = 2 pairs "Messages" with ic_message.
		for (int i = 0; i < label.length; i++) {
			obj = new SelectionAppObjectModel();
			obj.appname = label[i];
			obj.appicon = getResources().getDrawable(shortcutIcons[i]);
			shortcutList.add(obj);
		}
		// getActivity() becomes the adapter's context, and the adapter's click handler casts it to
		// ActivityApps.
		adapter = new ListShortcutAdapter(getActivity(), shortcutList);
		lvShortcutList.setAdapter(adapter);

		return rootView;
	}

}
