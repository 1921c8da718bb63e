/*
 * Tests that the N_RemoveCookie bridge clears every WebView cookie across domains and returns
 * LuaNil.nil with status 0.0. It also checks that the bridge rejects any argument with code 100.
 */
package com.solvavo.ffi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.webkit.CookieManager;

import com.solvavo.vm.LuaNil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class N_RemoveCookieTest {

	private final N_RemoveCookie bridge = new N_RemoveCookie();

	@Test
	public void removesEveryWebViewCookie() {
		CookieManager.getInstance().setCookie("https://bank.example", "session=abc");
		CookieManager.getInstance().setCookie("https://other.example", "id=1");

		// RemoveCookie flushes right after removing, so hasCookies reads false at once.
		assertArrayEquals(new Object[] { LuaNil.nil, 0.0 }, bridge.execute(0, new Object[0]));
		assertFalse(CookieManager.getInstance().hasCookies());
	}

	@Test
	public void anArgumentIsRejected() {
		assertArrayEquals(new Object[] { 100.0, "Invalid Params" }, bridge.execute(0, new Object[] { "x" }));
	}
}
