/*
 * Drives a drop-down popup menu for a host activity: it inflates the menu layout, routes its
 * entries to one click handler, and opens screens or starts an AI chat from the chosen entry.
 * Entries that need an account first send the user to LoginActivity for a result, and the host
 * must forward its onActivityResult here so the helper can resume the chosen destination. The
 * activity is held through a soft reference and resolved with get() on each use. It must also be a
 * LifecycleOwner, because the constructor observes a view-model result with it.
 */
package com.belviro.android.common.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.DownLoadCodeActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.activity.NewAddFriendActivity;
import com.belviro.android.hmt.activity.RedWelfareRecordActivity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.news.activity.HelpCenterActivity;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.vm.RequestViewModel;

import java.lang.ref.SoftReference;

public class HudieSettingsHelper implements View.OnClickListener {
    /**
     * 消息按钮
     */
    LinearLayout message;
    /**
     * 添加朋友
     */
    TextView add_friend;
    TextView scan;
    /**
     * 关于
     */
    TextView about;

    /**
     * 消息红点
     */
    TextView ivMessageTip;

    private RequestViewModel mRequestViewModel = null;
    /**
     * Every navigation call resolves the host through this reference, so the helper keeps no
     * strong reference of its own to the activity.
     */
    private SoftReference<Activity> mActivity;

    /**
     * Request codes used when starting the login screen for a result; onActivityResult matches
     * them to pick the destination, so they must not collide with request codes the host uses for
     * its own results.
     */
    private static final int MESSAGE = 10;
    private static final int REDPACKETS = 11;
    private static final int ADD_FRIEND = 12;


    private PopupWindow downPop;
    private View popView;

    public HudieSettingsHelper(Activity pActivity) {
        mActivity = new SoftReference<>(pActivity);
        initSettings();
    }

    private void initSettings() {

        // Inflated with a null parent, so the root layout params from the XML are not applied; the
        // popup is sized by wrap-content below instead.
        popView = LayoutInflater.from(mActivity.get()).inflate(R.layout.pop_main_down, null);
        mRequestViewModel = new RequestViewModel();
        // The last argument makes the popup focusable; with a background drawable and outside
        // touches enabled, a tap outside the menu closes it.
        downPop = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        //初始化窗口空间属性
        downPop.setBackgroundDrawable(new BitmapDrawable());
        downPop.setFocusable(true);
        downPop.setOutsideTouchable(true);

        message = popView.findViewById(com.meari.sdk.R.id.message);
        message.setOnClickListener(this);
        ivMessageTip = popView.findViewById(R.id.ivMessageTip);

        scan = popView.findViewById(R.id.scan);
        scan.setOnClickListener(this);

        add_friend = popView.findViewById(R.id.add_friend);
        add_friend.setOnClickListener(this);
        about = popView.findViewById(R.id.about);
        about.setOnClickListener(this);

        // Fires when the view model publishes an AI start result, which the about entry requests
        // through aiStart. The result's picture, name, group and session ids and id are passed to
        // the chat screen as extras, with the id concatenated into a string.
        mRequestViewModel.getMAiStartSuccess().observe(((LifecycleOwner) mActivity.get()), aiStartSiccess -> {
            //启动AI聊天
            Intent intent = new Intent(mActivity.get(), ChatActivityNew.class);
            intent.putExtra("groupType", EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name());
            intent.putExtra("groupTypeAI", true);
            intent.putExtra("groupPic", aiStartSiccess.getHeadPic());
            intent.putExtra("groupName", aiStartSiccess.getName());
            intent.putExtra("groupId", aiStartSiccess.getGroupId());
            intent.putExtra("remoteSessionId", aiStartSiccess.getRemoteSessionId());
            intent.putExtra("AIidentity", true);
            intent.putExtra("AIID", "" + aiStartSiccess.getId());
            mActivity.get().startActivity(intent);
            mActivity.get().overridePendingTransition(R.anim.right_in, R.anim.left_out);
        });
    }


    /**
     * GONE, unlike INVISIBLE, also frees the badge's layout space.
     */
    public void setMessageDot(boolean isShowDot) {
        if (isShowDot) {
            ivMessageTip.setVisibility(View.VISIBLE);
        } else {
            ivMessageTip.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the menu, so a second call while it is showing closes it. When opened, it is
     * anchored under the given view and shifted 15 pixels up.
     */
    public void showOrDismiss(View view) {
        if (downPop != null && downPop.isShowing()) {
            downPop.dismiss();
        } else {
            downPop.showAsDropDown(view, 0, -15);
        }
    }


    @Override
    public void onClick(View v) {
        // A click on the same view id within 500 ms of the previous one is ignored, so a double
        // tap cannot launch two screens.
        if (RxViewUtils.isFastDoubleClick(v.getId(), 500)) {
            return;
        }
        // The menu is closed before any navigation, so it is not still open over the host when the
        // user returns.
        dismiss();
        switch (v.getId()) {
            case com.meari.sdk.R.id.message:
                // Without a login the destination is deferred: LoginActivity is started with this
                // entry's request code, and onActivityResult opens the destination afterwards.
                if (NewApplication.instance.isLogin()) {
                    startHome();
                } else {
                    Intent intent = new Intent(mActivity.get(), LoginActivity.class);
                    mActivity.get().startActivityForResult(intent, MESSAGE);
                }
                break;
            case R.id.redPackets:
                if (NewApplication.instance.isLogin()) {
                    startRedPackets();
                } else {
                    Intent intent = new Intent(mActivity.get(), LoginActivity.class);
                    mActivity.get().startActivityForResult(intent, REDPACKETS);
                }
                break;
            case R.id.add_hudie: {
                Intent intent = new Intent(mActivity.get(), DownLoadCodeActivity.class);
                mActivity.get().startActivity(intent);
                break;
            }
            case R.id.add_friend:
                if (NewApplication.instance.isLogin()) {
                    startAddFriend();
                } else {
                    Intent intent = new Intent(mActivity.get(), LoginActivity.class);
                    mActivity.get().startActivityForResult(intent, ADD_FRIEND);
                }
                break;
            case R.id.scan:
                jumpScan();
                break;
            case R.id.email: {
                //邮箱入口
                Uri uri = Uri.parse("https://mail.example");
                Intent intents = new Intent(Intent.ACTION_VIEW, uri);
                mActivity.get().startActivity(intents);
                break;
            }
            case R.id.help:
                //帮助中心
                HelpCenterActivity.start(mActivity.get());
                break;
            case R.id.about:
                //关于
                mRequestViewModel.aiStart("APP");
                break;
        }
    }

    private void startHome() {
        Intent intent = new Intent(mActivity.get(), HomeActivity.class);
        mActivity.get().startActivity(intent);
    }

    private void startAddFriend() {
        Intent intent = new Intent(mActivity.get(), NewAddFriendActivity.class);
        mActivity.get().startActivity(intent);
    }

    private void startRedPackets() {
        Intent intent = new Intent(mActivity.get(), RedWelfareRecordActivity.class);
        mActivity.get().startActivity(intent);
    }

    /**
     * Must be called from the host activity's onActivityResult. Any result but RESULT_OK, such as
     * a cancelled login, leaves the user where they are, and unmatched request codes fall through
     * the switch with no effect.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case MESSAGE:
                startHome();
                TreasureExploreUtils.INSTANCE.explore(1101);
                break;
            case REDPACKETS:
                startRedPackets();
                break;
            case ADD_FRIEND:
                startAddFriend();
                break;
        }
    }


    private void jumpScan() {
        MipcaActivityCapture.start(mActivity.get());
    }

    private void dismiss() {
        if (downPop != null && downPop.isShowing()) {
            downPop.dismiss();
        }
    }
}
