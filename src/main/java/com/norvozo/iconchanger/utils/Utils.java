package com.norvozo.iconchanger.utils;

import com.norvozo.iconchanger.model.SelectionAppObjectModel;

/**
 * The last pick: the page it came from (0 apps, 1 shortcuts) and its entry.
 */
public class Utils {
	public static int identityPage;
	public static SelectionAppObjectModel selobj;
}
