/*
 * Plays a looping test tone picked by one of twelve age buttons, and a silence button stops it.
 * Pressing a tone button disables all twelve tone buttons, enables silence, highlights its own
 * image and creates a new looping MediaPlayer. Silence undoes each of those steps: it re-enables
 * the buttons, stops and releases the player and resets every image. The isplaying flag is set
 * only by the two silence helpers and tells the lifecycle callbacks and the home and Back handlers
 * whether oMediaPlayer holds a live player. Only one tone can play at a time, because the tone
 * buttons stay disabled until silence is pressed.
 */
package com.dorverel.crazyfrequency;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class AgeTest extends Activity{

	/**
	 * Twelve tone buttons plus the silence button; the tone buttons are always enabled or disabled
	 * together as one group.
	 */
	Button btn_allage,btn_60,btn_50,btn_45,btn_40,btn_30,btn_25,
	btn_24,btn_23,btn_22,btn_21,btn_20,btn_silence;
	/**
	 * Holds the player from the latest tone press and is replaced on each press. It stays unset
	 * until the first press, which is why outside uses are guarded by isplaying.
	 */
	MediaPlayer oMediaPlayer;
	/**
	 * True from a tone press until silence; it gates the lifecycle and navigation uses of
	 * oMediaPlayer.
	 */
	private Boolean isplaying = false;
	
	Button btn_home;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.agetest);
		// The banner ad goes into the screen's ad container before the buttons are wired.
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
    	LinearLayout layout = (LinearLayout) findViewById(R.id.linear_addview_agetest);
    	layout.addView(adView);
    	adView.loadAd(new AdRequest());
    	
    	
		btn_allage = (Button)findViewById(R.id.allage);
		
		btn_60 = (Button)findViewById(R.id.less_sixty);
		
		btn_50 = (Button)findViewById(R.id.less_fifty);
		
		
		btn_45= (Button)findViewById(R.id.less_fourtyfive);
		
		
		btn_40 = (Button)findViewById(R.id.less_fourty);
		
		
		btn_30 = (Button)findViewById(R.id.less_thirty);
		
		
		btn_25 = (Button)findViewById(R.id.less_twentyfive);
		
		
		btn_24 = (Button)findViewById(R.id.less_twentyfour);
		
		
		btn_23 = (Button)findViewById(R.id.less_twentythree);
		
		
		btn_22 = (Button)findViewById(R.id.less_twentytwo);
		
		
		btn_21 = (Button)findViewById(R.id.less_twentyone);
		
		
		btn_20 = (Button)findViewById(R.id.less_twenty);
		
		btn_silence = (Button)findViewById(R.id.age_silence);
		
		
		// Order gives the idle start: listeners are attached, all tone buttons are enabled, then
		// silence_btn_Disable clears isplaying and shows the inactive stop image.
		Buttonclick();
		
		Enablebtn();
		
		silence_btn_Disable();
		
		btn_home=(Button)findViewById(R.id.home_agetext);
		btn_home.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) {
				Intent oIntent = new Intent(AgeTest.this, MenuPage.class);
				startActivity(oIntent);
				// Stops only when isplaying, since before the first tone press oMediaPlayer is
				// unset.
				if(isplaying)
				{	
				oMediaPlayer.stop();
				}
				finish();
				
			}
			
		});
		

	}
	// Leaving the screen pauses the tone, and coming back plays it on.
	@Override
	protected void onPause() {
		super.onPause();
		// The isPlaying check skips pausing a player that is not currently playing.
		if(isplaying && oMediaPlayer.isPlaying())
		{
		oMediaPlayer.pause();
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// On the first resume after onCreate isplaying is false, so nothing starts; later this
		// restarts a tone paused in onPause.
		if(isplaying)
		{
		oMediaPlayer.start();
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases only while a tone is on, because silence already releases the player and clears
		// the flag; silence_btn_Disable then resets the flag and the silence button.
		if(isplaying)
		{
		oMediaPlayer.release();
		silence_btn_Disable();
		}
	}
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Like home, Back starts the menu explicitly, since the menu finished itself before
		// opening this screen.
		Intent oIntent = new Intent(AgeTest.this, MenuPage.class);
		startActivity(oIntent);
		if(isplaying)
		{	
		oMediaPlayer.stop();
		}
		onDestroy();
		finish();
	}
	/**
	 * Idle state: clears isplaying and disables silence, showing the stop image.
	 */
	private void silence_btn_Disable() {
		isplaying = false;
		btn_silence.setEnabled(false);
		btn_silence.setBackgroundResource(R.drawable.stop);
		
	}
	/**
	 * Playing state: sets isplaying and enables silence with the stopenable image.
	 */
	private void silence_btn_enable() {
		isplaying = true;
		btn_silence.setEnabled(true);
		btn_silence.setBackgroundResource(R.drawable.stopenable);
		
	}
	/**
	 * Locks all twelve tone buttons while a tone plays, so a second press cannot create another
	 * player over the first; images are not changed here.
	 */
	private void Disablebtn() 
	{
		btn_allage.setEnabled(false);
		btn_60.setEnabled(false);
		btn_50.setEnabled(false);
		btn_45.setEnabled(false);
		btn_40.setEnabled(false);
		btn_30.setEnabled(false);
		btn_25.setEnabled(false);
		btn_24.setEnabled(false);
		btn_23.setEnabled(false);
		btn_22.setEnabled(false);
		btn_21.setEnabled(false);
		btn_20.setEnabled(false);
		
	}
	/**
	 * Unlocks all twelve tone buttons, at start and after silence.
	 */
	private void Enablebtn() 
	{
		btn_allage.setEnabled(true);
		btn_60.setEnabled(true);
		btn_50.setEnabled(true);
		btn_45.setEnabled(true);
		btn_40.setEnabled(true);
		btn_30.setEnabled(true);
		btn_25.setEnabled(true);
		btn_24.setEnabled(true);
		btn_23.setEnabled(true);
		btn_22.setEnabled(true);
		btn_21.setEnabled(true);
		btn_20.setEnabled(true);
		
	}
	
	
	
	/**
	 * Returns every tone button to its _disable image, which clears the highlight set by the
	 * pressed button, because enabled state and images are handled separately.
	 */
	private void allbtn_background() 
	{
		btn_allage.setBackgroundResource(R.drawable.allage_disable);
		btn_60.setBackgroundResource(R.drawable.sixty_disable);
		btn_50.setBackgroundResource(R.drawable.fifty_disable);
		btn_45.setBackgroundResource(R.drawable.fourtyfive_disable);
		btn_40.setBackgroundResource(R.drawable.fourty_disable);
		btn_30.setBackgroundResource(R.drawable.thirty_disable);
		btn_25.setBackgroundResource(R.drawable.twentyfive_disable);
		btn_24.setBackgroundResource(R.drawable.twentyfour_disable);
		btn_23.setBackgroundResource(R.drawable.twentythree_disable);
		btn_22.setBackgroundResource(R.drawable.twentytwo_disable);
		btn_21.setBackgroundResource(R.drawable.twentyone_disable);
		btn_20.setBackgroundResource(R.drawable.twenty_disable);
		
	}
	
	/**
	 * Every tone listener takes the same steps: Disablebtn, silence_btn_enable, its own _enable
	 * image, then a looping player on its raw tone. For example, pressing btn_45 shows
	 * fourtyfive_enable and plays R.raw.less_fourtyfive until silence, home or Back.
	 */
	private void Buttonclick() {
		
		btn_allage.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Disablebtn();
				silence_btn_enable();
				btn_allage.setBackgroundResource(R.drawable.allage_enable);	
				// MediaPlayer.create returns a player that is already prepared, so start can
				// follow with no prepare call.
				oMediaPlayer = MediaPlayer.create(AgeTest.this, R.raw.all_age);
				// Looping keeps the tone sounding until silence, home or Back stops it.
				oMediaPlayer.setLooping(true); // Set looping
				oMediaPlayer.start();
				
			}
			
		});
		btn_60.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
					Disablebtn();
					silence_btn_enable();
				btn_60.setBackgroundResource(R.drawable.sixty_enable);
				
				oMediaPlayer = MediaPlayer.create(AgeTest.this, R.raw.less_sixty);
				oMediaPlayer.setLooping(true); // Set looping
				oMediaPlayer.start();
				
			}
			
		});
		
		
		
		btn_50.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Disablebtn();
				silence_btn_enable();
				
			
				btn_50.setBackgroundResource(R.drawable.fifty_enable);

				oMediaPlayer = MediaPlayer.create(AgeTest.this, R.raw.less_fifty);
				oMediaPlayer.setLooping(true); // Set looping
				oMediaPlayer.start();
				
			}
			
		});
		
		btn_45.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				Disablebtn();
				silence_btn_enable();
				
				btn_45.setBackgroundResource(R.drawable.fourtyfive_enable);

				oMediaPlayer = MediaPlayer.create(AgeTest.this, R.raw.less_fourtyfive);
				oMediaPlayer.setLooping(true); // Set looping
				oMediaPlayer.start();
				
			}
			
		});
		
		btn_40.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Disablebtn();
				silence_btn_enable();
				
				
				btn_40.setBackgroundResource(R.drawable.fourty_enable);

				oMediaPlayer = MediaPlayer.create(AgeTest.this, R.raw.less_forty);
				oMediaPlayer.setLooping(true); // Set looping
				oMediaPlayer.start();
				
			}
			
		});
		
		btn_30.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Disablebtn();
				silence_btn_enable();
				
				
				btn_30.setBackgroundResource(R.drawable.thirty_enable);

				oMediaPlayer = MediaPlayer.create(AgeTest.this, R.raw.less_thirty);
				oMediaPlayer.setLooping(true); // Set looping
				oMediaPlayer.start();
				
			}
			
		});
		
		btn_25.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Disablebtn();
				silence_btn_enable();
				
				
				btn_25.setBackgroundResource(R.drawable.twentyfive_enable);

				oMediaPlayer = MediaPlayer.create(AgeTest.this, R.raw.less_twentyfive);
				oMediaPlayer.setLooping(true); // Set looping
				oMediaPlayer.start();
				
			}
			
		});
		
		btn_24.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Disablebtn();
				silence_btn_enable();
				
				
				btn_24.setBackgroundResource(R.drawable.twentyfour_enable);

				oMediaPlayer = MediaPlayer.create(AgeTest.this, R.raw.less_twentyfour);
				oMediaPlayer.setLooping(true); // Set looping
				oMediaPlayer.start();
				
			}
			
		});
		
		btn_23.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Disablebtn();
				silence_btn_enable();
				
				
				btn_23.setBackgroundResource(R.drawable.twentythree_enable);

				oMediaPlayer = MediaPlayer.create(AgeTest.this, R.raw.less_twentythree);
				oMediaPlayer.setLooping(true); // Set looping
				oMediaPlayer.start();
				
			}
			
		});
		
		btn_22.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Disablebtn();
				silence_btn_enable();
				
			
				btn_22.setBackgroundResource(R.drawable.twentytwo_enable);

				oMediaPlayer = MediaPlayer.create(AgeTest.this, R.raw.less_twentytwo);
				oMediaPlayer.setLooping(true); // Set looping
				oMediaPlayer.start();
				
			}
			
		});
		
		btn_21.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Disablebtn();
				silence_btn_enable();
				
				
				btn_21.setBackgroundResource(R.drawable.twentyone_enable);

				oMediaPlayer = MediaPlayer.create(AgeTest.this, R.raw.less_twentyone);
				oMediaPlayer.setLooping(true); // Set looping
				oMediaPlayer.start();
				
			}
			
		});
		
		btn_20.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Disablebtn();
				silence_btn_enable();
				
				
				btn_20.setBackgroundResource(R.drawable.twenty_enable);

				oMediaPlayer = MediaPlayer.create(AgeTest.this, R.raw.lesstwenty);
				oMediaPlayer.setLooping(true); // Set looping
				oMediaPlayer.start();
				
			}
			
		});
		
		// Silence reverses a tone press. It can only be clicked after silence_btn_enable has run,
		// which happens only on a tone press, so oMediaPlayer is set when this runs.
		btn_silence.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				Enablebtn();
				silence_btn_Disable();
				oMediaPlayer.stop();
				// A released player cannot be started again; the next tone press creates a new
				// one.
				oMediaPlayer.release();
				// Images are reset last, after the player is gone, clearing the highlighted tone
				// button.
				allbtn_background();
				
				}
			
		});
		
		
	}
	
}
