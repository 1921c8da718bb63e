/*
 * Stand-in for the script host's main activity. The host is a whole program that no registry
 * serves; this holds only what the bridges and SegUI call, so that their code can run.
 */
package com.solvavo.android;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class KonyMain extends Activity {

	/** Debug log switch. */
	public static boolean d;
	/** Error log switch. */
	public static boolean f;

	private static KonyMain running;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		running = this;
	}

	public static KonyMain getActivityContext() {
		return running;
	}

	public static KonyMain getActContext() {
		return running;
	}

	/** The handler on the main looper through which the host runs script callbacks. */
	public static Handler f() {
		return new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				Log.i("KonyMain", "callback what=" + msg.what + " obj=" + msg.obj
						+ " key1=" + msg.getData().get("key1"));
			}
		};
	}

	public static boolean y() {
		return true;
	}
}
