/*
 * Font preview screen that lists every entry under assets/fonts, each row drawn in its own font.
 * It also shows a banner, an interstitial and a rendered native ad. FontListAdapter reads the
 * asset list once in its constructor and fills labels and the shared typefaces list in the same
 * order, so one row position indexes both. The native ad loads asynchronously, and
 * NativeAdRenderListener adds its rendered view to native_ad_container when it arrives. The
 * interstitial is shown as soon as it loads, and onDestroy releases the banner and interstitial.
 */
package com.dorvivio.android.font.flipfont.oppo.handwrite;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.dorvivio.android.font.flipfont.oppo.classic.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class previewActivity extends Activity implements InterstitialAdListener {
    /**
     * Filled in by NativeAdRenderListener, through its activity reference, once the native ad has
     * loaded.
     */
    View nativeAdView;
    NativeAd nativeAd;
    /**
     * Target for the rendered native ad view; it must be looked up before the native ad load
     * starts.
     */
    RelativeLayout adContainer;

    private ListView fontList;
    /**
     * Counts interstitial load failures reported through this activity's onError.
     */
    int errorCount=0;
    /**
     * Asset names under fonts. Set by the adapter constructor and read again on every item click;
     * the adapter count is taken from its length.
     */
    String[] fontFiles = null;

    /**
     * Parallel to the adapter's labels: index i holds the typeface created from fontFiles[i].
     */
    List<Typeface> typefaces = new ArrayList<Typeface>();

    private FontListAdapter adapter;
    private InterstitialAd interstitialAd;
    private AdView bannerAdView;


    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.intersitial_placement_id));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    private void loadBannerAd(){
        bannerAdView = new AdView(this, getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_90);
        LinearLayout bannerContainer = (LinearLayout)findViewById(R.id.banner_preview);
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
        // Only the interstitial reports here; native ad failures go to NativeAdRenderListener
        // instead.
        Log.d("adFail",adError.getErrorMessage());
        errorCount++;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the interstitial the moment it reports loaded; any exception from show is
        // swallowed.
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
        // Releases the banner and the interstitial before the superclass call.
        if(bannerAdView!=null)
            bannerAdView.destroy();
        if(interstitialAd!=null)
            interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview);
        loadInterstitialAd();
        loadBannerAd();
        // The adapter is built after setContentView, and its constructor creates every font
        // typeface from assets on the main thread before the list is shown.
        fontList = (ListView) findViewById(R.id.listview);
        fontList.setOnItemClickListener(new FontItemClickListener());
        // A transparent cache color hint keeps rows from being drawn over a solid fill color while
        // the list scrolls.
        fontList.setCacheColorHint(Color.TRANSPARENT);
        adapter = new FontListAdapter();
        fontList.setAdapter(adapter);
        adContainer = (RelativeLayout) findViewById(R.id.native_ad_container);
        // The native ad is requested last, after adContainer is found, because its listener adds
        // the rendered view to that container.
        nativeAd = new NativeAd(this, getString(R.string.native_placement_id));
        nativeAd.setAdListener(new NativeAdRenderListener(this));
        nativeAd.loadAd();

    }

    /**
     * Reads the clicked row's label and typeface by position and refreshes fontFiles from assets;
     * if the refresh fails, the IOException is printed and fontFiles keeps its previous value.
     */
    private class FontItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

            String fontName = adapter.getLabel(position);

            Typeface typeFace = typefaces.get(position);

            try {
                fontFiles = getAssets().list("fonts");
            } catch (IOException e1) {
                e1.printStackTrace();
            }

        }

    }

    /**
     * Adapter whose rows come from the asset listing made once in its constructor; it shares
     * typefaces and fontFiles with the activity.
     */
    private class FontListAdapter extends BaseAdapter {

        ArrayList<String> labels = new ArrayList<String>();

        public FontListAdapter() {

            try {
                fontFiles = getAssets().list("fonts");
            } catch (IOException e1) {

            }

            // Each label drops ".ttf", so "Hand.ttf" becomes "Hand", while other extensions stay
            // in the label. A typeface is created in the same pass, so labels and typefaces keep
            // equal length and the same order.
            for (int i = 0; i < fontFiles.length; i++) {
                labels.add(fontFiles[i].replace(".ttf", ""));
                Log.d("dkfa", fontFiles[i]);
                Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/" + fontFiles[i]);

                typefaces.add(tf);
            }

        }

        public String getLabel(int position) {
            return labels.get(position);
        }

        public int getCount() {
            // The count comes from fontFiles, the same array the labels and typefaces were built
            // from, so every position up to the count has a label and a typeface.
            return fontFiles.length;
        }

        public Object getItem(int position) {
            return getLabel(position);
        }

        /**
         * Positions double as item ids, since rows are neither reordered nor removed.
         */
        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            TextView title;
            TextView content;
            // Rows are recycled, and a new one is inflated only when no convertView is offered.
            // The title text and both typefaces are set for every position, so a reused row never
            // keeps another font.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.baseadapter_provider, null);
            }

            title = (TextView) convertView.findViewById(R.id.previewTitle);
            content = (TextView) convertView.findViewById(R.id.previewContent);
            // Each label is also printed to standard error every time a row is bound.
            System.err.println(labels.get(position));
            title.setText(labels.get(position));
            title.setTypeface(typefaces.get(position));
            content.setTypeface(typefaces.get(position));

            return convertView;
        }

    }

    /**
     * Static nested listener holding an explicit reference to the activity, which onCreate passes
     * in when it sets up the native ad.
     */
    private static class NativeAdRenderListener implements NativeAdListener {
        previewActivity activity;

        NativeAdRenderListener(previewActivity activity) {
            this.activity = activity;
        }

        public void onError(Ad ad, AdError adError) {
            // Native ad failures are only logged under adFail; they do not add to the activity's
            // errorCount.
            Log.d("adFail",adError.getErrorMessage());
        }

        public void onAdLoaded(Ad ad) {
            // Renders the loaded native ad with the HEIGHT_300 template and appends it to
            // adContainer; both nativeAd and adContainer must already be set on the activity, as
            // onCreate does before loadAd.
            this.activity.nativeAdView = NativeAdView.render(this.activity, this.activity.nativeAd, NativeAdView.Type.HEIGHT_300);
            this.activity.adContainer.addView(this.activity.nativeAdView);
        }

        public void onAdClicked(Ad ad) {
        }

        public void onLoggingImpression(Ad ad) {
        }

        public void onMediaDownloaded(Ad ad) {
        }
    }
}
