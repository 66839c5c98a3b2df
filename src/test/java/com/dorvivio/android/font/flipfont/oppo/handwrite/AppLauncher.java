/*
 * Runs the app as a console program. main hands its arguments to the single JUnit test through a
 * system property, runs it, and exits with 0 on success or 1 after printing each failure's trace.
 * The test opens the launcher intent, then for each tap finds the view with that id name on the
 * current screen and clicks it. It then opens whatever the click started and prints every shown
 * text view of each screen it builds.
 */
package com.dorvivio.android.font.flipfont.oppo.handwrite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start: boots the app under Robolectric as a phone does, from the manifest's launcher
 * activity inside MyApplication, follows each screen that opens and prints the texts it shows.
 * Its arguments name buttons (view id names) to tap in turn, e.g. "start preview".
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) {
        // JUnitCore instantiates the test class itself and passes it nothing, so the arguments
        // travel as one space-joined property and are split again in run.
        System.setProperty("launcher.taps", String.join(" ", args));
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("app: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(intent);
        // With no taps, the split yields one empty string, which the check below skips.
        for (String tap : System.getProperty("launcher.taps", "").trim().split("\\s+")) {
            if (tap.isEmpty()) {
                continue;
            }
            // getIdentifier gives 0 for an unknown name. Both an unknown name and a view that is
            // not on this screen end the run with a message, and the run still counts as a
            // success.
            int id = app.getResources().getIdentifier(tap, "id", app.getPackageName());
            View button = id == 0 ? null : screen.findViewById(id);
            if (button == null) {
                System.out.println("no button '" + tap + "' on this screen");
                return;
            }
            System.out.println("tap " + tap);
            button.performClick();
            // Passing null makes open read the intents the click queued instead of a given one.
            screen = open(null);
        }
    }

    /** Opens the intent given, or else each one that the screens start, and returns the last screen. */
    private Activity open(Intent intent) throws Exception {
        Activity screen = null;
        // The given intent goes first, then each queued intent, including those a new screen
        // starts while it is set up and idled. Chains such as splash to start are therefore
        // followed to their end.
        while (intent != null || (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Intents with no component, such as the store and settings views, are only printed,
            // because no activity class can be built for them.
            if (intent.getComponent() == null) {
                System.out.println("opens " + intent);
            } else {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, intent).setup().get();
                // Six seconds outlasts the start button's five-second wait, so the printed texts
                // show the screen after that wait.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
                System.out.println("== " + type.getSimpleName());
                print(screen.getWindow().getDecorView());
            }
            // Cleared so the next pass reads the queue instead of reopening the same intent.
            intent = null;
        }
        return screen;
    }

    private void print(View view) {
        // Only TextViews that are shown are printed, and Buttons count as TextViews. Groups are
        // walked depth first whether or not they are shown.
        if (view instanceof TextView && view.isShown()) {
            String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
            System.out.println("  " + view.getClass().getSimpleName() + id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
