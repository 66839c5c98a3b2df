/*
 * Checks under Robolectric what each screen does for the user: the launcher path from the splash
 * to the start screen, the start button's five-second wait, the main screen's store, settings and
 * preview buttons and menu, the preview list with its native ad, the native-ad screen's fallback,
 * and ad error counting. Each test builds the activities it needs with Robolectric.buildActivity.
 * It reads the screen that was opened next from the application shadow's queue of started intents.
 * Fonts are checked by the family name that ShadowTypeface records for a view's typeface.
 */
package com.dorvivio.android.font.flipfont.oppo.handwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvivio.android.font.flipfont.oppo.classic.R;
import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTypeface;

import java.time.Duration;

/** One test a job of shared/jobs.md, each from the screen that starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * Each call pops one intent off the application shadow's queue, so calls consume the queue in
     * order. Returns null when nothing was started, otherwise the target's class name.
     */
    private static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * ShadowTypeface keeps the description a typeface was made from, and for asset fonts the
     * family name is the asset path, for example fonts/Handwrite.ttf.
     */
    private static String fontOf(TextView view) {
        return ((ShadowTypeface) Shadow.extract(view.getTypeface())).getFontDescription().getFamilyName();
    }

    @Test
    public void launchShowsSplashInTheFontThenOpensStart() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // Resolved from the manifest's launcher entry, so a wrong manifest fails here before any
        // screen is built.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        assertEquals("fonts/Handwrite.ttf", fontOf(splash.findViewById(R.id.fullscreen_content)));
        // No looper time is advanced after setup(), so the splash must have started StartActivity
        // by the end of setup and not after a timed delay.
        assertEquals(StartActivity.class.getName(), nextStarted());
    }

    @Test
    public void startButtonWaitsFiveSecondsThenOpensMain() {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Button button = start.findViewById(R.id.start);
        // A second start screen is destroyed before its five seconds pass, so the delayed enabling
        // must not reach a screen that is gone.
        ActivityController<StartActivity> left = Robolectric.buildActivity(StartActivity.class).setup();
        Button leftButton = left.get().findViewById(R.id.start);
        left.pause().stop().destroy();

        assertFalse(button.isClickable());

        // Exactly five seconds on the paused main looper must be enough to enable the button of
        // the screen that is still live.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(leftButton.isClickable());
        assertTrue(button.isClickable());
        assertEquals("Start", button.getText().toString());
        assertEquals(Color.WHITE, button.getCurrentTextColor());
        assertEquals("fonts/Handwrite.ttf", fontOf(button));
        button.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void mainButtonsOpenStoreSettingsAndPreview() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();

        // Each click is followed by a read of the next started intent, so clicks and reads must
        // stay paired in this order.
        main.findViewById(R.id.more).performClick();
        Intent more = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("market://details?id=com.example.fonts.more", more.getDataString());

        main.findViewById(R.id.setting).performClick();
        Intent setting = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, setting.getAction());
        // The flag is tested bit by bit, so other flags may be set as well.
        assertTrue((setting.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        main.findViewById(R.id.preview).performClick();
        assertEquals(previewActivity.class.getName(), nextStarted());

        // RoboMenu lets the options menu be filled and its item selected without an action bar,
        // and the selection must report true.
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.action_settings));
        assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }

    @Test
    public void previewListsEachFontInItsTypefaceAndShowsTheNativeAd() throws Exception {
        previewActivity preview = Robolectric.buildActivity(previewActivity.class).setup().get();
        ListView list = preview.findViewById(R.id.listview);

        // The row count must equal the number of files in the fonts asset folder, so adding a font
        // file changes the expected count.
        assertEquals(preview.getAssets().list("fonts").length, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        TextView title = row.findViewById(R.id.previewTitle);
        assertEquals("Handwrite", title.getText().toString());
        assertEquals("fonts/Handwrite.ttf", fontOf(title));
        assertEquals("fonts/Handwrite.ttf", fontOf(row.findViewById(R.id.previewContent)));

        // The click on row 0 must be handled and leave the adapter with one row.
        assertTrue(list.performItemClick(row, 0, 0));
        assertEquals(1, list.getAdapter().getCount());

        // No looper time passes here either, so the native ad view must already be rendered and
        // attached as the first child of adContainer by the end of setup.
        assertNotNull(preview.nativeAdView);
        assertSame(preview.nativeAdView, preview.adContainer.getChildAt(0));
    }

    @Test
    public void nativeAdScreenWithoutAHeldAdOpensStart() {
        Activity screen = Robolectric.buildActivity(NativeAdActivity.class).setup().get();

        // With no ad held, the screen finishes during setup and hands over to StartActivity.
        assertTrue(screen.isFinishing());
        assertEquals(StartActivity.class.getName(), nextStarted());
    }

    @Test
    public void adErrorsAreLoggedAndCounted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        previewActivity preview = Robolectric.buildActivity(previewActivity.class).setup().get();
        assertEquals(0, main.adErrorCount);

        // An empty placement id makes the stub's loadAd post onError instead of onAdLoaded. loadAd
        // only posts, so the counts stay at 0 until the looper runs.
        InterstitialAd failing = new InterstitialAd(main, "");
        failing.setAdListener(main);
        failing.loadAd();
        InterstitialAd failingToo = new InterstitialAd(preview, "");
        failingToo.setAdListener(preview);
        failingToo.loadAd();
        // Runs both posted loads now, each calling its own activity's onError once.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, main.adErrorCount);
        assertEquals(1, preview.errorCount);
        // Each error writes one log line under the adFail tag, so two in total.
        assertEquals(2, ShadowLog.getLogsForTag("adFail").size());
    }
}
