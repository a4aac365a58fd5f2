// Stand-in for the Umeng one-key verify SDK (not served by the registry): the listener of token and environment checks.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
