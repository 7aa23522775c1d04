/*
 * Drives a personal-center grid of feature items, where every item is an int code that the static
 * setImageView turns into an icon and setItemClick turns into an action. An action can open an
 * activity, ask a server or presenter first and then branch on the answer, or show one of two
 * reusable permission dialogs. Whether OA screens open depends on three flags, whetherOaNet,
 * whetherOA and whetherChci. They are filled either by getOaAndChciStatus from server answers or
 * by the five-argument setItemClick from its caller. Build the object with its host Activity, fill
 * the flags before OA items are tapped, and call release when the host goes away.
 */
package com.belviro.android.news.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.view.BigMallActivity;
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.chci.openchci.persenter.AdbLisner;
import com.belviro.android.chci.openchci.persenter.ChciStatusLisner;
import com.belviro.android.chci.openchci.persenter.ChciStatusPresenter;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PointStatusEntity;
import com.belviro.android.common.entity.QrTypeEntity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.CertificationUtils;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.data.bean.hmt.CertificateVo;
import com.belviro.android.data.storemonitor.ModuleChangePopBean;
import com.belviro.android.data.storemonitor.ModuleChangeVo;
import com.belviro.android.hmt.activity.PayQcCodeActivity;
import com.belviro.android.hmt.activity.Settings;
import com.belviro.android.hmt.live.ProjectionScreenActivity;
import com.belviro.android.hmt.presenter.CashPresenters;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.android.mall.tool.SellerInfoUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mallnew.presenter.MallNewPresenter;
import com.belviro.android.news.activity.AdBannerActivity;
import com.belviro.android.news.activity.ChessWebActivity;
import com.belviro.android.news.activity.DataTrafficCheckActivity;
import com.belviro.android.mallnew.view.MallBdActivity;
import com.belviro.android.news.activity.ExampleWebActivity;
import com.belviro.android.news.activity.HelpCenterActivity;
import com.belviro.android.news.activity.InformationAcquisitionActivity;
import com.belviro.android.news.activity.OperationActivity;
import com.belviro.android.news.activity.ShareDigitalCopyrightActivity;
import com.belviro.android.news.entity.AuthenticationEntity;
import com.belviro.android.news.entity.ChciStates;
import com.belviro.android.news.entity.ExampleVo;
import com.belviro.android.news.entity.UserHomeSetting;
import com.belviro.android.news.presenter.MyCenterPresenter;
import com.belviro.android.news.view.AdbTerminalDialog;
import com.belviro.android.news.view.AssistanceCabinetActivity;
import com.belviro.android.news.view.MyCenterView;
import com.belviro.android.oa.activity.BankCardListActivity;
import com.belviro.android.oa.activity.OpenOaActivity;
import com.belviro.android.oa.entity.OAUserEntitys;
import com.belviro.android.oa.listener.StringResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.oa.view.TerminalDialog;
import com.belviro.android.river_monitoring.RiverMonitoringCheckActivity;
import com.belviro.android.seller.entity.SwitchUserEntity;
import com.belviro.android.storemonitor.CollectListActivity;
import com.belviro.android.storemonitor.bean.AssistanceUtils;
import com.belviro.android.storemonitor.bean.SupplierUser;
import com.belviro.android.storemonitor.view.ControlPanelActivity;
import com.belviro.android.storemonitor.view.IoTActivity;
import com.belviro.collect_library.comm.entity.oa.OAUser;
import com.belviro.collect_library.comm.entity.oa.PunchStartReceiveEntity;
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity;
import com.belviro.collect_library.oa.view.CompanyInfoActivity;
import com.belviro.collect_library.oa.view.OAHomeActivity;
import com.belviro.collect_library.oa.view.OaCheckActivity;
import com.belviro.collect_library.oa.view.PunchActivity;
import com.belviro.collect_library.oa.view.PunchCompleteActivity;
import com.belviro.collect_library.oa.view.PunchWeekendActivity;
import com.belviro.kotlin.buscard.ui.BusCardMainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the listener for the status presenter, for sharing results and for both terminal
 * dialogs, so the presenter's callbacks, share results and button taps all land back in this
 * object.
 */
public class MycenterSetImageUtils implements ChciStatusLisner, PlatformActionListener, AdbTerminalDialog.TerminalsLisner, TerminalDialog.TerminalLisner {

    /**
     * Item-type codes read by both switches below. They are not contiguous and not in numeric
     * order (34 to 37 come before 25 to 33), so any new code must get an unused value, because a
     * duplicate case label in either switch will not compile.
     */
    public static final int CLOUD_TREMINAL = 0;//云终端
    public static final int INVITATION = 1;//邀请
    public static final int ADVERTISMENT = 2;//广告
    public static final int RECHARGE = 3;//充值提现
    public static final int BANK_CARD = 4;//银行卡管理
    public static final int CHECK_WORK_ATTENDANCE = 5;//考勤打卡
    public static final int APPROVAL = 6;//审批
    public static final int JOURNAL = 7;//日志
    public static final int BUSINESS_CARD = 8;//名片
    public static final int SETTIN = 9;//设置
    public static final int MORE = 10;//更多
    public static final int BASIC_DATA = 11;//基础资料
    public static final int MY_STYLE = 12;//我的作品
    public static final int PUBLISH_ARTICLES = 13;//发表文章
    public static final int CASH_WITHDRAWAL = 14;//提现申请
    public static final int QR_CODE = 15;//我的二维码
    public static final int I369 = 16;
    public static final int BUYER = 17;//我是买家
    public static final int SELLER = 18;//我是卖家
    public static final int MAIL_LIST = 19;//通讯录
    public static final int WELFARE = 20;//公司福利
    public static final int BRIEF = 21;//公司简介
    public static final int MYCENTER_SYSTEM = 22;//Oa系统
    public static final int EXAMPLE = 23;//优惠商城
    public static final int INFORMATION_ACQUISITION = 37;//信息采集
    public static final int DATA_TRAFFIC = 34;//流量
    public static final int DATA_CHESS = 35;//中国象棋
    public static final int DATA_MANAGE = 36;//图库

    public static final int BUSINESS_CIRCLE = 25;//大商圈
    public static final int TASK = 26;//任务首页
    public static final int LOOK_HOUSE_SHOP = 27;//看房看铺
    public static final int DIGITAL_VILLAGE = 28;//数字小渔村
    public static final int BRIGHT_KITCHEN = 29;//阳光厨房
    public static final int ZUNZHEITEM_RECORDSCREEN = 30;//助者客中屏幕录制
    public static final int MAILBOX = 31;//助者客邮箱
    public static final int HELP = 32;//帮助中心
    public static final int CONTROL_PANEL = 33;//中控面板
    public static final int IOT = 38;//物联网
    public static final int JOB = 39;//人工智能
    public static final int RIVER = 40;//数字河长

    public static final int BANGFU = 41;//帮厕
    public static final int EMERGENCY_HEALTH = 42; //应急健康行
    public static final int DIGITAL_COPYRIGHT = 43; //数字版权
    public static final int DIGITAL_COPYRIGHT_COMMUNITY = 44; //数字版权——数字市政

    public static final int ZUNZHEITEM_IOT_PARK = 45; //园区物联网
    public static final int ZUNZHEITEM_IOT_SCHOOL = 46; //学校物联网
    public static final int ZUNZHEITEM_IOT_HOSPITAL = 47; //医院物联网

    public static final int DEVICE_MANAGE = 666;//终端设备管理

    private View parentView;
    /**
     * Kept as an Activity, not a plain Context, because onError needs runOnUiThread and every
     * navigation here starts from it.
     */
    private Activity context;

    /**
     * One progress dialog shared by several asynchronous flows; each flow shows it before its
     * request and closes it in its own callback.
     */
    private SFProgrssDialog sfProgrssDialog;
    private AdbTerminalDialog adbTerminalDialog;
    private TerminalDialog terminalDialog;
    private ChciStatusPresenter chciStatusPresenter;
    /**
     * Chooses what TerLis does when the terminal dialog button is tapped: showTerminal sets it to
     * true, so the tap jumps to the cloud terminal, and showCloud sets it to false, so the tap
     * opens OA activation.
     */
    private boolean ciOroa;
    /**
     * Opened with ACTION_VIEW by the MAILBOX item, so it goes to whichever installed app handles
     * that link.
     */
    public static final String MAILBOX_UR = "https://mail.cloudportal.example";
    /**
     * True only when the OA query answered with state 0.
     */
    private boolean whetherOA;
    /**
     * True only when the chci query answered with state 0.
     */
    private boolean whetherChci;
    /**
     * Becomes true once any OA answer arrives, whatever its state, so starOa can tell "no answer
     * yet" apart from "OA not opened"; all three flags start false.
     */
    public boolean whetherOaNet;
    /**
     * Stays null until getOaAndChciStatus runs, which is why release checks it before detaching.
     */
    private MyCenterPresenter myCenterPresenter;
    /**
     * Scheme types 23 to 26 found in the latest getByAreaLayer response; rebuilt on every
     * response.
     */
    private List<Integer> mValidTypeList = new ArrayList<>();

    public MycenterSetImageUtils(Activity context, View parentView) {
        this.parentView = parentView;
        this.context = context;
        // The presenter is given this object as its ChciStatusLisner, so its callbacks, such as
        // hideProgress, come back here.
        chciStatusPresenter = new ChciStatusPresenter(context, this);
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(context);

        // The button of this dialog calls back into terminalRights.
        adbTerminalDialog = new AdbTerminalDialog(context);
        adbTerminalDialog.setTerminalsLisner(this);

        // The button of this dialog calls back into TerLis; showCloud and showTerminal both refill
        // this one instance before showing it.
        terminalDialog = new TerminalDialog(context);
        terminalDialog.setTerminalLisner(this);
    }


    //释放
    public void release() {
        // Closes the shared progress dialog through its own hide method, in case a request is
        // still pending.
        if (sfProgrssDialog != null) {
            sfProgrssDialog.hideCustomProgressDialog();
        }
        // Each dialog is dismissed only if it is currently showing.
        if (adbTerminalDialog != null && adbTerminalDialog.isShowing()) {
            adbTerminalDialog.dismiss();
        }
        if (terminalDialog != null && terminalDialog.isShowing()) {
            terminalDialog.dismiss();
        }
        // Detaching lets the presenter stop delivering oaData and chciData to a view whose host is
        // gone.
        if (myCenterPresenter != null) {
            myCenterPresenter.detachView();
        }
    }

    /**
     * 初始化oa和终端数据
     */
    public void getOaAndChciStatus() {
        // Each call builds a new presenter whose view only records the OA and chci answers in the
        // flags; the progress, error and data callbacks it does not need are left empty.
        myCenterPresenter = new MyCenterPresenter(new MyCenterView() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void showError() {

            }

            @Override
            public void oaData(OAUserEntitys oaUser) {
                // State 0 means OA is opened; the OA user is then stored on the application object
                // for the OA screens opened later.
                if (oaUser.getState() == 0) {
                    whetherOA = true;
                    OAUser user = oaUser.getResInfo().getOaUser();
                    NewApplication.instance.setOaUser(user);
                } else {
                    whetherOA = false;
                }
                // Set on every answer, even a failing state, so starOa stops showing the network
                // toast once any reply has come in.
                whetherOaNet = true;

            }

            @Override
            public void chciData(ChciStates chciStates) {
                // Only state 0 counts as opened; any other state clears the flag again.
                if (chciStates.getState() == 0) {
                    whetherChci = true;
                } else {
                    whetherChci = false;
                }
            }

            @Override
            public void moneyData(PointStatusEntity moneyDatas) {

            }

            @Override
            public void hongLiData(AuthenticationEntity authenticationEntity) {

            }

            @Override
            public void getExample(ExampleVo exampleVo) {

            }
        });
        // The two requests go out back to back, and their answers may arrive in either order; each
        // answer sets only its own flag.
        myCenterPresenter.getOa();
        myCenterPresenter.getChci();

    }

    /**
     * Static, so callers can set icons without an instance. A code with no case leaves the
     * ImageView unchanged because there is no default branch; for example setImageView(view, 15)
     * matches QR_CODE and sets mycenter_qr_code.
     */
    public static void setImageView(ImageView imageView, int itemTypes) {
        switch (itemTypes) {
            case CLOUD_TREMINAL:
                imageView.setImageResource(R.mipmap.mycenter_terminal);
                break;
            case INVITATION:
                imageView.setImageResource(R.mipmap.mycenter_lnvitation);
                break;
            case RECHARGE:
                imageView.setImageResource(R.mipmap.mycenter_recharge);
                break;
            case ADVERTISMENT:
                imageView.setImageResource(R.mipmap.mycenter_advertisement);
                break;
            case BANK_CARD:
                imageView.setImageResource(R.mipmap.mycenter_bank);
                break;
            case CHECK_WORK_ATTENDANCE:
                imageView.setImageResource(R.mipmap.mycenter_attendance);
                break;
            case QR_CODE:
                imageView.setImageResource(R.mipmap.mycenter_qr_code);
                break;
            case PUBLISH_ARTICLES:
                imageView.setImageResource(R.mipmap.mycenter_publish_articles);
                break;
            case MY_STYLE:
                imageView.setImageResource(R.mipmap.mycenter_my_style);
                break;
            case BASIC_DATA:
                imageView.setImageResource(R.mipmap.mycenter_basic_data);
                break;
            case MORE:
                imageView.setImageResource(R.mipmap.mycenter_new_more);
                break;
            case SETTIN:
                imageView.setImageResource(R.mipmap.mycenter_set);
                break;
            case BUSINESS_CARD:
                imageView.setImageResource(R.mipmap.mycenter_business_card);
                break;
            case JOURNAL:
                imageView.setImageResource(R.mipmap.mycenter_log);
                break;
            case APPROVAL:
                imageView.setImageResource(R.mipmap.mycenter_approval);
                break;
            case CASH_WITHDRAWAL:
                imageView.setImageResource(R.mipmap.mycenter_cash_withdrawal);
                break;
            case I369:
                imageView.setImageResource(R.mipmap.mycenter_369);
                break;
            case BUYER:
                imageView.setImageResource(R.mipmap.mycenter_buyer);
                break;
            case SELLER:
                imageView.setImageResource(R.mipmap.mycenter_seller);
                break;
            case MAIL_LIST:
                imageView.setImageResource(R.mipmap.mycenter_mail_list);
                break;
            case WELFARE:
                imageView.setImageResource(R.mipmap.mycenter_welfare);
                break;
            case BRIEF:
                imageView.setImageResource(R.mipmap.mycenter_brief);
                break;
            case MYCENTER_SYSTEM:
                imageView.setImageResource(R.mipmap.mycenter_system);
                break;
            case EXAMPLE:
                imageView.setImageResource(R.mipmap.image_example);
                break;
            case BUSINESS_CIRCLE:
                imageView.setImageResource(R.mipmap.icon_business_circle);
                break;
            case TASK:
                imageView.setImageResource(R.mipmap.mycenter_task);
                break;
            case LOOK_HOUSE_SHOP:
                imageView.setImageResource(R.mipmap.mycenter_look_house_shop);
                break;
            case DIGITAL_VILLAGE:
                imageView.setImageResource(R.mipmap.ic_a_dv);
                break;
            case BRIGHT_KITCHEN:
                imageView.setImageResource(R.mipmap.ic_a_fcl);
                break;
            case ZUNZHEITEM_RECORDSCREEN:
                imageView.setImageResource(R.mipmap.icon_zunzheitem_recordscreen);
                break;
            case MAILBOX:
                imageView.setImageResource(R.mipmap.icon_mailbox);
                break;
            case HELP:
                imageView.setImageResource(R.mipmap.icon_help);
                break;
            case CONTROL_PANEL:
                imageView.setImageResource(R.mipmap.icon_help);
                break;
            case DATA_TRAFFIC:
                imageView.setImageResource(R.mipmap.ic_data_traffics);
                break;
            case DATA_CHESS:
                imageView.setImageResource(R.mipmap.ic_data_chess);
                break;
            case DATA_MANAGE:
                imageView.setImageResource(R.mipmap.ic_data_chess_manage);
                break;
            case INFORMATION_ACQUISITION:
                imageView.setImageResource(R.mipmap.mycenter_info_ac);
                break;
            case IOT:
                imageView.setImageResource(R.mipmap.ic_iot_more);
                break;
            case RIVER:
                imageView.setImageResource(R.mipmap.ic_rm);
                break;
            case BANGFU:
                imageView.setImageResource(R.mipmap.ic_cabinet);
                break;
            case EMERGENCY_HEALTH:
                imageView.setImageResource(R.mipmap.ic_emergency_health_my);
                break;
            case DIGITAL_COPYRIGHT:
                imageView.setImageResource(R.mipmap.ic_digital_copyright);
                break;
            case DIGITAL_COPYRIGHT_COMMUNITY:
                imageView.setImageResource(R.mipmap.ic_iot_community);
                break;
            case ZUNZHEITEM_IOT_PARK:
                imageView.setImageResource(R.mipmap.ic_iot_park);
                break;
            case ZUNZHEITEM_IOT_SCHOOL:
                imageView.setImageResource(R.mipmap.ic_iot_school);
                break;
            case ZUNZHEITEM_IOT_HOSPITAL:
                imageView.setImageResource(R.mipmap.ic_iot_hospital);
                break;
        }

    }

    public void setItemClick(int itemTypes) {
        // Taps that come within 500 ms of the previous one are dropped before any routing.
        if (RxViewUtils.isFastDoubleClick(500)) {
            return;
        }
        // Some codes open a screen directly. Others first go through a check: starOa for the OA
        // group, whetherSeller, checkState, getByAreaLayer, certification, or a presenter call.
        switch (itemTypes) {
            case CLOUD_TREMINAL:
                ChciReqParamHelper.INSTANCE.jumpCloud();
                break;
            case INVITATION:
                getQrType();
                break;
            case RECHARGE:
                break;
            case ADVERTISMENT:
                AdBannerActivity.start(context);
                break;
            // These eight OA codes all go through starOa, which enforces the OA and chci flags
            // before opening anything.
            case JOURNAL:
            case CHECK_WORK_ATTENDANCE:
            case WELFARE:
            case APPROVAL:
            case BRIEF:
            case MAIL_LIST:
            case MYCENTER_SYSTEM:
            case TASK:
                starOa(itemTypes);
                break;
            case BANK_CARD:
                context.startActivity(new Intent(context, BankCardListActivity.class));
                break;
            case I369:
                MainMarketActivity.start(context);
                break;

            case BUYER:
                MainMarketActivity.startToBuyer(context);
                break;
            case EXAMPLE:
                ExampleWebActivity.start(context);
                break;
            case MORE:
                // The three status flags travel as extras, so the next screen sees the same state
                // this object holds.
                Intent intent = new Intent(context, OperationActivity.class);
                intent.putExtra("whetherChci", whetherChci);
                intent.putExtra("whetherOA", whetherOA);
                intent.putExtra("whetherOaNet", whetherOaNet);
                context.startActivity(intent);
                break;
            case SETTIN:
                toSet();
                break;
            case BUSINESS_CARD:
                BusCardMainActivity.start(context);
                break;
            case BUSINESS_CIRCLE:
                // Records this class's name as the previous page key before opening the big mall
                // screen.
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(MycenterSetImageUtils.class.getName());
                BigMallActivity.start(context);
                break;
            case QR_CODE:
                // QR_CODE makes a second check with a 1000 ms window before it asks for the seller
                // status.
                if (RxViewUtils.isFastDoubleClick(1000)) return;
                whetherSeller(QR_CODE);
                break;
            case DIGITAL_VILLAGE:
                // Each of these three items shows the dialog and then calls the presenter with its
                // own fixed code; the dialog is closed later through hideProgress.
                sfProgrssDialog.show();
                chciStatusPresenter.lookHouseShopNoLimit(22);
                break;
            case LOOK_HOUSE_SHOP:
                sfProgrssDialog.show();
                chciStatusPresenter.lookHouseShopNoLimit(11);
                break;
            case BRIGHT_KITCHEN:
                sfProgrssDialog.show();
                chciStatusPresenter.lookHouseShopNoLimit(31);
                break;
            case ZUNZHEITEM_RECORDSCREEN:
                ProjectionScreenActivity.start(context);
                break;
            case MAILBOX:
                // The mailbox address is handed to the system as a view intent, not to an in-app
                // screen.
                Uri uri = Uri.parse(MAILBOX_UR);
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent1);
                break;
            case HELP:
                HelpCenterActivity.start(context);
                break;
            case CONTROL_PANEL:
                ControlPanelActivity.start(context);
                break;
            case DATA_TRAFFIC:
                DataTrafficCheckActivity.Companion.start(context);
                break;
            case PUBLISH_ARTICLES:
                // These three items pass their own constant values to jumpChciWebFunc: 13, 12 and
                // 11.
                ChciReqParamHelper.INSTANCE.jumpChciWebFunc(13);
                break;
            case MY_STYLE:
                ChciReqParamHelper.INSTANCE.jumpChciWebFunc(12);
                break;
            case BASIC_DATA:
                ChciReqParamHelper.INSTANCE.jumpChciWebFunc(11);
                break;
            case CASH_WITHDRAWAL:
                // The callback holds the Activity only weakly, so a slow certification does not
                // keep a finished Activity alive.
                CertificationUtils.doCertification(new CertificationCallBack(context), false);
                break;
            case DATA_CHESS:
                // Opens a fixed web page inside ChessWebActivity.
                ChessWebActivity.start(context, "http://chess.games.example/pages/index/index");
                break;
            case DATA_MANAGE:
                // DATA_MANAGE opens InformationAcquisitionActivity, while the
                // INFORMATION_ACQUISITION code goes through the collect permission check below.
                InformationAcquisitionActivity.start(context);
                break;
            case INFORMATION_ACQUISITION:
                // true means the collect list opens as soon as the permission answer arrives.
                checkState(true);
                break;
            case IOT:
                IoTActivity.start(context);
                break;
            case SELLER:
                whetherSeller(SELLER);
                break;
            case JOB:
                break;
            case RIVER:
                RiverMonitoringCheckActivity.Companion.start(context);
                break;
            case BANGFU:
                // Access needs a stored user with at least one entry in createNames; a null user,
                // a null list and an empty list all end in the same no-permission toast.
                AssistanceUtils assistanceUtils = new AssistanceUtils();
                SupplierUser user = assistanceUtils.getUser();
                if (user != null) {
                    if (user.getCreateNames() != null && user.getCreateNames().size() > 0) {
                        AssistanceCabinetActivity.start(context);
                    } else {
                        ToastUtils.showShort("暂无权限");
                    }

                } else {
                    ToastUtils.showShort("暂无权限");
                }
                break;
            case EMERGENCY_HEALTH:
                // The emergency help screen, the one the home ring opens under the same icon.
                Intent intent2 = new Intent(context, MallBdActivity.class);
                context.startActivity(intent2);
                break;

            case DIGITAL_COPYRIGHT:
                ShareDigitalCopyrightActivity.start(context, "http://copyright.portal.example/");
                break;

            case DIGITAL_COPYRIGHT_COMMUNITY:
                // The four items pass indexes 0 to 3 to getByAreaLayer, which turns them into
                // scheme types 23 to 26.
                getByAreaLayer(0);
                break;

            case ZUNZHEITEM_IOT_PARK:
                getByAreaLayer(1);
                break;

            case ZUNZHEITEM_IOT_SCHOOL:
                getByAreaLayer(2);
                break;

            case ZUNZHEITEM_IOT_HOSPITAL:
                getByAreaLayer(3);
                break;
        }
    }

    /**
     * 跳转到采集
     *
     * @param toJump
     */
    private void checkState(boolean toJump) {
        // Refreshes hasPermission from the server. When toJump is true it goes on to startCollect
        // after a success, or shows the failure message after a failure; when toJump is false it
        // only updates the flag.
        MallNewPresenter.collectState(new StringResponseListener() {
            @Override
            public void onSuccess(String result) {
                // Only the exact string "1" grants permission; any other answer clears the flag.
                hasPermission = result.equals("1");
                if (toJump) {
                    startCollect();
                }
            }

            @Override
            public void onFail(Object message) {
                // A failed request always revokes the permission, so the collect list cannot open
                // on an old answer.
                hasPermission = false;
                if (toJump) {
                    ToastUtils.showShort((String) message);
                }
            }
        });
    }

    /**
     * Holds the latest checkState answer; it starts false and keeps its last value between calls.
     */
    boolean hasPermission = false;

    private void startCollect() {
        // Reads the flag that checkState has just set; the "TYPE" extra is always false from here.
        if (hasPermission) {
            Intent intent = new Intent(context, CollectListActivity.class);
            intent.putExtra("TYPE", false);
            context.startActivity(intent);
        } else {
            ToastTools.show("暂无权限");
        }
    }

    public void setItemClick(BaseQuickAdapter adapter, int position, boolean whetherOA, boolean whetherChci, boolean whetherOaNet) {
        // The caller's flags overwrite the stored ones first, so starOa and the MORE item both
        // work from the caller's view of the status.
        this.whetherChci = whetherChci;
        this.whetherOA = whetherOA;
        this.whetherOaNet = whetherOaNet;
        // The adapter data must hold UserHomeSetting items and position must be inside that list,
        // otherwise the cast or get throws.
        UserHomeSetting setting = (UserHomeSetting) adapter.getData().get(position);
        setItemClick(setting.getItemTypes());
    }


    /*
 * 隐藏加载动画
 * */
    @Override
    public void hideProgress() {
        // Closes the shared progress dialog. In this class this is the only place that closes the
        // dialog opened before the lookHouseShopNoLimit calls in setItemClick, apart from release.
        sfProgrssDialog.dismiss();
    }

    /**
     * 获取二维码类型
     */
    private void getQrType() {
        // The dialog is closed in both callbacks, so it cannot stay open after a failure.
        sfProgrssDialog.show();
        Map map = new HashMap<>();
        // Sends the current user's id as userName; this assumes a logged-in user is present on the
        // application object.
        map.put("userName", NewApplication.instance.getHmtUser().getUserid());
        HttpManager.getInstance().post(MyApplication.MALL_HOST + "/lottery/spread", map, new BaseCallBack<QrTypeEntity>() {
            @Override
            public void onFailure(int code, Exception e) {
                sfProgrssDialog.dismiss();
                ToastTools.show(context);
            }

            @Override
            public void onSuccess(QrTypeEntity qrTypeEntity) {
                sfProgrssDialog.dismiss();
                // State 0 moves on to sharing; any other state shows the server's stateInfo text.
                if (qrTypeEntity.getState() == 0) {
                    QrTypeEntity.ResInfoBean resInfo = qrTypeEntity.getResInfo();
                    toShare(resInfo);

                } else {
                    ToastTools.show(qrTypeEntity.getStateInfo());
                }

            }
        });
    }

    /**
     * Fetches the scheme groups the current user may see and opens one of four modules only if its
     * scheme type is present. moduleChangeType 0, 1, 2 and 3 need types 23, 24, 25 and 26; for
     * example index 2 asks the presenter for 25 only when a groupType-2 group lists type 25.
     */
    private void getByAreaLayer(int moduleChangeType) {
        sfProgrssDialog.show();
        Map map = new HashMap<>();
        // The login name, the user id and the ticket key in the query string all come from the
        // application object, so a logged-in session is assumed.
        map.put("loginUserName", NewApplication.instance.getLoginUserName());
        map.put("userName", NewApplication.instance.getHmtUser().getUserid());

        HttpManager.getInstance().get(
                "https://gw.cloudportal.example/hmcsDevice/v3/scheme/listSchemeGroup?SSOID=" + NewApplication.instance.getTicketKey(),
                map,
                new BaseCallBack<Object>() {

                    @Override
                    public void onFailure(int code, Exception e) {
                        // A failed request only closes the dialog and writes a log line; no
                        // message is shown.
                        sfProgrssDialog.dismiss();
                        LogUtils.e("getByAreaLayer", "1111111111111111111111");
                    }

                    @Override
                    public void onSuccess(Object response) {
                        sfProgrssDialog.dismiss();
                        // A null body counts as "no data" and never reaches the parser.
                        if (response == null) {
                            ToastUtils.showLong("暂无数据");
                        } else {
                            LogUtils.e("getByAreaLayer", response);
                            try {
                                // The body is parsed from its string form, so the callback type
                                // stays Object.
                                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                                JSONArray result = jsonObject.getJSONArray("result");
                                List<ModuleChangePopBean> dataList = new ArrayList<>();
                                for (int i = 0; i < result.length(); i++) {
                                    JSONObject mGroupObject = result.getJSONObject(i);
                                    ModuleChangePopBean groupBean = new ModuleChangePopBean();
                                    // getInt, getString and getJSONArray throw on any missing key.
                                    // That happens before any permission decision, so one
                                    // malformed group aborts the whole response into the catch
                                    // below.
                                    groupBean.setGroupType(mGroupObject.getInt("groupType"));
                                    groupBean.setGroupName(mGroupObject.getString("groupName"));
                                    JSONArray mSchemesArray = mGroupObject.getJSONArray("schemes");
                                    List<ModuleChangeVo> schemesLists = new ArrayList<>();
                                    for (int j = 0; j < mSchemesArray.length(); j++) {
                                        JSONObject mSchemesObject = mSchemesArray.getJSONObject(j);
                                        ModuleChangeVo moduleVo = new ModuleChangeVo();
                                        moduleVo.setType(mSchemesObject.getInt("type"));
                                        schemesLists.add(moduleVo);
                                    }
                                    groupBean.setSchemes(schemesLists);
                                    dataList.add(groupBean);
                                }

                                // The valid-type list is rebuilt before the index check, so the
                                // decision uses only this response.
                                initValidTypeList(dataList);

                                // The dialog is already closed here, so these presenter calls run
                                // without it.
                                if (moduleChangeType == 0) {
                                    if (mValidTypeList.contains(23)) {
                                        chciStatusPresenter.lookHouseShopNoLimit(23);
                                    } else {
                                        ToastUtils.showLong("暂无权限");
                                    }
                                } else if (moduleChangeType == 1) {
                                    if (mValidTypeList.contains(24)) {
                                        chciStatusPresenter.lookHouseShopNoLimit(24);
                                    } else {
                                        ToastUtils.showLong("暂无权限");
                                    }
                                } else if (moduleChangeType == 2) {
                                    if (mValidTypeList.contains(25)) {
                                        chciStatusPresenter.lookHouseShopNoLimit(25);
                                    } else {
                                        ToastUtils.showLong("暂无权限");
                                    }
                                } else if (moduleChangeType == 3) {
                                    if (mValidTypeList.contains(26)) {
                                        chciStatusPresenter.lookHouseShopNoLimit(26);
                                    } else {
                                        ToastUtils.showLong("暂无权限");
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showLong("数据解析异常");
                            }
                        }

                    }

                }
        );

    }

    private void initValidTypeList(List<ModuleChangePopBean> dataList) {
        // Cleared first so types from an earlier response can never grant access now, including
        // when the new list is null or empty.
        mValidTypeList.clear();
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        for (ModuleChangePopBean groupBean : dataList) {
            // Only groupType 2 groups count, and only the scheme types 23 to 26 are kept. For
            // example, groups {1:[23]} and {2:[24,30]} leave the list as [24].
            if (groupBean.getGroupType() != 2) {
                continue;
            }
            List<ModuleChangeVo> schemes = groupBean.getSchemes();
            if (schemes == null) {
                continue;
            }
            for (ModuleChangeVo changeVo : schemes) {
                int type = changeVo.getType();
                if (type == 23 || type == 24 || type == 25 || type == 26) {
                    // A type listed twice is added twice, which does not change the contains
                    // checks above.
                    mValidTypeList.add(type);
                }
            }
        }
    }

    private void getOaType(int oaType) {
        // Starts CompanyInfoActivity with the given page type as the "type" extra.
        Intent intent = new Intent(context, CompanyInfoActivity.class);
        intent.putExtra("type", oaType);
        context.startActivity(intent);
    }


    /**
     * 分享二维码
     *
     * @param resInfo
     */
    private void toShare(QrTypeEntity.ResInfoBean resInfo) {
        StringBuilder sb = new StringBuilder();
        String url;
        // Writing the constant first means a null type falls into the else branch instead of
        // throwing.
        if ("SCAN".equals(resInfo.getType())) {
            url = MyApplication.LOGIN_HOST + "/img/share_chip.png";
            sb.append("入祥云 人高远").append("\n").append("集折扣、卡券、积分、兑奖、赠品、公益于一体的惠民工程");
        } else {
            String storeImage = resInfo.getStoreImage();
            String activityName = resInfo.getTitle();
            sb.append("活动时间：").append(resInfo.getActivityDate()).append("\n").append("主办方：").append(resInfo.getStoreName());
        }

        // The share link always comes from the response, whatever the type branch did.
        ShareTools.ShareUrlModel model = new ShareTools.ShareUrlModel("path",
                "pic");
        model.setUrl(resInfo.getLink());

        // Passes this object as the platform listener, so share results arrive in onComplete,
        // onError and onCancel; the text shown comes from resInfo.getMsg().
        NewShareTools.newInstance(model, this, context, resInfo.getMsg());
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(final Platform platform, int i, final Throwable throwable) {
        // The toast is posted with runOnUiThread, so the thread this callback runs on does not
        // matter.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String message = throwable.getMessage();
                // Three client errors are matched by the simple name of the exception class, while
                // the fourth is matched by the message text; any other share error shows nothing.
                String packageName = throwable.getClass().getSimpleName();
                if ("WechatClientNotExistException".equals(packageName)
                        || "WechatTimelineNotSupportedException".equals(packageName)
                        || "WechatFavoriteNotSupportedException".equals(packageName)) {
                    ToastTools.showShort("您尚未安装微信客户端");
                } else if ("QQClientNotExistException".equals(message)) {
                    ToastTools.showShort("您尚未安装QQ客户端");
                }
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    /**
     * 跳转到adb助手
     */
    public void getAdb() {
        // adbTrue leads to starAdb. adbFalse shows the adb dialog, whose button comes back through
        // terminalRights.
        ChciReqParamHelper.INSTANCE.getAdbStatus(new AdbLisner() {
            @Override
            public void adbTrue() {

                starAdb();
            }

            @Override
            public void adbFalse() {
                adbTerminalDialog.show();
            }

        });

    }

    /**
     * adb授权管理
     */
    @Override
    public void terminalRights() {
        // The dialog is closed before the jump, so it is not left over the next screen.
        adbTerminalDialog.dismiss();
        ChciReqParamHelper.INSTANCE.jumpCloud();
    }


    private void starAdb() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // The ticket key is appended as the ticket query parameter; the intent is then handled by
        // whichever app opens that link.
        String url = "https://app.cloudportal.example?ticket=" + NewApplication.instance.getTicketKey();
        Uri errorAdb = Uri.parse(url);
        intent.setData(errorAdb);
        context.startActivity(intent);

    }

    private void toSet() {
        Intent intent = new Intent(context, Settings.class);
        // The user's nickname travels under the "userName" extra.
        intent.putExtra("userName", NewApplication.instance.getHmtUserNickName());
        context.startActivity(intent);
    }

    @Override
    public void TerLis() {
        // ciOroa holds whichever dialog was shown last, so the same button leads to two different
        // places.
        if (ciOroa) {
            ChciReqParamHelper.INSTANCE.jumpCloud();
        } else {
            // 跳转到 oa授权
            context.startActivity(new Intent(context, OpenOaActivity.class));
        }
        // Dismissed after the navigation starts, whichever branch ran.
        terminalDialog.dismiss();
    }

    /**
     * 开通云端弹窗
     */
    private void showCloud() {
        // Set before show() so that a tap on the button opens OA activation; the third content
        // line is hidden for this variant.
        ciOroa = false;
        terminalDialog.tvDialogTitle.setText(context.getText(R.string.mycenter_oa_title));
        terminalDialog.tvDialogContent1.setText(context.getText(R.string.mycenter_content));
        terminalDialog.tvDialogContent2.setText(context.getText(R.string.mycenter_oa_content));
        terminalDialog.tvDialogContent3.setVisibility(View.GONE);
        terminalDialog.tvTerminal.setText(context.getText(R.string.mycenter_oa_btn));
        terminalDialog.show();
    }

    /**
     * 开放权限弹窗
     */
    private void showTerminal() {
        // This variant sets the flag to true, so a tap on the button jumps to the cloud terminal.
        ciOroa = true;
        terminalDialog.tvDialogTitle.setText(context.getText(R.string.mycenter_chci_title));
        terminalDialog.tvDialogContent1.setText(context.getText(R.string.mycenter_content));
        terminalDialog.tvDialogContent2.setText(context.getText(R.string.mycenter_chci_content1));
        terminalDialog.tvDialogContent3.setText(context.getText(R.string.mycenter_chci_contet2));
        // Made visible again because showCloud may have hidden it on the same reused dialog.
        terminalDialog.tvDialogContent3.setVisibility(View.VISIBLE);
        terminalDialog.tvTerminal.setText(context.getText(R.string.mycenter_chci_btn));
        terminalDialog.show();

    }


    private void starOa(final int type) {
        // The order matters. With no OA answer yet, only a generic toast is shown. With OA not
        // opened, showTerminal runs if chci is also not opened, and showCloud runs if chci is
        // opened. Only after both checks does routing happen; for example flags (net true, OA
        // false, chci true) lead to showCloud.
        if (!whetherOaNet) {
            ToastTools.show(context);
            return;
        }
        if (!whetherOA) {
            if (!whetherChci) {
                showTerminal();
                return;
            } else {
                showCloud();
                return;
            }

        }
        switch (type) {
            // These four codes open OaCheckActivity and pass the item code itself as the type.
            case JOURNAL:
            case CHECK_WORK_ATTENDANCE:
            case APPROVAL:
            case TASK:
                OaCheckActivity.start(context, type);
                break;
            case WELFARE:
                startCompanyActivity(CompanyInfoActivity.WElFARE);
                break;
            case BRIEF:
                startCompanyActivity(CompanyInfoActivity.INTRO);
                break;
            case MYCENTER_SYSTEM:
                getOaType(CompanyInfoActivity.SYSTEM);
                break;
            case MAIL_LIST:
                Intent intent = new Intent(context, OAHomeActivity.class);
                // The "tongxunlu" extra set to 1 makes OAHomeActivity open on that view.
                intent.putExtra("tongxunlu", 1);
                context.startActivity(intent);
                break;
        }
    }


    /**
     * 切换公司
     */
    private void startCompanyActivity(int page) {
        // Same effect as getOaType: CompanyInfoActivity with the page as its "type" extra.
        Intent intent = new Intent(context, CompanyInfoActivity.class);
        intent.putExtra("type", page);
        context.startActivity(intent);
    }


    /**
     * Location client that the listener below tears down and nulls after its first callback.
     */
    private AMapLocationClient aMapLocationClient;

    /**
     * 定位回调
     */

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Handles one result only. It stops updates, closes the dialog, and then unregisters,
            // destroys and nulls the client whatever the outcome, so every new fix needs a new
            // client.
            aMapLocationClient.stopLocation();
            sfProgrssDialog.dismiss();
            if (aMapLocation != null) {
                // In AMap an error code of 0 means success; any other code shows the
                // location-permission toast, and a null location only cleans up.
                if (aMapLocation.getErrorCode() == 0) {

                    getLocationFromNet(aMapLocation);

                    Log.e("location", aMapLocation.toStr());

                } else {
                    ToastTools.show(context, "定位失败！请检查定位权限。");

                }
            }
            aMapLocationClient.unRegisterLocationListener(mLocationListener);
            aMapLocationClient.onDestroy();
            aMapLocationClient = null;


        }
    };

    /**
     * 打卡
     */
    private void getLocationFromNet(AMapLocation location) {
        String url = MyApplication.OA_HOST + "/team_rule/get.do";
        Map map = new HashMap<>();
        // Longitude and latitude are sent as decimal strings by concatenating them with an empty
        // string.
        map.put("clockLongitude", location.getLongitude() + "");
        map.put("clockLatitude", location.getLatitude() + "");

        HttpManager.getInstance().post(url, map, new BaseCallBack<PunchStartReceiveEntity>() {
            @Override
            public void onFailure(int code, Exception e) {

            }

            @Override
            public void onSuccess(PunchStartReceiveEntity punchStartReceiveEntity) {

                // State 0 moves on to picking the punch screen; any other state shows the server's
                // message.
                if (punchStartReceiveEntity.getState() == 0) {
                    onReceiveClickRule(punchStartReceiveEntity);
                } else {
                    ToastTools.show(context, punchStartReceiveEntity.getStateInfo());
                }
            }
        });


    }

    /**
     * 打卡跳转
     */
    private void onReceiveClickRule(PunchStartReceiveEntity entity) {
        if (entity == null) {
            return;
        }
        PunchStartResEntity resInfo = entity.getResInfo();
        long nowDate = resInfo.getNowDate();
        String nowTime = resInfo.getTeamRule().getClockStartTime();//上班时间

        Intent intent;
        // Status 3 opens the completed screen. Otherwise a workday, or a day with overtime, opens
        // PunchActivity without the entity extra, and every other day opens the weekend screen
        // with it.
        if (entity.getResInfo().getStatus() == 3) {//上班下班打卡完成
            intent = new Intent(context, PunchCompleteActivity.class);
            intent.putExtra("startInfoEntity", resInfo);
        } else {//上班下班打卡未完成
            if (entity.getResInfo().isWorkDay() || entity.getResInfo().isHaveOverTime()) {//工作日打卡需求或周末有加班
                intent = new Intent(context, PunchActivity.class);
            } else {
                intent = new Intent(context, PunchWeekendActivity.class);
                intent.putExtra("startInfoEntity", resInfo);
            }

        }
        context.startActivity(intent);

    }

    /**
     * 获取商家审核状态
     */
    private void whetherSeller(final int type) {
        // The dialog is closed in onFinish. validateShop opens the seller side for SELLER and the
        // payment QR code screen for any other type, which from setItemClick is QR_CODE.
        sfProgrssDialog.show();
        SellerInfoUtils.getSellerInfoAndForwardInValidate(context, new SellerInfoUtils.SellerInfoResultCallBack() {

            @Override
            public void validateShop(SwitchUserEntity switchUserEntity) {
                if (type == SELLER) {
                    MainMarketActivity.startToSeller(context);
                } else {
                    context.startActivity(new Intent(context, PayQcCodeActivity.class));
                }
            }

            @Override
            public void inValidateShop(SwitchUserEntity switchUserEntity) {
            }

            @Override
            public void inValidateNotProcess(SwitchUserEntity switchUserEntity) {
                // Shows the state text that comes with the entity in this callback.
                ToastTools.show(switchUserEntity.getStateInfo());
            }

            @Override
            public void onFinish() {
                sfProgrssDialog.dismiss();
            }
        });

    }

    /**
     * Static nested class holding only a weak reference, so a pending certification does not hold
     * the Activity.
     */
    private static class CertificationCallBack implements CertificationUtils.CallBack {

        private WeakReference<Activity> activityWeakReference;

        public CertificationCallBack(Activity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void error(int errorCode, Exception extra) {
            // Every error code gets the same network toast.
            ToastUtils.showShort("请检查网络是否连接");
        }

        @Override
        public void success(CertificateVo mCertificateVo) {
            // The cash flow runs only if the Activity still exists when certification succeeds.
            Activity mActivity = activityWeakReference.get();
            if (mActivity != null) {
                CashPresenters.getCash(mActivity);
            }
        }

        @Override
        public void needLogin() {
        }
    }
}
