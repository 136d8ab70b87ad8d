// Stand-in for okhttputils (com.zhy, not served by any registry): only the members this app calls.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/** Receives a request's body as text, or its failure, on the main thread. id is the request id (0). */
public abstract class StringCallback {
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
