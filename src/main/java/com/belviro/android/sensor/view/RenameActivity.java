/*
 * Lets the user rename either a gateway or camera, or a detector attached to it, and sends the new
 * name to the server. initIntent reads the box item, the detector serial, the gateway and camera
 * flags and an optional preset name from the intent. initViews looks the detector up in
 * DefenceBeanDao and prefills the text box: gateways and cameras get a 50-character limit, while
 * detectors get a 10-character limit and a grid of preset names. Confirming posts the rename
 * request, and a "200" reply broadcasts an EzRenameDeviceEvent and closes the screen.
 */
package com.belviro.android.sensor.view;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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

import org.xutils.http.RequestParams;
import org.xutils.x;

public class RenameActivity extends EzBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.rename)
    EditText rename;
    @BindView(R.id.input_hint)
    TextView inputHint;
    /**
     * Preset names from R.array.names_list; grid positions index straight into this array.
     */
    String[] names;
    @BindView(R.id.names_hint)
    TextView namesHint;
    @BindView(R.id.names_list)
    GridView namesList;
    /**
     * Stays null when the intent carries no usable detector serial, and is then passed as is to
     * the lookup in loadSensorItem.
     */
    private String detectorSerial;
    /**
     * Device whose serial every rename request is sent under, also passed to the base finish
     * overload.
     */
    private EzDeviceListBean.DeviceItem boxItem;
    private DefenceBean mSensorItem;
    /**
     * When isGateway or isCamera is true the device itself is renamed; with both false the
     * detector path is used.
     */
    private boolean isGateway;
    private boolean isCamera;
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    /**
     * Optional name that, when present, replaces whatever prefill initViews chose.
     */
    private String deviceName;

    @Override
    public void initIntent() {
        super.initIntent();
        Intent intent = getIntent();
        String detectorId = intent.getStringExtra("detectorSerial");
        // detectorSerial is assigned only when StringUtil.isNull reports the extra as not null;
        // otherwise it keeps its previous value.
        if (!StringUtil.isNull(detectorId)) {
            detectorSerial = detectorId;
        }
        // boxItem is null if the extra is absent; the confirm and finish paths check for that.
        boxItem = (EzDeviceListBean.DeviceItem) intent.getSerializableExtra("box");
        isGateway = intent.getBooleanExtra("isGateway", false);
        isCamera = intent.getBooleanExtra("isCamera", false);
        deviceName = intent.getStringExtra("deviceName");
    }

    @Override
    public void initViews() {
        textTopTitle.setText(R.string.modify_name);
        // Uses detectorSerial from initIntent; mSensorItem stays null if no stored detector
        // matches.
        loadSensorItem();
        ivSetting.setVisibility(View.VISIBLE);
        ivSetting.setImageResource(R.mipmap.common_title_confirm);
        ivBack.setImageResource(R.drawable.play_close_sel);
        // Example: with isCamera true the box's current name is shown, the preset grid is hidden
        // and input stops at 50 characters; a detector gets its stored location and a 10-character
        // limit.
        if (isGateway || isCamera) {
            rename.setText(boxItem.getDeviceName());
            namesList.setVisibility(View.GONE);
            namesHint.setVisibility(View.GONE);
            inputHint.setText(String.format(getString(R.string.ez_name_length_limit), 50));
            rename.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        } else {
            if (mSensorItem != null) {
                rename.setText(mSensorItem.getLocation());
            }
            namesList.setVisibility(View.VISIBLE);
            namesHint.setVisibility(View.VISIBLE);
            inputHint.setText(String.format(getString(R.string.ez_name_length_limit), 10));
            rename.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        }
        // Applied last, so a deviceName extra wins over both prefills above.
        if(deviceName!=null){
            rename.setText(deviceName);
        }
    }

    @Override
    public void initData() {
        names = getResources().getStringArray(R.array.names_list);
        if (names != null) {
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.name_grid_item, R.id.tv_item, names);
            namesList.setAdapter(arrayAdapter);
            namesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position i maps directly into names because the adapter was built from that
                    // same array.
                    rename.setText(names[i]);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rename;
    }

    @OnClick({R.id.iv_back, R.id.delete, R.id.iv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.delete:
                // Clears the input; the delete id has no field and is bound only for clicks.
                rename.setText(null);
                break;
            case R.id.iv_setting:
                // Whitespace-only input trims to empty and is rejected with a toast.
                String newName = rename.getText().toString().trim();

                if (TextUtils.isEmpty(newName)) {
                    Toast.makeText(RenameActivity.this, "名称不能为空,请输入!", Toast.LENGTH_SHORT).show();
                } else {

                    // A device rename needs only the box serial; a detector rename also needs the
                    // stored detector's serial, and if either object is missing the click does
                    // nothing.
                    if (isGateway || isCamera) {
                        if (boxItem != null) {
                            renameDevice(EzHttpManager.renameDevice(boxItem.getDeviceSerial(), newName));
                        }
                    } else {
                        if (boxItem != null && mSensorItem != null) {
                            Log.e("test",newName);
                            renameDevice(EzHttpManager.renameDetector(boxItem.getDeviceSerial(),
                                    mSensorItem.getDetectorSerial(), newName));
                        }
                    }
                }

                break;
        }
    }

    private void loadSensorItem() {
        // Looks up the locally stored detector by serial; a miss leaves mSensorItem unchanged.
        DefenceBean item = DefenceBeanDao.newInstance().findByDetectorSerial(detectorSerial);
        if (item != null) {
            mSensorItem = item;
        }
    }

    private void renameDevice(RequestParams params) {
        // Posts the prepared request with xUtils; super.onSuccess lets EzResultCallback do its own
        // handling before the reply is parsed here.
        x.http().post(params, new EzResultCallback<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("test",result);
                // The reply is parsed as EzBaseResult and its code compared as text, so only the
                // exact string "200" counts as success.
                EzBaseResult baseResult = new Gson().fromJson(result, EzBaseResult.class);
                if (baseResult.getCode().equals("200")) {
                    // The event carries the text box contents at reply time, trimmed again, plus
                    // isGateway so receivers can tell a device rename from a detector rename.
                    EventBusUtils.getInstance().post(new EzEventMsg.EzRenameDeviceEvent(isGateway, rename.getText().toString().trim()));
                    RenameActivity.this.finish();
                }
                // The server message is toasted whether the rename succeeded or not.
                Toast.makeText(RenameActivity.this,baseResult.getMsg(),Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        if (boxItem != null) {
            finish(boxItem.getDeviceSerial());
        }
    }
}
