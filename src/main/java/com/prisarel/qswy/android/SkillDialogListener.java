/*
 * Confirm-button listener for the reward notice DialogHandler shows on code 2; clicking only
 * dismisses it.
 */
package com.prisarel.qswy.android;

import android.content.DialogInterface;

final class SkillDialogListener implements DialogInterface.OnClickListener {
    SkillDialogListener() {
        super();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
