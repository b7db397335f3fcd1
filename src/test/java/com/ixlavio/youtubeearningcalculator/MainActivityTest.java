/*
 * Drives MainActivity under Robolectric: each check types a view count, clicks calculate and reads
 * back the three currency fields, or counts the ad log lines.
 */
package com.ixlavio.youtubeearningcalculator;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Built and set up fresh for each test, because JUnit makes a new test instance per method.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private String calculate(String views) {
        ((EditText) activity.findViewById(R.id.views)).setText(views);
        activity.findViewById(R.id.calculate).performClick();
        // Joins the INR, USD and EUR texts with spaces, so one assertEquals checks all three.
        return ((TextView) activity.findViewById(R.id.inr)).getText() + " "
                + ((TextView) activity.findViewById(R.id.usd)).getText() + " "
                + ((TextView) activity.findViewById(R.id.eur)).getText();
    }

    @Test
    public void calculatesEarningsAndResetsOnBadCount() {
        assertEquals("300₹ 4.5$ 3.6€", calculate("10000"));
        // A non-numeric count puts 0.00 in every field.
        assertEquals("0.00₹ 0.00$ 0.00€", calculate("ten"));
    }

    @Test
    public void eachTapShowsAnInterstitialAd() {
        calculate("ten");
        // Runs tasks posted to the main looper, including the stub ad's load callback, before the
        // log is counted.
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
