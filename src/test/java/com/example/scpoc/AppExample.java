/*
 * Drives the app under Robolectric the way the script host would. It builds MainActivity and
 * prints its title and menu items, starts KonyMain, then reads the calls file and prints each
 * call's result. Bridge libraries sit in a map keyed by their own namespace; each call line picks
 * a library by the text before its first dot and a method by the text after it. SegUI.toTable
 * lines are handled apart, converting the JSON to a table and writing it back.
 */
package com.example.scpoc;

import android.view.Menu;

import com.solvavo.android.KonyMain;
import com.solvavo.api.ui.SegUI;
import com.solvavo.ffi.N_CitiGMFFIs;
import com.solvavo.ffi.N_E2E;
import com.solvavo.ffi.N_RemoveCookie;
import com.solvavo.ffi.N_ffiGMSiteCatalyst;
import com.solvavo.ffi.N_networkdetails;
import com.solvavo.libintf.Library;
import com.solvavo.vm.LuaTable;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

/**
 * The start example, not a test: does the script host's part. It shows the app's screen and
 * menu, starts the host, registers the bridge libraries and runs each call of the calls file
 * (-Dcalls=FILE, default examples/calls.txt), a line per call: Namespace.method, then the
 * arguments, tab-separated.
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {

	@Test
	public void run() throws Exception {
		// Sends Android log output to the console, so logging from the bridges shows next to the
		// printed results.
		ShadowLog.stream = System.out;

		MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("Screen: " + screen.getTitle());
		// A RoboMenu lets onCreateOptionsMenu run and its items be listed without a window.
		Menu menu = new RoboMenu(screen);
		screen.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("Menu item: " + menu.getItem(i).getTitle());
		}

		// Started before any call runs, since NetworkDetails and the device-data queries reach the
		// telephony service through KonyMain's activity context.
		Robolectric.buildActivity(KonyMain.class).setup();
		Map<String, Library> libraries = new HashMap<String, Library>();
		for (Library library : new Library[] { new N_ffiGMSiteCatalyst(), new N_networkdetails(), new N_CitiGMFFIs(),
				new N_E2E(), new N_RemoveCookie() }) {
			libraries.put(library.getNameSpace(), library);
		}

		String calls = System.getProperty("calls", "examples/calls.txt");
		for (String line : Files.readAllLines(Paths.get(calls), StandardCharsets.UTF_8)) {
			if (line.trim().isEmpty()) {
				continue;
			}
			// Field 0 is the call name and the rest are its arguments, all strings:
			// "SegUI.toTable\t[1]\t0" gives the arguments "[1]" and "0".
			String[] fields = line.split("\t");
			String[] args = Arrays.copyOfRange(fields, 1, fields.length);
			if (fields[0].equals("SegUI.toTable")) {
				// The second argument is the conversion type, parsed as an int; the same type is
				// reused when writing the table back to JSON.
				int type = Integer.parseInt(args[1]);
				LuaTable table = SegUI.toTable(args[0], type);
				if (table == null) {
					System.out.println("SegUI.toTable -> null");
					continue;
				}
				System.out.println("SegUI.toTable -> list " + table.list + " map " + table.map);
				System.out.println("SegUI.toJson -> " + SegUI.toJson(table, type));
				continue;
			}
			String nameSpace = fields[0].substring(0, fields[0].indexOf('.'));
			// Only the first dot splits, so "A.b.c" gives namespace "A" and method "b.c".
			String method = fields[0].substring(nameSpace.length() + 1);
			Library library = libraries.get(nameSpace);
			// A method's position in getMethods is the index execute takes. An unknown method name
			// gives index -1.
			Object[] result = library.execute(Arrays.asList(library.getMethods()).indexOf(method), args);
			System.out.println(fields[0] + " -> " + Arrays.deepToString(result));
		}
	}
}
