/*
 * Runs the same checks on each of the three puzzle screens, one parameter row per screen. Each
 * test saves cash, level and highest level, launches the app, checks that the launcher picked the
 * expected screen, then taps views through Screen and lets scheduled tasks run by their delay on
 * its ManualTimer. Results are read back both from view texts and from the saved preferences, so a
 * check covers what shows as well as what is kept.
 */
package com.ali.subhan.brainmathpuzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.facebook.ads.RewardedVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

/** Each job on each of the three puzzle screens, started from the launcher. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreenTest {
    /**
     * Color of the question line once it is answered right.
     */
    private static final int GREEN = Color.parseColor("#03c03c");

    /**
     * Names each run after the screen class in the first column.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Columns: screen, first level it holds, that level's answer, text hint, bonus for a new
        // level, its last level, and the screen that follows. For example the first row starts at
        // level 1 with answer "25", pays 20, ends at 50 and moves on to GameActivity2.
        return Arrays.asList(new Object[][] {
                {GameActivity.class, 1, "25", "Multiply", 20, 50, GameActivity2.class},
                {GameActivity2.class, 51, "50", "Multiply_Plus", 30, 100, GameActivity3.class},
                {GameActivity3.class, 101, "6", "Simple Math_Here X = 1", 40, 120, null},
        });
    }

    private final Class<?> type;
    private final int level;
    private final String answer;
    private final String textHint;
    private final int bonus;
    private final int lastLevel;
    /**
     * null marks the last screen, where finishing its last level ends the game.
     */
    private final Class<?> nextType;

    public ScreenTest(Class<?> type, int level, String answer, String textHint, int bonus,
            int lastLevel, Class<?> nextType) {
        this.type = type;
        this.level = level;
        this.answer = answer;
        this.textHint = textHint;
        this.bonus = bonus;
        this.lastLevel = lastLevel;
        this.nextType = nextType;
    }

    /**
     * The launcher opens GameActivity3 above level 100, GameActivity2 above 50 and GameActivity
     * otherwise, so level 51 must give GameActivity2.
     */
    private Screen start(int cash, int level, int upLevel) {
        Screen.save(String.valueOf(cash), String.valueOf(level), String.valueOf(upLevel));
        Screen screen = Screen.launch();
        assertEquals(type, screen.activity.getClass());
        return screen;
    }

    /** Solves the level and lets the 800 ms pass. */
    private void solve(Screen screen, String answer) {
        screen.submit(answer);
        // The right answer schedules exactly one 800 ms task; running it shows the next button.
        assertEquals(1, screen.timer.pass(800));
    }

    @Test
    public void showsTheSavedPuzzle() {
        Screen screen = start(0, level, level);

        assertEquals("Puzzle " + level, screen.text("levels"));
        for (String row : new String[] {"text1", "text2", "text3", "text4"}) {
            assertTrue(screen.text(row).contains("="));
        }
        // Before an answer the question line ends in a question mark.
        assertTrue(screen.text("text_ans").endsWith("= ?"));
        assertFalse(screen.shown("next"));
        assertFalse(screen.shown("result"));
    }

    @Test
    public void digitsAppendAndDeleteRemovesTheLast() {
        Screen screen = start(0, level, level);

        screen.type("1234567890");
        assertEquals("1234567890", screen.text("ansput"));
        screen.tap("ansdel");
        assertEquals("123456789", screen.text("ansput"));
        // Ten deletes on nine digits: the extra delete on an empty answer must not fail and leaves
        // it empty.
        for (int i = 0; i < 10; i++) {
            screen.tap("ansdel");
        }
        assertEquals("", screen.text("ansput"));
    }

    @Test
    public void rightAnswerSolvesTheLevelAndPaysTheBandBonus() {
        Screen screen = start(0, level, level);

        screen.submit(answer);
        String question = screen.text("text_ans");
        assertTrue(question, question.endsWith("= " + answer));
        assertEquals(GREEN, ((TextView) screen.view("text_ans")).getCurrentTextColor());
        assertEquals("Correct", screen.text("result"));
        assertFalse(screen.view("result").isPressed());
        assertEquals("", screen.text("ansput"));
        // Cash starts at 0, so it now equals the bonus, e.g. 20 on the first screen.
        assertEquals(String.valueOf(bonus), screen.text("cash_home"));
        // Solving the highest open level raises the highest level by one.
        assertEquals(String.valueOf(level + 1), Screen.saved("SaveUpLevel", "UpLevel"));
        assertFalse(screen.shown("next"));

        // After 800 ms the result hides and the next button shows.
        assertEquals(1, screen.timer.pass(800));
        assertTrue(screen.shown("next"));
        assertFalse(screen.shown("result"));

        // the solved level is not scored again
        screen.submit(answer);
        screen.closeDialog("Message", "This level already completed.");
        assertEquals(String.valueOf(bonus), screen.text("cash_home"));
    }

    @Test
    public void replayingALowerLevelPaysNoBonus() {
        // The highest level is five above the shown one, so this level counts as a replay.
        Screen screen = start(0, level, level + 5);

        screen.submit(answer);
        assertEquals("Correct", screen.text("result"));
        assertEquals("0", screen.text("cash_home"));
        // A replay leaves the highest level where it was.
        assertEquals(String.valueOf(level + 5), Screen.saved("SaveUpLevel", "UpLevel"));
    }

    @Test
    public void wrongAnswerCostsFiveOnlyAboveFiveAndEmptyIsIgnored() {
        Screen screen = start(10, level, level);

        // Submitting with nothing typed shows no result and no dialog.
        screen.tap("anssubmit");
        assertFalse(screen.shown("result"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        screen.submit("9999");
        assertEquals("Wrong", screen.text("result"));
        assertTrue(screen.view("result").isPressed());
        assertEquals("", screen.text("ansput"));
        // 10 cash minus 5 leaves 5.
        assertEquals("5", screen.text("cash_home"));
        screen.submit("9999");
        // At 5 cash the second wrong answer charges nothing, and the saved value stays 5.
        assertEquals("5", Screen.saved("SaveCash", "Value"));

        // Each wrong submission scheduled its own 800 ms task, hence two.
        assertEquals(2, screen.timer.pass(800));
        assertFalse(screen.shown("result"));
        assertTrue(screen.shown("free_cash"));
    }

    @Test
    public void nextLoadsAndSavesTheFollowingLevel() {
        Screen screen = start(0, level, level);
        String firstRow = screen.text("text1");
        solve(screen, answer);

        screen.tap("next");
        assertEquals("Puzzle " + (level + 1), screen.text("levels"));
        assertEquals(String.valueOf(level + 1), Screen.saved("SaveLevel", "Level"));
        assertFalse(screen.shown("next"));
        assertTrue(screen.text("text_ans").endsWith("?"));
        // The following level shows a different first row.
        assertFalse(firstRow.equals(screen.text("text1")));
        // The question color goes back from green to white.
        assertEquals(Color.WHITE, ((TextView) screen.view("text_ans")).getCurrentTextColor());

        // the new level is open: a right answer is needed again
        screen.submit("9999");
        assertEquals("Wrong", screen.text("result"));
    }

    @Test
    public void nextAfterTheLastLevelMovesOnOrEnds() {
        // 100 cash covers both answer hints: 100 minus 50 leaves 50, and the second hint takes the
        // last 50.
        Screen screen = start(100, lastLevel - 1, lastLevel - 1);
        screen.tap("cash_hint");
        // The hint has already filled the answer, so nothing is typed before submitting.
        solve(screen, "");
        screen.tap("next");
        Activity activity = screen.activity;
        assertEquals("Puzzle " + lastLevel, screen.text("levels"));
        assertFalse(activity.isFinishing());

        screen.tap("cash_hint");
        solve(screen, "");
        screen.tap("next");
        // Only the last screen has no following screen, so it shows the end texts.
        if (nextType == null) {
            assertEquals("ALL LEVEL CLEAR", screen.text("text1"));
            assertEquals("CONGRATULATION", screen.text("text3"));
            assertEquals("THE END", screen.text("text_ans"));
            assertFalse(activity.isFinishing());
            // The end screen finishes itself after a 1600 ms task.
            assertEquals(1, screen.timer.pass(1600));
            assertTrue(activity.isFinishing());
        } else {
            // Other screens save the next level and hand over at once.
            assertTrue(activity.isFinishing());
            assertEquals(String.valueOf(lastLevel + 1), Screen.saved("SaveLevel", "Level"));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Built from the started intent rather than from a launch, so the next screen also
            // gets a ManualTimer.
            Screen moved = new Screen(next);
            assertEquals(nextType, moved.activity.getClass());
            assertEquals("Puzzle " + (lastLevel + 1), moved.text("levels"));
        }
    }

    @Test
    public void answerHintFillsTheAnswerOnceAndForfeitsTheBonus() {
        Screen screen = start(120, level, level);

        screen.tap("cash_hint");
        assertEquals(answer, screen.text("ansput"));
        // The answer hint costs 50: 120 becomes 70.
        assertEquals("70", screen.text("cash_home"));
        screen.tap("cash_hint");
        // Once the answer is filled, a second tap charges nothing.
        assertEquals("70", screen.text("cash_home"));

        screen.tap("anssubmit");
        assertEquals("Correct", screen.text("result"));
        // A level solved with the hint pays no bonus, though the highest level still rises.
        assertEquals("70", screen.text("cash_home"));
        assertEquals(String.valueOf(level + 1), Screen.saved("SaveUpLevel", "UpLevel"));
    }

    @Test
    public void textHintShowsTheHintChargingEveryTapWhileCashIsOverNine() {
        Screen screen = start(29, level, level);

        screen.tap("cash_hint10");
        screen.closeDialog("Hint", textHint);
        // Each text hint costs 10 while cash is above 9: 29, then 19, then 9.
        assertEquals("19", screen.text("cash_home"));
        screen.tap("cash_hint10");
        screen.closeDialog("Hint", textHint);
        assertEquals("9", Screen.saved("SaveCash", "Value"));
        screen.tap("cash_hint10");
        // At 9 cash the hint is refused, and the dialog's title shows the cash.
        screen.closeDialog("9", "You have no enough balance");
    }

    @Test
    public void hintsNeedFiftyCashForTheAnswerAndAnOpenLevel() {
        Screen screen = start(49, level, level);

        screen.tap("cash_hint");
        // 49 is one short of the 50 the answer hint needs.
        screen.closeDialog("49", "You have no enough balance");
        assertEquals("", screen.text("ansput"));

        solve(screen, answer);
        screen.tap("cash_hint");
        // On a solved level both hints are refused and nothing is charged.
        screen.closeDialog("Message", "This level already completed.");
        screen.tap("cash_hint10");
        screen.closeDialog("Message", "This level already completed.");
        // Cash is 49 plus the bonus from solving, untouched by the refused hints.
        assertEquals(String.valueOf(49 + bonus), screen.text("cash_home"));
    }

    @Test
    public void rewardedVideoPaysFiftyOnceAndReloads() {
        Screen screen = start(5, level, level);
        assertFalse(screen.shown("cash_get"));

        // The video button only shows once a 20000 ms task runs.
        assertEquals(1, screen.timer.pass(20000));
        assertTrue(screen.shown("cash_get"));
        // show plays a loaded video to the end at once, reporting it completed and closed.
        screen.tap("cash_get");
        assertFalse(screen.shown("cash_get"));
        assertEquals("Your Reward", screen.text("free_cash"));

        screen.tap("free_cash");
        // Collecting the reward adds 50: 5 becomes 55.
        assertEquals("55", screen.text("cash_home"));
        screen.tap("free_cash");
        // A second tap pays nothing, and the saved value stays 55.
        assertEquals("55", Screen.saved("SaveCash", "Value"));

        // a closed ad is loaded again after 7 minutes, and its icon shows 20 s later
        screen.tap("cash_get");
        // No 20000 ms task waits yet; the icon task is only scheduled once the 420000 ms reload
        // runs.
        assertEquals(0, screen.timer.pass(20000));
        assertEquals(1, screen.timer.pass(420000));
        assertEquals(1, screen.timer.pass(20000));
        assertTrue(screen.shown("cash_get"));
    }

    @Test
    public void bannerIsLoadedInItsContainer() {
        Screen screen = start(0, level, level);

        LinearLayout container = screen.view("banner_container_game");
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        // loadAd gives the banner a background, so a non-null one shows that it was loaded.
        assertTrue(container.getChildAt(0).getBackground() != null);
    }

    @Test
    public void closingTheScreenCancelsItsTasksAndDestroysItsAds() throws Exception {
        Screen screen = start(0, level, level);
        LinearLayout container = screen.view("banner_container_game");
        // Read by reflection because the test only knows the screen as a Class.
        RewardedVideoAd video = (RewardedVideoAd) type.getField("rewardedVideoAd").get(screen.activity);
        screen.close();

        // Closing cancelled the timer, and ManualTimer drops waiting tasks on cancel, so the icon
        // task never runs.
        assertEquals(0, screen.timer.pass(20000));
        // destroy clears the banner's background.
        assertNull(container.getChildAt(0).getBackground());
        assertFalse(video.isAdLoaded());
    }

    @Test
    public void cashLevelAndHighestLevelSurviveARestart() {
        Screen screen = start(100, level, level);
        assertEquals("100", screen.text("cash_home"));
        solve(screen, answer);
        screen.tap("next");
        screen.submit("9999");
        // Bonus for solving, then 5 for the wrong answer on the next level, e.g. 100 + 20 - 5 =
        // 115 on the first screen.
        String cash = String.valueOf(100 + bonus - 5);
        assertEquals(cash, screen.text("cash_home"));
        screen.close();

        // A fresh launch reads the saved level, so it reopens the same screen at the following
        // puzzle.
        Screen again = Screen.launch();
        assertEquals(type, again.activity.getClass());
        assertEquals("Puzzle " + (level + 1), again.text("levels"));
        assertEquals(cash, again.text("cash_home"));
        // The highest level reached shows in get_level.
        assertEquals(String.valueOf(level + 1), again.text("get_level"));
    }
}
