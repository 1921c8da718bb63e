/*
 * Small working replacement for the risk engine SDK's device-data interface, which no registry
 * serves: only the three queries the CitiGMFFIs bridge calls, read from the device.
 */
package com.cyota.mobile.android;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.solvavo.android.KonyMain;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class CyotaInterface {

	private static TelephonyManager telephony() {
		return (TelephonyManager) KonyMain.getActivityContext().getSystemService(Context.TELEPHONY_SERVICE);
	}

	public static String getSIMID() {
		return telephony().getSubscriberId();
	}

	public static String getMobileCallerID() {
		return telephony().getLine1Number();
	}

	/** The first non-loopback IPv4 address of the device's interfaces, or null. */
	public static String getDeviceIPAddress() {
		try {
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
					if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
						return address.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			// No interfaces can be read: there is no address to give.
		}
		return null;
	}
}
