/*
 * Creates the game each time the activity is created. The display's pixel size goes into an
 * Environment, which goes with this activity into the GameDriver, and a SnakePanel drawing that
 * driver becomes the whole content. The ad load starts last, once the driver exists for its
 * callback to write into.
 */
package com.alpsvrikh.karthickd.basketball.hit;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import my.evlero.snake.GameDriver;
import my.evlero.snake.pojos.Environment;

/**
 * Launcher: sizes the environment to the screen, builds the driver, shows the panel and loads the
 * interstitial ad that the exit page shows.
 */
public class MainActivity extends Activity {

	/**
	 * Package-visible; the tests reach the driver as activity.driver.
	 */
	GameDriver driver = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		Environment environment = new Environment(metrics.heightPixels, metrics.widthPixels,
				metrics.heightPixels, metrics.widthPixels);
		driver = new GameDriver(environment, this);
		setContentView(new SnakePanel(this, driver));

		InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id),
				new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						driver.setInterstitialAd(interstitialAd);
					}
				});
	}
}
