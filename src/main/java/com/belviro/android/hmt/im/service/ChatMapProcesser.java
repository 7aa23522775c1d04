/*
 * Renders location messages. msgInit works out the map image URL and address text from a private
 * or group map entity and stores them in shared fields. setChildView shows the address, loads the
 * image, and opens the location map on click with a short debounce. All four popup menus offer the
 * same three actions.
 */
package com.belviro.android.hmt.im.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatMap;
import com.belviro.android.hmt.entity.PrivateChatMap;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.impl.AbstractChatMessageSameProcesser;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.Arrays;
import java.util.List;

@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.MAP)
public class ChatMapProcesser extends AbstractChatMessageSameProcesser {

    /**
     * mapUrlRe starts empty and is rewritten on every msgInit, so it always reflects the row being
     * bound.
     */
    private String mapUrlRe = "";
    private String mDetailAddr;

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter) {
        // Received and sent map messages use separate layouts, keyed by the hash of MAP plus the
        // direction name.
        adapter.addItemType((EnumLocalMessageType.MAP.name() + EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(), R.layout.item_chatlist_map_left_new);
        adapter.addItemType((EnumLocalMessageType.MAP.name() + EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(), R.layout.item_chatlist_map_right_new);
    }

    @Override
    protected void msgInit(Context context, BaseQuickAdapter adapter, final BaseViewHolder helper, ChatEntity chatEntity, boolean isPrivate, boolean isSender) {
        if (isPrivate) {
            PrivateChatMap privateChatMap = (PrivateChatMap) chatEntity;
            // The URL is chosen in three ways. If isGetNet is "NO", the path is used as is. If the
            // path already contains httpStar, it is also used as is. Otherwise the path is
            // prefixed with HMT_HOST and gets query parameters. Putting "NO" first tolerates a
            // null flag, but the other two branches need a non-null map path.
            if("NO".equals(privateChatMap.getIsGetNet())){
                mapUrlRe = privateChatMap.getMapPath();
            } else if(privateChatMap.getMapPath().contains(httpStar)) {
                mapUrlRe = privateChatMap.getMapPath();
            } else {
                // For example, path "/m/a.png" becomes HMT_HOST + "/m/a.png?type=PRIVATE&mark=" +
                // user name + "&friendMark=" + friend name + "&ticketKey=" + the current ticket
                // key.
                mapUrlRe = MyApplication.HMT_HOST + privateChatMap.getMapPath()
                        + "?type=PRIVATE&mark="
                        + privateChatMap.getUserName()
                        + "&friendMark="
                        + privateChatMap.getFriendName()
                        + "&ticketKey="
                        + NewApplication.instance.getTicketKey();
            }
            mDetailAddr = privateChatMap.getDetailAddr();
        } else {
            GroupChatMap groupChatMap = (GroupChatMap) chatEntity;
            if("NO".equals(groupChatMap.getIsGetNet())){
                mapUrlRe = groupChatMap.getMapPath();
            } else if(groupChatMap.getMapPath().contains(httpStar)) {
                mapUrlRe = groupChatMap.getMapPath();
            } else {
                // Group URLs use type=GROUP, put the group id in mark and have no friendMark
                // parameter.
                mapUrlRe = MyApplication.HMT_HOST + groupChatMap.getMapPath()
                        + "?type=GROUP&mark="
                        + groupChatMap.getGroupId()
                        + "&ticketKey="
                        + NewApplication.instance.getTicketKey();
            }
            mDetailAddr = groupChatMap.getDetailAddr();
        }
    }

    @Override
    protected void setChildView(final Context context, BaseQuickAdapter adapter, final BaseViewHolder helper, final ChatEntity entity, boolean isPrivate, boolean isSender) {
        // The address and image URL come from the fields msgInit just set for this entity.
        helper.setText(R.id.tv_map, mDetailAddr);
        ImageView imageMap = helper.getView(R.id.iv_map);
        ImageLoadUtil.INSTANCE.load(context, mapUrlRe, imageMap);
        helper.getView(R.id.child_view_wrap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks within 500 ms are ignored, keyed by the row's adapter position, so a
                // double tap opens the map only once.
                if (RxViewUtils.isFastDoubleClick(helper.getAdapterPosition(), 500L)) {
                    return;
                }
                // The context is cast to Activity, so this row must be bound with an Activity
                // context.
                ItemClickUtils.INSTANCE.startLocationMap((Activity) context, entity);
            }
        });
    }

    @Override
    public View getLongClickView(BaseViewHolder helper) {
        // Long-press shares the child_view_wrap container with the click handler.
        return helper.getView(R.id.child_view_wrap);
    }

    @Override
    public List<String> getPrivateSendPopTitle(ChatEntity entity) {
        // Private and group, sent and received, all return the same delete, share and multi-select
        // (多选) options.
        return Arrays.asList("删除", "分享", "多选");
    }

    @Override
    public List<String> getPrivateReceivePopTitle(ChatEntity entity) {
        return Arrays.asList("删除", "分享", "多选");
    }

    @Override
    public List<String> getGroupSendPopTitle(ChatEntity entity) {
        return Arrays.asList("删除", "分享", "多选");
    }

    @Override
    public List<String> getGroupReceivePopTitle(ChatEntity entity) {
        return Arrays.asList("删除", "分享", "多选");
    }
}
