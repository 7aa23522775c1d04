package app;

import com.quavador.dca.HttpResult;
import com.quavador.dca.entity.user.AboutUsBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface of the app server's app-level endpoints.
 */
public interface AppApi {

    @GET("/mobile-app/api/app/aboutUs")
    Call<HttpResult<AboutUsBean>> getAboutUs(@Query("app_id") String appId);
}
