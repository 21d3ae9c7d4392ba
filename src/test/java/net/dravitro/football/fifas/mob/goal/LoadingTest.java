/*
 * Checks the launch flow: the manifest's launcher activity must be Loading. Loading must make the
 * ad setup calls, then, after about five seconds, finish and start GuideActivity, whose buttons
 * have text and whose analytics setup keeps the expected key and application. A second test
 * interrupts Loading's own thread and expects it to finish without starting anything. Both wait in
 * real time, because the delay is expected to run on a thread declared inside Loading.
 */
package net.dravitro.football.fifas.mob.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import com.appodeal.ads.Appodeal;
import com.yandex.metrica.YandexMetrica;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {

    private static void awaitFinishing(Activity activity) throws InterruptedException {
        // Polls every 50 ms up to 10000 ms (200 polls), so a Loading that never finishes fails the
        // assert instead of hanging the test.
        for (int waited = 0; !activity.isFinishing() && waited < 10000; waited += 50) {
            Thread.sleep(50);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchIntentOpensGuideAfterFiveSeconds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launcher from the package manager tests the manifest entry instead of
        // naming Loading directly.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Appodeal.requests.clear();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).create();
        // Taken after create returns, so the 4500 ms bound below leaves 500 ms of slack under five
        // seconds.
        long created = System.currentTimeMillis();
        Activity loading = controller.start().resume().get();
        assertTrue(loading instanceof Loading);
        assertEquals(GuideActivityTest.SETUP, Appodeal.requests);

        awaitFinishing(loading);
        assertTrue(System.currentTimeMillis() - created >= 4500);
        Intent next = shadowOf(loading).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // Building the guide from the started intent mirrors how the running app opens it.
        Activity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        for (int id : GuideActivityTest.BUTTONS) {
            assertTrue(((Button) guide.findViewById(id)).getText().length() > 0);
        }
        // By now the analytics setup must have passed this key to activate and the guide's own
        // Application to auto-tracking.
        assertEquals("YOUR_YANDEX_METRICA_API_KEY", YandexMetrica.apiKey);
        assertSame(guide.getApplication(), YandexMetrica.trackedApplication);
    }

    @Test
    public void interruptedLoadingFinishesWithoutOpeningGuide() throws Exception {
        Activity loading = Robolectric.buildActivity(Loading.class).setup().get();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Only a Thread subclass nested in Loading matches; a plain Thread running a Runnable
            // has no enclosing class and would be missed.
            if (thread.getClass().getEnclosingClass() == Loading.class) {
                thread.interrupt();
            }
        }
        awaitFinishing(loading);
        assertNull(shadowOf(loading).getNextStartedActivity());
    }
}
