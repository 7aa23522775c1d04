/*
 * Uploads a local image or video to one of several server endpoints as a multipart request and
 * reports the parsed outcome through a BeanResponseListener. Each method first checks that the
 * file, and for videos the thumbnail, exists, and returns null otherwise. It then builds the
 * parts, picks the service method and enqueues the call asynchronously. The returned Call lets the
 * caller cancel the upload, which then surfaces as onFail with the cancel message. Every response
 * handler parses the JSON into a BaseStateBean and treats state 0 as success.
 */
package com.belviro.collect_library.imageup;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.belviro.base_library.listener.BeanResponseListener;
import com.belviro.collect_library.base_info.utils.ProgressRequestBody;
import com.belviro.collect_library.comm.HmCProgressRequestBody;
import com.belviro.collect_library.comm.entity.HmCUpFileVo;
import com.belviro.collect_library.http.RetrofitManager;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageUpPresenter {

    /**
     * Held softly, so the garbage collector may clear the Context under memory pressure.
     */
    private SoftReference<Context> mContext;

    public ImageUpPresenter(Context context) {
        this.mContext = new SoftReference<>(context);
    }

    /**
     * Only sourceType 1 and 3 reach the network. Any other value returns null after the file
     * checks, and no listener method is called.
     */
    public Call<ResponseBody> upImageFile(int sourceType, String areaLayer, String filePath, String imageThumb, boolean isVideo, HmCProgressRequestBody.UploadCallbacks listener, BeanResponseListener<HmCUpFileVo> callback) {

        //文件已经存在才继续
        if (!FileUtils.isFileExists(filePath)) {
            return null;
        }
        //如果是视频，判断缩略图是否存在
        if (isVideo && !FileUtils.isFileExists(imageThumb)) {
            return null;
        }
        Call<ResponseBody> responseBodyCall = null;

        List<MultipartBody.Part> filesParts = new ArrayList<>();
        RequestBody requestUid;

        File file = new File(filePath);

        // The second constructor argument is 1024 for images and 8,388,608 (1024*1024*8) for
        // videos, paired with the label image or video.
        int progress = 1024;
        String type = "image";

        if (isVideo) {
            progress = 1024 * 1024 * 8;
            type = "video";
        }
        HmCProgressRequestBody image = new HmCProgressRequestBody(file, progress, type, listener);
        // In this method the main file always goes in the form field named file, whether it is an
        // image or a video.
        filesParts.add(MultipartBody.Part.createFormData("file", file.getName(), image));

        //如果是视频上传缩略图
        if (isVideo) {
            File thumbImgFile = new File(imageThumb);
            // The thumbnail is sent as a plain file body, so the progress listener reports only on
            // the main file.
            RequestBody thumbImg = RequestBody.create(MediaType.parse("multipart/form-data"), thumbImgFile);
            filesParts.add(MultipartBody.Part.createFormData("thumbnailFile", thumbImgFile.getName(), thumbImg));
        }

        if (sourceType == 1) {
            responseBodyCall = RetrofitManager.Companion.getApiService(CollectService.class).upImageFile(filesParts);
        } else if (sourceType == 3) {
            // Source 3 adds areaLayer as an extra text part; source 1 sends only the file parts.
            requestUid = RequestBody.create(MediaType.parse("multipart/form-data"), areaLayer);
            responseBodyCall = RetrofitManager.Companion.getApiService(CollectService.class).upImageFileAdNew(filesParts, requestUid);
        }
        //不支持的来源类型
        if (responseBodyCall == null) {
            return null;
        }

        // enqueue returns at once and the callbacks below run later, so the Call returned at the
        // end can still be cancelled while in flight.
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Only a 2xx body is parsed. For other statuses the callback is not called.
                    if (response.isSuccessful()) {

                        // Reads the whole body into a String. An IOException here is caught below
                        // and reported as the generic network message.
                        String json = response.body().string();
                        Log.e("upImage", json);
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass carries the full generic type, so
                        // resInfo is built as HmCUpFileVo rather than as a map.
                        BaseStateBean<HmCUpFileVo> fileVo = gson.fromJson(json, new TypeToken<BaseStateBean<HmCUpFileVo>>() {}.getType());
                        // Gson returns null for empty JSON input, so an empty 2xx body ends up
                        // here.
                        if (fileVo == null) {
                            callback.onFail("网络连接异常，请稍后重试...");
                            return;
                        }
                        int status = fileVo.getState();
                        // State 0 passes resInfo to onSuccess. Any other state, e.g. 1, passes the
                        // server's stateInfo to onFail.
                        if (status == 0) {
                            callback.onSuccess(fileVo.getResInfo());
                        } else {
                            callback.onFail(fileVo.getStateInfo());
                        }
                    }

                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    callback.onFail("网络连接异常，请稍后重试...");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //如果是取消则变化提示
                String msg = call.isCanceled() ? "您已取消该操作" :"网络连接异常，请稍后重试...";
                callback.onFail(msg);
            }
        });

        return responseBodyCall;

    }

    /**
     * Posts to a relative path chosen by isVideo, with areaLayer and sourceType appended as query
     * parameters. Unlike upImageFile, every sourceType is accepted, and a network call is made
     * whenever the file checks pass.
     */
    public Call<ResponseBody> upImageFile2Hmfs(int sourceType, String areaLayer, String filePath, String imageThumb, boolean isVideo, HmCProgressRequestBody.UploadCallbacks listener, BeanResponseListener<HmCUpFileVo> callback) {

        //文件已经存在才继续
        if (!FileUtils.isFileExists(filePath)) {
            return null;
        }
        //如果是视频，判断缩略图是否存在
        if (isVideo && !FileUtils.isFileExists(imageThumb)) {
            return null;
        }
        Call<ResponseBody> responseBodyCall = null;

        List<MultipartBody.Part> filesParts = new ArrayList<>();

        File file = new File(filePath);

        int progress = 1024;
        String type = "image";

        if (isVideo) {
            progress = 1024 * 1024 * 8;
            type = "video";
        }
        HmCProgressRequestBody image = new HmCProgressRequestBody(file, progress, type, listener);
        // The main part is named image or video after the media kind, rather than file.
        filesParts.add(MultipartBody.Part.createFormData(!isVideo ? "image" : "video", file.getName(), image));


        //如果是视频上传缩略图
        if (isVideo) {
            File thumbImgFile = new File(imageThumb);
            RequestBody thumbImg = RequestBody.create(MediaType.parse("multipart/form-data"), thumbImgFile);
            // Here the thumbnail field is videoFrame instead of thumbnailFile.
            filesParts.add(MultipartBody.Part.createFormData("videoFrame", thumbImgFile.getName(), thumbImg));
        }
        String url = "";
        if(isVideo){
            url = url + "hmcsAd/sample/video/uploadVideo";
        }else{
            url = url +"hmfsMedia/v2/image/upload";
        }

        // For an image with areaLayer A and sourceType 3 this yields
        // hmfsMedia/v2/image/upload?areaLayer=A&sourceType=3. Both values are concatenated as
        // given.
        url = url + "?areaLayer="+areaLayer+"&sourceType="+sourceType;
        if (isVideo) {
            responseBodyCall = RetrofitManager.Companion.getApiService(CollectService.class).upVideoFile2Hmfs(url, filesParts);
        } else{
            responseBodyCall = RetrofitManager.Companion.getApiService(CollectService.class).upImageFile2Hmfs(url, filesParts);
        }

        // Response handling matches upImageFile. State 0 is success; a null parse result, a read
        // error or a parse error gives the generic message.
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {

                        String json = response.body().string();
                        Log.e("upImage", json);
                        Gson gson = new Gson();
                        BaseStateBean<HmCUpFileVo> fileVo = gson.fromJson(json, new TypeToken<BaseStateBean<HmCUpFileVo>>() {}.getType());
                        if (fileVo == null) {
                            callback.onFail("网络连接异常，请稍后重试...");
                            return;
                        }
                        int status = fileVo.getState();
                        if (status == 0) {
                            callback.onSuccess(fileVo.getResInfo());
                        } else {
                            callback.onFail(fileVo.getStateInfo());
                        }
                    }

                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    callback.onFail("网络连接异常，请稍后重试...");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //如果是取消则变化提示
                String msg = call.isCanceled() ? "您已取消该操作" :"网络连接异常，请稍后重试...";
                callback.onFail(msg);
            }
        });

        return responseBodyCall;

    }


    /**
     * Same flow as upImageFile2Hmfs, except that videos go to hmfsMedia/v2/video/upload. Images
     * use the same image path as that method.
     */
    public Call<ResponseBody> upImageFile2HmOA(int sourceType, String areaLayer, String filePath, String imageThumb, boolean isVideo, HmCProgressRequestBody.UploadCallbacks listener, BeanResponseListener<HmCUpFileVo> callback) {

        //文件已经存在才继续
        if (!FileUtils.isFileExists(filePath)) {
            return null;
        }
        //如果是视频，判断缩略图是否存在
        if (isVideo && !FileUtils.isFileExists(imageThumb)) {
            return null;
        }
        Call<ResponseBody> responseBodyCall = null;

        List<MultipartBody.Part> filesParts = new ArrayList<>();

        File file = new File(filePath);

        int progress = 1024;
        String type = "image";

        if (isVideo) {
            progress = 1024 * 1024 * 8;
            type = "video";
        }
        HmCProgressRequestBody image = new HmCProgressRequestBody(file, progress, type, listener);
        filesParts.add(MultipartBody.Part.createFormData(!isVideo ? "image" : "video", file.getName(), image));


        //如果是视频上传缩略图
        if (isVideo) {
            File thumbImgFile = new File(imageThumb);
            RequestBody thumbImg = RequestBody.create(MediaType.parse("multipart/form-data"), thumbImgFile);
            filesParts.add(MultipartBody.Part.createFormData("videoFrame", thumbImgFile.getName(), thumbImg));
        }
        String url = "";
        if(isVideo){
            url = url + "hmfsMedia/v2/video/upload";
        }else{
            url = url +"hmfsMedia/v2/image/upload";
        }

        // The query string is built the same way as in upImageFile2Hmfs, so sourceType is not
        // checked here either.
        url = url + "?areaLayer="+areaLayer+"&sourceType="+sourceType;
        if (isVideo) {
            responseBodyCall = RetrofitManager.Companion.getApiService(CollectService.class).upVideoFile2Hmfs(url, filesParts);
        } else{
            responseBodyCall = RetrofitManager.Companion.getApiService(CollectService.class).upImageFile2Hmfs(url, filesParts);
        }

        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {

                        String json = response.body().string();
                        Log.e("upImage", json);
                        Gson gson = new Gson();
                        BaseStateBean<HmCUpFileVo> fileVo = gson.fromJson(json, new TypeToken<BaseStateBean<HmCUpFileVo>>() {}.getType());
                        if (fileVo == null) {
                            callback.onFail("网络连接异常，请稍后重试...");
                            return;
                        }
                        int status = fileVo.getState();
                        if (status == 0) {
                            callback.onSuccess(fileVo.getResInfo());
                        } else {
                            callback.onFail(fileVo.getStateInfo());
                        }
                    }

                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    callback.onFail("网络连接异常，请稍后重试...");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //如果是取消则变化提示
                String msg = call.isCanceled() ? "您已取消该操作" :"网络连接异常，请稍后重试...";
                callback.onFail(msg);
            }
        });

        return responseBodyCall;

    }

    /**
     * Sends one file plus locationTime as a separate text part. There is no thumbnail check and no
     * thumbnail part.
     */
    public Call<ResponseBody> upImageFileAddTime(String filePath,String locationTime, boolean isVideo, ProgressRequestBody.UploadCallbacks listener, BeanResponseListener<HmCUpFileVo> callback) {

        //文件已经存在才继续
        if (!FileUtils.isFileExists(filePath)) {
            return null;
        }

        Call<ResponseBody> responseBodyCall = null;

        File file = new File(filePath);

        // Always uses 8,388,608 with the ProgressRequestBody type, and passes multipart/form-data
        // as its content type string.
        int progress = 1024 * 1024 * 8;
        ProgressRequestBody image = new ProgressRequestBody(file, progress, "multipart/form-data", listener);

        // locationTime travels as its own part next to the file part rather than in the query
        // string.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), locationTime);
        MultipartBody.Part imageBody = MultipartBody.Part.createFormData("file", file.getName(), image);
        // A full URL rather than a relative path like the other methods use.
        String url = "https://api.media-host.example/img_video_compress_api/v1/image_add_time";
        responseBodyCall = RetrofitManager.Companion.getApiService(CollectService.class).uploadImageAddTime(url,imageBody,requestBody);

        // Parsed exactly like the other uploads: the body must be a BaseStateBean whose state 0
        // means success, and any other state reports stateInfo.
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {

                        String json = response.body().string();
                        Log.e("upImage", json);
                        Gson gson = new Gson();
                        BaseStateBean<HmCUpFileVo> fileVo = gson.fromJson(json, new TypeToken<BaseStateBean<HmCUpFileVo>>() {}.getType());
                        if (fileVo == null) {
                            callback.onFail("网络连接异常，请稍后重试...");
                            return;
                        }
                        int status = fileVo.getState();
                        if (status == 0) {
                            callback.onSuccess(fileVo.getResInfo());
                        } else {
                            callback.onFail(fileVo.getStateInfo());
                        }
                    }

                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    callback.onFail("网络连接异常，请稍后重试...");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //如果是取消则变化提示
                String msg = call.isCanceled() ? "您已取消该操作" :"网络连接异常，请稍后重试...";
                callback.onFail(msg);
            }
        });

        return responseBodyCall;

    }
}
