/*
 * Declares the HTTP endpoints as a Retrofit interface, which NetRequest turns into one shared
 * implementation bound to a single base URL. Relative paths resolve against that base, while a
 * parameter marked @Url or an absolute address in the annotation bypasses it. Methods returning
 * Observable are adapted by the RxJava2 call adapter and run when subscribed; methods returning
 * Call run on execute or enqueue. Callers build each RequestBody, and Gson parses replies into the
 * bean named in the return type.
 */
package com.seldator.camera.api;

import com.seldator.camera.bean.CruorinResultData;
import com.seldator.camera.bean.DetectResultBase;
import com.seldator.camera.bean.OvulationResultData;
import com.seldator.camera.bean.PesticideResultData;
import com.seldator.camera.bean.ReportResultData;
import com.seldator.camera.bean.Response;
import com.seldator.camera.bean.ResultBean;
import com.seldator.camera.bean.ResultBodyBean;
import com.seldator.camera.bean.TestResultData;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileUploadService {

    /**
     * app download.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadApp(@Url String fileUrl) ;

    /**
     * 上传图片
     */
    @Multipart
    @POST("upload/upload")
    Call<ResponseBody> upload(
            @PartMap Map<String, MultipartBody.Part> params);

    /**
     * Sends a single file part instead of the named part map that the upload above takes.
     */
    @Multipart
    @POST("")
    Call<ResponseBody> upload(
            @Part MultipartBody.Part file);

    @Multipart
    @POST("")
    Call<ResponseBody> register(
            @Body RequestBody params,
            @Part MultipartBody.Part file);

    /**
     * 获取最新Apk
     */
    @GET("http://192.168.1.107:8080/app-release_new.apk")
    @Streaming
    Call<ResponseBody> getFile();

    @GET
    Call<ResponseBody> downloadPicture(@Url String url);

    @GET
    @Streaming
    Observable<ResponseBody> downloadBigPicture(@Url String url) ;

    @POST("api/account/id")
    Observable<ResultBean> uploadGps(@Body RequestBody gpsData);

    @GET("api/paper/test/history/")
    Observable<ResultBean> getHistory(@Query("accountId") String accountId);

    @POST("api/paper/test/list/detail")
    Observable<ResultBean> getHistoryInfo(@Body RequestBody body);

    @POST("api/paper/test")
    Observable<ResultBean> uploadImage(@Body RequestBody body);

    @POST("api/paper/test/new")
    Observable<ResultBean> uploadImageNew(@Body RequestBody body);

    /**
     * The header map applies to this request only, so a caller must pass any authorization header
     * on every call; the reply wraps a ResultBodyBean in DetectResultBase.
     */
    @POST("test/result/")
    Observable<DetectResultBase<ResultBodyBean>> uploadImageFragment(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("test/result/data")
    Observable<DetectResultBase<ResultBodyBean>> getHistoryLast(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * Takes the same header map as the two calls above but returns a ReportResultData list instead
     * of a single wrapped result.
     */
    @POST("test/result/list")
    Observable<ReportResultData> getHistoryAll(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("api/paper/save")
    Observable<Response> savePaperTestResult(@Body RequestBody body);

    @POST("api/cruorin/List")
    Observable<CruorinResultData> getCruorinResultData(@Body RequestBody body);

    @POST("api/ovulation/List")
    Observable<OvulationResultData> getOvulationResultData(@Body RequestBody body);

    @POST("api/pesticide/List")
    Observable<PesticideResultData> getPesticideResultData(@Body RequestBody body);

    @POST("api/test/List")
    Observable<TestResultData> getTestResultData(@Body RequestBody body);

    /**
     * The save endpoints from here down all answer with the shared Response type and differ only
     * in path.
     */
    @POST("api/papertest/save")
    Observable<Response> saveTestResult(@Body RequestBody body);

    @POST("api/cruorin/save")
    Observable<Response> saveCruorinResult(@Body RequestBody body);

    @POST("api/pesticide/save")
    Observable<Response> savePesticideResult(@Body RequestBody body);

    @POST("api/creactiveprotein/save")
    Observable<Response> saveCreactiveproteinResult(@Body RequestBody body);

    @POST("api/earlypregnancy/save")
    Observable<Response> saveEarlyPregnancyResult(@Body RequestBody body);

    @POST("api/ovulation/save")
    Observable<Response> saveOvulationResult(@Body RequestBody body);

    @POST("api/gynecologyseventh/save")
    Observable<Response> saveGynecologyseventhResult(@Body RequestBody body);

    /**
     * Equal to the path on getOvulationResultData; as an interface field it is implicitly public
     * static final.
     */
    String API_OVULATION_LIST = "api/ovulation/List";
}
