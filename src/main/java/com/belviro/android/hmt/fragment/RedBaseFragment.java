package com.belviro.android.hmt.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.activity.SendRedPacketActivity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatRedPackets;
import com.belviro.android.hmt.entity.PrivateChatRedPackets;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.hmt.view.ConfigToShowPop;
import com.belviro.android.hmt.view.PayPasswordPopLayout;
import com.belviro.android.hmt.view.PayPwdEditText;
import com.belviro.enums.EnumSendtype;
import com.belviro.hmt.domain.RedPackets;
import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * One tab of the send-red-packet screen. The subclasses show or hide rows in initViews and build
 * the packet in createRedPacketEntity; this class reads the chat (friend or group) from
 * SendRedPacketActivity, asks for the pay password and sends the packet as a chat message, whose
 * result comes back through RedPacketsProcessor.
 */
public abstract class RedBaseFragment extends Fragment {
    @BindView(R.id.et_command_mark)
    EditText etCommandMark;
    @BindView(R.id.ll_red_command)
    LinearLayout llRedCommand;
    @BindView(R.id.tv_num_left)
    TextView tvNumLeft;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_num_right)
    TextView tvNumRight;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;
    @BindView(R.id.tv_count_left)
    TextView tvCountLeft;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.tv_count_right)
    TextView tvCountRight;
    @BindView(R.id.rl_count)
    RelativeLayout rlCount;
    @BindView(R.id.tv_normal_person_count)
    TextView tvNormalPersonCount;
    @BindView(R.id.ll_person_number)
    LinearLayout llPersonNumber;
    @BindView(R.id.ll_group_select)
    LinearLayout llGroupSelect;
    @BindView(R.id.et_mark)
    EditText etMark;
    @BindView(R.id.rl_marks)
    RelativeLayout rlMarks;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn_send)
    Button btnSend;

    /**
     * True for a packet to one friend (SELF_SEND); the count row is then hidden and the count is 1.
     */
    protected boolean isPrivate;
    protected String userId;
    protected String friendId;
    protected String groupId;
    protected String groupName;
    protected EnumSendtype sendtype;

    private ConfigToShowPop configToShowPop;

    public static RedBaseFragment create(String type, boolean isKeyMode) {
        RedBaseFragment fragment;
        if ("LUCKY".equals(type)) {
            fragment = new RedLuckyFragment();
        } else if ("COMMAND".equals(type)) {
            fragment = new RedCommandFragment();
        } else {
            fragment = new RedNormalFragment();
        }
        Bundle args = new Bundle();
        args.putBoolean("isPrivate", isKeyMode);
        fragment.setArguments(args);
        return fragment;
    }

    public abstract void initViews(View view);

    public abstract RedPackets createRedPacketEntity();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_red_packet, container, false);
        ButterKnife.bind(this, view);
        isPrivate = getArguments() != null && getArguments().getBoolean("isPrivate");
        SendRedPacketActivity activity = (SendRedPacketActivity) getActivity();
        userId = NewApplication.instance.getHmtUser().getUserid();
        friendId = activity.friendId;
        groupId = activity.groupId;
        groupName = activity.groupName;
        sendtype = isPrivate ? EnumSendtype.SELF_SEND : EnumSendtype.valueOf(activity.pageType);
        if (isPrivate) {
            rlCount.setVisibility(View.GONE);
            llPersonNumber.setVisibility(View.GONE);
        } else {
            tvNormalPersonCount.setText("本群共" + activity.memberCount + "人");
        }
        TextWatcher sumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvMoney.setText(String.format("%.2f", getMoneySum()));
            }
        };
        etMoney.addTextChangedListener(sumWatcher);
        etCount.addTextChangedListener(sumWatcher);
        initViews(view);
        return view;
    }

    /**
     * 输入的金额（拼手气为总金额，其余为单个金额）
     */
    protected Double getMoney() {
        try {
            return Double.valueOf(etMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /**
     * 红包个数，私发为 1
     */
    protected Integer getCount() {
        if (isPrivate) {
            return 1;
        }
        try {
            return Integer.valueOf(etCount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 要支付的总金额：拼手气与私发就是输入的金额，群里的普通/口令红包是单个金额乘个数
     */
    protected Double getMoneySum() {
        if (isPrivate || this instanceof RedLuckyFragment) {
            return getMoney();
        }
        return getMoney() * getCount();
    }

    protected String getNormalMark() {
        String mark = etMark.getText().toString().trim();
        return TextUtils.isEmpty(mark) ? "恭喜发财，大吉大利" : mark;
    }

    @OnClick(R.id.btn_send)
    public void onClick() {
        if (getMoney() <= 0) {
            ToastUtils.showShort("请输入金额");
            return;
        }
        if (getCount() <= 0) {
            ToastUtils.showShort("请输入红包个数");
            return;
        }
        if (llRedCommand.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etCommandMark.getText().toString().trim())) {
            ToastUtils.showShort("请输入口令");
            return;
        }
        PayPasswordPopLayout payPasswordPopLayout = new PayPasswordPopLayout(getActivity())
                .setContent("红包")
                .setMoney(String.format("%.2f", getMoneySum()))
                .setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
                    @Override
                    public void onFinish(String str) {
                        configToShowPop.hindPopView();
                        send(str);
                    }
                })
                .setOnViewClick(new PayPasswordPopLayout.OnViewClickListener() {
                    @Override
                    public void onResourceClick() {
                    }

                    @Override
                    public void onFinishIvClick() {
                        configToShowPop.hindPopView();
                    }
                });
        configToShowPop = new ConfigToShowPop.Builder(getActivity())
                .setPopView(payPasswordPopLayout)
                .setBaseOnView(btnSend)
                .setGravity(Gravity.CENTER)
                .build();
    }

    private void send(String payPassword) {
        SendRedPacketActivity activity = (SendRedPacketActivity) getActivity();
        RedPackets redPackets = createRedPacketEntity();
        ChatEntity entity;
        if (isPrivate) {
            PrivateChatRedPackets chat = new PrivateChatRedPackets();
            chat.setFriendName(friendId);
            chat.setMarkName(activity.friendMarkName);
            chat.setHead_pic(activity.friendHeadPic);
            chat.setMessageType(EnumLocalMessageType.MESSAGE_PRIVATE.name());
            chat.setContent(redPackets.getRemark());
            chat.setRedPackets(redPackets);
            chat.setPayPassword(payPassword);
            entity = chat;
        } else {
            GroupChatRedPackets chat = new GroupChatRedPackets();
            chat.setGroupId(groupId);
            chat.setGroupName(groupName);
            chat.setGroupHeadPic(activity.groupHeadPic);
            chat.setMessageType(sendtype == EnumSendtype.CUSTOM_GROUP_SEND
                    ? EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name() : EnumLocalMessageType.MESSAGE_AREA_GROUP.name());
            chat.setContent(redPackets.getRemark());
            chat.setRedPackets(redPackets);
            chat.setPayPassword(payPassword);
            entity = chat;
        }
        entity.setSubType(EnumLocalMessageType.REDPACKETS.name());
        activity.showLoadingPop("");
        MessageContext.INSTANCE.sendMessage(entity);
    }
}
