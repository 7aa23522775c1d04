/*
 * Shows the user's friends in an ExpandableListView grouped by friend group, and keeps two shared
 * lists, mFriendGroup and mfriendVo, that almost every method here changes. The lists are filled
 * by onEBFriendsEvent, patched by single-friend updates, deletions, online/offline changes and
 * incremental server changes in processIncreateData, and extended with phone-book matches returned
 * for getContactList. Every change ends in updateUI, which runs on the UI thread. There it first
 * puts the device group at the front, then either creates the adapter or pushes the lists into it.
 * A static weak reference exposes the live instance between initViews and onDestroyView.
 */
package com.belviro.android.hmt.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.circle.event.UserInfoUpdateEvent;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.ContactsList;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.DeviceTools;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.data.event.EBFriendsEvent;
import com.belviro.android.hmt.activity.ChatVoiceSearchActivity;
import com.belviro.android.hmt.activity.EditGroup;
import com.belviro.android.hmt.activity.FengyunActivity;
import com.belviro.android.hmt.activity.PhoneBookActivity;
import com.belviro.android.hmt.adapter.ExpandListViewAdapter;
import com.belviro.android.hmt.base.BaseFragment;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.ContactPersonFriendGroup;
import com.belviro.android.hmt.entity.FriendVoAbstracIncreateEntity;
import com.belviro.android.hmt.entity.UserInfoVoImp;
import com.belviro.android.hmt.service.FriendsFragmentInitDataService;
import com.belviro.android.hmt.util.ChatUtils;
import com.belviro.android.hmt.util.ContactPersonFriendGroupUtils;
import com.belviro.android.hmt.util.ContactPersonFriendUtils;
import com.belviro.android.hmt.util.IncreateVersionUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;
import com.belviro.enums.EnumGroupStatus;
import com.belviro.hmt.domain.Friend;
import com.belviro.hmt.domain.FriendGroup;
import com.belviro.hmt.domain.IncrementUpdateTips;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.pojo.IncrementUpdateFriendGroupVo;
import com.belviro.hmt.pojo.IncrementUpdateFriendVo;
import com.belviro.hmt.vo.FriendVo;
import com.belviro.hmt.vo.UserInfoVo;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;

/**
 * 联系人tab
 */
public class ContactPersonFragment extends BaseFragment implements JsonInterface {

    /**
     * Bundle key that carries the list mode from newInstance to initViews.
     */
    private static final String KEY_TYPE = "type";

    /**
     * Set on each initViews and cleared in onDestroyView, so code outside the fragment can reach
     * the current instance without keeping it alive.
     */
    public static WeakReference<ContactPersonFragment> mFragment;

    /**
     * List mode read from the arguments. Only mode 0 adds the head, body and footer rows and the
     * long-press popup. The value is also handed to the adapter and to the search screen.
     */
    private int mType = 0;


    private View view;
    private ExpandableListView mExpandableListView;
    private ExpandListViewAdapter contactsAdapter;
    /**
     * Groups shown as list headers. The same list object is passed to the adapter and sent to
     * EditGroup, so methods change its contents rather than replacing it.
     */
    public List<FriendGroup> mFriendGroup = new ArrayList<>();
    /**
     * Friend entries shown under the groups. Each entry's getFriend() is assumed non-null by the
     * lookups here.
     */
    public List<FriendVo> mfriendVo = new ArrayList<>();
    private PopupWindow popupWindow;
    public String user;
    private DbManager db;
    private RelativeLayout topSearch;

    /**
     * Server matches for phone-book numbers, kept so onEBFriendsEvent can add them back after it
     * clears and refills the friend list.
     */
    private List<UserInfoVoImp> resultInfo;//手机通讯录相同好友集合
    /**
     * Read in parallel with mContactsName by index: the name at index i is used as the mark name
     * for the number at index i.
     */
    private ArrayList<String> mContactsNumber = new ArrayList<String>();//手机通讯录联系人手机号集合
    private ArrayList<String> mContactsName = new ArrayList<String>();//手机通讯录联系人姓名集合

    public ContactPersonFragment() {
    }

    /**
     * Packs the mode into the arguments so it survives recreation of the fragment; initViews falls
     * back to 0 when no arguments exist.
     */
    public static ContactPersonFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        ContactPersonFragment contactPersonFragment = new ContactPersonFragment();
        bundle.putInt(KEY_TYPE, type);
        contactPersonFragment.setArguments(bundle);
        return contactPersonFragment;
    }

    private View footview;

    @Override
    public View initViews() {
        if (getArguments() != null) {
            mType = getArguments().getInt(KEY_TYPE, 0);
        }

        // The reference is refreshed before the early return, so it points at this instance even
        // when the cached view is reused.
        mFragment = new WeakReference<>(this);
        // Reusing the inflated view keeps the header and footer views from being added to the list
        // a second time.
        if (view != null) {
            return view;
        }
        view = View.inflate(getActivity(), R.layout.fragment_contact_person, null);
        mExpandableListView = (ExpandableListView) view.findViewById(R.id.expandableListView);
        //底部
        footview = LayoutInflater.from(getActivity()).inflate(R.layout.contact_person_foot, mExpandableListView, false);
        // The footer row starts the permission request, which leads to the phone-book screen.
        footview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPermission();
            }
        });
        //头部
        View headview = LayoutInflater.from(getActivity()).inflate(R.layout.contact_person_head, mExpandableListView, false);
        headview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), FengyunActivity.class);
                startActivity(intent);
            }
        });
        //中间
        View headbody = LayoutInflater.from(getActivity()).inflate(R.layout.contact_person_body, mExpandableListView, false);
        headbody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), EditGroup.class);
                // The live group list is sent as the extra; the ArrayList held in this field is
                // Serializable, which the cast depends on.
                intent.putExtra("group", (Serializable) mFriendGroup);
                startActivityForResult(intent, 1);
            }
        });


        // Other modes get a bare list with no entry rows for groups, contacts or the phone book.
        if (mType == 0) {
            mExpandableListView.addHeaderView(headview);
            mExpandableListView.addHeaderView(headbody);
            mExpandableListView.addFooterView(footview);
        }
        mExpandableListView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        //图标列表
        RecyclerView selectedView = (RecyclerView) view.findViewById(R.id.selected_item);
        // The selected-items strip scrolls sideways through getManager.
        selectedView.setLayoutManager(getManager());



        topSearch = (RelativeLayout) view.findViewById(R.id.ly_head);

        topSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 500 ms of the previous one on the same view are ignored, so the
                // search screen is not opened twice.
                if (RxViewUtils.isFastDoubleClick(v.getId(), 500)) {
                    return;
                }

                // The activity is checked because the click can arrive while the host is detached
                // or closing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    ChatVoiceSearchActivity.start(getActivity(), "搜索", mType);
                }
            }
        });

        mExpandableListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Always returns true, so the long press is consumed even in modes that show no
                // popup.
                if (mType == 0) {
                    PopupWindow(view);
                }
                return true;
            }
        });

        // Database handle used by deleteFrient to remove friend rows.
        db = Dbutils.getInstance().getDM();//单例创建后之创建了一次
        // Starts the loading service. The friend lists in this fragment stay as they are until
        // onEBFriendsEvent fills them.
        FriendsFragmentInitDataService.startService(getContext());
        return view;
    }

    /**
     * Builds a horizontal layout manager, so the selected-items strip scrolls left to right.
     */
    public LinearLayoutManager getManager() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        //设置为横向滑动
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manager;
    }

    /**
     * Joins the numbers with a trailing comma, so ["138","139"] becomes "138,139,". Posts them as
     * a multipart body. The 0 given to PostEntity is the flag that onReceiveMsg checks to handle
     * the ContactsList reply.
     */
    private void getContactList(ArrayList<String> mContactsNumber) {
        StringBuffer contactsNumberBuffer = new StringBuffer();
        for (int index = 0; index < mContactsNumber.size(); index++) {
            contactsNumberBuffer.append(mContactsNumber.get(index) + ",");
        }

        String url = MyApplication.HMT_HOST + "/matchingUser.do";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.setMultipart(true);
        params.addBodyParameter("phoneNumbers", contactsNumberBuffer.toString());

        PostEntity postEntity = new PostEntity(this, 0, ContactsList.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }


    /**
     * Merges an updated friend into the first entry with the same friend name, on the UI thread.
     * Null fields in the incoming friend take the old values, so a partial update keeps the group,
     * mark name, user name and id. A null fri or no match leaves the list unchanged and does not
     * refresh.
     */
    public void updeFriendList(final Friend fri) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int index = 0; index < mfriendVo.size(); index++) {
                    if (mfriendVo.get(index).getFriend() != null && fri != null) {
                        if (mfriendVo.get(index).getFriend().getFriendname().equals(fri.getFriendname())) {
                            Friend oldFriend = mfriendVo.get(index).getFriend();
                            if (fri.getGroupid() == null) {
                                fri.setGroupid(oldFriend.getGroupid());
                            }
                            if (fri.getMarkname() == null) {
                                fri.setMarkname(oldFriend.getMarkname());
                            }
                            if (fri.getUsername() == null) {
                                fri.setUsername(oldFriend.getUsername());
                            }
                            if (fri.getFriendname() == null) {
                                fri.setFriendname(oldFriend.getFriendname());
                            }
                            if (fri.getId() == null) {
                                fri.setId(oldFriend.getId());
                            }
                            mfriendVo.get(index).setFriend(fri);
                            updateUI();
                            // Only the first entry with that name is replaced.
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Inserts the group just before the current last one. For example, with groups [A, B, C] the
     * result is [A, B, data, C]. The list must hold at least one group, since size() - 1 is used
     * as the index.
     */
    public void updateUI(FriendGroup data) {
        mFriendGroup.add(mFriendGroup.size() - 1, data);
        updateUI();
    }

    /**
     * The single refresh path for the list. The first call builds the adapter around the two
     * lists; later calls re-send the lists and notify the adapter of changes. getActivity() must
     * be non-null when this is called.
     */
    public void updateUI() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The device group is re-placed on every refresh, so it stays first whatever order
                // the other code leaves.
                addDeviceGroupIfNotExsits();
                if (contactsAdapter == null) {
                    contactsAdapter = new ExpandListViewAdapter(mType, getActivity(), mFriendGroup, mfriendVo, mExpandableListView);
                    mExpandableListView.setAdapter(contactsAdapter);
                } else {
                    contactsAdapter.initData(mFriendGroup, mfriendVo);
                    contactsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Looks for a group with id -1 and DISDELETEBLE status and moves it to index 0. If none is
     * found, it puts DeviceTools' group there instead. It then adds a device friend under that
     * group's id when no entry's friend name passes DeviceTools.ifDevice. A found group is removed
     * before it is re-added, so repeated calls keep one copy at the front.
     */
    public void addDeviceGroupIfNotExsits() {
        if (mFriendGroup != null && mfriendVo != null) {
            FriendGroup fg = null;
            for (FriendGroup friendGroup : mFriendGroup) {
                if (friendGroup.getId() == -1 && EnumGroupStatus.DISDELETEBLE.equals(friendGroup.getStatus())) {
                    fg = friendGroup;
                    break;
                }
            }
            FriendVo fv = null;
            for (FriendVo friendVo : mfriendVo) {
                if (DeviceTools.ifDevice(friendVo.getFriend().getFriendname())) {
                    fv = friendVo;
                    break;
                }
            }
            if (fg != null) {
                mFriendGroup.remove(fg);
            }else{
                fg = DeviceTools.getDeviceFriendGroup();
            }
            mFriendGroup.add(0, fg);
            if (fv == null) {
                fv = DeviceTools.getDeviceFriendVo(fg.getId());
                mfriendVo.add(fv);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return with request code 2 only redraws the list from the current lists.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_CANCELED) {
                updateUI();
            }
        }
        if (requestCode == 3) {
            getActivity();
        }

    }

    /**
     * Replaces the contents of both lists in place rather than reassigning them, so the adapter
     * and other holders of these list objects see the new data. Phone-book matches are added back
     * afterwards because clear() dropped them. The handler is synchronized and delivered on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onEBFriendsEvent(EBFriendsEvent ebFriendsEvent) {
        mfriendVo.clear();
        mFriendGroup.clear();
        mfriendVo.addAll(ebFriendsEvent.getMfriendVo());
        mFriendGroup.addAll(ebFriendsEvent.getmFriendGroup());
        if (resultInfo != null && !resultInfo.isEmpty()) {
            addContactsToList(resultInfo);
        }
        updateUI();

    }

    /**
     * 重新从数据库读取数据
     */
    public synchronized void readDataBase() {
        // Reloading means restarting the service; the results come back through the event handler
        // rather than from this call.
        FriendsFragmentInitDataService.startService(getContext());
    }

    /**
     * Marks online every entry whose friend name equals result; an unknown name changes nothing.
     */
    public void onlineUpdate(String result) {
        for (int i = 0; i < mfriendVo.size(); i++) {
            if (mfriendVo.get(i).getFriend().getFriendname().equals(result)) {
                mfriendVo.get(i).getFriendInfo().setOnline(true);//设置用户在线状态
            }
            updateUI();
        }
    }

    /**
     * The offline counterpart of onlineUpdate; it refreshes once after the loop.
     */
    public void offlineUpdate(String result) {
        for (int i = 0; i < mfriendVo.size(); i++) {
            if (mfriendVo.get(i).getFriend().getFriendname().equals(result)) {
                mfriendVo.get(i).getFriendInfo().setOnline(false);//设置用户在线状态
            }
        }
        updateUI();
    }

    /**
     * Appends on the UI thread without checking for an existing entry with the same friend name.
     */
    public void refreshFriendList(final FriendVo friend) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mfriendVo.add(friend);
                updateUI();
            }
        });
    }

    /**
     * 长按弹出编辑分组 popupwindow
     */
    private void PopupWindow(View anchorView) {
        final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.little_popup_layout, null);// 获取自定义布局文件的视图
        contentView.findViewById(R.id.id_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getActivity(), EditGroup.class);
                intent.putExtra("group", (Serializable) mFriendGroup);
                startActivityForResult(intent, 1);
            }
        });

        // 创建PopupWindow实例
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);

        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 1;
        getActivity().getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1;
                getActivity().getWindow().setAttributes(params);
            }
        });
        popupWindow
                .setFocusable(true);
        // 设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(true);
        // 设置PopupWindow的背景
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(bitmapDrawable);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        popupWindow.showAtLocation(anchorView, Gravity.TOP, location[0], location[1] - anchorView.getHeight() / 2);
    }


    /**
     * Only request code 11 is handled, and only the first permission's result decides whether the
     * phone book opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (11 == requestCode) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startContactActivity();
            } else {
                ToastTools.show(getActivity(), "读取联系人权限已被禁用");
            }
        }

    }

    /**
     * 联系人 权限检查
     *
     */
    private void checkPermission() {
        // A detached fragment cannot ask for permissions, so the request is skipped.
        if (getActivity() == null) {
            return;
        }

        // Asks for SEND_SMS and READ_CONTACTS together and opens the phone book only when the
        // helper reports that they passed.
        HmCRxPermissionUtil.request(getActivity(), new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean isPass) {
                if (isPass) {
                    startContactActivity();
                }
            }
        }, true, new String[]{Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS});
    }

    /**
     * 去访问联系人
     */
    private void startContactActivity() {
        PhoneBookActivity.start(getActivity());
    }

    /**
     * Handles the server's delete reply on the UI thread. Only the exact string SUCCESS counts as
     * success; any other text is shown in the failure toast. On success it deletes the database
     * row matching both friendName and the current user, then drops that friend's chat messages
     * through ChatUtils. Finally it removes the first cached entry with that name and redraws.
     */
    public void deleteFrient(final String result, final String friendName) {
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if ("SUCCESS".equals(result)) {
                    WhereBuilder whereBuilder = WhereBuilder.b("friendName", "=", friendName).and("userName", "=", user);
                    try {
                        //更新数据库
                        db.delete(ContactPersonFriend.class, whereBuilder);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }

                    Friend friend = new Friend();
                    friend.setFriendname(friendName);
                    ChatUtils.deleteMessageIfdelete(friend);

                    for (FriendVo friendVo : mfriendVo) {
                        //更新界面
                        if (friendVo.getFriend().getFriendname().equals(friendName)) {
                            mfriendVo.remove(friendVo);
                            // The loop stops right after remove, because continuing a for-each
                            // over a list changed this way would throw
                            // ConcurrentModificationException.
                            break;
                        }
                    }
                    updateUI();
                    Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "好友删除失败：" + result, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Shows a fixed failure toast; the result and friend name are not used.
     */
    public void deleteFrientFail(String result, String friendName) {
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(getActivity(), "删除好友失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //订阅修改用户信息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFriendUserInfo(UserInfoUpdateEvent userInfoUpdateEvent) {
        updateUserHeadPic(userInfoUpdateEvent.getUserInfo());
    }

    /**
     * 修改显示名称和图像
     *
     * @param userInfo
     */
    public void updateUserHeadPic(UserInfo userInfo) {
        for (FriendVo friendVo : mfriendVo) {
            if (friendVo.getFriend().getFriendname().equals(userInfo.getUserid())) {
                if (userInfo.getHeadpic() != null)
                    friendVo.getFriendInfo().getUserInfo().setHeadpic(userInfo.getHeadpic());
                if (userInfo.getNickname() != null) {
                    if (friendVo.getFriend().getMarkname() == null) {
                        friendVo.getFriend().setMarkname(userInfo.getNickname());
                    }
                }
                friendVo.getFriendInfo().getUserInfo().setRemark(userInfo.getRemark());
                break;

            }
        }
        updateUI();
    }

    /**
     * Adds phone-book matches to the friend list under group id 112233. It skips the whole batch
     * when any entry already has that group id, which avoids adding the same matches twice. An
     * empty or null list only redraws.
     */
    private void addContactsToList(List<UserInfoVoImp> list) {
        if (list == null || list.isEmpty()) {
            updateUI();
            return;
        }


        //判断缓存中是否有联系人分组
        boolean mIsExist = false;//false为未有联系人分组
        for (int index = 0; index < mfriendVo.size(); index++) {
            if (112233 == mfriendVo.get(index).getFriend().getGroupid()) {
                mIsExist = true;
            }
        }

        //缓存更新好友
        if (!mIsExist) {
            for (int index = 0; index < list.size(); index++) {
                UserInfoVo mFriend = list.get(index);//通讯录好友
                FriendVo friendVo = new FriendVo();
                Friend friend = new Friend();
                // Stays empty when no phone-book number equals the user's telephone. When several
                // numbers match, the last one's name is used.
                String name = "";
                for (int mIndex = 0; mIndex < mContactsNumber.size(); mIndex++) {
                    if (mContactsNumber.get(mIndex).equals(mFriend.getUserInfo().getTelephone())) {
                        name = mContactsName.get(mIndex);
                    }
                }
                friend.setMarkname(name);
                friend.setGroupid(112233);
                friend.setFriendname(mFriend.getUserInfo().getUserid());
                friend.setUsername("");
                friendVo.setFriend(friend);

                friendVo.setFriendInfo(mFriend);
                // Matches for the signed-in user are skipped, and a null user id adds nothing at
                // all.
                String userId = NewApplication.instance.getHmtUser().getUserid();
                if (userId != null && !userId.equals(mFriend.getUserInfo().getUserid())) {
                    mfriendVo.add(friendVo);
                }
            }
        }
        updateUI();
    }

    @Override
    public void onReceiveMsg(Object t) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> t) {

    }

    /**
     * Flag 0 carries phone-book matching results. A positive result replaces resultInfo and merges
     * it into the list; a negative one toasts the server's message.
     */
    @Override
    public void onReceiveMsg(Object t, int flag) {
        Log.d("", "");
        if (0 == flag && t instanceof ContactsList) {
            ContactsList mList = (ContactsList) t;
            if (mList.isResult()) {
                if (resultInfo != null && !resultInfo.isEmpty()) {
                    resultInfo.clear();
                }
                resultInfo = mList.getResultInfo();
                addContactsToList(resultInfo);
            } else {
                Toast.makeText(getActivity(), mList.getValidResult(), Toast.LENGTH_LONG).show();
            }
        }

        // Flag 2 carries incremental changes. They are applied only when the reply's state is 0.
        if (STATUS_OF_GET_VERSION == flag && t instanceof FriendVoAbstracIncreateEntity) {
            FriendVoAbstracIncreateEntity increateEntity = (FriendVoAbstracIncreateEntity) t;
            if (increateEntity.getState() == 0) {
                processIncreateData(increateEntity.getResInfo().getListFs(), increateEntity.getResInfo().getListGs());
            }
        }
    }

    /**
     * 处理增量更新数据
     *
     * @param listIncreateFs
     * @param listIncreateGs
     */
    private void processIncreateData(List<IncrementUpdateFriendVo> listIncreateFs, List<IncrementUpdateFriendGroupVo> listIncreateGs) {
        long maxFriendVersion = 1;
        for (IncrementUpdateFriendVo entity : listIncreateFs) {
            IncrementUpdateTips increateEntity = entity.getIncrementUpdate();
            if (maxFriendVersion < increateEntity.getVersion()) {
                maxFriendVersion = increateEntity.getVersion();
            }
            FriendVo friendVo = entity.getFriendVo();
            if (IncrementUpdateTips.STATUS_OF_INSERT.equals(increateEntity.getStatus())
                    || IncrementUpdateTips.STATUS_OF_UPDATE.equals(increateEntity.getStatus())) {
                if (friendVo != null) {
                    ContactPersonFriendUtils.saveOrUpdate(new ContactPersonFriend(friendVo));
                    // An existing entry keeps its object and takes the new friend and info, so its
                    // place in the list does not change.
                    FriendVo friendVoCache = getFriendVoFromCache(friendVo.getFriend().getFriendname());
                    if (friendVoCache == null) {
                        mfriendVo.add(friendVo);
                    } else {
                        friendVoCache.setFriend(friendVo.getFriend());
                        friendVoCache.setFriendInfo(friendVo.getFriendInfo());
                    }
                }

            } else if (IncrementUpdateTips.STATUS_OF_DELETE.equals(increateEntity.getStatus())) {
                // The stored row is read first because only it links the relation id to a friend
                // name for the cache lookup.
                ContactPersonFriend tempEntity = ContactPersonFriendUtils.get(increateEntity.getRelationId());
                if (tempEntity != null) {
                    ContactPersonFriendUtils.delete(increateEntity.getRelationId());
                    FriendVo friendVoCache = getFriendVoFromCache(tempEntity.getFriendName());
                    if (friendVoCache != null) {
                        mfriendVo.remove(friendVoCache);
                    }
                }
            }
        }

        long maxFriendGroupVersion = 1;
        for (IncrementUpdateFriendGroupVo entity : listIncreateGs) {
            IncrementUpdateTips increateEntity = entity.getIncrementUpdate();
            if (maxFriendGroupVersion < increateEntity.getVersion()) {
                maxFriendGroupVersion = increateEntity.getVersion();
            }

            FriendGroup friendGroup = entity.getFriendGroup();
            if (IncrementUpdateTips.STATUS_OF_INSERT.equals(increateEntity.getStatus())
                    || IncrementUpdateTips.STATUS_OF_UPDATE.equals(increateEntity.getStatus())) {
                if (friendGroup != null) {
                    ContactPersonFriendGroupUtils.saveOrUpdate(new ContactPersonFriendGroup(friendGroup));
                    // The relation id is compared with the group id. An updated group is removed
                    // and appended, so it moves to the end of the list.
                    FriendGroup friendGroupCache = getFriendGroupVoFromCache(increateEntity.getRelationId());
                    if (friendGroupCache != null) {
                        mFriendGroup.remove(friendGroupCache);
                    }
                    mFriendGroup.add(friendGroup);
                }
            } else if (IncrementUpdateTips.STATUS_OF_DELETE.equals(increateEntity.getStatus())) {
                ContactPersonFriendGroupUtils.delete(increateEntity.getRelationId());
                FriendGroup friendGroupCache = getFriendGroupVoFromCache(increateEntity.getRelationId());
                if (friendGroupCache != null) {
                    mFriendGroup.remove(friendGroupCache);
                }
            }
        }

        // Versions stay at 1 when nothing newer arrived, so the stored version is only written
        // after a real change.
        if (maxFriendVersion > 1) {
            IncreateVersionUtils.saveOrUpadate(IncrementUpdateTips.TYPE_OF_FRIEND, maxFriendVersion);
        }
        if (maxFriendGroupVersion > 1) {
            IncreateVersionUtils.saveOrUpadate(IncrementUpdateTips.TYPE_OF_FRIENDGROUP, maxFriendGroupVersion);
        }
        updateUI();
    }

    /**
     * Scans the whole list and returns the last entry whose friend name matches, or null when none
     * does. It creates an empty list if the field is null.
     */
    private FriendVo getFriendVoFromCache(String friendName) {
        if (mfriendVo == null) {
            mfriendVo = new ArrayList<>();
        }
        FriendVo friendVoCache = null;
        for (FriendVo friendVo : mfriendVo) {
            if (friendVo.getFriend().getFriendname().equals(friendName)) {
                friendVoCache = friendVo;
            }
        }
        return friendVoCache;
    }

    /**
     * Returns the last group with the given id, or null when none matches.
     */
    private FriendGroup getFriendGroupVoFromCache(int groupId) {
        if (mFriendGroup == null) {
            mFriendGroup = new ArrayList<>();
        }
        FriendGroup friendGroupCache = null;
        for (FriendGroup f : mFriendGroup) {
            if (groupId == f.getId()) {
                friendGroupCache = f;
            }
        }
        return friendGroupCache;
    }

    @Override
    public void onReceiveMsg(List<? extends Object> t, int flag) {

    }


    @Override
    public void onError(Throwable ex, int flag) {

    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Sticky, so a double tap that happens before this fragment subscribes is still delivered. It
     * acts only when the tapped tab is named ContactPersonFragment.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackTopEvent(final EBChatMsgEvent.DoubleClickBackTopEvent backTopEvent) {
        if (TextUtils.equals("ContactPersonFragment", backTopEvent.selectedTabStr)) {
            if (mExpandableListView != null) {
                mExpandableListView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here and set again when initViews runs for a new view.
        mFragment = null;
    }

    /**
     * Flag that onReceiveMsg matches to treat a reply as incremental friend and group changes.
     */
    private static final int STATUS_OF_GET_VERSION = 2;
}
