/*
 * Stand-in for the Appodeal ad SDK, which no package registry here serves. It shows no ad and
 * contacts nothing: it keeps what it is asked, in order, and the rewarded video callbacks it is
 * handed, so that a test can play the ad network's part by calling them.
 */
package com.appodeal.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Appodeal {
    public static final int REWARDED_VIDEO = 2;

    /** What was asked, in order, as "initialize 2". */
    public static final List<String> requests = new ArrayList<>();
    public static RewardedVideoCallbacks rewardedVideoCallbacks;

    public static void setAutoCache(int adTypes, boolean autoCache) {
        requests.add("setAutoCache " + adTypes + " " + autoCache);
    }

    /**
     * Ignores the activity and app key here, unlike the real SDK, which needs both to start.
     */
    public static void initialize(Activity activity, String appKey, int adTypes) {
        requests.add("initialize " + adTypes);
    }

    public static void cache(Activity activity, int adTypes) {
        requests.add("cache " + adTypes);
    }

    public static void show(Activity activity, int adTypes) {
        requests.add("show " + adTypes);
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }
}
