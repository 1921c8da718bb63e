/*
 * Small working replacement for the analytics SDK's measurement class, which no registry serves:
 * only the members TrackingHelper calls. Each hit builds the request that the SDK would send; no
 * network is reached here, and with debug logging on each request is logged (tag
 * ADMS_Measurement), as the SDK's debug log does.
 */
package com.adobe.adms.measurement;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ADMS_Measurement {

	private static final String TAG = "ADMS_Measurement";
	private static ADMS_Measurement instance;

	private Context context;
	private String reportSuiteIDs;
	private String trackingServer;
	private boolean ssl;
	private boolean debugLogging;

	private String appState;
	private String channel;
	private final Map<Integer, String> props = new TreeMap<Integer, String>();
	private final Map<Integer, String> evars = new TreeMap<Integer, String>();
	private String events;
	private String linkTrackVars;
	private String linkTrackEvents;
	private String campaign;

	private Activity sessionActivity;

	public static synchronized ADMS_Measurement sharedInstance() {
		if (instance == null) {
			instance = new ADMS_Measurement();
		}
		return instance;
	}

	public static ADMS_Measurement sharedInstance(Context context) {
		ADMS_Measurement measurement = sharedInstance();
		measurement.context = context;
		return measurement;
	}

	public void configureMeasurement(String reportSuiteIDs, String trackingServer) {
		this.reportSuiteIDs = reportSuiteIDs;
		this.trackingServer = trackingServer;
	}

	public void setReportSuiteIDs(String reportSuiteIDs) {
		this.reportSuiteIDs = reportSuiteIDs;
	}

	public void setSSL(boolean ssl) {
		this.ssl = ssl;
	}

	public void setDebugLogging(boolean debugLogging) {
		this.debugLogging = debugLogging;
	}

	/** Empties the hit variables; the configuration stays. */
	public void clearVars() {
		appState = channel = events = linkTrackVars = linkTrackEvents = campaign = null;
		props.clear();
		evars.clear();
	}

	public void setAppState(String appState) {
		this.appState = appState;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setProp(int number, String value) {
		props.put(number, value);
	}

	public void setEvar(int number, String value) {
		evars.put(number, value);
	}

	public String getEvar(int number) {
		return evars.get(number);
	}

	public void setEvents(String events) {
		this.events = events;
	}

	public void setLinkTrackVars(String linkTrackVars) {
		this.linkTrackVars = linkTrackVars;
	}

	public void setLinkTrackEvents(String linkTrackEvents) {
		this.linkTrackEvents = linkTrackEvents;
	}

	public void setCampaign(String campaign) {
		this.campaign = campaign;
	}

	/** A page view with every variable set. */
	public void track() {
		send(variables(null, appState, events), null);
	}

	/**
	 * A link hit carrying only the variables named in the link-track variables, and of the events
	 * only those named in the link-track events. TrackingHelper passes no URL and no variable
	 * overrides, so neither is sent.
	 */
	public void trackLink(String linkURL, String linkType, String linkName, Hashtable<String, Object> contextData,
			Hashtable<String, Object> variables) {
		List<String> tracked = Arrays.asList(linkTrackVars == null ? new String[0] : linkTrackVars.split(","));
		String linkEvents = events;
		if (events != null && linkTrackEvents != null) {
			List<String> trackedEvents = Arrays.asList(linkTrackEvents.split(","));
			StringBuilder kept = new StringBuilder();
			for (String event : events.split(",")) {
				if (trackedEvents.contains(event)) {
					kept.append(kept.length() == 0 ? "" : ",").append(event);
				}
			}
			linkEvents = kept.toString();
		}
		StringBuilder hit = variables(tracked, appState, linkEvents);
		append(hit, "pe", "lnk_" + linkType);
		append(hit, "pev2", linkName);
		send(hit, contextData);
	}

	/** A page view named after the state, with each context entry as c.key=value. */
	public void trackAppState(String state, Hashtable<String, Object> contextData) {
		send(variables(null, state, events), contextData);
	}

	/** Counts a launch when no session is open and sends a lifecycle hit carrying the count. */
	public void startActivity(Activity activity) {
		if (sessionActivity == null) {
			SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
			int launches = preferences.getInt("launches", 0) + 1;
			preferences.edit().putInt("launches", launches).apply();
			StringBuilder hit = new StringBuilder();
			append(hit, "pageName", activity.getClass().getSimpleName());
			append(hit, "pe", "lifecycle");
			append(hit, "launches", Integer.toString(launches));
			send(hit, null);
		}
		sessionActivity = activity;
	}

	/** Ends the running activity's session; the next startActivity counts a new launch. */
	public void stopActivity() {
		sessionActivity = null;
	}

	/** The variables as parameters; tracked, when given, names those to keep. */
	private StringBuilder variables(List<String> tracked, String pageName, String hitEvents) {
		StringBuilder hit = new StringBuilder();
		if (keeps(tracked, "pageName")) {
			append(hit, "pageName", pageName);
		}
		if (keeps(tracked, "channel")) {
			append(hit, "ch", channel);
		}
		for (Map.Entry<Integer, String> prop : props.entrySet()) {
			if (keeps(tracked, "prop" + prop.getKey())) {
				append(hit, "c" + prop.getKey(), prop.getValue());
			}
		}
		for (Map.Entry<Integer, String> evar : evars.entrySet()) {
			if (keeps(tracked, "eVar" + evar.getKey())) {
				append(hit, "v" + evar.getKey(), evar.getValue());
			}
		}
		if (keeps(tracked, "events")) {
			append(hit, "events", hitEvents);
		}
		if (keeps(tracked, "campaign")) {
			append(hit, "v0", campaign);
		}
		return hit;
	}

	private static boolean keeps(List<String> tracked, String name) {
		return tracked == null || tracked.contains(name);
	}

	private void send(StringBuilder hit, Hashtable<String, Object> contextData) {
		if (contextData != null) {
			for (Map.Entry<String, Object> entry : new TreeMap<String, Object>(contextData).entrySet()) {
				append(hit, "c." + entry.getKey(), String.valueOf(entry.getValue()));
			}
		}
		String request = (ssl ? "https://" : "http://") + trackingServer + "/b/ss/" + reportSuiteIDs + "/0/?" + hit;
		if (debugLogging) {
			Log.d(TAG, request);
		}
	}

	private static void append(StringBuilder hit, String name, String value) {
		if (value == null) {
			return;
		}
		try {
			hit.append(hit.length() == 0 ? "" : "&").append(name).append('=').append(URLEncoder.encode(value, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
