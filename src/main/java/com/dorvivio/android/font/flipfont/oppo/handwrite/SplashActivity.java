/*
 * Splash screen. It applies the bundled asset font to its full-screen text if that font loads,
 * fades the whole layout in over three seconds and then starts StartActivity. Before that it gives
 * NativeAdHolder the application context.
 */
package com.dorvivio.android.font.flipfont.oppo.handwrite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.dorvivio.android.font.flipfont.oppo.classic.R;

public class SplashActivity extends Activity {




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand so the same root view can be animated once it is set as
        // content.
        View viewRef=View.inflate(this, R.layout.activity_splash, null);


        setContentView(viewRef);



        // Storing the application context rather than this activity keeps the static singleton
        // from holding on to the splash screen after it closes.
        NativeAdHolder.getInstance().setContext(getApplicationContext());

        // Same asset lookup as the other screens; on any failure fontFiles-free default typeface
        // remains because fontTypeface is set to null.
        try {
            fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/" + getString(R.string.font_name));
        } catch (Exception e) {
            fontTypeface = null;
        }
        fullscreenContent=(TextView) findViewById(R.id.fullscreen_content);
        if(fontTypeface!=null) {
            fullscreenContent.setTypeface(fontTypeface);
        }
        // Opacity goes from 0.3 to 1.0 over 3000 ms.
        AlphaAnimation anim = new AlphaAnimation(0.3f, 1.0f);
        anim.setDuration(3000);


        viewRef.startAnimation(anim);

        // Setting the listener just after startAnimation still works because the animation only
        // begins on a later draw, after onCreate returns.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The splash is not finished after starting StartActivity, so it remains on the
                // back stack.
                Intent showStart=new Intent(SplashActivity.this,StartActivity.class);
                startActivity(showStart);
            }

       @Override
       public void onAnimationRepeat(Animation animation) {

       }
   });
   }


    private TextView fullscreenContent;
    private Typeface fontTypeface;
}
