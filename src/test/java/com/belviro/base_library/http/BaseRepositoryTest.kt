package com.belviro.base_library.http

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {

    interface AreaService {
        @GET("area")
        suspend fun area(): TinyApiResponse<String>
    }

    /** A repository as the app writes them: each call posts its outcome to the LiveData it is given. */
    class AreaRepo(scope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
        BaseRepository(scope, errorLiveData) {
        fun area(api: AreaService, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) =
            launchOnIO({ api.area().data() }, { success.value = it }, { fail.value = it })
    }

    /** The server's reply is given by an interceptor, so nothing leaves the process. */
    private fun serviceAnswering(json: String): AreaService = Retrofit.Builder()
        .baseUrl("http://127.0.0.1/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(json.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .addConverterFactory(ApiGsonConverterFactory.create())
        .build()
        .create(AreaService::class.java)

    @Test
    fun successAndServerFailureReachTheLiveData() {
        val repo = AreaRepo(MainScope(), MutableLiveData())
        val success = MutableLiveData<String>()
        val fail = MutableLiveData<ApiException>()

        repo.area(serviceAnswering("""{"code":0,"message":"ok","result":"江苏省南京市"}"""), success, fail)
        repo.area(serviceAnswering("""{"code":402,"message":"无权限","result":[1,2]}"""), success, fail)
        for (i in 0 until 500) {
            if (success.value != null && fail.value != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("江苏省南京市", success.value)
        assertEquals(402, fail.value!!.errorCode)
        assertEquals("无权限", fail.value!!.errorMessage)
    }
}
