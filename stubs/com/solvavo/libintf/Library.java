/*
 * Stand-in for the script host's library interface: what the host calls on each bridge.
 */
package com.solvavo.libintf;

public interface Library {

	Library[] getClasses();

	Object[] execute(int idx, Object[] params);

	String[] getMethods();

	String getNameSpace();
}
