/*
 * Checks that each of the three admin buttons starts its list screen, clicking them in turn on one
 * AdminActivity.
 */
package com.rennemex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdminActivityTest {
	@Test
	public void launcherButtonsOpenTheThreeLists() {
		AdminActivity admin = Robolectric.buildActivity(AdminActivity.class).setup().get();
		int[] buttons = { R.id.btnadmingejala, R.id.btnadminpenyakit, R.id.btnadminpengetahuan };
		Class<?>[] lists = { GejalaActivity.class, PenyakitActivity.class, PengetahuanActivity.class };
		for (int n = 0; n < buttons.length; n++) {
			admin.findViewById(buttons[n]).performClick();
			// getNextStartedActivity takes the oldest started intent off the queue, so each pass
			// reads the intent from its own click.
			assertEquals(lists[n].getName(), shadowOf(admin).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
