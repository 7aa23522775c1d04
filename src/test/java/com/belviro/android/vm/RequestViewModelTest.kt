package com.belviro.android.vm

import android.os.Looper
import com.belviro.android.common.network.HdApiConstants
import com.belviro.base_library.BaseApplication
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.http.CollectApiConstants
import okhttp3.Interceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * One job through the request layer: RequestViewModel asks RequestRepo, which calls RequestService
 * through Retrofit against a local HTTP server, and the parsed reply lands in the view model's
 * LiveData.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox: the collect library builds its Retrofit once per class loader, and an earlier test
// class may have built it against another host.
@Config(instrumentedPackages = ["com.belviro.collect_library.http"])
class RequestViewModelTest {

    private val server = MockWebServer()

    @Before
    fun pointTheServiceAtTheLocalServer() {
        server.start()
        BaseApplication.context = RuntimeEnvironment.getApplication()
        CollectApiConstants.COLLECT_HOST_URL = server.url("/").toString()
        // Retrofit is built once per sandbox: if an earlier test built it with the app's
        // BfInterceptor, that interceptor sends this "area" request to AREA_HOST.
        HdApiConstants.AREA_HOST = server.url("/").toString()
        // The app's interceptor (BfInterceptor) picks the host from the headName header; here every
        // request stays on the local server and only loses that header.
        CollectSdk.interceptor = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().removeHeader("headName").build())
        }
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    @Test
    fun chciListReachesTheViewModel() {
        server.enqueue(
            MockResponse().setBody(
                """{"code":0,"message":"ok","result":[{"userName":"hd0001","areapath":"江苏省/南京市"}]}"""
            )
        )
        val vm = RequestViewModel()

        vm.getChciList("320100", "hd")
        for (i in 0 until 500) {
            if (vm.mChciSuccess.value != null || vm.mChciError.value != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/hmcsDevice/associateDevice/listChci", request.requestUrl!!.encodedPath)
        assertEquals("320100", request.requestUrl!!.queryParameter("areaLayer"))
        assertEquals("hd", request.requestUrl!!.queryParameter("searchStr"))
        assertEquals(null, request.getHeader("headName"))
        assertEquals(1, vm.mChciSuccess.value!!.size)
        assertEquals("hd0001", vm.mChciSuccess.value!![0].userName)
        assertEquals("江苏省/南京市", vm.mChciSuccess.value!![0].areapath)
    }
}
