package com.brirovex.sumcat.utils;

/**
 * Interface implemented for communication between core game dependency and another platform
 * Any platform that support back end communication must implment this method
 */

public interface AndroidController {

    /**
     * Implemented per platform, so core game code calls these without knowing which platform it
     * runs on.
     */
    void showAds(boolean show);
    void showOrLoadInterstital();
    void setTrackerScreenName(String screenName);
}
