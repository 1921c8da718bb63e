/*
 * Activity that shows the mapv2 layout when created and fills the options menu from the main menu
 * resource, returning true so the menu is displayed.
 */
package com.example.scpoc;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.renvetro.citimobile.R;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mapv2);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
