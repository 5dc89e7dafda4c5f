/*
 * Plays a looping pure sine tone and lets the user retune its frequency and sample rate with two
 * sliders. Pressing Start synthesizes a 16-bit mono PCM buffer from freqOfTone and sampleRate,
 * loads it into a static AudioTrack and starts it looping. Each time a slider is released,
 * rebuildTone stops and releases that track and builds a new one from the current values. The
 * isplaying flag marks whether a track exists, and the buttons, lifecycle methods and back handler
 * check it before touching audioTrack.
 */
package com.dorverel.crazyfrequency;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Timer;

public class ToneGenerator extends Activity {

	AudioTrack audioTrack;
	Button btn_start, btn_stop, btn_home;
	SeekBar oSeekBar_frequency, oSeekBar_samplerate;
	TextView tv_frequencyvalue, tv_samplerate;

	/**
	 * Together with sampleRate this sets the buffer sizes: 3 × 22000 = 66000 samples.
	 */
	int duration = 3; // seconds

	int sampleRate = 22000;
	int numSamples = duration * sampleRate;
	double sample[] = new double[numSamples];
	double freqOfTone = 440;

	/**
	 * Two bytes per 16-bit sample, so 132000 bytes, which is also the buffer size passed to
	 * AudioTrack.
	 */
	byte generatedSnd[] = new byte[2 * numSamples];
	/**
	 * True from Start until Stop; audioTrack is null until the first Start, so every path that
	 * uses it checks this first.
	 */
	private boolean isplaying = false;
	Handler handler = new Handler();
	Timer soundloop = new Timer();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.tonegenerator);

		AdView adView = new AdView(this, AdSize.BANNER,
				"YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout) this
				.findViewById(R.id.linear_addview_tonegenerator);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest();
		
		adView.loadAd(adRequest);

		btn_start = (Button) this.findViewById(R.id.start_tune);
		btn_stop = (Button) this.findViewById(R.id.stop_tune);

		oSeekBar_frequency = (SeekBar) this.findViewById(R.id.seekbar_frequency);

		tv_frequencyvalue = (TextView) this.findViewById(R.id.tv_frequencyvalue);

		oSeekBar_samplerate = (SeekBar) this
				.findViewById(R.id.seekbar_samplerate);

		tv_samplerate = (TextView) this.findViewById(R.id.tv_samplerate);

		tv_frequencyvalue.setText("0 Hz");

		tv_samplerate.setText("0");

		// The sliders stay disabled until Start, and their listeners are attached only in the
		// Start handler.
		oSeekBar_frequency.setEnabled(false);
		oSeekBar_samplerate.setEnabled(false);
		btn_stop.setEnabled(false);

		// Frequency range is 0 to 22000 Hz; progress is set before any listener exists, so no
		// rebuild fires here.
		oSeekBar_frequency.setMax(22000);

		oSeekBar_frequency.setProgress(440);

		oSeekBar_samplerate.setMax(sampleRate);

		oSeekBar_samplerate.setProgress(sampleRate);

		btn_home = (Button) this.findViewById(R.id.home_tonecalculator);
		
		btn_home.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				Intent oIntent = new Intent(ToneGenerator.this, MenuPage.class);

				startActivity(oIntent);

				// Only release the track when one was created, since audioTrack is null before the
				// first Start.
				if (isplaying) {
					audioTrack.stop();
					audioTrack.release();
					audioTrack.flush();

				}

				ToneGenerator.this.finish();
			}

		});
		
	}

	protected void onStart() {
		super.onStart();

		btn_start.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				isplaying = true;

				btn_start.setEnabled(false);
				oSeekBar_frequency.setEnabled(true);
				oSeekBar_samplerate.setEnabled(true);
				btn_stop.setEnabled(true);

				btn_start.setBackgroundResource(R.drawable.playingmode);
				btn_stop.setBackgroundResource(R.drawable.stopenable);

				tv_frequencyvalue.setText(freqOfTone + "hz");

				tv_samplerate.setText(String.valueOf(sampleRate));

				// The first track is built before the slider listeners are attached, so
				// rebuildTone, which stops audioTrack, always has a track to stop.
				genTone();

				seekbarfrequency();
				seekbarsamplerate();

			}

		});

		btn_stop.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				// Stop is enabled only after Start has built a track, so audioTrack is not null
				// here.
				audioTrack.stop();

				audioTrack.release();
				audioTrack.flush();

				oSeekBar_frequency.setEnabled(false);
				oSeekBar_samplerate.setEnabled(false);
				btn_start.setEnabled(true);
				btn_stop.setEnabled(false);

				isplaying = false;

				btn_stop.setBackgroundResource(R.drawable.stop);
				btn_start.setBackgroundResource(R.drawable.notplaying);

			}
		});

	}

	// Leaving the screen pauses the tone, and coming back plays it on.
	@Override
	protected void onPause() {
		super.onPause();
		// isplaying is tested first so getPlayState is never called on a null track; only a
		// playing track is paused, and onResume restarts only a paused one.
		if (isplaying && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
			audioTrack.pause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (isplaying && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
			audioTrack.play();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		soundloop.cancel();
		if (isplaying) {
			audioTrack.release();
		}
	}

	/**
	 * Builds and starts the tone: with 22000 Hz and 440 Hz each cycle spans 22000 / 440 = 50
	 * samples, so 66000 samples hold 1320 cycles. If freqOfTone is 0 the divisor is Infinity,
	 * every sample is sin(0) = 0, and the track is silent.
	 */
	void genTone() {

		for (int i = 0; i < sample.length; ++i) { // Fill the sound array with the
												// calculated values
			sample[i] = Math.sin(2 * Math.PI * i / (sampleRate / freqOfTone));
		}

		int idx = 0;

		for (final double dVal : sample) {

			// Scaling by 32767 maps 1.0 to 32767 and -1.0 to -32767, so every value fits in a
			// short.
			final short val = (short) ((dVal * 32767));

			// in 16 bit wav PCM, first byte is the low order byte

			generatedSnd[idx++] = (byte) (val & 0x00ff);
			// The masked value is an int, so >>> 8 yields the high byte; for example, -32767 is
			// 0x8001 and splits into 0x01 then 0x80.
			generatedSnd[idx++] = (byte) ((val & 0xff00) >>> 8);

		}

		// In static mode the whole buffer is handed over once, so write must happen before
		// playSound starts playback.
		audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
				AudioFormat.CHANNEL_CONFIGURATION_MONO,
				AudioFormat.ENCODING_PCM_16BIT, generatedSnd.length,
				AudioTrack.MODE_STATIC);

		audioTrack.write(generatedSnd, 0, generatedSnd.length);

		playSound();

	}

	/**
	 * Same synthesis as genTone, but it first stops and releases the current track; the slider
	 * listeners call it when a drag ends.
	 */
	void rebuildTone() {
		audioTrack.stop();

		audioTrack.release();
		audioTrack.flush();

		System.out.println("******4444*******");
		
		for (int i = 0; i < sample.length; ++i) { // Fill the sound array with the
			// calculated values
			sample[i] = Math.sin(2 * Math.PI * i / (sampleRate / freqOfTone));
		}

		int idx = 0;

		for (final double dVal : sample) {

			final short val = (short) ((dVal * 32767));

			// in 16 bit wav PCM, first byte is the low order byte

			generatedSnd[idx++] = (byte) (val & 0x00ff);
			generatedSnd[idx++] = (byte) ((val & 0xff00) >>> 8);

		}

		audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
				AudioFormat.CHANNEL_CONFIGURATION_MONO,
				AudioFormat.ENCODING_PCM_16BIT, generatedSnd.length,
				AudioTrack.MODE_STATIC);

		audioTrack.write(generatedSnd, 0, generatedSnd.length);

		playSound();

	}

	void playSound() {

		try {

			// Repeats frames 0 to 22000 up to 10000 times; at the default rate that span is one
			// second. Any exception from here or from play is caught and dropped.
			audioTrack.setLoopPoints(0, 22000, 10000);

			audioTrack.play();

		} catch (Exception e) {

		}

	}

	public void seekbarfrequency() {
		try {
			oSeekBar_frequency.setFocusable(true);
			oSeekBar_frequency
					.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
						public void onStopTrackingTouch(SeekBar seekBar) {

							rebuildTone();

						}

						public void onStartTrackingTouch(SeekBar seekBar) {

						}

						public void onProgressChanged(SeekBar seekBar,
								int progress, boolean fromUser) {

							// Progress is used directly as Hz; the label follows the drag, but the
							// tone changes only when the drag ends and rebuildTone runs.
							freqOfTone = progress;

							tv_frequencyvalue.setText(freqOfTone + "hz");

							tv_samplerate.setText(String.valueOf(sampleRate));

						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void seekbarsamplerate() {
		try {
			oSeekBar_samplerate.setFocusable(true);
			oSeekBar_samplerate
					.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
						public void onStopTrackingTouch(SeekBar seekBar) {

							rebuildTone();

						}

						public void onStartTrackingTouch(SeekBar seekBar) {

						}

						public void onProgressChanged(SeekBar seekBar,
								int progress, boolean fromUser) {

							// Rates below 4000 keep the last accepted sampleRate, which the label
							// below shows.
							if (progress >= 4000) {
								sampleRate = progress;
								numSamples = duration * sampleRate;
							}

							tv_frequencyvalue.setText(freqOfTone + "hz");

							tv_samplerate.setText(String.valueOf(sampleRate));

							System.out.println("******sampleRate*******"
									+ progress);

						}
					});

		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	// ================= This is the event for back button ==================//

	@Override
	public void onBackPressed() {
		
		super.onBackPressed();

		// Opens the menu, stops a live track, then closes this screen.
		Intent oIntent = new Intent(ToneGenerator.this, MenuPage.class);

		startActivity(oIntent);

		if (isplaying) {
			audioTrack.stop();
			audioTrack.release();
			audioTrack.flush();

		}

		onDestroy();
		ToneGenerator.this.finish();

	}

}
