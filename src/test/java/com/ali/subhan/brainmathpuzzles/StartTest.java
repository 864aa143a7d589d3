package com.ali.subhan.brainmathpuzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command runs this: the app started from its launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunSavesNumbersAndOpensPuzzleOne() {
        Screen screen = Screen.launch();

        assertTrue(screen.activity instanceof GameActivity);
        System.out.println(screen.text("levels") + ": " + screen.text("text_ans"));
        assertEquals("Puzzle 1", screen.text("levels"));
        assertEquals("0", screen.text("cash_home"));
        assertEquals("0", Screen.saved("SaveCash", "Value"));
        assertEquals("1", Screen.saved("SaveLevel", "Level"));
        assertEquals("1", Screen.saved("SaveUpLevel", "UpLevel"));

        // the first values are numbers that the handlers can parse: a wrong answer is scored
        screen.submit("1");
        assertEquals("Wrong", screen.text("result"));
    }
}
