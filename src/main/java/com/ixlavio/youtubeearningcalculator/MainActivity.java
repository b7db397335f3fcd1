/*
 * Estimates earnings from a typed view count. Each tap of the calculate button converts views to
 * rupees at a fixed rate, then converts rupees to dollars and euros, and writes all three amounts
 * into their labels. Input that cannot be parsed resets the labels to zero placeholders. Each tap
 * then requests a full-screen interstitial ad, which shows once it loads.
 */
package com.ixlavio.youtubeearningcalculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;

public class MainActivity extends AppCompatActivity {

    /**
     * Dollars and euros are derived from the rupee total, not from views: 10000 views give 300
     * rupees, which give 4.5 dollars and 3.6 euros.
     */
    public final static double INR_PER_VIEW = 0.03;
    public final static double USD_PER_INR = 0.015;
    public final static double EUR_PER_INR = 0.012;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((TextView)findViewById(R.id.inr)).setText("0.00₹");
        ((TextView)findViewById(R.id.usd)).setText("0.00$");
        ((TextView)findViewById(R.id.eur)).setText("0.00€");
        Button calculate = findViewById(R.id.calculate);
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // parseInt throws on empty, non-numeric or out-of-int-range input, and the
                    // catch then restores the placeholder labels.
                    int numberOfViews = Integer.parseInt(((EditText)findViewById(R.id.views)).getText().toString());
                    double inrValue = numberOfViews*INR_PER_VIEW;
                    double usdValue = inrValue*USD_PER_INR;
                    double eurValue = inrValue*EUR_PER_INR;
                    // Keeps up to four decimals and drops trailing zeros, so 300.0 shows as "300".
                    DecimalFormat df = new DecimalFormat("#.####");
                    ((TextView)findViewById(R.id.inr)).setText(df.format(inrValue)+"₹");
                    ((TextView)findViewById(R.id.usd)).setText(df.format(usdValue)+"$");
                    ((TextView)findViewById(R.id.eur)).setText(df.format(eurValue)+"€");
                } catch (Exception e){
                    ((TextView)findViewById(R.id.inr)).setText("0.00₹");
                    ((TextView)findViewById(R.id.usd)).setText("0.00$");
                    ((TextView)findViewById(R.id.eur)).setText("0.00€");
                }
                // A new ad is built and requested on every tap, whether or not parsing succeeded.
                final InterstitialAd mInterstitialAd = new InterstitialAd(MainActivity.this);
                mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdLoaded() {
                        // The ad shows only from the loaded callback.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                    }
                });
            }
        });
    }
}
