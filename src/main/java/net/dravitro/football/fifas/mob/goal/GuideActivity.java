/*
 * Hub screen that shows a rewarded video ad and opens one of five content screens. onCreate starts
 * Yandex Metrica tracking and sets up Appodeal rewarded video with auto-caching off. It requests
 * one ad by hand and registers callbacks that show the ad as soon as it loads. A single click
 * listener maps each of the five button ids to its Fi1 to Fi5 activity. onResume repeats the ad
 * setup on alternate resumes, and the resumeToggle field carries that state from one call to the
 * next.
 */
package net.dravitro.football.fifas.mob.goal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.yandex.metrica.YandexMetrica;

public class GuideActivity extends AppCompatActivity {

    /**
     * onCreate, onResume and both failure callbacks read this key, so a change here reaches every
     * initialize call.
     */
    String appKey = "YOUR_APPODEAL_APP_KEY";
    /**
     * Holds 0 or 1 and flips on each onResume. When it is 0, the next resume runs the ad setup.
     */
    int resumeToggle = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_guide);

        YandexMetrica.activate(getApplicationContext(), "YOUR_YANDEX_METRICA_API_KEY");
        YandexMetrica.enableActivityAutoTracking(getApplication());
        // With auto-caching off, an ad is requested only when cache is called explicitly, as it is
        // two lines below.
        Appodeal.setAutoCache(Appodeal.REWARDED_VIDEO, false);
        Appodeal.initialize(this, appKey, Appodeal.REWARDED_VIDEO);
        Appodeal.cache(this, Appodeal.REWARDED_VIDEO);
        RewardedVideoCallbacks videocallbacks = new RewardedVideoCallbacks() {
            @Override
            public void onRewardedVideoLoaded() {
                // Shows the ad as soon as it has loaded, with no user action, so the video starts
                // shortly after the screen opens.
                Appodeal.show(GuideActivity.this, Appodeal.REWARDED_VIDEO);
            }

            @Override
            public void onRewardedVideoFailedToLoad() {
                // After a failed load this initializes again and shows at once with ad type 1. It
                // makes no new cache call.
                Appodeal.initialize(GuideActivity.this, appKey, 1);
                Appodeal.show(GuideActivity.this, 1);
            }

            @Override
            public void onRewardedVideoShown() {
            }

            @Override
            public void onRewardedVideoFinished(int amount, String name) {
            }

            @Override
            public void onRewardedVideoClosed(boolean finished) {
            }
        };
        Appodeal.setRewardedVideoCallbacks(videocallbacks);

        // These assume the layout holds the five ids as Buttons. A missing id gives null, and
        // setOnClickListener below then throws.
        final Button fi1 = findViewById(R.id.button);
        final Button fi2 = findViewById(R.id.button2);
        final Button fi3 = findViewById(R.id.button3);
        final Button fi4 = findViewById(R.id.button4);
        final Button fi5 = findViewById(R.id.button5);

        // The five buttons share one listener, which picks the target screen from the clicked
        // view's id. Any other id reaches default and does nothing.
        View.OnClickListener openPage = new View.OnClickListener() {

            public void onClick(View v) {

                Intent myIntent;

                switch (v.getId()) {
                    case R.id.button:
                        myIntent = new Intent(GuideActivity.this, Fi1.class);
                        startActivity(myIntent);
                        break;

                    case R.id.button2:
                        myIntent = new Intent(GuideActivity.this, Fi2.class);
                        startActivity(myIntent);
                        break;
                    case R.id.button3:
                        myIntent = new Intent(GuideActivity.this, Fi3.class);
                        startActivity(myIntent);
                        break;
                    case R.id.button4:
                        myIntent = new Intent(GuideActivity.this, Fi4.class);
                        startActivity(myIntent);
                        break;
                    case R.id.button5:
                        myIntent = new Intent(GuideActivity.this, Fi5.class);
                        startActivity(myIntent);
                        break;
                    default:
                        break;
                }
            }
        };

        // регистрируем обработчик
        fi1.setOnClickListener(openPage);
        fi2.setOnClickListener(openPage);
        fi3.setOnClickListener(openPage);
        fi4.setOnClickListener(openPage);
        fi5.setOnClickListener(openPage);

    }

    @Override
    public void onResume() {
        super.onResume();

        // set up the rewarded video only on every other resume
        if (resumeToggle == 0) {
            // Trace: the first resume comes right after onCreate and finds 0, so it sets up the ad
            // a second time and stores 1. Coming back from an Fi screen is the next resume; it
            // finds 1 and only resets to 0. The resume after that sets up the ad again.
            resumeToggle = 1;
            Appodeal.setAutoCache(Appodeal.REWARDED_VIDEO, false);
            Appodeal.initialize(this, appKey, Appodeal.REWARDED_VIDEO);
            Appodeal.cache(this, Appodeal.REWARDED_VIDEO);
            // Same callbacks as in onCreate: the ad is shown once it loads, and a failed load is
            // retried.
            RewardedVideoCallbacks videocallbacks = new RewardedVideoCallbacks() {
                @Override
                public void onRewardedVideoLoaded() {
                    Appodeal.show(GuideActivity.this, Appodeal.REWARDED_VIDEO);
                }

                @Override
                public void onRewardedVideoFailedToLoad() {

                    Appodeal.initialize(GuideActivity.this, appKey, 1);

                    Appodeal.show(GuideActivity.this, 1);

                }

                @Override
                public void onRewardedVideoShown() {
                }

                @Override
                public void onRewardedVideoFinished(int amount, String name) {
                }

                @Override
                public void onRewardedVideoClosed(boolean finished) {
                }
            };
            Appodeal.setRewardedVideoCallbacks(videocallbacks);
        } else {
            // Resetting to 0 makes the next onResume run the setup branch.
            resumeToggle = 0;
        }
    }
}
