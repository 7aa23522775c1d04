package com.belviro.android.oa.vm

import com.belviro.android.hmt.entity.RealNameParameter
import com.belviro.android.hmt.entity.TicketUserVo
import com.belviro.android.news.entity.RnLivenessVo
import com.belviro.android.oa.entity.TaskDetailsVo
import com.belviro.base_library.http.TinyApiResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The OA task requests of TaskRepo (host chosen by the headName header), and the real-name
 * requests the same view model makes.
 */
interface TaskService {

    //创建任务
    @POST("oa/task/create.do")
    @Headers("headName:OA")
    @FormUrlEncoded
    suspend fun createTask(
        @Field("content") content: String,
        @Field("executorId") executorId: Int,
        @Field("timeLength") timeLength: String,
        @Field("attachments") attachments: String?
    ): TinyApiResponse<String>

    //任务详情
    @GET("oa/task/details.do")
    @Headers("headName:OA")
    suspend fun getTaskDetails(
        @Query("taskId") taskId: Int
    ): TinyApiResponse<TaskDetailsVo>

    //上传附件，返回文件地址
    @Multipart
    @POST("oa/file/upload.do")
    @Headers("headName:OA")
    suspend fun upImage(
        @Part files: MutableList<MultipartBody.Part>
    ): TinyApiResponse<String>

    //推流活体检测
    @POST("liveness/rtmp.do")
    @Headers("headName:realname")
    @FormUrlEncoded
    suspend fun pushRnRtmp(
        @Field("rtmpUrl") rtmpUrl: String,
        @Field("name") name: String,
        @Field("identityCard") identityCard: String
    ): TinyApiResponse<RnLivenessVo>

    //实名认证并登录
    @Headers("headName:SSO")
    @POST("/certification/addActionAndLogin.do")
    suspend fun addActionAndLogin(
        @Body parameter: RealNameParameter
    ): TicketUserVo
}
