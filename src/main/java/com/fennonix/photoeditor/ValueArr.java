/*
 * Keeps one Drawable in a static field that any code can read or replace.
 */
package com.fennonix.photoeditor;

import android.graphics.drawable.Drawable;

public class ValueArr {
	/**
	 * Starts as null, and each assignment replaces the value every reader sees.
	 */
	public static Drawable d;
}
