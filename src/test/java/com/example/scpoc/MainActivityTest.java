/*
 * Checks under Robolectric that MainActivity starts with a FrameLayout as its content root and
 * takes the app name as its title. It also checks that the options menu it inflates holds a single
 * item with a fixed title.
 */
package com.example.scpoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renvetro.citimobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsOnTheMapLayoutAndInflatesTheOptionsMenu() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof FrameLayout);
		assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
		Menu menu = new RoboMenu(activity);
		// onCreateOptionsMenu must return true for the menu to be shown.
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
		assertEquals("Get Google Play services", menu.getItem(0).getTitle().toString());
	}
}
