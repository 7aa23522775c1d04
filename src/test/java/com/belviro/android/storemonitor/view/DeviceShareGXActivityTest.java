package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The people a scheme is shared with, by role; a shared member removed. */
public class DeviceShareGXActivityTest extends StoreMonitorTestBase {

    @Test
    public void listsMembersByRoleAndRemovesOne() throws Exception {
        replies.put("/hmcsDevice/v3/schemeUser/listUser", "[{\"userName\":\"hd0001\",\"nickname\":\"我\",\"roleType\":1},"
                + "{\"userName\":\"hd0002\",\"nickname\":\"李四\",\"roleType\":3}]");
        replies.put("/hmcsDevice/v3/schemeUser/delUser", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceShareGXActivity.class)
                .putExtra(DeviceShareGXActivity.KEY_TYPE, 0).putExtra(DeviceShareGXActivity.KEY_SCHEME_ID, "7");

        DeviceShareGXActivity activity = Robolectric.buildActivity(DeviceShareGXActivity.class, intent).setup().get();
        settle();
        RecyclerView people = activity.findViewById(R.id.iv_rv);
        assertEquals("共享成员(1人)", ((TextView) row(people, 2).findViewById(R.id.mTitle)).getText().toString());
        assertEquals("李四", ((TextView) row(people, 3).findViewById(R.id.iv_name)).getText().toString());
        row(people, 3).findViewById(R.id.mDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
        settle();

        assertEquals("schemeId=7&userName=hd0002", bodies.get("/hmcsDevice/v3/schemeUser/delUser"));
    }

    /** The same dialog in edit mode: the typed words reach its edit listener and the right button confirms. */
    @Test
    public void theDialogsEditFormConfirmsTheTypedWords() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceShareGXActivity.class)
                .putExtra(DeviceShareGXActivity.KEY_TYPE, 0).putExtra(DeviceShareGXActivity.KEY_SCHEME_ID, "7");
        DeviceShareGXActivity activity = Robolectric.buildActivity(DeviceShareGXActivity.class, intent).setup().get();
        String[] typed = {null};
        boolean[] confirmed = {false};

        IdentityDeleteDialog dialog = new IdentityDeleteDialog.Builder(activity)
                .setEditView(text -> typed[0] = text)
                .setRight(view -> confirmed[0] = true)
                .creat();
        dialog.show();
        ((EditText) dialog.findViewById(R.id.etContent)).setText("店长");
        dialog.findViewById(R.id.tvRight).performClick();

        assertEquals("店长", typed[0]);
        assertTrue(confirmed[0]);
    }
}
