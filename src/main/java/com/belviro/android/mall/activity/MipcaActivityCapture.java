/*
 * Runs a QR-code scanning screen with a row of category tabs. Each decoded result pauses
 * continuous scanning and is routed in one of three ways. If the screen was opened for a logistics
 * address, the text goes back to the caller. A live-page link triggers a live-room lookup.
 * Anything else goes to QRCodeResultUtils.handleDecode with the selected tab index. Live-room
 * lookups run through RequestViewModel LiveData observers wired in initView, which end in getData;
 * screens opened by the decoder report back through onActivityResult, and EventBus events
 * registered in initView resume scanning or close the screen.
 */
package com.belviro.android.mall.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.common.activity.ExchangeActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.activity.ScanCodeActivity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.CustomGroupUtils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.PayCodeUtils;
import com.belviro.android.common.util.QRCodeResultUtils;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.data.event.EBJumpCustomGroupEvent;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.activity.NewMycodeActivity;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.live.ShuTongActivity;
import com.belviro.android.hmt.live.bean.LiveDetailDto;
import com.belviro.android.hmt.live.utils.LivePwdDialog;
import com.belviro.android.hmt.meeting.MeetingHelper;
import com.belviro.android.hmt.meeting.MeetingMsg;
import com.belviro.android.news.activity.GoldCardWebActivity;
import com.belviro.android.news.entity.BusinessCardEntity;
import com.belviro.android.news.entity.CardEvent;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.vm.RequestViewModel;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;
import com.belviro.collect_library.view.HmCBaseScanActivity;
import com.belviro.hmt.vo.CustomGroupVo;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MipcaActivityCapture extends HmCBaseScanActivity {
    /**
     * Last decoded text, kept so onActivityResult branches can act on it after a follow-up screen
     * returns; it stays null until the first scan.
     */
    private String resultString;
    /**
     * Index of the selected tab, 0 until the user picks another; passed to handleDecode and
     * shopData so a code is interpreted for that category.
     */
    private int tabPosition;
    private String[] bottomNames;
    private TabLayout tabLayout;
    private TextView title;
    /**
     * Icons indexed by tab position; index 0 starts with its selected icon because tab 0 is
     * initially highlighted. There must be at least as many entries as R.array.mipscan has, or
     * initTabLayout throws ArrayIndexOutOfBoundsException.
     */
    private int[] bottomIcons = {
            R.mipmap.currency_yes,
            R.mipmap.gold_card_no,
            R.mipmap.pay_no,
            R.mipmap.add_friend_no,
            R.mipmap.shop_no,
            R.mipmap.terminal_no
    };
    private TextView myCode;

    /**
     * Request code for LoginActivity when the my-code label is tapped while logged out; a
     * RESULT_OK reply opens NewMycodeActivity.
     */
    public static final int MY_CODE = 100;

    @Override
    protected void scanResult(String result) {
        super.scanResult(result);
        // Pausing stops the same code from being decoded again while it is handled; onResume or a
        // RestCanare event resumes it. requireNonNull throws if the base class has no remote view
        // yet.
        Objects.requireNonNull(getMRemoteView()).pauseContinuouslyScan();
        resultString = result;
        scanResultNest(resultString);
    }



    /**
     * 是否从物流跳转到此界面
     */
    private String logistics;

    /**
     * Asks for camera and write-storage permissions through PermissionUtilActivity and starts the
     * scanner only when they are granted; on denial nothing is opened.
     */
    public static void start(Activity activity) {
        PermissionUtilActivity.Companion.start(
                activity,
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                true,
                new PermissionCallback() {
                    @Override
                    public void onCallback(boolean isGranted) {
                        if (isGranted) {
                            Intent intent = new Intent(activity, MipcaActivityCapture.class);
                            activity.startActivity(intent);
                        }

                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_mipca_activity_capture;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Must stay paired with the unRegister call in onDestroy, or the destroyed activity would
        // keep receiving events.
        EventBusUtils.getInstance().register(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Any non-null "logistics" extra, even an empty one, puts scanResultNest into
        // return-result mode.
        logistics = getIntent().getStringExtra("logistics");
        myCode = findViewById(R.id.tv_my_code);
        title = findViewById(R.id.tvTitle);
        initTabLayout();
        initReceiver();
        initListener();

        // Chain for live rooms: getSimpleById success chooses a label and password path,
        // informationRoom then succeeds or fails, and both outcomes end in getData; entrance
        // success also counts as code 0.
        mRequestViewModel = new RequestViewModel();
        mRequestViewModel.getMInformationEntranceSuccess().observe(this, dto -> getData(0, dto));
        mRequestViewModel.getMInformationEntranceError().observe(this, baseException -> ToastUtils.showShort(baseException.getErrorMessage()));
        mRequestViewModel.getMGetSimpleByIdSuccess().observe(this, data -> {
            // Type 0 and 1 get fixed labels, other types use the room's own name when present, and
            // otherwise the previous label is kept (initially empty). The label only appears in
            // getData toasts.
            if (data.getLiveType() == 0) {
                liveType = "指挥中心";
            } else if (data.getLiveType() == 1) {
                liveType = "视频会议";
            } else if (data.getLiveName() != null) {
                liveType = data.getLiveName();
            }
            // A null or empty password joins at once. Otherwise each edit in the dialog is stored
            // in mPwd, the right button retries informationRoom with it while the dialog stays
            // open, and the left button just dismisses it.
            if (data.getLivePassword() == null || data.getLivePassword().equals("")) {
                mRequestViewModel.informationRoom(mLiveId, "1", null);
            } else {
                livePwdDialog = new LivePwdDialog.Builder(this)
                        .setEditView(s -> {
                            mPwd = s;
                        })
                        .setLeft(view -> livePwdDialog.dismiss())
                        .setRight(view -> mRequestViewModel.informationRoom(mLiveId, "1", mPwd))
                        .creat();
                livePwdDialog.show();
            }
        });
        mRequestViewModel.getMInformationRoomSuccess().observe(this, data -> getData(0, data));
        // The server error code becomes the getData type with an empty DTO, so only codes 1, 2, 3
        // and 6 show a toast and any other code is ignored.
        mRequestViewModel.getMInformationRoomError().observe(this, error -> getData(error.getErrorCode(), new LiveDetailDto()));
    }

    private CodeLoginReceiver codeLoginReceiver;

    private void initReceiver() {
        //注册接收
        IntentFilter broadcastFilter = new IntentFilter("codeLoginSuccess");
        codeLoginReceiver = new CodeLoginReceiver();
        // Unregistered in onDestroy; registering twice without that would leak the receiver.
        registerReceiver(codeLoginReceiver, broadcastFilter);
    }

    private void initListener() {

        // Logged-in users go straight to their own code; otherwise LoginActivity is started for
        // MY_CODE, and onActivityResult opens the code screen after a successful login.
        RxViewUtils.aviodDoubleClick(myCode, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (NewApplication.instance.isLogin()) {
                    NewMycodeActivity.start(MipcaActivityCapture.this);
                } else {
                    Intent intent = new Intent(MipcaActivityCapture.this, LoginActivity.class);
                    startActivityForResult(intent, MY_CODE);
                }
            }
        });
    }

    private void initTabLayout() {
        // One tab per string in the array; position i takes its label from the array and its icon
        // from bottomIcons[i].
        bottomNames = getResources().getStringArray(R.array.mipscan);
        tabLayout = findViewById(R.id.tablayout);
        for (int i = 0; i < bottomNames.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(getview(bottomNames[i], bottomIcons[i], i));
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Recorded before the switch so the next scan is decoded for this category even if
                // the switch matches no case.
                tabPosition = tab.getPosition();
                ImageView imageView = tab.getCustomView().findViewById(R.id.iv_tab);
                // A position above 5 leaves the title and icon unchanged but still gets the
                // highlight text colour below.
                switch (tab.getPosition()) {
                    case 0:
                        title.setText(R.string.mip_scan);
                        imageView.setImageResource(R.mipmap.currency_yes);
                        break;
                    case 1:
                        title.setText(R.string.mip_gold_cards);
                        imageView.setImageResource(R.mipmap.gold_card_yes);
                        break;
                    case 2:
                        title.setText(R.string.mip_pay);
                        imageView.setImageResource(R.mipmap.pay_yes);
                        break;
                    case 3:
                        title.setText(R.string.mip_add_friend);
                        imageView.setImageResource(R.mipmap.add_friend_yes);
                        break;
                    case 4:
                        title.setText(R.string.mip_shop);
                        imageView.setImageResource(R.mipmap.shop_yes);
                        break;
                    case 5:
                        title.setText(R.string.mip_terminal);
                        imageView.setImageResource(R.mipmap.terminal_yes);
                        break;
                }
                ((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).setTextColor(getResources().getColor(R.color.c02A8E9));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the unselected icon; for position 0 this replaces the selected icon
                // given at creation.
                ImageView imageView = tab.getCustomView().findViewById(R.id.iv_tab);
                switch (tab.getPosition()) {
                    case 0:
                        imageView.setImageResource(R.mipmap.currency_no);
                        break;
                    case 1:
                        imageView.setImageResource(R.mipmap.gold_card_no);
                        break;
                    case 2:
                        imageView.setImageResource(R.mipmap.pay_no);
                        break;
                    case 3:
                        imageView.setImageResource(R.mipmap.add_friend_no);
                        break;
                    case 4:
                        imageView.setImageResource(R.mipmap.shop_no);
                        break;
                    case 5:
                        imageView.setImageResource(R.mipmap.terminal_no);
                        break;
                }
                ((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).setTextColor(getResources().getColor(R.color.cA4A3A2));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    class CodeLoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            "codeLoginSuccess".equals(intent.getAction());
        }
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.getInstance().unRegister(this);
        // Pairs with registerReceiver in initReceiver; it would throw if the receiver had never
        // been registered.
        unregisterReceiver(codeLoginReceiver);
        super.onDestroy();
    }

    private String getUserId(String targetId) {
        // Returns the text after the last '='; for example "a?userName=abc" gives "abc". With no
        // '=' the index is -1, so the whole string comes back.
        return targetId.substring(targetId.lastIndexOf("=") + 1);
    }

    private void inspectCard(String result) {
        // The result must contain "cardId=", because split[1] throws when the marker is absent;
        // the text after the marker becomes the id query parameter.
        String[] split = result.split("cardId=");
        StringBuilder builder = new StringBuilder();

        builder.append(MyApplication.MALL_GW).append("/hmcsSelfCard/v1/getOther?").append("id=").append(split[1]);
        HttpManager.getInstance().get(builder.toString(), new BaseCallBack<BaseResultBeanObj<BusinessCardEntity>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<BusinessCardEntity> mBusinessCardEntity) {
                // Public status 3 marks the card as private, which shows a toast and closes the
                // scanner; any other status sends the text on to scanResultNest.
                if (mBusinessCardEntity.getResInfo().getSelfCardStatus().getPublicStatus()==3){
                    LogUtils.e("可以查看","------------------------");
                    isReturn=true;
                }else{
                    LogUtils.e("可以查看","------------------------");
                    isReturn=false;
                }
                if (isReturn) {
                    ToastUtils.showShort("私密名片不支持查看~");
                    finish();
                } else {
                    LogUtils.e("走这里");
                    scanResultNest(result);
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
            }
        });
    }

    private void scanResultNest(String result) {
        /**
         * 物流收货地址
         */
        if (logistics != null) {
            // The raw scan goes back under the "result" extra with RESULT_OK, skipping all other
            // decoding.
            Intent intent = new Intent();
            intent.putExtra("result", result);
            setResult(RESULT_OK, intent);
            finish();
        } else if (result.startsWith("http://live.example/live/hmcsliveH5/")) {
            String[] split1 = result.split("liveId=");
            if (split1.length > 1) {
                // Kept in the field so the password dialog's retry can call informationRoom with
                // the same id.
                mLiveId = split1[1];
                mRequestViewModel.getSimpleById(split1[1]);
            }
        } else {
            // All other codes go to the shared decoder together with the current tab, which may
            // start screens whose results arrive in onActivityResult.
            QRCodeResultUtils.INSTNACE.handleDecode(result, MipcaActivityCapture.this, tabPosition);
        }
    }

    String liveType = "";
    String mLiveId = "";
    private String mPwd = "";
    private LivePwdDialog livePwdDialog;
    private RequestViewModel mRequestViewModel = null;
    private Boolean isReturn = false;

    /**
     * Type 0 means the room can be entered. If a live session is already marked open, a finish
     * event is posted first, then ShuTongActivity starts and the scanner closes. Types 1, 2, 3 and
     * 6 show a toast built from liveType; with liveType from type 1, error code 2 shows the
     * video-meeting label followed by the ended message.
     */
    private void getData(int type, LiveDetailDto liveDetailDto) {
        if (type == 0) {
            if (MeetingHelper.INSTANCE.getMShutong()) {
                EventBusUtils.getInstance().post(new SendMessageEvent.mFinishShutong());
            }
            ShuTongActivity.start(MipcaActivityCapture.this, liveDetailDto);
            finish();
        } else if (type == 1) {
            ToastUtils.showShort("该" + liveType + "不存在");
        } else if (type == 2) {
            ToastUtils.showShort(liveType + "已结束！");
        } else if (type == 3) {
            ToastUtils.showShort(liveType + "处于封禁状态中");
        } else if (type == 6) {
            ToastUtils.showShort("您被踢出" + liveType + "，不可在进入");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetScan(EBMsgEvent.RestCanare restCanare) {
        // Lets other screens restart continuous scanning through EventBus without this activity
        // passing through onResume.
        Objects.requireNonNull(getMRemoteView()).resumeContinuouslyScan();
    }




    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the pause from scanResult each time the activity returns to the foreground, for
        // example after a screen started by the decoder closes.
        Objects.requireNonNull(getMRemoteView()).resumeContinuouslyScan();
    }

    public final static String OPEN_CLOUD_CODE = "http://admin.example/apply/addInfoToApp.do?userName=";

    /**
     * 接收跳转业务云
     *
     * @param openCloudCode
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOpenCloudCode(EBMsgEvent.OpenCloud openCloudCode) {
        ChciReqParamHelper.INSTANCE.jumpCloud();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventShowCustomGroup(EBJumpCustomGroupEvent ebJumpCustomGroupEvent) {
        // Delegates to setJumpPage, which navigates and then closes the scanner.
        setJumpPage(ebJumpCustomGroupEvent.getCustomGroupVo());
    }


    /**
     * PC网页登录
     *
     * @param pclogin
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pcLogin(MeetingMsg.pcLogin pclogin) {
        finish();
    }

    /**
     * 上传名片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upCard(CardEvent upCard) {
        finish();
    }


    //扫描跳转本地标识
    public static String FIVE_CODE = "http://api.example/qrCode/unionQrcodeForward?userName=";

    public void setJumpPage(final CustomGroupVo customGroupVo) {
        // Posting to the UI thread lets setJumpPage be called from any thread; finish runs only
        // after the jump has been started.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CustomGroupUtils.startJumGroup(customGroupVo, MipcaActivityCapture.this);
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes come from the screens started while handling a scan. Most branches act
        // only on RESULT_OK and reuse resultString from the last scan.
        switch (requestCode) {
            case 9:
                if (RESULT_OK != resultCode) return;
                // Extracts user ids from the stored scan text and sends a friend request for them.
                QRCodeResultUtils.INSTNACE.addFriend(QRCodeResultUtils.INSTNACE.getUserIds(resultString), this);
                break;
            case 10:
                // This toast appears before the result check, so it shows even when the returning
                // screen was cancelled.
                Toast.makeText(this, "addGroup", Toast.LENGTH_SHORT).show();
                if (RESULT_OK != resultCode) return;
                QRCodeResultUtils.INSTNACE.getGroupDetail(resultString, this);
                break;
            case 13:
                if (RESULT_OK != resultCode) return;
                QRCodeResultUtils.INSTNACE.getPayCodeMsg(resultString, this);
                break;
            case 12:
                if (RESULT_OK != resultCode) return;
                break;
            case 2:
                if (resultCode != RESULT_OK) return;
                // Takes the text after the last '=' of the stored scan and loads that shop data
                // for the current tab.
                String userId = getUserId(resultString);
                QRCodeResultUtils.INSTNACE.shopData(userId, tabPosition, this);
                break;
            case 3:
                if (RESULT_OK != resultCode) return;
                userId = getUserId(resultString);
                QRCodeResultUtils.INSTNACE.addFriend(userId, this);
                break;
            case 6:
                if (RESULT_OK == resultCode) {
                    //对扫描到的跳转
                    Intent intent = new Intent(this, ScanCodeActivity.class);
                    // The stored scan is passed on unchanged as the "url" extra for
                    // ScanCodeActivity to open.
                    intent.putExtra("url", resultString);

                    startActivity(intent);
                }
                break;
            case 11:
                if (RESULT_OK != resultCode) return;
                startActivity(new Intent(this, ExchangeActivity.class));
                break;
            case MY_CODE:
                if (RESULT_OK != resultCode) return;
                NewMycodeActivity.start(this);
                break;
            case 7:
                // Unlike the other cases this ignores resultCode: it needs only returned data,
                // reads the string from the "resultString" extra, and decodes it without a tab
                // position.
                if (data == null) return;
                String scannedString = data.getStringExtra("resultString");

                QRCodeResultUtils.INSTNACE.handleDecode(scannedString, this);

                break;

            case 14:
                Toast.makeText(this, "金卡入云", Toast.LENGTH_SHORT).show();
                switch (resultCode) {
                    case RESULT_OK:
                        // Opens the gold-card web page with the stored scan text and mode 1, but
                        // only on RESULT_OK.
                        GoldCardWebActivity.start(this, resultString, 1);
                        break;
                }
                break;

            case 15:
                if (RESULT_OK!=resultCode) return;
                ChciReqParamHelper.INSTANCE.jumpCloud();
                break;

            case 65535:
                Toast.makeText(this, "支付", Toast.LENGTH_SHORT).show();
                switch (resultCode) {
                    case RESULT_OK:
                        if (data != null) {
                            // Forwards the returned "code" (0 when missing) and "resInfo" extras
                            // to PayCodeUtils; a null Intent skips this step.
                            PayCodeUtils.star(this, data.getIntExtra("code", 0), data.getStringExtra("resInfo"), null, -1, "");
                        }
                        break;
                }
                break;

        }
    }


    private void cantRcognition() {
        // Shows a modal notice whose single button only dismisses it; scanning state is left
        // unchanged.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("未发现二维码");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();

    }


    /**
     * Builds one tab view with a label and an icon; position 0 gets the highlight colour and the
     * others get grey, matching the colours the tab listener later sets.
     */
    private View getview(String name, int image, int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.scan_bottom_layout, null);
        TextView textView = view.findViewById(R.id.tv_tab);
        if (position == 0) {
            textView.setTextColor(getResources().getColor(R.color.c02A8E9));
        } else {
            textView.setTextColor(getResources().getColor(R.color.cA4A3A2));
        }
        ImageView imageView = view.findViewById(R.id.iv_tab);
        textView.setText(name);
        imageView.setImageResource(image);
        return view;
    }
}
