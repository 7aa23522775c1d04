package interceptor;

import com.quavador.dca.DcaSdk;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every DCA request carries: the app id and the channel.
 */
public class CommonHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("appId", DcaSdk.getDynamicAppId())
                .header("channel", DcaSdk.getChannel())
                .build();
        return chain.proceed(request);
    }
}
