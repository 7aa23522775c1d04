package qa;

import com.quavador.dca.qa.bean.HttpResult;
import com.quavador.dca.qa.bean.QaInfo;
import com.quavador.dca.qa.bean.QaInitResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * QA问答接口
 */
public interface QaApi {

	/**
     * 初始化qa产品
     * @param authorization 授权信息
     */
    @Headers({
            "Source:DUI",
            "Template:20190114" })
    @POST("/api/v2/product/thirdParty")
    Call<HttpResult<QaInitResult>> initQaProduct(@Header("Authorization") String authorization);

    /**
     * 发送qa产品通知
     * @param productId 产品id
     * @param authorization 授权信息
     */
    @POST("/api/v2/topic/20190114/templateId/{productId}/productId/notification")
    Call<HttpResult> sendNotification(@Path("productId") String productId,
            @Header("Authorization") String authorization);

    /**
     * 获取问答列表
     * @param productId 产品id
     * @param startPage 分页参数
     * @param authorization 授权信息
     */
    @GET("/api/v2/topic/qaInfo/{productId}/{startPage}/productId")
    Call<HttpResult<List<QaInfo>>> getQaInfoList(@Path("productId") String productId,
            @Path("startPage") String startPage,
            @Header("Authorization") String authorization);

    /**
     * 创建问答
     * @param qaInfo 问答
     * @param authorization 授权信息
     */
    @POST("/api/v2/topic/qaInfo")
    Call<HttpResult<QaInfo>> createQaInfo(@Body QaInfo qaInfo,
            @Header("Authorization") String authorization);

    /**
     * 获取某个问答
     * @param kId 问答kid
     * @param authorization 授权信息
     */
    @GET("/api/v2/topic/qaInfo/{kId}/kId")
    Call<HttpResult<QaInfo>> getQaInfo(@Path("kId") String kId,
            @Header("Authorization") String authorization);

    /**
     * 更新问答
     * @param qaInfo 问答vo
     * @param authorization 授权信息
     */
    @PUT("/api/v2/topic/qaInfo")
    Call<HttpResult> updateQaInfo(@Body QaInfo qaInfo,
            @Header("Authorization") String authorization);

    /**
     * 删除问答
     * @param kId 问答kid
     * @param authorization 授权信息
     */
    @DELETE("/api/v2/topic/{kId}/qaInfo")
    Call<HttpResult> deleteQaInfo(@Path("kId") String kId,
            @Header("Authorization") String authorization);

}
