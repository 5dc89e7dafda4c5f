/*
 * Runs the main menu. It initializes TapContextSDK and shows its ad, adds a banner ad, then wires
 * four buttons that each start another screen and finish the menu, plus an exit button. Exit and
 * Back both end the whole app process instead of finishing the activity.
 */
package com.dorverel.crazyfrequency;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.tapcontext.TapContextSDK;

public class MenuPage extends Activity {

	Button btn_about,dogfrequency,tonegenerator,agetest,btn_exit;
	AdView adView ;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Two separate TapContextSDK objects are built on the application context, one for
		// initialize and one for showAd.
		new TapContextSDK(getApplicationContext()).initialize();
		new TapContextSDK(getApplicationContext()).showAd();
		
		// Create an ad.
    	adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

    	// Add the ad to the view.
    	LinearLayout layout = (LinearLayout) findViewById(R.id.linear_addview);
    	layout.addView(adView);

    	// Initiate a generic request to load it with an ad.
    	adView.loadAd(new AdRequest());
    	
		dogfrequency = (Button) findViewById(R.id.btn_crazydog);
		tonegenerator = (Button) findViewById(R.id.btn_tonegenerator);
		agetest = (Button) findViewById(R.id.btn_ageclculator);
		btn_about =(Button)findViewById(R.id.btn_about);
		
		btn_exit = (Button)findViewById(R.id.btn_exit);
		
		// Each navigation button finishes the menu after starting its target, so the other screens
		// start a new MenuPage to come back rather than relying on the back stack.
		dogfrequency.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent oIntent = new Intent(MenuPage.this, crazydog.class);
				startActivity(oIntent);
				finish();
			}
			
		});
		tonegenerator.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent oIntent = new Intent(MenuPage.this, ToneGenerator.class);
				startActivity(oIntent);
				finish();
			}
			
		});
		
		agetest.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent oIntent = new Intent(MenuPage.this, AgeTest.class);
				startActivity(oIntent);
				finish();
			}
			
		});
		
		btn_about.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent oIntent = new Intent(MenuPage.this, Aboutus.class);
				startActivity(oIntent);
				finish();
			}
			
		});
		
		btn_exit.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) {
				// Killing the app's own process ends it at once, so no further lifecycle callbacks
				// run.
				android.os.Process.killProcess(android.os.Process.myPid());
			
				
			}
			
		});
	}
	@Override
	public void onBackPressed() {
		// Back does the same and skips super, so it never returns to an earlier screen.
		android.os.Process.killProcess(android.os.Process.myPid());
		
	}
}
