// Stand-in for DingTalk's share SDK, which no registry serves: only what this app calls.
package com.android.dingtalk.share.ddsharemodule.message;

/** DingTalk's answer to a share: an error code and, when it failed, DingTalk's error text. */
public class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int mErrCode;
    public String mErrStr;
}
