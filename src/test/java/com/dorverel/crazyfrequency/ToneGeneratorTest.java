/*
 * Robolectric tests for the tone generator, which writes a computed sine as 16-bit PCM into an
 * AudioTrack. It rebuilds the track whenever the frequency or sample-rate bar is released. A
 * shadow listener keeps the last buffer written to any track, and the checks decode it sample by
 * sample against the expected sine. Every test starts with the activity set up and start already
 * pressed, so the default 440 Hz at 22000 is playing. Stop, leaving the screen, home and back are
 * each checked for releasing the track.
 */
package com.dorverel.crazyfrequency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioTrack;
import android.widget.SeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
public class ToneGeneratorTest {

	private byte[] written;
	/**
	 * Held in a field so the same listener instance can be removed after each test; each write
	 * replaces written with that call's data.
	 */
	private final ShadowAudioTrack.OnAudioDataWrittenListener recorder = (track, data, format) -> written = data;
	private ActivityController<ToneGenerator> controller;
	private ToneGenerator tone;

	@Before
	public void start() {
		// Registered before setup so the buffer written when start is pressed is captured.
		ShadowAudioTrack.addAudioDataListener(recorder);
		controller = Robolectric.buildActivity(ToneGenerator.class).setup();
		tone = controller.get();
		tone.btn_start.performClick();
	}

	@After
	public void stopRecording() {
		ShadowAudioTrack.removeAudioDataListener(recorder);
	}

	/** The looped frames of the written PCM hold a sine of the given frequency at the track's rate, low byte first. */
	private void assertPlaying(double frequency, int sampleRate) {
		assertEquals(sampleRate, tone.audioTrack.getSampleRate());
		assertEquals(AudioTrack.PLAYSTATE_PLAYING, tone.audioTrack.getPlayState());
		for (int i = 0; i < 22000; i += 7) {
			// Rebuilds a little-endian sample: the low byte is masked to stop sign extension, the
			// shifted high byte keeps the sign, and the cast to short wraps the result into -32768
			// to 32767.
			int value = (short) ((written[2 * i] & 0xff) | (written[2 * i + 1] << 8));
			// Checks every seventh frame to within one unit of a full-scale sine; for 440 Hz at
			// 22000 and i = 7, the phase is 2π·0.14, about 0.88 rad, giving about 25250.
			assertEquals(32767 * Math.sin(2 * Math.PI * frequency * i / sampleRate), value, 1.0);
		}
	}

	private static void release(SeekBar bar, int progress) {
		bar.setProgress(progress);
		// The activity acts when a drag ends, which setProgress alone does not report, so the
		// helper calls onStopTrackingTouch as a finished drag would.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
	}

	@Test
	public void startPlaysThe440HzSine() {
		assertPlaying(440, 22000);
		assertFalse(tone.btn_start.isEnabled());
		assertTrue(tone.btn_stop.isEnabled());
		assertTrue(tone.oSeekBar_frequency.isEnabled());
		assertTrue(tone.oSeekBar_samplerate.isEnabled());
		assertEquals("440.0hz", tone.tv_frequencyvalue.getText().toString());
		assertEquals("22000", tone.tv_samplerate.getText().toString());
		assertEquals(R.drawable.playingmode, CrazyDogTest.art(tone.btn_start));
		assertEquals(R.drawable.stopenable, CrazyDogTest.art(tone.btn_stop));
	}

	@Test
	public void barsRebuildTheTrack() {
		AudioTrack first = tone.audioTrack;
		release(tone.oSeekBar_frequency, 1000);
		// Release leaves the old track uninitialized, and a new track object must take its place.
		assertEquals(AudioTrack.STATE_UNINITIALIZED, first.getState());
		assertNotSame(first, tone.audioTrack);
		assertEquals("1000.0hz", tone.tv_frequencyvalue.getText().toString());
		assertPlaying(1000, 22000);

		// At 5000 the three seconds computed are shorter than the 22000 looped frames.
		release(tone.oSeekBar_samplerate, 5000);
		assertEquals("5000", tone.tv_samplerate.getText().toString());
		assertPlaying(1000, 5000);

		// Below 4000 the last accepted rate stays, and the label agrees.
		release(tone.oSeekBar_samplerate, 3000);
		assertEquals("5000", tone.tv_samplerate.getText().toString());
		assertEquals(5000, tone.audioTrack.getSampleRate());
	}

	@Test
	public void stopReleasesTheTrackAndRestoresIdle() {
		AudioTrack track = tone.audioTrack;
		tone.btn_stop.performClick();
		assertEquals(AudioTrack.PLAYSTATE_STOPPED, track.getPlayState());
		assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
		assertTrue(tone.btn_start.isEnabled());
		assertFalse(tone.btn_stop.isEnabled());
		assertFalse(tone.oSeekBar_frequency.isEnabled());
		assertFalse(tone.oSeekBar_samplerate.isEnabled());
		assertEquals(R.drawable.notplaying, CrazyDogTest.art(tone.btn_start));
		assertEquals(R.drawable.stop, CrazyDogTest.art(tone.btn_stop));
	}

	@Test
	public void leavingPausesTheToneAndDestroyReleasesIt() {
		controller.pause();
		assertEquals(AudioTrack.PLAYSTATE_PAUSED, tone.audioTrack.getPlayState());
		controller.resume();
		assertEquals(AudioTrack.PLAYSTATE_PLAYING, tone.audioTrack.getPlayState());
		controller.pause().stop().destroy();
		// After destroy the field still points at the last track, which must be released.
		assertEquals(AudioTrack.STATE_UNINITIALIZED, tone.audioTrack.getState());
	}

	@Test
	public void homeAndBackWhilePlayingStopAndReopenTheMenu() {
		AudioTrack track = tone.audioTrack;
		tone.btn_home.performClick();
		assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
		MenuPageTest.assertOpened(tone, MenuPage.class);

		// Rebuilds a playing activity, since the first one finished when home opened the menu.
		start();
		track = tone.audioTrack;
		tone.onBackPressed();
		assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
		MenuPageTest.assertOpened(tone, MenuPage.class);
	}
}
