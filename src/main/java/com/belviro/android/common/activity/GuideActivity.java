/*
 * Shows the guide pages in a ViewPager. When an OnEndGuideEvent arrives, it records that the guide
 * ended and moves on, to MainActivity if logged in or LoginActivity otherwise, carrying over the
 * launch extras. useEventBus returns true so the base class registers it, and onDestroy
 * unregisters it. A location result delivered through MapLocationInterface is applied to all areas
 * with automatic status.
 */
package com.belviro.android.common.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.MapLocationInterface;
import com.belviro.android.common.adapter.GuideAdapter;
import com.belviro.android.common.entity.StartEnttiy;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.mall.tool.EnumLocationStatus;
import com.belviro.android.mall.utils.ChangeAllArea;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.android.news.entity.AreaEntity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 引导页 欢迎页 可能会需要定位
 *
 */

public class GuideActivity extends com.belviro.android.chci.terminal.view.BaseActivity implements MapLocationInterface {

    private ViewPager viewPager;
    /**
     * Preference file and key used by setGuided, which stores the string "false" here once the
     * guide ends.
     */
    private static final String SHAREDPREFERENCES_NAME = "my_pref";
    private static final String KEY_GUIDE_ACTIVITY = "guide_activity";
    private static final int REQUEST_LOCATION = 0;
    public static final String shortCutType = "shortcut";
    private StartEnttiy startEnttiy;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initViews() {
        viewPager = (ViewPager) findViewById(R.id.guidePages);
        viewPager.setAdapter(new GuideAdapter(getSupportFragmentManager()));
        // startEnttiy is optional; pageInto forwards it only when it is non-null.
        startEnttiy = (StartEnttiy) getIntent().getSerializableExtra("startEnttiy");
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.getInstance().unRegister(this);
        super.onDestroy();
    }

    /**
     * commit writes synchronously, so the flag is saved before the next screen starts.
     */
    private void setGuided() {
        SharedPreferences sp = getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(KEY_GUIDE_ACTIVITY, "false");
        editor.commit();
    }

    @Override
    public void onLocationSuccess(AreaEntity areaEntity) {
        // Clears the isLast flag before ChangeAllArea applies the area with AUTO status.
        areaEntity.setIsLast(false);
        ChangeAllArea.changAll(areaEntity, EnumLocationStatus.AUTO);
    }

    @Override
    public void onLocationError(String errMsg) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pageInto(EBMsgEvent.OnEndGuideEvent event) {
        setGuided();
        Intent intent = new Intent();
        if (startEnttiy != null) {
            intent.putExtra("startEnttiy", startEnttiy);
        }
        // Login state is read when the guide ends, not at launch. The login route also tags the
        // intent with login_from_splash.
        if(NewApplication.instance.isLogin()){
            intent.setClass(this, MainActivity.class);
        }else{
            intent.setClass(this, LoginActivity.class);
            intent.putExtra("login_from", "login_from_splash");
        }
        // The shortcut extra from this activity's own intent is passed on only when it is
        // non-empty.
        String shortcutType = getIntent().getStringExtra(shortCutType);
        if (!StringUtils.isEmpty(shortcutType)) {
            intent.putExtra(shortCutType, shortcutType);
        }
        startActivity(intent);
        finish();
    }

}
