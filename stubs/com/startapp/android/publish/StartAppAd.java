// Stand-in for the StartApp ad SDK's StartAppAd: an ad service is not rebuilt here. It holds the
// members that ChooseModelActivity calls, shows no ads and makes no network calls.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public void showAd() {
	}

	public void loadAd() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onBackPressed() {
	}
}
