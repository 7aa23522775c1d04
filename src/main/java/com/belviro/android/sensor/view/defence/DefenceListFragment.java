/*
 * Lists the defence records stored locally for one gateway device and lets the user switch each
 * detector on or off in the mode this page stands for. newInstance packs the device and a mode
 * value (8, 16 or 0) into the arguments. initview reads them and builds the adapter, and initData
 * then fills it from DefenceBeanDao by the device serial. A toggle click maps the mode to a
 * detector mode 0, 1 or 2 and posts it with an on/off flag. A reply whose code is not "200" flips
 * the toggle back, and every reply that reaches onSuccess broadcasts a defence-mode change event.
 */
package com.belviro.android.sensor.view.defence;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.sensor.DefenceBeanDao;
import com.belviro.android.sensor.EzEventMsg;
import com.belviro.android.sensor.EzResultCallback;
import com.belviro.android.sensor.adapter.DefenceRvAdapter;
import com.belviro.android.sensor.ezbean.DefenceBean;
import com.belviro.android.sensor.ezbean.EzBaseResult;
import com.belviro.android.sensor.ezbean.EzDeviceListBean;
import com.belviro.android.sensor.ezbean.EzHttpManager;
import com.belviro.android.sensor.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class DefenceListFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    public static final String defenceModeStr = "defenceMode";
    private static int defenceMode = -1;
    public static final String boxDevice = "boxDevice";
    private DefenceRvAdapter rvAdapter;
    private EzDeviceListBean.DeviceItem mBoxDevice;

    @Override
    protected int setLayout() {
        return R.layout.fragment_defence_list;
    }

    public static DefenceListFragment newInstance(EzDeviceListBean.DeviceItem box, int mode) {
        DefenceListFragment fragment = new DefenceListFragment();
        Bundle args = new Bundle();
        // Arguments survive fragment recreation, unlike constructor fields, so the device and mode
        // travel in the Bundle.
        args.putInt(defenceModeStr, mode);
        args.putSerializable(boxDevice, box);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initview() {

        if(getArguments() != null) {
            defenceMode = getArguments().getInt(defenceModeStr);
            mBoxDevice =  (EzDeviceListBean.DeviceItem) getArguments().getSerializable(boxDevice);
        }

        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // The adapter starts empty and is filled in initData. It is given the mode, which the
        // click handler reads back with getDefenceMode.
        rvAdapter = new DefenceRvAdapter(new ArrayList<>(), defenceMode);
        rv.setAdapter(rvAdapter);
        rvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.home_tog_defence) {
                    ToggleButton toggleButton = (ToggleButton) view;
                    // enableFlag is the toggle's state after the click: checked gives 1 and
                    // unchecked gives 0.
                    changeDefenceMode(toggleButton, (DefenceBean) adapter.getData().get(position), rvAdapter.getDefenceMode(), toggleButton.isChecked() ? 1 : 0);

                }
            }
        });

    }

    @Override
    public void initData() {
        DefenceBeanDao defenceBeanDao = DefenceBeanDao.newInstance();
        // Records are looked up by the gateway's serial, and a null result leaves the list empty.
        List<DefenceBean> defenceBeans = defenceBeanDao.findAll(mBoxDevice.getDeviceSerial());
        if(defenceBeans!=null){
            rvAdapter.setNewData(defenceBeans);
        }

    }




    /**
     * 切换防护模式
     *
     * @param atHome     防区所属模式
     * @param enableFlag 是否启用(1 启用, 0 关闭)
     */
    private void changeDefenceMode(final ToggleButton toggleButton, DefenceBean defenceBean, int atHome, int enableFlag) {

        // Maps the page mode to the server's detector mode: 8 becomes 0, 16 becomes 1 and 0
        // becomes 2. Any other value keeps 0. For example, unchecking a toggle on the mode-16 page
        // posts mode 1 with enableFlag 0.
        int detectorSafeMode = 0;
        switch (atHome) {
            case 8:
                detectorSafeMode = 0;
                break;
            case 16:
                detectorSafeMode = 1;
                break;
            case 0:
                detectorSafeMode = 2;
                break;
        }

        x.http().post(EzHttpManager.setDetectorMode(defenceBean.getGatewaySerial(),
                defenceBean.getDetectorSerial(), detectorSafeMode, enableFlag), new EzResultCallback<String>(getActivity()) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                EzBaseResult mResult = new Gson().fromJson(result, EzBaseResult.class);
                // The toggle already shows the new state, so a rejected request flips it back to
                // match the device.
                if (!mResult.getCode().equals("200")) {
                    toggleButton.setChecked(!toggleButton.isChecked());
                }
                // This is sent after any reply that reached onSuccess, rejected ones included, so
                // listeners hear of every attempt that got an answer.
                EventBusUtils.getInstance().post(new EzEventMsg.EzDetectorDefenceModeChangeEvent());
                // The fragment may be detached by the time the reply arrives. getActivity then
                // returns null and no toast is shown.
                if(getActivity()!=null) {
                    Toast.makeText(getActivity(), mResult.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                if(getActivity()!=null) {
                    Toast.makeText(getActivity(), R.string.net_error, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

}
