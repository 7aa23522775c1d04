package com.belviro.android.common.network;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reply of an HttpManager request, delivered on the main thread. The type argument of the
 * anonymous subclass is the type the body is parsed into (String or Object: the body as text).
 * With a key, the body's resInfo is first narrowed to its member of that name (postByKey).
 */
public abstract class BaseCallBack<T> {

    final Type mType;
    final String mKey;

    public BaseCallBack() {
        this(null);
    }

    public BaseCallBack(String key) {
        mKey = key;
        mType = getSuperclassTypeParameter(getClass());
    }

    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            return String.class;
        }
        return $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
    }

    public abstract void onSuccess(T t);

    /**
     * code is -1 when the request got no reply, else the HTTP status of the reply that failed.
     */
    public abstract void onFailure(int code, Exception e);
}
