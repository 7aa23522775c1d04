/*
 * Uploads one file as a multipart form part through the OA Retrofit service. Upload progress goes
 * to the given UploadCallbacks, and the parsed FileEntity or error message goes to the listener.
 * The Call is returned so the caller can cancel it. The private constructor keeps the class to its
 * static method.
 */
package com.belviro.collect_library.oa;

import com.belviro.base_library.listener.BeanResponseListener;
import com.belviro.collect_library.comm.HmCProgressRequestBody;
import com.belviro.collect_library.imageup.BaseCallback;
import com.belviro.collect_library.oa.entity.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;

public class OaFileUploadPresenter {
    private OaFileUploadPresenter(){}
    /**
     *
     * 此事上传图片的请求
     * @param file 需要上传的文件
     * @param   listener 回调监听
     */
    public static Call upImageFile(File file, String sid, HmCProgressRequestBody.UploadCallbacks uploadCallbacks, final BeanResponseListener<FileEntity> listener) {
        // The size argument is 8 × 1024 × 1024 = 8,388,608 bytes.
        HmCProgressRequestBody requestBody = new HmCProgressRequestBody(file, 8 * 1024 * 1024, "image", uploadCallbacks);// 8M限制
        List<MultipartBody.Part> parts = new ArrayList<>();
        //第一个参数是后台的参数名
        parts.add(MultipartBody.Part.createFormData(sid, file.getName(), requestBody));
        Call<FileEntity> call = RetrofitManager.getInstance().getOaService().upImageFile(parts,sid);
        // The enqueued request runs asynchronously; listener must be non-null, because both
        // callbacks call it directly.
        call.enqueue(new BaseCallback<FileEntity>() {
            @Override
            protected void onHandleSuccess(FileEntity fileVo) {
                listener.onSuccess(fileVo);
            }

            @Override
            protected void onHandleError(String msg) {
                listener.onFail(msg);
            }
        });
        // Calling cancel() on this Call stops the request, and the callback then reports the
        // failure.
        return call;
    }
}
