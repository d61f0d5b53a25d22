package cn.cmgame.billing.api;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the China Mobile billing SDK's GameInterface, which is not served here. It holds
 * only what the game calls. Billing answers unpaid, with the billing code as the result data;
 * only a test's own call to setPaid(true) makes it answer paid.
 */
public class GameInterface {
    private static final String TAG = "GameInterface";
    private static boolean paid;

    public interface IPayCallback {
        void onResult(int resultCode, String billingIndex, Object extra);
    }

    public interface GameExitCallback {
        void onConfirmExit();

        void onCancelExit();
    }

    /** For tests only: makes the next billing requests answer paid (true) or unpaid (false). */
    public static void setPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    public static void initializeApp(Activity activity) {
        Log.i(TAG, "initializeApp");
    }

    public static boolean isMusicEnabled() {
        return true;
    }

    /** Result code 1 is paid, 2 is unpaid; the data is the billing code that was asked for. */
    public static void doBilling(Activity activity, boolean useSms, boolean repeated, String billingIndex,
            String cpParam, IPayCallback callback) {
        Log.i(TAG, "doBilling " + billingIndex + (paid ? " paid" : " unpaid"));
        callback.onResult(paid ? 1 : 2, billingIndex, null);
    }

    public static void viewMoreGames(Activity activity) {
        Log.i(TAG, "viewMoreGames");
    }

    public static void exit(Activity activity, GameExitCallback callback) {
        Log.i(TAG, "exit");
        callback.onConfirmExit();
    }
}
