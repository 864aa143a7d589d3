/*
 * Drives a puzzle screen in Robolectric the way a user would. launch runs the launcher and opens
 * the activity it starts; the constructor builds that activity, swaps its public timer for a
 * ManualTimer before setup so each task the screen schedules waits for the test, and then starts
 * it. Views are found by name plus the screen's id suffix, and tap, type and submit click them.
 * closeDialog checks and dismisses the latest alert dialog, while save and saved write and read
 * the three preference files that hold progress.
 */
package com.ali.subhan.brainmathpuzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Timer;

/** A puzzle screen opened the way the app opens it, driven through its views. */
class Screen {
    final ActivityController<? extends Activity> controller;
    final Activity activity;
    final ManualTimer timer = new ManualTimer();
    /**
     * Id suffix of the screen's views: empty for GameActivity, "2" or "3" for the other two.
     */
    final String suffix;

    /** Saves the state that an earlier run would have left. */
    static void save(String cash, String level, String upLevel) {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes before it returns, so a launch that follows reads these values.
        context.getSharedPreferences("SaveCash", 0).edit().putString("Value", cash).commit();
        context.getSharedPreferences("SaveLevel", 0).edit().putString("Level", level).commit();
        context.getSharedPreferences("SaveUpLevel", 0).edit().putString("UpLevel", upLevel).commit();
    }

    static String saved(String file, String key) {
        Context context = RuntimeEnvironment.getApplication();
        // Gives null when the key was never written.
        return context.getSharedPreferences(file, 0).getString(key, null);
    }

    /** Starts the app from its launcher and opens the screen that the launcher starts. */
    static Screen launch() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        // The launcher starts one screen and finishes; the intent of that start picks the screen
        // built here.
        return new Screen(shadowOf(main).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    Screen(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The activity now exists but is not yet created, so nothing has been scheduled on its
            // own timer.
            controller = Robolectric.buildActivity(type, intent);
            activity = controller.get();
            ((Timer) type.getField("timer").get(activity)).cancel();
            // Set before setup runs, so every task the screen schedules during creation lands in
            // the test's timer.
            type.getField("timer").set(activity, timer);
        } catch (ReflectiveOperationException e) {
            // Turns a missing class or field into a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
        suffix = activity instanceof GameActivity3 ? "3" : activity instanceof GameActivity2 ? "2" : "";
        controller.setup();
        // Starting must schedule exactly one 50 ms task; running it here means later pass calls
        // only see tasks caused by the test's own steps.
        assertEquals(1, timer.pass(50));
    }

    <T extends View> T view(String name) {
        // A name with no matching id gives id 0, so the lookup returns null.
        int id = activity.getResources().getIdentifier(name + suffix, "id", activity.getPackageName());
        return activity.findViewById(id);
    }

    String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    boolean shown(String name) {
        return view(name).getVisibility() == View.VISIBLE;
    }

    Screen tap(String name) {
        // performClick returns false when the view has no click listener, so a button that does
        // nothing fails the test.
        assertTrue(name + " taps", view(name).performClick());
        return this;
    }

    Screen type(String digits) {
        for (char digit : digits.toCharArray()) {
            // Each digit has its own button, so typing "25" taps plus2 and then plus5.
            tap("plus" + digit);
        }
        return this;
    }

    Screen submit(String answer) {
        return type(answer).tap("anssubmit");
    }

    /** Checks the dialog that shows, then closes it with OK. */
    void closeDialog(CharSequence title, String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title.toString(), shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the dismissal that the click posts run before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /** Closes the screen; the next launch starts the app again. */
    void close() {
        // Goes through pause, stop and destroy in the order a real exit does.
        controller.pause().stop().destroy();
    }
}
