/*
 * Normal red packet screen: initViews hides the command input and shows the remark row.
 * createRedPacketEntity builds a private or a group NormalRedPackets depending on isPrivate.
 */
package com.belviro.android.hmt.fragment;

import android.view.View;

import com.belviro.hmt.domain.NormalRedPackets;
import com.belviro.hmt.domain.RedPackets;

public class RedNormalFragment extends RedBaseFragment {

    @Override
    public void initViews(View view) {
        llRedCommand.setVisibility(View.GONE);
        rlMarks.setVisibility(View.VISIBLE);
        // Same labels as the command screen: a plain amount in private mode, and a single-packet
        // amount plus group selection in group mode.
        if (isPrivate) {
            tvNumLeft.setText("金额");
            llGroupSelect.setVisibility(View.GONE);
        } else {
            tvNumLeft.setText("单个金额");
            llGroupSelect.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public RedPackets createRedPacketEntity() {
        if (isPrivate) {
            return getPrivatePacket();
        } else {
            return getGroupPacket();
        }

    }

    /**
     * Private packets take getMoney() and set no count, where the command screen's private packet
     * uses getMoneySum().
     */
    private RedPackets getPrivatePacket() {
        NormalRedPackets redPackets = new NormalRedPackets();
        redPackets.setMoney(getMoney());
        redPackets.setRemark(getNormalMark());
        redPackets.setUsername(userId);
        redPackets.setFriendname(friendId);
        redPackets.setSendtype(sendtype);
        return redPackets;
    }

    /**
     * Group packets add getCount() and the group id and name, and keep the amount from getMoney().
     */
    private RedPackets getGroupPacket() {
        NormalRedPackets redPackets = new NormalRedPackets();
        redPackets.setMoney(getMoney());
        redPackets.setNum(getCount());
        redPackets.setRemark(getNormalMark());
        redPackets.setUsername(userId);
        redPackets.setGroupmark(groupId);
        redPackets.setGroupName(groupName);
        redPackets.setSendtype(sendtype);
        return redPackets;
    }



}
