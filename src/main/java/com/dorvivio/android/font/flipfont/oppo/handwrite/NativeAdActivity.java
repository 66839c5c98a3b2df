/*
 * Full-screen step built around a native ad taken from NativeAdHolder. With no loaded ad it hands
 * off to StartActivity and finishes. With an ad it shows a skip button that counts down and then
 * opens MainActivity. Both the skip click and the end of the timer lead to openMainWithTransition,
 * which hands five views to the main screen as shared elements. The timer is cancelled on skip and
 * in onDestroy, so the main screen is not opened a second time.
 */
package com.dorvivio.android.font.flipfont.oppo.handwrite;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.dorvivio.android.font.flipfont.oppo.classic.R;

public class NativeAdActivity extends AppCompatActivity {


    private MediaView mediaView;
    private TextView titleView;
    private ImageView iconView;
    private Button ctaButton;
    private LinearLayout adChoiceLayout;

    /**
     * Opens the main screen with the shared-element transition built below.
     */
    private void openMainWithTransition(){
        Intent intent = new Intent(NativeAdActivity.this,
                MainActivity.class);


        // Each Pair maps a view to a transition name taken from string resources; a view animates
        // into the new screen only if a view there carries the same name.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                Pair.create((View) mediaView, getString(R.string.shared_native_media_view)),
                Pair.create((View) titleView, getString(R.string.shared_native_title)),
                Pair.create((View) adChoiceLayout, getString(R.string.shared_native_ad_choice)),
                Pair.create((View) iconView, getString(R.string.shared_native_icon)),
                Pair.create((View) ctaButton, getString(R.string.shared_native_cta)));

        // The options bundle carries the scene transition. This activity is not finished here, so
        // it stays on the back stack.
        startActivity(intent, options.toBundle());
    }
    private CountDownTimer skipTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is a static singleton, so this reads whatever ad state the process holds at
        // this moment.
        NativeAd nativeAd = NativeAdHolder.getInstance().getNativeAd();

        // With no loaded native ad this screen is skipped for StartActivity and finished; returning
        // before setContentView means none of the views are bound.
        if(nativeAd==null){
            startActivity(new Intent(NativeAdActivity.this,StartActivity.class));
            finish();
            return;
        }

        setContentView(R.layout.activity_native_ad);


        final Button skipButton = (Button) findViewById(R.id.skip_ad);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first stops onFinish from opening the main screen a second time after
                // this click.
                if(skipTimer!=null)
                    skipTimer.cancel();
                openMainWithTransition();
            }
        });

        // Runs 6000 ms with a tick every 1500 ms. The label shows the remaining time
        // integer-divided by 1500; for example, 4500 ms left shows 3, and anything under 1500 ms
        // shows 0.
        skipTimer = new CountDownTimer(6000,1500) {

            public void onTick(long millisUntilFinished) {
                skipButton.setText("Skip | "+ millisUntilFinished / 1500);
            }

            public void onFinish() {
                // onFinish sets 0 explicitly because the last tick can leave a higher number
                // showing, then opens the main screen.
                skipButton.setText("Skip | "+ 0);
                openMainWithTransition();
            }
        }.start();


    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending onFinish from starting MainActivity after this screen is
        // gone; skipTimer is still null if onCreate returned early.
        if(skipTimer!=null)
            skipTimer.cancel();
        super.onDestroy();
    }
}
