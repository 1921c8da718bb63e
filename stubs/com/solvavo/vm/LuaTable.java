/*
 * Stand-in for the script host's table: an array part for keys 1..n and a keyed part.
 */
package com.solvavo.vm;

import java.util.Hashtable;
import java.util.Vector;

public class LuaTable {

	public Vector list;
	public Hashtable map;

	public LuaTable(int arraySize, int hashSize) {
		list = new Vector(arraySize);
		map = new Hashtable(hashSize);
	}

	public void setTable(Object key, Object value) {
		if (key instanceof Number) {
			double index = ((Number) key).doubleValue();
			if (index == list.size() + 1) {
				list.addElement(value);
				return;
			}
			if (index >= 1 && index <= list.size() && index == Math.floor(index)) {
				list.setElementAt(value, (int) index - 1);
				return;
			}
		}
		if (value == LuaNil.nil) {
			// Assigning nil to a keyed field removes it.
			map.remove(key);
			return;
		}
		map.put(key, value);
	}

	@Override
	public String toString() {
		return "{list=" + list + ", map=" + map + "}";
	}
}
