package com.ali.subhan.brainmathpuzzles;

/** OK of GameActivity3's no-balance dialog: it only closes the dialog. */
public class NoBalanceDialogListener extends CompletedDialogListener {

    public NoBalanceDialogListener(GameActivity3 gameActivity3) {
        super(gameActivity3);
    }
}
