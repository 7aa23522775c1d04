package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.belviro.android.PhoneSize;
import com.belviro.android.data.storemonitor.RCUListDto;
import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** P09.6: a key of an air-conditioner or TV remote sends the remote's key of that name (the key view's tag). */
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

    /** Opens a remote's key screen as the remote list does. */
    private static NewRCUKeyActivity openRemote(RCUListDto remote) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewRCUKeyActivity.class)
                .putExtra(NewRCUKeyActivity.KEY_RCU, remote)
                .putExtra(NewRCUKeyActivity.KEY_ID, remote.getId())
                .putExtra(NewRCUKeyActivity.KEY_TYPE, NewRCUKeyActivity.KEY_TYPE_0);
        return Robolectric.buildActivity(NewRCUKeyActivity.class, intent).setup().get();
    }
}
