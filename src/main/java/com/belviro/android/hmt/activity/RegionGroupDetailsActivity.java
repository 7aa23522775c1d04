/*
 * Shows the details of a regional group whose string id comes from the launching intent, and lets
 * the user mute it, pin it, join or leave it, and open its member list. initViews reads the id,
 * builds the exit confirmation dialog and sets up a horizontal member list; initDatas then
 * requests the group details. The details return as a RegionGroupVo event, and setRegionInfo uses
 * them to fill the title, switches, join button and member avatars and count. Muting, joining and
 * leaving also report back through events, while pinning reports through a callback. whetherTop
 * and whetherJoin hold the last state shown and decide what the next tap does.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.widgets.CustomDialog;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.adapter.RegionGroupDetailsAdapter;
import com.belviro.android.hmt.entity.RegionGroupVo;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.presenter.ImTopPresenter;
import com.belviro.android.hmt.tool.GroupShieldTools;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.tradecircle.utils.SpaceItemDecoration;
import com.belviro.android.video.VideoUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.Newest;
import com.belviro.hmt.pojo.AreaCrowDetailVo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;

public class RegionGroupDetailsActivity extends BaseActivity {

    @BindView(R.id.region_iv_no_disturb)
    ImageView regionIvNoDisturb;
    @BindView(R.id.region_iv_set_top)
    ImageView regionIvSetTop;
    @BindView(R.id.region_RecyclerView)
    RecyclerView regionRecyclerView;
    @BindView(R.id.region_tv_member)
    TextView regionTvMember;
    @BindView(R.id.region_line)
    View regionLine;
    @BindView(R.id.region_tv_button)
    TextView regionTvButton;
    @BindView(R.id.region_ll_content)
    LinearLayout regionLlContent;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private RegionGroupDetailsAdapter groupDetailsAdapter;
    /**
     * Mirrors the pin switch as last drawn by setTopImage; a tap requests the opposite value.
     */
    private boolean whetherTop;
    /**
     * Decides whether the bottom button opens the exit dialog or sends a join request.
     */
    private boolean whetherJoin;

    private DbManager dm;
    private String groupName;
    /**
     * Must be non-null, because onMsgEvent calls equals on it.
     */
    private String mGroupid;
    private CustomDialog customDialog;

    /**
     * Launcher that puts the group id under the "groupid" key that initViews reads back.
     */
    public static void start(Context context, String groupid) {
        Intent intent = new Intent(context, RegionGroupDetailsActivity.class);
        intent.putExtra("groupid", groupid);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_region_group_details;
    }

    @Override
    protected void initViews() {
        topLine.setVisibility(View.GONE);
        dm = Dbutils.getInstance().getDM();
        mGroupid = getIntent().getStringExtra("groupid");
        // The dialog is built once and reused for every exit. exitGroup is reached only through
        // its confirm button.
        initDialog();
        initRecy();

    }

    private void initRecy() {
        groupDetailsAdapter = new RegionGroupDetailsAdapter();
        // Horizontal, not reversed: the member avatars scroll sideways in a single row.
        regionRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        regionRecyclerView.addItemDecoration(new SpaceItemDecoration(5, 24, false));
        regionRecyclerView.setAdapter(groupDetailsAdapter);
    }

    private void initDialog() {
        customDialog = new CustomDialog.Builder(this)
                .setTitle("确定要退出群吗？")
                .setLeftColor(Color.parseColor("#4C93FD"))
                .setLeftDrawable(getResources().getDrawable(R.drawable.shape_4c93fd_stroke_white_solid_50_corners))
                .setLeft(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customDialog.dismiss();
                    }
                })
                .setRightColor(Color.parseColor("#FFFFFF"))
                .setRightDrawable(getResources().getDrawable(R.drawable.shape_4c93fd_solid_50_corners))
                .setRight("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes right after the request is sent, without waiting. The
                        // outcome arrives in onExitAreaGroupEvent.
                        exitGroup();
                        customDialog.dismiss();
                    }
                })
                .creat();
    }

    @Override
    protected void initDatas() {
        getRegionInfo(); // 获取地域信息
    }

    @OnClick({R.id.iv_back, R.id.region_tv_button, R.id.region_iv_no_disturb, R.id.region_iv_set_top, R.id.region_tv_member})
    public void onViewClicked(View view) {
        // Rapid repeat taps, as judged by isFastDoubleClick with 500, are dropped before any case
        // runs.
        if (RxViewUtils.isFastDoubleClick(500))
            return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.region_iv_no_disturb:
                // 发送群屏蔽
                showLoadingPop("");
                if (!GroupShieldTools.sendGroupShield(this, mGroupid))
                    hindLoadingPop();
                break;
            case R.id.region_iv_set_top:
                // Sends the negation of the current pin state. The image changes only in the
                // callback, once the server returns its value.
                setChatTop(mGroupid, !whetherTop);
                break;
            case R.id.region_tv_button:
                if (whetherJoin) { // 退出群
                    customDialog.show();
                } else { // 添加群
                    addGroup();
                }
                break;
            case R.id.region_tv_member:
                Intent intent = new Intent(this, AreaGroupMemberActivity.class);
                intent.putExtra("groupId", mGroupid);
                startActivity(intent);
                break;
        }
    }

    private void getRegionInfo() {
        // The detail result does not come back from this call; it arrives as a RegionGroupVo event
        // handled by setRegionInfo.
        CallUtils.sendClient("areaCrowAction", "groupDetail", new Class[]{String.class},
                new Object[]{mGroupid}, this);
    }

    // 设置聊天置顶
    private void setChatTop(final String groupid, final boolean ifTop) {
        ImTopPresenter.chatSetTop(EnumNewestType.GROUP.name(), groupid, null, ifTop, new
                BeanResponseListener<Newest>() {
            @Override
            public void onSuccess(Newest result) {
                regionIvSetTop.setEnabled(true);
                if (result != null) {
                    // The image follows the server's returned ifTop, not the requested value. A
                    // null result leaves the image and whetherTop unchanged.
                    boolean ifTop = result.isIfTop();
                    setTopImage(ifTop);
                }
            }

            @Override
            public void onFail(Object object) {
                regionIvSetTop.setEnabled(true);
                // onFail's object is cast to String, so it must carry a message text.
                ToastTools.show(RegionGroupDetailsActivity.this, (String) object);
            }
        });
    }

    private void setTopImage(boolean ifTop) {
        // Recording the state here is what makes the next tap request the opposite.
        whetherTop = ifTop;
        if (ifTop) { // 置顶
            regionIvSetTop.setImageResource(R.mipmap.img_switch_on);
        } else {
            regionIvSetTop.setImageResource(R.mipmap.img_switch_off);
        }
    }

    private void setJoinText(boolean ifJoin) {
        whetherJoin = ifJoin;
        if (ifJoin) {
            regionTvButton.setText("退出群");
        } else {
            regionTvButton.setText("加入群");
        }
    }

    /**
     * Only redraws the mute switch; no field keeps the mute state.
     */
    private void setDisturb(boolean ifShield) {
        if (ifShield) {
            regionIvNoDisturb.setImageResource(R.mipmap.img_switch_on);
        } else {
            regionIvNoDisturb.setImageResource(R.mipmap.img_switch_off);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRegionInfo(RegionGroupVo regionGroupVo) {
        AreaCrowDetailVo areaCrowDetailVo = regionGroupVo.getAreaCrowDetailVo();
        // A null detail hides the whole content area instead of showing empty values.
        if (areaCrowDetailVo != null) {
            tvTitle.setText(areaCrowDetailVo.getGroupName());
            setTopImage(areaCrowDetailVo.getIfTop());
            setJoinText(areaCrowDetailVo.getIfJoin());
            groupDetailsAdapter.setNewData(areaCrowDetailVo.getAreaGroupCrowds());
            // A member count of 12 shows as "12名成员".
            regionTvMember.setText(areaCrowDetailVo.getMemberCount() + "名成员");
            // Kept for addGroup, which passes it to reSetAreaCrowd; until this handler runs it is
            // null.
            groupName = areaCrowDetailVo.getGroupName();
            setDisturb(areaCrowDetailVo.getIfShield());
            regionLlContent.setVisibility(View.VISIBLE);
        } else {
            regionLlContent.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EBChatMsgEvent.GroupShiedEvent event) {
        // The popup is hidden before the id check, so a mute event for another group also
        // dismisses it.
        hindLoadingPop();
        if (!mGroupid.equals(event.groupId))
            return;
        if (event.isSuccess) {
            // Any non-zero shield value counts as muted; only 0 turns the switch off.
            if (event.shield != 0) {
                setDisturb(true);
            } else {
                setDisturb(false);
            }
        } else {
            ToastTools.show(VideoUtils.mContext, "操作失败！");
        }
    }

    private void addGroup() {
        CallUtils.sendClient(new Call(MyApplication.CLIENT_TYPE, "areaCrowAction",
                "serverExChangeAreaGroup", new Class[]{String.class}, new Object[]{mGroupid},
                NewApplication.instance.getTicketKey()), false);
        // Runs right after the join request is sent, without waiting for its result; the button
        // changes only when onJoinGroupSuccess or onSwitchGroupEvent arrives.
        NewApplication.instance.reSetAreaCrowd(mGroupid, groupName);
    }

    private void exitGroup() {
        // The exit request carries no group id, only the ticket key.
        CallUtils.sendClient(new Call(MyApplication.CLIENT_TYPE, "areaCrowAction", "serverExitAreaGroup",
                new Class[]{}, new Object[]{}, NewApplication.instance.getTicketKey()), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJoinGroupSuccess(SendMessageEvent.OnJoinGroupSuccess
                                           onJoinGroupSuccessEvent) {
        // Removing the sticky event stops EventBus from delivering it again to subscribers that
        // register later.
        EventBusUtils.getInstance().removeStickyEvent(onJoinGroupSuccessEvent);
        Toast.makeText(RegionGroupDetailsActivity.this, "加群成功", Toast.LENGTH_SHORT).show();
        setJoinText(true);
    }

    // 群地域切换事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchGroupEvent(SendMessageEvent.OnSwitchGroupEvent onSwitchGroupEvent) {
        EventBusUtils.getInstance().removeStickyEvent(onSwitchGroupEvent);
        setJoinText(true);
    }

    // 退出地域群组
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitAreaGroupEvent(SendMessageEvent.OnExitAreaGroupEvent onExitAreaGroupEvent) {
        // Ignores the event if this screen is already closing.
        if (this.isFinishing()) {
            return;
        }
        // An empty fail result means the exit succeeded, so the screen closes; any other text is
        // shown as a short toast and the screen stays open.
        if (TextUtils.isEmpty(onExitAreaGroupEvent.getFailResult())) {
            finish();
        } else {
            ToastUtils.showShort(onExitAreaGroupEvent.getFailResult());
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
