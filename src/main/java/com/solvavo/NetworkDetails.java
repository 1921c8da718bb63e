/*
 * Static queries that read carrier, SIM and phone-type details from the device's TelephonyManager
 * and the boot clock. Plain values are returned as the service gives them, and enumerated states
 * are turned into fixed names.
 */
package com.solvavo;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.solvavo.android.KonyMain;

/**
 * Network and SIM queries for the networkdetails bridge, read through the host's context.
 */
public class NetworkDetails {

	private static TelephonyManager telephony() {
		// The service is looked up afresh through KonyMain's activity context on every query, not
		// cached.
		return (TelephonyManager) KonyMain.getActivityContext().getSystemService(Context.TELEPHONY_SERVICE);
	}

	public static String getCarrierName() {
		return telephony().getNetworkOperatorName();
	}

	/**
	 * The network operator code is the three-digit MCC followed by the MNC.
	 */
	public static String getMobileNetworkCode() {
		String operator = telephony().getNetworkOperator();
		// Drops the first three characters and keeps the rest, so "310260" gives "260". A code
		// shorter than three characters gives null, and one of exactly three gives an empty
		// string.
		return operator == null || operator.length() < 3 ? null : operator.substring(3);
	}

	public static long getElapsedTime() {
		// Milliseconds since boot, counting deep sleep; this is the only query that does not use
		// the telephony service.
		return SystemClock.elapsedRealtime();
	}

	public static String getPhoneType() {
		// Only GSM, CDMA and SIP get their own names; every other phone type, PHONE_TYPE_NONE
		// included, reads as "NONE".
		switch (telephony().getPhoneType()) {
		case TelephonyManager.PHONE_TYPE_GSM:
			return "GSM";
		case TelephonyManager.PHONE_TYPE_CDMA:
			return "CDMA";
		case TelephonyManager.PHONE_TYPE_SIP:
			return "SIP";
		default:
			return "NONE";
		}
	}

	public static String getSimOperatorName() {
		return telephony().getSimOperatorName();
	}

	public static String getSimOperator() {
		return telephony().getSimOperator();
	}

	public static String getSimSerialNumber() {
		return telephony().getSimSerialNumber();
	}

	public static String getSimState() {
		// Five states are named; any other, such as a card I/O error, falls back to "UNKNOWN".
		switch (telephony().getSimState()) {
		case TelephonyManager.SIM_STATE_ABSENT:
			return "ABSENT";
		case TelephonyManager.SIM_STATE_PIN_REQUIRED:
			return "PIN_REQUIRED";
		case TelephonyManager.SIM_STATE_PUK_REQUIRED:
			return "PUK_REQUIRED";
		case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
			return "NETWORK_LOCKED";
		case TelephonyManager.SIM_STATE_READY:
			return "READY";
		default:
			return "UNKNOWN";
		}
	}
}
