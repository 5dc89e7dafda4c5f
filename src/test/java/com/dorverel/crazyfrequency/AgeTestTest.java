/*
 * Robolectric tests for the age-band screen. Each of its twelve buttons should loop its own raw
 * sound on one shared MediaPlayer field. While a sound plays, every band button is disabled and
 * the silence button lights up. Pressing silence returns the screen to its idle layout. The BANDS
 * table drives these checks, so adding a row adds that band to the loop. Leaving is checked two
 * ways: home and back stop the sound and open the menu, and the lifecycle helper shared with
 * CrazyDogTest checks pausing, resuming and releasing.
 */
package com.dorverel.crazyfrequency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class AgeTestTest {

	/** Each age button: its view, its sound, its idle art and its playing art. */
	private static final int[][] BANDS = {
			{ R.id.allage, R.raw.all_age, R.drawable.allage_disable, R.drawable.allage_enable },
			{ R.id.less_sixty, R.raw.less_sixty, R.drawable.sixty_disable, R.drawable.sixty_enable },
			{ R.id.less_fifty, R.raw.less_fifty, R.drawable.fifty_disable, R.drawable.fifty_enable },
			{ R.id.less_fourtyfive, R.raw.less_fourtyfive, R.drawable.fourtyfive_disable, R.drawable.fourtyfive_enable },
			{ R.id.less_fourty, R.raw.less_forty, R.drawable.fourty_disable, R.drawable.fourty_enable },
			{ R.id.less_thirty, R.raw.less_thirty, R.drawable.thirty_disable, R.drawable.thirty_enable },
			{ R.id.less_twentyfive, R.raw.less_twentyfive, R.drawable.twentyfive_disable, R.drawable.twentyfive_enable },
			{ R.id.less_twentyfour, R.raw.less_twentyfour, R.drawable.twentyfour_disable, R.drawable.twentyfour_enable },
			{ R.id.less_twentythree, R.raw.less_twentythree, R.drawable.twentythree_disable, R.drawable.twentythree_enable },
			{ R.id.less_twentytwo, R.raw.less_twentytwo, R.drawable.twentytwo_disable, R.drawable.twentytwo_enable },
			{ R.id.less_twentyone, R.raw.less_twentyone, R.drawable.twentyone_disable, R.drawable.twentyone_enable },
			{ R.id.less_twenty, R.raw.lesstwenty, R.drawable.twenty_disable, R.drawable.twenty_enable } };

	@Before
	public void knowTheAppsSounds() {
		// Gives every data source a 1000 ms duration and no prepare delay, so the shadow player
		// can load and start the raw sounds the screen uses.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(1000, 0));
	}

	/**
	 * Idle means every band is enabled with its idle art, and the silence button is disabled and
	 * shows the stop art.
	 */
	private static void assertIdle(AgeTest age) {
		for (int[] band : BANDS) {
			View button = age.findViewById(band[0]);
			assertTrue(button.isEnabled());
			assertEquals(band[2], CrazyDogTest.art(button));
		}
		assertFalse(age.btn_silence.isEnabled());
		assertEquals(R.drawable.stop, CrazyDogTest.art(age.btn_silence));
	}

	@Test
	public void eachButtonLoopsItsOwnSoundUntilSilence() {
		AgeTest age = Robolectric.setupActivity(AgeTest.class);
		assertIdle(age);
		// All bands run on one activity, so each pass also proves that silence fully restores idle
		// before the next band.
		for (int[] band : BANDS) {
			View button = age.findViewById(band[0]);
			button.performClick();
			// The field is read after the click, because that is when it holds the player for this
			// band.
			MediaPlayer player = age.oMediaPlayer;
			assertEquals(band[1], shadowOf(player).getSourceResId());
			assertTrue(player.isLooping());
			assertEquals(State.STARTED, shadowOf(player).getState());
			assertEquals(band[3], CrazyDogTest.art(button));
			for (int[] other : BANDS) {
				assertFalse(age.findViewById(other[0]).isEnabled());
			}
			assertTrue(age.btn_silence.isEnabled());
			assertEquals(R.drawable.stopenable, CrazyDogTest.art(age.btn_silence));

			age.btn_silence.performClick();
			// END means the player was released, not merely stopped.
			assertEquals(State.END, shadowOf(player).getState());
			assertIdle(age);
		}
	}

	@Test
	public void homeAndBackWhilePlayingStopAndReopenTheMenu() {
		AgeTest age = Robolectric.setupActivity(AgeTest.class);
		age.btn_allage.performClick();
		MediaPlayer player = age.oMediaPlayer;
		age.btn_home.performClick();
		assertEquals(State.STOPPED, shadowOf(player).getState());
		MenuPageTest.assertOpened(age, MenuPage.class);

		// A fresh activity is needed because the first one is finishing after it opened the menu.
		age = Robolectric.setupActivity(AgeTest.class);
		age.btn_20.performClick();
		player = age.oMediaPlayer;
		age.onBackPressed();
		assertEquals(State.END, shadowOf(player).getState());
		MenuPageTest.assertOpened(age, MenuPage.class);
	}

	@Test
	public void leavingPausesTheToneAndDestroyReleasesIt() {
		ActivityController<AgeTest> controller = Robolectric.buildActivity(AgeTest.class).setup();
		controller.get().btn_30.performClick();
		CrazyDogTest.assertLeavingPausesAndDestroyReleases(controller, controller.get().oMediaPlayer);
	}
}
