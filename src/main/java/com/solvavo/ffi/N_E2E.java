/*
 * Bridges two three-argument encryption calls from the script layer to static methods of an
 * external wrapper. execute checks the argument count and converts each argument to a String or
 * null. It then dispatches by index to rsaEncryptPin or encryptData, which return the wrapper's
 * string with error code 0.0.
 */
package com.solvavo.ffi;

import com.solvavo.libintf.JSLibrary;
import com.solvavo.libintf.Library;
import com.solvavo.vm.LuaNil;
import com.wrapperdss.WrapperToCitiE2E;

public class N_E2E extends JSLibrary{
	String methods[] = { "rsaEncryptPin","encryptData"};
	Library libs[] = null;

	public static final String rsaEncryptPin="rsaEncryptPin";
    public static final String encryptData="encryptData";

	public Library[] getClasses()
	{
		libs = new Library[0];
		return libs;
	}

	/**
	 * Any count other than three gives {100.0, "Invalid Params"}; an index other than 0 or 1
	 * returns null.
	 */
	public Object[] execute(int idx, Object[] params){
        Object[] ret =null;
        try {
            int pLen = params.length;
            switch(idx){
            case 0:
                if(pLen !=3) {
                  ret = new Object[] {new Double(100),"Invalid Params"};
                } else {
                  
                  String inputKey0=null;
                  // Both Java null and the script nil sentinel become Java null; any other
                  // argument is cast to String, so passing a number such as 5.0 throws
                  // ClassCastException, which the catch turns into {message, 101.0, message}.
                  if(params[0] != null && params[0] != LuaNil.nil)
                    inputKey0 = (String)params[0];
                  String inputKey1=null;
                  if(params[1] != null && params[1] != LuaNil.nil)
                    inputKey1 = (String)params[1];
                  String inputKey2=null;
                  if(params[2] != null && params[2] != LuaNil.nil)
                    inputKey2 = (String)params[2];
                  ret = rsaEncryptPin(inputKey0, inputKey1, inputKey2);
                }
               break;
            case 1:
                if(pLen !=3) {
                  ret = new Object[] {new Double(100),"Invalid Params"};
                } else {
                  
                  String inputKey0=null;
                  if(params[0] != null && params[0] != LuaNil.nil)
                    inputKey0 = (String)params[0];
                  String inputKey1=null;
                  if(params[1] != null && params[1] != LuaNil.nil)
                    inputKey1 = (String)params[1];
                  String inputKey2=null;
                  if(params[2] != null && params[2] != LuaNil.nil)
                    inputKey2 = (String)params[2];
                  ret = encryptData(inputKey0, inputKey1, inputKey2);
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
        return "E2E";
    }
    
    /**
     * The three strings go to the wrapper in the order received from the script, with no checks on
     * content or nulls here.
     */
    public final Object[] rsaEncryptPin(String inputKey0,String inputKey1,String inputKey2){
        Object[] ret=null;
        Double errCode=new Double(0);
        String val = WrapperToCitiE2E.wrapperForEncryptPIN(inputKey0,inputKey1,inputKey2);
        ret = new Object[] {val, errCode};
        return ret;
    }

 /**
  * Same shape as rsaEncryptPin, with the result string first and 0.0 second.
  */
 public final Object[] encryptData(String inputKey0,String inputKey1,String inputKey2){
        Object[] ret=null;
        Double errCode=new Double(0);
        String val = WrapperToCitiE2E.wrapperForEncryptData(inputKey0,inputKey1,inputKey2);
        ret = new Object[] {val, errCode};
        return ret;
    }

}
