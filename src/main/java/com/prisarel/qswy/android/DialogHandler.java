/*
 * Runs requests on its handler's thread by message code: 0 and 1 show the locked-level and
 * new-item dialogs, 2 a fixed reward notice, 3 the String in msg.obj, 4 starts billing, 5 opens
 * the more-games page and 6 asks GameInterface to confirm exit.
 */
package com.prisarel.qswy.android;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import cn.cmgame.billing.api.GameInterface;

final class DialogHandler extends Handler {
    DialogHandler() {
        super();
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 0) {
            AndroidLauncher.showLockedLevelDialog();
        }
        if (msg.what == 1) {
            AndroidLauncher.showNewItemDialog();
        }
        if (msg.what == 2) {
            AlertDialog.Builder _builder = new AlertDialog.Builder(AndroidLauncher.instance);
            _builder.setCancelable(false);
            _builder.setMessage("获得美味畅享+2 无尽黑洞+5 生命果实+3 ");
            _builder.setTitle("提示");
            _builder.setPositiveButton("确认", new SkillDialogListener());
            _builder.create().show();
        }
        if (msg.what == 3) {
            AndroidLauncher.showMessageDialog((String) msg.obj);
        }
        if (msg.what == 4) {
            // msg.obj must be an Integer here. The index becomes a three-digit code: 0 gives 001,
            // 8 gives 009, 9 gives 010.
            int index = (Integer) msg.obj;
            String code = index < 9 ? "00" + (index + 1) : "0" + (index + 1);//资费代码
            GameInterface.doBilling(AndroidLauncher.instance, true, true, code, null, AndroidLauncher.instance.payCallback);
        }
        if (msg.what == 5) {
            GameInterface.viewMoreGames(AndroidLauncher.instance);
        }

        if (msg.what == 6) {
            GameInterface.exit(AndroidLauncher.instance, new ExitCallback(AndroidLauncher.instance));
        }

    }
}
