/*
 * Plain holder for one selectable entry: display name, icon, package name and activity class name,
 * all public and mutable. The empty constructor leaves every field null.
 */
package com.norvozo.iconchanger.model;

import android.graphics.drawable.Drawable;

public class SelectionAppObjectModel {

	public Drawable appicon;
	public String packname;
	public String classname;
	public String appname;

	public SelectionAppObjectModel(String appname, String pkgName, String cls_name, Drawable appIcon) {
		this.appicon = appIcon;
		this.appname = appname;
		this.packname = pkgName;
		this.classname = cls_name;
	}

	public SelectionAppObjectModel() {
	}

}
