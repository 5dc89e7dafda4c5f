/*
 * Robolectric tests for the dog-sound screen. Start should loop R.raw.dog, swap the button art,
 * and enable stop and the volume bar. Stop should release the player and restore idle. The volume
 * bar is checked against the music stream of the AudioManager. Tests use open() instead of a plain
 * setup because the screen wires its start and stop listeners off the main thread, and art() and
 * assertLeavingPausesAndDestroyReleases are static so the other screen tests can reuse them.
 */
package com.dorverel.crazyfrequency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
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
public class CrazyDogTest {

	/**
	 * Kept so the lifecycle test can drive pause, resume and destroy on the same activity that
	 * open() built.
	 */
	private ActivityController<crazydog> controller;

	@Before
	public void knowTheAppsSounds() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(1000, 0));
	}

	/**
	 * Returns the resource id the button's background was created from, so the art can be compared
	 * with R.drawable ids.
	 */
	static int art(View button) {
		return shadowOf(button.getBackground()).getCreatedFromResId();
	}

	/** onStart sets the Start and Stop listeners on a thread of its own. */
	private crazydog open() throws InterruptedException {
		controller = Robolectric.buildActivity(crazydog.class).setup();
		crazydog dog = controller.get();
		// Polls every 10 ms for at most 500 rounds, about five seconds, and stops as soon as both
		// buttons have listeners; on timeout it returns anyway without failing here.
		for (int i = 0; i < 500 && !(dog.btn_start.hasOnClickListeners() && dog.btn_stop.hasOnClickListeners()); i++) {
			Thread.sleep(10);
		}
		return dog;
	}

	private static void assertIdle(crazydog dog) {
		assertTrue(dog.btn_start.isEnabled());
		assertFalse(dog.btn_stop.isEnabled());
		assertFalse(dog.volumeSeekbar.isEnabled());
		assertEquals(R.drawable.notplaying, art(dog.btn_start));
		assertEquals(R.drawable.stop, art(dog.btn_stop));
	}

	@Test
	public void startLoopsTheDogSoundAndStopRestoresIdle() throws Exception {
		crazydog dog = open();
		assertIdle(dog);

		dog.btn_start.performClick();
		MediaPlayer player = dog.oMediaPlayer;
		assertEquals(R.raw.dog, shadowOf(player).getSourceResId());
		assertTrue(player.isLooping());
		assertEquals(State.STARTED, shadowOf(player).getState());
		assertFalse(dog.btn_start.isEnabled());
		assertTrue(dog.btn_stop.isEnabled());
		assertTrue(dog.volumeSeekbar.isEnabled());
		assertEquals(R.drawable.playingmode, art(dog.btn_start));
		assertEquals(R.drawable.stopenable, art(dog.btn_stop));

		dog.btn_stop.performClick();
		assertEquals(State.END, shadowOf(player).getState());
		assertIdle(dog);
	}

	@Test
	public void leavingPausesTheSoundAndDestroyReleasesIt() throws Exception {
		crazydog dog = open();
		dog.btn_start.performClick();
		assertLeavingPausesAndDestroyReleases(controller, dog.oMediaPlayer);
	}

	/**
	 * Pause should pause the player, resume should start that same player again, and full teardown
	 * should release it, so the activity must keep this player in its field throughout.
	 */
	static void assertLeavingPausesAndDestroyReleases(ActivityController<?> controller, MediaPlayer player) {
		controller.pause();
		assertEquals(State.PAUSED, shadowOf(player).getState());
		controller.resume();
		assertEquals(State.STARTED, shadowOf(player).getState());
		controller.pause().stop().destroy();
		assertEquals(State.END, shadowOf(player).getState());
	}

	@Test
	public void volumeBarSetsTheMusicStreamVolume() throws Exception {
		crazydog dog = open();
		AudioManager audio = (AudioManager) dog.getSystemService(Context.AUDIO_SERVICE);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), dog.volumeSeekbar.getMax());
		assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC), dog.volumeSeekbar.getProgress());

		// Picks a value that differs from the current one (2 becomes 3, anything else becomes 2),
		// so the check can only pass if moving the bar changed the stream volume.
		int volume = dog.volumeSeekbar.getProgress() == 2 ? 3 : 2;
		dog.volumeSeekbar.setProgress(volume);
		assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void homeAndBackWhilePlayingStopAndReopenTheMenu() throws Exception {
		crazydog dog = open();
		dog.btn_start.performClick();
		MediaPlayer player = dog.oMediaPlayer;
		dog.btn_home.performClick();
		// Home is expected to stop the player without releasing it, while back below expects END.
		assertEquals(State.STOPPED, shadowOf(player).getState());
		MenuPageTest.assertOpened(dog, MenuPage.class);

		// open() replaces the controller field with a new activity, since the first one finished.
		dog = open();
		dog.btn_start.performClick();
		player = dog.oMediaPlayer;
		dog.onBackPressed();
		assertEquals(State.END, shadowOf(player).getState());
		MenuPageTest.assertOpened(dog, MenuPage.class);
	}
}
