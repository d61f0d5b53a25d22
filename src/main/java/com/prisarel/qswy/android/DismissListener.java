/*
 * Click listener that only dismisses its dialog; showMessageDialog attaches it to the confirm
 * button.
 */
package com.prisarel.qswy.android;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
