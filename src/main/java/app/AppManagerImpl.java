package app;

import com.quavador.dca.Callback;
import com.quavador.dca.DcaSdk;
import com.quavador.dca.app.AppManager;
import com.quavador.dca.entity.user.AboutUsBean;

import dorvara.DorvaRa;
import retrofit2.Call;

/**
 * AppManager backed by the Retrofit AppApi.
 */
public class AppManagerImpl implements AppManager {

    private AppApi api;

    public AppManagerImpl(AppApi api) {
        this.api = api;
    }

    @Override
    public Call loadAboutUsMsgData(Callback<AboutUsBean> callback) {
        Call<com.quavador.dca.HttpResult<AboutUsBean>> c = api.getAboutUs(DcaSdk.getDynamicAppId());
        c.enqueue(new DorvaRa.GenericResultCallback<AboutUsBean>(callback));
        return c;
    }
}
