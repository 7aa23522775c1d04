package com.belviro.android.chci.terminal.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.ServedHosts;
import com.belviro.android.chci.terminal.Constants;
import com.belviro.android.chci.terminal.TermRequestBeanDao;
import com.belviro.android.chci.terminal.presenter.TermialRequestPresenter;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.bean.chci.ApplyBean;
import com.belviro.android.data.database.chci.TermRequestBean;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Method;

/**
 * A user who has not applied yet is checked with the terminal server and sent to the access form,
 * which starts in the user's own area and
 * asks for the quality photos slot by slot; a sent application's result says it was sent and waits for review.
 */
@RunWith(RobolectricTestRunner.class)
public class RequstResultActivityTest {

    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
        UserInfo user = new UserInfo();
        user.setUserid("hd0001");
        user.setAreaName("玄武门街道");
        user.setAreaLayer("aabbccdd");
        NewApplication.instance.setHmtUser(user);
        NewApplication.instance.setCurrentUser(new User());
        NewApplication.instance.setLogin(true);
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    @Test
    public void aNewApplicantGetsTheAccessForm() throws Exception {
        hosts.reply("/PhApply/checkVersion.vhtm", "{\"state\":0,\"resInfo\":{\"chci\":0,\"pageUuid\":\"pg1\"}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RequstResultActivity.startWithCmd(caller, "init_status", null);
        Intent intent = shadowOf(caller).getNextStartedActivity();

        RequstResultActivity check = Robolectric.buildActivity(RequstResultActivity.class, intent).setup().get();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            next = shadowOf(check).getNextStartedActivity();
        }

        assertEquals("hd0001", ServedHosts.url(hosts.take("/PhApply/checkVersion.vhtm")).queryParameter("userName"));
        assertEquals(TerminalAccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pg1", next.getStringExtra("PageUuid"));

        TerminalAccessActivity form = Robolectric.buildActivity(TerminalAccessActivity.class, next).setup().get();
        EditText area = form.findViewById(R.id.tv_area);
        assertEquals("玄武门街道", area.getText().toString());
        assertEquals("aabbccdd", area.getHint().toString());
        form.findViewById(R.id.tv_quality_to_verify).performClick();
        QualityVerifyActivity photos = Robolectric.buildActivity(QualityVerifyActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        RecyclerView slots = photos.findViewById(R.id.rv_photos);
        assertEquals(4, slots.getAdapter().getItemCount());
        assertEquals(photos.getString(R.string.hint_identity_on),
                ((TextView) slots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_hint)).getText().toString());

        form.findViewById(R.id.iv_return).performClick(); // the form's back arrow closes it
        assertTrue(form.isFinishing());
    }

    @Test
    public void aSentApplicationSaysItWaitsForReview() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TerminalAccessActivity form = Robolectric.buildActivity(TerminalAccessActivity.class,
                new Intent(caller, TerminalAccessActivity.class).putExtra("PageUuid", "pg1")).setup().get();
        // the server's reply to the sent form, as the presenter passes it on
        EventBusUtils.getInstance().post(new EBMsgEvent.ApplyResultEvent(new Gson().fromJson(
                "{\"state\":0,\"resInfo\":{\"agentName\":\"玄武服务商\",\"agentMobile\":\"13800000000\"}}", ApplyBean.class)));
        shadowOf(Looper.getMainLooper()).idle();

        RequstResultActivity result = Robolectric.buildActivity(RequstResultActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        assertEquals("提交成功，等待审核", ((TextView) result.findViewById(R.id.tv_check_result)).getText().toString());
    }

    @Test
    public void aRefusedApplicationSentAgainKeepsItsPhotos() throws Exception {
        hosts.reply("/virtualHost/areaHost.do", "{\"state\":0,\"resInfo\":{\"childHots\":[]}}");
        hosts.reply("/PhApply/applyAction.vhtm", "{\"state\":1,\"stateInfo\":\"网址已被占用\"}");
        UserInfo user = NewApplication.instance.getHmtUser();
        user.setTelephone("13800000000"); // a bound phone, so the form submits
        NewApplication.instance.setHmtUser(user);
        User bound = new User();
        bound.setValidatestatus("ONLY_VALIDATE_MOBLIEPHONE");
        NewApplication.instance.setCurrentUser(bound);
        // the photos the quality step uploaded, as it keeps them for the form
        TermRequestBeanDao.getInstance().saveImgs("cardFrontImage", "front.jpg");
        TermRequestBeanDao.getInstance().setQualityVerify(true);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<TerminalAccessActivity> screen = Robolectric.buildActivity(TerminalAccessActivity.class,
                new Intent(caller, TerminalAccessActivity.class).putExtra("PageUuid", "pg1")).setup();
        TerminalAccessActivity form = screen.get();
        hosts.take("/virtualHost/areaHost.do");
        EventBusUtils.getInstance().post(new EBMsgEvent.ImgUpDoneEvent("quality"));
        ((EditText) form.findViewById(R.id.tv_clound_url_name)).setText("shop01");
        ((EditText) form.findViewById(R.id.tv_industry)).setText("餐饮");
        ((EditText) form.findViewById(R.id.tv_contact_person)).setText("张三");
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }

        form.findViewById(R.id.submit).performClick();
        hosts.take("/PhApply/applyAction.vhtm");
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        form.findViewById(R.id.submit).performClick(); // sent again after the refusal
        shadowOf(Looper.getMainLooper()).idle(); // lets the click listeners take clicks again
        HttpUrl again = ServedHosts.form(hosts.take("/PhApply/applyAction.vhtm"));
        screen.destroy(); // leaving the form clears the stored application

        assertEquals("front.jpg", again.queryParameter("cardFrontImage"));
    }

    @Test
    public void aRemarkWithAnAmpersandIsSentWhole() throws Exception {
        hosts.reply("/PhApply/applyAction.vhtm", "{\"state\":0,\"resInfo\":{}}");
        TermRequestBean form = new TermRequestBean();
        form.setPageUuid("pg1");
        form.setBzNote("早7点&晚9点 营业=全年");
        TermialRequestPresenter.applyAction(Constants.termial_applyAction, form);

        HttpUrl sent = ServedHosts.form(hosts.take("/PhApply/applyAction.vhtm"));
        assertEquals("早7点&晚9点 营业=全年", sent.queryParameter("bzNote"));
        assertEquals("pg1", sent.queryParameter("pageUuid"));
    }

    @Test
    public void anApplicationUnderReviewIsShownWithoutTheLoadingDialog() throws Exception {
        hosts.reply("/PhApply/checkVersion.vhtm", "{\"state\":0,\"resInfo\":{\"chci\":1,\"chciStatus\":\"S\","
                + "\"agentName\":\"玄武服务商\",\"agentMobile\":\"13800000000\"}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RequstResultActivity.startWithCmd(caller, "init_status", null);
        RequstResultActivity check = Robolectric.buildActivity(RequstResultActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        hosts.take("/PhApply/checkVersion.vhtm");
        for (int i = 0; i < 300 && loading.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(loading.isShowing());
        assertEquals(check.getString(R.string.check_ing), ((TextView) check.findViewById(R.id.tv_check_result)).getText().toString());
    }

    @Test
    public void aStorePhotoWhoseUploadFailedDoesNotConfirm() throws Exception {
        hosts.reply("/PhApply/imgUpload.vhtm", "{\"state\":1,\"resInfo\":{\"uploadStatus\":\"fail\"}}");
        QualityVerifyActivity photos = Robolectric.buildActivity(QualityVerifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QualityVerifyActivity.class)
                        .putExtra(QualityVerifyActivity.Tag_Type, QualityVerifyActivity.Tag_Store)
                        .putExtra(QualityVerifyActivity.PageUuid, "pg1")).setup().get();
        RecyclerView slots = photos.findViewById(R.id.rv_photos);
        slots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_camera).performClick();
        File shot = File.createTempFile("store", ".jpg");
        Method result = QualityVerifyActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(photos, UCrop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(shot)));
        hosts.take("/PhApply/imgUpload.vhtm");
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        photos.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the click listeners take clicks again
        assertFalse(photos.isFinishing());
    }
}
