// Stand-in for the ad SDK's banner view: ad services are not rebuilt here, so no ad is served.
package com.google.ads;

import android.app.Activity;
import android.view.View;

/**
 * A plain, empty view that fills the banner slot the screen gives it.
 */
public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/** No ad server is reached; the slot stays empty. */
	public void loadAd(AdRequest adRequest) {
	}
}
