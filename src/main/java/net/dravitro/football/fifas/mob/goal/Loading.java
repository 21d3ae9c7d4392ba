/*
 * Splash screen that starts caching an Appodeal rewarded video and waits about five seconds on a
 * background thread. It then opens GuideActivity and closes itself. onDestroy interrupts the
 * thread, so leaving early cuts the wait short and skips opening the guide.
 */
package net.dravitro.football.fifas.mob.goal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

public class Loading extends AppCompatActivity {
    /**
     * Kept as a field so onDestroy can reach and interrupt the thread that onCreate started.
     */
    private Thread logoTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_loading);

        String appKey = "YOUR_APPODEAL_APP_KEY";
        Appodeal.setAutoCache(Appodeal.REWARDED_VIDEO, false);
        Appodeal.initialize(this, appKey, Appodeal.REWARDED_VIDEO);
        Appodeal.cache(this, Appodeal.REWARDED_VIDEO);

        logoTimer = new Thread() {
            public void run()
            {

                try
                {
                    int waited = 0;
                    // This runs 50 sleeps of 100 ms, 5000 ms in all. sleep here is Thread.sleep,
                    // because this class extends Thread.
                    while(waited < 5000) {
                        sleep(100);
                        waited = waited +100;
                    };
                    // Reached only when the whole wait finishes without an interrupt.
                    startActivity(new Intent(Loading.this, GuideActivity.class));
                }
                catch (InterruptedException e) {
                    // An interrupt from onDestroy ends up here, so GuideActivity is not started.
                    e.printStackTrace();
                }
                finally
                {

                    // This is in finally, so it runs after a normal wait and after an interrupt
                    // alike. Because the splash is finished, Back from GuideActivity does not
                    // return here.
                    finish();

                }

            }
        };

        logoTimer.start();


    }

    @Override
    protected void onDestroy() {
        // Interrupting wakes the sleeping thread with InterruptedException, which ends the wait
        // without opening GuideActivity.
        logoTimer.interrupt();
        super.onDestroy();
    }
}
