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

/**
 * Shows a fixed list of four shortcuts. Entries carry only a name and an icon, and packname and
 * classname stay null.
 */
public class AppShortcutFragment extends Fragment {
	ListView lvShortcutList;
	ListShortcutAdapter adapter;
	SelectionAppObjectModel obj = null;
	ArrayList<SelectionAppObjectModel> selctList;
	View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.shortcut_fragment, container, false);
		lvShortcutList = (ListView) rootView.findViewById(R.id.lvShortcutList);
		int flag = 0;
		selctList = new ArrayList<SelectionAppObjectModel>();

		// Icons pair with labels by index, so both arrays need the same length and order. flag
		// advances in step with i.
		int numbOfShortcut[] = { R.drawable.ic_contact, R.drawable.ic_settings, R.drawable.ic_message,
				R.drawable.ic_call };
		String label[] = { "People", "Setting", "Messages", "Dial" };
		for (int i = 0; i < label.length; i++) {
			obj = new SelectionAppObjectModel();
			obj.appname = label[i];
			obj.appicon = getResources().getDrawable(numbOfShortcut[flag]);
			selctList.add(obj);
			flag++;
		}
		// The list is rebuilt every time the view is created.
		adapter = new ListShortcutAdapter(getActivity(), selctList);
		lvShortcutList.setAdapter(adapter);

		return rootView;
	}

}
