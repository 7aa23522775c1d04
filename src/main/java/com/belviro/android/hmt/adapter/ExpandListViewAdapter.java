/*
 * Feeds an ExpandableListView with friend groups and the friends in each group, and handles taps
 * on friend rows. The constructor and initData put the flat friend list in online-first order and
 * then bucket it into a map keyed by group id, which child counts, child lookups and row views all
 * read. Groups with no friends get no bucket and report zero children. Rows show the avatar,
 * remark and online state, and offline avatars are greyed. Depending on the mode given to the
 * constructor, a tap opens a chat or a share dialog, and in chat mode a long press opens a popup
 * that asks the server to delete the friend.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.StringTools;
import com.belviro.android.common.tool.SyncImageExpandLoader;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.DeviceTools;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.PrivateChatEntity;
import com.belviro.android.hmt.entity.PrivateChatText;
import com.belviro.android.hmt.fragment.ContactPersonFragment;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.storemonitor.ShareAddPeopleDialog;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.FriendGroup;
import com.belviro.hmt.vo.FriendVo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class ExpandListViewAdapter extends BaseExpandableListAdapter {

    private static final String TAG = "ExpandListViewAdapter";
    private LayoutInflater mInflater = null;
    private List<FriendGroup> mFriendGroup = null;
    private List<FriendVo> mFriends = null;
    /**
     * Friends bucketed by group id, each list in online-first order. Every initData call builds a
     * new map, so a group missing from it simply has no friends.
     */
    private Map<Integer, List<FriendVo>> mFriendMapByGroup = null;
    private ExpandableListView mExpandableListView = null;
    private Boolean flag = true;
    /**
     * Holds the most recent delete popup. Its Confirm and Cancel listeners dismiss whatever popup
     * this field holds at the moment they run.
     */
    private PopupWindow popupWindow;
    private Context mContext;
    SyncImageExpandLoader syncImageLoader;
    /**
     * Reused as scratch space for the avatar address of each child row, so only the value from the
     * row currently being bound is meaningful.
     */
    private String url;
    private ContactPersonFriend contactPersonFriend;
    /**
     * Mode chosen by the caller. With 0, a tap opens a chat and a long press offers delete; with
     * any other value, a tap opens the share dialog and a long press does nothing.
     */
    private int mType;
    private ShareAddPeopleDialog shareAddPeopleDialog = null;
    //连接数据库
    private DbManager db = Dbutils.getInstance().getDM();



    /**
     * @param context      上下文
     * @param friendGroup  分组信息
     * @param friends      好友信息（与分组无绑定关系）
     * @param expandlistVw
     */
    public ExpandListViewAdapter(int type, Context context, List<FriendGroup> friendGroup, List<FriendVo> friends, ExpandableListView expandlistVw) {
        super();
        this.mType = type;
        this.mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        mFriendGroup = friendGroup;
        mFriends = friends;
        mExpandableListView = expandlistVw;
        contactPersonFriend = new ContactPersonFriend();
        syncImageLoader = new SyncImageExpandLoader();
        // The list returned here is discarded; initData sorts again and builds the group map, so
        // the adapter can report counts before the view first asks.
        this.sortInGroup(friends);//排序
        this.initData(friendGroup, friends);//处理
    }

    /**
     * @param friendGroup
     * @param friends
     * @Description 初始化好友关系，通过groupId，封装该组的所有好友
     */
    public void initData(List<FriendGroup> friendGroup, List<FriendVo> friends) {
        // Replaces the groups, the friend list and the grouping together. Call refresh afterwards
        // so the list view re-reads them.
        mFriendGroup = friendGroup;
        List<FriendVo> onlineFriends = this.sortInGroup(friends);//将在线的好友排在离线好友的上边
        mFriends = friends;
        mFriendMapByGroup = new HashMap<>();
        try {
            // Nested scan costing G×F id comparisons for G groups and F friends. Because it walks
            // the online-first list, each bucket keeps online friends ahead of offline ones. For
            // example, friends [A off, B on] in group 3 give bucket 3 = [B, A].
            for (FriendGroup fg : friendGroup) {
                for (FriendVo s : onlineFriends) {
                    // intValue on a null id throws. The catch below then ends the grouping at that
                    // point: buckets filled so far stay, and the rest are missing.
                    if (fg.getId().intValue() == s.getFriend().getGroupid().intValue()) {
                        List<FriendVo> fsg = mFriendMapByGroup.get(fg.getId());
                        if (fsg == null) {
                            fsg = new ArrayList<>();
                        }
                        fsg.add(s);
                        mFriendMapByGroup.put(fg.getId(), fsg);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null when the group has no bucket. Otherwise the child index must lie inside the
        // bucket, or List.get throws.
        FriendGroup g = mFriendGroup.get(groupPosition);
        List<FriendVo> friend = mFriendMapByGroup.get(g.getId());
        if (friend == null) {
            return null;
        }
        return friend.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        FriendVo friendVo = (FriendVo) getChild(groupPosition, childPosition);
        Integer id = friendVo.getFriend().getId();
        // A friend without an id gets row id 0, the same as a group without an id in getGroupId.
        if (id == null) {
            return 0;
        }
        return Long.valueOf(id);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        FriendGroup g = (FriendGroup) getGroup(groupPosition);
        if (g == null) {
            return 0;
        } else {
            // A group without a bucket reports zero children; otherwise the count is the bucket
            // size.
            List<FriendVo> friends = mFriendMapByGroup.get(g.getId());
            if (friends == null) {
                return 0;
            }
            return friends.size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        // List.get throws for a position outside the group list, so the null branch only covers a
        // null entry stored in the list.
        if (mFriendGroup.get(groupPosition) == null) {
            return null;
        } else {
            return mFriendGroup.get(groupPosition);
        }
    }

    @Override
    public int getGroupCount() {
        if (mFriendGroup.size() == 0) {
            return 0;
        }
        return mFriendGroup.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        FriendGroup friendGroup = mFriendGroup.get(groupPosition);
        Integer id = friendGroup.getId();
        if (id == null) {
            return 0;
        }
        return Long.valueOf(id);
    }

    @Override
    public boolean hasStableIds() {
        // False tells the list view that ids from getGroupId and getChildId may not keep pointing
        // at the same item across data changes.
        return false;
    }

    /**
     * @Description 刷新数据
     */
    public void refresh() {
        // Only redraws from the current groups and map. New data must first go through initData,
        // or the rows stay as they were.
        this.notifyDataSetChanged();
    }

    private class GroupViewHolder {
        TextView group;
        TextView count;
    }

    private class ChildViewHolder {
        ImageView imageHead;
        TextView contactname, remark, online;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        try {
            // A recycled group row is reused, but its views are looked up again on every bind,
            // because no holder is stored in a tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.layout_group, null);
            }
            holder = new GroupViewHolder();
            holder.group = (TextView) convertView.findViewById(R.id.group_tv);
            holder.count = (TextView) convertView.findViewById(R.id.id_count);
            FriendGroup fg = (FriendGroup) getGroup(groupPosition);
            holder.group.setText(fg.getName());
            int totalCount = this.getChildrenCount(groupPosition);//好友总数目
            int onlineCount = this.onlineCount(groupPosition);//在线好友数目
            // The label reads online over total for the group: 3 online out of 5 friends shows
            // 3/5.
            holder.count.setText(onlineCount + "/" + totalCount);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "getGroupView------错误信息：" + e.toString());
        }

        ImageView iv = (ImageView) convertView.findViewById(R.id.arrow);
        // The arrow icon follows the expanded state passed in by the list view.
        if (isExpanded) {
            iv.setImageResource(R.mipmap.icon_group_open);
        } else {
            iv.setImageResource(R.mipmap.icon_group_close);
        }

        this.getChildrenCount(groupPosition);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childholder = null;
        try {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.friends_item_layout, null);
            }
            childholder = new ChildViewHolder();
            childholder.contactname = (TextView) convertView.findViewById(R.id.colleague_name);
            childholder.imageHead = (ImageView) convertView.findViewById(R.id.contactImage);
            childholder.remark = (TextView) convertView.findViewById(R.id.remark);
            childholder.online = (TextView) convertView.findViewById(R.id.cp_tv_online);
            // Tags the row with its positions as text; group 1, child 4 gives "1-4".
            convertView.setTag(groupPosition + "-" + childPosition);
            final FriendVo friendVo = (FriendVo) getChild(groupPosition, childPosition);//获取好友信息
            childholder.contactname.setText(friendVo.getFriend().getMarkname());

            // The avatar address is the login host with the friend's head picture path appended.
            // Device entries ignore it and show a fixed PC icon instead.
            url = MyApplication.LOGIN_HOST+((FriendVo) getChild(groupPosition, childPosition)).getFriendInfo().getUserInfo().getHeadpic();
            StringTools.getFileNameFromUrl(url);
            Boolean b = friendVo.getFriendInfo().isOnline();//获取好友在线状态
            if (DeviceTools.ifDevice(friendVo.getFriend().getFriendname())){
                ImageLoadUtil.INSTANCE.loadCircle(mContext,
                        R.drawable.device_pc_icon,
                        childholder.imageHead,
                        R.mipmap.head_default);
            }else {
                ImageLoadUtil.INSTANCE.loadCircle(mContext,
                        url,
                        childholder.imageHead,
                        R.mipmap.head_default);
            }

            //将在线和离线的头像处理一下
            if (!b) {//离线
                // Saturation 0 greys the avatar. The online branch must still set saturation 1,
                // because a recycled row may carry the grey filter left by an offline friend.
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                childholder.imageHead.setColorFilter(filter);
            } else {
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(1);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                childholder.imageHead.setColorFilter(filter);
            }
            //备注
            childholder.remark.setText(friendVo.getFriendInfo().getUserInfo().getRemark());
            // Both states make the label visible; they differ only in text and colour.
            if (b) {
                childholder.online.setVisibility(View.VISIBLE);
                childholder.online.setText("在线");
                childholder.online.setTextColor(mContext.getResources().getColor(R.color.release_top_text_color));
            } else {
                childholder.online.setVisibility(View.VISIBLE);
                childholder.online.setText("离线");
                childholder.online.setTextColor(mContext.getResources().getColor(R.color.cp_online_text));
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //防止多次点击
                    if (RxViewUtils.isFastDoubleClick(600)){
                        return;
                    }
                    if (mType == 0) {
                        Intent intent = new Intent(mContext, ChatActivityNew.class);
                        //让聊天页面只显示一个
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        //设置好友信息
                        contactPersonFriend.setFriendName(friendVo.getFriend().getFriendname());
                        contactPersonFriend.setMarkName(friendVo.getFriend().getMarkname());
                        contactPersonFriend.setImgUrl(((FriendVo) getChild(groupPosition, childPosition)).getFriendInfo().getUserInfo().getHeadpic());
                        contactPersonFriend.setPosition(friendVo.getFriendInfo().getUserInfo().getPosition());
                        intent.putExtra("type", "contact");
                        intent.putExtra("contactPerson", contactPersonFriend);
                        // The chat is started through the contact fragment's static reference with
                        // request code 2, so that fragment gets the result. If the reference or
                        // its target is gone, the tap does nothing.
                        if (ContactPersonFragment.mFragment == null) {
                            return;
                        }
                        ContactPersonFragment mContactPersonFragment = ContactPersonFragment.mFragment.get();
                        if (mContactPersonFragment != null) {

                            mContactPersonFragment.startActivityForResult(intent, 2);
                        }

                    }else {
                        // In share mode, device rows only show a toast. Other rows open the share
                        // dialog with the full avatar address.
                        if(DeviceTools.ifDevice(friendVo.getFriend().getFriendname())){
                            ToastUtils.showShort("不能分享设备");
                        }else{
                            String imgUrl = MyApplication.LOGIN_HOST +((FriendVo) getChild(groupPosition, childPosition)).getFriendInfo().getUserInfo().getHeadpic();
                            showShare(friendVo.getFriend().getFriendname(),imgUrl,friendVo.getFriend().getMarkname());
                        }
                    }
                }
            });
            //长按删除好友
            final String friend = friendVo.getFriend().getMarkname();
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Acts only in chat mode and never for devices. It always returns true, which
                    // consumes the press so no tap fires after it.
                    if (mType == 0) {
                        if (DeviceTools.ifDevice(friendVo.getFriend().getFriendname())){//设备不能删除
                            return true;
                        }
                        deletePopupWindow(groupPosition, childPosition, v, friend);//弹出取消和确认框
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "getChildView------错误信息：" + e.toString());
            // When binding fails, the row's listeners are cleared so a recycled view cannot act on
            // the friend it showed before, and the avatar falls back to the default head.
            if (convertView != null) {
                convertView.setOnClickListener(null);
                convertView.setOnLongClickListener(null);
            }
            if (childholder != null && childholder.imageHead != null) {
                childholder.imageHead.setImageResource(R.mipmap.head_default);
            }
        }
        return convertView;

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        return true;
    }

    //弹出分享人dialog
    private void showShare(String userName, String imgUrl, String friendName){
        // setUser receives the account name first, then the mark name (passed in as friendName),
        // then the image address.
        shareAddPeopleDialog = new ShareAddPeopleDialog.Builder(mContext)
                .setUser(userName, friendName,imgUrl)
                .creat();
        shareAddPeopleDialog.show();
    }


    //显示可删除的好友弹出窗
    private void deletePopupWindow(final int groupPosition, final int childPosition, View parentView, String friendName) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.delete_friend_popup, null);
        TextView tv = (TextView) layout.findViewById(R.id.id_tip_text);
        tv.setText("确认删除“" + friendName + "”？");
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置弹窗背景
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.relea_classify_bg_popuwindow));
        // This second call replaces the background set just above with an empty BitmapDrawable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The context must be a HomeActivity here, or this cast throws.
        PopupWindowUtils.setWindowBackground((HomeActivity) mContext, popupWindow, 0.6f);
        //移除好友
        // The friend is looked up from the positions when the popup opens, so a later reload
        // does not change which friend Confirm deletes.
        final FriendVo friendVo = (FriendVo) getChild(groupPosition, childPosition);
        final Button submit = (Button) layout.findViewById(R.id.delete_friend_submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only sends a serverDelete request with the friend's account name and the
                // ticket key. The local lists are not changed here, so the row stays until new
                // data comes in through initData.
                Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "friendAction",
                        "serverDelete", new Class[]{String.class}, new Object[]{friendVo.getFriend().getFriendname()}, NewApplication.instance.getTicketKey());
                CallUtils.sendClient(call,false);
                popupWindow.dismiss();

            }
        });
        //取消移除好友
        final Button cancel = (Button) layout.findViewById(R.id.delete_friend_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel recolours both buttons and then dismisses the popup; nothing is sent.
                cancel.setTextColor(mContext.getResources().getColor(R.color.popup_text_cancel_color));
                submit.setTextColor(mContext.getResources().getColor(R.color.release_top));
                popupWindow.dismiss();
            }
        });
        // Shows the popup centred in the window that holds the long-pressed row.
        popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);

    }

    /**
     * @Description 处理好友的排列顺序，在线好友排在离线好友前面
     */
    private List<FriendVo> sortInGroup(List<FriendVo> mfriends) {
        // Stable split into online and then offline friends, each part keeping its original order.
        // For example, [A off, B on, C off, D on] becomes [B, D, A, C]. Returns a new list and
        // leaves the argument unchanged; a null online flag throws when it is unboxed.
        List<FriendVo> onlineFriend = new ArrayList<>();
        List<FriendVo> offlineFriend = new ArrayList<>();
        for (int i = 0; i < mfriends.size(); i++) {
            FriendVo s = mfriends.get(i);
            Boolean b = s.getFriendInfo().isOnline();
            if (b) {
                onlineFriend.add(s);
            } else {
                offlineFriend.add(s);
            }
        }
        List<FriendVo> newfriend = new ArrayList<>();
        newfriend.addAll(onlineFriend);
        newfriend.addAll(offlineFriend);
        return newfriend;
    }

    /**
     * @Description 统计分组内的在线好友数
     */
    private int onlineCount(int groupPosition) {
        // Walks the group's bucket and counts friends whose online flag is true. A group without a
        // bucket counts zero.
        int onLineCount = 0;//在线朋友
        List<FriendVo> friends;
        FriendGroup g = (FriendGroup) getGroup(groupPosition);
        if (g == null) {
            return 0;
        } else {
            friends = mFriendMapByGroup.get(g.getId());
        }
        if (null != friends) {
            for (int i = 0; i < friends.size(); i++) {
                FriendVo s = friends.get(i);
                Boolean b = s.getFriendInfo().isOnline();
                if (b) {
                    onLineCount++;
                }
            }
        }
        return onLineCount;
    }

    //获取和某个朋友聊天中最后的聊天内容
    private SpannableStringBuilder getLastWord(FriendVo friendVo){
        try {
            // orderBy with true sorts by date in descending order, so findFirst gives the newest
            // message between this friend and the logged-in user.
            PrivateChatEntity lastPrivateChat = db.selector(PrivateChatEntity.class).
                    where("friendName", "=", friendVo.getFriend().getFriendname().toString()).
                    and("userName", "=", NewApplication.instance.getHmtUser().getUserid()).
                    orderBy("date", true).findFirst();
            if (lastPrivateChat != null) {
                SpannableStringBuilder lastWord = null;
                // Each subtype check replaces lastWord. A subtype that matches none of them leaves
                // it null, and null is returned.
                if (lastPrivateChat.getSubType().equals(EnumLocalMessageType.AUDIO.name())) {
                    lastWord = new SpannableStringBuilder("[语音]");
                }
                if (lastPrivateChat.getSubType().equals(EnumLocalMessageType.VIDEO.name())) {
                    lastWord = new SpannableStringBuilder("[视频]");
                }
                if (lastPrivateChat.getSubType().equals(EnumLocalMessageType.MAP.name())) {
                    lastWord = new SpannableStringBuilder("[位置]");
                }
                if (lastPrivateChat.getSubType().equals(EnumLocalMessageType.SEND_TRANSFER_ACCOUNt.name()) || lastPrivateChat.getSubType().equals(EnumLocalMessageType.RECEIVE_TRANSFER_ACCOUNt.name())) {
                    lastWord = new SpannableStringBuilder("[转账]");
                }
                if (lastPrivateChat.getSubType().equals(EnumLocalMessageType.PIC.name())) {
                    lastWord = new SpannableStringBuilder("[图片]");
                }
                if (lastPrivateChat.getSubType().equals(EnumLocalMessageType.REDPACKETS.name()) || lastPrivateChat.getSubType().equals(EnumLocalMessageType.PACEKTS_RECEIVE_SUCESS.name())) {
                    lastWord = new SpannableStringBuilder("[红包]");
                }
                if (lastPrivateChat.getSubType().equals(EnumLocalMessageType.TEXT.name())) {
                    // A text message's body is fetched by subId, newest first, and its emotion
                    // tokens are turned into images.
                    PrivateChatText privateChatText = db.selector(PrivateChatText.class).
                            where("subId", "=", lastPrivateChat.getSubId()).orderBy("date", true).findFirst();
                    lastWord = imageToText(privateChatText.getContent());
                }
                return lastWord;
            }
            return null;
        }catch (DbException e) {
            e.printStackTrace();

        }
        return null;
    }

    public static SpannableStringBuilder imageToText(String content) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(content);
        int index = content.indexOf("hmt_emotion");
        String regex;
        // One token style is chosen for the whole string. If the text contains hmt_emotion
        // anywhere, only #[hmt_emotion_N]# tokens are replaced, using files from face/png/;
        // otherwise only #[hmt_expression_N]# tokens are replaced, using face/oldpng/.
        if (index == -1) {
            regex = "\\#\\[hmt_expression_\\d+\\]\\#";
        } else {
            regex = "\\#\\[hmt_emotion_\\d+\\]\\#";
        }
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            String str = matcher.group();
            try {
                String filePath;
                if (index != -1)
                    filePath = "face/png/";
                else
                    filePath = "face/oldpng/";
                // The name between #[ and ]# becomes the asset file name. In "hi
                // #[hmt_emotion_12]#" the token spans offsets 3 to 21 and loads
                // face/png/hmt_emotion_12.png.
                int start = str.indexOf("#[");
                int endHmtFace = str.indexOf("]#");
                String en = str.substring(start + 2, endHmtFace);
                String tempUrl = filePath + en + ".png";

                Bitmap bitmap = null;
                InputStream is;
                is = NewApplication.instance.getAssets().open(tempUrl);
                // The finally block closes the asset stream even if decoding throws.
                try {
                    bitmap = BitmapFactory.decodeStream(is);
                } finally {
                    is.close();
                }
                ImageSpan imageSpan = new ImageSpan(NewApplication.instance, bitmap);
                // The match offsets apply directly to spanBuilder because it holds the same
                // unchanged text, so each image covers exactly its token.
                spanBuilder.setSpan(imageSpan, matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return spanBuilder;
    }

    /**
     * Declares a single callback with no arguments and no result.
     */
    public interface getContacts {
        void getContactsList();
    }
}
