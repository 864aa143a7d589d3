package com.ali.subhan.brainmathpuzzles;

/** OK of GameActivity3's text-hint dialog: it only closes the dialog. */
public class HintDialogListener extends CompletedDialogListener {

    public HintDialogListener(GameActivity3 gameActivity3) {
        super(gameActivity3);
    }
}
