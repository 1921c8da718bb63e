/*
 * Tests the N_networkdetails bridge against Robolectric's telephony shadow, setting values on the
 * device and reading each one back by method name. Methods are found by their position in
 * getMethods, so the value checks do not depend on the index order. The tests also check the
 * fallback names for unnamed states. They also check the error results for bad calls and for a
 * missing read-phone-state permission.
 */
package com.solvavo.ffi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.solvavo.android.KonyMain;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class N_networkdetailsTest {

	private final N_networkdetails bridge = new N_networkdetails();
	private ShadowTelephonyManager device;

	@Before
	public void startHost() {
		KonyMain host = Robolectric.buildActivity(KonyMain.class).setup().get();
		device = shadowOf(host.getSystemService(TelephonyManager.class));
	}

	private Object value(String method) {
		// Finds the method's index from its name and requires status 0.0 before handing back the
		// value in slot 0.
		Object[] result = bridge.execute(Arrays.asList(bridge.getMethods()).indexOf(method), new Object[0]);
		assertEquals(0.0, result[1]);
		return result[0];
	}

	@Test
	public void queriesReadTheDevice() {
		device.setNetworkOperatorName("Carrier One");
		// The bridge keeps what follows the first three digits, so "310260" reads back as network
		// code "260".
		device.setNetworkOperator("310260");
		device.setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
		device.setSimOperatorName("Sim Carrier");
		device.setSimOperator("23415");
		device.setSimSerialNumber("8944100000000000001");
		device.setSimState(TelephonyManager.SIM_STATE_PIN_REQUIRED);

		assertEquals("Carrier One", value("getNetworkCarrierName"));
		assertEquals("260", value("getMobileNetworkCode"));
		// The start time comes back as a double equal to the elapsed-realtime clock.
		assertEquals((double) SystemClock.elapsedRealtime(), value("getDeviceStartTime"));
		assertEquals("CDMA", value("getPhoneType"));
		assertEquals("Sim Carrier", value("getSimOperatorName"));
		assertEquals("23415", value("getSimOperatorCode"));
		assertEquals("8944100000000000001", value("getSimSerialNumber"));
		assertEquals("PIN_REQUIRED", value("getSimCardState"));
	}

	@Test
	public void unnamedSimStatesAndPhoneTypesFallBack() {
		// A card I/O error and PHONE_TYPE_NONE have no names of their own, so they fall back to
		// "UNKNOWN" and "NONE".
		device.setSimState(TelephonyManager.SIM_STATE_CARD_IO_ERROR);
		device.setPhoneType(TelephonyManager.PHONE_TYPE_NONE);

		assertEquals("UNKNOWN", value("getSimCardState"));
		assertEquals("NONE", value("getPhoneType"));
	}

	@Test
	public void badCallsGiveTheErrorResults() {
		// An argument where none is expected gives code 100, and index 8 gives null rather than an
		// error pair.
		assertArrayEquals(new Object[] { 100.0, "Invalid Params" }, bridge.execute(0, new Object[] { "x" }));
		assertNull(bridge.execute(8, new Object[0]));

		// With the read-phone-state permission withdrawn, the call at index 6 fails and reports
		// code 101.
		device.setReadPhoneStatePermission(false);
		assertEquals(101.0, bridge.execute(6, new Object[0])[1]);
	}
}
