/*
 * Shows one business card, looked up by id, and lets the viewer act on it. initViews reads the
 * launch extras, creates the presenter and wires the adapters, and initDatas asks the presenter
 * for the card. getCardSuccess then fills the header views, the image/video pager with its dot
 * row, and a sectioned list of cloud-terminal news and store products. The phone actions share one
 * split phone list and the phoneFunPos field between a button tap and a later pick in the popup.
 * Collect/uncollect results are posted on the event bus, and an incoming CardEvent reloads or
 * closes the page.
 */
package com.belviro.android.hmt.card;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.com.belviro.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.belviro.android.chci.terminal.CustomAlertDialog;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.data.SelfCardImageVo;
import com.belviro.android.hmt.activity.ChciDetailActivity;
import com.belviro.android.hmt.activity.MyCloudActivity;
import com.belviro.android.hmt.adapter.MultiPhoneAdapter;
import com.belviro.android.hmt.adapter.RvDotsAdapter;
import com.belviro.android.hmt.adapter.SelfCardImageAdapter;
import com.belviro.android.hmt.adapter.SelfCardInfoAdapter;
import com.belviro.android.hmt.entity.RvDotVo;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.hmt.entity.SelfCardCollection;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.hmt.presenter.SelfCardContract;
import com.belviro.android.hmt.presenter.SelfCardPresenter;
import com.belviro.android.hmt.view.PopupDialog;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.CardActivity;
import com.belviro.android.news.entity.BusinessCardEntity;
import com.belviro.android.news.entity.CardCollectionEvent;
import com.belviro.android.news.entity.CardEvent;
import com.belviro.android.news.entity.InfoNewDtosBean;
import com.belviro.android.news.entity.ProductForYun;
import com.belviro.android.news.entity.SelfCardEmptyVo;
import com.belviro.android.news.entity.SelfCardTitleVo;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.tradecircle.utils.SpaceItemDecoration;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;
import com.belviro.collect_library.view.FullScreenVideoActivity;
import com.belviro.kotlin.buscard.ui.BusCardMainActivity;
import com.belviro.kotlin.sign_in.SignPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;

/**
 * mPresenter is assigned only in setPresenter, and initDatas calls it straight away, so that
 * assignment has to happen during initViews. Every card field shown on screen comes from
 * mSelfCardBean, which stays null until the first getCardSuccess.
 */
@Deprecated
public class SelfCardDetailActivity extends BaseActivity<SelfCardContract.Presenter> implements SelfCardContract.View {
    @BindView(R.id.tv_card_phone)
    TextView mTvCardPhone;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_title_main)
    TextView mTvTitle;
    /**
     * Loaded card; the collect toggle checks it for null before sending a request.
     */
    private SelfCard mSelfCardBean;
    /**
     * Read in initViews with -1 as the default when the extra is absent; it is also sent, as a
     * string, with the visit record in onBackAddPoint.
     */
    private Integer mSelfCardId;
    /**
     * Starts as the launcher's name and is replaced by the loaded card's real name, so the visit
     * record uses the server value once the card has loaded.
     */
    private String mSelfCardRealName;
    private String mStoreId;
    /**
     * The card owner's user name; it is passed to ChciDetailActivity and compared, ignoring case,
     * with the login name to hide the create-card button.
     */
    private String mUserName;
    private CommonAdapterHelper mHelper;
    private SelfCardInfoAdapter mSelfCardInfoAdapter;
    /**
     * Kept in a field so the dialog's own button and onDestroy can both dismiss it.
     */
    private CustomAlertDialog mDialog;


    protected DbManager dm;

    /**
     * Horizontal margin, subtracted on both sides when initImagePage sizes the pager pages.
     */
    @BindDimen(R.dimen.dimen15)
    int dimen15;

    /**
     * Dot indicator under the image pager; MyPagerSnapHelper moves its selection.
     */
    @BindView(R.id.rv_points)
    RecyclerView mCardImagsPoints;
    @BindView(R.id.tv_right_with_bg)
    TextView mTvRightWithBg;
    @BindView(R.id.tv_card_mail_key)
    TextView mTvCardMailKey;
    @BindView(R.id.tv_card_mail_value)
    TextView mTvCardMailValue;
    @BindView(R.id.tv_card_phone_2)
    TextView mTvCardPhone2;
    @BindView(R.id.tv_card_phone_3)
    TextView mTvCardPhone3;
    @BindView(R.id.tv_card_url_key)
    TextView mTvCardUrlKey;
    @BindView(R.id.tv_card_url_value)
    TextView mTvCardUrlValue;
    @BindView(R.id.tv_card_address_key)
    TextView mTvCardAddressKey;
    @BindView(R.id.tv_card_address_value)
    TextView mTvCardAddressValue;
    @BindView(R.id.tv_card_profession_key)
    TextView mTvCardProfessionKey;
    @BindView(R.id.tv_card_profession_value)
    TextView mTvCardProfessionValue;
    @BindView(R.id.rv_info)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_send_to_cloud)
    TextView mTvSendToCloud;
    @BindView(R.id.tv_card_name)
    TextView mTvCardName;
    @BindView(R.id.tv_card_company)
    TextView mTvCardCompany;
    @BindView(R.id.tv_card_position)
    TextView mTvCardPosition;
    @BindView(R.id.tv_create_selfcard)
    TextView mCreateSelfCard;
    /**
     * Horizontal pager holding the card picture and, if there is one, the card video.
     */
    @BindView(com.belviro.base_library.R.id.recyclerView)
    RecyclerView mCardImags;

    private SelfCardImageAdapter mCardImageAdapter;


    /**
     * Popup that lists every number of a multi-number card; a tap on a row runs the pending phone
     * action.
     */
    private PopupDialog mMultiPhoneDialogialog;
    private MultiPhoneAdapter mMultiPhoneAdapter;
    /**
     * Written only by showPhoneDialog just before the popup opens, and read when a row is tapped;
     * goPhoneFun ignores the initial -1.
     */
    private int phoneFunPos = -1;//0拔号 1发送短信 2保存到手机通讯录

    private RvDotsAdapter mRvDotsAdapter;
    /**
     * Present only when the four-argument start was used; a successful collect then completes the
     * sign-in task with this key.
     */
    private String mItemUnique;

    /**
     * Launches without a sign-in task key, so collecting from this page completes no task.
     */
    public static void start(Context context, Integer selfCardId, String selfCardRealName) {
        Intent intent = new Intent(context, SelfCardDetailActivity.class);
        intent.putExtra("selfCardId", selfCardId);
        intent.putExtra("selfCardRealName", selfCardRealName);
        context.startActivity(intent);
    }

    /**
     * Same as the other start, plus the itemUnique key that saveCardSuccess passes to
     * SignPresenter.
     */
    public static void start(Context context, Integer selfCardId, String selfCardRealName, String itemUnique) {
        Intent intent = new Intent(context, SelfCardDetailActivity.class);
        intent.putExtra("selfCardId", selfCardId);
        intent.putExtra("selfCardRealName", selfCardRealName);
        intent.putExtra("itemUnique", itemUnique);
        context.startActivity(intent);
    }

    /**
     * Sets up views and listeners only; the card itself is requested afterwards in initDatas.
     */
    @Override
    protected void initViews() {
        mTvTitle.setText("名片信息");

        // Popped here so that the visit record made on exit names the page that opened this one.
        prePageKey = UserHabitsPointCommonUtils.INSTANCE.popPrePageKey();
        // The presenter is created before initDatas runs, because initDatas calls mPresenter right
        // away.
        new SelfCardPresenter(this);

        mItemUnique = getIntent().getStringExtra("itemUnique");
        mSelfCardId = getIntent().getIntExtra("selfCardId", -1);
        mSelfCardRealName = getIntent().getStringExtra("selfCardRealName");

        mMultiPhoneAdapter = new MultiPhoneAdapter();
        // This listener uses mMultiPhoneDialogialog, which is assigned a few lines below; that
        // works because the handler runs only on a later tap.
        mMultiPhoneAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The popup is closed first so it is not left above the dialer, SMS or contacts
                // screen that opens next.
                mMultiPhoneDialogialog.dismiss();

                // phoneFunPos was set by showPhoneDialog when the popup opened, so the row tap
                // carries out the action chosen earlier.
                goPhoneFun(mMultiPhoneAdapter.getItem(position), phoneFunPos);
            }
        });

        mMultiPhoneDialogialog = new PopupDialog(this, mMultiPhoneAdapter);

        initImagePage();
        initRv();

    }

    /**
     * Pages are square and span the screen width minus both margins. For example, a 1080 px wide
     * screen with a 45 px margin gives 990 × 990 px pages.
     */
    private void initImagePage() {
        int widthHeight = ScreenUtils.getScreenWidth() - dimen15 * 2;
        mCardImageAdapter = new SelfCardImageAdapter(widthHeight, widthHeight);
        new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mCardImags, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL , false))
                .setAdapter(mCardImageAdapter)
                .build();
        // Snapping lands every fling on a single page, and the subclass uses the target page to
        // move the dot.
        MyPagerSnapHelper pagerSnapHelper = new MyPagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mCardImags);
        mCardImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelfCardImageVo selfCardImageVo = mCardImageAdapter.getData().get(position);
                // Only items with a video URL do anything when tapped (see checkBig).
                checkBig(selfCardImageVo);
            }
        });
        mRvDotsAdapter = new RvDotsAdapter(this);
        mCardImagsPoints.addItemDecoration(new SpaceItemDecoration(3, 20, true));
        new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mCardImagsPoints, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL , false))
                .setAdapter(mRvDotsAdapter)
                .build();

    }

    /**
     * A picture-only item has no video URL and is ignored. A video item opens full screen, with
     * the frame URL passed alongside the video URL.
     */
    private void checkBig(SelfCardImageVo selfCardImageVo) {
        if(selfCardImageVo.getVideoUrl() != null && !selfCardImageVo.getVideoUrl().isEmpty()) {
            FullScreenVideoActivity.start(this, selfCardImageVo.getVideoFrameUrl(), selfCardImageVo.getVideoUrl());
        }
    }

    /**
     * Builds the vertical section list that getCardSuccess fills; when there are no rows, the
     * helper shows the empty-contacts layout instead.
     */
    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mSelfCardInfoAdapter = new SelfCardInfoAdapter();

        mHelper = new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRecyclerView, layoutManager)
                .setAdapter(mSelfCardInfoAdapter)
                .setNoDataView(R.layout.layout_empty_expand_contacts)
                .build();
        // With nested scrolling off, this list does not run a nested scroll of its own inside the
        // page.
        mRecyclerView.setNestedScrollingEnabled(false);
        mSelfCardInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity multiItemEntity = mSelfCardInfoAdapter.getData().get(position);
                // Row types match the casts used when getCardSuccess builds the list: 2 is a
                // product, 1 is a news item; title rows and empty rows fall through and do nothing
                // here.
                switch (multiItemEntity.getItemType()) {
                    case 2:
                        ProductForYun productForYun = (ProductForYun) multiItemEntity;
                        // The page key is pushed so the goods page records this screen as the one
                        // it came from.
                        UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(SelfCardDetailActivity.class.getName());
                        GoodsDetailActivity.start(SelfCardDetailActivity.this, productForYun.getId(), 0);
                        break;
                    case 1:
                        InfoNewDtosBean infoNewDtosBean = (InfoNewDtosBean) multiItemEntity;
                        ChciDetailActivity.start(SelfCardDetailActivity.this, mUserName, infoNewDtosBean.getDetailUrl());
                        break;
                }
            }
        });

        mSelfCardInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity multiItemEntity = mSelfCardInfoAdapter.getData().get(position);
                // Only title rows (type 0) respond to child clicks; their type, set in
                // getCardSuccess, is 2 to open the store front and 1 to open the cloud page for
                // the stored cloud layer.
                if (multiItemEntity.getItemType() == 0) {
                    SelfCardTitleVo selfCardTitleVo = (SelfCardTitleVo) multiItemEntity;
                    int type = selfCardTitleVo.getType();
                    if (type == 2) {
                        ShopFrontPageActivity.start(SelfCardDetailActivity.this, selfCardTitleVo.getStoreId());
                    } else if (type == 1) {
                        Intent intent = new Intent(SelfCardDetailActivity.this, MyCloudActivity.class);
                        intent.putExtra("uName", selfCardTitleVo.getCloudLayer());
                        startActivity(intent);
                    }
                }
            }
        });


    }


    /**
     * Also called from onUpdateCardEvent to reload the card after it was edited elsewhere.
     */
    @Override
    protected void initDatas() {
        mPresenter.getCard(mSelfCardId);
    }


    /**
     * Requires mSelfCardBean to be set, so it is called only from getCardSuccess once the bean is
     * stored.
     */
    private void initCardInfo() {
        // The card is the viewer's own when the logged-in user id equals the card's user name; the
        // owner gets the edit button, and anyone else gets the collect toggle.
        boolean selfCard = TextUtils.equals(NewApplication.instance.getHmtUser().getUserid(), mSelfCardBean.getUserName());

        mTvRight.setVisibility(selfCard ? View.VISIBLE : View.GONE);
        mTvRightWithBg.setVisibility(selfCard ? View.GONE : View.VISIBLE);

        // A missing collect flag counts as not collected.
        setCollectUI(mSelfCardBean.getIfBeCollect() == null ? false : mSelfCardBean.getIfBeCollect());

        List<RvDotVo> rvDotVos = new ArrayList<>();
        // The pager is cleared first so that reloading after a CardEvent does not add the pages a
        // second time.
        mCardImageAdapter.setNewData(null);
        mCardImageAdapter.addData(new SelfCardImageVo(mSelfCardBean.getCardPicUrl()));
        // Dots appear only when there is a video. A picture-only card gets an empty dot list; with
        // a video there are two dots, and the first one starts selected.
        if(mSelfCardBean.getVideoUrl() != null && !mSelfCardBean.getVideoUrl().isEmpty()) {
            mCardImageAdapter.addData(new SelfCardImageVo(mSelfCardBean.getVideoUrl(), mSelfCardBean.getVideoFrameUrl()));

            rvDotVos.add(new RvDotVo(true, 0));
            rvDotVos.add(new RvDotVo(false, 1));
        }
        mRvDotsAdapter.setNewData(rvDotVos);
        mTvCardName.setText(mSelfCardBean.getRealName());
        mTvCardPosition.setText(mSelfCardBean.getCompanyPosition());

        if (mSelfCardBean.getMobilePhone() != null) {
            // Numbers are separated by semicolons, and split drops empty trailing parts, so "a;b;"
            // gives two entries. Up to three are shown on screen, while the popup lists all of
            // them.
            String[] phoneStrs = mSelfCardBean.getMobilePhone().split(";");
            mMultiPhoneAdapter.setNewData(Arrays.asList(phoneStrs));
            if(phoneStrs.length >= 1) {
                mTvCardPhone.setText(phoneStrs[0]);
            }
            mTvCardPhone.setVisibility(phoneStrs.length >= 1 ? View.VISIBLE : View.GONE);
            if(phoneStrs.length >= 2) {
                mTvCardPhone2.setText(phoneStrs[1]);
            }
            mTvCardPhone2.setVisibility(phoneStrs.length >= 2 ? View.VISIBLE : View.GONE);
            if(phoneStrs.length >= 3) {
                mTvCardPhone3.setText(phoneStrs[2]);
            }
            mTvCardPhone3.setVisibility(phoneStrs.length >= 3 ? View.VISIBLE : View.GONE);
        } else {
            mTvCardPhone.setVisibility(View.GONE);
            mTvCardPhone2.setVisibility(View.GONE);
            mTvCardPhone3.setVisibility(View.GONE);
        }
        mTvCardCompany.setText(mSelfCardBean.getCompany());
        mTvCardProfessionValue.setText(mSelfCardBean.getIndustryName());
        mTvCardMailValue.setText(mSelfCardBean.getEmail());
        mTvCardUrlValue.setText(mSelfCardBean.getWebsite());
        mTvCardAddressValue.setText(mSelfCardBean.getAddress());

        // Each optional field hides its label and its value together when the text is empty.
        setEmptyTvGone(mSelfCardBean.getIndustryName(), mTvCardProfessionKey, mTvCardProfessionValue);
        setEmptyTvGone(mSelfCardBean.getEmail(), mTvCardMailKey, mTvCardMailValue);
        setEmptyTvGone(mSelfCardBean.getWebsite(), mTvCardUrlKey, mTvCardUrlValue);
        setEmptyTvGone(mSelfCardBean.getAddress(), mTvCardAddressKey, mTvCardAddressValue);

        String username = mSelfCardBean.getUserName();
        String userid = NewApplication.instance.getHmtUser().getUserid();
        // Sending to the cloud is offered only on other people's cards.
        mTvSendToCloud.setVisibility(TextUtils.equals(userid, username) ? View.GONE : View.VISIBLE);
    }

    /**
     * The button text also serves as the collect state, and onViewClicked compares it with the
     * same "取消收藏" literal.
     */
    private void setCollectUI(boolean isCollect) {
        mTvRightWithBg.setText(isCollect ? "取消收藏" : "收藏");
        mTvRightWithBg.setSelected(isCollect ? true : false);
    }

    /**
     * Shows all the given views when s has text and hides them all when s is null or empty.
     */
    private void setEmptyTvGone(String s, View... views) {
        boolean empty = TextUtils.isEmpty(s);

        if (empty) {
            for (View view : views) {
                view.setVisibility(View.GONE);
            }
        } else {
            for (View view : views) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_self_card_detail;
    }

    /**
     * One handler for the header buttons, the phone action buttons, the website link and the
     * create/send buttons.
     */
    @OnClick({R.id.tv_title_back, R.id.tv_right, R.id.tv_right_with_bg,
            R.id.tv_dial_phone, R.id.tv_card_url_value,
            R.id.tv_create_selfcard, R.id.tv_send_message, R.id.tv_save_into_phonebook, R.id.tv_send_to_cloud})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                CardActivity.start(this,mSelfCardBean);
                break;
            case R.id.tv_right_with_bg:
                // Ignores taps made before the card has loaded.
                if(mSelfCardBean == null || mSelfCardBean.getId() == null) {
                    return;
                }
                // The current collected state is read back from the label written by setCollectUI,
                // so both places must use the same string.
                if ("取消收藏".equals(mTvRightWithBg.getText())) {
                    mPresenter.removeCardCollections(mSelfCardBean.getId(), false);
                } else {
                    mPresenter.saveCard(mSelfCardBean.getId());
                }
                break;
            case R.id.tv_title_back:
                onBackAddPoint();
                break;
            case R.id.tv_card_url_value:
                startBrowser(mSelfCardBean.getWebsite());
                break;
            case R.id.tv_dial_phone:
                // The numbers 0, 1 and 2 select dial, SMS and save-to-contacts in goPhoneFun.
                showPhoneDialog(0);
                break;
            case R.id.tv_send_message:
                showPhoneDialog(1);
                break;
            case R.id.tv_save_into_phonebook:
                showPhoneDialog(2);
                break;
            case R.id.tv_send_to_cloud:
                // Opens the card owner's member detail page through ItemClickUtils, using the
                // owner's user name.
                ItemClickUtils.INSTANCE.showGroupMemberDetail(this, mSelfCardBean.getUserName());

                break;
            case R.id.tv_create_selfcard:
                BusCardMainActivity.start(this);
                break;

        }
    }

    /**
     * With exactly one number the action runs at once and no popup is shown. Otherwise the action
     * is stored in phoneFunPos and the popup opens, and the row tap later reads it back.
     */
    private void showPhoneDialog(int pos) {
        if (mMultiPhoneAdapter.getData().size() == 1) {
            goPhoneFun(mMultiPhoneAdapter.getItem(0), pos);
            return;
        }
        phoneFunPos = pos;
        mMultiPhoneDialogialog.show();
    }

    /**
     * Any type other than 0, 1 or 2, such as the initial -1, does nothing.
     */
    private void goPhoneFun(String phone, int type) {
        switch (type) {
            case 0:
                call(phone);
                break;
            case 1:
                sendSms(phone);
                break;
            case 2:
                saveToPhonebook(phone);
                break;
        }
    }

    private void startBrowser(String strUrl) {
        if(!strUrl.matches("(?is)https?://.*")) {
            strUrl = "http://" + strUrl;
        }
        try {
            Intent action = new Intent();
            action.setAction(Intent.ACTION_VIEW);
            action.setData(Uri.parse(strUrl));
            startActivity(action);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastTools.show("网址错误");
        }
    }

    private void call(String phone) {
        if (phone.isEmpty()) {
            return;
        }
        // ACTION_DIAL only fills in the number in the dialer, so no call permission is requested
        // here.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Asks for SEND_SMS first and opens the SMS composer only if it is granted; a refusal leaves
     * the screen silently unchanged.
     */
    private void sendSms(final String number) {
        if (number.isEmpty()) {
            return;
        }
        HmCRxPermissionUtil.requestEach(this, new HmCRxPermissionUtil.OnRequestPermissionListener() {
            @Override
            public void onRequestPermission(Permission hmPermission) {
                if (hmPermission.granted) {
                    Uri uri = Uri.parse("smsto:" + number);
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    startActivity(intent);
                }
            }
        }, Manifest.permission.SEND_SMS);

    }

    /**
     * Opens the system new-contact screen with the card's name, company, job title, email and
     * address filled in next to the chosen number; the user confirms the save there.
     */
    private void saveToPhonebook(String phone) {
        //用intent打开新建联系人页面
        Uri uri = ContactsContract.Contacts.CONTENT_URI;

        Intent intent = new Intent(Intent.ACTION_INSERT, uri);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, mSelfCardBean.getRealName());
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, mSelfCardBean.getCompany());
        intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, mSelfCardBean.getCompanyPosition());
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, mSelfCardBean.getEmail());
        intent.putExtra(ContactsContract.Intents.Insert.POSTAL, mSelfCardBean.getAddress());
        startActivity(intent);
    }

    @Override
    public void setPresenter(SelfCardContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Lets the presenter check whether the screen is finishing before it calls back.
     */
    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    /**
     * The fields are set before initCardInfo, which reads them. The list then gets one section per
     * enabled feature: a title row followed by its items, or by a single empty row. For example,
     * cloud enabled with three news items plus the store enabled with no products gives title, 3
     * news rows, title, empty row: six rows in all.
     */
    @Override
    public void getCardSuccess(BusinessCardEntity businessCardEntity) {
        mSelfCardBean = businessCardEntity.getSelfCard();
        mUserName = businessCardEntity.getSelfCard().getUserName();
        mStoreId = businessCardEntity.getStoreId();
        mSelfCardRealName = mSelfCardBean.getRealName();
        // The create-card button is hidden when the card belongs to the logged-in user, with the
        // user names compared ignoring case.
        mCreateSelfCard.setVisibility(NewApplication.instance != null &&
                mUserName.equalsIgnoreCase(NewApplication.instance.getLoginUserName()) ? View.GONE : View.VISIBLE);
        initCardInfo();

        List<InfoNewDtosBean> infoNewDtos = businessCardEntity.getInfoNewDtos();
        List<ProductForYun> productForYuns = businessCardEntity.getProductForYuns();

        String cloudLayer = businessCardEntity.getCloudLayer();
        String storeId = businessCardEntity.getStoreId();
        List<MultiItemEntity> multiItemEntityList = new ArrayList<>();
        // Both title rows get the same cloud layer and store id; the click handler in initRv
        // chooses which one to use based on the row's type.
        if (businessCardEntity.isIfCHCIEffect()) {
            SelfCardTitleVo cloudTitle = new SelfCardTitleVo();
            cloudTitle.setTitle("云终端动态");
            cloudTitle.setType(1);
            cloudTitle.setCloudLayer(cloudLayer);
            cloudTitle.setStoreId(storeId);
            multiItemEntityList.add(cloudTitle);
            if (infoNewDtos != null && infoNewDtos.size() > 0) {
                for (int i = 0; i < infoNewDtos.size(); i++) {
                    InfoNewDtosBean infoNewDtosBean = infoNewDtos.get(i);
                    multiItemEntityList.add(infoNewDtosBean);
                }
            } else {
                //添加空布局
                SelfCardEmptyVo selfCardEmptyVo = new SelfCardEmptyVo();
                multiItemEntityList.add(selfCardEmptyVo);
            }
        }
        if (businessCardEntity.isIfStoreEffect()) {
            SelfCardTitleVo storeTitle = new SelfCardTitleVo();
            storeTitle.setTitle("网店");
            storeTitle.setType(2);
            storeTitle.setCloudLayer(cloudLayer);
            storeTitle.setStoreId(storeId);
            multiItemEntityList.add(storeTitle);
            if (productForYuns != null && productForYuns.size() > 0) {
                for (int i = 0; i < productForYuns.size(); i++) {
                    ProductForYun productForYun = productForYuns.get(i);
                    multiItemEntityList.add(productForYun);
                }
            } else {
                //添加空布局
                SelfCardEmptyVo selfCardEmptyVo = new SelfCardEmptyVo();
                multiItemEntityList.add(selfCardEmptyVo);
            }
        }
        mSelfCardInfoAdapter.setNewData(multiItemEntityList);
    }

    @Override
    public void getCardFail(String errorMsg) {
        // The dialog cannot be cancelled, so its button is the only way out, and that button
        // closes the page through onBackAddPoint.
        mDialog = new CustomAlertDialog.Builder(this)
                .setContent(errorMsg, 18, true, Gravity.CENTER)
                .setOneOption(true)
                .setOptListener("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mDialog && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        onBackAddPoint();
                    }
                })
                .build();
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * When a sign-in task key came with the launch, the task is marked complete. The event is then
     * posted so other screens can add the collection, and the button switches to "取消收藏".
     */
    @Override
    public void saveCardSuccess(SelfCardCollection selfCard) {
        //名片收藏回调--签到任务有关
        if (mItemUnique != null) {
            SignPresenter.INSTANCE.completeTask(mItemUnique, null);
        }
        ToastUtils.showShort("名片收藏成功");
        EventBusUtils.getInstance().post(new CardCollectionEvent.AddCollectionEvent(selfCard));
        setCollectUI(true);
    }

    @Override
    public void saveCardFail(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    /**
     * Posts the cancel event with the card id so other screens can drop it, then sets the button
     * back to "收藏".
     */
    @Override
    public void removeCardSuccess(Integer id, String tip) {
        ToastUtils.showShort("取消收藏成功");
        EventBusUtils.getInstance().post(new CardCollectionEvent.CancelCollectionEvent(id, true));
        setCollectUI(false);
    }

    @Override
    public void removeCardFail(String errorMsg) {
        ToastUtils.showShort("取消收藏失败");
    }

    /**
     * Part of the contract, but this screen does not load collection lists, so it does nothing.
     */
    @Override
    public void getCardCollectionsFail(boolean isRefresh, String errorMsg) {

    }

    @Override
    public void getCardCollectionsSuccess(boolean isRefresh, List<SelfCardCollection> cardList) {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCardEvent(CardEvent event) {
        if (event.isDelete()) {
            finish();
        } else {
            //更新数据
            initDatas();
        }
    }

    @Override
    protected void onDestroy() {
        // The error dialog is dismissed here so it is not still showing when the activity is
        // destroyed.
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * System back also goes through onBackAddPoint so that the visit is recorded.
     */
    @Override
    public void onBackPressedSupport() {
        onBackAddPoint();
    }


    /**
     * Records the span from startTime to now, together with the previous page key and the card's
     * id and name, then closes the page. The back button, system back and the error dialog all
     * lead here.
     */
    private void onBackAddPoint() {
        endTime = TimeUtils.getNowMills();
        UserHabitsPointActionUtils userHabitsPointActionUtils = new UserHabitsPointActionUtils();
        userHabitsPointActionUtils.add4FriendCard(startTime, endTime, prePageKey, String.valueOf(mSelfCardId), mSelfCardRealName);
        finish();
    }

    /**
     * Keeps the dot row in step with the pager by selecting the dot of the page that each fling
     * will land on.
     */
    class MyPagerSnapHelper extends PagerSnapHelper {

        @Override
        public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
            int targetPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            // The parent can return -1 (no position); that value, and any position beyond the
            // pager's items, leaves the dot selection unchanged.
            if(targetPosition > -1 && targetPosition < mCardImageAdapter.getData().size()) {
                mRvDotsAdapter.setSelect(targetPosition);
            }

            return targetPosition;
        }
    }
}
