/*
 * Declares the Retrofit endpoints of a voice timbre training service: fetch the texts to record,
 * upload a test recording, set a task's custom info, start training, query the training task and
 * delete a timbre. Every method is a POST that takes the Authorization header value on each call
 * plus a productId query parameter. Each response is wrapped in HttpResult5.
 */
package zalsarex;

import com.quavador.dca.HttpResult5;
import com.quavador.dca.tts.bean.CustomInfo;
import com.quavador.dca.tts.bean.DeleteRequest;
import com.quavador.dca.tts.bean.TaskResult;
import com.quavador.dca.tts.bean.TrainRequest;
import com.quavador.dca.tts.bean.UploadResult;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ZalsaRexApi {
    /**
     * 获取用户需要录制的文本列表
     */
    @POST("/api/v1/zalsarex/app/audio/text")
    Call<HttpResult5<LinkedHashMap<String, String>>> getTextList(
            @Header("Authorization") String authToken,
            @Query("productId") String productId);

    /**
     * 上传测试音频
     */
    @Multipart
    @POST("/api/v1/zalsarex/app/audio/testing/upload")
    Call<HttpResult5<List<UploadResult>>> uploadTestingAudio(
            @Header("Authorization") String authToken,
            @Query("productId") String productId,
            @Query("textId") String textId,
            @Query("gender") String gender,
            @Query("age") String age,
            @Part MultipartBody.Part audio
    );

    /**
     * 设置任务的自定义信息
     */
    @POST("/api/v1/zalsarex/app/task/update/custominfo")
    Call<HttpResult5> updateCustomInfo(
            @Header("Authorization") String authToken,
            @Query("productId") String productId,
            @Query("taskId") String taskId,
            @Body CustomInfo customInfo
    );

    /**
     * 开始训练
     */
    @POST("/api/v1/zalsarex/app/task/training")
    Call<HttpResult5<String>> startTraining(
            @Header("Authorization") String authToken,
            @Query("productId") String productId,
            @Body TrainRequest trainRequest
    );

    /**
     * 查询训练任务
     */
    @POST("/api/v1/zalsarex/app/task/query")
    Call<HttpResult5<TaskResult>> queryTask(
            @Header("Authorization") String authToken,
            @Query("productId") String productId
    );

    /**
     * 删除音色
     */
    @POST("/api/v1/zalsarex/app/delete/timbre")
    Call<HttpResult5> deleteTimbre(
            @Header("Authorization") String authToken,
            @Query("productId") String productId,
            @Body DeleteRequest deleteRequest
    );

}
