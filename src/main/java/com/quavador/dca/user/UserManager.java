package com.quavador.dca.user;

import android.text.TextUtils;
import com.quavador.dca.Callback;
import com.quavador.dca.Callback2;
import com.quavador.dca.DcaSdk;
import com.quavador.dca.HttpResult;
import com.quavador.dca.entity.child.MusicBean;
import com.quavador.dca.entity.contacts.AcceptInviteRequest;
import com.quavador.dca.entity.contacts.ContactAddRequest;
import com.quavador.dca.entity.contacts.ContactDelRequest;
import com.quavador.dca.entity.contacts.ContactEditRequest;
import com.quavador.dca.entity.contacts.ContactsBean;
import com.quavador.dca.entity.contacts.ContactsResult;
import com.quavador.dca.entity.contacts.ScanContactAddRequest;
import com.quavador.dca.entity.music.CollectionResponse;
import com.quavador.dca.entity.user.AddBabyInfoRequest;
import com.quavador.dca.entity.user.QueryDeviceByUserIdRequest;
import com.quavador.dca.entity.user.UserInfo;
import com.quavador.dca.entity.user.UserRegisterRequest;
import com.quavador.dca.entity.user.UserUpdateHeadRequest;
import com.quavador.dca.entity.user.UserUpdateNameRequest;
import com.quavador.dca.entity.user.UserUpdateSexRequest;
import com.quavador.dca.log.Log;
import com.quavador.dca.user.UserManager;
import com.quavador.dui.account.AccountManager;
import java.util.List;
import dorvara.DorvaRa;
import retrofit2.Call;
import retrofit2.Response;

public interface UserManager {

    Call addContacts(ContactAddRequest request, final Callback2 callback);

    Call acceptFriendsApply(AcceptInviteRequest request, final Callback2 callback);

    Call scanAddContact(ScanContactAddRequest request, final Callback2 callback);

    Call delContacts(ContactDelRequest request, final Callback2 callback);

    Call editContacts(ContactEditRequest request, final Callback2 callback);

    Call addCollection(List<MusicBean> list, final Callback2 callback);

    Call deleteCollection(List<MusicBean> list, final Callback2 callback);

    Call getCollectionByPage(int page, int pageSize, final Callback<CollectionResponse> callback);

    Call queryBabyInfo(final Callback<AddBabyInfoRequest> callback);

    Call saveBabyInfo(AddBabyInfoRequest request, final Callback2 callback);

    Call queryContacts(final Callback<ContactsResult> callback);

    Call queryFriendsApply(final Callback<List<ContactsBean>> callback);

    Call getUserQRCode(final Callback<String> callback);

    Call register(String nickname, String phone, String sex, String head, final Callback<UserInfo> callback);

    Call updateHeadUrl(String head, final Callback2 callback);

    Call updateNickName(String name, final Callback2 callback);

    Call updateSex(String sex, final Callback2 callback);

    Call queryDeviceByUserId(String userId, Callback<List<QueryDeviceByUserIdRequest>> callback);

    Call queryUserInfo(final Callback<UserInfo> callback);

    Call queryUserInfo(String openId, final Callback<UserInfo> callback);

    Call updateImToken(final Callback2 callback);

}
