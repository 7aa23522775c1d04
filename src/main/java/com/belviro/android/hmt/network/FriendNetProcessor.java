/*
 * Synchronises the friend list and friend groups incrementally: run sends the locally stored
 * version numbers to the server, and the response returns through the JsonInterface callbacks. A
 * successful reply is applied row by row to the local friend and group stores, the highest version
 * seen of each kind is saved for the next request, and the contact list fragment, if still held,
 * reloads from the database. Only the tagged single-object callback acts on a reply.
 */
package com.belviro.android.hmt.network;

import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.ContactPersonFriendGroup;
import com.belviro.android.hmt.entity.FriendVoAbstracIncreateEntity;
import com.belviro.android.hmt.fragment.ContactPersonFragment;
import com.belviro.android.hmt.util.ContactPersonFriendGroupUtils;
import com.belviro.android.hmt.util.ContactPersonFriendUtils;
import com.belviro.android.hmt.util.FriendResultDeserializer;
import com.belviro.android.hmt.util.IncreateVersionUtils;
import com.belviro.hmt.domain.FriendGroup;
import com.belviro.hmt.domain.IncrementUpdateTips;
import com.belviro.hmt.pojo.IncrementUpdateFriendGroupVo;
import com.belviro.hmt.pojo.IncrementUpdateFriendVo;
import com.belviro.hmt.vo.FriendVo;

import java.util.Collections;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

@Deprecated
public class FriendNetProcessor implements JsonInterface, Runnable{

    public static String GET_FRIEND_URL = "/getFriendIncrement.do";

    /**
     * Tag passed with the request and checked in onReceiveMsg, pairing the reply with this
     * request.
     */
    private static final int STATUS_OF_GET_VERSION = 2;

    private void get(){
        //1.从本地获取版本信息
        Long friendVersion = IncreateVersionUtils.get(IncrementUpdateTips.TYPE_OF_FRIEND);
        // Both stored versions are read before the request; the string concatenation below would
        // send a null Long as the text null.
        Long friendGroupMaxVersion = IncreateVersionUtils.get(IncrementUpdateTips.TYPE_OF_FRIENDGROUP);
        //2.从服务器获取增量数据
        RequestParams requestParams = new RequestParams(MyApplication.HMT_HOST+ GET_FRIEND_URL);
        requestParams.addQueryStringParameter("wd", "xUtils");
        requestParams.addBodyParameter("friendVersion", friendVersion + "");
        requestParams.addBodyParameter("friendGroupVerstion", friendGroupMaxVersion + "");
        if(NewApplication.instance.getTicketKey() != null){
            requestParams.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        }
        // The reply is deserialized by FriendResultDeserializer into FriendVoAbstracIncreateEntity
        // and delivered back to this object with tag STATUS_OF_GET_VERSION.
        PostEntity postEntity = new PostEntity(FriendNetProcessor.this, STATUS_OF_GET_VERSION, FriendVoAbstracIncreateEntity.class, requestParams);
        HttpUtils.getInstance().postEntity(postEntity, new FriendResultDeserializer());
    }

    @Override
    public void run() {
        get();
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onReceiveMsg(Object t) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> list) {

    }

    @Override
    public void onReceiveMsg(Object t, int tag) {
        switch (tag) {
            case STATUS_OF_GET_VERSION:
                // A reply of any other type, or a state other than 0, is ignored and no local data
                // or version changes.
                if (t instanceof FriendVoAbstracIncreateEntity) {
                    FriendVoAbstracIncreateEntity basicEntity = (FriendVoAbstracIncreateEntity) t;
                    if(basicEntity.getState() == 0){
                        //0-成功
                        processIncreateData(basicEntity.getResInfo().getListFs(), basicEntity.getResInfo().getListGs());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiveMsg(List<? extends Object> list, int tag) {

    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onError(Throwable ex, int status) {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    private void processIncreateData(List<IncrementUpdateFriendVo> listIncreateFs, List<IncrementUpdateFriendGroupVo> listIncreateGs){
        // Nothing happens, not even the screen refresh, when both lists are null or empty; a null
        // list is otherwise treated as empty.
        if ((listIncreateFs != null && !listIncreateFs.isEmpty()) || (listIncreateGs != null && !listIncreateGs.isEmpty())) {
            // Starts at 1 and rises to the highest version in the list; for example versions 3, 7,
            // 5 leave 7, which is saved below.
            long friendMaxVersion = 1;
            for (IncrementUpdateFriendVo incrementUpdateFriendVo : listIncreateFs != null ? listIncreateFs : Collections.<IncrementUpdateFriendVo>emptyList()) {
                IncrementUpdateTips incrementUpdate = incrementUpdateFriendVo.getIncrementUpdate();
                if(friendMaxVersion < incrementUpdate.getVersion()){
                    friendMaxVersion = incrementUpdate.getVersion();
                }
                FriendVo friendVo = incrementUpdateFriendVo.getFriendVo();
                // Insert and update both go through saveOrUpdate and need a non-null friend; a
                // delete removes the friend only if a local row with that relation id exists, and
                // other statuses are skipped.
                if (IncrementUpdateTips.STATUS_OF_INSERT.equals(incrementUpdate.getStatus()) || IncrementUpdateTips.STATUS_OF_UPDATE.equals(incrementUpdate.getStatus())) {
                    if (friendVo != null) {
                        ContactPersonFriendUtils.saveOrUpdate(new ContactPersonFriend(friendVo));
                    }
                } else if (IncrementUpdateTips.STATUS_OF_DELETE.equals(incrementUpdate.getStatus())) {
                    ContactPersonFriend contactPersonFriend = ContactPersonFriendUtils.get(incrementUpdate.getRelationId());
                    if (contactPersonFriend != null) {
                        ContactPersonFriendUtils.delete(incrementUpdate.getRelationId());
                    }
                }
            }

            long friendGroupMaxVersion = 1;
            for (IncrementUpdateFriendGroupVo incrementUpdateFriendGroupVo : listIncreateGs != null ? listIncreateGs : Collections.<IncrementUpdateFriendGroupVo>emptyList()) {
                IncrementUpdateTips incrementUpdate = incrementUpdateFriendGroupVo.getIncrementUpdate();
                if(friendGroupMaxVersion < incrementUpdate.getVersion()){
                    friendGroupMaxVersion = incrementUpdate.getVersion();
                }

                FriendGroup friendGroup = incrementUpdateFriendGroupVo.getFriendGroup();
                if (IncrementUpdateTips.STATUS_OF_INSERT.equals(incrementUpdate.getStatus()) || IncrementUpdateTips.STATUS_OF_UPDATE.equals(incrementUpdate.getStatus())) {
                    if (friendGroup != null) {
                        ContactPersonFriendGroupUtils.saveOrUpdate(new ContactPersonFriendGroup(friendGroup));
                    }
                } else if (IncrementUpdateTips.STATUS_OF_DELETE.equals(incrementUpdate.getStatus())) {
                    // Group deletes run without first checking for a local row.
                    ContactPersonFriendGroupUtils.delete(incrementUpdate.getRelationId());
                }
            }

            // Versions are saved only after every row is applied and only when above 1, so an
            // empty list or versions of at most 1 keep the stored value, and an exception part way
            // leaves it unchanged.
            if(friendMaxVersion > 1) {
                IncreateVersionUtils.saveOrUpadate(IncrementUpdateTips.TYPE_OF_FRIEND, friendMaxVersion);
            }
            if(friendGroupMaxVersion > 1) {
                IncreateVersionUtils.saveOrUpadate(IncrementUpdateTips.TYPE_OF_FRIENDGROUP, friendGroupMaxVersion);
            }

            // The fragment is reached through its static holder and reloads from the database only
            // if it is still available.
            if(ContactPersonFragment.mFragment != null){
                ContactPersonFragment fragment = ContactPersonFragment.mFragment.get();
                if(fragment != null) {
                    fragment.readDataBase();
                }
            }
        }
    }
}
