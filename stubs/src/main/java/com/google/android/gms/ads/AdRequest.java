/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the game
 * calls. It makes no network request and serves no real ads.
 */
package com.google.android.gms.ads;

/**
 * Stand-in ad request; it carries nothing.
 */
public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
