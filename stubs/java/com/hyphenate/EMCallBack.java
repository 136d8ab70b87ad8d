// Stand-in for the Hyphenate chat SDK (not served by any registry): only the members this app calls.
package com.hyphenate;

/** Result of an asynchronous chat call such as login. */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
