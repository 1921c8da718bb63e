/*
 * Forwards script calls to a static tracking helper. Indexes 0 and 1 take one string each and pass
 * it to the page tracker or the custom-event tracker; index 2 takes no arguments and runs the
 * measurement configuration. Each successful call returns {LuaNil.nil, 0.0}, since the helper
 * calls yield no value.
 */
package com.solvavo.ffi;

import com.example.scpoc.TrackingHelper;
import com.solvavo.libintf.JSLibrary;
import com.solvavo.libintf.Library;
import com.solvavo.vm.LuaNil;

public class N_ffiGMSiteCatalyst extends JSLibrary {
	String methods[] = {"interfaceForPageLevelTracking","interfaceForEventLevelTracking","interfaceForAppMeasurement"};
	Library libs[] = null;

	public static final String interfaceForPageLevelTracking="interfaceForPageLevelTracking";
    public static final String interfaceForEventLevelTracking="interfaceForEventLevelTracking";
    public static final String interfaceForAppMeasurement="interfaceForAppMeasurement";
	
	public Library[] getClasses() {
		libs = new Library[0];
		return libs;
	}

	public Object[] execute(int idx, Object[] params){
		Object[] ret =null;
        try {
            int pLen = params.length;
            switch(idx){
            
            	case 0:
            		// Unlike index 2, indexes 0 and 1 require exactly one argument; a count
            		// mismatch in any case returns {100.0, "Invalid Params"}.
            		if(pLen !=1) {
            			ret = new Object[] {new Double(100),"Invalid Params"};
            		}else {
            			String inputKey0 = null;
            			// A missing or nil argument is passed on as Java null; a non-string
            			// argument fails the cast and lands in the catch below as {message, 101.0,
            			// message}.
            			if(params[0] != null && params[0] != LuaNil.nil){
            				inputKey0 = (String) params[0];
            			}
            			ret = interfaceForPageLevelTracking(inputKey0);
            		}
            	break;
            	
            	case 1:
            		if(pLen !=1) {
            			ret = new Object[] {new Double(100),"Invalid Params"};
            		}else {
            			String inputKey0 = null;
            			if(params[0] != null && params[0] != LuaNil.nil){
            				inputKey0 = (String) params[0];
            			}
            			ret = interfaceForEventLevelTracking(inputKey0);
            		}
            	break;
            	
            	case 2:
            		if(pLen != 0) {
            			ret = new Object[] {new Double(100), "Invalid Params"};
            		}else {
            			ret = interfaceForAppMeasurement();
            		}
            	break;
            }
        }catch(Exception e) {
        	ret = new Object[] { e.getMessage(), new Double(101),
                    				e.getMessage() };
        }
		
		return ret;
	}
	
	public String[] getMethods(){
        return methods;
    }
    
    public String getNameSpace(){
        return "ffiGMSiteCatalyst";
    }
    
    public final Object[] interfaceForPageLevelTracking(String inputKey0){
		Object[] ret=null;
	    Double errCode=new Double(0);
	    
	    // The string, possibly null, goes to the helper unchanged.
	    TrackingHelper.trackPage(inputKey0);
	    
	    ret = new Object[] {LuaNil.nil, errCode};
	    
	    return ret;
    }
    
    public final Object[] interfaceForEventLevelTracking(String inputKey0){
		Object[] ret=null;
	    Double errCode=new Double(0);
	    
	    TrackingHelper.trackCustomEvents(inputKey0);
	    
	    ret = new Object[] {LuaNil.nil, errCode};
	    
	    return ret;
	    
	}
    
    public final Object[] interfaceForAppMeasurement(){
		Object[] ret=null;
	    Double errCode=new Double(0);
	    // When reached through execute, an exception from the helper becomes {message, 101.0,
	    // message}.
	    TrackingHelper.configureAppMeasurement();
	    ret = new Object[] {LuaNil.nil, errCode};
	    return ret;	    
	}
	 
    
}
