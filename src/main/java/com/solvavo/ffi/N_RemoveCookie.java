/*
 * Exposes one no-argument native call that runs a static cookie-removal routine and reports
 * completion to the script layer.
 */
package com.solvavo.ffi;

import com.kony.ffi.cookieremoval.RemoveCookie;
import com.solvavo.libintf.JSLibrary;
import com.solvavo.libintf.Library;
import com.solvavo.vm.LuaNil;

public class N_RemoveCookie extends JSLibrary{
	String methods[] = { "removeWebViewCookie"};
	Library libs[] = null;

	public static final String removeWebViewCookie="removeWebViewCookie";

	public Library[] getClasses()
	{
		libs = new Library[0];
		return libs;
	}

	/**
	 * Index 0 is the only case; other indexes return null, and any argument yields {100.0,
	 * "Invalid Params"}.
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
                  ret = removeWebViewCookie();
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
        return "RemoveCookie";
    }
    
    public final Object[] removeWebViewCookie(){
        Object[] ret=null;
        Double errCode=new Double(0);
        RemoveCookie.removeWebViewCookie();
        // The routine returns nothing, so LuaNil.nil fills the value slot and the script gets an
        // explicit nil beside error code 0.0.
        ret = new Object[] {LuaNil.nil, errCode};
        return ret;
    }

}
