/*
 * Declares, for Retrofit, requests that search and browse media: music, news and audio search,
 * story albums and tracks, batch lists, search history, radio, video catalogs and picture-book
 * reading data. Each method only builds a Call, and nothing is sent until it is enqueued or
 * executed. Paths beginning with a slash resolve against the Retrofit base URL, while the
 * picture-book methods carry full URLs that Retrofit uses instead of it. Most results come inside
 * HttpResult, but the picture-book calls return their types directly, and the leting calls nest
 * one HttpResult inside another.
 */
package resource;

import com.quavador.dca.HttpResult;
import com.quavador.dca.entity.child.AlbumResult;
import com.quavador.dca.entity.child.ChildBatch;
import com.quavador.dca.entity.child.ChildBatchDetail;
import com.quavador.dca.entity.kidsistudy.PicBookInfo;
import com.quavador.dca.entity.kidsistudy.PicBookInfoRequest;
import com.quavador.dca.entity.kidsistudy.PicBookRecommend;
import com.quavador.dca.entity.kidsistudy.PicBookRecommendRequest;
import com.quavador.dca.entity.kidsistudy.PicBookRecordRequest;
import com.quavador.dca.entity.kidsistudy.PicBookRecordResponse;
import com.quavador.dca.entity.kidsistudy.ReadRecordDataRequest;
import com.quavador.dca.entity.kidsistudy.ReadStatistics;
import com.quavador.dca.entity.kidsistudy.ReadingRecordDetail;
import com.quavador.dca.entity.kidsistudy.RecommendDetail;
import com.quavador.dca.entity.kidsistudy.RecommendDetailRequest;
import com.quavador.dca.entity.tvui.MeowBean;
import com.quavador.dca.entity.tvui.TVBatchBean;
import com.quavador.dca.entity.tvui.TVMoreBatchBean;
import com.quavador.dca.resource.bean.comm.CategoryResult;
import com.quavador.dca.resource.bean.comm.CommAlbumResult;
import com.quavador.dca.resource.bean.comm.TrackResult;
import com.quavador.dca.resource.bean.leting.Catalog;
import com.quavador.dca.resource.bean.leting.Feedback;
import com.quavador.dca.resource.bean.leting.VideoResult;
import com.quavador.dca.resource.bean.radio.Radio;
import com.quavador.dca.resource.bean.radio.RadioCategory;
import com.quavador.dca.resource.bean.search.Audio;
import com.quavador.dca.resource.bean.search.Hifi;
import com.quavador.dca.resource.bean.search.News;
import com.quavador.dca.resource.bean.search.SearchResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * searchHifi, searchNews and searchAudios share one path and the same query names, differing only
 * in their declared result type. The information and q values a caller sends must therefore match
 * the type the response is parsed into. Paging names vary by endpoint: page with count, page with
 * pageSize, or offset with limit for the idaddy calls, so values can't be passed between them
 * unchanged. getTypeAlbumList and searchStoryTracks put type into the path, and Retrofit rejects a
 * null path value, while null query values are simply left out.
 */
public interface ResourceApi {

    /**
     * 搜索HIFI
     */
    @GET("/mobile-app/api/resource/search")
    Call<HttpResult<SearchResult<Hifi>>> searchHifi(@Query("app_id") String pAppId,
            @Query("user_id") String userId,
            @Query("information") String information,
            @Query("q") String pKeyword,
            @Query("page") int pPage,
            @Query("count") int pPageSize);

    /**
     * 批量数据获取详情
     */
    @GET("/mobile-app/api/resource/batch/detail")
    Call<HttpResult<ChildBatchDetail>> getChildBatchDetail(@Query("user_id")String pUserId, @Query("app_id")String pAppId,
            @Query("module_id")String pModuleId,
            @Query("device_id")String deviceId,
            @Query("type")String pType,@Query("page")int pPage, @Query("count")int pCount);

    /**
     * 搜索新闻资讯
     */
    @GET("/mobile-app/api/resource/search")
    Call<HttpResult<SearchResult<News>>> searchNews(@Query("app_id") String pAppId,
            @Query("user_id") String pUserId,
            @Query("information") String information,
            @Query("q") String pCategory,
            @Query("page") int pPage,
            @Query("count") int pPageSize);

    /**
     * 搜索音频内容
     */
    @GET("/mobile-app/api/resource/search")
    Call<HttpResult<SearchResult<Audio>>> searchAudios(@Query("app_id") String pAppId,
            @Query("user_id") String pUserId,
            @Query("information") String information,
            @Query("q") String pCategory,
            @Query("page") int pPage,
            @Query("count") int pPageSize);

    /**
     * 搜索故事专辑
     */
    @GET("/mobile-app/api/resource/search/story")
    Call<HttpResult<AlbumResult>> searchStories(@Query("app_id") String pAppId, @Query("user_id")String pUserId,
            @Query("device_id")String pDeviceId, @Query("q") String pCategory, @Query("page")int pPage, @Query("count") int pPageSize);

    /**
     * 浏览故事专辑
     */
    @GET("/mobile-app/api/resource/album/browse")
    Call<HttpResult<AlbumResult>> browseAlbum(@Query("user_id")String pUserId, @Query("app_id")String pAppId,
            @Query("device_id")String deviceId,
            @Query("album_id")String pAlbumId, @Query("album_source")String pAlbumSource, @Query("album_type")String pAlbumType,
            @Query("information")String pInformation,@Query("page")int pPage, @Query("count")int pPageSize);

    /**
     * 获取批量数据列表
     */
    @GET("/mobile-app/api/resource/batch/list")
    Call<HttpResult<List<ChildBatch>>> getChildBatches(@Query("user_id")String pUserId, @Query("app_id")String pAppId,
            @Query("device_id")String deviceId,
            @Query("type")String pType, @Query("page")int pPage, @Query("count")int pCount);

    /**
     * 获取搜索历史
     */
    @GET("/mobile-app/api/skill/search/history/list")
    Call<HttpResult<List<String>>> getSearchHistory(@Query("app_id")String pAppId,
            @Query("user_id")String pUserId, @Query("device_id")String deviceId);


    /**
     * 清空搜索历史
     */
    @POST("/mobile-app/api/skill/search/history/clean")
    Call<HttpResult> cleanSearchHistory(@Query("app_id")String pAppId,
            @Query("user_id")String pUserId, @Query("device_id")String deviceId);
    /**
     * 获取喵喵列表
     */
    @GET("/mobile-app/api/resource/show/list")
    Call<HttpResult<List<MeowBean>>> getShowMeows(@Query("user_id")String pUserId, @Query("app_id")String pAppId,
            @Query("device_id")String deviceId);


    /**
     * 获取指定类型的专辑列表
     */
    @GET("/mobile-app/api/resource/forward/{type}/album/list")
    Call<HttpResult<CommAlbumResult>> getTypeAlbumList(@Path("type") String type,
            @Query("page") int pPage,
            @Query("pageSize") int pPageSize,
            @Query("tags") String tag,
            @Query("app_id") String pAppId,
            @Query("source") String pSource);

    /**
     * 获取故事音频列表
     */
    @GET("/mobile-app/api/resource/forward/story/track/list")
    Call<HttpResult<TrackResult>> getStoryTracks(@Query("title") String pTitle,
            @Query("page") int pPage,
            @Query("pageSize") int pPageSize,
            @Query("tags") String tag,
            @Query("app_id") String pAppId,
            @Query("source") String pSource);


    /**
     * 获取指定类型专辑下的音频列表
     */
    @GET("/mobile-app/api/resource/forward/{type}/track/getByAlbumId")
    Call<HttpResult<TrackResult>> searchStoryTracks(@Path("type") String type,
            @Query("albumId") String albumId,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("source") String source,
            @Query("app_id") String pAppId);


    /**
     * 获取所有视频垂直
     */
    @GET("/mobile-app/api/leting/catalogs")
    Call<HttpResult<HttpResult<List<Catalog>>>> getLetingCatalogs(@Query("app_id") String pAppId,
            @Query("uid")String pUid,
            @Query("pid")String pPid);


    /**
     * 	获取指定垂直的视频
     */
    @GET("/mobile-app/api/leting/catalogsById")
    Call<HttpResult<HttpResult<VideoResult>>> getLetingCatalogVideos(@Query("app_id") String pAppId,
            @Query("catalogId")String pCatalogId,
            @Query("uid")String pUid,
            @Query("pid")String pPid,
            @Query("province")String pProvince,
            @Query("city") String pCity,
            @Query("keyword") String pKeyword,
            @Query("distinct")int pDistinct,
            @Query("size") int pSize);


    /**
     * 	视频搜索接口
     */
    @GET("/mobile-app/api/leting/search")
    Call<HttpResult<HttpResult<VideoResult>>> searchLetingVideos(@Query("app_id") String pAppId,
            @Query("uid")String pUid,
            @Query("pid")String pPid,
            @Query("catalog")String pCatalog,
            @Query("province")String pProvince,
            @Query("city") String pCity,
            @Query("keyword") String pKeyword,
            @Query("distinct")int pDistinct,
            @Query("size") int pSize,
            @Query("date") String pDate);

    /**
     * 提交反馈
     */
    @POST("/mobile-app/api/leting/feedback")
    Call<HttpResult<HttpResult>> submitLetingFeedback(@Query("app_id") String pAppId, @Query("uid")String pUid,
            @Query("pid")String pPid,
            @Body Feedback pFeedback);

    /**
     * 获取品牌方数据-微风
     */
    @GET("/mobile-app/api/resource/forward/breeze/album/list")
    Call<HttpResult<CommAlbumResult>> getBreezeAlbums(@Query("app_id") String pAppId,
            @Query("title") String name,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 获取品牌方数据-微风 专辑详情页面
     */
    @GET("/mobile-app/api/resource/forward/breeze/track/getByAlbumId")
    Call<HttpResult<TrackResult>> getBreezeAlbumTracks(@Query("app_id") String pAppId,
            @Query("albumId") String albumId,
            @Query("page") int pageNo,
            @Query("pageSize") int pageSize);

    /**
     * 搜索品牌方数据-微风
     */
    @GET("/mobile-app/api/resource/forward/breeze/track/list")
    Call<HttpResult<TrackResult>> searchBreezeTracks(@Query("app_id") String pAppId,
            @Query("title") String pTitle,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 获取分类下的电台列表
     */
    @GET("/mobile-app/api/resource/forward/liveradio/queryByCatId")
    Call<HttpResult<List<Radio>>> getRadiosByCategory(@Query("app_id") String pAppId,
            @Query("catId") String pCatId);

    /**
     * 获取电台分类列表
     */
    @GET("/mobile-app/api/resource/forward/liveradio/cat")
    Call<HttpResult<List<RadioCategory>>> getRadioCategories(@Query("app_id") String pAppId);

    /**
     * 获取TV批量数据列表
     */
    @GET("/mobile-app/api/resource/tv/batch/list")
    Call<HttpResult<ArrayList<TVBatchBean>>> getTvBatchList(@Query("app_id") String pAppId, @Query("device_id") String pDeviceId, @Query("user_id") String pUserId, @Query("type") String type);

    /**
     * 获取TV批量数据详情
     */
    @GET("/mobile-app/api/resource/tv/batch/detail")
    Call<HttpResult<TVMoreBatchBean>> getTvBatchDetail(@Query("app_id") String pAppId, @Query("user_id") String pUserId, @Query("tag") String pTag, @Query("type") String type, @Query("page") int pPage, @Query("count") int pCount);

    /**
     * 获取爱点播的分类
     */
    @GET("/mobile-app/api/resource/forward/idaddy/cat/list")
    Call<HttpResult<CategoryResult>> getIdaddyCategories(@Query("productId") String pProductId,
                                                         @Query("deviceId") String pDeviceId,
                                                         @Query("app_id") String pAppId,
                                                         @Query("free") int pFree);

    /**
     * 爱点播分享故事列表
     */
    @GET("/mobile-app/api/resource/forward/idaddy/work/list")
    Call<HttpResult<CommAlbumResult>> getIdaddyWorks(@Query("productId") String productId,
                                                     @Query("app_id") String appId,
                                                     @Query("deviceId") String deviceId,
                                                     @Query("catIds") String catIds,
                                                     @Query("offset") int offset,
                                                     @Query("limit") int limit,
                                                     @Query("free") int free);

    /**
     * 搜索爱点播故事分享
     */
    @GET("/mobile-app/api/resource/forward/idaddy/work/search")
    Call<HttpResult<CommAlbumResult>> searchIdaddyWorks(@Query("productId") String productId,
                                                        @Query("app_id") String appId,
                                                        @Query("deviceId") String deviceId,
                                                        @Query("keyword") String keyword,
                                                        @Query("offset") int offset,
                                                        @Query("limit") int limit,
                                                        @Query("free") int free,
                                                        @Query("matching") int matching);

    /**
     * 获取爱点播分享的内容
     */
    @GET("/mobile-app/api/resource/forward/idaddy/audio/list")
    Call<HttpResult<TrackResult>> getIdaddyAudios(@Query("productId") String productId,
                                                  @Query("app_id") String appId,
                                                  @Query("deviceId") String deviceId,
                                                  @Query("workId") String workId,
                                                  @Query("offset") int offset,
                                                  @Query("limit") int limit,
                                                  @Query("free") int free);

    /**
     * 搜索爱点播的内容
     */
    @GET("/mobile-app/api/resource/forward/idaddy/audio/search")
    Call<HttpResult<TrackResult>> searchIdaddyAudio(@Query("productId") String productId,
                                                    @Query("app_id") String appId,
                                                    @Query("deviceId") String deviceId,
                                                    @Query("keyword") String keyword,
                                                    @Query("offset") int offset,
                                                    @Query("limit") int limit,
                                                    @Query("free") int free,
                                                    @Query("matching") int matching,
                                                    @Query("catIds") String catIds,
                                                    @Query("scoped") int scoped);


    /**
     * 绘本点读 获取绘本书籍详细信息
     * @param requestBean 请求
     */
    @POST("https://mp.kidsistudy.com/mpPicbook/getMiniProgramBookInfo")
    Call<PicBookInfo> getPicBookInfo(@Body PicBookInfoRequest requestBean);


    /**
     * 绘本点读 保存读取记录
     * @param requestBean 请求
     */
    @POST("https://api.kidsistudy.com/readrecord/savePicBookReadRecord")
    Call<PicBookRecordResponse> savePicBookReadRecord(@Body PicBookRecordRequest requestBean);

    /**
     * 绘本点读 获取绘本推荐列表
     * @param requestBean 请求
     */
    @POST("https://api.kidsistudy.com/recommend/getCompleteSystemRecommend")
    Call<PicBookRecommend> getPicBookRecommend(@Body PicBookRecommendRequest requestBean);


    /**
     * 获取阅读记录统计
     */
    @POST("https://api.kidsistudy.com/readrecord/getUserReadRecordStatistics ")
    Call<ReadStatistics> getUserReadRecordStatistics();

    /**
     * 获取阅读记录详情
     * @param requestBean 请求
     */
    @POST("https://api.kidsistudy.com/readrecord/getUserReadRecordStatisticsDetailed")
    Call<ReadingRecordDetail> getReadRecordDetail(@Body ReadRecordDataRequest requestBean);

    /**
     * 获取推荐列表详情
     * @param requestBean 请求
     */
    @POST("https://api.kidsistudy.com/recommend/getRecommendDetailed")
    Call<RecommendDetail> getRecommendDetail(@Body RecommendDetailRequest requestBean);
}
