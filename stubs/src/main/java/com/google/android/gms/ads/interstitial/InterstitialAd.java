/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the game
 * calls. It makes no network request and serves no real ads.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in full-screen ad. load hands the callback an ad at once; showing it only logs the ad
 * unit it stands for.
 */
public abstract class InterstitialAd {

	public abstract void show(Activity activity);

	public static void load(Context context, final String adUnitId, AdRequest adRequest,
			InterstitialAdLoadCallback loadCallback) {
		loadCallback.onAdLoaded(new InterstitialAd() {
			@Override
			public void show(Activity activity) {
				Log.i("ads-stand-in", "interstitial " + adUnitId + " (no real ad)");
			}
		});
	}
}
