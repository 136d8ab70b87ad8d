package com.bralaza.parent.retrofitutils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the answer of a RetrofitFactory request: success() gets the response body as text,
 * error() is called when the request fails.
 */
public abstract class Subobserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        success(String.valueOf(t));
    }

    @Override
    public void onError(Throwable e) {
        error();
    }

    @Override
    public void onComplete() {
    }

    public abstract void success(String s);

    public abstract void error();
}
