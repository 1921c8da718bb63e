/*
 * Exposes four no-argument native calls to the script layer. execute maps a numeric index to a
 * method, and each method reads a string from a static wrapper class and returns it paired with
 * error code 0.0. getMethods supplies the names, whose positions must match the switch cases in
 * execute, and getNameSpace supplies the namespace they are grouped under.
 */
package com.solvavo.ffi;

import com.cyota.mobile.android.CyotaInterface;
import com.iovation.mobile.android.WrapperForIoBegin;
import com.solvavo.libintf.JSLibrary;
import com.solvavo.libintf.Library;

public class N_CitiGMFFIs extends JSLibrary{
	/**
	 * Index order here is the contract with execute: position 0 dispatches to case 0 and position
	 * 3 to getDeviceIPAddress.
	 */
	String methods[] = { "interfaceForiOvation","getSIMID","getMobileCallerID","getDeviceIPAddress"};
	Library libs[] = null;

	public static final String interfaceForiOvation="interfaceForiOvation";
    public static final String getSIMID="getSIMID";
    public static final String getMobileCallerID="getMobileCallerID";
    public static final String getDeviceIPAddress="getDeviceIPAddress";
    
	public Library[] getClasses()
	{
		// Builds a fresh empty array on every call; this library contributes no classes.
		libs = new Library[0];
		return libs;
	}

	/**
	 * Results come in three shapes: {value, 0.0} on success, {100.0, "Invalid Params"} when any
	 * argument is passed, and {message, 101.0, message} when a call throws; an index outside 0 to
	 * 3 returns null.
	 */
	public Object[] execute(int idx, Object[] params){
        Object[] ret =null;
        try {
            int pLen = params.length;
            switch(idx){
            case 0:
                if(pLen !=0) {
                  ret = new Object[] {new Double(100),"Invalid Params"};
                } else {
                  ret = interfaceForiOvation();
                }
               break;
            case 1:
            	if(pLen !=0) {
                  ret = new Object[] {new Double(100),"Invalid Params"};
                } else {
                  ret = getSIMID();
                }
               break;
            case 2:
            	if(pLen !=0) {
                  ret = new Object[] {new Double(100),"Invalid Params"};
                } else {
                  ret = getMobileCallerID();
                }
               break;
            case 3:
            	if(pLen !=0) {
                  ret = new Object[] {new Double(100),"Invalid Params"};
                } else {
                  ret = getDeviceIPAddress();
                }
               break;
            }
        }catch (Exception e) {
            ret = new Object[] { e.getMessage(), new Double(101),
                         e.getMessage() };
        }
        
        return ret;
    }
	
   public String[] getMethods(){
        return methods;
    }
    
    public String getNameSpace(){
        return "CitiGMFFIs";
    }
    
    public final Object[] interfaceForiOvation(){
        Object[] ret=null;
        Double errCode=new Double(0);
        // A null from the wrapper is returned as Java null, not converted to LuaNil.nil.
        String val = WrapperForIoBegin.MyIoBegins();
        ret = new Object[] {val, errCode};
        return ret;
    }

 public final Object[] getSIMID(){
        Object[] ret=null;
        Double errCode=new Double(0);
        String val = CyotaInterface.getSIMID();
        ret = new Object[] {val, errCode};
        return ret;
    }
    
public final Object[] getMobileCallerID(){
        Object[] ret=null;
        Double errCode=new Double(0);
        String val = CyotaInterface.getMobileCallerID();
        ret = new Object[] {val, errCode};
        return ret;
    }

public final Object[] getDeviceIPAddress(){
        Object[] ret=null;
        Double errCode=new Double(0);
        String val = CyotaInterface.getDeviceIPAddress();
        ret = new Object[] {val, errCode};
        return ret;
    }

}
