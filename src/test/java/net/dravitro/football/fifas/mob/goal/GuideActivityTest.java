/*
 * Runs GuideActivity under Robolectric and checks three behaviours: each of its five buttons
 * starts the matching page, each page inflates its own layout, and the ad calls it makes. Ad calls
 * are read from Appodeal.requests, a static list shared by all tests. Ad events are raised by
 * calling the callbacks the activity handed to Appodeal. LoadingTest reuses BUTTONS and SETUP.
 */
package net.dravitro.football.fifas.mob.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.appodeal.ads.Appodeal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    /**
     * Entry i of BUTTONS pairs with entry i of PAGES, so both must keep five entries in the same
     * order.
     */
    static final int[] BUTTONS = {R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5};
    private static final List<Class<? extends Activity>> PAGES = Arrays.asList(Fi1.class, Fi2.class, Fi3.class, Fi4.class, Fi5.class);
    /**
     * The ad setup calls as Appodeal records them; 2 is Appodeal.REWARDED_VIDEO.
     */
    static final List<String> SETUP = Arrays.asList("setAutoCache 2 false", "initialize 2", "cache 2");
    private final ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class);

    @Before
    public void clearRequests() {
        // The list is static, so calls from an earlier test would otherwise come first and break
        // the exact-list asserts.
        Appodeal.requests.clear();
    }

    @Test
    public void buttonsOpenTheirPagesAndOtherIdsNothing() {
        Activity activity = guide.setup().get();
        for (int i = 0; i < 5; i++) {
            activity.findViewById(BUTTONS[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // click and the null check below holds.
            assertEquals(PAGES.get(i).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // A new View has id View.NO_ID, so this checks that an id matching no button starts
        // nothing.
        shadowOf((View) activity.findViewById(R.id.button)).getOnClickListener().onClick(new View(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pagesShowTheirOwnLayouts() {
        for (int i = 0; i < 5; i++) {
            ViewGroup content = Robolectric.buildActivity(PAGES.get(i)).setup().get().findViewById(android.R.id.content);
            // Child 0 of android.R.id.content is the inflated root; for example, Fi3 must tag it
            // "activity_fi3".
            assertEquals("activity_fi" + (i + 1), content.getChildAt(0).getTag());
        }
    }

    @Test
    public void rewardedVideoIsShownWhenLoadedAndTypeOneWhenNot() {
        // Only onCreate has run here, so the setup calls must already be made before start and
        // resume.
        guide.create();
        assertEquals(SETUP, Appodeal.requests);
        assertCallbacksShowTheVideo();
        guide.start().resume();
        assertCallbacksShowTheVideo();
    }

    /**
     * Plays the ad network: a loaded video must lead to "show 2", then a failed load to
     * "initialize 1" and "show 1", in that order.
     */
    private static void assertCallbacksShowTheVideo() {
        Appodeal.requests.clear();
        Appodeal.rewardedVideoCallbacks.onRewardedVideoLoaded();
        Appodeal.rewardedVideoCallbacks.onRewardedVideoFailedToLoad();
        assertEquals(Arrays.asList("show 2", "initialize 1", "show 1"), Appodeal.requests);
    }

    @Test
    public void resumeRepeatsTheSetupEveryOtherTime() {
        guide.create().start();
        Appodeal.requests.clear();
        // Three resumes must give SETUP twice, which with "every other time" means the first and
        // third resumes, not the second.
        guide.resume().pause().resume().pause().resume();
        List<String> twice = new ArrayList<>(SETUP);
        twice.addAll(SETUP);
        assertEquals(twice, Appodeal.requests);
    }
}
