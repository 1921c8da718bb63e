/*
 * Stand-in for the script host's segment (grid) widget, as SegUI uses it.
 */
package com.solvavo.api.ui;

import com.solvavo.vm.LuaNil;

import java.io.Serializable;

public class gq implements Serializable {

	/** The script's page-selection callback. */
	public Object f = LuaNil.nil;
}
