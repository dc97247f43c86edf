package com.brirovex.sumcat.desktop;

import com.badlogic.gdx.Gdx;
import com.brirovex.sumcat.utils.AndroidController;

/**
 * Stand-in for the Android build's ad and analytics services (banner, interstitial, screen
 * tracker), which can't be had on the desktop. It shows nothing and only logs each request.
 */
public class DesktopController implements AndroidController {
	
	@Override
	public void showAds(boolean show) {
		Gdx.app.log("Ads", "banner " + (show ? "shown" : "hidden"));
	}
	
	@Override
	public void showOrLoadInterstital() {
		Gdx.app.log("Ads", "interstitial requested");
	}
	
	@Override
	public void setTrackerScreenName(String screenName) {
		Gdx.app.log("Tracker", "screen " + screenName);
	}

}
