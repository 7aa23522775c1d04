/*
 * Matches the phone's contacts against app users and lists them in three groups. After
 * READ_CONTACTS is granted, initData reads every contact number into a list and a comma-joined
 * string, then posts the string to the server. onReceiveMsg merges the server's friends and
 * not-yet-friends with the local contacts through reCombinList and shows the result in the list
 * view. The contacts are kept in a field because the reply is combined with them later, so
 * initData must run before the reply is handled.
 */
package com.belviro.android.hmt.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.AddressBook;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.adapter.ContactFriendAdapter;
import com.belviro.android.hmt.entity.ContactFirendsEntity;
import com.belviro.android.hmt.entity.UserInfoWithType;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;
import com.belviro.hmt.domain.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

/**
 * 通讯录匹配好友
 */

public class ContactAddFriendActivity extends BaseActivity {

    private RelativeLayout rlBack;
    private ListView listView;

    private List<UserInfoWithType> contactList;

    /**
     * Holds the contact numbers joined by commas, each one followed by a comma, as built by
     * queryContactPhoneNumber.
     */
    private String phoneNums;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_add_friend);

        rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        listView = (ListView) findViewById(R.id.listview);
        rlBack.setOnClickListener(this);

        PermissionUtilActivity.Companion.start(this, new String[]{Manifest.permission.READ_CONTACTS},
                false, new PermissionCallback() {
                    @Override
                    public void onCallback(boolean permission) {
                        if (permission) {
                            initData();
                        } else {
                            ToastUtils.showShort("通讯录权限未开启");
                        }
                    }
                });

    }

    private void initData(){
        Map map = queryContactPhoneNumber();
        // Key 0 holds the contact list and key 1 the number string, as put by
        // queryContactPhoneNumber; the raw casts are needed because the map is untyped.
        contactList = (List) map.get(0);
        phoneNums = (String) map.get(1);
        requestServer();
    }

    /**
     * 把通讯录的联系人发送给服务器, 匹配用户好友
     */
    private void requestServer(){
        String[] types = new String[]{"type"};
        String url = MyApplication.HMT_HOST + "/matchingMailUser.do";
        RequestParams params = new RequestParams(url, null, null, types);
        // The phoneNumbers body parameter carries the numbers, and request code 0 routes the reply
        // back to onReceiveMsg.
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("phoneNumbers", phoneNums);
        PostEntity entity = new PostEntity(this, 0, ContactFirendsEntity.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * Request code 0 is the only one handled, and each reply builds a new adapter from the
     * combined list.
     */
    @Override
    public void onReceiveMsg(Object event, int code) {
        switch (code) {
            case 0:
                ContactFirendsEntity entity = (ContactFirendsEntity) event;
                ContactFirendsEntity.ResultInfo resultInfo = entity.getResultInfo();
                List<UserInfoWithType> reCombinlist = reCombinList(resultInfo.getFriends(), resultInfo.getNotFriends());
                ContactFriendAdapter adapter = new ContactFriendAdapter(this, reCombinlist);
                listView.setAdapter(adapter);

                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    private void unifyTel(UserInfoWithType userInfoWithType) {
        String phone = userInfoWithType.getUserInfo().getTelephone();
        //去掉+86、横线和空格
        String tel = phone.replaceAll("\\+86|-| ", "");
        userInfoWithType.getUserInfo().setTelephone(tel);
        return;
    }

    /**
     * 重新安排数据; 将从通讯录取出来的联系人与服务器匹配过来的用户比较得出来
     * @param friend
     *            服务器过来的好友
     * @param notFriend
     *            服务器过来的非好友
     */
    private List<UserInfoWithType> reCombinList(List<UserInfoWithType> friend, List<UserInfoWithType> notFriend) {
        // With no contacts read, the result is an empty list with no header rows.
        if (contactList == null) {
            return new ArrayList<>();
        }
        if (friend == null) {
            friend = new ArrayList<>();
        }
        if (notFriend == null) {
            notFriend = new ArrayList<>();
        }
        List<UserInfoWithType> noFansFriends = new ArrayList<>();
        // Numbers are normalised before the contains checks, which compare through
        // UserInfoWithType's equals; contacts found in neither server list become the invitable
        // group.
        for (UserInfoWithType contactFriend : this.contactList) {
            //号码去空格
            unifyTel(contactFriend);
            //收集不在好友和非好友列表里的通讯录联系人
            if (!friend.contains(contactFriend) && !notFriend.contains(contactFriend)) {
                String userId = contactFriend.getUserInfo().getUserid();
                noFansFriends.add(contactFriend);
            }
        }

        //已添加的好友
        for (UserInfoWithType friends : friend) {
            // userType 2 marks friends already added and 1 marks those still to add; invitable
            // contacts get no userType here.
            friends.setUserType(2);
        }
        //待添加的好友
        for (UserInfoWithType notFriends : notFriend) {
            notFriends.setUserType(1);
        }
        //服务器列表有自己的剔除
        for (int i = 0; i < notFriend.size(); i++) {
            UserInfoWithType belowAllSpecial = notFriend.get(i);
            if (belowAllSpecial.getUserInfo().getUserid().equals(NewApplication.instance.getHmtUser().getUserid())) {
                notFriend.remove(belowAllSpecial);
                break;
            }
        }

        List<UserInfoWithType> newContactList = new ArrayList<>();
        // Header rows have type 1 and only a title, and their counts are taken after the user's
        // own entry was removed. For example, 3 pending, 5 invitable and 2 added gives headers
        // showing 3, 5 and 2, each followed by its rows, in the order pending, invitable, added.
        UserInfoWithType head = new UserInfoWithType();
        head.setTipTitle(notFriend.size() + "个好友待添加");
        head.setType(1);

        UserInfoWithType head2 = new UserInfoWithType();
        head2.setTipTitle(noFansFriends.size() + "个好友可邀请");
        head2.setType(1);

        UserInfoWithType head3 = new UserInfoWithType();
        head3.setTipTitle(friend.size() + "个好友已添加");
        head3.setType(1);

        newContactList.add(head);
        newContactList.addAll(notFriend);

        newContactList.add(head2);
        newContactList.addAll(noFansFriends);

        newContactList.add(head3);
        newContactList.addAll(friend);

        return newContactList;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // initData also runs when the system grant result arrives here with the first permission
        // granted.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initData();
        }
    }

    /**
     * 查询有电话号码的联系人; 取出联系人和电话号码
     *
     * @return 返回一个map;
     * key为0的是联系人列表
     * key为1的是以逗号分隔的电话号码字符串
     */
    private Map queryContactPhoneNumber() {
        // Only the display name and number are read from the phone data table, so a contact with
        // two numbers yields two rows.
        String[] phoneNumProjection = { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER };
        Cursor phone = this.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phoneNumProjection,
                null, null, null);
        Map map = new HashMap<Integer, Object>();
        List<UserInfoWithType> list = new ArrayList<>();
        String nickName;
        String phoneNum;
        UserInfoWithType userWithTypeInfo;
        StringBuilder buff = new StringBuilder();
        List<AddressBook> list2 = new ArrayList<>();
        if (phone != null) {
            AddressBook addressBook;
            // Each row becomes a type-0 UserInfoWithType, a comma-terminated entry in the number
            // string and an AddressBook entry; three numbers give the string "a,b,c,".
            for (int i = 0; i < phone.getCount(); i++) {
                phone.moveToPosition(i);
                nickName = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                phoneNum = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                UserInfo userInfo = new UserInfo();
                userInfo.setTelephone(phoneNum);
                userInfo.setNickname(nickName);

                userWithTypeInfo = new UserInfoWithType();
                userWithTypeInfo.setType(0);
                userWithTypeInfo.setUserInfo(userInfo);
                list.add(userWithTypeInfo);
                buff.append(phoneNum + ",");
                addressBook = new AddressBook(nickName,phoneNum);
                list2.add(addressBook);
            }
            // The cursor is closed only when the query returned one; a null cursor leaves an empty
            // list and an empty string.
            phone.close();
        }
        String phoneNums = buff.toString();
        map.put(0, list);
        map.put(1, phoneNums);
        // The same name and number pairs are also handed to
        // UserHabitsPointCommonUtils.setAdressBook.
        UserHabitsPointCommonUtils.INSTANCE.setAdressBook(list2);
        return map;
    }

}
