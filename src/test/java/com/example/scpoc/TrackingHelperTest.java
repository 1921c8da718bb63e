/*
 * Tests TrackingHelper against ADMS_Measurement with debug logging on, reading each sent request
 * back from the log under that class's tag. Each test starts KonyMain and configures measurement
 * first. The checks cover a link hit built from a pipe-separated interaction string, launch
 * counting per session, and the delimiter-splitting helper.
 */
package com.example.scpoc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.adobe.adms.measurement.ADMS_Measurement;
import com.solvavo.android.KonyMain;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TrackingHelperTest {

	private KonyMain host;

	@Before
	public void configure() {
		host = Robolectric.buildActivity(KonyMain.class).setup().get();
		TrackingHelper.configureAppMeasurement();
		ADMS_Measurement.sharedInstance().setDebugLogging(true);
	}

	private static List<ShadowLog.LogItem> hits() {
		return ShadowLog.getLogsForTag("ADMS_Measurement");
	}

	@Test
	public void interactionSetsThePageAndLinksUnderEVar45() {
		// Only pageName and eVar45 are listed for tracking, so the link hit carries those two plus
		// the pe and pev2 link fields; the space in "Pie Tap" is URL-encoded as "+".
		TrackingHelper.trackInteraction("Analyze=PageName=Channel|LinkTrackVars|EVar45||x|pageName,eVar45|Pie Tap");

		assertEquals("https://metrics.example/b/ss/YOUR_REPORT_SUITE_ID/0/?pageName=Analyze&v45=Pie+Tap&pe=lnk_0&pev2=Pie+Tap",
				hits().get(hits().size() - 1).msg);
	}

	@Test
	public void activityLaunchesAreCountedPerSession() {
		// The second start falls inside the open session and sends nothing. Only after
		// stopActivity does the next start count launch 2, so two hits are logged in all.
		TrackingHelper.startActivity(host);
		TrackingHelper.startActivity(host);
		TrackingHelper.stopActivity();
		TrackingHelper.startActivity(host);
		TrackingHelper.stopActivity();

		assertEquals(2, hits().size());
		// Everything up to the last "&" is stripped, leaving the launch-count parameter.
		assertEquals("launches=1", hits().get(0).msg.replaceAll(".*&", ""));
		assertEquals("launches=2", hits().get(1).msg.replaceAll(".*&", ""));
	}

	@Test
	public void splitTakesTheWholeDelimiterAndHonoursMaxSplit() {
		// A limit of 2 stops after two pieces. With -1 a trailing empty piece is kept, while 0
		// drops trailing empties but keeps a leading one. An empty delimiter returns the input
		// whole, and null or empty input gives no pieces.
		assertArrayEquals(new String[] { "a", "b,c" }, TrackingHelper.split("a,b,c", ",", 2));
		assertArrayEquals(new String[] { "a", "b", "" }, TrackingHelper.split("a||b||", "||", -1));
		assertArrayEquals(new String[] { "a", "b" }, TrackingHelper.split("a||b||", "||", 0));
		assertArrayEquals(new String[] { "", "a|b" }, TrackingHelper.split("||a|b", "||", 0));
		assertArrayEquals(new String[] { "a.b" }, TrackingHelper.split("a.b", "", 0));
		assertArrayEquals(new String[0], TrackingHelper.split(null, "||", 0));
		assertArrayEquals(new String[0], TrackingHelper.split("", "||", -1));
	}
}
