package com.belviro.android.common.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.belviro.android.chci.terminal.Constants;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.hmt.util.DownloadUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The login screen finds a newer version on the download server, and "确定" downloads its APK. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateHelperTest {

    private final MockWebServer server = new MockWebServer();
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private final String checkUrl = Constants.checkVersionUrl;

    @After
    public void stopServer() throws Exception {
        Constants.checkVersionUrl = checkUrl;
        server.shutdown();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                return request.getPath().startsWith("/app/hudieyun/android_version.xml")
                        ? new MockResponse().setBody("<update><version>99.0.0</version><minVersion>1.0.0</minVersion><url>"
                        + server.url("/apk/app-99.apk") + "</url><description>修复若干问题</description></update>")
                        : new MockResponse().setBody("APK");
            }
        });
        server.start();
        Constants.checkVersionUrl = server.url("/app/hudieyun/android_version.xml").toString();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // On Wi-Fi: on mobile data the app asks once more before downloading.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        Robolectric.buildActivity(LoginActivity.class, new Intent()).setup();
        for (int i = 0; i < 50 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            idle();
        }

        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复若干问题", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 50 && !paths.contains("/apk/app-99.apk"); i++) {
            idle();
        }
        assertTrue(paths.toString(), paths.contains("/apk/app-99.apk"));
    }

    @Test
    public void fullyDownloadedPackageStaysWhole() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // the whole package is already here: nothing lies past its end
                return "bytes=3-".equals(request.getHeader("RANGE"))
                        ? new MockResponse().setResponseCode(416).setBody("Range Not Satisfiable")
                        : new MockResponse().setBody("APK");
            }
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        File apk = new File(context.getExternalCacheDir(), "hm_99.0.0.apk");
        Files.write(apk.toPath(), "APK".getBytes(StandardCharsets.UTF_8));
        final BlockingQueue<String> done = new ArrayBlockingQueue<>(1);

        DownloadUtil.get().downloadWithBroke(context, server.url("/apk/app-99.apk").toString(), "99.0.0",
                new DownloadUtil.OnDownloadWithBrokeListener() {
                    @Override
                    public void onDownloadStart() {
                    }

                    @Override
                    public void onDownloadingFormat(int progress, String sizeFormat) {
                    }

                    @Override
                    public void onDownloadSuccess(String localPath) {
                        done.add(localPath);
                    }

                    @Override
                    public void onDownloadFailed() {
                        done.add("failed");
                    }
                });

        assertEquals(apk.getAbsolutePath(), done.poll(5, TimeUnit.SECONDS));
        assertEquals("APK", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }
}
