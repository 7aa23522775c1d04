package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.belviro.android.PhoneSize;
import com.belviro.android.data.storemonitor.RCUListDto;
import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;
import java.util.List;

/** A key of an air-conditioner or TV remote sends the remote's key of that name (the key view's tag). */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewRCUKeyActivityTest extends StoreMonitorTestBase {

    @Test
    public void thePowerKeySendsThePowerKey() throws Exception {
        replies.put("/hmcsDevice/v3/infrared/keyList", "[{\"id\":\"k1\",\"name\":\"打开,关闭\",\"ready\":0},"
                + "{\"id\":\"k2\",\"name\":\"升高温度\",\"ready\":0}]");
        replies.put("/hmcsDevice/v3/infrared/keyWork", "true");
        NewRCUKeyActivity activity = openRemote(new RCUListDto("r1", "客厅空调", 1));
        settle();
        PhoneSize.assertOnScreenWithRoom(activity, R.id.conditionerSwitch, R.id.reductionTemperature);
        PhoneSize.tap(activity, activity.findViewById(R.id.conditionerSwitch));
        settle();

        assertEquals("keyId=k1", bodies.get("/hmcsDevice/v3/infrared/keyWork"));
        PhoneSize.assertOnScreenWithRoom(activity, R.id.conditionerSwitch);
    }

    @Test
    public void aTvRemoteShowsItsKeysAndTheSourceKeySendsItsKey() throws Exception {
        replies.put("/hmcsDevice/v3/infrared/keyList", "[{\"id\":\"k3\",\"name\":\"信号源\",\"ready\":1}]");
        replies.put("/hmcsDevice/v3/infrared/keyWork", "true");
        NewRCUKeyActivity activity = openRemote(new RCUListDto("r2", "客厅电视", 2));
        settle();
        PhoneSize.assertOnScreenWithRoom(activity, R.id.switchBtn, R.id.swingRBlowLogo);
        PhoneSize.tap(activity, activity.findViewById(R.id.signalSource));
        settle();

        assertEquals("keyId=k3", bodies.get("/hmcsDevice/v3/infrared/keyWork"));
        PhoneSize.assertOnScreenWithRoom(activity, R.id.signalSource);
    }

    @Test
    public void aFanRemoteWordsEachKeyAndShowsItsMuteState() throws Exception {
        NewRCUKeyActivity activity = openRemote(new RCUListDto("r3", "客厅风扇", 3));
        settle();
        PhoneSize.layOut(activity);
        int[] keys = {R.id.bgConditionerSwitch, R.id.bgMuteSwitch, R.id.fanMode, R.id.standardMode, R.id.babyMode,
                R.id.swingLeftRight, R.id.topSweep, R.id.belowSweep, R.id.swingTopBlow};
        String[] words = {"开关", "静音", "睡眠", "标准", "宝宝", "左右摆风", "风速+", "风速-", "上下摆风"};
        for (int i = 0; i < keys.length; i++) {
            PhoneSize.assertShownWithRoom(activity.findViewById(keys[i]));
            assertEquals(Collections.singletonList(words[i]), wordsWith(activity.findViewById(keys[i])));
        }
        PhoneSize.assertShownWithRoom(activity.findViewById(R.id.muteBtn));
    }

    /** The words shown with a key: its own, else those of the nearest group round it that shows any (its cell). */
    private static List<String> wordsWith(View key) {
        View v = key;
        while (PhoneSize.wordsShown(v).isEmpty()) {
            v = (View) v.getParent();
        }
        return PhoneSize.wordsShown(v);
    }

    /** Opens a remote's key screen as the remote list does. */
    private static NewRCUKeyActivity openRemote(RCUListDto remote) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewRCUKeyActivity.class)
                .putExtra(NewRCUKeyActivity.KEY_RCU, remote)
                .putExtra(NewRCUKeyActivity.KEY_ID, remote.getId())
                .putExtra(NewRCUKeyActivity.KEY_TYPE, NewRCUKeyActivity.KEY_TYPE_0);
        return Robolectric.buildActivity(NewRCUKeyActivity.class, intent).setup().get();
    }
}
