/*
 * Stand-in for the rewarded video callbacks of the Appodeal ad SDK, which no registry here serves.
 * A test, in the ad network's place, calls them on what Appodeal was handed.
 */
package com.appodeal.ads;

public interface RewardedVideoCallbacks {
    void onRewardedVideoLoaded();

    void onRewardedVideoFailedToLoad();

    void onRewardedVideoShown();

    void onRewardedVideoFinished(int amount, String name);

    void onRewardedVideoClosed(boolean finished);
}
