/*
 * Shows one detector's enable state in three modes and lets the user change each of them. The
 * detector serial and the gateway device come in as intent extras through startFromSingle.
 * initViews loads the matching DefenceBean from DefenceBeanDao and then shows one of two layouts:
 * three toggles preset from that record, or three text labels if the record is missing or the
 * detector type does not support defence. initData attaches click handlers that post the toggled
 * mode with an on/off flag, and a non-"200" reply or a network error flips the toggle back. On
 * finish, the gateway serial is passed to the base class's finish overload.
 */
package com.belviro.android.sensor.view.defence;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.ezsdk.EzBaseActivity;
import com.belviro.android.sensor.DefenceBeanDao;
import com.belviro.android.sensor.EzEventMsg;
import com.belviro.android.sensor.EzResultCallback;
import com.belviro.android.sensor.ezbean.DefenceBean;
import com.belviro.android.sensor.ezbean.EzBaseResult;
import com.belviro.android.sensor.ezbean.EzDeviceListBean;
import com.belviro.android.sensor.ezbean.EzHttpManager;
import com.belviro.android.sensor.ezbean.SensorType;

import org.xutils.x;

public class SingleDefenceSettingActivity extends EzBaseActivity {

    @BindView(R.id.text_top_title)
    TextView textTopTitle;

    @BindView(R.id.defence_hint)
    TextView defenceHint;
    @BindView(R.id.home_tog_defence)
    ToggleButton homeTogDefence;
    @BindView(R.id.out_tog_defence)
    ToggleButton outTogDefence;
    @BindView(R.id.sleep_tog_defence)
    ToggleButton sleepTogDefence;
    @BindView(R.id.home_tv_defence)
    TextView homeTvDefence;
    @BindView(R.id.outer_tv_defence)
    TextView outerTvDefence;
    @BindView(R.id.sleep_tv_defence)
    TextView sleepTvDefence;
    public static final String DetectorSerial = "detectorSerial";
    public static final String BoxDevice = "BoxDevice";
    private String detectorSerial;
    private EzDeviceListBean.DeviceItem mBoxDevice;
    /**
     * These are the detector mode codes sent to the server. They are the same 0, 1 and 2 that
     * DefenceListFragment derives from its page modes 8, 16 and 0.
     */
    private final static int homeMode = 0;//在家模式
    private final static int outMode = 1;
    private final static int sleepMode = 2;



    private DefenceBean mSensorItem;
    private Handler mHandler = new Handler();


    /**
     * The extra keys here must match the constants that initIntent reads.
     */
    public static void startFromSingle(Context context, EzDeviceListBean.DeviceItem box, String serial){
        Intent intent = new Intent(context, SingleDefenceSettingActivity.class);
        intent.putExtra(DetectorSerial,serial);
        intent.putExtra(BoxDevice,box);
        context.startActivity(intent);
    }


    @Override
    public void initIntent() {
        Intent intent = getIntent();
        detectorSerial = intent.getStringExtra(DetectorSerial);
        mBoxDevice = (EzDeviceListBean.DeviceItem) intent.getSerializableExtra(BoxDevice);
    }

    @Override
    public void initViews() {
        textTopTitle.setText(R.string.detector_defence_title);
        // This must come before initSensor, which chooses the layout from mSensorItem.
        loadSensorItem();
        initSensor();
    }

    @Override
    public void initData() {
        // Plain click listeners fire only on user taps, not on the setChecked calls in initSensor
        // or in a rollback, so restoring a toggle never sends another request.
        homeTogDefence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is the state after the click. For example, switching the sleep toggle
                // on posts mode 2 with flag 1.
                changeDefenceMode(homeTogDefence, homeMode, homeTogDefence.isChecked() ? 1 : 0);
            }
        });

        outTogDefence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDefenceMode(outTogDefence, outMode, outTogDefence.isChecked() ? 1 : 0);
            }
        });

        sleepTogDefence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDefenceMode(sleepTogDefence, sleepMode, sleepTogDefence.isChecked() ? 1 : 0);
            }
        });

    }

    private void loadSensorItem() {
        DefenceBeanDao defenceBeanDao =  DefenceBeanDao.newInstance();

        // A missing record leaves mSensorItem null, which initSensor treats as an unsupported
        // detector.
        DefenceBean bean = defenceBeanDao.findByDetectorSerial(detectorSerial);
        if(bean!=null){
            mSensorItem = bean;
        }

    }

    private void initSensor() {

        // Toggles are shown only when there is a record to send the change for. Otherwise they are
        // GONE, so their handlers cannot be tapped and changeDefenceMode never runs with a null
        // mSensorItem.
        if (mSensorItem != null && SensorType.isDetectorSupportDefence(mSensorItem.getDetectorType())) {
            defenceHint.setText(R.string.detector_defence_support);
            setVisibility(View.GONE, homeTvDefence, outerTvDefence, sleepTvDefence);
            setVisibility(View.VISIBLE, homeTogDefence, outTogDefence, sleepTogDefence);

            // A stored flag of 1 means enabled, and any other value leaves the toggle unchecked.
            homeTogDefence.setChecked(mSensorItem.getAtHomeEnable() == 1);
            outTogDefence.setChecked(mSensorItem.getOutsideEnable() == 1);
            sleepTogDefence.setChecked(mSensorItem.getSleepEnable() == 1);
        } else {
            defenceHint.setText(R.string.detector_defence_no_support);
            setVisibility(View.VISIBLE, homeTvDefence, outerTvDefence, sleepTvDefence);
            setVisibility(View.GONE, homeTogDefence, outTogDefence, sleepTogDefence);
        }
    }


    /**
     * 切换防护模式
     *
     * @param safeMode     防区所属模式
     * @param enableFlag 是否启用(1 启用, 0 关闭)
     */
    private void changeDefenceMode(final ToggleButton madeToggleButton, int safeMode, int enableFlag) {

        // The gateway and detector serials come from the loaded record, not from the intent.
        x.http().post(EzHttpManager.setDetectorMode(mSensorItem.getGatewaySerial(),
                mSensorItem.getDetectorSerial(), safeMode, enableFlag), new EzResultCallback<String>(SingleDefenceSettingActivity.this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                EzBaseResult mResult = new Gson().fromJson(result, EzBaseResult.class);
                // The toggle already shows the requested state, so a rejected request restores the
                // previous one.
                if (!mResult.getCode().equals("200")) {
                    madeToggleButton.setChecked(!madeToggleButton.isChecked());
                }
                EventBusUtils.getInstance().post(new EzEventMsg.EzDetectorDefenceModeChangeEvent());
                Toast.makeText(SingleDefenceSettingActivity.this, mResult.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Unlike a reply, a failed request always restores the previous state, whatever
                // the server would have said.
                madeToggleButton.setChecked(!madeToggleButton.isChecked());
                Toast.makeText(SingleDefenceSettingActivity.this, R.string.net_error, Toast.LENGTH_SHORT).show();
            }
        });

    }




    @OnClick(R.id.image_top_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Applies one visibility value to every view passed in, in order.
     */
    public void setVisibility(int visibility, View... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_defence_setting;
    }

    @Override
    public void finish() {
        // The normal finish runs first, and the box serial is passed on only when a box was
        // supplied.
        super.finish();
        if(mBoxDevice!=null) {
            finish(mBoxDevice.getDeviceSerial());
        }
    }
}
