/*
 * Lucky red packet screen: initViews hides the command input, shows the remark row and group
 * selection, and labels the amount as the total. createRedPacketEntity always builds a group
 * LuckyRedPackets, whatever isPrivate holds.
 */
package com.belviro.android.hmt.fragment;

import android.view.View;

import com.belviro.hmt.domain.LuckyRedPackets;
import com.belviro.hmt.domain.RedPackets;

public class RedLuckyFragment extends RedBaseFragment {

    @Override
    public void initViews(View view) {
        llRedCommand.setVisibility(View.GONE);
        rlMarks.setVisibility(View.VISIBLE);
        tvNumLeft.setText("总金额");
        llGroupSelect.setVisibility(View.VISIBLE);
    }

    @Override
    public RedPackets createRedPacketEntity() {
        return createGroupPacket();
    }

    /**
     * Uses getMoneySum() together with getCount(), where the normal group packet uses getMoney().
     */
    private RedPackets createGroupPacket() {
        LuckyRedPackets redPackets = new LuckyRedPackets();
        redPackets.setMoney(getMoneySum());
        redPackets.setNum(getCount());
        redPackets.setRemark(getNormalMark());
        redPackets.setUsername(userId);
        redPackets.setGroupmark(groupId);
        redPackets.setGroupName(groupName);
        redPackets.setSendtype(sendtype);
        return redPackets;
    }


}
