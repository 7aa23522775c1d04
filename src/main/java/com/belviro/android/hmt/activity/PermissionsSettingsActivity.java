/*
 * Screen that guides the user through background-run settings. It offers a shortcut to the system
 * self-start page and a request to ignore battery optimizations, and it shows whether that
 * exemption is already granted. setBatteryOptionUI recomputes the battery button's text, color and
 * enabled state at startup and again after a successful request result. Opening the screen while a
 * user is logged in also records a preference flag.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.MobileInfoUtils;
import com.belviro.android.common.util.ShareprefrenceUtils;

/**
 * 权限设置
 */

public class PermissionsSettingsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_battery_optimize_option)
    TextView mTvBatteryOptimizeOption;
    @BindView(R.id.iv_step_1)
    ImageView mIvStep1;
    @BindView(R.id.iv_step_2)
    ImageView mIvStep2;
    @BindColor(com.mingle.headsUp.R.color.white)
    int white;
    @BindColor(R.color.black)
    int black;
    /**
     * Request code for the battery-optimization request; onActivityResult refreshes the button
     * only for this code.
     */
    public static final int REQUEST_BATTERY = 111;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * activity.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PermissionsSettingsActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permissions_settings;
    }

    @Override
    protected void initViews() {
        mIvBack.setImageResource(R.mipmap.circle_back);
        mTvTitle.setText("使用权限设置");
        mIvRight.setVisibility(View.GONE);
        // The flag is written only when a login user name is present; with an empty or null name
        // the method returns before saving.
        if (TextUtils.isEmpty(NewApplication.instance.getLoginUserName()))
            return;
        ShareprefrenceUtils.saveBoolean("PERMISSION_SETTINGS_SETED", "PERMISSION_SETTINGS_SETED", true);
    }

    @Override
    protected void initDatas() {
        setBatteryOptionUI();

    }

    private void setBatteryOptionUI() {
        // Below Android M there is no battery-optimization exemption API, so the state stays false
        // and the button shows as an enabled shortcut.
        boolean ignoringBatteryOptimizations = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            ignoringBatteryOptimizations = MobileInfoUtils.isIgnoringBatteryOptimizations(this);
        // Once the exemption is granted, the button shows the enabled-state label in black and is
        // disabled so the request cannot be repeated. Otherwise it shows the quick-setup label in
        // white and stays clickable.
        mTvBatteryOptimizeOption.setText(ignoringBatteryOptimizations ? "已开启" : "快速设置");
        mTvBatteryOptimizeOption.setTextColor(ignoringBatteryOptimizations ? black : white);
        mTvBatteryOptimizeOption.setEnabled(!ignoringBatteryOptimizations);
    }


    @OnClick({R.id.iv_back, R.id.tv_backgroud_task_option, R.id.tv_battery_optimize_option})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_backgroud_task_option:
                MobileInfoUtils.openSelfStart();
                break;
            case R.id.tv_battery_optimize_option:
                MobileInfoUtils.requestIgnoreBatteryOptimizations(this, REQUEST_BATTERY);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the button as it was.
        if (requestCode == REQUEST_BATTERY && resultCode == Activity.RESULT_OK) {
            setBatteryOptionUI();
        }
    }


}
