package com.kony.ffi.cookieremoval;

import android.webkit.CookieManager;

/**
 * Clears the WebView cookie store for the RemoveCookie bridge.
 */
public class RemoveCookie {

	public static void removeWebViewCookie() {
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeAllCookies(null);
		cookieManager.flush();
	}
}
