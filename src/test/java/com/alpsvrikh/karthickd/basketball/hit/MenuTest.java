/*
 * Plays the menu through taps and rendered frames. It checks where each of the four buttons leads,
 * that Rules and About come back to the menu, and that Exit shows the driver's ad on this activity
 * before the activity finishes.
 */
package com.alpsvrikh.karthickd.basketball.hit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;

import java.util.Arrays;

import my.evlero.game.pages.AdsStaticpage;
import my.evlero.game.pages.BasketBallIndexpage;
import my.evlero.game.pages.BasketBallStaticpage;
import my.evlero.game.pages.BasketBallpage;

public class MenuTest extends PanelTest {
	/**
	 * 24-bit RGB values, compared against pixel(), which drops alpha.
	 */
	static final int MENU = 0xF5D76E, COURT = 0xCD965A, RULES_PANEL = 0xFAF0D2, ABOUT_PANEL = 0xD7EBFA;

	/** Centre of the menu's button number index (0 Start, 1 Rules, 2 About, 3 Exit). */
	private void clickMenu(int index) {
		// height/12 + index*height/5 is the button's top and the extra height/12 lands halfway
		// down its height/6; width/2 is the column's centre.
		tap(width() / 2, height() / 12 + index * (height() / 5) + height() / 12);
	}

	@Test
	public void startShowsTheMenu() throws Exception {
		frame();
		saveScreen("menu");
		assertTrue(page() instanceof BasketBallIndexpage);
		assertEquals(MENU, pixel(5, 5));
	}

	@Test
	public void menuStartOpensTheGamePage() {
		frame();
		clickMenu(0);
		assertTrue(framesUntilPageChanges(200) instanceof BasketBallpage);
		frame();
		assertEquals(COURT, pixel(5, height() - 5));
	}

	private void staticPageAndBack(int button, String input, int panelColour) {
		frame();
		clickMenu(button);
		BasketBallStaticpage page = (BasketBallStaticpage) framesUntilPageChanges(200);
		assertEquals(Arrays.asList(input), page.getInputs());
		frame();
		assertEquals(panelColour, pixel(width() / 12 * 4 + 3, height() / 12 + 3));
		assertEquals(MENU, pixel(5, 5));

		// Near the right edge just above mid-height, where the static page's back button sits.
		tap(width() - 5, height() / 2 - 5);
		assertTrue(framesUntilPageChanges(200) instanceof BasketBallIndexpage);
	}

	@Test
	public void menuRulesShowsInstructionsAndBackReturns() {
		staticPageAndBack(1, "instruction", RULES_PANEL);
	}

	@Test
	public void menuAboutShowsAboutAndBackReturns() {
		staticPageAndBack(2, "about", ABOUT_PANEL);
	}

	@Test
	public void adIsHandedToTheDriverAtStart() {
		assertNotNull(activity.driver.getInterstitialAd());
	}

	@Test
	public void menuExitShowsTheAdAndFinishes() {
		final boolean[] shown = {false};
		// A test ad that records whether show received this activity, replacing whatever the load
		// delivered.
		activity.driver.setInterstitialAd(new InterstitialAd() {
			@Override
			public void show(Activity on) {
				shown[0] = on == activity;
			}
		});
		frame();
		clickMenu(3);
		assertTrue(framesUntilPageChanges(200) instanceof AdsStaticpage);
		// Reaching the exit page is not enough: the ad is shown, and the activity finished, only
		// in the next frame.
		assertFalse(activity.isFinishing());
		frame();
		assertTrue(shown[0]);
		assertTrue(activity.isFinishing());
	}
}
