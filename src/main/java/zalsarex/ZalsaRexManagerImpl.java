/*
 * Implements ZalsaRexManager on top of the ZalsaRexApi passed to the constructor. Each method
 * checks DorvaRa.hasUserId(), reads the access token from AccountManager, builds the request,
 * enqueues it and returns the Call so the caller can cancel it. HttpResult5 responses reach the
 * caller's Callback or Callback2 either through DorvaRa's shared adapters or through inline
 * callbacks. The inline callbacks turn the text map into Text objects, the training string into a
 * TrainResult and the upload list into one UploadResult. They report -1 for transport errors, the
 * HTTP status when no body was parsed, and the body's code otherwise.
 */
package zalsarex;

import com.quavador.dca.Callback;
import com.quavador.dca.Callback2;
import com.quavador.dca.HttpResult5;
import com.quavador.dca.tts.ZalsaRexManager;
import com.quavador.dca.tts.bean.CustomInfo;
import com.quavador.dca.tts.bean.DeleteRequest;
import com.quavador.dca.tts.bean.TaskResult;
import com.quavador.dca.tts.bean.Text;
import com.quavador.dca.tts.bean.TrainRequest;
import com.quavador.dca.tts.bean.TrainResult;
import com.quavador.dca.tts.bean.UploadRequest;
import com.quavador.dca.tts.bean.UploadResult;
import com.quavador.dui.account.AccountManager;

import dorvara.DorvaRa;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ZalsaRexManagerImpl implements ZalsaRexManager {

    /**
     * Set once by the constructor and used by every method. The token is not stored but read from
     * AccountManager on each call, so a changed token applies to the next request.
     */
    private ZalsaRexApi api;

    public ZalsaRexManagerImpl(ZalsaRexApi api) {
        this.api = api;
    }


    @Override
    public Call delete(final String productId, DeleteRequest deleteRequest, Callback2 callback) {

        // Without a user id, the failure is reported synchronously with code -2 and null is
        // returned instead of a Call, so callers must null-check the result before cancelling it.
        // Every method here starts with this guard.
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }
        Call<HttpResult5> call = api.deleteTimbre(AccountManager.getInstance().getAccessToken(), productId,
                deleteRequest);
        // updateCustomInfo hands its untyped HttpResult5 to the same DorvaRa adapter as this
        // method.
        call.enqueue(new DorvaRa.Result5Callback(callback));
        return call;
    }

    @Override
    public Call getText(final String productId, final Callback<List<Text>> callback) {
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }
        Call<HttpResult5<LinkedHashMap<String, String>>> call = api.getTextList(AccountManager.getInstance().getAccessToken(),
                productId);
        call.enqueue(new retrofit2.Callback<HttpResult5<LinkedHashMap<String, String>>>() {
            @Override
            public void onFailure(Call<HttpResult5<LinkedHashMap<String, String>>> call, Throwable t) {
                // Cancelling through the returned Call produces no callback at all, because the
                // failure is dropped here. Every inline callback in this class does the same.
                if (!call.isCanceled()) {
                    callback.onFailure(-1, t.getMessage());
                }
            }

            @Override
            public void onResponse(Call<HttpResult5<LinkedHashMap<String, String>>> call,
                                   Response<HttpResult5<LinkedHashMap<String, String>>> response) {
                // Retrofit leaves the body null for non-2xx responses and empty bodies, so a 404,
                // for example, is reported as 404 with its reason message. A parsed body is judged
                // by its own code, where 0 means success.
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        List<Text> texts = new ArrayList<>();
                        // The LinkedHashMap is read through its HashMap type but still iterates in
                        // insertion order, so a map {1=a, 2=b} gives Text(1, a) then Text(2, b).
                        HashMap<String, String> result = response.body().getResult();
                        // each entry maps a text id to the text to be recorded
                        for (Map.Entry<String, String> entry : result.entrySet()) {
                            String textId = entry.getKey();
                            String textStr = entry.getValue();
                            texts.add(new Text(textId, textStr));
                        }
                        callback.onSuccess(texts);

                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }
        });
        return call;
    }

    @Override
    public Call queryTask(String productId, Callback<TaskResult> callback) {
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }

        Call<HttpResult5<TaskResult>> call = api.queryTask(AccountManager.getInstance().getAccessToken(), productId);
        // The request carries only the token and productId, with no task id.
        call.enqueue(new DorvaRa.GenericResult5Callback<>(callback));
        return call;
    }

    @Override
    public Call training(TrainRequest trainRequest, final Callback<TrainResult> callback) {
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }

        // The product id is taken from the request object and sent both as a query parameter and
        // inside the body.
        Call<HttpResult5<String>> call = api.startTraining(
                AccountManager.getInstance().getAccessToken(),
                trainRequest.getProductId(),
                trainRequest
        );
        call.enqueue(new retrofit2.Callback<HttpResult5<String>>() {
            @Override
            public void onFailure(Call<HttpResult5<String>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(-1, t.getMessage());
                }
            }

            @Override
            public void onResponse(Call<HttpResult5<String>> call, Response<HttpResult5<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        // On code 0 the result string is the task id, and it is wrapped into a
                        // TrainResult for the caller.
                        String taskId = response.body().getResult();
                        TrainResult result = new TrainResult();
                        result.setTaskId(taskId);
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }


            }
        });
        return call;
    }


    @Override
    public Call updateCustomInfo(String productId, final String taskId, CustomInfo customInfo, Callback2 callback) {
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }

        Call<HttpResult5> call = api.updateCustomInfo(AccountManager.getInstance().getAccessToken(), productId,
                taskId, customInfo);
        call.enqueue(new DorvaRa.Result5Callback(callback));
        return call;
    }

    @Override
    public Call upload(UploadRequest uploadRequest, final Callback<UploadResult> callback) {

        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }

        File f = new File(uploadRequest.getFilePath());
        // The file is not opened here. OkHttp reads it when it writes the request, so a missing or
        // unreadable path arrives through onFailure as -1 rather than as an exception from this
        // method.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), f);
        // The form field is named file and carries the local file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", f.getName(), requestFile);
        Call<HttpResult5<List<UploadResult>>> call = api.uploadTestingAudio(
                AccountManager.getInstance().getAccessToken(),
                uploadRequest.getProductId(),
                uploadRequest.getTextId(),
                uploadRequest.getGender(),
                uploadRequest.getAge(),
                body
        );
        call.enqueue(new retrofit2.Callback<HttpResult5<List<UploadResult>>>() {
            @Override
            public void onFailure(Call<HttpResult5<List<UploadResult>>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(-1, t.getMessage());
                }
            }

            @Override
            public void onResponse(Call<HttpResult5<List<UploadResult>>> call, Response<HttpResult5<List<UploadResult>>> response) {
                if (response.body() != null) {
                    List<UploadResult> results = response.body().getResult();
                    // Success is decided by the result list, not by the body code. With a list of
                    // two results, only the first is delivered. An empty or null list reports the
                    // body's code and message instead.
                    if (results != null && results.size() >= 1) {
                        callback.onSuccess(results.get(0));
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }
        });
        return call;
    }
}
