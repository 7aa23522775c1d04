/*
 * Sends one saved picture to a detection service and reports the reply. initView reads the
 * "picUri" argument stored by setArguments and joins it to the app's external pictures directory.
 * If the file exists, initView starts a worker thread that calls uploadImage and then deletes the
 * file. uploadImage builds a JSON body holding the image as a base64 data URL and subscribes to
 * the upload call on the io scheduler, with callbacks on the main thread. Replies go to the
 * listener set by setResultListener, to the host SeldaTorUI as a product screen or a prompt
 * dialog, and to a permission-guarded broadcast; onDestroy disposes any pending subscription.
 */
package com.seldator.camera.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldator.camera.R;
import com.seldator.camera.api.ConinApi;
import com.seldator.camera.api.SeldaTorApiManager;
import com.seldator.camera.api.NetRequest;
import com.seldator.camera.api.TokenManager;
import com.seldator.camera.bean.DetectResultBase;
import com.seldator.camera.bean.NormBean;
import com.seldator.camera.bean.ProjectBean;
import com.seldator.camera.bean.ReportResultData;
import com.seldator.camera.bean.ResultBodyBean;
import com.seldator.camera.presenter.base.ActivityPresenter;
import com.seldator.camera.ui.activity.SeldaTorUI;
import com.seldator.camera.utils.CommonUtil;
import com.seldator.camera.utils.ErrorCodeUtil;
import com.seldator.camera.utils.LogUtils2;
import com.seldator.camera.utils.StringCallback;
import com.seldator.camera.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * Uploads one captured picture for detection, shows the outcome through the hosting SeldaTorUI and
 * broadcasts the result. The host activity must be a SeldaTorUI, because initView casts to it.
 */
public class TempFragment extends BaseFragment implements View.OnClickListener {
    View rootView;
    private SeldaTorUI activity;
    private Context context;
    private Bundle argBundle;
    private boolean started = false;
    private ArrayList<ProjectBean> projectList = new ArrayList<>();
    private ArrayList<NormBean.DataBean> normList = new ArrayList<>();
    private StringBuffer resultBuffer = new StringBuffer();
    /**
     * Called from onNext with each serialized reply. It has to be set before a reply arrives,
     * because onNext calls it without a null check.
     */
    private StringCallback resultListener;
    /**
     * Written in onSubscribe, which runs on the worker thread that subscribes, and read in
     * onDestroy on the main thread; volatile makes the latest subscription visible there.
     */
    private volatile Disposable uploadDisposable;


    /**
     * Turns a reply back into JSON. The TypeToken keeps the generic ResultBodyBean parameter,
     * which a plain class literal would lose to erasure, so Gson serializes the body with its
     * declared type.
     */
    public static String serializeResult(DetectResultBase<ResultBodyBean> resultBase) {
        Gson gson = new Gson();
        Type type = new TypeToken<DetectResultBase<ResultBodyBean>>() {
        }.getType();
        return gson.toJson(resultBase, type);
    }

    /**
     * Reads the whole file into memory here, before the request is sent. This is why initView can
     * delete the file as soon as uploadImage returns while the network call is still pending.
     */
    private RequestBody buildRequestBody(File photoFile) {
        String base64Image = null;
        try {
            base64Image = encodeFileToBase64(photoFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Prefixes the encoded bytes so the value reads as a JPEG data URL of the form
        // data:image/jpg;base64,<encoded bytes>.
        String dataUrl = "data:image/jpg" + ";base64," + base64Image;
        LogUtils2.debug("TempUI","FilePath:" + photoFile.getPath());

        Map<String, Object> paramMap = new HashMap<>();
        ConinApi coinApi = SeldaTorApiManager.getConinApi();
        // testeeId is always the fixed string "0" and accountMobile an empty string; appName and
        // postId come from TokenManager for the current API instance.
        paramMap.put("testeeId", "0");
        paramMap.put("appName", TokenManager.getAppName(coinApi));
        paramMap.put("accountMobile", "");
        paramMap.put("postId", TokenManager.getPostId(coinApi));
        // Logged before imageData is added, so the encoded picture stays out of the log.
        LogUtils2.debug("TempUI","getJsonRequestBody:" + paramMap.toString());

        paramMap.put("imageData", dataUrl);
        String json = new Gson().toJson(paramMap);

        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

    /**
     * Reads the file with one read call into an array sized by File.length() and encodes it with
     * Base64.DEFAULT. Any exception leaves the result null, and so does a failure while closing
     * the stream, even after a successful encode.
     */
    public String encodeFileToBase64(File photoFile) {
        FileInputStream fis = null;
        String base64 = null;
        try {
            fis = new FileInputStream(photoFile);
            byte[] imageBytes = new byte[(int) photoFile.length()];
            fis.read(imageBytes);
            base64 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                base64 = null;
            }
        }
        return base64;
    }

    @Override
    public void initView(View view) {
        context = getActivity();
        rootView = view;
        activity = (SeldaTorUI) getActivity();
        // argBundle is only set through setArguments, so the arguments must be supplied before the
        // view is built. picUri is appended as is to the directory path, so "/a.jpg" resolves to
        // <pictures dir>/a.jpg.
        String picUri = argBundle.getString("picUri");
        LogUtils2.debug("TempUI","picUri " + picUri);
        File picFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + picUri);
        if (!picFile.exists()) {
            activity.showPromptDialog(activity.getString(R.string.seldator_str_scanning_failed), activity.getString(R.string.seldator_str_scanning_error));
        } else {
            // Reading and encoding the file happens off the main thread. Deleting right after
            // uploadImage is possible because the request body already holds the bytes while the
            // call runs on the io scheduler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String pocSvrUrl = TokenManager.getUrl();
                    uploadImage(picFile, pocSvrUrl);
                    CommonUtil.deleteFile(picFile);
                }
            }).start();
        }
    }

    public void setResultListener(StringCallback listener) {
        this.resultListener = listener;
    }

    /**
     * Needs both a header token and a server URL; if either is empty it shows the busy prompt and
     * returns without sending or broadcasting. It is called from the worker thread in initView,
     * while the upload itself runs on Schedulers.io and every callback runs on the main thread.
     */
    public void uploadImage(File photoFile, String picUrl) {
        LogUtils2.debug("TempUI","uploadImage " + picUrl);
        RequestBody requestBody = buildRequestBody(photoFile);
        // 重要：添加认证头
        String token = TokenManager.getHearderToken();
        if (TextUtils.isEmpty(token)||TextUtils.isEmpty(picUrl)) {
            activity.showPromptDialog(activity.getString(R.string.seldator_str_scanning_failed), activity.getString(R.string.seldator_str_error_code_system_busy));
            return;
        }
        // Combines the plain token with the encrypted token read through the host activity; only
        // the header names are logged, not their values.
        Map<String, String> headers = CommonUtil.buildAuthHeaders(token, CommonUtil.getEncryptedToken(getActivity()), context);
        LogUtils2.debug("TempUI", "uri: " + picUrl);
        LogUtils2.debug("TempUI", "hearderToken: " + headers.keySet());
        NetRequest.provideUploadApi(context, picUrl)
                .uploadImageFragment(headers, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DetectResultBase<ResultBodyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 请求开始
                        uploadDisposable = d;
                    }
                    @Override
                    public void onNext(DetectResultBase<ResultBodyBean> resultBodyBase) {
                        // 请求成功
                        String resultBase = serializeResult(resultBodyBase);
                        resultListener.onResult(resultBase);
                        Log.d("TempUI", "检测结果：" + resultBase);
                        int code = resultBodyBase.getCode();
                        // Code 0 is the success case, and the host shows the product for the
                        // reply's project code. Any other code shows a failure prompt with the
                        // server message, a space and the code.
                        if (code ==0) {
                            LogUtils2.debug("tag", "上传成功2！");
                            activity.showProduct(resultBodyBase.getProjectCode(), resultBase);
                            ToastUtil.showToast(R.string.seldator_str_scanning_success, context);
                        }
                        else{
                            LogUtils2.debug("TempUI","error " + code);
                            String errorMessage = ErrorCodeUtil.getErrorMessage(context, "" + code);
                            if (TextUtils.isEmpty(errorMessage)) {
                                errorMessage = resultBodyBase.getMessage();
                            }
                            activity.showPromptDialog(activity.getString(R.string.seldator_str_scanning_failed), resultBodyBase.getMessage() + " " + code);
                        }
                        // Sent for success and failure codes alike, with the same JSON under
                        // jsonData; only receivers holding the named permission get it.
                        Intent intent = new Intent();
                        intent.setAction("com.seldator.test.result");
                        intent.putExtra("jsonData", resultBase);
                        // FLAG_RECEIVER_INCLUDE_BACKGROUND
                        intent.addFlags(0x01000000);
                        context.sendBroadcast(intent, "com.seldator.permission.TEST_RESULT");
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The throwable's own message is used when the failure is not HTTP or when
                        // its body cannot be read or parsed.
                        String errorMsg = e.getMessage();
                        Log.e("tag", "onError end" + errorMsg + " ");
                        if (e instanceof HttpException) {
                            // 处理HTTP错误
                            try {
                                // The error body is parsed as ReportResultData, and its message
                                // replaces the raw body text when non-empty. This path returns
                                // early, so an HTTP error shows a dialog but sends no broadcast.
                                ResponseBody errorBody = ((HttpException) e).response().errorBody();
                                Gson gson = new Gson();
                                String errorResponse= errorBody.string();
                                ReportResultData reportResultData = gson.fromJson(errorResponse, ReportResultData.class);
                                String reportResult= reportResultData.getMessage();// 根据错误响应结构调整
                                if (!TextUtils.isEmpty(reportResult)){
                                    errorResponse = reportResult;
                                }
                                errorMsg = errorResponse;
                                activity.showPromptDialog(activity.getString(R.string.seldator_str_scanning_failed), errorMsg);
                                return;
                            } catch (Exception eReport) {
                                Log.e("tag", "Exception" + eReport.toString());
                                e.printStackTrace();
                            }
                        }
                        activity.showPromptDialog(activity.getString(R.string.seldator_str_scanning_failed), errorMsg);
                        // Non-HTTP failures and unparsable HTTP errors are broadcast with the text
                        // under message instead of jsonData.
                        Intent intent = new Intent();
                        intent.setAction("com.seldator.test.result");
                        intent.putExtra("message", errorMsg);
                        // FLAG_RECEIVER_INCLUDE_BACKGROUND
                        intent.addFlags(0x01000000);
                        context.sendBroadcast(intent, "com.seldator.permission.TEST_RESULT");
                    }

                    @Override
                    public void onComplete() {
                        // 请求完成
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.seldator_ui_temp;
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected ActivityPresenter createPresenter() {
        return new ActivityPresenter(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reads the volatile field once, so the null check and dispose act on the same
        // subscription. Disposing keeps callbacks from reaching the activity and listener after
        // the fragment is gone.
        Disposable d = uploadDisposable;
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
        LogUtils2.debug("TempUI","onDestroy ");
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // Keeps its own reference for initView, in addition to the copy the framework stores.
        this.argBundle = bundle;
    }
}
