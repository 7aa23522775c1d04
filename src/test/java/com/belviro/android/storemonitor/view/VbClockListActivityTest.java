package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.belviro.android.storemonitor.bean.AddClockSuccessEvent;
import com.belviro.android.storemonitor.bean.VoiceBoxInfoParam;
import com.belviro.android.storemonitor.utils.AISpeachHelper;
import com.belviro.base_library.manager.EventBusManager;
import com.contrarywind.view.WheelView;
import com.example.com.belviro.R;
import com.quavador.dca.DcaConstants;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * A voice box's clocks. With none yet the list says so and offers 添加闹钟; once a clock is
 * added the bar's add picture adds the next. The add screen's hour and minute wheels stand side by side, each
 * with its unit. The speaker's reminders come from the DCA server
 * ({"errcode":0,"data":...}).
 */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VbClockListActivityTest extends StoreMonitorTestBase {

    private volatile String clocks = "[]";

    @Test
    public void theClockListReadsItsTitleAndAddsAClock() throws Exception {
        replies.put("/hmcsDevice/v1/duiVoiceBox/info", "{\"id\":\"v1\",\"name\":\"前台音箱\",\"serialNum\":\"SN1\"}");
        Dispatcher served = server.getDispatcher();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                return request.getPath().startsWith("/mobile-app/api/remind/list?")
                        ? new MockResponse().setBody("{\"errcode\":0,\"data\":" + clocks + "}") : served.dispatch(request);
            }
        });
        // Retrofit hands its answers to the main thread, as the list needs, only on a phone's VM.
        System.setProperty("java.vm.name", "Dalvik");
        DcaConstants.APP_SERVER_BASE_URL = server.url("/").toString();
        DcaConstants.CONTENT_BASE_URL = server.url("/").toString();
        AISpeachHelper.INSTANCE.init(RuntimeEnvironment.getApplication());
        VoiceBoxInfoParam param = new VoiceBoxInfoParam();
        param.setDeviceId("v1");
        VoiceBoxInfoActivity voiceBox = Robolectric.buildActivity(VoiceBoxInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoiceBoxInfoActivity.class).putExtra("param", param)).setup().get();
        settle();

        // The voice box's 闹钟 tile opens the list of the speaker's serial number.
        VbClockListActivity.Companion.start(voiceBox, "SN1");
        VbClockListActivity list = Robolectric.buildActivity(VbClockListActivity.class, shadowOf(voiceBox).getNextStartedActivity()).setup().get();
        settle();
        PhoneSize.assertOnScreenWithRoom(list, R.id.mIvBack, R.id.mTvTitle, R.id.mIvNoClock, R.id.mTvAddClock);
        assertEquals("闹钟", ((TextView) list.findViewById(R.id.mTvTitle)).getText().toString());
        assertEquals("添加闹钟", ((TextView) list.findViewById(R.id.mTvAddClock)).getText().toString());
        assertFalse(list.findViewById(R.id.mIvAddClock).isShown());

        list.findViewById(R.id.mTvAddClock).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(AddAlarmClockActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("SN1", add.getStringExtra("id"));
        AddAlarmClockActivity clock = Robolectric.buildActivity(AddAlarmClockActivity.class, add).setup().get();
        PhoneSize.assertOnScreenWithRoom(clock, R.id.mWheelViewTime, R.id.mWheelViewBranch);
        View hours = clock.findViewById(R.id.mWheelViewTime);
        assertEquals(hours.getTop(), clock.findViewById(R.id.mWheelViewBranch).getTop());
        assertEquals(List.of("时", "分"), PhoneSize.wordsShown((View) hours.getParent()));

        // The add screen posts this once the speaker has the clock; the list asks again.
        clocks = "[{\"id\":3,\"deviceId\":\"SN1\",\"object\":\"闹钟\",\"repeat\":\"W135\",\"time\":\"07:30:00\"}]";
        EventBusManager.INSTNNCE.post(new AddClockSuccessEvent());
        settle();
        PhoneSize.assertOnScreenWithRoom(list, R.id.mTvTitle, R.id.mIvAddClock, R.id.mRecyclerView);
        assertNotNull(((ImageView) list.findViewById(R.id.mIvAddClock)).getDrawable());
        assertFalse(list.findViewById(R.id.mTvAddClock).isShown());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }

    /** Saved untouched, a new clock rings at the time its wheels show, 13:30. */
    @Test
    public void aNewClocksWheelsShowTheTimeItSaves() throws Exception {
        AddAlarmClockActivity clock = Robolectric.buildActivity(AddAlarmClockActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddAlarmClockActivity.class).putExtra("id", "SN1")).setup().get();

        WheelView hours = clock.findViewById(R.id.mWheelViewTime);
        WheelView minutes = clock.findViewById(R.id.mWheelViewBranch);
        assertEquals("13", hours.getAdapter().getItem(hours.getCurrentItem()));
        assertEquals("30", minutes.getAdapter().getItem(minutes.getCurrentItem()));
    }
}
