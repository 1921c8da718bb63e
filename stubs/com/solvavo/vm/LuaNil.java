/*
 * Stand-in for the script host's nil value.
 */
package com.solvavo.vm;

import java.io.Serializable;

public class LuaNil implements Serializable {

	public static final LuaNil nil = new LuaNil();

	private LuaNil() {
	}

	@Override
	public String toString() {
		return "nil";
	}
}
