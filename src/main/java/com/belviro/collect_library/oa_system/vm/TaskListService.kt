package com.belviro.collect_library.oa_system.vm

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.comm.entity.oa.ProjectTotalScoreVo
import com.belviro.collect_library.comm.entity.oa.TaskListNumVo
import com.belviro.collect_library.oa_system.entity.TaskListBean

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Task lists of the OA project system. The list is the same oa/task/list.do the cloud-talk task
 * list reads, narrowed by project and state; the other two paths follow the method names, as the
 * other OA services' paths do.
 */
interface TaskListService {

    //各状态的任务数
    @Headers("headName:oa")
    @GET("oa/task/getStatusNumber.do")
    suspend fun getStatusNumber(): TinyApiResponse<MutableList<TaskListNumVo>>

    //按条件获取任务列表
    @Headers("headName:oa")
    @GET("oa/task/list.do")
    suspend fun taskListCondition(
        @Query("role") role: String?,
        @Query("projectId") projectId: String?,
        @Query("currentPage") currentPage: Int,
        @Query("statusSynthesize") statusSynthesize: Int?,
        @Query("executorAccount") executorAccount: String?,
        @Query("pageSize") pageSize: Int
    ): TinyApiResponse<TaskListBean?>

    //项目中各执行人的分值
    @Headers("headName:oa")
    @GET("oa/task/userTaskScoreProportion.do")
    suspend fun userTaskScoreProportion(@Query("projectId") projectId: String): TinyApiResponse<ProjectTotalScoreVo?>
}
