// Stand-in for DingTalk's share SDK, which no registry serves: only what this app calls.
package com.android.dingtalk.share.ddsharemodule.message;

/** A request that DingTalk sends to this app. */
public class BaseReq {
}
