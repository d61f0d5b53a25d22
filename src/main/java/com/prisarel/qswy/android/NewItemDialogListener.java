/*
 * Confirm-button listener for showNewItemDialog; clicking only dismisses the dialog.
 */
package com.prisarel.qswy.android;

import android.content.DialogInterface;

final class NewItemDialogListener implements DialogInterface.OnClickListener {
    NewItemDialogListener() {
        super();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
