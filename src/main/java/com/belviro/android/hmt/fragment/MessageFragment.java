package com.belviro.android.hmt.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.activity.FirstCloudPayActivity;
import com.belviro.android.hmt.activity.GovernmentAffairsActivity;
import com.belviro.android.hmt.activity.GroupNotice;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.activity.NewFriends;
import com.belviro.android.hmt.activity.SystemNoticeActivity;
import com.belviro.android.hmt.activity.WorkNoticeActivity;
import com.belviro.android.hmt.adapter.MessageAdapter;
import com.belviro.android.hmt.base.BaseFragment;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.service.MessageFragmentInitDataService;
import com.belviro.enums.EnumNewestType;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The "cloud talk" tab: one row per conversation (NewestLocalMessageEntity), newest first with
 * the pinned ones on top. MessageFragmentInitDataService loads the stored rows; each new or
 * removed conversation comes as a NewestLocalEvent. A tap opens the conversation's screen.
 */
public class MessageFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private ListView listView;
    private MessageAdapter adapter;

    @Override
    public View initViews() {
        listView = new ListView(getActivity());
        adapter = new MessageAdapter(null, getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return listView;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void getServerData() {
        // HomeActivity calls this before the pager attaches the fragment.
        MessageFragmentInitDataService.startService(NewApplication.instance);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewestLocalAllEvent(EBChatMsgEvent.NewestLocalAllEvent event) {
        adapter.setList(event.newestLocalMessageEntities);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewestLocalEvent(EBChatMsgEvent.NewestLocalEvent event) {
        NewestLocalMessageEntity entity = event.newestLocalMessageEntity;
        if (entity == null) return;
        List<NewestLocalMessageEntity> list = new ArrayList<>(adapter.getList());
        for (int i = list.size() - 1; i >= 0; i--) {
            if (sameConversation(list.get(i), entity)) {
                list.remove(i);
            }
        }
        if (!event.isDelete) {
            list.add(entity);
        }
        order(list);
        adapter.setList(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackTopEvent(EBChatMsgEvent.DoubleClickBackTopEvent backTopEvent) {
        if (TextUtils.equals(HomeActivity.MESSAGE_TAB, backTopEvent.selectedTabStr) && listView != null) {
            listView.smoothScrollToPosition(0);
        }
    }

    private static boolean sameConversation(NewestLocalMessageEntity a, NewestLocalMessageEntity b) {
        return TextUtils.equals(a.getEnumNewestType(), b.getEnumNewestType())
                && TextUtils.equals(a.getFriendName(), b.getFriendName())
                && TextUtils.equals(a.getGroupId(), b.getGroupId());
    }

    /**
     * Pinned rows first (latest pinned on top), then the others by time, newest first.
     */
    private static void order(List<NewestLocalMessageEntity> list) {
        Collections.sort(list, new Comparator<NewestLocalMessageEntity>() {
            @Override
            public int compare(NewestLocalMessageEntity o1, NewestLocalMessageEntity o2) {
                boolean top1 = Boolean.TRUE.equals(o1.getWhetherTop());
                boolean top2 = Boolean.TRUE.equals(o2.getWhetherTop());
                if (top1 != top2) {
                    return top1 ? -1 : 1;
                }
                if (top1) {
                    long t1 = o1.getTopTime() == null ? 0 : o1.getTopTime();
                    long t2 = o2.getTopTime() == null ? 0 : o2.getTopTime();
                    return Long.compare(t2, t1);
                }
                String time1 = o1.getTime() == null ? "" : o1.getTime();
                String time2 = o2.getTime() == null ? "" : o2.getTime();
                return time2.compareTo(time1);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NewestLocalMessageEntity entity = (NewestLocalMessageEntity) adapter.getItem(position);
        EnumNewestType type;
        try {
            type = EnumNewestType.valueOf(entity.getEnumNewestType());
        } catch (RuntimeException e) {
            return;
        }
        Intent intent = null;
        switch (type) {
            case PRVIVATE:
                ContactPersonFriend friend = new ContactPersonFriend();
                friend.setFriendName(entity.getFriendName());
                friend.setMarkName(entity.getMarkName());
                friend.setImgUrl(entity.getHeadPic());
                intent = new Intent(getActivity(), ChatActivityNew.class);
                intent.putExtra("contactPerson", friend);
                intent.putExtra("count", entity.getCount());
                break;
            case GROUP:
                intent = new Intent(getActivity(), ChatActivityNew.class);
                intent.putExtra("groupType", EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name());
                intent.putExtra("groupName", entity.getMarkName());
                intent.putExtra("groupPic", entity.getHeadPic());
                try {
                    intent.putExtra("groupId", Integer.parseInt(entity.getGroupId()));
                } catch (NumberFormatException e) {
                    intent.putExtra("groupId", entity.getGroupId());
                }
                intent.putExtra("count", entity.getCount());
                break;
            case GROUP_NOTICE:
                intent = new Intent(getActivity(), GroupNotice.class);
                break;
            case VALIDATE:
                intent = new Intent(getActivity(), NewFriends.class);
                break;
            case SYSTEM_NOTICE:
                intent = new Intent(getActivity(), SystemNoticeActivity.class);
                break;
            case WORK_NOTICE:
                intent = new Intent(getActivity(), WorkNoticeActivity.class);
                break;
            case FIRST_CLOUDY_PAY_NOTICE:
                intent = new Intent(getActivity(), FirstCloudPayActivity.class);
                break;
            case GOVERNMENT_AFFAIRS_NOTICE:
                intent = new Intent(getActivity(), GovernmentAffairsActivity.class);
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
