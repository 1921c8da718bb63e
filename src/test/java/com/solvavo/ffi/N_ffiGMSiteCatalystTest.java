/*
 * Tests the N_ffiGMSiteCatalyst bridge through the requests that ADMS_Measurement logs. Method 0
 * tracks a page from a "||"-separated name=value string, method 1 sends a link hit from a
 * pipe-and-colon encoded string, and method 2 sets up the shared measurement instance. Each test
 * starts KonyMain and clears the shared instance, then reads the last logged request as the hit
 * just sent.
 */
package com.solvavo.ffi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.adobe.adms.measurement.ADMS_Measurement;
import com.example.scpoc.CitiOMAdapterConstants;
import com.example.scpoc.TrackingHelper;
import com.solvavo.android.KonyMain;
import com.solvavo.vm.LuaNil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class N_ffiGMSiteCatalystTest {

	/**
	 * Plain http, because each test turns SSL off before it runs.
	 */
	private static final String SERVER = "http://metrics.example/b/ss/YOUR_REPORT_SUITE_ID/0/?";
	/**
	 * The result of a successful call: a nil value with status 0.0.
	 */
	private static final Object[] DONE = { LuaNil.nil, 0.0 };

	private final N_ffiGMSiteCatalyst bridge = new N_ffiGMSiteCatalyst();

	@Before
	public void startHost() {
		Robolectric.buildActivity(KonyMain.class).setup();
		// The shared instance outlives each test: start from a plain, cleared one.
		ADMS_Measurement.sharedInstance().setSSL(false);
		ADMS_Measurement.sharedInstance().clearVars();
	}

	static String lastHit() {
		List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("ADMS_Measurement");
		// The newest log entry is the hit just sent; this gives null when nothing was logged.
		return hits.isEmpty() ? null : hits.get(hits.size() - 1).msg;
	}

	@Test
	public void pageTrackingSendsThePageStringsValues() {
		assertArrayEquals(DONE, bridge.execute(0,
				new Object[] { "pageName=Home||channel=Main||prop1=Login||eVar5=Gold||debugTracking=YES" }));

		// channel is sent as ch, prop1 as c1 and eVar5 as v5, while debugTracking=YES is not sent
		// as a variable.
		assertEquals(SERVER + "pageName=Home&ch=Main&c1=Login&v5=Gold", lastHit());
	}

	@Test
	public void pageStringSkipsEntriesWithoutExactlyOneEquals() {
		bridge.execute(0, new Object[] { "debugTracking=YES||pageName=Home||channel=||prop2=a=b||eVar7||" });

		// Of all the entries only pageName=Home is sent. The empty channel value, the doubled "=",
		// the entry with no "=" and the empty tail are all skipped.
		assertEquals(SERVER + "pageName=Home", lastHit());
	}

	@Test
	public void eventTrackingSendsALinkHitWithTheTrackedVariables() {
		assertArrayEquals(DONE, bridge.execute(1, new Object[] {
				"LinkTrackVars|LinkTrackEvents|Events|EVar3|debugTracking:eVar3,events|event40|event40|Transfer|YES:Transfer Start" }));

		// Only eVar3 and events are tracked, so v3 and event40 go out, with the text after the
		// colon as the link name in pev2.
		assertEquals(SERVER + "v3=Transfer&events=event40&pe=lnk_0&pev2=Transfer+Start", lastHit());

		assertArrayEquals(DONE, bridge.execute(1, new Object[] { CitiOMAdapterConstants.LOGON }));
		// The LOGON constant yields a link hit carrying only event2 and no link name.
		assertEquals(SERVER + "events=event2&pe=lnk_0", lastHit());
	}

	@Test
	public void measurementSetUpConfiguresTheSharedInstance() {
		ADMS_Measurement measurement = ADMS_Measurement.sharedInstance();
		// A different suite and server are set beforehand; the hit still going to SERVER shows
		// that method 2 overwrites them.
		measurement.configureMeasurement("other", "elsewhere.example");
		measurement.setDebugLogging(true);

		assertArrayEquals(DONE, bridge.execute(2, new Object[0]));
		TrackingHelper.trackCustomAppState("Background");

		// The app-state hit names the page after the state and adds its context data as
		// c.contextKey.
		assertEquals(SERVER + "pageName=Background&c.contextKey=value", lastHit());
	}

	@Test
	public void badCallsGiveTheErrorResults() {
		Object[] invalid = { 100.0, "Invalid Params" };
		assertArrayEquals(invalid, bridge.execute(0, new Object[0]));
		assertArrayEquals(invalid, bridge.execute(1, new Object[] { "a", "b" }));
		assertArrayEquals(invalid, bridge.execute(2, new Object[] { "a" }));
		// Wrong argument counts give code 100, an unknown index gives null, and a non-string
		// argument gives code 101.
		assertNull(bridge.execute(3, new Object[0]));

		Object[] notText = bridge.execute(1, new Object[] { 2.0 });
		assertEquals(101.0, notText[1]);
	}
}
