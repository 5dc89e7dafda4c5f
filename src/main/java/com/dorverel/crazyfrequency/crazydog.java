/*
 * Plays a looping dog sound from a raw resource, with Start and Stop buttons and a slider that
 * sets the device music-stream volume. onCreate builds the screen and wires the volume slider, and
 * onStart registers the Start and Stop handlers from a new thread. Start creates a fresh
 * MediaPlayer each time, and Stop stops and releases it. The isplaying flag marks whether a player
 * exists, and the pause, resume, destroy and navigation paths check it.
 */
package com.dorverel.crazyfrequency;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class crazydog extends Activity {

	Button btn_start, btn_stop, btn_home, btn_selection;

	SeekBar volumeSeekbar;

	AudioManager audioManager;

	MediaPlayer oMediaPlayer;
	/**
	 * A boxed Boolean initialized to false, so unboxing it in the checks never meets null.
	 */
	private Boolean isplaying = false;

	MediaPlayer mPlayer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dog);

		// Create the adView
		AdView adView = new AdView(this, AdSize.BANNER,
				"YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout) this
				.findViewById(R.id.linear_addview_dog);
		// Add the adView to it
		layout.addView(adView);
		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest();
		
		adView.loadAd(adRequest);

		btn_start = (Button) this.findViewById(R.id.btn_start);

		btn_stop = (Button) this.findViewById(R.id.btn_stop);

		volumeSeekbar = (SeekBar) this.findViewById(R.id.seekbarvolume);

		// The slider and Stop stay disabled until Start creates a player.
		volumeSeekbar.setEnabled(false);
		btn_stop.setEnabled(false);

		seekbar();

		btn_home = (Button) this.findViewById(R.id.home_dog);
		
		btn_home.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				Intent oIntent = new Intent(crazydog.this, MenuPage.class);

				startActivity(oIntent);

				// oMediaPlayer is null before the first Start, so it is stopped only while
				// playing.
				if (isplaying) {
					oMediaPlayer.stop();

				}
				crazydog.this.finish();
			}

		});

	}

	protected void onStart() {
		super.onStart();
		
		// click() only registers the button listeners; it runs on a new thread on each onStart.
		Thread thread = new Thread() {
			public void run() {
				click();

			}

		};

		thread.start();
		
	}

	public void click() {
		btn_start.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				isplaying = true;

				// A new player is needed on every Start because Stop releases the old one, and a
				// released player cannot be restarted.
				oMediaPlayer = MediaPlayer.create(crazydog.this, R.raw.dog);
				oMediaPlayer.setLooping(true);
				
				oMediaPlayer.start();

				btn_start.setBackgroundResource(R.drawable.playingmode);

				btn_start.setEnabled(false);
				volumeSeekbar.setEnabled(true);
				btn_stop.setEnabled(true);
				btn_stop.setBackgroundResource(R.drawable.stopenable);

			}

		});

		btn_stop.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				if (isplaying) {

				}

				// Stop is enabled only after Start, so oMediaPlayer exists here.
				oMediaPlayer.stop();
				oMediaPlayer.release();

				isplaying = false;

				btn_start.setBackgroundResource(R.drawable.notplaying);
				btn_start.setEnabled(true);
				volumeSeekbar.setEnabled(false);
				btn_stop.setEnabled(false);
				btn_stop.setBackgroundResource(R.drawable.stop);

			}

		});

	}

	// Leaving the screen pauses the sound, and coming back plays it on.
	@Override
	protected void onPause() {
		super.onPause();
		if (isplaying && oMediaPlayer.isPlaying()) {
			oMediaPlayer.pause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A pausing onPause leaves the player paused, and start resumes it from the same position.
		if (isplaying) {
			oMediaPlayer.start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (isplaying) {
			oMediaPlayer.release();
			// The flag is cleared so later checks do not use the released player.
			isplaying = false;
		}
	}

	public void seekbar() {
		try {
			audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
			volumeSeekbar.setFocusable(true);
			// The slider range matches the stream's maximum volume, and it starts at the current
			// volume, set before the listener exists so no change fires.
			volumeSeekbar.setMax(audioManager
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC));

			volumeSeekbar.setProgress(audioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC));

			volumeSeekbar
					.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

						public void onStopTrackingTouch(SeekBar seekBar) {

						}

						public void onStartTrackingTouch(SeekBar seekBar) {

						}

						public void onProgressChanged(SeekBar seekBar,
								int progress, boolean fromUser) {

							// Flags of 0 change the volume without showing the system volume UI.
							audioManager.setStreamVolume(
									AudioManager.STREAM_MUSIC, progress, 0);
						}
					});
		}

		catch (Exception e) {
			e.printStackTrace();
		}
	}

	// ================= This is the event for back button ==================//

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		Intent oIntent = new Intent(crazydog.this, MenuPage.class);

		startActivity(oIntent);

		// The player is stopped here before onDestroy releases it.
		if (isplaying) {
			oMediaPlayer.stop();

		}

		onDestroy();
		crazydog.this.finish();

	}

}
