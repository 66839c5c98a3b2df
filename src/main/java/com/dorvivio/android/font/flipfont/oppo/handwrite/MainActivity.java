/*
 * Main font screen. On creation it starts loading an interstitial and a banner ad, and applies the
 * bundled asset font to its buttons and texts if that font loads. It wires three buttons: one to a
 * store page, one to the system display settings and one to the font preview list. The
 * interstitial has this activity as its listener, so onAdLoaded shows it as soon as it arrives,
 * while onError only logs and counts failures. Analytics resume and pause follow the activity
 * lifecycle, and onDestroy releases both ads before handing off to the superclass.
 */
package com.dorvivio.android.font.flipfont.oppo.handwrite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.dorvivio.android.font.flipfont.oppo.classic.R;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends AppCompatActivity implements  View.OnClickListener,InterstitialAdListener{

	private Typeface typeface;
	private final String homeTag = "MainHome";
	private Button moreButton, settingButton, previewButton;
	private Context context;
	/**
	 * Counts interstitial load failures reported through onError; onCreate sets it back to 0 after
	 * both loads have been started.
	 */
	int adErrorCount=0;
	private InterstitialAd interstitialAd;
	private AdView bannerAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Both ad loads start only after setContentView because loadBannerAd looks up the
		// banner_main container in the inflated layout, which would not exist any earlier.
		loadInterstitialAd();



		loadBannerAd();
		adErrorCount=0;
		RelativeLayout myRootView = (RelativeLayout)findViewById(R.id.container);

        // An empty RelativeLayout is appended to the root container; nothing else in this class
        // adds views to it.
        RelativeLayout adContainer = new RelativeLayout(this);
		myRootView.addView(adContainer);

		// The font path is "fonts/" plus the font_name string. Any failure, such as a missing
		// asset, leaves typeface null so the views keep their default font below.
		try {
			typeface = Typeface.createFromAsset(getAssets(), "fonts/"+getString(R.string.font_name));
		} catch (Exception e) {
			typeface = null;

		}

		// Kept so the analytics calls in onResume and onPause receive this activity.
		context = MainActivity.this;
		moreButton = (Button)findViewById(R.id.more);
		moreButton.setTextColor(Color.BLACK);


		moreButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0) {
				Intent showMore = new Intent(Intent.ACTION_VIEW);
				// Opens the store listing through a market: URI; startActivity throws
				// ActivityNotFoundException if no installed app handles that scheme.
				showMore.setData(Uri.parse("market://details?id=com.example.fonts.more"));
				startActivity(showMore);
			}

		});

		settingButton = (Button)findViewById(R.id.setting);
		settingButton.setTextColor(Color.BLACK);
		

		settingButton.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View arg0) {
					// Opens the system Display settings screen, started in its own task because of
					// FLAG_ACTIVITY_NEW_TASK.
					startActivity(new Intent(Settings.ACTION_DISPLAY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

			}
		});

		previewButton = (Button) findViewById(R.id.preview);
		previewButton.setTextColor(Color.BLACK);
		previewButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0) {

				// Preview opens the font list screen inside this app's task, so Back returns here.
				Intent gotopreview= new Intent(MainActivity.this,previewActivity.class);

				startActivity(gotopreview);

			}
		});

		// The three buttons and the how_to and ad_sorry texts switch to the asset font only when
		// it loaded.
		if (typeface!= null) {


			moreButton.setTypeface(typeface);
			settingButton.setTypeface(typeface);
			previewButton.setTypeface(typeface);


            ((TextView)findViewById(R.id.how_to)).setTypeface(typeface);
            ((TextView)findViewById(R.id.ad_sorry)).setTypeface(typeface);


        }

	}
	




	/**
	 * Returning true makes the inflated menu show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);


		return true;
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

		// The settings item is consumed without any action; every other item falls through to the
		// default handling.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();
		// MobclickAgent gets resume and pause in pairs, always with this activity as the context.
		MobclickAgent.onResume(context);
	}

	/**
	 * Required by View.OnClickListener; each button has its own anonymous listener, so this method
	 * has nothing to do.
	 */
	@Override
	public void onClick(View v) {
	}
	

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the analytics resume call, using the same context.
		MobclickAgent.onPause(context);
	}


	/**
	 * Creates the interstitial for the placement id from resources and registers this activity as
	 * its listener, so its results arrive in onAdLoaded and onError.
	 */
	private void loadInterstitialAd() {
		interstitialAd = new InterstitialAd(this, getString(R.string.intersitial_placement_id));
		interstitialAd.setAdListener(this);
		interstitialAd.loadAd();
	}

	/**
	 * Builds a BANNER_HEIGHT_90 banner for the banner placement, adds it to the banner_main
	 * container and starts loading it; no listener is set on the banner.
	 */
	private void loadBannerAd(){
		bannerAdView = new AdView(this, getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_90);
		LinearLayout bannerContainer = (LinearLayout)findViewById(R.id.banner_main);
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

	/**
	 * Only the interstitial has this activity as its listener, so only its failures are logged
	 * under tag adFail and counted here.
	 */
	@Override
	public void onError(Ad ad, AdError adError) {
		Log.d("adFail",adError.getErrorMessage());
		adErrorCount++;
	}

	/**
	 * Shows the interstitial the moment it reports loaded. isAdLoaded guards the show, and any
	 * exception thrown by show is swallowed so the screen keeps running.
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
		// Releases both ads before the superclass call; the null checks guard against either ad
		// not having been created.
		if(bannerAdView!=null)
			bannerAdView.destroy();
		if(interstitialAd!=null)
			interstitialAd.destroy();
		super.onDestroy();
	}
}
