package com.seldator.camera.presenter.base;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldator.camera.api.ConinApi;
import com.seldator.camera.api.NetRequest;
import com.seldator.camera.api.SeldaTorApiManager;
import com.seldator.camera.api.TokenManager;
import com.seldator.camera.bean.DetectResultBase;
import com.seldator.camera.bean.ResultBodyBean;
import com.seldator.camera.ui.view.PickerCallback;
import com.seldator.camera.utils.CommonUtil;
import com.seldator.camera.utils.LogUtils2;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 上传裁剪后的试纸图片。成功（code 0）时把结果 json 与项目编码交给 onPickedPair；
 * 服务端错误码交给 onPicked，网络等失败交给 onPicked("-1")。
 * 图片在 upload 返回前就已读入内存，调用方随后可以删除文件。
 */
public class CutImagePresenter extends WeakViewPresenter<PickerCallback> {
    private Activity activity;

    public CutImagePresenter(Activity activity) {
        this.activity = activity;
    }

    public void upload(File file) {
        String picUrl = TokenManager.getUrl();
        String token = TokenManager.getHearderToken();
        String base64Image = encodeFileToBase64(file);
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(picUrl) || base64Image == null) {
            PickerCallback view = getView();
            if (view != null) {
                view.onPicked("-1");
            }
            return;
        }
        ConinApi coinApi = SeldaTorApiManager.getConinApi();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("testeeId", "0");
        paramMap.put("appName", TokenManager.getAppName(coinApi));
        paramMap.put("accountMobile", "");
        paramMap.put("postId", TokenManager.getPostId(coinApi));
        paramMap.put("imageData", "data:image/jpg;base64," + base64Image);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(paramMap));
        Map<String, String> headers = CommonUtil.buildAuthHeaders(token, CommonUtil.getEncryptedToken(activity), activity);
        NetRequest.provideUploadApi(activity, picUrl)
                .uploadImageFragment(headers, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    PickerCallback view = getView();
                    if (view == null) {
                        return;
                    }
                    if (result.getCode() == 0) {
                        String json = new Gson().toJson(result, new TypeToken<DetectResultBase<ResultBodyBean>>() {
                        }.getType());
                        view.onPickedPair(json, result.getProjectCode());
                    } else {
                        view.onPicked("" + result.getCode());
                    }
                }, throwable -> {
                    LogUtils2.error("CutImagePresenter", "upload " + throwable.getMessage());
                    PickerCallback view = getView();
                    if (view != null) {
                        view.onPicked("-1");
                    }
                });
    }

    private String encodeFileToBase64(File file) {
        try (FileInputStream fis = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = fis.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
    }
}
