// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.http;

import android.content.Context;
import android.widget.Toast;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Receives one request's outcome on the main thread: onResult with the envelope's result parsed as T, or
 * onRequestError; then onRequestComplete.
 */
public abstract class ApiCallback<T> {
    private final Context context;

    public ApiCallback(Context context) {
        this.context = context;
    }

    public abstract void onResult(T result);

    public void onRequestError(ResponseThrowable e) {
        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public void onRequestComplete() {
    }

    /** T as the subclass wrote it, e.g. List<BannerBean>. */
    Type resultType() {
        Class<?> c = getClass();
        while (c.getSuperclass() != ApiCallback.class) c = c.getSuperclass();
        Type t = c.getGenericSuperclass();
        return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
    }
}
