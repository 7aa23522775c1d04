/*
 * Acts as the SDK's static entry point: it stores app and device credentials, builds the shared
 * OkHttp clients, and hands out lazily created managers, each bound to a Retrofit interface for
 * one server. initialize must run first, because every Retrofit builder takes its client from
 * httpClient or accountHttpClient, which stay null until then. openDebugLog only matters before
 * initialize. setEnv must precede the first manager request, since each Retrofit reads its base
 * URL once and stays cached. Managers use double-checked locking on DcaSdk.class, and the private
 * Retrofit factories are reached only inside those locked blocks.
 */
package com.quavador.dca;

import android.content.Context;
import android.text.TextUtils;

import app.device.DeviceApi;
import app.device.DeviceManagerImpl;

import app.AppApi;
import app.AppManagerImpl;

import com.quavador.dca.app.AppManager;
import com.quavador.dca.device.DeviceManager;
import com.quavador.dca.dialogue.DialogueManager;
import com.quavador.dca.log.Log;
import com.quavador.dca.mediactrl.MediaCtrlManager;
import com.quavador.dca.mqtt.MqttConstants;
import com.quavador.dca.mqtt.MqttManager;
import com.quavador.dca.qa.QaManager;
import com.quavador.dca.resource.ResourceManager;
import com.quavador.dca.resource.music.HifiManager;
import com.quavador.dca.resource.source.SourceManager;
import com.quavador.dca.skill.SkillManager;
import com.quavador.dca.smartHome.SmartHomeManager;
import com.quavador.dca.smproxy.SmProxyManager;
import com.quavador.dca.tts.ZalsaRexManager;
import com.quavador.dca.user.UserManager;
import com.quavador.dca.web.CustomQACreateFragment;
import com.quavador.dca.web.CustomQAFragment;
import com.quavador.dca.web.DialogFragment;
import com.quavador.dca.web.ProductSkillFragment;
import com.quavador.dca.web.SkillStoreFragment;
import com.quavador.dca.web.SkillTestFragment;
import com.quavador.dca.web.SmartHomeDeviceFragment;
import com.quavador.dca.web.SmartHomeFragment;
import com.quavador.dca.web.WebType;
import com.quavador.dca.web.WebViewFragment;
import com.quavador.dca.web.WebViewParam;
import com.quavador.dca.web.skill.SkillCenterFragment;
import com.quavador.dca.web.skill.SkillSearchFragment;
import com.quavador.dui.account.NeedLoginListener;
import com.quavador.dui.account.api.AccountApiClient;
import com.google.gson.Gson;

import account.AccountApiClientImpl;
import account.AccountService;

import app.user.MobileAppApi;
import app.user.UserManagerImpl;

import interceptor.AuthInterceptor;
import interceptor.CommonHeaderInterceptor;

import env.ServerUrls;

import hifi.HifiApi;
import hifi.HifiManagerImpl;

import source.SourceApi;
import source.SourceManagerImpl;

import smproxy.SmProxyApi;
import smproxy.SmProxyManagerImpl;

import music.MusicPlayerApi;
import music.MusicPlayerManager;

import qa.QaApi;

import resource.ResourceApi;
import resource.ResourceManagerImpl;

import zalsarex.ZalsaRexApi;
import zalsarex.ZalsaRexManagerImpl;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DcaSdk {

    /**
     * Credentials default to empty strings so the TextUtils.isEmpty checks in getDynamicAppId and
     * getDynamicSecret fall back to the app-level pair until setDeviceAppId supplies device
     * values.
     */
    private static String appId = "";
    private static String apiSecret = "";
    private static String deviceAppId = "";
    private static String deviceSecret = "";
    private static String hifiApiKey = "";

    /**
     * An empty value makes getChannel derive a channel from the package name instead.
     */
    private static String channel = "";

    /**
     * Set by initialize; getChannel dereferences it when no channel is set, so calling that before
     * initialize throws a NullPointerException.
     */
    private static Context context;
    private static String currentDeviceId;
    private static NeedLoginListener onNeedLoginListener;

    /**
     * Both clients are built by initialize and read only when a Retrofit is first created, so
     * rebuilding them later does not reach Retrofits already cached.
     */
    private static OkHttpClient httpClient;
    private static OkHttpClient accountHttpClient;
    /**
     * One Retrofit per base URL, each created on first use and never reset, so later environment
     * changes do not reach them.
     */
    private static Retrofit appServerRetrofit;
    private static Retrofit zalsaRexRetrofit;
    private static Retrofit baRetrofit;
    private static Retrofit accountRetrofit;
    private static Retrofit contentRetrofit;
    private static Retrofit smProxyRetrofit;

    /**
     * volatile is what lets the double-checked locking in the getters publish fully constructed
     * managers to other threads; deviceManager keeps the implementation type while its getter
     * returns the DeviceManager interface.
     */
    private static volatile DeviceManagerImpl deviceManager;
    private static volatile DialogueManager dialogueManager;
    private static volatile SkillManager skillManager;
    private static volatile SmartHomeManager smartHomeManager;
    private static volatile QaManager qaManager;
    private static volatile ResourceManager resourceManager;
    private static volatile AccountApiClient accountApiClient;
    private static volatile UserManager userManager;
    private static volatile AppManager appManager;
    private static volatile MediaCtrlManager mediaCtrlManager;
    private static volatile HifiManager hifiManager;
    private static volatile ZalsaRexManager zalsaRexManager;
    private static volatile SourceManager sourceManager;
    private static volatile SmProxyManager smProxyManager;

    private static boolean debugLogEnabled;

    /**
     * Unlike the other factories, this one uses the account client, which has no AuthInterceptor
     * and does not follow redirects, and it takes its base URL from ServerUrls rather than
     * DcaConstants.
     */
    private static Retrofit accountRetrofit() {
        if (accountRetrofit == null) {
            Gson gson = new Gson();
            accountRetrofit = new Retrofit.Builder()
                    .client(getAccountHttpClient())
                    .baseUrl(ServerUrls.accountBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return accountRetrofit;
    }

    /**
     * Reads BA_API_PREFIX on the first call only; getQaManager is its sole caller here.
     */
    private static Retrofit baRetrofit() {
        if (baRetrofit == null) {
            Gson gson = new Gson();
            baRetrofit = new Retrofit.Builder()
                    .client(getHttpClient())
                    .baseUrl(DcaConstants.BA_API_PREFIX)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return baRetrofit;
    }


    /**
     * Shared by the hifi and source managers, so both reach CONTENT_BASE_URL through the same
     * Retrofit instance.
     */
    private static Retrofit contentRetrofit() {
        if (contentRetrofit == null) {
            Gson gson = new Gson();
            contentRetrofit = new Retrofit.Builder()
                    .client(getHttpClient())
                    .baseUrl(DcaConstants.CONTENT_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return contentRetrofit;
    }


    /**
     * Backs the device, app, media, resource and user managers; whichever of them is requested
     * first fixes APP_SERVER_BASE_URL for all five.
     */
    private static Retrofit appServerRetrofit() {
        if (appServerRetrofit == null) {
            Gson gson = new Gson();
            appServerRetrofit = new Retrofit.Builder()
                    .client(getHttpClient())
                    .baseUrl(DcaConstants.APP_SERVER_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return appServerRetrofit;
    }

    /**
     * Takes SM_PROXY_URL as it stands on the first call.
     */
    private static Retrofit smProxyRetrofit() {
        if (smProxyRetrofit == null) {
            Gson gson = new Gson();
            smProxyRetrofit = new Retrofit.Builder()
                    .client(getHttpClient())
                    .baseUrl(DcaConstants.SM_PROXY_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return smProxyRetrofit;
    }

    /**
     * Uses VOICE_COPY_URL as its base, for the ZalsaRexApi interface.
     */
    private static Retrofit zalsaRexRetrofit() {
        if (zalsaRexRetrofit == null) {
            Gson gson = new Gson();
            zalsaRexRetrofit = new Retrofit.Builder()
                    .client(getHttpClient())
                    .baseUrl(DcaConstants.VOICE_COPY_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return zalsaRexRetrofit;
    }

    /**
     * The unlocked null test skips the monitor once the client exists, and the second test inside
     * the lock stops two threads that both saw null from creating two instances; every manager
     * getter below follows the same pattern.
     */
    public static AccountApiClient getAccountApiClient() {
        if (accountApiClient == null) {
            synchronized (DcaSdk.class) {
                if (accountApiClient == null) {
                    accountApiClient = new AccountApiClientImpl(accountRetrofit().create(AccountService.class));
                }
            }
        }
        return accountApiClient;
    }

    public static OkHttpClient getAccountHttpClient() {
        return accountHttpClient;
    }

    public static String getApiSecret() {
        return apiSecret;
    }

    public static String getAppId() {
        return appId;
    }

    public static AppManager getAppManager() {
        if (appManager == null) {
            synchronized (DcaSdk.class) {
                if (appManager == null) {
                    appManager = new AppManagerImpl(appServerRetrofit().create(AppApi.class));
                }
            }
        }
        return appManager;
    }

    /**
     * A channel set via setChannel wins. Otherwise the package name is cut to its first 20
     * characters and logged, but not stored, so this repeats on every call. A 25-character package
     * name yields its first 20 characters, while one of 20 or fewer comes back whole.
     */
    public static String getChannel() {
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        String channel = context.getPackageName();
        if (channel.length() >= 20) {
            channel = channel.substring(0, 20);
        }
        Log.d("DcaSdk", "getChannel: " + channel);
        return channel;
    }

    public static Context getContext() {
        return context;
    }

    public static String getCurrentDeviceId() {
        return currentDeviceId;
    }

    /**
     * Picks the fragment class by testing the param's WebType against each supported value in
     * turn; any other type yields null, which callers must handle. A null param throws at the log
     * line before any check.
     */
    public static WebViewFragment getDcaWebViewFragment(WebViewParam param) {
        Log.d("DcaSdk", "getDcaWebViewFragment : " + param.toString());
        if (param.getWebType() == WebType.SMARTHOME) {
            return SmartHomeFragment.newInstance(param);
        } else if (param.getWebType() == WebType.SMARTHOME_DEVICE_LIST) {
            return SmartHomeDeviceFragment.newInstance(param);
        } else if (param.getWebType() == WebType.DIALOG_MESSGAE) {
            return DialogFragment.newInstance(param);
        } else if (param.getWebType() == WebType.CUSTOM_QA_CREATE) {
            return CustomQACreateFragment.newInstance(param);
        } else if (param.getWebType() == WebType.CUSTOM_QA) {
            return CustomQAFragment.newInstance(param);
        } else if (param.getWebType() == WebType.SKILL_CENTER) {
            return SkillCenterFragment.newInstance(param);
        } else if (param.getWebType() == WebType.SKILL_SEARCH) {
            return SkillSearchFragment.newInstance(param);
        } else if (param.getWebType() == WebType.SKILL_STORE) {
            return SkillStoreFragment.newInstance(param);
        } else if (param.getWebType() == WebType.PRODUCT_SKILL) {
            return ProductSkillFragment.newInstance(param);
        } else if (param.getWebType() == WebType.SKILL_TEST) {
            return SkillTestFragment.newInstance(param);
        }
        return null;
    }

    /**
     * Needs initialize to have run, because appServerRetrofit reads httpClient.
     */
    public static DeviceManager getDeviceManager() {
        if (deviceManager == null) {
            synchronized (DcaSdk.class) {
                if (deviceManager == null) {
                    deviceManager = new DeviceManagerImpl(appServerRetrofit().create(DeviceApi.class));
                }
            }
        }
        return deviceManager;
    }

    /**
     * Constructed with no Retrofit argument, unlike the managers bound to a server interface;
     * SkillManager and SmartHomeManager are built the same way.
     */
    public static DialogueManager getDialogueManager() {
        if (dialogueManager == null) {
            synchronized (DcaSdk.class) {
                if (dialogueManager == null) {
                    dialogueManager = new DialogueManager();
                }
            }
        }
        return dialogueManager;
    }

    /**
     * Prefers the device-level app id set by setDeviceAppId; a null or empty one falls back to the
     * id from initialize or setAppId.
     */
    public static String getDynamicAppId() {
        Log.i("DcaSdk", "getDynamicAppId DEVICE_APP_ID : " + deviceAppId + " APP_ID : " + appId);
        if (!TextUtils.isEmpty(deviceAppId)) {
            return deviceAppId;
        }
        return appId;
    }

    /**
     * Same precedence as getDynamicAppId; the log records only whether a device secret is set,
     * never its value.
     */
    public static String getDynamicSecret() {
        Log.i("DcaSdk", "getDynamicSecret DEVICE_SECRET set : " + !TextUtils.isEmpty(deviceSecret));
        if (!TextUtils.isEmpty(deviceSecret)) {
            return deviceSecret;
        }
        return apiSecret;
    }

    public static String getHifiApiKey() {
        return hifiApiKey;
    }

    /**
     * Shares contentRetrofit with getSourceManager.
     */
    public static HifiManager getHifiManager() {
        if (hifiManager == null) {
            synchronized (DcaSdk.class) {
                if (hifiManager == null) {
                    hifiManager = new HifiManagerImpl(contentRetrofit().create(HifiApi.class));
                }
            }
        }
        return hifiManager;
    }


    public static OkHttpClient getHttpClient() {
        return httpClient;
    }

    public static MediaCtrlManager getMediaCtrlManager() {
        if (mediaCtrlManager == null) {
            synchronized (DcaSdk.class) {
                if (mediaCtrlManager == null) {
                    mediaCtrlManager = new MusicPlayerManager(appServerRetrofit().create(MusicPlayerApi.class));
                }
            }
        }
        return mediaCtrlManager;
    }

    public static NeedLoginListener getOnNeedLoginListener() {
        return onNeedLoginListener;
    }

    /**
     * The only manager built on the BA server Retrofit.
     */
    public static QaManager getQaManager() {
        if (qaManager == null) {
            synchronized (DcaSdk.class) {
                if (qaManager == null) {
                    qaManager = new QaManager(baRetrofit().create(QaApi.class));
                }
            }
        }
        return qaManager;
    }

    public static ResourceManager getResourceManager() {
        if (resourceManager == null) {
            synchronized (DcaSdk.class) {
                if (resourceManager == null) {
                    resourceManager = new ResourceManagerImpl(appServerRetrofit().create(ResourceApi.class));
                }
            }
        }
        return resourceManager;
    }

    public static SkillManager getSkillManager() {
        if (skillManager == null) {
            synchronized (DcaSdk.class) {
                if (skillManager == null) {
                    skillManager = new SkillManager();
                }
            }
        }
        return skillManager;
    }

    public static SmProxyManager getSmProxyManager() {
        if (smProxyManager == null) {
            synchronized (DcaSdk.class) {
                if (smProxyManager == null) {
                    smProxyManager = new SmProxyManagerImpl(smProxyRetrofit().create(SmProxyApi.class));
                }
            }
        }
        return smProxyManager;
    }

    public static SmartHomeManager getSmartHomeManager() {
        if (smartHomeManager == null) {
            synchronized (DcaSdk.class) {
                if (smartHomeManager == null) {
                    smartHomeManager = new SmartHomeManager();
                }
            }
        }
        return smartHomeManager;
    }

    public static SourceManager getSourceManager() {
        if (sourceManager == null) {
            synchronized (DcaSdk.class) {
                if (sourceManager == null) {
                    sourceManager = new SourceManagerImpl(contentRetrofit().create(SourceApi.class));
                }
            }
        }
        return sourceManager;
    }

    public static UserManager getUserManager() {
        if (userManager == null) {
            synchronized (DcaSdk.class) {
                if (userManager == null) {
                    userManager = new UserManagerImpl(appServerRetrofit().create(MobileAppApi.class));
                }
            }
        }
        return userManager;
    }

    public static ZalsaRexManager getZalsaRexManager() {
        if (zalsaRexManager == null) {
            synchronized (DcaSdk.class) {
                if (zalsaRexManager == null) {
                    zalsaRexManager = new ZalsaRexManagerImpl(zalsaRexRetrofit().create(ZalsaRexApi.class));
                }
            }
        }
        return zalsaRexManager;
    }

    /**
     * Stores the context and app credentials and builds both HTTP clients, replacing any earlier
     * ones; Retrofits already cached keep the clients they were built with. The general client
     * carries CommonHeaderInterceptor and AuthInterceptor, while the account client has only the
     * common headers and does not follow redirects. Both use a 5 second connect timeout.
     */
    public static void initialize(Context context, String apiKey, String apiSecret) {
        Log.d("DcaSdk", "initialize apiKey : " + apiKey);
        DcaSdk.context = context;
        appId = apiKey;
        DcaSdk.apiSecret = apiSecret;

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder()
                .addInterceptor(new CommonHeaderInterceptor())
                .addInterceptor(new AuthInterceptor())
                .connectTimeout(5, TimeUnit.SECONDS);

        OkHttpClient.Builder accoutBuilder = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .addInterceptor(new CommonHeaderInterceptor())
                .followRedirects(false);

        // debugLogEnabled is read only here, so openDebugLog must be called before initialize. One
        // BODY-level logger instance is appended to both builders after their other interceptors,
        // so it logs each request with the headers those interceptors added.
        if (debugLogEnabled) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Log.d("OkHttp", message);
                }
            });
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpBuilder.addInterceptor(httpLoggingInterceptor);
            accoutBuilder.addInterceptor(httpLoggingInterceptor);
        }

        DcaSdk.httpClient = httpBuilder.build();
        DcaSdk.accountHttpClient = accoutBuilder.build();
    }

    public static void openDebugLog() {
        debugLogEnabled = true;
    }

    /**
     * Changes the credentials without rebuilding the HTTP clients, unlike initialize; device
     * credentials from setDeviceAppId still take precedence in the dynamic getters.
     */
    public static void setAppId(String clientId, String secret){
        appId = clientId;
        apiSecret = secret;
    }

    public static void setChannel(String channel) {
        DcaSdk.channel = channel;
    }

    /**
     * Stores the id, then connects MQTT under "app_" plus the id, so an id of 42 subscribes as
     * app_42. It then asks the device manager for the device state with a callback that ignores
     * both outcomes. Because it goes through getDeviceManager, initialize must already have run.
     */
    public static void setCurrentDeviceId(String currentDeviceId) {
        DcaSdk.currentDeviceId = currentDeviceId;
        Log.i("DcaSdk", "mqtt connectAndSubscribe :app_" + currentDeviceId);
        MqttManager.getInstance().connectAndSubscribe("app_" + currentDeviceId);
        getDeviceManager().getDeviceState(new Callback2() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(int resultCode, String errorMsg) {
            }
        });
    }

    /**
     * Overrides the app pair in getDynamicAppId and getDynamicSecret; passing empty strings
     * restores the fallback.
     */
    public static void setDeviceAppId(String deviceAppId,String deviceSecret){
        DcaSdk.deviceAppId = deviceAppId;
        DcaSdk.deviceSecret = deviceSecret;
    }

    /**
     * Switches the three environment holders together. Retrofits already created keep their old
     * base URLs, so this must come before the first manager getter.
     */
    public static void setEnv(int env) {
        DcaConstants.setEnv(env);
        ServerUrls.setEnvironment(env);
        MqttConstants.setEnv(env);
    }


    /**
     * Delegates to HttpConstants; nothing in this class reads those values.
     */
    public static void setH5Url(String h5_url, String shop_url) {
        HttpConstants.setH5Url(h5_url, shop_url);
    }

    public static void setHifiApiKey(String key) {
        hifiApiKey = key;
    }

    public static void setNeedOnLoginListener(NeedLoginListener needLoginListener) {
        DcaSdk.onNeedLoginListener = needLoginListener;
    }
}
