package com.belviro.android.news.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.android.mall.activity.HelpWdActivity;
import com.belviro.base_library.utils.HmCRxViewUtil;
import com.belviro.collect_library.TestServer;
import com.blankj.utilcode.util.SPUtils;
import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/**
 * The cabinet operator's replenishment tab asks for the operator's open task counts; the
 * home tab lists the open work orders, at a phone's size each key beside its value and each state
 * readable on its tag, with the supplier list only in its 切换供应商 overlay; 个人信息 keys the operator's
 * ID number, name and phone; an open cabinet's removal order keeps 扫码下架 and 一键下架 apart, and its
 * 右门 tab shows, counts and clears the right door's goods; each goods row's − and + keys stand a finger
 * wide apart from the count and step it.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistanceCabinetActivityTest {

    /** The row's double-tap guard keeps its last tap in a static across tests: each test's first tap is fresh. */
    @Before
    public void freshTaps() {
        ReflectionHelpers.setStaticField(HmCRxViewUtil.class, "lastClickTime", 0L);
    }

    @Test
    public void replenishmentTabAsksForTheOperatorsOpenTasks() throws Exception {
        TestServer.start(Map.of("hmcsHelpCupboard/inner/task/listUnFinishCountApp",
                "{\"code\":0,\"message\":\"ok\",\"result\":{\"beProcessNum\":3,\"processingNum\":1}}"));
        SPUtils.getInstance().put("assistanceUser", "{\"id\":\"u9\"}");
        AssistanceCabinetActivity cabinet = Robolectric.buildActivity(AssistanceCabinetActivity.class).setup().get();

        TabLayout tabs = cabinet.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();

        RecordedRequest sent = TestServer.request("hmcsHelpCupboard/inner/task/listUnFinishCountApp");
        assertTrue(sent.getPath(), sent.getPath().contains("receiveUserId=u9") && sent.getPath().contains("taskType=0"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeListsWorkOrdersWithKeysAndReadableStates() throws Exception {
        StringBuilder tasks = new StringBuilder();
        for (int status = 0; status < 3; status++) {
            tasks.append(status == 0 ? "" : ",").append("{\"id\":\"t").append(status).append("\",\"deviceCode\":\"HM0").append(status)
                    .append("\",\"deviceName\":\"东门柜\",\"createTime\":\"2024-05-01 10:20\",\"type\":0,\"status\":").append(status)
                    .append(",\"goodsCategoryNum\":3,\"beRestockedNum\":\"12\",\"restockedNum\":4,\"currentInventoryNum\":5,\"totalInventoryNum\":20}");
        }
        TestServer.start(Map.of("hmcsHelpCupboard/inner/task/listApp",
                "{\"code\":0,\"message\":\"ok\",\"result\":{\"total\":3,\"list\":[" + tasks + "]}}"));
        SPUtils.getInstance().put("assistanceUser", "{\"id\":\"u9\",\"createNames\":[\"甲供应商\",\"乙供应商\"],\"createId\":[\"u9\",\"u8\"]}");
        AssistanceCabinetActivity cabinet = Robolectric.buildActivity(AssistanceCabinetActivity.class).setup().get();
        RecyclerView orders = cabinet.findViewById(R.id.recyclerView);
        TestServer.until(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 3);
        PhoneSize.layOut(cabinet);

        String[] states = {"待处理", "处理中", "已完成"};
        int[][] pairs = {{R.id.orderTypeTv, R.id.orderType}, {R.id.orderNumberTv, R.id.orderNumber},
                {R.id.orderCountTv, R.id.orderCount}, {R.id.orderRestockedTv, R.id.orderRestocked}};
        for (int i = 0; i < 3; i++) {
            // the list takes the room under the counts and scrolls to each order
            orders.scrollToPosition(i);
            PhoneSize.layOut(cabinet);
            View row = orders.findViewHolderForAdapterPosition(i).itemView;
            for (int[] pair : pairs) {
                TextView key = row.findViewById(pair[0]);
                TextView value = row.findViewById(pair[1]);
                PhoneSize.assertShownWithRoom(key);
                PhoneSize.assertShownWithRoom(value);
                int[] keyAt = new int[2];
                int[] valueAt = new int[2];
                key.getLocationInWindow(keyAt);
                value.getLocationInWindow(valueAt);
                assertTrue(value.getText() + " has a key", key.getText().length() > 0 && value.getText().length() > 0);
                assertTrue(key.getText() + " beside " + value.getText(), keyAt[0] + key.getWidth() <= valueAt[0]
                        && valueAt[1] < keyAt[1] + key.getHeight() && keyAt[1] < valueAt[1] + value.getHeight());
            }
            TextView state = row.findViewById(R.id.deviceType);
            assertEquals(states[i], state.getText().toString());
            PhoneSize.assertShownWithRoom(state);
            double contrast = ColorUtils.calculateContrast(state.getCurrentTextColor(), PhoneSize.colourUnder(state));
            assertTrue(states[i] + " reads on its tag (" + contrast + ":1)", contrast >= 3);
        }

        View suppliers = cabinet.findViewById(R.id.mRv);
        assertFalse("the supplier list waits for 切换供应商", suppliers.isShown());
        cabinet.findViewById(R.id.mSelectMerchant).performClick();
        PhoneSize.layOut(cabinet);
        PhoneSize.assertShownWithRoom(suppliers);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOperatorsInfoIsKeyedAndAnOpenCabinetsActionsStandApart() throws Exception {
        String task = "{\"id\":\"t%d\",\"deviceId\":\"d1\",\"deviceName\":\"东门柜\",\"type\":1,\"status\":1}";
        TestServer.start(Map.of("hmcsHelpCupboard/inner/task/listApp", "{\"code\":0,\"message\":\"ok\",\"result\":{\"total\":2,\"list\":["
                        + String.format(task, 1) + "," + String.format(task, 2) + "]}}",
                "hmcsHelpCupboard/inner/task/detail", "{\"code\":0,\"message\":\"ok\",\"result\":" + String.format(task, 1) + "}",
                "hmcsDevice/helpCupboard/detail", "{\"code\":0,\"message\":\"ok\",\"result\":{\"leftLockStatus\":1,\"rightLockStatus\":1}}"));
        SPUtils.getInstance().put("assistanceUser", "{\"id\":\"u9\",\"contactName\":\"王宁\",\"contactPhoneNumber\":\"13800000000\","
                + "\"eLegalPersonIdNumber\":\"320102199001011234\",\"createNames\":[\"甲供应商\"],\"createId\":[\"u9\"]}");
        AssistanceCabinetActivity cabinet = Robolectric.buildActivity(AssistanceCabinetActivity.class).setup().get();
        RecyclerView orders = cabinet.findViewById(R.id.recyclerView);
        TestServer.until(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);

        // 个人信息 reads its title and each value after its key
        PhoneSize.layOut(cabinet);
        PhoneSize.assertShownWithRoom(cabinet.findViewById(R.id.mName));
        cabinet.findViewById(R.id.mName).performClick();
        AssistancePersonalInformationActivity info = Robolectric.buildActivity(AssistancePersonalInformationActivity.class,
                shadowOf(cabinet).getNextStartedActivity()).setup().get();
        PhoneSize.layOut(info);
        assertEquals(List.of("个人信息"), PhoneSize.wordsShown(info.findViewById(R.id.mTitle)));
        assertEquals(List.of("身份证号", "320102199001011234"), PhoneSize.wordsShown((View) info.findViewById(R.id.mId).getParent()));
        assertEquals(List.of("姓名", "王宁"), PhoneSize.wordsShown((View) info.findViewById(R.id.mName).getParent()));
        assertEquals(List.of("联系电话", "13800000000"), PhoneSize.wordsShown((View) info.findViewById(R.id.mPhone).getParent()));

        // a removal order of an open cabinet: 扫码下架 and 一键下架 stand apart
        PhoneSize.layOut(cabinet);
        PhoneSize.assertShownWithRoom(orders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deviceType));
        orders.findViewHolderForAdapterPosition(0).itemView.performClick();
        HelpWdActivity order = Robolectric.buildActivity(HelpWdActivity.class, shadowOf(cabinet).getNextStartedActivity()).setup().get();
        TextView scan = order.findViewById(R.id.mScan), all = order.findViewById(R.id.mOneKey);
        TestServer.until(() -> order.findViewById(R.id.mOpenDoor).getVisibility() == View.GONE); // the locks answer open
        PhoneSize.layOut(order);
        assertEquals(List.of("扫码下架", "一键下架"), PhoneSize.wordsShown((View) scan.getParent()));
        int[] a = new int[2], b = new int[2];
        scan.getLocationInWindow(a);
        all.getLocationInWindow(b);
        assertTrue(a[0] + scan.getTotalPaddingLeft() + scan.getLayout().getLineWidth(0) + scan.getTextSize() <= b[0] + all.getTotalPaddingLeft());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRemovalOrderCountsAndClearsThePickedDoor() throws Exception {
        String task = "{\"id\":\"t%d\",\"deviceId\":\"d1\",\"deviceName\":\"东门柜\",\"type\":1,\"status\":1}";
        String good = "{\"id\":\"g%d\",\"goodName\":\"矿泉水%d\",\"outOfStockNum\":9,\"beRestockedNum\":9,\"leftHasRestockedNum\":1,\"rightHasRestockedNum\":%d}";
        String ok = "{\"code\":0,\"message\":\"ok\",\"result\":{}}";
        TestServer.start(Map.of("hmcsHelpCupboard/inner/task/listApp", "{\"code\":0,\"message\":\"ok\",\"result\":{\"total\":2,\"list\":["
                        + String.format(task, 1) + "," + String.format(task, 2) + "]}}",
                "hmcsHelpCupboard/inner/task/detail", "{\"code\":0,\"message\":\"ok\",\"result\":" + String.format(task, 1) + "}",
                "hmcsHelpCupboard/inner/task/goodsList", "{\"code\":0,\"message\":\"ok\",\"result\":["
                        + String.format(good, 1, 1, 3) + "," + String.format(good, 2, 2, 2) + "]}",
                "hmcsHelpCupboard/inner/task/updateGoodsHas", ok,
                "hmcsDevice/helpCupboard/detail", "{\"code\":0,\"message\":\"ok\",\"result\":{\"leftLockStatus\":1,\"rightLockStatus\":1}}"));
        SPUtils.getInstance().put("assistanceUser", "{\"id\":\"u9\",\"createNames\":[\"甲供应商\"],\"createId\":[\"u9\"]}");
        AssistanceCabinetActivity cabinet = Robolectric.buildActivity(AssistanceCabinetActivity.class).setup().get();
        RecyclerView orders = cabinet.findViewById(R.id.recyclerView);
        TestServer.until(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);
        PhoneSize.layOut(cabinet);
        orders.findViewHolderForAdapterPosition(0).itemView.performClick();
        HelpWdActivity order = Robolectric.buildActivity(HelpWdActivity.class, shadowOf(cabinet).getNextStartedActivity()).setup().get();
        RecyclerView goods = order.findViewById(R.id.mRecyclerView);
        TestServer.until(() -> order.findViewById(R.id.mOpenDoor).getVisibility() == View.GONE && goods.getAdapter().getItemCount() == 2);
        PhoneSize.layOut(order);

        // scrolled down to 全选, the door tabs read 左门 and 右门; the right one is picked by a finger
        TabLayout doors = order.findViewById(R.id.mTabLayout);
        CheckBox all = order.findViewById(R.id.mCheckBox);
        ((View) doors.getParent().getParent()).scrollTo(0, all.getTop());
        PhoneSize.layOut(order);
        assertEquals(List.of("左门", "右门"), PhoneSize.wordsShown(doors));
        View right = doors.getTabAt(1).view;
        assertTrue("右门 shown with room", right.isShown() && right.isEnabled() && right.getWidth() > 0 && right.getHeight() > 0);
        PhoneSize.tap(order, right);
        PhoneSize.layOut(order);
        assertEquals(1, doors.getSelectedTabPosition());
        for (int i = 0; i < 2; i++) {
            TextView count = goods.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.mNum);
            PhoneSize.assertShownWithRoom(count);
            assertEquals("the right door's count", String.valueOf(3 - i), count.getText().toString());
        }

        // + counts one more on the right door
        View add = goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mAdd);
        PhoneSize.assertShownWithRoom(add);
        add.performClick();
        String path = TestServer.request("updateGoodsHas?").getPath();
        assertTrue(path, path.contains("taskGoodsId=g2") && path.contains("doorDirection=1") && path.contains("restockedNum=3"));

        // 全选 then 一键下架 clears the picked goods from the right door
        PhoneSize.layOut(order);
        assertEquals(List.of("全选"), PhoneSize.wordsShown(all));
        all.performClick();
        View oneKey = order.findViewById(R.id.mOneKey);
        PhoneSize.assertShownWithRoom(oneKey);
        oneKey.performClick();
        View determine = ShadowDialog.getLatestDialog().findViewById(R.id.mDetermine);
        assertTrue(determine.isShown() && determine.isEnabled());
        determine.performClick();
        String sent = TestServer.request("updateGoodsHasOneKey").getBody().readUtf8();
        assertTrue(sent, sent.contains("taskGoodsIds=g2%2Cg1") && sent.contains("doorDirection=1"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachDoorRowsKeysHaveRoomApartFromTheCountAndStepIt() throws Exception {
        String task = "{\"id\":\"t%d\",\"deviceId\":\"d1\",\"deviceName\":\"东门柜\",\"type\":0,\"status\":1}";
        String good = "{\"id\":\"g%d\",\"goodName\":\"矿泉水%d\",\"outOfStockNum\":9,\"beRestockedNum\":9,\"leftHasRestockedNum\":%d,\"rightHasRestockedNum\":0}";
        TestServer.start(Map.of("hmcsHelpCupboard/inner/task/listApp", "{\"code\":0,\"message\":\"ok\",\"result\":{\"total\":2,\"list\":["
                        + String.format(task, 1) + "," + String.format(task, 2) + "]}}",
                "hmcsHelpCupboard/inner/task/detail", "{\"code\":0,\"message\":\"ok\",\"result\":" + String.format(task, 1) + "}",
                "hmcsHelpCupboard/inner/task/goodsList", "{\"code\":0,\"message\":\"ok\",\"result\":["
                        + String.format(good, 1, 1, 3) + "," + String.format(good, 2, 2, 5) + "]}",
                "hmcsHelpCupboard/inner/task/updateGoodsHas", "{\"code\":0,\"message\":\"ok\",\"result\":{}}",
                "hmcsDevice/helpCupboard/detail", "{\"code\":0,\"message\":\"ok\",\"result\":{\"leftLockStatus\":1,\"rightLockStatus\":1}}"));
        SPUtils.getInstance().put("assistanceUser", "{\"id\":\"u9\",\"createNames\":[\"甲供应商\"],\"createId\":[\"u9\"]}");
        AssistanceCabinetActivity cabinet = Robolectric.buildActivity(AssistanceCabinetActivity.class).setup().get();
        RecyclerView orders = cabinet.findViewById(R.id.recyclerView);
        TestServer.until(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);
        PhoneSize.layOut(cabinet);
        orders.findViewHolderForAdapterPosition(0).itemView.performClick();
        HelpWdActivity order = Robolectric.buildActivity(HelpWdActivity.class, shadowOf(cabinet).getNextStartedActivity()).setup().get();
        RecyclerView goods = order.findViewById(R.id.mRecyclerView);
        TestServer.until(() -> order.findViewById(R.id.mOpenDoor).getVisibility() == View.GONE && goods.getAdapter().getItemCount() == 2);
        PhoneSize.layOut(order);
        View all = order.findViewById(R.id.mCheckBox);
        ((View) all.getParent().getParent()).scrollTo(0, all.getTop());

        // each row's − and + stand with a finger's room (48dp) on each side of the count, and a tap steps the count sent
        int finger = Math.round(48 * order.getResources().getDisplayMetrics().density);
        int[] counts = {3, 5};
        for (int i = 0; i < 2; i++) {
            PhoneSize.layOut(order);
            View row = goods.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.mTwo);
            View reduce = row.findViewById(R.id.mReduce), count = row.findViewById(R.id.mNum), add = row.findViewById(R.id.mAdd);
            assertEquals(String.valueOf(counts[i]), ((TextView) count).getText().toString());
            int[] r = new int[2], c = new int[2], a = new int[2], w = new int[2];
            reduce.getLocationInWindow(r);
            count.getLocationInWindow(c);
            add.getLocationInWindow(a);
            row.getLocationInWindow(w);
            for (View key : new View[]{reduce, count, add}) PhoneSize.assertShownWithRoom(key);
            assertTrue("− and + a finger wide and high", reduce.getWidth() >= finger && reduce.getHeight() >= finger && add.getWidth() >= finger && add.getHeight() >= finger);
            assertTrue("− before the count before +, + inside the row", r[0] + reduce.getWidth() <= c[0] && c[0] + count.getWidth() <= a[0]
                    && a[0] + add.getWidth() <= w[0] + row.getWidth());
            TestServer.requests.clear();
            freshTaps(); // a person's taps stand apart
            PhoneSize.tap(order, add);
            String path = TestServer.request("updateGoodsHas?").getPath();
            assertTrue(path, path.contains("taskGoodsId=g" + (i + 1)) && path.contains("doorDirection=0") && path.contains("restockedNum=" + (counts[i] + 1)));
            TestServer.request("goodsList");
            TestServer.settle();
            PhoneSize.layOut(order);
            TestServer.requests.clear();
            freshTaps(); // a person's taps stand apart
            PhoneSize.tap(order, reduce);
            path = TestServer.request("updateGoodsHas?").getPath();
            assertTrue(path, path.contains("taskGoodsId=g" + (i + 1)) && path.contains("restockedNum=" + (counts[i] - 1)));
            TestServer.request("goodsList");
            TestServer.settle();
        }
    }
}
