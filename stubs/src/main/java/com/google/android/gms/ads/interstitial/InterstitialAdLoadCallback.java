/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the game
 * calls. It makes no network request and serves no real ads.
 */
package com.google.android.gms.ads.interstitial;

/**
 * Told when InterstitialAd.load has an ad.
 */
public abstract class InterstitialAdLoadCallback {

	public void onAdLoaded(InterstitialAd interstitialAd) {
	}
}
