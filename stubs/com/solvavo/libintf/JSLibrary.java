/*
 * Stand-in for the script host's base class of the bridge libraries.
 */
package com.solvavo.libintf;

public abstract class JSLibrary implements Library {
}
