/*
 * Shows the defence zones of one gateway ("box") device as three swipeable tabs. Each tab is a
 * DefenceListFragment built with the same device and a different mode value: 8, 16 or 0. The
 * device arrives as a Serializable intent extra through startFromBox, is stored by initIntent and
 * then handed to every fragment in initViews, so initIntent must run before initViews. Views are
 * bound with ButterKnife before any init method touches them, and the back arrow simply finishes
 * the activity.
 */
package com.belviro.android.sensor.view.defence;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.sensor.adapter.DefenceVpAdapter;
import com.belviro.android.sensor.ezbean.EzDeviceListBean;

import java.util.ArrayList;
import java.util.List;

public class BoxDefenceActivity extends FragmentActivity {

    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.tab_title)
    TabLayout tabTitle;
    @BindView(R.id.vp_box_defence)
    ViewPager vp;
    private EzDeviceListBean.DeviceItem mBoxDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_box_defence);
        /**
         * 实现4.4沉浸式状态栏
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Binding must come before initViews, which dereferences textTopTitle, tabTitle and vp.
        ButterKnife.bind(this); //绑定到butterknife
        initIntent();
        initViews();
        initData();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The extra key "box" must match the key that initIntent reads back with getSerializableExtra.
     */
    public static void startFromBox(Context context, EzDeviceListBean.DeviceItem mBoxDevice){
        Intent intent = new Intent(context, BoxDefenceActivity.class);
        intent.putExtra("box",mBoxDevice);
        context.startActivity(intent);
    }


    public void initData() {

    }


    public void initViews() {

        textTopTitle.setText(R.string.defence_title);
        // Page order is tab order: mode 8 first, 16 second, 0 third. DefenceListFragment maps
        // these to detector modes 0, 1 and 2 when a toggle is switched.
        List<DefenceListFragment> list = new ArrayList<>();
        list.add(DefenceListFragment.newInstance(mBoxDevice, 8));
        list.add(DefenceListFragment.newInstance(mBoxDevice, 16));
        list.add(DefenceListFragment.newInstance(mBoxDevice, 0));
        DefenceVpAdapter defenceVpAdapter = new DefenceVpAdapter(getSupportFragmentManager(), list);
        vp.setAdapter(defenceVpAdapter);
        // The tab titles are taken from the adapter's page titles, so the adapter decides what
        // each tab is called.
        tabTitle.setupWithViewPager(vp);

        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs never
        // recreates or reloads a list.
        vp.setOffscreenPageLimit(3);
    }


    public void initIntent() {

        // A missing extra leaves mBoxDevice null, and the fragments are then created with a null
        // device.
        EzDeviceListBean.DeviceItem box = (EzDeviceListBean.DeviceItem) getIntent().getSerializableExtra("box");
        if(box!=null){
            mBoxDevice = box;
        }
    }

    public EzDeviceListBean.DeviceItem getBoxDevice(){
        return mBoxDevice;
    }

    @OnClick(R.id.image_top_back)
    public void onViewClicked() {
        finish();
    }
}
