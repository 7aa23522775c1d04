package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.hmt.entity.FaceEvent;
import com.belviro.android.hmt.entity.RealNameParameter;
import com.belviro.android.hmt.fragment.FaceFragment;
import com.belviro.android.oa.vm.TaskViewModel;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.collect_library.TestServer;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Quick registration: once the two ID card pictures are uploaded and recognised, the face
 * step (FaceFragment) shows in ivFragment with its words at a phone's size; the picture it hands on
 * is uploaded, and a failed face step returns to the card upload. A card upload can be cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickRegistActivityTest {

    private final String ssoHost = MyApplication.SSO_HOST;

    @After
    public void restore() {
        MyApplication.SSO_HOST = ssoHost;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFaceStepFollowsTheRecognisedCards() throws Exception {
        Map<String, String> replies = new HashMap<>();
        replies.put("hmfsMedia/v2/image/upload", "{\"state\":0,\"resInfo\":{\"fullPath\":\"http://img.test/card.jpg\"}}");
        replies.put("/ai/orcIdCard.do", "{\"code\":0,\"result\":{\"idNum\":\"320102199001010011\",\"name\":\"李雷\"}}");
        MyApplication.SSO_HOST = TestServer.start(replies).replaceAll("/$", "");
        RealNameParameter parameter = new RealNameParameter();
        parameter.setMobilePhone("13800138000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickRegistActivity.class)
                .putExtra(QuickRegistActivity.KEY_PARAMETER, parameter);
        QuickRegistActivity screen = Robolectric.buildActivity(QuickRegistActivity.class, intent).setup().get();
        View face = screen.findViewById(R.id.ivFragment);
        assertEquals(View.GONE, face.getVisibility());

        // each side is picked and photographed (拍照); the camera screen hands its picture on
        screen.findViewById(R.id.cl_up_face).performClick();
        screen.findViewById(R.id.iv_camera).performClick();
        EventBusManager.INSTNNCE.post(new FaceEvent.ImagePathEvent(picture(screen, "front.jpg")));
        TestServer.until(() -> uploads() == 1);
        screen.findViewById(R.id.cl_face_2).performClick();
        screen.findViewById(R.id.iv_camera).performClick();
        EventBusManager.INSTNNCE.post(new FaceEvent.ImagePathEvent(picture(screen, "back.jpg")));
        TestServer.until(() -> uploads() == 2);
        TestServer.settle();
        screen.findViewById(R.id.iv_next).performClick();
        TestServer.request("/ai/orcIdCard.do");
        TestServer.until(() -> face.getVisibility() == View.VISIBLE);

        Fragment step = screen.getSupportFragmentManager().findFragmentById(R.id.ivFragment);
        assertTrue(step instanceof FaceFragment);
        assertEquals(face, step.getView().getParent());
        PhoneSize.layOut(screen);
        List<String> words = PhoneSize.wordsShown(face);
        assertTrue(words.toString(), words.contains("请将面部置于圆框内，点击确定开始采集") && words.contains("确定"));
        PhoneSize.assertShownWithRoom(screen.findViewById(R.id.cl_camera));
        assertEquals(View.GONE, screen.findViewById(R.id.ivRegistTop).getVisibility());

        // the picture the face step takes is uploaded
        EventBusManager.INSTNNCE.post(new FaceEvent.ImagePathEvent(picture(screen, "face.jpg")));
        TestServer.until(() -> uploads() == 3);
        assertEquals(3, uploads());

        // here no camera shows a picture: 确定 ends in 识别失败, which leads back to the card upload
        screen.findViewById(R.id.iv_confirm).performClick();
        TestServer.until(() -> screen.findViewById(R.id.iv_fail).isShown());
        PhoneSize.assertShownWithRoom(screen.findViewById(R.id.iv_fail));
        screen.findViewById(R.id.iv_fail).performClick();
        TestServer.settle();
        assertEquals(View.GONE, face.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivRegistTop).getVisibility());
    }

    @Test
    public void aCancelledCardUploadGivesNoCard() throws Exception {
        Map<String, String> replies = new HashMap<>();
        replies.put("hmfsMedia/v2/image/upload", "{\"state\":0,\"resInfo\":{\"fullPath\":\"http://img.test/card.jpg\"}}");
        MyApplication.SSO_HOST = TestServer.start(replies).replaceAll("/$", "");
        RealNameParameter parameter = new RealNameParameter();
        parameter.setMobilePhone("13800138000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickRegistActivity.class)
                .putExtra(QuickRegistActivity.KEY_PARAMETER, parameter);
        ActivityController<QuickRegistActivity> controller = Robolectric.buildActivity(QuickRegistActivity.class, intent).setup();
        QuickRegistActivity screen = controller.get();
        TaskViewModel uploads = new ViewModelProvider(screen).get(TaskViewModel.class);

        screen.findViewById(R.id.cl_up_face).performClick();
        screen.findViewById(R.id.iv_camera).performClick();
        EventBusManager.INSTNNCE.post(new FaceEvent.ImagePathEvent(picture(screen, "front.jpg")));
        uploads.cancelJob(0);
        TestServer.until(() -> uploads.getUpFileError().getValue() != null);
        TestServer.settle();

        assertNull(uploads.getUpFaceFileSuccess().getValue());
        assertEquals("上传失败", uploads.getUpFileError().getValue());
        controller.pause().stop().destroy();
    }

    private static String picture(QuickRegistActivity screen, String name) throws Exception {
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    private static int uploads() {
        int count = 0;
        for (RecordedRequest request : TestServer.requests) {
            if (request.getPath().contains("hmfsMedia/v2/image/upload")) count++;
        }
        return count;
    }
}
