/*
 * Declares Retrofit suspend endpoints for OA project membership and signatures, each sent with the
 * header headName:oa and returning its payload wrapped in TinyApiResponse. Members are removed
 * with query parameters, added with a form POST that also carries a projectManage value, listed
 * page by page and searched by user name or real name. Two more calls post a signature picture URL
 * to an address the caller supplies and fetch signature data by type.
 */
package com.belviro.collect_library.oa_system.vm

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.oa_system.entity.OaUserEntity
import com.belviro.collect_library.oa_system.entity.OaUserSignBean
import com.belviro.collect_library.oa_system.entity.QueryAllPeople

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AddpeopleService {

    /**
     *
     * Description: 移出项目成员
     * @param {Int} userId
     * @param {Int} projectId
     */
    @GET("/oa/projectUser/removeProjectUserByUserId.do")
    @Headers("headName:oa")
    suspend fun removeProjectUser(@Query("userId") userId: Int,@Query("projectId") projectId: Int): TinyApiResponse<Any>


    /**
     *
     * Description:添加项目成员
     * @param {Int} userId
     * @param {Int} projectId
     */
    @FormUrlEncoded
    @POST("/oa/projectUser/saveProjectUser.do")
    @Headers("headName:oa")
    suspend fun saveProjectUser(@Field("userId") userId: Int, @Field("projectId") projectId: Int,
                        @Field("projectManage") projectManage: Int): TinyApiResponse<Any>


    /**
     *
     * Description: 查询项目人员(获取团队成员)
     * @param {Int} currentPage
     * @param {Int} pageSize
     * @param {Int} projectId
     */
    @GET("/oa/projectUser/list.do")
    @Headers("headName:oa")
    suspend fun projectUserList(@Query("currentPage") currentPage: Int, @Query("pageSize") pageSize: Int,
                        @Query("projectId") projectId: Int): TinyApiResponse<MutableList<QueryAllPeople>>

    /**
     * projectId is nullable here; when it is null Retrofit leaves the field out of the form body,
     * so only userNameOrRealName is sent.
     */
    @FormUrlEncoded
    @POST("/oa/projectUser/getProjectUserByUserRealNameOrUserName.do")
    @Headers("headName:oa")
    suspend fun getProjectUserByUserRealNameOrUserName(@Field("userNameOrRealName") userNameOrRealName:String,@Field("projectId") projectId: Int?): TinyApiResponse<MutableList<OaUserEntity>>

    /**
     * 根据项目id和用户名或真实姓名获得项目人员
     */
    @FormUrlEncoded
    @POST("/oa/projectUser/getProjectUserByUserNameOrRealNameAndProjectId.do")
    @Headers("headName:oa")
    suspend fun getProjectUserByProjectId(@Field("projectId") projectId: Int,@Field("UserNameOrRealName") userNameOrRealName: String): TinyApiResponse<MutableList<OaUserEntity>>



    /**
     * @Description 获取项目的成员
     */
    @GET("/oa/projectUser/getProjectUserByProjectId.do")
    @Headers("headName:oa")
    suspend fun getProjectUserByUser(@Query("projectId") projectId: Int): TinyApiResponse<MutableList<OaUserEntity>>

    /**
     * @Description 给指定地址传参数
     */
    @POST
    @Headers("headName:oa")
    @FormUrlEncoded
    suspend fun addByTeamRule(@Url url: String,@Field("signPicUrl") signPicUrl: String): TinyApiResponse<Any>

    /**
     *
     * Description: 获取签字相关数据
     * @param {Int} type
     */
    @POST("/oaUserSign/get.do")
    @Headers("headName:oa")
    @FormUrlEncoded
    suspend fun getOaUserSign(@Field("type") type:Int): TinyApiResponse<OaUserSignBean>

}
