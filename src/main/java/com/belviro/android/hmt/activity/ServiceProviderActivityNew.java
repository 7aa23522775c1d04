/*
 * Shows another user's profile in one of two modes picked by the "pageType" extra: a review of a
 * request to join a group ("groupJoin"), or a normal profile page. Once the views are bound,
 * initData reads the extras, starts a server request and shows a progress dialog. The results are
 * rendered by setInfo for a normal profile or by joinGroupSetInfo for an applicant. In join mode
 * the agree and refuse paths end in addsuccess, agreeDefeat or refuse, which write the outcome
 * into the local GroupNoticeEntity row found by noticeId, ask GroupNoticeActivity to refresh, and
 * close the page. Click handlers read fields set earlier by these methods (mUserInfo, mStoreId,
 * mCloudSpace, userId, groupId), so each guards against their still being null.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.GroupNoticeEntity;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.hmt.im.utils.MuteUtil;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.view.UserDetailItemViewNew;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.hmt.domain.UserInfo;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ServiceProviderActivityNew extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the refuse-reason screen; onActivityResult matches it to decide whether to
     * mark the notice refused.
     */
    private static final int REFUSE = 1;
    /**
     * Request code for AddFriendActivity; a RESULT_OK answer to it closes this page.
     */
    private final int REQUEST_CODE_ADD_FRIEND = 100;

    private ImageView lyBack;

    private ImageView imgHead;
    private TextView tvTop;
    private TextView tvUserId;
    private ImageView tvSex;
    private UserDetailItemViewNew tvDept;
    private UserDetailItemViewNew tvTel;
    private UserDetailItemViewNew tvEmail;
    private UserDetailItemViewNew tvEntry;
    private UserDetailItemViewNew tvBirthday;
    private TextView tvMotto;
    private TextView tvNickname;


    private Button btAgree;
    private Button btRefuse;
    private Button btAddFriend;
    private Button btServicePersonChat;

    private Context mContext;
    private ScrollView scrollView;
    private RelativeLayout rl_joingroup;
    private RelativeLayout rlAddFriend;

    /**
     * Only set from the "isFriend" extra in normal mode and stays false in join mode; it picks
     * what the add-friend button does and which contact rows are shown.
     */
    private boolean isFriend;
    private DbManager db;


    //是不是同意加入群聊申请
    private String userId;
    private String memberName;//申请人姓名
    /**
     * Comes from the "groupId" extra and is 0 when that extra is missing; it is sent with the
     * agree call and passed to the refuse screen.
     */
    private Integer groupId;
    /**
     * Set only when setWebsiteStoreUI sees a non-zero store id; it stays null otherwise, so the
     * store click returns early.
     */
    private Integer mStoreId;
    private String mCloudSpace;
    /**
     * Null until setInfo runs, so a mute click before the profile has loaded does nothing.
     */
    private UserInfo mUserInfo;
    private EditText tv_area;//申请人地址
    private TextView tv_area_key;
    private TextView tv_group_name;//申请加入的群
    private TextView tv_remark;//备注
    private View view2;

    private RelativeLayout rlButton;
    /**
     * Read from the intent: "groupJoin" selects join-review mode, "othersHome" hides the
     * add-friend row, and any other value, including null, is a plain profile.
     */
    private String pageType;
    public static ServiceProviderActivityNew serviceProviderActivity;
    TextView mTvGotoStore;
    TextView mTvGotoWebsite;
    RelativeLayout mRlWebsiteStore;
    TextView mTvMute;
    /**
     * Primary key of the local GroupNoticeEntity row that the join decision updates; it is only
     * set in join mode.
     */
    private String noticeId;
    public PictureViewerUtils pictureViewerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_provider_detail_new);
        // Static handle to the live page; it is set here and cleared only through destroyOnce, so it
        // stays null after the page has finished.
        serviceProviderActivity = this;
        mContext = this;
        // The shared xUtils database handle, used for contact lookups and for writing notice
        // states.
        db = Dbutils.getInstance().getDM();
        tvTop = (TextView) findViewById(R.id.tv_top);
        lyBack = (ImageView) findViewById(R.id.ly_back);
        mRlWebsiteStore = findViewById(R.id.rl_website_store);
        mTvGotoWebsite = findViewById(R.id.tv_goto_website);
        mTvGotoStore = findViewById(R.id.tv_goto_store);
        tvUserId = (TextView) findViewById(R.id.name_id);
        tvSex = (ImageView) findViewById(R.id.iv_sex);
        tvDept = (UserDetailItemViewNew) findViewById(R.id.tv_dept);
        tvTel = (UserDetailItemViewNew) findViewById(R.id.tv_tel);
        tvEmail = (UserDetailItemViewNew) findViewById(R.id.tv_email);
        tvEntry = (UserDetailItemViewNew) findViewById(R.id.tv_entry);
        tvBirthday = (UserDetailItemViewNew) findViewById(R.id.tv_birthy);
        tvMotto = (TextView) findViewById(R.id.tv_motto);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        imgHead = (ImageView) findViewById(R.id.img_head);
        tvNickname = (TextView) findViewById(R.id.tv_nickname);
        rlButton = (RelativeLayout) findViewById(R.id.rl_button);
        btAgree = (Button) findViewById(R.id.bt_agree);
        btRefuse = (Button) findViewById(R.id.bt_refuse);
        btAddFriend = (Button) findViewById(R.id.bt_add_friend);
        btServicePersonChat = (Button) findViewById(R.id.bt_service_person_chat);
        rlAddFriend = (RelativeLayout) findViewById(R.id.rl_add_friend);
        mTvMute = findViewById(R.id.tv_mute);
        tv_area_key = (TextView) findViewById(R.id.tv_area_key);
        tv_area = (EditText) findViewById(R.id.tv_area);
        tv_group_name = (TextView) findViewById(R.id.tv_group_name);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        rl_joingroup = (RelativeLayout) findViewById(R.id.rl_joingroup);
        view2 = findViewById(R.id.view_2);
        // Must run after every findViewById above, because initData sets listeners and visibility
        // on these views.
        initData();

    }


    public void initData() {
        Intent intent = getIntent();

        pageType = intent.getStringExtra("pageType");

        // String.equals on the literal keeps a missing pageType (null) in normal mode instead of
        // throwing.
        if ("groupJoin".equals(pageType)) {
            tvTop.setText("加群申请");

        } else {
            tvTop.setText("详细资料");
        }
        mTvGotoWebsite.setOnClickListener(this);
        mTvGotoStore.setOnClickListener(this);
        btAgree.setOnClickListener(this);
        btRefuse.setOnClickListener(this);
        lyBack.setOnClickListener(this);
        mTvMute.setOnClickListener(this);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        pictureViewerUtils = new PictureViewerUtils(this);
        // Join mode takes the applicant's details from the extras, shows the join-specific rows
        // and the agree/refuse buttons, and hides the department and birthday rows.
        if ("groupJoin".equals(pageType)) {
            userId = intent.getStringExtra("userId");
            groupId = intent.getIntExtra("groupId", 0);
            noticeId = intent.getStringExtra("noticeId");
            memberName = intent.getStringExtra("memberName");
            String remark = intent.getStringExtra("remark");
            String groupName = intent.getStringExtra("groupName");
            tv_remark.setText(remark);
            tv_group_name.setText(groupName);
            tvDept.setVisibility(View.GONE);
            tvBirthday.setVisibility(View.GONE);
            tvEmail.setVisibility(View.VISIBLE);
            rlButton.setVisibility(View.VISIBLE);
            tv_area_key.setVisibility(View.VISIBLE);
            tv_area.setVisibility(View.VISIBLE);
            rl_joingroup.setVisibility(View.VISIBLE);
            tvEmail.setVisibility(View.GONE);
            getDataFromServer1();
        } else {
            // Normal mode takes the profile's user id from the "user" extra, not from "userId" as
            // join mode does.
            view2.setVisibility(View.INVISIBLE);
            userId = getIntent().getStringExtra("user");
            isFriend = getIntent().getBooleanExtra("isFriend", false);
            getDataFromServer();
        }

    }

    /**
     * Asks ItemClickUtils for the user's chat info and shows a blocking progress dialog; setInfo
     * is what hides that dialog.
     */
    public void getDataFromServer() {
        ItemClickUtils.INSTANCE.getChatUserInfo(userId);
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("");
    }

    /**
     * Sends an "applicantInformation" request to CustomGroupAction with the applicant's userId and
     * this activity as the target; joinGroupSetInfo hides the dialog it shows.
     */
    public void getDataFromServer1() {
        CallUtils.sendClient("CustomGroupAction", "applicantInformation", new Class[]{String.class}, new Object[]{userId}, this);
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("");
    }


    /**
     * Fills the profile views; all the work runs inside the consumer handed to
     * RxTaskUtils.sendMain, and the final parameters are captured by the click listeners created
     * there.
     */
    public void setInfo(final UserInfo userInfo, final String cloudSpace, final Integer storeId) {
        RxTaskUtils.sendMain(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (sfProgrssDialog != null) {
                    sfProgrssDialog.hideCustomProgressDialog();
                }
                mUserInfo = userInfo;
                setWebsiteStoreUI(cloudSpace, storeId);
                // The add-friend row is shown only for someone other than the signed-in user;
                // "othersHome" below hides it again whatever the id.
                if (!userInfo.getUserid().equals(NewApplication.instance.getHmtUser().getUserid())) {
                    rlAddFriend.setVisibility(View.VISIBLE);
                }
                if ("othersHome".equals(pageType)) {
                    rlAddFriend.setVisibility(View.GONE);
                }

                // Positions "3" and "2" label the row as department, and everything else as
                // region; for example, position "2" gives "所属部门". The single | evaluates both
                // sides but gives the same boolean.
                if ("3".equals(userInfo.getPosition())
                        |
                        "2".equals(userInfo.getPosition())) {
                    tvDept.setTvTitle("所属部门");

                } else {
                    tvDept.setTvTitle("所属地区");

                }
                tvUserId.setText(userInfo.getUserid());
                // TextUtils.equals tolerates a null sex, so any value other than the boy string,
                // null included, shows the girl icon.
                if (TextUtils.equals(getString(R.string.sex_boy), userInfo.getSex()))
                    tvSex.setImageResource(R.mipmap.icon_sex_boy);
                else
                    tvSex.setImageResource(R.mipmap.icon_sex_girl);
                tvDept.setTvDetail(userInfo.getAreaName());
                // The department row is hidden here whatever title was chosen above.
                tvDept.setVisibility(View.GONE);
                tvTel.setTvDetail(userInfo.getTelephone());
                tvEmail.setTvDetail(userInfo.getEmail());
                tvEntry.setTvDetail(userInfo.getJoinday());
                tvBirthday.setTvDetail(userInfo.getBirthday());
                tvMotto.setText(userInfo.getRemark());
                tvNickname.setText(userInfo.getNickname());
                tv_area.setText(userInfo.getAreaName());
                boolean currentUser = NewApplication.instance.getHmtUser().getUserid().equals(userInfo.getUserid());
                if (currentUser) {
                    btAddFriend.setVisibility(View.GONE);
                }

                // Friends and the user's own profile see the phone, email and entry rows, and the
                // button reads "发送消息"; the button's action still depends only on isFriend.
                if (isFriend || currentUser) {
                    tvDept.setVisibility(View.GONE);
                    tvTel.setVisibility(View.VISIBLE);
                    tvEmail.setVisibility(View.VISIBLE);
                    tvEntry.setVisibility(View.VISIBLE);
                    btAddFriend.setText("发送消息");
                } else {
                    // For non-friends, a separate chat button appears when either this user or the
                    // signed-in user has the customer-service identity.
                    if (userInfo.getIdentifys().contains(servicePerson) || NewApplication.instance.getHmtUser().getIdentifys().contains(servicePerson)) {
                        btServicePersonChat.setVisibility(View.VISIBLE);
                        btServicePersonChat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                jumpToChat(userInfo);
                            }
                        });
                    }
                }

                // The mute button is shown only when the check succeeds, and its label then
                // reflects the returned mute state; on failure it stays hidden.
                MuteUtil.INSTANCE.whetherShowMute(ServiceProviderActivityNew.this, userInfo.getUserid(), new BeanResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        mTvMute.setVisibility(View.VISIBLE);
                        setMuteUI(result);
                    }

                    @Override
                    public void onFail(Object object) {
                        mTvMute.setVisibility(View.GONE);
                    }
                });

                // A friend opens chat with the stored ContactPersonFriend row for (signed-in user,
                // this user), and nothing happens if no row exists; a non-friend opens
                // AddFriendActivity with the full profile.
                btAddFriend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (isFriend) {
                                Intent intent = new Intent(ServiceProviderActivityNew.this, ChatActivityNew.class);
                                WhereBuilder whereBuilder = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid()).
                                        and("friendName", "=", userInfo.getUserid());
                                ContactPersonFriend contactPersonToChat = db.selector(ContactPersonFriend.class).where(whereBuilder).findFirst();
                                if (null == contactPersonToChat) return;
                                intent.putExtra("contactPerson", contactPersonToChat);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(ServiceProviderActivityNew.this, AddFriendActivity.class);
                                intent.putExtra("userInfo", userInfo);
                                intent.putExtra("hasInfo", true);
                                startActivityForResult(intent, REQUEST_CODE_ADD_FRIEND);
                            }

                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Circular avatar with the same placeholder while loading and on failure; the URL
                // is LOGIN_HOST followed by the stored head-picture path.
                ImageOptions imageOptions = new ImageOptions.Builder()
                        .setLoadingDrawableId(R.mipmap.no_picture_big)
                        .setFailureDrawableId(R.mipmap.no_picture_big)
                        .setCircular(true)
                        .build();
                x.image().bind(imgHead, MyApplication.LOGIN_HOST + userInfo.getHeadpic(), imageOptions);
                // Tapping the avatar opens the picture viewer on a one-item list at index 0,
                // anchored on the back view.
                imgHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<PhotoEntity> photoList = new ArrayList<>();
                        PhotoEntity photoEntity = new PhotoEntity();
                        photoEntity.setIsReal("YES");
                        photoEntity.setIfNotGif(true);
                        photoEntity.setNetUrl(MyApplication.LOGIN_HOST + userInfo.getHeadpic());
                        photoList.add(photoEntity);
                        pictureViewerUtils.showPv(0, photoList, lyBack);
                    }
                });
            }
        });

    }

    /**
     * 官网/店铺显示隐藏
     *
     * @param cloudSpace
     * @param storeId
     */
    private void setWebsiteStoreUI(String cloudSpace, Integer storeId) {
        // Each link is shown only when its value is present: a null or empty cloudSpace hides the
        // website link, and a null or 0 storeId hides the store link.
        if (cloudSpace != null && !"".equals(cloudSpace)) {
            mCloudSpace = cloudSpace;
            mTvGotoWebsite.setVisibility(View.VISIBLE);
        } else {
            mTvGotoWebsite.setVisibility(View.GONE);
        }

        if (storeId != null && storeId != 0) {
            mStoreId = storeId;
            mTvGotoStore.setVisibility(View.VISIBLE);
        } else {
            mTvGotoStore.setVisibility(View.GONE);
        }

        // Bottom padding is dimen15 only while at least one link is visible; for example, storeId
        // 0 with an empty cloudSpace leaves both hidden and the padding at 0.
        boolean noContent = (mTvGotoStore.getVisibility() == View.GONE &&
                mTvGotoWebsite.getVisibility() == View.GONE);
        mRlWebsiteStore.setPadding(0, 0, 0,
                noContent ? 0 : getResources().getDimensionPixelOffset(R.dimen.dimen15));

    }

    /**
     * Identity value looked for in both users' identifys to decide whether the service-chat button
     * is offered.
     */
    private final String servicePerson = "CUSTOMER_SERVICE_PERSONNEL";

    /**
     * Unlike the add-friend path, chat always opens: when no stored contact row is found, or the
     * lookup throws, a ContactPersonFriend is built from the profile's head picture, nickname and
     * user id.
     */
    private void jumpToChat(UserInfo userInfo) {
        WhereBuilder whereBuilder = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid()).
                and("friendName", "=", userInfo.getUserid());
        ContactPersonFriend contactPersonToChat = null;
        try {
            contactPersonToChat = db.selector(ContactPersonFriend.class).where(whereBuilder).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(mContext, ChatActivityNew.class);
        if (contactPersonToChat != null) {
            intent.putExtra("contactPerson", contactPersonToChat);
        } else {
            ContactPersonFriend contactPersonFriend = new ContactPersonFriend(userInfo.getHeadpic(), userInfo.getNickname(), userInfo.getUserid());
            intent.putExtra("contactPerson", contactPersonFriend);
        }

        startActivity(intent);
    }


    /**
     * Join-mode counterpart of setInfo; it posts to the UI thread, so it may be called from any
     * thread. A null profile is ignored and leaves the progress dialog showing.
     */
    public void joinGroupSetInfo(final UserInfo userInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (userInfo == null) return;
                if (sfProgrssDialog != null) {
                    sfProgrssDialog.hideCustomProgressDialog();
                }
                tvUserId.setText(userInfo.getUserid());
                if (TextUtils.equals(getString(R.string.sex_boy), userInfo.getSex()))
                    tvSex.setImageResource(R.mipmap.icon_sex_boy);
                else tvSex.setImageResource(R.mipmap.icon_sex_girl);
                // Join mode shows the department's real name in this row, where setInfo uses the
                // area name.
                tvDept.setTvDetail(userInfo.getDeptRealName());
                tvTel.setTvDetail(userInfo.getTelephone());
                tvEmail.setTvDetail(userInfo.getEmail());
                tvEntry.setTvDetail(userInfo.getJoinday());
                tvBirthday.setTvDetail(userInfo.getBirthday());
                tvMotto.setText(userInfo.getRemark());
                tvNickname.setText(userInfo.getNickname());
                tv_area.setText(userInfo.getAreaName());

                ImageOptions imageOptions = new ImageOptions.Builder()
                        .setLoadingDrawableId(R.mipmap.no_picture_big)
                        .setFailureDrawableId(R.mipmap.no_picture_big)
                        .setCircular(true)
                        .build();
                x.image().bind(imgHead, MyApplication.LOGIN_HOST + userInfo.getHeadpic(), imageOptions);
            }
        });

    }

    /**
     * The finally block runs even on the early return, so the dialog is hidden and the page closes
     * whether the notice row was found, saved, or failed with a DbException.
     */
    public void addsuccess() {
        try {
            GroupNoticeEntity groupNoticeEntity = getGroupNoticeEntity();
            if (groupNoticeEntity == null) return;
            groupNoticeEntity.setState("agree");
            db.saveOrUpdate(groupNoticeEntity);
            if (GroupNoticeActivity.instance != null) {
                GroupNoticeActivity.instance.disposeGroupStatus();
            }
        } catch (DbException e) {
            e.printStackTrace();
        } finally {
            if (sfProgrssDialog != null) {
                sfProgrssDialog.hideCustomProgressDialog();
            }
            finish();
        }
    }

    /**
     * Returns null both when no row has this noticeId and when the query throws, so callers treat
     * the two cases the same way.
     */
    private GroupNoticeEntity getGroupNoticeEntity() {
        GroupNoticeEntity groupNoticeEntity = null;
        try {
            WhereBuilder builder = WhereBuilder.b("id", "=", noticeId);
            groupNoticeEntity = db.selector(GroupNoticeEntity.class).where(builder).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return groupNoticeEntity;
    }


    /**
     * Always shows the server message; only "已是该群成员" is treated as an accepted request, which
     * marks the notice agreed and closes the page.
     */
    public void agreeDefeat(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ServiceProviderActivityNew.this, message, Toast.LENGTH_SHORT).show();
                if ("已是该群成员".equals(message)) {
                    GroupNoticeEntity groupNoticeEntity = getGroupNoticeEntity();
                    // This return sits before the try, so its finally does not run and the page
                    // stays open when the notice row is missing.
                    if (groupNoticeEntity == null) return;
                    try {
                        groupNoticeEntity.setState("agree");
                        db.update(groupNoticeEntity);
                        if (GroupNoticeActivity.instance != null) {
                            GroupNoticeActivity.instance.disposeGroupStatus();
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    } finally {
                        if (sfProgrssDialog != null) {
                            sfProgrssDialog.hideCustomProgressDialog();
                        }
                        finish();
                    }
                }
            }
        });


    }

    /**
     * Only records "refuse" on the local notice row and refreshes the list; onActivityResult
     * closes the page after calling it.
     */
    public void refuse() {
        try {
            GroupNoticeEntity groupNoticeEntity = getGroupNoticeEntity();
            if (groupNoticeEntity == null) return;
            groupNoticeEntity.setState("refuse");
            db.update(groupNoticeEntity);
            if (GroupNoticeActivity.instance != null) {
                GroupNoticeActivity.instance.disposeGroupStatus();
            }

        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    /**
     * The view's selected flag doubles as the stored mute state, which onClick reads to pick mute
     * or unmute.
     */
    private void setMuteUI(boolean isMute) {
        mTvMute.setText(isMute ? "取消禁言" : "禁言");
        mTvMute.setSelected(isMute);
    }

    @Override
    public void onClick(final View v) {
        // Clicks on the same view id within 500 ms are dropped, so agree cannot send two requests
        // from a quick double tap.
        if (RxViewUtils.isFastDoubleClick(v.getId(), 500)) {
            return;
        }
        switch (v.getId()) {
            case R.id.bt_agree:
                // Sends agreeJoinGroup with the applicant and group id and leaves the page open;
                // here only addsuccess and agreeDefeat close it after an agree.
                CallUtils.sendClient("CustomGroupAction", "agreeJoinGroup", new Class[]{String.class, Integer.class}, new Object[]{userId, groupId}, this);
                break;
            case R.id.bt_refuse:
                // Opens the refuse-reason screen for a result; its answer is handled under REFUSE
                // in onActivityResult.
                Intent intent = new Intent(this, RefuseApplyForJoinGroupActivity.class);
                intent.putExtra("memberName", memberName);
                intent.putExtra("groupId", groupId);
                startActivityForResult(intent, REFUSE);
                break;
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_goto_store:
                if (mStoreId == null) return;
                //前往店铺
                ShopFrontPageActivity.start(ServiceProviderActivityNew.this, String.valueOf(mStoreId));
                break;
            case R.id.tv_goto_website:
                if (mCloudSpace == null) return;
                //前往官网
                MyCloudActivity.start(ServiceProviderActivityNew.this, mCloudSpace);
                break;
            case R.id.tv_mute:
                if (mUserInfo == null) return;
                // Selected means the user is currently muted, so this tap unmutes; the label flips
                // only inside the success callback.
                if (mTvMute.isSelected()) {
                    //取消禁言
                    MuteUtil.INSTANCE.cancelMutePerson(mUserInfo.getUserid(), new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            setMuteUI(false);
                        }
                    });
                } else {
                    //禁言
                    MuteUtil.INSTANCE.mutePerson(mUserInfo.getUserid(), new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            setMuteUI(true);
                        }
                    });
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the refuse screen records the refusal and closes the page, and result
        // code 100 closes it without touching the notice; other codes leave the page open.
        if (requestCode == REFUSE) {
            if (resultCode == RESULT_OK) {
                refuse();
                finish();
            } else if (resultCode == 100) {
                finish();
            }
        } else if (requestCode == REQUEST_CODE_ADD_FRIEND) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the static handle as soon as a finishing page pauses, not only when onDestroy is
        // reached.
        if (isFinishing()) {
            destroyOnce();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyOnce();
    }

    /**
     * Guards destroyOnce so the cleanup runs a single time even though onPause and onDestroy both
     * call it.
     */
    private boolean isDestroyed = false;

    private void destroyOnce() {
        if (isDestroyed) return;
        isDestroyed = true;
        finishThisNoDestory();
    }

    /**
     * Protected, so a subclass can extend the cleanup; here it only clears the static handle.
     */
    protected void finishThisNoDestory() {
        serviceProviderActivity = null;
    }
}
