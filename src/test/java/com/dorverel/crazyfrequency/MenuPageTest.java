/*
 * Robolectric tests for the menu's navigation. Each entry should start its screen and finish the
 * menu, exit and back should kill the app's own process, and the about screen's home and back
 * should return to the menu. assertOpened is shared by the screen tests for their own home and
 * back checks.
 */
package com.dorverel.crazyfrequency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MenuPageTest {

	@After
	public void clearKills() {
		// Clears the record of killed processes, so a kill from one test cannot satisfy another
		// test's check.
		ShadowProcess.clearKilledProcesses();
	}

	static void assertOpened(Activity from, Class<?> screen) {
		// Takes the next started intent off the shadow's queue; if nothing was started it is null
		// and the next line throws.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		assertTrue(from.isFinishing());
	}

	@Test
	public void eachEntryOpensItsScreenAndFinishesTheMenu() {
		int[] buttons = { R.id.btn_crazydog, R.id.btn_tonegenerator, R.id.btn_ageclculator, R.id.btn_about };
		Class<?>[] screens = { crazydog.class, ToneGenerator.class, AgeTest.class, Aboutus.class };
		// buttons and screens are parallel arrays paired by index, and each pass uses a new menu
		// because the click finishes the old one.
		for (int i = 0; i < buttons.length; i++) {
			MenuPage menu = Robolectric.setupActivity(MenuPage.class);
			menu.findViewById(buttons[i]).performClick();
			assertOpened(menu, screens[i]);
		}
	}

	@Test
	public void exitAndBackEndTheProcess() {
		MenuPage menu = Robolectric.setupActivity(MenuPage.class);
		menu.findViewById(R.id.btn_exit).performClick();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));

		// Cleared so the second check proves that back alone killed the process.
		ShadowProcess.clearKilledProcesses();
		Robolectric.setupActivity(MenuPage.class).onBackPressed();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void aboutHomeAndBackReopenTheMenu() {
		Aboutus about = Robolectric.setupActivity(Aboutus.class);
		about.findViewById(R.id.home_aboutus).performClick();
		assertOpened(about, MenuPage.class);

		about = Robolectric.setupActivity(Aboutus.class);
		about.onBackPressed();
		assertOpened(about, MenuPage.class);
	}
}
