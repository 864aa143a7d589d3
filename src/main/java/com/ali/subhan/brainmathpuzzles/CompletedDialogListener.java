package com.ali.subhan.brainmathpuzzles;

import android.content.DialogInterface;

/**
 * OK of GameActivity3's "already completed" dialog. As on the other two screens, OK only closes
 * the dialog, which the dialog does by itself.
 */
public class CompletedDialogListener implements DialogInterface.OnClickListener {

    public CompletedDialogListener(GameActivity3 gameActivity3) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
