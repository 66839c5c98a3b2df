/*
 * Start screen that loads an interstitial and a banner and keeps its start button inactive for
 * five seconds. When the delay ends, a posted runnable styles and enables the button and sets
 * delayElapsed. It also shows the interstitial if that ad is loaded and interstitialShown is still
 * false. After that, the button opens MainActivity. The interstitial can also be shown earlier,
 * from onAdLoaded, as soon as it loads. onDestroy removes the pending runnable and destroys both
 * ads, so the runnable cannot run on a destroyed screen.
 */
package com.dorvivio.android.font.flipfont.oppo.handwrite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.dorvivio.android.font.flipfont.oppo.classic.R;

public class StartActivity extends Activity implements  InterstitialAdListener {

    private InterstitialAd interstitialAd;


    private Button startButton;
    private Typeface typeface;


    int startCount = 0;
    /**
     * Becomes true at the end of the delayed runnable, after the button has been enabled.
     */
    boolean delayElapsed = false;
    private AdView bannerAdView;
    private int pendingCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView or it throws. Together with
        // FLAG_FULLSCREEN it removes the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN );
        setContentView(R.layout.start_activity);
        // Both loads follow setContentView because loadBannerAd looks up the banner_start
        // container in the inflated layout.
        loadInterstitialAd();
        loadBannerAd();
        startButton = (Button) findViewById(R.id.start);
        startButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myintent = new Intent(StartActivity.this, MainActivity.class);
                StartActivity.this.startActivity(myintent);
            }
        });
        // setOnClickListener makes a view clickable, so this call has to come after it to keep the
        // button inactive during the delay.
        startButton.setClickable(false);

        try {
            typeface = Typeface.createFromAsset(getAssets(), "fonts/" + getString(R.string.font_name));
        } catch (Exception e) {
            typeface = null;
        }


        /*Enables the start button after a delay and shows the interstitial once if it is ready*/
        Runnable startRunnable = new Runnable() {
            @Override
            public void run() {
                startButton.setText("Start");
                if(typeface!=null) {
                    startButton.setTypeface(typeface);
                }
                startButton.setClickable(true);
                startButton.setBackgroundColor(Color.parseColor("#009561"));
                startButton.setTextColor(Color.parseColor("#FFFFFF"));
                if (interstitialAd!=null){
                    // interstitialShown lets this runnable show the ad at most once; it is only
                    // set here, not in onAdLoaded.
                    if (interstitialAd.isAdLoaded()&&!interstitialShown){
                        interstitialShown = true;
                        // An exception from show is swallowed, so delayElapsed is still set
                        // afterwards.
                        try{
                            interstitialAd.show();
                        }catch(Exception e){

                        }
                    }
                }
                delayElapsed = true;
            }
        };
        // Runs once after 5 * 1000 = 5000 ms on the thread whose looper the handler captured when
        // the field was initialized.
        handler.postDelayed(startRunnable, 5 * 1000);

    }


    private boolean interstitialShown = false;


    /**
     * Created with the no-argument constructor, so it is tied to the looper of the thread that
     * constructs this activity.
     */
    Handler handler = new Handler();

    /**
     * Registers this activity as the interstitial's listener, so its results arrive in onAdLoaded
     * and onError.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.intersitial_placement_id));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }
    /**
     * BANNER_HEIGHT_90 banner for the banner placement, added to the banner_start container; no
     * listener is set on it.
     */
    private void loadBannerAd(){
        bannerAdView = new AdView(this, getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_90);
        LinearLayout bannerContainer = (LinearLayout)findViewById(R.id.banner_start);
        bannerContainer.addView(bannerAdView);
        bannerAdView.loadAd();
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Failures are only logged under tag adFail; this screen keeps no error count.
        Log.d("adFail",adError.getErrorMessage());
    }

    /**
     * Shows the interstitial as soon as it loads, independent of the five-second delay; exceptions
     * from show are swallowed.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        try{
            if(interstitialAd!=null){
                if(interstitialAd.isAdLoaded())
                    interstitialAd.show();
            }

        }catch(Exception e){

        }

    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }

    @Override
    protected void onDestroy() {
        // Removing every callback and message drops the start runnable if the delay has not yet
        // passed.
        handler.removeCallbacksAndMessages(null);
        if(bannerAdView!=null)
            bannerAdView.destroy();
        if(interstitialAd!=null)
            interstitialAd.destroy();
        super.onDestroy();
    }
}
