/*
 * Shows one static screen: onCreate only inflates activity_fi2, and the guide screen's second
 * button opens it.
 */
package net.dravitro.football.fifas.mob.goal;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Fi2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fi2);

    }
}
