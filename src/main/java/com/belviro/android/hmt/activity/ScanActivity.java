/*
 * Looks up a device by its serial code and version, shows its record as label and value rows, and
 * offers one action button that depends on the device state and the user. onCreate reads the
 * extras and calls getInfo. The lookup callback stores the ScanEntity, picks a row set through tag
 * and builds the screen in initMessage, which then lets addType choose the button. For NO_STORE
 * and NO_OUTPUT devices a store-auth request through RequestViewModel may relabel the button
 * afterwards. The button's current text acts as the state that onClick, onKeyDown and the dialogs
 * switch on, and the static isChange and old_emei pair carries a pending exchange from one
 * instance of this screen to the next.
 */
package com.belviro.android.hmt.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.DeviceStoreAuthVo;
import com.belviro.android.common.event.StockOutEvent;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.hmt.adapter.ScanListAdapter;
import com.belviro.android.hmt.view.ContainsEmojiEditText;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.StockOutActivity;
import com.belviro.android.oa.entity.MailEntity;
import com.belviro.android.oa.entity.ScanEntity;
import com.belviro.android.vm.RequestViewModel;
import com.belviro.base_library.http.ApiException;
import com.belviro.base_library.manager.EventBusManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the back, copy, action and finish views wired in initView, so all
 * of those clicks route through onClick by view id.
 */
public class ScanActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys written by start and read back in onCreate; KEY_PHONE carries a boolean
     * while the other two carry strings.
     */
    public static final String KEY_VERSION = "version";
    public static final String KEY_SN_CODE = "snCode";
    public static final String KEY_PHONE = "phone";

    /**
     * The view fields are only assigned in initView, which runs after the device lookup succeeds;
     * until then they are null, which is why onKeyDown checks mUpDate for null.
     */
    private LinearLayout mButtonBack;
    private ContainsEmojiEditText mEtContent;
    private View mEtLine;
    private EditText mEtWaybillNumber;
    private RecyclerView mRecyclerViewContent;
    private RelativeLayout mRlEt;
    private TextView mTvCopy;
    private TextView mTvRight;
    private TextView tvScanTitle;
    private TextView mUpDate;
    private TextView mFinishDate;
    private EditText mEtEnd;
    private RelativeLayout mRlTwo;
    private RelativeLayout mRlAddress;
    private TextView mTvReturnee;
    private TextView mTvReturnp;
    private TextView mTvReturna;


    /**
     * Selects how many rows initMessage shows: 0 gives four rows, 1 adds the sale date for five, 2
     * adds the activation date and bound account for seven, and 3 adds the apply date for eight.
     */
    private int tag = 0;
    /**
     * String flag sent as the post field of applyRepair: "1" when the user chose mailing in the
     * dialog, which makes a waybill number required, and "0" otherwise. It is set by the mailing
     * dialog buttons.
     */
    private String isPost = "0";
    /**
     * Parallel label and value arrays handed to ScanListAdapter; initMessage keeps the two the
     * same length for every tag.
     */
    private String[] tvLeft;
    private String[] tvRight;
    private String mVersion;
    private String mSnCode;
    /**
     * Holds the latest two-button dialog so its button handlers can dismiss it; each showDialog
     * call replaces it.
     */
    private Dialog myDialog;
    /**
     * Static so a pending exchange outlives this activity. It is set when 换货 is tapped and read by
     * addType in the next instance, turning a NO_SELL device's button into 确认换货. It is cleared
     * after a successful transfer, or when the user backs out of a screen whose button is visible.
     */
    private static boolean isChange;
    /**
     * Serial code of the device being exchanged, read from mTvRight when 换货 is tapped and sent as
     * oldSnCode by confirePhone; it is reset to empty together with isChange.
     */
    private static String old_emei = "";
    /**
     * Last lookup result. It stays null until getInfo succeeds, so the store-auth observer checks
     * it before use.
     */
    private ScanEntity entity;
    private RequestViewModel mRequestViewModel;
    /**
     * When true, stocking in needs a second code typed into mEtEnd, and the mRlTwo row is shown.
     * It defaults to false when the extra is absent.
     */
    private Boolean mCheckPhone;
    /**
     * Checked by the confirm button in showSingleDialog. It is set after a successful sell, repair
     * or transfer, and on a failed lookup, so acknowledging the message closes the screen.
     */
    private boolean isfinish = false;//是否返回


    /**
     * Builds the intent for this screen. checkPhone goes to the boolean overload of putExtra and
     * is unboxed there, so it must not be null.
     */
    public static void start(Context context, String snCode, String version, Boolean checkPhone) {
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra(KEY_SN_CODE, snCode);
        intent.putExtra(KEY_VERSION, version);
        intent.putExtra(KEY_PHONE, checkPhone);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstantaceState) {
        super.onCreate(savedInstantaceState);
        // Registers with the event bus first, so a StockOutEvent can close the screen; onDestroy
        // unregisters. No layout is set here: the content view is only set in initMessage once the
        // lookup returns.
        EventBusManager.INSTNNCE.register(this);
        mVersion = getIntent().getStringExtra(KEY_VERSION);
        mSnCode = getIntent().getStringExtra(KEY_SN_CODE);
        mCheckPhone = getIntent().getBooleanExtra(KEY_PHONE, false);
        // The view model must exist before getInfo, because the lookup callback calls getStoreAuth
        // on it.
        initViewModel();
        getInfo();
    }

    /**
     * Registers lifecycle-bound observers for the two requests made through RequestViewModel. The
     * store-auth check may turn the action button into 入库 or 出库. The stock-in call's outcome hides
     * the loading popup and, on success, closes the screen.
     */
    private void initViewModel() {
        mRequestViewModel = new ViewModelProvider(this).get(RequestViewModel.class);
        mRequestViewModel.getMGetStoreAuthError()
                .observe(this, new Observer<ApiException>() {
                    @Override
                    public void onChanged(ApiException apiException) {
                    }
                });
        mRequestViewModel.getMGetStoreAuthSuccess()
                .observe(this, new Observer<DeviceStoreAuthVo>() {
                    @Override
                    public void onChanged(DeviceStoreAuthVo deviceStoreAuthVo) {
                        // Acts only once a lookup has been stored. It switches on the stored
                        // device state, not on the button text set by addType.
                        if(entity != null){
                            switch (entity.getResInfo().getState()) {
                                // For a device out of the warehouse but not yet stocked, a store
                                // manager gets 入库. With mCheckPhone the second-code row is
                                // revealed too, and onClick then requires that code.
                                case "NO_STORE":
                                    //已出库未入库
                                    if(deviceStoreAuthVo.getStoreManage()){
                                        mUpDate.setText("入库");
                                        mUpDate.setVisibility(View.VISIBLE);
                                        if(mCheckPhone){
                                            mRlTwo.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    break;
                                // For a stocked device not yet shipped, a manager gets 出库, which
                                // onClick hands to StockOutActivity with the record id.
                                case "NO_OUTPUT":
                                    //已入库未出库
                                    if(deviceStoreAuthVo.getStoreManage()){
                                        mUpDate.setText("出库");
                                        mUpDate.setVisibility(View.VISIBLE);
                                    }
                                    break;
                            }
                        }

                    }
                });

        mRequestViewModel.getMWarehousingStoreError()
                .observe(this, new Observer<ApiException>() {
                    @Override
                    public void onChanged(ApiException apiException) {
                        // Only closes the loading popup; the user stays on the screen and can tap
                        // 入库 again.
                        hindLoadingPop();
                    }
                });
        mRequestViewModel.getMWarehousingStoreSuccess()
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // Success dismisses the popup shown by the 入库 click, confirms with a
                        // toast, and closes the screen.
                        hindLoadingPop();
                        ToastUtils.showShort("入库成功");
                        finish();
                    }
                });
    }

    /**
     * Sets the layout, binds the views, fills the row arrays for the current tag from entity, and
     * then picks the button. It needs entity to be non-null. It runs again on each successful
     * lookup, for example after a login returns, so the layout and adapter are rebuilt from
     * scratch.
     */
    private void initMessage() {
        setContentView(R.layout.acyivity_scan);
        initView();
        // Example: a SOLD device with activeState 0 has tag 1, so five labels pair with the
        // version, store date, sale state text, fault state text and sell date.
        switch (tag) {
            case 0: // 未购买
                tvLeft = new String[]{"版　　本",
                        "入库时间",
                        "销售状态",
                        "健康状态"};
                tvRight = new String[]{entity.getResInfo().getVersion(),
                        entity.getResInfo().getStoreDate(),
                        saleStateT(entity.getResInfo().getSaleState()),
                        faultStateT(entity.getResInfo().getFaultState())};
                break;
            case 1:
                tvLeft = new String[]{"版　　本",
                        "入库时间",
                        "销售状态",
                        "健康状态",
                        "出售时间",};
                tvRight = new String[]{entity.getResInfo().getVersion(),
                        entity.getResInfo().getStoreDate(),
                        saleStateT(entity.getResInfo().getSaleState()),
                        faultStateT(entity.getResInfo().getFaultState()),
                        entity.getResInfo().getSellDate()};
                break;
            case 2:
                tvLeft = new String[]{"版　　本",
                        "入库时间",
                        "销售状态",
                        "健康状态",
                        "出售时间",
                        "激活时间",
                        "绑定云号"};
                tvRight = new String[]{entity.getResInfo().getVersion(),
                        entity.getResInfo().getStoreDate(),
                        saleStateT(entity.getResInfo().getSaleState()),
                        faultStateT(entity.getResInfo().getFaultState()),
                        entity.getResInfo().getSellDate(),
                        entity.getResInfo().getActiveDate(),
                        entity.getResInfo().getBindName()};
                break;
            case 3:
                tvLeft = new String[]{"版　　本",
                        "入库时间",
                        "销售状态",
                        "健康状态",
                        "出售时间",
                        "激活时间",
                        "绑定云号",
                        "申请时间"};
                tvRight = new String[]{entity.getResInfo().getVersion(),
                        entity.getResInfo().getStoreDate(),
                        saleStateT(entity.getResInfo().getSaleState()),
                        faultStateT(entity.getResInfo().getFaultState()),
                        entity.getResInfo().getSellDate(),
                        entity.getResInfo().getActiveDate(),
                        entity.getResInfo().getBindName(),
                        entity.getResInfo().getApplyDate()};
                break;
        }
        // A fresh adapter is built each time, and row i pairs tvLeft[i] with tvRight[i].
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerViewContent.setLayoutManager(manager);
        ScanListAdapter scanListAdapter = new ScanListAdapter(tvLeft, tvRight);
        mRecyclerViewContent.setAdapter(scanListAdapter);
        // Must run after initView, since it writes to mUpDate and mFinishDate.
        addType();
    }

    /**
     * 按钮显示
     *
     */
    private void addType() {
        // Chooses the button text only for logged-in users whose device record marks them as the
        // seller; other logged-in users get no button. Users who are not logged in see 登录, which
        // onClick turns into a login request.
        if(NewApplication.instance.isLogin()){
            if(entity.getResInfo().isBelongSaler()){//是否是营销商逻辑
                // A NO_OUTPUT device takes no branch, so the button's visibility is left untouched
                // here; the store-auth observer may still show 出库.
                if(!entity.getResInfo().getState().equals("NO_OUTPUT")){//未出库，不显示
                    if (entity.getResInfo().getState().equals("SOLD")) {
                        mUpDate.setText("申请维修");
                        mUpDate.setVisibility(View.VISIBLE);
                    } else if(entity.getResInfo().getState().equals("APPLYING")) {
                        mUpDate.setText("维修进度咨询");
                        mUpDate.setVisibility(View.VISIBLE);
                    } else if(entity.getResInfo().getState().equals("ALLOW_EXCHANGE")) {
                        mUpDate.setText("换货");
                        mUpDate.setVisibility(View.VISIBLE);
                        // Only an exchangeable device with activeState 0 also shows mFinishDate,
                        // whose click sends a transfer with an empty new code.
                        if(entity.getResInfo().getActiveState() == 0) {
                            mFinishDate.setVisibility(View.VISIBLE);
                        } else {
                            mFinishDate.setVisibility(View.GONE);
                        }
                    } else if (isChange && (entity.getResInfo().getState().equals("NO_SELL"))) {
                        mUpDate.setText("确认换货");
                        mUpDate.setVisibility(View.VISIBLE);
                    } else if (!isChange && (entity.getResInfo().getState().equals("NO_SELL"))) {
                        mUpDate.setText("出售");
                        mUpDate.setVisibility(View.VISIBLE);
                    } else {
                        mUpDate.setVisibility(View.GONE);
                    }
                }
            }else{
                mUpDate.setVisibility(View.GONE);
            }
        } else {
            mUpDate.setText("登录");
            mUpDate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up every view in the freshly set layout and wires the four clickable ones to this
     * activity. It also puts the scanned serial code into mTvRight, which the copy button and the
     * 换货 handler read back.
     */
    private void initView() {

        mRlTwo = findViewById(R.id.mRlTwo);
        mEtEnd = findViewById(R.id.mEtEnd);
        mButtonBack = (LinearLayout) findViewById(R.id.button_back);
        mButtonBack.setOnClickListener(this);
        mTvRight = (TextView) findViewById(R.id.tvRight);
        mTvCopy = (TextView) findViewById(R.id.tvCopy);
        mTvCopy.setOnClickListener(this);
        mUpDate = (TextView) findViewById(R.id.upDate);
        mUpDate.setOnClickListener(this);
        mRecyclerViewContent = (RecyclerView) findViewById(R.id.recyclerViewContent);
        mEtContent = (ContainsEmojiEditText) findViewById(R.id.etContent);
        mEtLine = findViewById(R.id.etLine);
        mEtWaybillNumber = (EditText) findViewById(R.id.etWaybillNumber);
        mRlEt = (RelativeLayout) findViewById(R.id.rl_et);
        tvScanTitle = (TextView) findViewById(R.id.tv_scan_title);

        mRlAddress = (RelativeLayout) findViewById(R.id.rlAddress);
        mFinishDate = (TextView) findViewById(R.id.finishDate);
        mFinishDate.setOnClickListener(this);
        mTvRight.setText(mSnCode);

        mTvReturnee = (TextView) findViewById(R.id.tv_returnee);
        mTvReturnp = (TextView) findViewById(R.id.tv_returnp);
        mTvReturna = (TextView) findViewById(R.id.tv_returna);

    }


    /**
     * 获取设备信息
     */
    private void getInfo() {
        // Posts version and snCode to getBySnCode. On state 0 the device state picks tag and the
        // screen is built; a nonzero state or an unlisted device state changes nothing, so a first
        // lookup of that kind leaves no layout set.
        String str = MyApplication.MY_SCAN + "/getBySnCode";
        Map<String, String> map = new HashMap<>();
        map.put("version", mVersion);
        map.put("snCode", mSnCode);
        HttpManager.getInstance().post(str, map, new BaseCallBack<ScanEntity>() {
            @Override
            public void onSuccess(ScanEntity scanEntity) {
                entity = scanEntity;
                if (entity.getState() == 0) {
                    // NO_STORE and NO_OUTPUT also request store authority, since only the observer
                    // for those two states can offer 入库 or 出库.
                    switch (entity.getResInfo().getState()) {
                        case "NO_STORE":
                            //已出库未入库
                            tag = 0;
                            initMessage();
                            // Called after initMessage, so the auth result it leads to can
                            // override whatever addType chose for the button.
                            mRequestViewModel.getStoreAuth();
                            break;
                        case "NO_OUTPUT":
                            //已入库未出库
                            tag = 0;
                            initMessage();
                            mRequestViewModel.getStoreAuth();
                            break;
                        case "NO_SELL":
                            //已入库未销售
                            tag = 0;
                            initMessage();
                            break;
                        case "SOLD":
                            // With activeState 0, tag 1 leaves out the activation rows; any other
                            // value uses tag 2 with seven rows.
                            if (entity.getResInfo().getActiveState() == 0) {
                                tag = 1;
                            } else {
                                tag = 2;
                            }
                            initMessage();
                            break;
                        case "ALLOW_EXCHANGE":
                            tag = 2;
                            initMessage();
                            break;
                        case "FAULT":
                            tag = 0;
                            initMessage();
                            break;
                        case "APPLYING":
                            tag = 3;
                            initMessage();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, Exception e) {
                // A failed lookup marks the screen to close once the user acknowledges the
                // message, since there is no record to show.
                isfinish = true;
                showSingleDialog("暂无网络！");
            }
        });
    }

    /**
     * Maps the health code to its label: 0 gives 正常 and any other value gives 故障.
     */
    private String faultStateT(Integer content) {
        if (content == 0) {
            return "正常";
        } else {
            return "故障";
        }
    }


    /**
     * Maps the sale code to a label, with null giving 未入库. Codes other than 0, 1, 3 and 4, such as
     * 2, fall through and return null.
     */
    private String saleStateT(Integer content) {
        if (content == null) {
            return "未入库";
        }
        switch (content) {
            case 0:
                return "未出库";
            case 1:
                return "待售";
            case 3:
                return "已售";
            case 4:
                return "返厂";
        }
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back-button handling in onClick. On the repair form (button text 提交), back
        // returns to the device rows instead of leaving. Otherwise it clears any pending exchange
        // and closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // mUpDate is null while the lookup has not returned, because initView has not run yet.
            if(mUpDate == null){
                finish();
                return true;
            }
            if (mUpDate.getVisibility() == View.VISIBLE) {
                if (mUpDate.getText().toString().equals("提交")) {
                    // Restoring 申请维修 is correct because the repair form is only reachable from
                    // that button's dialog. The text fields and keyboard are cleared too, so
                    // reopening the form starts empty.
                    mUpDate.setText("申请维修");
                    tvScanTitle.setText("扫一扫");
                    mRecyclerViewContent.setVisibility(View.VISIBLE);
                    mRlEt.setVisibility(View.GONE);
                    mRlAddress.setVisibility(View.GONE);
                    mEtContent.setText("");
                    mEtWaybillNumber.setText("");
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {

                        inputMethodManager.hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);

                    }
                } else {
                    // Leaving a screen with a visible button drops the pending exchange, so
                    // backing out of 确认换货 cancels it. Leaving while the button is hidden keeps the
                    // exchange pending.
                    if (isChange) {
                        isChange = false;
                        old_emei = "";
                    }
                    finish();
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Same handling as onKeyDown; keep the two in step when changing either.
            case R.id.button_back:
                if (mUpDate.getVisibility() == View.VISIBLE) {
                    if (mUpDate.getText().toString().equals("提交")) {
                        mUpDate.setText("申请维修");
                        tvScanTitle.setText("扫一扫");
                        mRecyclerViewContent.setVisibility(View.VISIBLE);
                        mRlEt.setVisibility(View.GONE);
                        mRlAddress.setVisibility(View.GONE);
                        mEtContent.setText("");
                        mEtWaybillNumber.setText("");
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null) {

                            inputMethodManager.hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);

                        }
                    } else {
                        if (isChange) {
                            isChange = false;
                            old_emei = "";
                        }
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.upDate:
                // Each button label maps to one request or transition. When the user is not logged
                // in, the button opens LoginActivity with request code 100, which onActivityResult
                // uses to reload the device.
                if(NewApplication.instance.isLogin()){
                    if (mUpDate.getVisibility() == View.VISIBLE) {
                        switch (mUpDate.getText().toString()) {
                            case "申请维修":
                                showDialog("是否需要邮寄？", "否", "是");
                                break;
                            case "换货":
                                // Closes this screen and records the current serial code, so the
                                // next scan of a NO_SELL device offers 确认换货; the static fields
                                // survive the finish.
                                finish();
                                isChange = true;
                                old_emei = mTvRight.getText().toString();
                                break;
                            case "确认换货":
                                // Sends the current device as the new code and the remembered
                                // device as oldSnCode.
                                confirePhone(mSnCode, old_emei);
                                break;
                            case "提交":
                                upInfo();
                                break;
                            case "维修进度咨询":
                                getMailInfo();
                                break;
                            case "出售":
                                showDialog("确定出售该设备？", "取消", "确定");
                                break;
                            case "入库":
                                // Example: with mCheckPhone true and the second field empty, a
                                // toast asks for the code and nothing is sent. With mCheckPhone
                                // false, the second code is sent as null whatever was typed.
                                String psnCode = mEtEnd.getText().toString().trim();
                                if(mCheckPhone){
                                    if(psnCode.isEmpty()){
                                        ToastUtils.showShort("请输入设备串码2");
                                        return;
                                    }
                                } else {
                                    psnCode = null;
                                }
                                // The loading popup is closed by either warehousing observer
                                // registered in initViewModel.
                                showLoadingPop("");
                                mRequestViewModel.warehousingStore(mSnCode,psnCode,mVersion);
                                break;
                            case "出库":
                                // Each level is checked for null, so a missing record or id makes
                                // the tap do nothing.
                                if(entity != null){
                                    ScanEntity.ResInfo resInfo = entity.getResInfo();
                                    if(resInfo != null){
                                        if(resInfo.getId() != null){
                                            StockOutActivity.Companion.start(this, entity.getResInfo().getId());
                                        }
                                    }
                                }
                                break;
                        }
                    }
                } else {
                    startActivityForResult(new Intent(this,LoginActivity.class),100);
                }
                break;
            case R.id.tvCopy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the serial code shown in mTvRight, which initView filled from mSnCode.
                cm.setText(mTvRight.getText().toString().trim());
                ToastTools.show(this, "复制成功");
                break;
            case R.id.finishDate:
                // Marks the screen to close once the result dialog is acknowledged, whether the
                // transfer succeeds or fails. It then sends an empty new code with this device as
                // oldSnCode.
                isfinish = true;
                confirePhone("",mSnCode);
                break;
            default:
                break;
        }
    }

    /**
     * 获取寄回地址信息
     *
     */
    private void getMailInfo() {
        // Posts with no parameters to getContact. One reply serves two callers, told apart by the
        // button text when the reply arrives: under 维修进度咨询 it offers to call the returned phone,
        // and otherwise it fills the return address block of the mailed repair form. A failed
        // request is ignored.
        String str = MyApplication.MY_SCAN + "/getContact";
        HashMap<String, String> map = new HashMap<>();
        HttpManager.getInstance().post(str, map, new BaseCallBack<MailEntity>() {
            @Override
            public void onSuccess(MailEntity mailEntity) {
                if (mailEntity.getState() == 0) {
                    if (mUpDate.getText().toString().equals("维修进度咨询")) {
                        showDialog(mailEntity.getResInfo().getPhone(), "取消", "呼叫");
                    } else {
                        mTvReturnee.setText(mailEntity.getResInfo().getBackName());
                        mTvReturnp.setText(mailEntity.getResInfo().getBackPhone());
                        mTvReturna.setText(mailEntity.getResInfo().getBackAddress());
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, Exception e) {

            }
        });
    }

    /**
     * 转换设备
     *
     * @param parambsnCode
     * @param paramOldsnCode
     */
    private void confirePhone(String parambsnCode, String paramOldsnCode) {
        // Posts the new and old serial codes with the version to transferPhone. On state 0 the
        // pending exchange is cleared and the screen is marked to close after the message.
        String str = MyApplication.MY_SCAN + "/transferPhone";
        Map<String, String> map = new HashMap<>();
        map.put("snCode", parambsnCode);
        map.put("oldSnCode", paramOldsnCode);
        map.put("version", mVersion);
        HttpManager.getInstance().post(str, map, new BaseCallBack<ScanEntity>() {
            @Override
            public void onSuccess(ScanEntity scanEntity) {
                if (scanEntity.getState() == 0) {
                    isChange = false;
                    old_emei = "";
                    isfinish = true;
                }
                // Shown whatever the state, with the server's message. A failed request shows
                // a network message.
                showSingleDialog(scanEntity.getStateInfo());
            }

            @Override
            public void onFailure(int errorNo, Exception e) {
                showSingleDialog("暂无网络！");
            }
        });
    }

    /**
     * 上传故障信息
     */

    private void upInfo() {
        // Checks the form before sending. An empty fault note stops with a toast, and when isPost
        // is "1" an empty waybill number does too. postCode is only added for mailed repairs.
        String str = MyApplication.MY_SCAN + "/applyRepair";
        Map<String, String> map = new HashMap<>();
        map.put("snCode", mSnCode);
        map.put("post", isPost);
        map.put("version", mVersion);
        if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            ToastTools.show("请填写故障说明");
            return;
        }
        map.put("note", mEtContent.getText().toString().trim());
        if (isPost.equals("1")) {
            if (TextUtils.isEmpty(mEtWaybillNumber.getText().toString().trim())) {
                ToastTools.show( "请填写运单号");
                return;
            }
            map.put("postCode", mEtWaybillNumber.getText().toString().trim());
        }

        HttpManager.getInstance().post(str, map, new BaseCallBack<ScanEntity>() {
            @Override
            public void onSuccess(ScanEntity scanEntity) {
                // Only success closes the screen after the dialog; on a server error the form
                // stays filled so the user can try again.
                if (scanEntity.getState() == 0) {
                    isfinish = true;
                }
                showSingleDialog(scanEntity.getStateInfo());
            }

            @Override
            public void onFailure(int errorNo, Exception e) {
                showSingleDialog("暂无网络！");
            }
        });
    }

    /**
     * 出售设备
     */
    private void sellInfo() {
        // Reached only from the confirm button of the 确定出售该设备？ dialog; success marks the screen to
        // close after the message.
        String str = MyApplication.MY_SCAN + "/sell";
        Map<String, String> map = new HashMap<>();
        map.put("version", mVersion);
        map.put("snCode", mSnCode);

        HttpManager.getInstance().post(str, map, new BaseCallBack<ScanEntity>() {
            @Override
            public void onSuccess(ScanEntity scanEntity) {
                if (scanEntity.getState() == 0) {
                    isfinish = true;
                }
                showSingleDialog(scanEntity.getStateInfo());
            }

            @Override
            public void onFailure(int errorNo, Exception e) {
                showSingleDialog("暂无网络！");
            }
        });
    }

    /**
     * Builds a two-button dialog and decides what each button does by matching sContent against
     * the prompt strings, so the prompts here and in onClick must stay identical. Example: for
     * 是否需要邮寄？, 否 opens the repair form without the waybill row and sets isPost to "0". 是 shows the
     * waybill and return address, sets isPost to "1" and loads the address.
     */
    private void showDialog(final String sContent, String sLeft, String sRight) {
        myDialog = new Dialog(ScanActivity.this, R.style.MyDialogStyle);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.r_dialogview);
        TextView dialog_content = (TextView) myDialog.findViewById(R.id.dialog_content);
        TextView dialog_cancle = (TextView) myDialog.findViewById(R.id.dialog_cancle);
        TextView dialog_confirm = (TextView) myDialog.findViewById(R.id.dialog_confirm);
        View dialog_line = myDialog.findViewById(R.id.dialog_line);
        dialog_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                if (sContent.equals("是否需要邮寄？")) {
                    isPost = "0";
                    mUpDate.setText("提交");
                    tvScanTitle.setText("维修申请");
                    mRecyclerViewContent.setVisibility(View.GONE);
                    mRlEt.setVisibility(View.VISIBLE);
                    mEtLine.setVisibility(View.GONE);
                    mEtWaybillNumber.setVisibility(View.GONE);
                    mRlAddress.setVisibility(View.GONE);
                }
            }
        });
        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                if (sContent.equals("确定出售该设备？")) {
                    sellInfo();
                }
                if (sContent.equals("是否需要邮寄？")) {
                    isPost = "1";
                    mUpDate.setText("提交");
                    tvScanTitle.setText("维修申请");
                    mRecyclerViewContent.setVisibility(View.GONE);
                    mRlEt.setVisibility(View.VISIBLE);
                    mEtLine.setVisibility(View.VISIBLE);
                    mEtWaybillNumber.setVisibility(View.VISIBLE);
                    mRlAddress.setVisibility(View.VISIBLE);
                    getMailInfo();
                }
                // In the repair-progress case sContent is the phone number from getMailInfo, so
                // confirm opens the dialer with it. The button text is checked here because the
                // content string is not a fixed prompt.
                if (mUpDate.getText().toString().equals("维修进度咨询")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + sContent));
                    startActivity(intent);
                }
            }
        });
        // 设置内容
        dialog_content.setText(sContent);
        // An empty left label hides the cancel button and its divider; every caller here passes a
        // non-empty label.
        if (TextUtils.isEmpty(sLeft)) {
            dialog_cancle.setVisibility(View.GONE);
            dialog_line.setVisibility(View.GONE);
        } else {
            dialog_cancle.setText(sLeft);
        }

        dialog_confirm.setText(sRight);

        myDialog.show();
    }

    /**
     * One-button message dialog. It uses a new local Dialog rather than myDialog, and its confirm
     * closes the activity only if isfinish is set by the time it is tapped.
     */
    private void showSingleDialog(String sContent) {
        Dialog myD = new Dialog(ScanActivity.this, R.style.MyDialogStyle);
        myD.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myD.setContentView(R.layout.r_dialogview);
        TextView dialog_content = (TextView) myD.findViewById(R.id.dialog_content);
        TextView dialog_cancle = (TextView) myD.findViewById(R.id.dialog_cancle);
        TextView dialog_confirm = (TextView) myD.findViewById(R.id.dialog_confirm);
        View dialog_line = myD.findViewById(R.id.dialog_line);
        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myD.dismiss();
                if (isfinish) {
                    finish();
                }

            }
        });
        // 设置内容

        dialog_content.setText(sContent);
        dialog_cancle.setVisibility(View.GONE);
        dialog_line.setVisibility(View.GONE);
        dialog_confirm.setText("知道了");

        myD.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a login that returns RESULT_OK with data reloads the device. The reload rebuilds
        // the whole screen through initMessage, so the button reflects the logged-in user.
        if(data != null){
            if(requestCode == 100 && resultCode == RESULT_OK){
                getInfo();
            }
        }
    }

    /**
     * Closes this screen when a StockOutEvent is posted on the bus, with delivery on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStockOut(StockOutEvent event){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus no longer holds this activity.
        EventBusManager.INSTNNCE.unregister(this);
    }
}
