package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.data.SMDeviceDetailDto;
import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A door lock's users listed, one named. */
public class DoorUserManageActivityTest extends StoreMonitorTestBase {

    @Test
    public void listsLockUsersAndNamesOne() throws Exception {
        replies.put("/hmcsDevice/v3/door/listUser", "[{\"code\":\"001\",\"name\":\"\"},{\"code\":\"002\",\"name\":\"张三\"}]");
        replies.put("/hmcsDevice/v3/door/rename", "{}");
        SMDeviceDetailDto lock = new SMDeviceDetailDto();
        lock.setId("lock1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoorUserManageActivity.class)
                .putExtra(DoorUserManageActivity.KEY_DEVICE_DETAIL, lock);

        DoorUserManageActivity activity = Robolectric.buildActivity(DoorUserManageActivity.class, intent).setup().get();
        settle();
        RecyclerView users = activity.findViewById(R.id.doorIconRv);
        assertEquals("编号：001", ((TextView) row(users, 0).findViewById(R.id.doorName)).getText().toString());
        row(users, 0).findViewById(R.id.doorIcon).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etContent)).setText("李四");
        dialog.findViewById(R.id.tvRight).performClick();
        settle();

        assertEquals("deviceId=lock1&code=001&name=%E6%9D%8E%E5%9B%9B", bodies.get("/hmcsDevice/v3/door/rename"));
        assertEquals("/hmcsDevice/v3/door/listUser?deviceId=lock1&SSOID=", requests.get(requests.size() - 1));
    }
}
