package com.belviro.collect_library.oa.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.EventMsg;
import com.belviro.collect_library.oa.entity.FileEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The custom application form opens under its title, its file and approver rows under their keys, and asks for a type before sending; its attachment sheet reads on its own and 取消 closes it. */
@RunWith(RobolectricTestRunner.class)
public class CustomCardActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void formAsksForATypeBeforeSending() {
        CustomCardActivity form = Robolectric.buildActivity(CustomCardActivity.class).setup().get();
        assertEquals("自定义申请单", ((TextView) form.findViewById(R.id.tv_top)).getText().toString());
        PhoneSize.layOut(form);
        LeaveActivityTest.keyOver(form.findViewById(R.id.rc_files), "附件");
        LeaveActivityTest.keyOver(form.findViewById(R.id.rcPeople), "审批人");

        form.findViewById(R.id.bt_commit).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        // the app's ToastUtils shows the text in a view of its own
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请选择申请类型", message.getText().toString());

        // the add-attachment row opens the picture sheet: its five choices on an opaque sheet of its own
        RecyclerView files = form.findViewById(R.id.rc_files);
        files.getChildAt(0).findViewById(R.id.ivFile).performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = sheet.getContentView();
        assertTrue(sheet.isShowing() && content.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) content.getBackground()).getAlpha() == 255);
        String[] words = {"拍照", "从相册选择", "云说文件", "本地文件", "取消"};
        int[] ids = {R.id.tv_take_photo, R.id.tv_select_album, R.id.tv_select_yunshuo, R.id.tv_select_local, R.id.tv_cancel};
        for (int i = 0; i < ids.length; i++) {
            TextView choice = content.findViewById(ids[i]);
            assertEquals(words[i], choice.getText().toString());
            assertTrue(words[i], choice.isShown());
        }
        content.findViewById(R.id.tv_cancel).performClick();
        assertFalse(sheet.isShowing());
    }

    /** A form with a picked file, whose sending is refused for want of a type, keeps its add row after the file. */
    @Test
    public void aRefusedSendKeepsTheAddRow() {
        CustomCardActivity form = Robolectric.buildActivity(CustomCardActivity.class).setup().get();
        FileEntity picked = new FileEntity();
        picked.setImgUrl("http://img.test/plan.pdf");
        EventBusManager.INSTNNCE.post(new EventMsg.updataYunShuoFile(picked));
        form.findViewById(R.id.bt_commit).performClick();
        RecyclerView files = form.findViewById(R.id.rc_files);
        assertEquals(2, files.getAdapter().getItemCount());
    }
}
