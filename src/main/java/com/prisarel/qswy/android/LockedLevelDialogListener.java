/*
 * Confirm-button listener for showLockedLevelDialog; clicking only dismisses the dialog.
 */
package com.prisarel.qswy.android;

import android.content.DialogInterface;

final class LockedLevelDialogListener implements DialogInterface.OnClickListener {
    LockedLevelDialogListener() {
        super();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
