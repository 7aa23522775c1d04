package com.belviro.collect_library.http;

import com.belviro.collect_library.CollectSdk;

import java.lang.reflect.Field;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * RetrofitManager and RetrofitBfManager build their Retrofit once, from the collect host and the
 * interceptor set when they are first used, possibly by an earlier test in the same JVM. A test
 * builds them again with the app's own factory after pointing the host or interceptor at its server.
 */
public final class RetrofitReset {

    private RetrofitReset() {
    }

    /** RetrofitManager for CollectApiConstants.COLLECT_HOST_URL as it is now. */
    public static void manager() throws Exception {
        replace(RetrofitManager.class, RetrofitFactory.INSTANCE.factory());
    }

    /** RetrofitBfManager for the collect host and CollectSdk's interceptor as they are now. */
    public static void bfManager() throws Exception {
        replace(RetrofitBfManager.class, RetrofitFactory.INSTANCE.factory(CollectSdk.INSTANCE.getInterceptor()));
    }

    private static void replace(Class<?> manager, Retrofit retrofit) throws Exception {
        Field map = manager.getDeclaredField("map");
        map.setAccessible(true);
        ((Map<?, ?>) map.get(null)).clear();
        Field field = manager.getDeclaredField("retrofit");
        Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), retrofit);
    }
}
