/*
 * Base screen that fixes the setup order for subclasses: remove the title, set the subclass
 * layout, make the status bar translucent on KitKat and later, bind annotated views, then call
 * initIntent, initViews and initData. Subclasses that return true from useEventBus are registered
 * on creation and unregistered on destruction.
 */
package com.belviro.android.ezsdk;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.sensor.UpdateSensorStateUtils;

public abstract class EzBaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, because Android rejects
        // the request once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Binding runs after setContentView so the views exist, and before initViews so subclasses
        // can use the bound fields.
        ButterKnife.bind(this);
        initIntent();
        initViews();
        initData();
        if (useEventBus()) {
            //注册eventbus
            EventBusUtils.getInstance().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            //注销eventbus
            EventBusUtils.getInstance().unRegister(this);
        }

    }

    /**
     * 设置当前页面布局文件
     */
    public abstract int getLayoutId();
    /**
     * 获取intent数据
     */
    public void initIntent(){

    }
    /**
     * 初始化UI控件
     */
    public abstract void initViews();
    /**
     * 初始化数据
     */
    public abstract void initData();

    public boolean useEventBus(){
        //默认不使用
        return false;
    }

    /**
     * 改变状态方法调用
     * @param serial 设备序列号
     */
    public void finish(String serial) {
        // This does not close the screen; it only reports a state update for a non-empty serial,
        // so a null or empty serial does nothing.
        if (!TextUtils.isEmpty(serial)){
            UpdateSensorStateUtils.updateState(EzBaseActivity.this, serial);
        }
    }
}
