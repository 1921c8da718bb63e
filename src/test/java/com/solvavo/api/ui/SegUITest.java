/*
 * Tests SegUI's conversion between JSON arrays and LuaTable values in both directions, including
 * the type argument that drops or adds a leading null. It covers how empty, mixed and sparse
 * tables are written and the null results for input that cannot be converted. It also checks that
 * a page selection reaches the host only when the gq object has a callback name set.
 */
package com.solvavo.api.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solvavo.android.KonyMain;
import com.solvavo.vm.LuaNil;
import com.solvavo.vm.LuaTable;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SegUITest {

	@Test
	public void convertsNestedJsonToATableAndBack() {
		String json = "[1.5,\"two\",true,null,{\"k\":[3,\"v\"]},[4]]";

		LuaTable table = SegUI.toTable(json, 0);

		// Numbers come back as doubles and JSON null as LuaNil.nil; nested arrays and objects
		// become nested tables, with objects filling the map part.
		assertEquals(Arrays.asList(1.5, "two", true, LuaNil.nil), table.list.subList(0, 4));
		LuaTable object = (LuaTable) table.list.get(4);
		assertEquals(Arrays.asList(3.0, "v"), ((LuaTable) object.map.get("k")).list);
		assertEquals(Arrays.asList(4.0), ((LuaTable) table.list.get(5)).list);
		// Writing back with the same type reproduces the input exactly, keeping 1.5 as 1.5 and the
		// element order unchanged.
		assertEquals(json, SegUI.toJson(table, 0));
	}

	@Test
	public void typeOneDropsAndTypeTwoAddsTheLeadingNullAtEveryLevel() {
		// Type 1 drops the leading null of each array, the nested one too, so the three entries
		// become "a" and a one-entry table.
		LuaTable table = SegUI.toTable("[null,\"a\",[null,\"b\"]]", 1);

		assertEquals("a", table.list.get(0));
		assertEquals(Arrays.asList("b"), ((LuaTable) table.list.get(1)).list);
		// Writing with type 2 puts the leading null back at each level, restoring the original
		// text.
		assertEquals("[null,\"a\",[null,\"b\"]]", SegUI.toJson(table, 2));
		assertEquals(3, SegUI.toTable("[null,\"a\",[null,\"b\"]]", 0).list.size());
	}

	@Test
	public void writesEmptyTablesAsObjectsAndOnlyTheKeyedPartOfMixedTables() {
		// An empty array and an empty object alike are written back as {}.
		assertEquals("[{},{}]", SegUI.toJson(SegUI.toTable("[[],{}]", 0), 0));
		LuaTable object = (LuaTable) SegUI.toTable("[{\"k\":[]}]", 0).list.get(0);
		assertEquals("{\"k\":{}}", SegUI.toJson(object, 0));

		LuaTable mixed = new LuaTable(1, 1);
		mixed.setTable(1.0, "listed");
		mixed.setTable("key", "keyed");
		// A table with both parts writes only its keyed part, as an object, whether it stands
		// alone, sits in a list or sits under a key.
		assertEquals("{\"key\":\"keyed\"}", SegUI.toJson(mixed, 0));
		LuaTable list = new LuaTable(2, 0);
		list.setTable(1.0, mixed);
		list.setTable(2.0, "after");
		assertEquals("[{\"key\":\"keyed\"},\"after\"]", SegUI.toJson(list, 0));
		LuaTable holder = new LuaTable(0, 1);
		holder.setTable("m", mixed);
		assertEquals("{\"m\":{\"key\":\"keyed\"}}", SegUI.toJson(holder, 0));
	}

	@Test
	public void writesANumericKeyAsTextAndANilValueAsNull() {
		LuaTable sparse = new LuaTable(0, 1);
		sparse.setTable(5.0, "five");
		// A numeric key in the keyed part is written as its double's text, "5.0".
		assertEquals("{\"5.0\":\"five\"}", SegUI.toJson(sparse, 0));

		LuaTable withNil = new LuaTable(0, 1);
		withNil.map.put("none", LuaNil.nil);
		assertEquals("{\"none\":null}", SegUI.toJson(withNil, 0));
	}

	@Test
	public void givesNullForWhatItCannotConvert() {
		// Only a top-level array converts: an object, truncated JSON or null input gives null, and
		// so does writing an empty top-level table.
		assertNull(SegUI.toTable("{\"a\":1}", 0));
		assertNull(SegUI.toTable("[1,", 0));
		assertNull(SegUI.toTable(null, 0));
		assertNull(SegUI.toJson(new LuaTable(0, 0), 0));
	}

	@Test
	public void pageSelectionReachesTheHostOnlyWithACallback() {
		Robolectric.buildActivity(KonyMain.class).setup();
		gq grid = new gq();
		SegUI segment = new SegUI(grid);

		segment.onPageSelection(2);
		// Idling the main looper runs any work queued on it, so the log check sees its effect.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowLog.getLogsForTag("KonyMain").isEmpty());

		// With a callback name set, the selected page 3 reaches the host as the double 3.0.
		grid.f = "onPage";
		segment.onPageSelection(3);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("callback what=1 obj=onPage key1=3.0", ShadowLog.getLogsForTag("KonyMain").get(0).msg);
	}
}
