/*
 * Exposes eight no-argument queries to the script layer, each forwarding to a static getter on
 * NetworkDetails and returning its value with error code 0.0. execute dispatches by the index into
 * methods, so the two must stay aligned. Every case rejects any argument with {100.0, "Invalid
 * Params"}.
 */
package com.solvavo.ffi;

import com.solvavo.NetworkDetails;
import com.solvavo.libintf.JSLibrary;
import com.solvavo.libintf.Library;

public class N_networkdetails extends JSLibrary{
	/**
	 * Script-facing names do not always match the getters they call: getNetworkCarrierName uses
	 * getCarrierName, getDeviceStartTime uses getElapsedTime, getSimOperatorCode uses
	 * getSimOperator and getSimCardState uses getSimState.
	 */
	String methods[] = { "getNetworkCarrierName","getMobileNetworkCode","getDeviceStartTime","getPhoneType","getSimOperatorName","getSimOperatorCode","getSimSerialNumber","getSimCardState"};
	Library libs[] = null;

	public static final String getNetworkCarrierName="getNetworkCarrierName";
    public static final String getMobileNetworkCode="getMobileNetworkCode";
    public static final String getDeviceStartTime="getDeviceStartTime";
    public static final String getPhoneType="getPhoneType";
    public static final String getSimOperatorName="getSimOperatorName";
    public static final String getSimOperatorCode="getSimOperatorCode";
    public static final String getSimSerialNumber="getSimSerialNumber";
    public static final String getSimCardState="getSimCardState";

	public Library[] getClasses()
	{
		// Allocates a new empty array on each call; no classes are registered.
		libs = new Library[0];
		return libs;
	}

	/**
	 * Indexes 0 through 7 follow the order of methods; any other index leaves ret null, and an
	 * exception from a getter yields {message, 101.0, message}.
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
                  ret = getNetworkCarrierName();
                }
               break;
            case 1:
            	if(pLen !=0) {
                  ret = new Object[] {new Double(100),"Invalid Params"};
                } else {
                  ret = getMobileNetworkCode();
                }
               break;
            case 2:
            	if(pLen !=0) {
                  ret = new Object[] {new Double(100),"Invalid Params"};
                } else {
                  ret = getDeviceStartTime();
                }
               break;
            case 3:
            	if(pLen !=0) {
                  ret = new Object[] {new Double(100),"Invalid Params"};
                } else {
                  ret = getPhoneType();
                }
               break;
            case 4:
            	if(pLen !=0) {
                  ret = new Object[] {new Double(100),"Invalid Params"};
                } else {
                  ret = getSimOperatorName();
                }
               break;
            case 5:
            	if(pLen !=0) {
                  ret = new Object[] {new Double(100),"Invalid Params"};
                } else {
                  ret = getSimOperatorCode();
                }
               break;
            case 6:
            	if(pLen !=0) {
                  ret = new Object[] {new Double(100),"Invalid Params"};
                } else {
                  ret = getSimSerialNumber();
                }
               break;
            case 7:
            	if(pLen !=0) {
                  ret = new Object[] {new Double(100),"Invalid Params"};
                } else {
                  ret = getSimCardState();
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
        return "networkdetails";
    }
    
    public final Object[] getNetworkCarrierName(){
        Object[] ret=null;
        Double errCode=new Double(0);
        // A null carrier string from the getter is returned as Java null, not LuaNil.nil.
        String val = NetworkDetails.getCarrierName();
        ret = new Object[] {val, errCode};
        return ret;
    }


public final Object[] getMobileNetworkCode(){
        Object[] ret=null;
        Double errCode=new Double(0);
        String val = NetworkDetails.getMobileNetworkCode();
        ret = new Object[] {val, errCode};
        return ret;
    }

    
public final Object[] getDeviceStartTime(){
        Object[] ret=null;
        Double errCode=new Double(0);
        // This is the only numeric result: the getter's value is boxed as a Double to match the
        // script's numeric type, so a value of 1500 reaches the script as 1500.0.
        Double val = new Double(NetworkDetails.getElapsedTime());
        ret = new Object[] {val, errCode};
        return ret;
    }
    

  public final Object[] getPhoneType(){
        Object[] ret=null;
        Double errCode=new Double(0);
        String val = NetworkDetails.getPhoneType();
        ret = new Object[] {val, errCode};
        return ret;
    }

public final Object[] getSimOperatorName(){
        Object[] ret=null;
        Double errCode=new Double(0);
        String val = NetworkDetails.getSimOperatorName();
        ret = new Object[] {val, errCode};
        return ret;
    }

public final Object[] getSimOperatorCode(){
        Object[] ret=null;
        Double errCode=new Double(0);
        // The script name ends in Code, but the value is whatever getSimOperator returns, passed
        // through as a String.
        String val = NetworkDetails.getSimOperator();
        ret = new Object[] {val, errCode};
        return ret;
    }

public final Object[] getSimSerialNumber(){
        Object[] ret=null;
        Double errCode=new Double(0);
        String val = NetworkDetails.getSimSerialNumber();
        ret = new Object[] {val, errCode};
        return ret;
    }

public final Object[] getSimCardState(){
        Object[] ret=null;
        Double errCode=new Double(0);
        // As with the other getters, the string is returned as-is with 0.0; nothing is cached
        // here, so each call invokes the getter again.
        String val = NetworkDetails.getSimState();
        ret = new Object[] {val, errCode};
        return ret;
    }

}
