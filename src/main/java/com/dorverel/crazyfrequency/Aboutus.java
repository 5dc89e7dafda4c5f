/*
 * Shows the about screen and goes back to the menu by the home button or by Back, each time
 * starting a new menu activity and finishing this one.
 */
package com.dorverel.crazyfrequency;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Aboutus extends Activity{

	Button btn_home;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);
		btn_home=(Button)findViewById(R.id.home_aboutus);
		btn_home.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) {
				Intent oIntent = new Intent(Aboutus.this, MenuPage.class);
				startActivity(oIntent);
				finish();
				
			}
			
		});

	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The menu is started explicitly because the menu finishes itself when it opens this
		// screen.
		Intent oIntent = new Intent(Aboutus.this, MenuPage.class);
		startActivity(oIntent);
		onDestroy();
		finish();
	}
}
