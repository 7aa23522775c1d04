/*
 * Keeps the logged-in user's local friend list in the xUtils database and searches it. Rows are
 * owned through userName, the current user's id, and found by friendName or netId. setPinyin fills
 * the full pinyin and initials of the mark name and their lengths, which search matches and sorts
 * on. saveOrUpdate(ContactPersonFriend) is the merge point that also updates the user entity
 * table; the Friend overload and saveOrUpdateDataAndUI build a row and pass it there.
 * saveOrUpdateDataAndUI then pushes the new friend to the contact fragment if it is still alive.
 */
package com.belviro.android.hmt.util;

import android.text.TextUtils;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.UserEntity;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.util.UserEntityUtils;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.fragment.ContactPersonFragment;
import com.belviro.hmt.domain.AddFriendNewMessage;
import com.belviro.hmt.domain.Friend;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.FriendVo;
import com.belviro.hmt.vo.UserInfoVo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class ContactPersonFriendUtils {
    /**
     * One DbManager is fetched at class load and shared by all methods.
     */
    private static DbManager dm = Dbutils.getInstance().getDM();

    /**
     * 通过咱们的模糊匹配来实现搜索
     *
     * @param searchKey  搜索的key值
     * @param pageNumber 当前页
     * @param pageSize   也得大小
     * @return
     */
    public static List<ContactPersonFriend> searchByKey(String searchKey, int pageNumber, int pageSize) {
        // The key is matched as a substring of mark name, friend name, initials or pinyin, all in
        // one OR group under the user filter. Rows sort by initials length, then pinyin length,
        // ascending, then mark name descending and friend name ascending, where the second orderBy
        // argument marks descending. The offset comes from PageTools.getPageStart for the page and
        // size. Any failure yields an empty list.
        try {
            int start = PageTools.getPageStart(pageNumber, pageSize);
            return dm.selector(ContactPersonFriend.class).where("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                            .and(WhereBuilder.b("markName", "like", "%" + searchKey + "%")
                                    .or("friendName", "like", "%" + searchKey + "%").or("marknameFirstLetter", "like", "%" + searchKey + "%")
                                    .or("marknamePingYin", "like", "%" + searchKey + "%"))
                            .orderBy("marknameFirstLetterLength", false).orderBy("marknamePingYinLength", false)
                            .orderBy("markName", true).orderBy("friendName", false).offset(start).limit(pageSize).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return new ArrayList<ContactPersonFriend>();
    }


    /**
     * Recomputes the pinyin fields of every friend of the logged-in user and writes them back in
     * one batch; without a logged-in user nothing happens.
     */
    public static void insertPinyin() {
        try {
            if (NewApplication.instance.getHmtUser() != null) {
                List<ContactPersonFriend> all = getAllFriends();
                if (all != null) {
                    for (ContactPersonFriend groupChild : all) {
                        setPinyin(groupChild);
                    }
                    dm.saveOrUpdate(all);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * A row with an empty mark name is left untouched, so its search fields keep earlier values or
     * stay unset. The lengths are stored beside the strings because search sorts on them.
     */
    public static void setPinyin(ContactPersonFriend friendChild) {
        String markName = friendChild.getMarkName();
        if (TextUtils.isEmpty(markName))
            return;
        String marknamePingYin = ChinesePinyinUtil.getPingYin(markName);
        friendChild.setMarknamePingYin(marknamePingYin);
        friendChild.setMarknamePingYinLength(marknamePingYin.length());
        String marknameFirstLetter = ChinesePinyinUtil.getPinYinHeadChar(markName);
        friendChild.setMarknameFirstLetter(marknameFirstLetter);
        friendChild.setMarknameFirstLetterLength(marknameFirstLetter.length());
    }

    /**
     * Each friend is set online exactly when its friendName is in the list. A null list counts as
     * empty, so every friend goes offline. Pinyin is refreshed in the same pass before one batch
     * save.
     */
    public static void updateFriendOnLine(List<String> friendNames) {
        if (friendNames == null) {
            friendNames = new ArrayList<>();
        }
        try {
            if (NewApplication.instance.getHmtUser() != null) {
                List<ContactPersonFriend> all = getAllFriends();
                if (all != null) {
                    for (ContactPersonFriend groupChild : all) {
                        boolean exists = friendNames.contains(groupChild.getFriendName());
                        if (exists) {
                            groupChild.setOnLine(true);
                        } else {
                            groupChild.setOnLine(false);
                        }
                        setPinyin(groupChild);
                    }
                    dm.saveOrUpdate(all);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    /**
     * 判断是否存在这个好友
     *
     * @param friendName
     * @return
     */
    public static boolean isFriend(String friendName) {
        // Returns false on a query error as well as when the current user has no row with that
        // friend name.
        ContactPersonFriend friend = null;
        try {
            friend = dm.selector(ContactPersonFriend.class).where("friendName", "=", friendName)
                    .and("userName", "=", NewApplication.instance.getHmtUser().getUserid()).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        if (friend == null) {
            return false;
        }
        return true;
    }

    public static ContactPersonFriend get(String friendName) {
        ContactPersonFriend t = null;
        try {
            // An empty name returns null without querying; a query error also leaves null.
            if (TextUtils.isEmpty(friendName))
                return null;
            t = dm.selector(ContactPersonFriend.class).where("friendName", "=", friendName)
                    .and("userName", "=", NewApplication.instance.getHmtUser().getUserid()).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return t;
    }

    public static List<ContactPersonFriend> getAllFriends() {
        // A query error yields an empty list; otherwise the result is whatever findAll returns,
        // which callers in this class check for null.
        List<ContactPersonFriend> all = null;
        try {
            all = dm.selector(ContactPersonFriend.class).where("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
            all = new ArrayList<>();
        }
        return all;
    }

    public static void saveOrUpdate(ContactPersonFriend contactPersonFriend) {

        try {
            // Looks up the current user's row by friend name. A new row gets pinyin and is
            // inserted as given; an existing row takes the online state and the fields listed
            // below, then is updated.
            ContactPersonFriend t = get(contactPersonFriend.getFriendName());
            if (t == null) {
                setPinyin(contactPersonFriend);
                dm.save(contactPersonFriend);
            } else {
                t.setOnLine(contactPersonFriend.isOnLine());
                // The mark name is replaced only when the incoming one is non-empty. The
                // image URL is always overwritten, and the group only when it is non-null.
                if (StringUtils.isNotEmpty(contactPersonFriend.getMarkName()))
                    t.setMarkName(contactPersonFriend.getMarkName());
                t.setImgUrl(contactPersonFriend.getImgUrl());
                if (contactPersonFriend.getGroupId() != null) {
                    t.setGroupId(contactPersonFriend.getGroupId());
                }
                // Pinyin is recomputed after the mark name may have changed, so the search fields
                // follow the stored name.
                setPinyin(t);
                dm.update(t);
            }
            // Runs for both new and existing rows, updating the user entity with the incoming
            // friend name, nickname, image and remark.
            UserEntityUtils.saveOrUpdate(contactPersonFriend.getFriendName(),
                    contactPersonFriend.getNickName(), contactPersonFriend.getImgUrl(),
                    contactPersonFriend.getReMark());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list is ignored; rows are written as given, with no pinyin refresh.
     */
    public static void saveOrUpdate(List<ContactPersonFriend> all) {
        if (all != null) {
            try {
                dm.saveOrUpdate(all);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    public static void saveOrUpdate(String friendName, boolean b) {
        // Only an existing friend is changed; an unknown name returns without writing.
        ContactPersonFriend friendChild = get(friendName);
        if (friendChild != null) {
            friendChild.setOnLine(b);
        } else {
            return;
        }
        try {
            setPinyin(friendChild);
            dm.update(friendChild);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void saveOrUpdate(Friend friend) {
        // Merges both ways: for an existing row, an empty incoming mark name, or a null or zero
        // group id, is filled from the stored row into the Friend object. Example: stored group 5
        // and incoming group 0 leave the row at 5 and set friend.getGroupid() to 5.
        ContactPersonFriend friendChild = get(friend.getFriendname());
        if (friendChild == null) {
            // A new row is owned by the current user and takes the incoming group id as is.
            friendChild = new ContactPersonFriend(null, friend.getMarkname(), friend.getFriendname());
            friendChild.setUserName(NewApplication.instance.getHmtUser().getUserid());
            friendChild.setGroupId(friend.getGroupid());
        } else {
            if (TextUtils.isEmpty(friend.getMarkname())) {
                friend.setMarkname(friendChild.getMarkName());
            } else {
                friendChild.setMarkName(friend.getMarkname());
            }
            if (friend.getGroupid() != null && friend.getGroupid() != 0) {
                friendChild.setGroupId(friend.getGroupid());
            } else {
                friend.setGroupid(friendChild.getGroupId());
            }
        }
        // Delegates to the ContactPersonFriend overload, which looks the row up again by friend
        // name and also updates the user entity.
        saveOrUpdate(friendChild);
    }

    /**
     * Same lookup as by name, keyed on netId; returns null on no match or on error.
     */
    public static ContactPersonFriend get(Integer netId) {
        ContactPersonFriend t = null;
        try {
            WhereBuilder where = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                    .and("netId", "=", netId);
            t = dm.selector(ContactPersonFriend.class).where(where).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Deletes the current user's rows whose netId equals the given id.
     */
    public static void delete(Integer beDevotedUserId) {
        try {
            WhereBuilder where = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                    .and("netId", "=", beDevotedUserId);
            dm.delete(ContactPersonFriend.class, where);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the current user's rows whose friendName equals the given name.
     */
    public static void delete(String username) {
        try {
            WhereBuilder where = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                    .and("friendName", "=", username);
            dm.delete(ContactPersonFriend.class, where);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static String getMarkName(String friendName) {
        // Prefers the friend's mark name, then the user entity's nickname; returns null when
        // neither is non-empty.
        ContactPersonFriend friendChild = get(friendName);
        if (friendChild != null && StringUtils.isNotEmpty(friendChild.getMarkName())) {
            return friendChild.getMarkName();
        } else {
            UserEntity userEntity = UserEntityUtils.get(friendName);
            if (userEntity != null && StringUtils.isNotEmpty(userEntity.getNickname())) {
                return userEntity.getNickname();
            }
        }
        return null;
    }

    public static void saveOrUpdateDataAndUI(AddFriendNewMessage addFriendNewMessage) {
        try {
            // Builds a friend row owned by the current user from an add-friend message. When the
            // message carries user info, the user entity is updated first and the nickname is
            // copied onto the row. Any exception is printed and stops the remaining steps.
            ContactPersonFriend contactPersonFriend = new ContactPersonFriend();
            contactPersonFriend.setUserName(NewApplication.instance.getHmtUser().getUserid());

            contactPersonFriend.setFriendName(addFriendNewMessage.getFriendname());
            contactPersonFriend.setMarkName(addFriendNewMessage.getFriendmarkname());
            contactPersonFriend.setGroupId(addFriendNewMessage.getGroupid());
            contactPersonFriend.setImgUrl(addFriendNewMessage.getHeadPic());
            contactPersonFriend.setPosition(addFriendNewMessage.getPosition());
            contactPersonFriend.setNetId(addFriendNewMessage.getFriendId());
            contactPersonFriend.setOnLine(addFriendNewMessage.isFriendOnline());
            UserInfo userInfo = addFriendNewMessage.getFriendInfo();
            if (userInfo != null) {
                UserInfo friendInfo = addFriendNewMessage.getFriendInfo();
                UserEntityUtils.saveOrUpdate(userInfo.getUserid(), userInfo.getNickname(),
                        userInfo.getHeadpic(), userInfo.getRemark());
                contactPersonFriend.setNickName(friendInfo.getNickname());
            }
            ContactPersonFriendUtils.saveOrUpdate(contactPersonFriend);

            // The fragment is held through a static weak reference; if it is unset or collected,
            // the saved data stands and only the UI refresh is skipped.
            if (ContactPersonFragment.mFragment == null) {
                return;
            }
            ContactPersonFragment contactPersonFragment = ContactPersonFragment.mFragment.get();
            if (contactPersonFragment == null) {
                return;
            }
            // 更新界面数据
            UserInfoVo infoVo = new UserInfoVo();
            // The refresh object reuses the message's user info, which may be null, together with
            // a Friend built from the message fields.
            infoVo.setOnline(addFriendNewMessage.isFriendOnline());
            infoVo.setUserInfo(userInfo);
            Friend info = new Friend();
            info.setFriendname(addFriendNewMessage.getFriendname());
            info.setMarkname(addFriendNewMessage.getFriendmarkname());
            info.setUsername(addFriendNewMessage.getUsername());
            info.setGroupid(addFriendNewMessage.getGroupid());
            FriendVo vo = new FriendVo();
            vo.setFriend(info);
            vo.setFriendInfo(infoVo);
            contactPersonFragment.refreshFriendList(vo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
