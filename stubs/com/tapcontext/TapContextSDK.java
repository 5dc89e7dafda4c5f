// Stand-in for the notification-ad SDK: ad services are not rebuilt here, so no ad is shown.
package com.tapcontext;

import android.content.Context;

public class TapContextSDK {

	public TapContextSDK(Context context) {
	}

	public void initialize() {
	}

	public void showAd() {
	}
}
