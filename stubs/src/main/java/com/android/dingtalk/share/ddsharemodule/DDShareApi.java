// Stand-in for DingTalk's share SDK, which no registry serves: only what this app calls.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Intent;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

/** Reads what DingTalk put in the intent that opened a screen and hands it to the handler. */
public final class DDShareApi {
    /** "req" for a request from DingTalk, "resp" for the result of a share. */
    public static final String EXTRA_TYPE = "ddshare_type";
    public static final String EXTRA_ERR_CODE = "ddshare_err_code";
    public static final String EXTRA_ERR_STR = "ddshare_err_str";

    private DDShareApi() {
    }

    /** Returns false when the intent holds nothing from DingTalk; the handler is then not called. */
    public static boolean handleIntent(Intent intent, IDDAPIEventHandler handler) {
        String type = intent.getStringExtra(EXTRA_TYPE);
        if ("req".equals(type)) {
            handler.onReq(new BaseReq());
            return true;
        }
        if (!"resp".equals(type) || !intent.hasExtra(EXTRA_ERR_CODE)) {
            return false;
        }
        BaseResp resp = new BaseResp();
        resp.mErrCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
        resp.mErrStr = intent.getStringExtra(EXTRA_ERR_STR);
        handler.onResp(resp);
        return true;
    }
}
