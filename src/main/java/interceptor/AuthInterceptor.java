package interceptor;

import android.text.TextUtils;

import com.quavador.dca.DcaSdk;
import com.quavador.dui.account.AccountManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the account's access token with requests that carry no Authorization of their own, and
 * tells the NeedLoginListener when the server answers 401.
 */
public class AuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = AccountManager.getInstance().getAccessToken();
        if (request.header("Authorization") == null && !TextUtils.isEmpty(token)) {
            request = request.newBuilder().header("Authorization", token).build();
        }
        Response response = chain.proceed(request);
        if (response.code() == 401 && DcaSdk.getOnNeedLoginListener() != null) {
            DcaSdk.getOnNeedLoginListener().onNeedLogin();
        }
        return response;
    }
}
