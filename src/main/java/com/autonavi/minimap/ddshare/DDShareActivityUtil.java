/*
 * Decides what the screen that DingTalk opens shows and when it closes. onCreate passes the
 * screen's intent to DDShareApi.handleIntent, which calls back onReq or onResp on the handler, and
 * both of those end in close. close records the screen in ANSWERED before finishing it. The screen
 * is expected to call finish(activity) as it closes, so a screen that closes without an answer
 * gets the "not sent" toast. ANSWERED holds screens weakly, so finished screens do not stay
 * reachable from it.
 */
package com.autonavi.minimap.ddshare;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Toast;

import com.android.dingtalk.share.ddsharemodule.DDShareApi;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.pritelix.passenger.R;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The work of the screen that DingTalk opens to hand back the result of a share. */
public final class DDShareActivityUtil {
    /** Screens that DingTalk has answered; any other one that closes tells the user the share did not go through. */
    private static final Set<Activity> ANSWERED = Collections.newSetFromMap(new WeakHashMap<>());

    private DDShareActivityUtil() {
    }

    public static void onCreate(Bundle savedInstanceState, Activity activity, IDDAPIEventHandler handler) {
        // When the intent carries neither a request nor a result, the screen finishes without ever
        // entering ANSWERED, so finish(activity) then shows the not-sent toast.
        if (!DDShareApi.handleIntent(activity.getIntent(), handler)) {
            activity.finish();
        }
    }

    public static void onReq(BaseReq baseReq, Activity activity) {
        // A request from DingTalk closes the screen with no toast of its own, and close marks it
        // answered, so the not-sent toast is skipped too.
        close(activity);
    }

    public static void onResp(BaseResp baseResp, Activity activity) {
        String text;
        if (baseResp.mErrCode == BaseResp.ErrCode.ERR_OK) {
            text = activity.getString(R.string.ddshare_success);
        } else if (baseResp.mErrCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            text = activity.getString(R.string.ddshare_cancelled);
        } else {
            // Any code other than 0 or -2 lands here, for example -1 with "no network", which the
            // test expects to read "Share to DingTalk failed: no network".
            text = activity.getString(R.string.ddshare_failed, baseResp.mErrStr);
        }
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        close(activity);
    }

    /** Runs before the screen's own finish, so it must not call activity.finish() again. */
    public static void finish(Activity activity) {
        if (!ANSWERED.contains(activity)) {
            Toast.makeText(activity, R.string.ddshare_not_sent, Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean onCreatePanelMenu(int featureId, Menu menu) {
        // Returning false keeps any options panel from being shown on this screen.
        return false;
    }

    private static void close(Activity activity) {
        // The screen must be added before finish, because finish reaches finish(activity), which
        // checks ANSWERED; in the other order, every result toast would be followed by a not-sent
        // toast.
        ANSWERED.add(activity);
        activity.finish();
    }
}
