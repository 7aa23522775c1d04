/*
 * Command red packet screen on top of RedBaseFragment. initViews shows the command input, hides
 * the remark row and changes the amount label for private or group mode. createRedPacketEntity
 * builds a PasswordRedPackets, and both modes use the command text as both password and remark.
 */
package com.belviro.android.hmt.fragment;

import android.view.View;

import com.belviro.hmt.domain.PasswordRedPackets;
import com.belviro.hmt.domain.RedPackets;

public class RedCommandFragment extends RedBaseFragment {
    @Override
    public void initViews(View view) {
        llRedCommand.setVisibility(View.VISIBLE);
        rlMarks.setVisibility(View.GONE);
        // Private mode labels the field as the amount and hides group selection; group mode labels
        // it as the single-packet amount.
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
            return createPricatePacket();
        } else {
            return createGroupPacket();
        }
    }

    /**
     * Private packets take getMoneySum() and the friend id and set no count; the group variant
     * below takes getMoney(), getCount() and the group id and name.
     */
    private RedPackets createPricatePacket() {
        PasswordRedPackets redPackets = new PasswordRedPackets();
        redPackets.setPassword(etCommandMark.getText().toString());
        redPackets.setRemark(etCommandMark.getText().toString());
        redPackets.setMoney(getMoneySum());
        redPackets.setUsername(userId);
        redPackets.setFriendname(friendId);
        redPackets.setSendtype(sendtype);
        return redPackets;
    }

    private RedPackets createGroupPacket() {
        PasswordRedPackets redPackets = new PasswordRedPackets();
        redPackets.setPassword(etCommandMark.getText().toString());
        redPackets.setRemark(etCommandMark.getText().toString());
        redPackets.setMoney(getMoney());
        redPackets.setNum(getCount());
        redPackets.setUsername(userId);
        redPackets.setGroupmark(groupId);
        redPackets.setGroupName(groupName);
        redPackets.setSendtype(sendtype);
        return redPackets;
    }

}
