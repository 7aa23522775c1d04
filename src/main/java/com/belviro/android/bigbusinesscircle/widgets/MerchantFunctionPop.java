/*
 * Shows a drop-down popup of actions for a post, a business circle or a circle member, each listed
 * in a RecyclerView. Each show method clears the shared list, adds MerchatFunctionVo items tagged
 * with one of the int flags below, hands the list to the adapter and shows the popup under the
 * anchor view. It also stores the object it was given (post entity, circle, member or share model)
 * in a field. The single click listener reads the tapped item's flag and uses either data carried
 * by that item or the stored field, so a show method must run before its items are clicked. After
 * any click the popup is dismissed.
 */
package com.belviro.android.bigbusinesscircle.widgets;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.BCEvent;
import com.belviro.android.bigbusinesscircle.adapter.MerchatFunctionAdapter;
import com.belviro.android.bigbusinesscircle.utils.ShareModelUtils;
import com.belviro.android.bigbusinesscircle.view.CreateBusiCircleActivity;
import com.belviro.android.bigbusinesscircle.view.MemberActivity;
import com.belviro.android.bigbusinesscircle.view.PersonalActivity;
import com.belviro.android.bigbusinesscircle.view.PostManageActivity;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.bigbusinesscircle.vo.Member;
import com.belviro.android.bigbusinesscircle.vo.MerchatFunctionVo;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.release.CircleReleaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.activity.MyCloudActivity;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.kotlin.buscard.ui.NewSelfCardDetailActivitiy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MerchantFunctionPop {
    private Activity mActivity;
    private View mView;
    private PopupWindow mPopupWindow;
    private RecyclerView mRecyclerView;
    private MerchatFunctionAdapter functionAdapter;
    /**
     * Set only by showPopDetails and used for the edit action.
     */
    private CircleEntity circleEntity;
    /**
     * Called for both delete flags; when it is unset, those items only close the popup.
     */
    private PopDeleteLisner deleteLisner;
    /**
     * One list is reused by every show method and cleared at the start of each.
     */
    private List<MerchatFunctionVo> list = new ArrayList<>();
    /**
     * Set by showMemberPop and used in the exemption and removal events.
     */
    private Member member;
    /**
     * Set by showPopBuisness and read by the circle edit, member, post-management actions.
     */
    private BCNewCircle bcNewCircle;
    /**
     * Built by showPopDetails or showPopBuisness and used when the share item is clicked.
     */
    private ShareTools.ShareUrlModel shareUrlModel;

    /**
     * The flag stored in each item. These values are the case labels in the click switch, so they
     * must stay distinct.
     */
    public static final int LOOK_DATA = 0;
    public static final int ADD_FRIEND = 1;
    public static final int BUSINESS_CARD = 2;
    public static final int CLOUD_TERMINAL = 3;
    public static final int CLOUD_WEBSITE = 4;

    public static final int MERCHANT_SHARE = 5;
    public static final int MERCHANT_DELETE = 6;

    /**
     * 商圈
     */
    public static final int BUSINESS_EDIT = 7;
    public static final int BUSINESS_MANAGE = 8;
    public static final int BUSINESS_LOOK = 9;
    public static final int BUSINESS_TRENDS = 10;
    public static final int BUSINESS_DELETE = 11;
    public static final int CANCEL_EXEMPT = 12;
    public static final int RELEASE_EXEMPT = 13;
    public static final int REMOVE_BUSINESS = 14;

    /**
     * 这是商圈的编辑
     */
    public static final int MERCHANT_EDITS = 15;

    public void setDeleteLisner(PopDeleteLisner deleteLisner) {
        this.deleteLisner = deleteLisner;
    }

    /**
     * Builds the popup at once, so the activity must be able to inflate layouts. It is also the
     * context for every screen the actions open.
     */
    public MerchantFunctionPop(Activity mActivity) {
        this.mActivity = mActivity;
        initView();
    }

    private void initView() {
        // Inflated with no parent; the PopupWindow sizes it by wrap_content.
        mView = LayoutInflater.from(mActivity).inflate(R.layout.merchant_function_pop, null);
        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background, focus and outside touch together let a tap outside the popup or the back
        // key close it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mRecyclerView = mView.findViewById(R.id.pop_recyclerview);
        // Starts empty; the show methods supply the data.
        functionAdapter = new MerchatFunctionAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(functionAdapter);
        functionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because every show method fills the adapter only with
                // MerchatFunctionVo items.
                MerchatFunctionVo merchatFunctionVo = (MerchatFunctionVo) adapter.getData().get(position);
                switch (merchatFunctionVo.getFlag()) {
                    case MERCHANT_EDITS:
                        CircleReleaseActivity.startForEdit(mActivity, circleEntity);
                        break;
                    case LOOK_DATA:
                        // The user name comes from the item, set in showPopLower, not from a
                        // stored field.
                        PersonalActivity.start(mActivity, merchatFunctionVo.getCiecleUserName());
                        break;
                    case ADD_FRIEND:
                        ItemClickUtils.INSTANCE.showGroupMemberDetail(mActivity,merchatFunctionVo.getFriendName());
                        break;
                    case BUSINESS_CARD:
                        // showPopLower adds this item only when the card id is non-null, so the
                        // value passed on is not null.
                        Integer selfCardId = merchatFunctionVo.getSelfCardId();
                        // The key is this class name plus "_BUSINESS_CARD", i.e.
                        // "com.belviro.android.bigbusinesscircle.widgets.MerchantFunctionPop_BUSINESS_CARD",
                        // and it is pushed before the card screen starts.
                        UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(MerchantFunctionPop.class.getName()+"_BUSINESS_CARD");
                        NewSelfCardDetailActivitiy.start(mActivity,selfCardId,null);
                        break;
                    case CLOUD_TERMINAL:
                        String cloudSpaceLayer = merchatFunctionVo.getCloudSpaceLayer();
                        MyCloudActivity.start(mActivity,cloudSpaceLayer);
                        break;
                    case CLOUD_WEBSITE:
                        Integer storeId = merchatFunctionVo.getStoreId();
                        // The id is turned into a string for the screen, e.g. 42 becomes "42". The
                        // item exists only when storeId is non-null.
                        ShopFrontPageActivity.start(mActivity, storeId + "");
                        break;
                    case MERCHANT_DELETE:
                        if (deleteLisner != null) {
                            deleteLisner.deleteData();
                        }
                        break;
                    case MERCHANT_SHARE:
                        // Shares the model from the last showPopDetails or showPopBuisness call.
                        // showPopLower never adds a share item.
                        NewShareTools.newInstance(shareUrlModel, new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            }

                            @Override
                            public void onError(Platform platform, int i, final Throwable throwable) {
                                // Posts to the UI thread so the toast is shown from the main
                                // thread whichever thread calls onError.
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String msg = throwable.getMessage();
                                        String simpleName = throwable.getClass().getSimpleName();
                                        // WeChat failures are matched by the exception's class
                                        // name, but the QQ case is matched by the message text.
                                        // Any other error gets the generic failure toast.
                                        if ("WechatClientNotExistException".equals(simpleName) ||
                                                "WechatTimelineNotSupportedException".equals(simpleName) ||
                                                "WechatFavoriteNotSupportedException".equals(simpleName)) {
                                            ToastTools.showShort("您尚未安装微信客户端");
                                        } else if ("QQClientNotExistException".equals(msg)) {
                                            ToastTools.showShort("您尚未安装QQ客户端");
                                        } else {
                                            ToastTools.showShort("分享失败");
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                            }

                        }, mActivity);
                        break;
                    case BUSINESS_EDIT:
                        //修改商圈
                        CreateBusiCircleActivity.start(mActivity, bcNewCircle);
                        break;
                    case BUSINESS_MANAGE:
                        // Manage and look open the same screen. The role passed in decides what
                        // that screen allows.
                        MemberActivity.start(mActivity, bcNewCircle.getId(), bcNewCircle.getRole());
                        break;
                    case BUSINESS_LOOK:
                        //成员查看
                        MemberActivity.start(mActivity, bcNewCircle.getId(), bcNewCircle.getRole());
                        break;
                    case BUSINESS_TRENDS:
                        //帖子管理
                        PostManageActivity.start(mActivity, bcNewCircle.getId());
                        break;
                    case BUSINESS_DELETE:
                        //解散商圈
                        if (deleteLisner != null) {
                            deleteLisner.deleteData();
                        }
                        break;
                    case CANCEL_EXEMPT:
                        //取消免审
                        EventBusUtils.getInstance().post(new BCEvent.MemberExempt(member, false));
                        break;
                    case RELEASE_EXEMPT:
                        //发贴免审
                        EventBusUtils.getInstance().post(new BCEvent.MemberExempt(member, true));
                        break;
                    case REMOVE_BUSINESS:
                        EventBusUtils.getInstance().post(new BCEvent.RemoveMember(member));
                        //移除商圈
                        break;
                }
                // Runs after every click, including a flag no case handles.
                dismissPop();
            }
        });
    }

    /**
     * Builds the menu for a post's author. The look item is always first. Add friend appears only
     * when the logged-in user is not the author, and card, cloud site and cloud store items appear
     * only when circel has that id. For example, viewing your own post with only a store id gives
     * two items: look and cloud store.
     */
    public void showPopLower(View anchor, CircleEntity mCircleEntity, MerchatFunctionVo circel) {
        list.clear();
        MerchatFunctionVo merchatFunctionVo = new MerchatFunctionVo();
        merchatFunctionVo.setFlag(LOOK_DATA);
        merchatFunctionVo.setName("看资料");
        merchatFunctionVo.setCiecleUserName(mCircleEntity.getCircleUserName());
        list.add(merchatFunctionVo);

        // Compares the logged-in user name with the post's author to hide the add friend item on
        // one's own posts.
        if (!NewApplication.instance.getLoginUserName().equals(mCircleEntity.getCircleUserName())) {
            MerchatFunctionVo addFriend = new MerchatFunctionVo();
            addFriend.setFlag(ADD_FRIEND);
            addFriend.setName("加好友");
            addFriend.setFriendName(mCircleEntity.getCircleUserName());
            list.add(addFriend);
        }
        if (circel.getSelfCardId() != null) {
            MerchatFunctionVo addFriend = new MerchatFunctionVo();
            addFriend.setFlag(BUSINESS_CARD);
            addFriend.setName("名片");
            addFriend.setSelfCardId(circel.getSelfCardId());
            list.add(addFriend);
        }
        if (circel.getCloudSpaceLayer() != null) {
            MerchatFunctionVo addFriend = new MerchatFunctionVo();
            addFriend.setFlag(CLOUD_TERMINAL);
            addFriend.setCloudSpaceLayer(circel.getCloudSpaceLayer());
            addFriend.setName("云网站");
            list.add(addFriend);
        }
        if (circel.getStoreId() != null) {
            MerchatFunctionVo addFriend = new MerchatFunctionVo();
            addFriend.setFlag(CLOUD_WEBSITE);
            addFriend.setName("云网店");
            addFriend.setStoreId(circel.getStoreId());
            list.add(addFriend);
        }

        // Each item carries its own target data, so this menu does not set circleEntity or the
        // other stored fields.
        functionAdapter.setNewData(list);
        mPopupWindow.showAsDropDown(anchor);
    }

    /**
     * Builds the menu for one post: edit for the author when isBusiness is true, share for
     * everyone, and delete for the author.
     */
    public void showPopDetails(View anchor, CircleEntity mCircleEntity,boolean isBusiness) {
        circleEntity = mCircleEntity;
        list.clear();
        // The share model is made before the list so the share item always has one.
        shareUrlModel = ShareModelUtils.getModel(circleEntity);
        if(NewApplication.instance.getLoginUserName().equals(mCircleEntity.getCircleUserName()) && isBusiness){
            MerchatFunctionVo merchatFunctionVo = new MerchatFunctionVo();
            merchatFunctionVo.setFlag(MERCHANT_EDITS);
            merchatFunctionVo.setName("编辑");
            list.add(merchatFunctionVo);
        }
        MerchatFunctionVo merchatFunctionVo = new MerchatFunctionVo();
        merchatFunctionVo.setFlag(MERCHANT_SHARE);
        merchatFunctionVo.setName("分享");
        list.add(merchatFunctionVo);

        if (NewApplication.instance.getLoginUserName().equals(mCircleEntity.getCircleUserName())) {
            MerchatFunctionVo addFriend = new MerchatFunctionVo();
            addFriend.setFlag(MERCHANT_DELETE);
            addFriend.setName("删除");
            list.add(addFriend);
        }
        functionAdapter.setNewData(list);
        mPopupWindow.showAsDropDown(anchor);
    }

    /**
     * Builds the circle menu by role: role 1 gets edit, member management, post management and
     * disband. Role 0 gets member look only if joined. Every case ends with share, so a non-member
     * sees share alone.
     */
    public void showPopBuisness(View anchor, BCNewCircle bcNewCircle) {
        this.bcNewCircle = bcNewCircle;
        list.clear();
        // The share model comes from the circle's name, share link and head picture; the fourth
        // argument is empty.
        shareUrlModel = new ShareTools.ShareUrlModel(bcNewCircle.getName(), bcNewCircle.getShareUrl(), bcNewCircle.getHeadpic(), "", "NEWS", "share");
        if (bcNewCircle.getRole() == 1) {//商圈负责人
            MerchatFunctionVo merchatFunctionVo = new MerchatFunctionVo();
            merchatFunctionVo.setName("编辑商圈");
            merchatFunctionVo.setFlag(BUSINESS_EDIT);
            list.add(merchatFunctionVo);

            MerchatFunctionVo merchatFunctionVo1 = new MerchatFunctionVo();
            merchatFunctionVo1.setName("成员管理");
            merchatFunctionVo1.setFlag(BUSINESS_MANAGE);
            list.add(merchatFunctionVo1);

            MerchatFunctionVo merchatFunctionVo2 = new MerchatFunctionVo();
            merchatFunctionVo2.setName("帖子管理");
            merchatFunctionVo2.setFlag(BUSINESS_TRENDS);
            list.add(merchatFunctionVo2);

            MerchatFunctionVo merchatFunctionVo3 = new MerchatFunctionVo();
            merchatFunctionVo3.setName("解散商圈");
            merchatFunctionVo3.setFlag(BUSINESS_DELETE);
            list.add(merchatFunctionVo3);
        } else if (bcNewCircle.getRole() == 0 && bcNewCircle.getIfJoin()) {
            MerchatFunctionVo merchatFunctionVo1 = new MerchatFunctionVo();
            merchatFunctionVo1.setName("成员查看");
            merchatFunctionVo1.setFlag(BUSINESS_LOOK);
            list.add(merchatFunctionVo1);
        }
        MerchatFunctionVo merchatFunctionVo = new MerchatFunctionVo();
        merchatFunctionVo.setFlag(MERCHANT_SHARE);
        merchatFunctionVo.setName("分享");
        list.add(merchatFunctionVo);
        functionAdapter.setNewData(list);
        mPopupWindow.showAsDropDown(anchor);
    }

    /**
     * Builds a two-item menu for a member. The first item toggles post exemption: cancel when the
     * role equals ROLE_OF_NO_ADAULT, grant otherwise. The second removes the member.
     */
    public void showMemberPop(View anchor, Member member) {
        this.member = member;
        list.clear();
        if (Member.ROLE_OF_NO_ADAULT.equals(member.getRole())) {
            MerchatFunctionVo merchatFunctionVo = new MerchatFunctionVo();
            merchatFunctionVo.setFlag(CANCEL_EXEMPT);
            merchatFunctionVo.setName("取消免审");
            list.add(merchatFunctionVo);
        } else {
            MerchatFunctionVo merchatFunctionVo = new MerchatFunctionVo();
            merchatFunctionVo.setFlag(RELEASE_EXEMPT);
            merchatFunctionVo.setName("发贴免审");
            list.add(merchatFunctionVo);
        }
        MerchatFunctionVo merchatFunctionVo1 = new MerchatFunctionVo();
        merchatFunctionVo1.setName("移除商圈");
        merchatFunctionVo1.setFlag(REMOVE_BUSINESS);
        list.add(merchatFunctionVo1);
        functionAdapter.setNewData(list);
        mPopupWindow.showAsDropDown(anchor);
    }

    /**
     * Does nothing when the popup is not showing, so it can be called after any click.
     */
    public void dismissPop() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Implemented by the host screen to delete a post or disband a circle. The popup has no delete
     * logic of its own.
     */
    public interface PopDeleteLisner {
        void deleteData();
    }
}
