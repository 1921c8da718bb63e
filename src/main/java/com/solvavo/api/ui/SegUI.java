/*
 * Converts between JSON text and the VM's LuaTable values in both directions, and posts a
 * page-selection event for a grid. toTable parses a JSON array string and recurses through nested
 * arrays and objects. Arrays get 1-based Double keys and objects keep their string keys; numbers
 * become Double and JSON null becomes LuaNil.nil. toJson walks a table's keyed part, or else its
 * list part, back into org.json objects and arrays. tableType is passed unchanged into every
 * recursive call, so the leading-null rules for types 1 and 2 apply at every nesting level.
 */
package com.solvavo.api.ui;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.solvavo.android.KonyMain;
import com.solvavo.vm.LuaNil;
import com.solvavo.vm.LuaTable;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SegUI 
{
		/**
		 * Set only by the package-private constructor; onPageSelection dereferences it, so an
		 * instance made with the no-arg constructor must not receive page selections.
		 */
		gq grid;
		
		public SegUI(){}
		
		SegUI(gq grid)
		{
			this.grid = grid;
		}
		
		/**
		 * Returns null when the input is null or is not a JSON array; a top-level object such as
		 * {"a":1} fails the JSONArray constructor and also gives null, with the exception only
		 * printed.
		 */
		public static LuaTable toTable(String plainJSONString, int tableType)
		{
			LuaTable objectTableRet = null;
			
			if(plainJSONString != null)
			{
				try {
					JSONArray JSONArrObj = new JSONArray(plainJSONString);
					objectTableRet =  toTable(JSONArrObj, tableType);	
				} 
				catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			return objectTableRet;
		}
		
		
		private static LuaTable toTable(JSONArray JSONArrObj, int tableType) throws JSONException {
			int i = 0;
			LuaTable ObjTbl = new LuaTable(10, 0);
			// A leading null placeholder is skipped for table type 1
			if(tableType == 1 && KonyMain.y() && JSONArrObj.length()>0 && JSONObject.NULL.equals(JSONArrObj.get(0))){
				i++;
			}
			
			for (; i < JSONArrObj.length(); i++) {
				Object val = JSONArrObj.get(i);
				// The key is the list part's current size plus one, a 1-based Double index; for a
				// fresh table the first element's key is 1.0.
				Double key = new Double(ObjTbl.list.size()+1);
				if(val instanceof JSONArray){
					LuaTable nestedTable = toTable((JSONArray)val, tableType);
					ObjTbl.setTable(key, nestedTable);
				}
				else if(val instanceof JSONObject){
					LuaTable nestedTable = toTable((JSONObject)val, tableType);
					ObjTbl.setTable(key, nestedTable);
				}
				else if (val instanceof Number) {
					// Every JSON number, integral or not, becomes a Double, so 3 arrives in the
					// table as 3.0.
					Double valDouble = new Double(((Number)val).doubleValue());
					ObjTbl.setTable(key, valDouble);
				}
				else if(JSONObject.NULL.equals(val)){
					// JSON null is stored as the LuaNil.nil sentinel rather than Java null;
					// toJsonArray and toJsonObject turn it back into JSONObject.NULL.
					ObjTbl.setTable(key, LuaNil.nil);
				}
				else {
					ObjTbl.setTable(key, val);
				}
				
						
			}
			return ObjTbl;
		}

		private static LuaTable toTable(JSONObject plainJSONObj, int tableType) throws JSONException 
		{
			// do the conversion all the way to Java objects
			LuaTable objectTable = new LuaTable(0, 10);
			// Keys come in whatever order the iterator yields them, and each is stored as its
			// original string, not converted to a number.
			for (Iterator i = plainJSONObj.keys(); i.hasNext();) {
				Object key = i.next();
				Object val = plainJSONObj.get(key.toString());
				if(val instanceof JSONArray){
					objectTable.setTable(key, toTable((JSONArray)val, tableType));
				}
				else if(val instanceof JSONObject){
					objectTable.setTable(key, toTable((JSONObject)val, tableType));
				}
				else if (val instanceof Number) {
					Double valDouble = new Double(((Number)val).doubleValue());
					objectTable.setTable(key, valDouble);
				}
				else if(JSONObject.NULL.equals(val)){
					objectTable.setTable(key, LuaNil.nil);
				}
				else {
					objectTable.setTable(key, val);
				}
			}
			return objectTable;
		}

			
		/**
		 * The keyed part wins, so a table with both keyed and list entries
		 * serializes only the keyed part, at every level. A table with neither returns null.
		 */
		public static String toJson(LuaTable table, int tableType) 
		{
			// Stays null when both parts are absent or empty; the table itself must not be null
			// because its fields are read directly.
			String plainJSONString = null;
			
			if(table.map != null && !table.map.isEmpty())
			{
				JSONObject JSONObj = toJsonObject(table.map, tableType);
				if(KonyMain.d) Log.d("HybridJSONUtils", "JSON Object is "+JSONObj.toString());
				plainJSONString = JSONObj.toString();
			}
			else if(table.list != null && table.list.size() != 0)
			{
				JSONArray jsonArrayRet = toJsonArray(table.list, tableType);
				if(KonyMain.d) Log.d("HybridJSONUtils", "JSON array is "+jsonArrayRet.toString());
				plainJSONString = jsonArrayRet.toString();
			}
		
			return plainJSONString;		
		}

		private static JSONArray toJsonArray(Vector table, int tableType) 
		{
			JSONArray jsonObjArrRet = new JSONArray();
			// Table type 2 gets a leading null placeholder
			if(tableType == 2 && KonyMain.y()){
				jsonObjArrRet.put(JSONObject.NULL);
			}
			
			for (int i = 0; i < table.size(); i++) {
				Object val = table.elementAt(i);
					
				if (val instanceof LuaTable) {
					Hashtable m = ((LuaTable)val).map;
					Vector l = ((LuaTable)val).list;
					// A nested table with no entries is written as an empty object {}, not [],
					// since an empty table carries nothing to tell a list from a map; the checks
					// below then add nothing more for it.
					if((m == null || m.isEmpty()) && (l == null || l.size() == 0)){
						try{
							jsonObjArrRet.put(new JSONObject("{}"));
						}catch (JSONException e) {
							if(KonyMain.f) Log.e("HybridJSONUtils", ""+e);
						}
					}	
					if(m != null && !m.isEmpty()){
						jsonObjArrRet.put(toJsonObject(m, tableType));
					}
					else if(l != null && l.size() != 0){
						jsonObjArrRet.put(toJsonArray(l, tableType));
					}
				} 
				else if (val instanceof LuaNil)
				{
					jsonObjArrRet.put(JSONObject.NULL);
				}
				else {
					jsonObjArrRet.put(val);
				}
			}
			return jsonObjArrRet;
		}

		
		private static JSONObject toJsonObject(Hashtable table, int tableType) 
		{
			JSONObject jsonObjRet = new JSONObject();
			// Keys become JSON names through toString, so a Double key 1.0 becomes the name "1.0",
			// not "1".
			for (Enumeration e = table.keys(); e.hasMoreElements();) {
				Object key = e.nextElement();
				Object val = table.get(key);
				//For nested tables
				if (val instanceof LuaTable) {
					Hashtable m  = ((LuaTable)val).map;
					Vector l = ((LuaTable)val).list;
					if((m == null || m.isEmpty()) && (l == null || l.size() == 0)){
						try{
							JSONObject nestedObject = new JSONObject("{}");
							jsonObjRet.put(key.toString(), nestedObject);
						}catch (JSONException ex) {
							if(KonyMain.f) Log.e("HybridJSONUtils", ""+ex);
						}
					}	
					if(m != null && !m.isEmpty()){
						JSONObject nestedObject = toJsonObject(m, tableType);
						try {
							jsonObjRet.put(key.toString(), nestedObject);
						} catch (JSONException ex) {
							if(KonyMain.f) Log.e("HybridJSONUtils", ""+ex);
						}
					}
					else if(l != null && l.size() != 0){
						JSONArray jsonArrayRet = toJsonArray(l, tableType);
						try {
							jsonObjRet.put(key.toString(), jsonArrayRet);
						} catch (JSONException ex) {
							if(KonyMain.f) Log.e("HybridJSONUtils", ""+ex);
						}
					}
	
				} 
				else {
					//For other rest of the Lua objects
					try {
						// A put that throws, for example for a NaN or infinite Double, is caught
						// and that entry is left out of the result.
						jsonObjRet.put(key.toString(), val instanceof LuaNil ? JSONObject.NULL : val);
					} catch (JSONException ex) {
						if(KonyMain.f) Log.e("HybridJSONUtils", ""+ex);
					}
				}
			}

			return jsonObjRet;
		}
		
      /**
       * Sends a message with what=1 and obj set to grid.f, plus a bundle holding the grid under
       * key0, the page number as a Double under key1 and hideProgress true; nothing is sent while
       * grid.f is LuaNil.nil.
       */
      public void onPageSelection(int pageNumber) {
          if(KonyMain.d) Log.d("LuaSegUI","Outside onPageSelection is called pageSelectionCode - "+ pageNumber);
          if(grid.f != LuaNil.nil){
              Message m = Message.obtain();
              Bundle bundle = new Bundle(3);
              bundle.putSerializable("key0",grid);
              Double pno = new Double(pageNumber);
              bundle.putSerializable("key1",pno);
              bundle.putSerializable("hideProgress",true);
              m.setData(bundle);
              m.what = 1;
              m.obj = grid.f;
              if(KonyMain.d) Log.d("LuaSegUI","Inside onPageSelection is called pageSelectionCode - "+ pageNumber);
              KonyMain.getActContext();
              // The boolean from sendMessage only picks which line is logged; a failed send is
              // neither retried nor reported to the caller.
              if(KonyMain.f().sendMessage(m)) {
                  if(KonyMain.d) Log.d("LuaSegUI","Inside onPageSelection sendMessage is successful");
              } else {
                  if(KonyMain.d) Log.d("LuaSegUI","Inside onPageSelection sendMessage is fail");
              }
              
          }
      }
}
