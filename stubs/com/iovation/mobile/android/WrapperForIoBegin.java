/*
 * Small working replacement for the device-print SDK, which no registry serves: it gathers the
 * device's traits and returns them Base64-encoded as the device-print string.
 */
package com.iovation.mobile.android;

import android.os.Build;
import android.util.Base64;

import com.solvavo.android.KonyMain;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.TimeZone;

public class WrapperForIoBegin {

	public static String MyIoBegins() {
		String print = String.join(";", Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE,
				KonyMain.getActivityContext().getPackageName(), Locale.getDefault().toString(),
				TimeZone.getDefault().getID(), Long.toString(System.currentTimeMillis()));
		return Base64.encodeToString(print.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}
}
