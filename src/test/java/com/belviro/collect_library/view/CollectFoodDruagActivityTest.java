package com.belviro.collect_library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.comm.EventMsg;
import com.belviro.collect_library.comm.entity.AdSpaceVo;
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor;
import com.belviro.collect_library.utils.HmCCollectElderlyDbUtil;
import com.belviro.collect_library.widget.HmCValueText;
import com.belviro.collect_library.comm.entity.HmCAdImageVo;
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;

/**
 * A supervisor collecting an ordinary store (other-store form). At a phone's size each row says its key beside its
 * value's hint; the licence rows stay hidden with their values until the store is marked 有证经营 是. The
 * outdoor ad form fills the screen below its bar, its fields reached by scrolling, its Wi-Fi notice worded, a picked ad space's
 * enterprise under 所属企业, and 完成 sends the ad.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectFoodDruagActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOtherStoreFormSaysItsKeysAndShowsTheLicenceRowsOnlyWithALicence() throws Exception {
        TestServer.start(Map.of());
        CollectSdk.INSTANCE.setRole(CollectSdk.ROLE_MANAGER).setCollectType("otherStores").setKqLayer("bbbbbbbb")
                .setCloudSign("cs1").setOperation(CollectSdk.OPERATION_CREATE);
        CollectFoodDruagActivity page = Robolectric.buildActivity(CollectFoodDruagActivity.class).setup().get();
        TestServer.settle();
        PhoneSize.layOut(page);
        assertKeyBeside(page, R.id.vStoreName, "门店名称", "请输入门店名称");
        assertKeyBeside(page, R.id.detailFoodAddressValue, "详细地址", "请输入详细地址");
        assertFalse(page.findViewById(R.id.mContacts).isShown());
        assertFalse(page.findViewById(R.id.mFoodLicenseRecyclerView).isShown());
        assertFalse(page.findViewById(R.id.foodLicenseTitle).isShown());

        page.findViewById(R.id.evidenceY).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PhoneSize.layOut(page);
        assertKeyBeside(page, R.id.mContacts, "联系人", "请输入联系人");
        assertKeyBeside(page, R.id.mContactsPhone, "联系电话", "请输入联系电话");
        assertTrue(page.findViewById(R.id.mFoodLicenseRecyclerView).isShown());
        assertEquals("营业执照", ((TextView) page.findViewById(R.id.foodLicenseTitle)).getText().toString());
    }

    /** An outdoor ad draft saved with its latitude reads back with it. */
    @Test
    public void anOutdoorAdDraftKeepsItsLatitude() {
        HmCCollectAdOutdoor draft = new HmCCollectAdOutdoor();
        draft.setLatitude(30.25);
        HmCCollectElderlyDbUtil.INSTANCE.saveOrUpdate("ad", draft);
        HmCCollectAdOutdoor read = (HmCCollectAdOutdoor) HmCCollectElderlyDbUtil.INSTANCE.getCollectData("ad");
        assertEquals(30.25, read.getLatitude(), 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOutdoorAdFormShowsItsFieldsAndSendsThroughDone() throws Exception {
        TestServer.start(Map.of("saveOurDoorUpdateAd", "{\"code\":0,\"message\":\"ok\",\"result\":{}}"));
        CollectSdk.INSTANCE.setRole(CollectSdk.ROLE_MANAGER).setCollectType("adContents").setKqLayer("bbbbbbbb")
                .setCloudSign("cs1").setOperation(CollectSdk.OPERATION_CREATE);
        Intent intent = new Intent().putExtra(CollectFoodDruagActivity.KEY_IMAGE, new HmCAdImageVo("", "https://img.test/ad1.jpg", false));
        CollectFoodDruagActivity page = Robolectric.buildActivity(CollectFoodDruagActivity.class, intent).setup().get();
        TestServer.settle();
        PhoneSize.assertOnScreenWithRoom(page, R.id.mBack, R.id.mHistory, R.id.m_complete);
        assertEquals("完成", ((TextView) page.findViewById(R.id.m_complete)).getText().toString());
        for (int id : new int[] {R.id.mName, R.id.mArea, R.id.mAdName, R.id.mAc, R.id.mAdvertisersValue, R.id.mAdPhone,
                R.id.mOperator, R.id.mOperatorPhone, R.id.rb_report_error_no}) {
            View field = page.findViewById(id);
            field.requestRectangleOnScreen(new android.graphics.Rect(0, 0, field.getWidth(), field.getHeight()), true);
            PhoneSize.layOut(page);
            PhoneSize.assertShownWithRoom(field);
        }
        assertEquals(List.of("建议在Wi-Fi环境下上传图片和视频"), PhoneSize.wordsShown(page.findViewById(R.id.mClWifi)));

        // A picked ad space's enterprise stands under 所属企业.
        page.findViewById(R.id.mName).performClick();
        assertEquals(SearchAdBrandActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        EventBusManager.INSTNNCE.post(new EventMsg.UpAdSpace(new Gson().fromJson(
                "{\"id\":\"s1\",\"name\":\"东门灯箱\",\"enterpriseName\":\"金陵传媒有限公司\"}", AdSpaceVo.class)));
        shadowOf(Looper.getMainLooper()).idle();
        View company = page.findViewById(R.id.mName);
        assertEquals("所属企业", ((TextView) ((View) company.getParent()).findViewById(R.id.hmc_tv_key)).getText().toString());
        assertEquals("金陵传媒有限公司", ((TextView) company.findViewById(R.id.tv_value)).getText().toString());

        page.findViewById(R.id.m_complete).performClick();
        assertTrue(TestServer.request("saveOurDoorUpdateAd").getPath().contains("normal=1"));
        TestServer.until(page::isFinishing);
        assertTrue(page.isFinishing());
    }

    /** A collector's food-drug record opened for editing shows its form. */
    @Test
    public void aFoodDrugRecordOpensForEditing() throws Exception {
        TestServer.start(Map.of());
        CollectSdk.INSTANCE.setRole(CollectSdk.ROLE_COLLECT).setCollectType("foodDrug").setKqLayer("bbbbbbbb")
                .setCloudSign("cs1").setOperation(CollectSdk.OPERATION_EDIT);
        Intent intent = new Intent().putExtra(CollectFoodDruagActivity.KEY_STORE_DATA, new HmCCollectFoodDrugsStore())
                .putExtra(CollectFoodDruagActivity.KEY_MANGER, true);
        CollectFoodDruagActivity page = Robolectric.buildActivity(CollectFoodDruagActivity.class, intent).setup().get();
        TestServer.settle();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fragmentC) instanceof NewFoodDrugFragment);
    }

    /** An ad space whose size holds a single number opens for editing with that number as its length. */
    @Test
    public void anAdSpaceWithASingleSizeNumberOpensForEditing() throws Exception {
        TestServer.start(Map.of());
        CollectSdk.INSTANCE.setRole(CollectSdk.ROLE_MANAGER).setCollectType("adSpace").setKqLayer("bbbbbbbb")
                .setCloudSign("cs1").setOperation(CollectSdk.OPERATION_EDIT);
        AdSpaceVo space = new Gson().fromJson("{\"id\":\"s1\",\"name\":\"东门灯箱\",\"size\":\"300cm\"}", AdSpaceVo.class);
        Intent intent = new Intent().putExtra(CollectFoodDruagActivity.KEY_AS_PARAM, space);
        CollectFoodDruagActivity page = Robolectric.buildActivity(CollectFoodDruagActivity.class, intent).setup().get();
        TestServer.settle();
        assertEquals("300", ((TextView) page.findViewById(R.id.mEtLength)).getText().toString());
        assertEquals("", ((TextView) page.findViewById(R.id.mEtWidth)).getText().toString());
    }

    /** An ad space with its name and place but a single photo opens for editing with its name. */
    @Test
    public void anAdSpaceWithOnePhotoOpensForEditing() throws Exception {
        TestServer.start(Map.of());
        CollectSdk.INSTANCE.setRole(CollectSdk.ROLE_MANAGER).setCollectType("adSpace").setKqLayer("bbbbbbbb")
                .setCloudSign("cs1").setOperation(CollectSdk.OPERATION_EDIT);
        AdSpaceVo space = new Gson().fromJson("{\"id\":\"s1\",\"name\":\"东门灯箱\",\"address\":\"鼓楼区\","
                + "\"position\":\"中山路1号\",\"images\":\"/ad/near.jpg\"}", AdSpaceVo.class);
        Intent intent = new Intent().putExtra(CollectFoodDruagActivity.KEY_AS_PARAM, space);
        CollectFoodDruagActivity page = Robolectric.buildActivity(CollectFoodDruagActivity.class, intent).setup().get();
        TestServer.settle();
        assertEquals("东门灯箱", HmCValueText.getValueText(page.findViewById(R.id.mName)));
    }

    private static void assertKeyBeside(CollectFoodDruagActivity page, int valueId, String key, String hint) {
        View value = page.findViewById(valueId);
        TextView keyView = ((View) value.getParent()).findViewById(R.id.hmc_tv_key);
        assertEquals(key, keyView.getText().toString());
        assertEquals(hint, ((TextView) value.findViewById(R.id.tv_value)).getHint().toString());
        int[] k = new int[2];
        int[] v = new int[2];
        keyView.getLocationInWindow(k);
        value.getLocationInWindow(v);
        assertTrue(key + " shown with room left of its value", value.isShown() && keyView.getWidth() > 0
                && keyView.getHeight() > 0 && value.getWidth() > 0 && k[0] + keyView.getWidth() <= v[0]
                && k[1] < v[1] + value.getHeight() && v[1] < k[1] + keyView.getHeight());
    }
}
