/*
 * Tests the N_CitiGMFFIs bridge against Robolectric's telephony shadow. Method 0 gives a Base64
 * device print that contains the model and the package name. Methods 1 and 2 return the subscriber
 * ID and line number set on the shadow, and method 3 returns a non-loopback IPv4 address when the
 * machine has one.
 */
package com.solvavo.ffi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.solvavo.android.KonyMain;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class N_CitiGMFFIsTest {

	private final N_CitiGMFFIs bridge = new N_CitiGMFFIs();

	@Test
	public void deviceIdentityComesFromTheDevice() throws Exception {
		KonyMain host = Robolectric.buildActivity(KonyMain.class).setup().get();
		ShadowTelephonyManager device = shadowOf(host.getSystemService(TelephonyManager.class));
		device.setSubscriberId("310260000000001");
		device.setLine1Number("+15555550100");

		// The print comes back Base64-encoded; decoding it as UTF-8 lets the test look for the
		// model and package name inside.
		String print = new String(Base64.decode((String) bridge.execute(0, new Object[0])[0], Base64.DEFAULT),
				StandardCharsets.UTF_8);
		assertTrue(print, print.contains(Build.MODEL) && print.contains(host.getPackageName()));
		// A successful result pairs the value with status 0.0 in slot 1.
		assertArrayEquals(new Object[] { "310260000000001", 0.0 }, bridge.execute(1, new Object[0]));
		assertArrayEquals(new Object[] { "+15555550100", 0.0 }, bridge.execute(2, new Object[0]));
		Object address = bridge.execute(3, new Object[0])[0];
		// The test machine may have no IPv4 interface, so a null address is accepted.
		if (address != null) {
			InetAddress ip = InetAddress.getByName((String) address);
			assertTrue(ip instanceof Inet4Address && !ip.isLoopbackAddress());
		}
	}

	@Test
	public void badCallsGiveTheErrorResults() {
		// An argument where none is expected gives code 100, and an unknown index such as 4 gives
		// null rather than an error pair.
		assertArrayEquals(new Object[] { 100.0, "Invalid Params" }, bridge.execute(1, new Object[] { "x" }));
		assertNull(bridge.execute(4, new Object[0]));
	}
}
