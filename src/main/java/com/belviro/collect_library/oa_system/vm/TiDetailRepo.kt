/*
 * Fetches project and Ti task details, changes task and project states, and downloads attachments,
 * running each network request off the main thread. Every public method takes LiveData targets
 * from the caller and reports through postValue, so results arrive asynchronously and can be
 * observed from the main thread. Most methods pass a request block, a success handler and an error
 * handler to the inherited launchOnIO. downLoadFile instead launches on coroutineScope with
 * Dispatchers.IO and posts its own failures. Services are looked up through
 * RetrofitManager.getApiService inside each request block.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.oa_system.entity.ProjectDetailsDto
import com.belviro.collect_library.oa_system.entity.TiDetailVo
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The scope is kept as a property because downLoadFile launches on it directly, while the base
 * class also receives it together with errorLiveData.
 */
class TiDetailRepo(
    val coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>,
) : BaseRepository(coroutineScope, errorLiveData) {


    /**
     * 获取项目详情
     */
    fun getProjectDetail(id:String,success: MutableLiveData<ProjectDetailsDto>, error: MutableLiveData<ApiException>){
        // Calls getProjectNewDetail, not getProjectDetail, which getTiDetail uses for its non-task
        // case.
        launchOnIO({
            RetrofitManager.getApiService(TiDetailService::class.java).getProjectNewDetail(id).data()
        }, {
            success.postValue(it)
        }, {
            error.postValue(it)
        })
    }

    /**
     * 获取Ti任务详情
     */
    fun getTiDetail(id:String,checkTask:Boolean,success: MutableLiveData<TiDetailVo>, error: MutableLiveData<ApiException>){
        launchOnIO({
            // checkTask picks the endpoint: true calls getTaskDetail and false calls
            // getProjectDetail, and both results are read as TiDetailVo.
            if (checkTask) RetrofitManager.getApiService(TiDetailService::class.java).getTaskDetail(id).data() else RetrofitManager.getApiService(TiDetailService::class.java).getProjectDetail(id).data()
        }, {
            // Stores the flag on the result so observers can tell which endpoint produced it.
            it.checkTask = checkTask
            success.postValue(it)
        }, {
            error.postValue(it)
        })
    }

    /**
     * 处理ti 任务
     */
    fun editTiState(id:String,type:Int,content:String,targetN:String?,qualityN:String?,success: MutableLiveData<String>, error: MutableLiveData<ApiException>){
        launchOnIO({
            // type picks both the endpoint and the state code sent to it. For example, types 3 and
            // 5 both call suspendTask and differ only in the code, 5 versus 4, while types 1 and 7
            // both call examineTask with 2 and 1.
            when(type){
                1->{//审核
                    RetrofitManager.getApiService(TiDetailService::class.java).examineTask(id,2,content).data()
                }
                2->{//拒绝
                    RetrofitManager.getApiService(TiDetailService::class.java).rejectTask(id,content).data()
                }
                3->{//中止
                    RetrofitManager.getApiService(TiDetailService::class.java).suspendTask(id,5,content).data()
                }
                4->{//项目中止
                    //proState  2
                    RetrofitManager.getApiService(TiDetailService::class.java).editProjectState(id,2,content).data()
                }
                5->{//中止
                    RetrofitManager.getApiService(TiDetailService::class.java).suspendTask(id,4,content).data()
                }
                6->{//撤销
                    RetrofitManager.getApiService(TiDetailService::class.java).revokeTask(id).data()
                }
                7->{//通过
                    RetrofitManager.getApiService(TiDetailService::class.java).examineTask(id,1,content).data()
                }
                8->{//完成
                    // Type 8 needs both targetN and qualityN to be non-null, or the !! throws
                    // before any request is made.
                    RetrofitManager.getApiService(TiDetailService::class.java).finishTask(id,targetN!!,qualityN!!).data()
                }
                9->{//接受
                    RetrofitManager.getApiService(TiDetailService::class.java).acceptTask(id).data()
                }
                10->{//提交
                    RetrofitManager.getApiService(TiDetailService::class.java).submitTask(id,null).data()
                }
                11->{//继续
                    RetrofitManager.getApiService(TiDetailService::class.java).continueTask(id).data()
                }
                12->{//删除项目
                    RetrofitManager.getApiService(TiDetailService::class.java).deleteProject(id).data()
                }
                13->{//项目完成
                    // Types 13 and 16 need targetN to be a non-null integer string, so "80" is
                    // sent as 80. qualityN may stay null here.
                    RetrofitManager.getApiService(TiDetailService::class.java).editProjectState(id,4,content,targetN!!.toInt(),qualityN).data()
                }
                14->{//审核
                    RetrofitManager.getApiService(TiDetailService::class.java).editProjectState(id,1,content).data()
                }
                15->{//拒绝
                    RetrofitManager.getApiService(TiDetailService::class.java).editProjectState(id,3,content).data()
                }
                16->{//中止审核
                    RetrofitManager.getApiService(TiDetailService::class.java).editProjectState(id,5,content,targetN!!.toInt(),qualityN).data()
                }
                17->{//拒绝
                    RetrofitManager.getApiService(TiDetailService::class.java).rejectProject(id,content).data()
                }
                else->{
                    ""
                }
            }
        }, {
            // Any type not matched above reaches this handler with an empty string and makes no
            // request.
            success.postValue(it)
        }, {
            error.postValue(it)
        })
    }

    fun downLoadFile(fileUrl:String,filePath:String,success: MutableLiveData<String>,progress:MutableLiveData<Int>, error: MutableLiveData<ApiException>) {
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                var inputStream: InputStream? = null
                var fileOutputStream: FileOutputStream? = null
                try {
                    // Unlike the other methods, the raw response is used without .data(), so the
                    // body is streamed straight to disk.
                    val response = RetrofitManager.getApiService(TiDetailService::class.java).downFile(fileUrl)
                    inputStream = response?.body()?.byteStream()
                    val total = response?.body()?.contentLength()
                    var lastslashIndex = fileUrl.lastIndexOf("/");
                    // The file name is the text after the last slash, so "files/2/report.pdf"
                    // saves as report.pdf. With no slash, lastIndexOf gives -1 and the whole
                    // string is used.
                    var name: String = fileUrl.substring(lastslashIndex + 1)
                    val file = File(filePath,name)
                    fileOutputStream = FileOutputStream(file)
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    var totalBytesRead = 0
                    // Each read fills bytesRead through also, and -1 marks the end of the stream.
                    // A null body makes the !! throw, and the catch below reports that as a
                    // failure.
                    while (inputStream?.read(buffer)!!.also { bytesRead = it } != -1) {
                        fileOutputStream.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead
                        // Multiplying by 1f forces float division, so the percentage is not
                        // truncated to 0. For example, 512 of 2048 bytes gives 25.
                        // Progress is posted once per 1024-byte chunk. Because postValue
                        // coalesces, observers may see only the latest value.
                        if (total != null && total > 0) {
                            progress.postValue((totalBytesRead * 1f / total * 100).toInt())
                        }
                    }
                    // Flushes before success is posted, so observers are not told about the path
                    // before all bytes are written.
                    fileOutputStream.flush()
                    // 下载完成后将文件路径返回
                    success.postValue(file.absolutePath)
                } catch (e: Exception) {
                    // Every failure, whether network, I/O or null body, is reduced to the same
                    // ApiException with code -2, and the original cause is dropped.
                    error.postValue(ApiException("文件下载失败",-2,""))
                } finally {
                    // The finally block closes both streams on every path. The safe calls cover
                    // streams that were never opened when the failure came early.
                    inputStream?.close()
                    fileOutputStream?.close()
                }
            }
        }

    }

    /**
     * Sends null for the third parameter of AdProjectService.editProjectState, and passes score
     * and postill as strings.
     */
    fun editProjectState(proId:String,proState:String,score:String,postill:String,successData:MutableLiveData<Any>,errorData:MutableLiveData<ApiException>){
        launchOnIO({
            RetrofitManager.getApiService(AdProjectService::class.java).editProjectState(proId,proState,null,score,postill).data()
        }, {
            successData.postValue(it)
        }, {
            // An ApiException with errorCode 0 counts as success, and the exception object itself
            // is posted to successData, which is why that LiveData is typed as Any.
            if (it.errorCode==0){
                successData.postValue(it)
            }else{
                errorData.postValue(it)
            }
        })
    }
}
