/*
 * Edits a personal business card: with no card passed it starts empty, and with a SelfCard passed
 * setCardInfo fills every field from it. A radio group picks one of three material kinds: a grid
 * of up to nine local pictures or videos, an appointed digital-human video, or a GLB/GLTF 3D file.
 * Each local pick is copied into app storage, checked and shown at once, then uploaded through
 * RequestViewModel, whose LiveData observers write the returned URLs back into the shared fields.
 * onViewClicked validates the form and submitData sends a SelfCard to createCard; on success a
 * sticky CardEvent is posted and the screen closes. EventBus handlers take results from the
 * industry, label and anchor screens, while onActivityResult handles pickers, cropping, file
 * choosing and location.
 */
package com.belviro.android.news.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.activity.SelectIndustryActivity;
import com.belviro.android.common.entity.UpFileCompressParam;
import com.belviro.android.common.entity.UpFileVo;
import com.belviro.android.common.event.IndustryEvent;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.CommonUtils;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.EmojiInputFilter;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.PictureViewerUtilsSingleton;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.data.bean.BaseResult;
import com.belviro.android.data.bean.chci.IndustryChildBean;
import com.belviro.android.hmt.activity.SelectLocationActivity;
import com.belviro.android.hmt.card.AppointAnchorActivity;
import com.belviro.android.hmt.card.CardPopupDialog;
import com.belviro.android.hmt.entity.CardLabel;
import com.belviro.android.hmt.entity.CardPicVo;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.hmt.util.CardAppointEvent;
import com.belviro.android.hmt.util.FileUploadUtils;
import com.belviro.android.mall.utils.RegexValidateUtil;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.adapter.CardPicAdapter;
import com.belviro.android.news.entity.CardAddPicVo;
import com.belviro.android.news.entity.CardEvent;
import com.belviro.android.news.entity.CardLabelDataEvent;
import com.belviro.android.news.entity.CardOpenVo;
import com.belviro.android.news.entity.CardSelectLabelBean;
import com.belviro.android.news.entity.CardVideoVo;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.vm.RequestViewModel;
import com.belviro.base_library.dialog.CustomTipsDialog;
import com.belviro.base_library.http.ApiException;
import com.belviro.base_library.utils.HmCRxViewUtil;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.comm.entity.HmMultiItemEntity;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;
import com.belviro.collect_library.view.FullScreenVideoActivity;
import com.belviro.kotlin.sign_in.SignPresenter;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * Implements TextWatcher itself so one afterTextChanged serves every field it is added to. That
 * one method keeps the create and save buttons and the two character counters in step with the
 * text.
 */
public class CardActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.back_card_info)
    ImageView backCardInfo;
    @BindView(R.id.delete_card_info)
    TextView deleteCardInfo;
    @BindView(R.id.edit_card_info)
    TextView editCardInfo;
    @BindView(R.id.found_card)
    TextView foundCard;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.name_card_info)
    EditText nameCardInfo;
    @BindView(R.id.company_card_info)
    EditText companyCardInfo;
    @BindView(R.id.job_card_info)
    EditText jobCardInfo;
    @BindView(R.id.phone_card_info)
    EditText phoneCardInfo;
    @BindView(R.id.phone_card_info1)
    EditText mPhoneCardInfo1;
    @BindView(R.id.phone_card_info2)
    EditText mPhoneCardInfo2;
    @BindView(R.id.phone_card_info3)
    EditText mPhoneCardInfo3;
    @BindView(R.id.one_phone)
    RelativeLayout mOnePhone;
    @BindView(R.id.two_phone)
    RelativeLayout mTwoPhone;
    @BindView(R.id.one_delete_phone)
    ImageView mOneDeletePhone;
    @BindView(R.id.two_delete_phone)
    ImageView mTwoDeletePhone;
    @BindView(R.id.ll_add_phone)
    LinearLayout llAddPhone;
    @BindView(R.id.email_card_info)
    EditText emailCardInfo;
    @BindView(R.id.url_card_info)
    EditText urlCardInfo;
    @BindView(R.id.industry_card_info)
    EditText industryCardInfo;
    @BindView(R.id.address_card_info)
    EditText addressCardInfo;
    @BindView(R.id.img_select)
    TextView ivSelect;
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.title_card_info)
    TextView titleCardInfo;
    @BindView(R.id.iv_add_video)
    ImageView mIvAddVideo;


    private TextView mTvRecommendLabel;
    private TextView mRecommendLabelSelect;
    private TextView mTvLabel;
    private TextView mLabelSelect;
    private CardView mCard;
    private LinearLayout mLlPic;
    private TextView mBiList;
    private ConstraintLayout mUpCl;
    private TextView mUpNum;
    private ImageView mUpIv;
    private RecyclerView mRecyclerView;
    private CardPicAdapter cardPicAdapter;
    private TextView mPia;
    private ConstraintLayout mClPia;

    private TextView mTvLocation;
    private EditText mDetailAddress;
    private EditText mEtWechat;
    private EditText mEtTiktok;
    private EditText mEtKw;
    private EditText mEtBi;
    private RadioGroup mRadioGroup;
    private RadioButton mOne;
    private RadioButton mTwo;
    private RadioButton mThree;
    private RelativeLayout mRl1Add;
    private RelativeLayout mRl2Load;
    private TextView mTip;
    private TextView mLoadCancel;
    @BindView(R.id.image_video)
    ImageView mImageVideo;
    @BindView(R.id.image_delete_video)
    ImageView mImageDeleteVideo;
    @BindView(R.id.image_play_video)
    ImageView mImagePlayVideo;

    private CustomTipsDialog mDeleteDialog;
    private CustomTipsDialog mCancelDialog;
    private TextView mKwNum;
    private TextView mBiNum;
    private ScrollView mScrollView;


    /**
     * Absolute path of the 3D file copied from the file chooser. Non-null means a local pick is
     * pending or uploaded, which makes validation and the preview tap wait for mDocUrl. It is set
     * back to null when a file is rejected or the preview is deleted.
     */
    private String mDocPath;

    /**
     * Copied from the edited card and sent back unchanged; null in create mode.
     */
    private String mPublicStatus;
    private RequestViewModel requestViewModel;
    private CardPopupDialog mDataSourcesDl;
    /**
     * Optional code from startByCode, passed through to the saved card.
     */
    private String mAuthorityUnionCode;
    /**
     * Card passed by start(Context, SelfCard). Non-null switches the screen to edit mode and
     * supplies the id used for saving and deleting.
     */
    private SelfCard mSelfCardBean;
    /**
     * Request code for the multi-pick that fills the material grid.
     */
    public static final int SEND_PICTURE = 100;
    /**
     * Request code for the system chooser that returns a 3D file.
     */
    protected static final int FILE_SELECT_CODE = 500;
    /**
     * When set, a successful save also reports the task with this key as completed through
     * SignPresenter.
     */
    private String mItemUnique;
    /**
     * Uploaded head image URL; null blocks submission. It is set by the type 1 upload result or
     * taken from the edited card.
     */
    private String imageUrl;
    /**
     * Layer of the chosen industry. It comes back with the industry picker event and is handed to
     * the picker again so the current choice can be preselected.
     */
    private String tradelayer;
    private String cardPicSnapshotUrl;
    /**
     * Frame URL that upData and saveCard use for kinds other than the appointed video. It starts
     * empty and is cleared when the preview is deleted in grid mode.
     */
    private String cardVideoPicUrl = "";
    /**
     * Video URL of an appointed digital-human video. Both an empty string and "-1" mean none, and
     * "-1" is the form a saved card carries.
     */
    private String cardAppointVideoUrl = "";
    private String cardAppointVideoPicUrl = "";
    /**
     * Uploaded 3D file URL. It is set to "" when a local upload starts and filled by the type 4
     * upload result, so "" together with a non-null mDocPath means the upload is still running.
     */
    private String mDocUrl;
    private String mDocPicUrl;
    /**
     * Used only to match permission results. CODE_GALLERY_REQUEST below is the Matisse request for
     * the head image.
     */
    private static final int REQUEST_GALLERY = 0;
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    /**
     * Request code for the location picker, whose result sets the coordinates and the address
     * text.
     */
    private static final int SELECT_ADDRESS = 101;
    protected static final int REQUEST_MEDIA = 22;
    private int materialType = 0;  //图文：0，数字人播报：1，3D：2
    /**
     * The style, cover and colour values below are loaded from the edited card and sent back
     * unchanged. The coordinates are the exception, since the location picker replaces them.
     */
    private String mHeadStyleUrl;
    private double mLatitude = 0;
    private double mLongitude = 0;
    private int mHeadStyleColorType = 1;
    private int mFrontCoverType = 1;
    private int mIfAICorner;
    /**
     * All grid materials in pick order, each a CardAddPicVo. The picker limit and the upload tile
     * guard keep it at nine or fewer. In expanded mode this same list is the adapter's data.
     */
    private List<HmMultiItemEntity> multiItemEntityList = new ArrayList<>();
    /**
     * Collapsed grid contents: the first material plus an expand tile built from the second.
     */
    private List<HmMultiItemEntity> otherList = new ArrayList<>();
    /**
     * True while the grid shows every item, false while it shows the collapsed pair built by
     * addOther.
     */
    private boolean mCheckOpen = true;
    /**
     * Null until loaded from a card or chosen. Label type "0" fills myLabels and type "1" fills
     * targetLabels.
     */
    private List<CardLabel> myLabels;
    private List<CardLabel> targetLabels;

    @Override
    public int getLayoutId() {
        return R.layout.activity_card;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Opens the screen in create mode with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CardActivity.class));
    }

    /**
     * Create mode with an authority code that is sent along with the new card.
     */
    public static void startByCode(Context context, String code) {
        Intent intent = new Intent(context, CardActivity.class);
        intent.putExtra("authorityUnionCode", code);
        context.startActivity(intent);
    }

    /**
     * Create mode that also completes the task with this key after a successful save.
     */
    public static void start(Context context, String itemUnique) {
        Intent intent = new Intent(context, CardActivity.class);
        intent.putExtra("itemUnique", itemUnique);
        context.startActivity(intent);
    }

    /**
     * Edit mode: the card is read back in initViews and shown by initDatas.
     */
    public static void start(Context context, SelfCard selfCard) {
        Intent intent = new Intent(context, CardActivity.class);
        intent.putExtra("selfCard", selfCard);
        context.startActivity(intent);
    }

    /**
     * Reads the launch extras and binds the views ButterKnife does not cover. It then builds the
     * two confirmation dialogs and wires the clicks, the material radio group, the input filters,
     * the shared text watcher and the grid adapter. It ends by calling initViewModel so that
     * upload and save results are observed.
     */
    @Override
    protected void initViews() {
        // Source choice for the 3D kind. One option starts the anchor screen with code 3; the
        // other opens a local file through openFileExploer.
        mDataSourcesDl = new CardPopupDialog(this, new CardPopupDialog.AssignmentListener() {
            @Override
            public void onAssignment() {
                AppointAnchorActivity.Companion.start(CardActivity.this, 3);
            }

            @Override
            public void localUpload() {
                openFileExploer();
            }
        });


        // Extras from the start methods; each is optional and null when absent.
        mAuthorityUnionCode = getIntent().getStringExtra("authorityUnionCode");
        mItemUnique = getIntent().getStringExtra("itemUnique");
        mSelfCardBean = (SelfCard) getIntent().getSerializableExtra("selfCard");

        cardPicAdapter = new CardPicAdapter();

        mTvRecommendLabel = findViewById(R.id.mTvRecommendLabel);
        mRecommendLabelSelect = findViewById(R.id.mRecommendLabelSelect);
        mTvLabel = findViewById(R.id.mTvLabel);
        mCard = findViewById(R.id.mCard);
        mLlPic = findViewById(R.id.mLlPic);
        mLabelSelect = findViewById(R.id.mLabelSelect);
        mBiList = findViewById(R.id.mBiList);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        // Nested scrolling is off so the list moves with the outer ScrollView rather than
        // scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(cardPicAdapter);
        mClPia = findViewById(R.id.mClPia);
        mPia = findViewById(R.id.mPia);
        mUpCl = findViewById(R.id.mUpCl);
        mUpNum = findViewById(R.id.mUpNum);
        mUpIv = findViewById(R.id.mUpIv);
        mTvLocation = findViewById(R.id.mTvLocation);
        mDetailAddress = findViewById(R.id.mDetailAddress);
        mEtWechat = findViewById(R.id.mEtWechat);
        mEtTiktok = findViewById(R.id.mEtTiktok);
        mEtKw = findViewById(R.id.mEtKw);
        mScrollView = findViewById(R.id.mScrollView);

        mKwNum = findViewById(R.id.mKwNum);
        mEtBi = findViewById(R.id.mEtBi);
        mBiNum = findViewById(R.id.mBiNum);
        mRadioGroup = findViewById(R.id.mRadioGroup);
        mOne = findViewById(R.id.mOne);
        mTwo = findViewById(R.id.mTwo);
        mThree = findViewById(R.id.mThree);
        mTip = findViewById(R.id.mTip);
        mTip.setText("图片：JPG/JEPG/PNG，大小≤100M\n视频：MP4，AVI, 大小≤100M");
        mRl1Add = findViewById(R.id.mRl1Add);
        mRl2Load = findViewById(R.id.mRl2Load);
        mLoadCancel = findViewById(R.id.mLoadCancel);

        // Both save buttons start disabled. afterTextChanged enables them once the six required
        // fields are non-empty.
        editCardInfo.setEnabled(false);
        foundCard.setEnabled(false);
        // Built with createNoDismiss, so each button calls dismissTip itself. Confirming drops the
        // appointed video: both URLs are cleared and the add tile returns, and submitData then
        // sends "-1" for them.
        mDeleteDialog = new CustomTipsDialog.Builder(this)
                .setTitle("")
                .setMessage("确定要删除吗？")
                .setLeftText("取消")
                .setLeftClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDeleteDialog.dismissTip();
                    }
                })
                .setRightText("确定")
                .setRightClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTip.setText("数字人播报");
                        mImageVideo.setImageResource(0);
                        mImageVideo.setVisibility(View.GONE);
                        mImageDeleteVideo.setVisibility(View.GONE);
                        mImagePlayVideo.setVisibility(View.GONE);
                        mRl1Add.setVisibility(View.VISIBLE);
                        cardAppointVideoUrl = "";
                        cardAppointVideoPicUrl = "";
                        mDeleteDialog.dismissTip();
                    }
                })
                .createNoDismiss();
        // Confirming the cancel swaps the loading panel back to the add tile. It does not touch
        // the appointment URLs.
        mCancelDialog = new CustomTipsDialog.Builder(this)
                .setTitle("")
                .setMessage("您确定取消吗？")
                .setLeftText("取消")
                .setLeftClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCancelDialog.dismissTip();
                    }
                })
                .setRightText("确定")
                .setRightClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRl1Add.setVisibility(View.VISIBLE);
                        mRl2Load.setVisibility(View.GONE);
                        mTip.setText("数字人播报");
                        mCancelDialog.dismissTip();
                    }
                })
                .createNoDismiss();

        RxViewUtils.aviodDoubleClick(backCardInfo, t -> {
            finish();
        });
        RxViewUtils.aviodDoubleClick(mTvLocation, t -> {
            Intent intent = new Intent(CardActivity.this, SelectLocationActivity.class);
            intent.putExtra("type", 200);
            SelectLocationActivity.startForResult(this, intent, SELECT_ADDRESS);
        });


        // Asks for confirmation, then calls deleteData, which needs mSelfCardBean to be non-null.
        RxViewUtils.aviodDoubleClick(deleteCardInfo, t -> {
            CommonUtils.showDelete(new CommonUtils.OnDeleteLisenter() {
                @Override
                public void onDelete() {
                    deleteData();
                }
            }, this, "确定删除此名片吗？");
        });


        // Picks a single head image with CODE_GALLERY_REQUEST. onActivityResult crops the result
        // and then uploads it.
        RxViewUtils.aviodDoubleClick(ivHeadPortrait, t -> {
            SelectPicUtils.selectPicLocal(CardActivity.this, MimeType.ofImage(), CODE_GALLERY_REQUEST, 1, true);
        });


        // Hides the keyboard, then opens the industry picker with the current layer. The choice
        // returns through OnChangeIndustryEvent.
        RxViewUtils.aviodDoubleClick(ivSelect, t -> {
            hideSoftInputViewNew();
            SelectIndustryActivity.start(CardActivity.this, tradelayer, CardActivity.class.getSimpleName());
        });
        RxViewUtils.aviodDoubleClick(mBiList, t -> {
            AppointAnchorActivity.Companion.start(CardActivity.this, 2);
        });
        // Switching kind changes only materialType and which preview is shown. Material already
        // chosen for the other kinds stays in its fields, and submitData sends only the fields of
        // the current kind.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.mOne) {
                    materialType = 0;
                    mImageVideo.setVisibility(View.GONE);
                    mImageDeleteVideo.setVisibility(View.GONE);
                    mImagePlayVideo.setVisibility(View.GONE);
                    mRl1Add.setVisibility(View.VISIBLE);
                    mRl2Load.setVisibility(View.GONE);
                    mTip.setText("图片：JPG/JEPG/PNG，大小≤100M\n视频：MP4，AVI, 大小≤100M");
                    // Grid mode shows the empty upload card when nothing has been picked, and the
                    // grid otherwise.
                    if (multiItemEntityList.isEmpty()) {
                        mCard.setVisibility(View.VISIBLE);
                        mLlPic.setVisibility(View.GONE);
                    } else {
                        mCard.setVisibility(View.GONE);
                        mLlPic.setVisibility(View.VISIBLE);
                    }
                } else if (checkedId == R.id.mTwo) {
                    materialType = 2;
                    mRl1Add.setVisibility(View.VISIBLE);
                    mRl2Load.setVisibility(View.GONE);
                    mTip.setText("3D (全息影像、VR): GLB, GLTF, 大小≤100M");
                    // A local 3D pick shows its frame even while mDocUrl is still "" during
                    // upload. Otherwise a frame is shown only when mDocUrl holds a real URL, since
                    // "-1" is the none marker from a saved card.
                    if (mDocPath != null) {
                        mImagePlayVideo.setVisibility(View.GONE);
                        mImageVideo.setVisibility(View.VISIBLE);
                        mImageDeleteVideo.setVisibility(View.VISIBLE);
                        ImageLoadUtil.INSTANCE.load(CardActivity.this, mDocPicUrl, mImageVideo);

                    } else {
                        if (mDocUrl == null || "".equals(mDocUrl) || "-1".equals(mDocUrl)) {
                            mImageVideo.setVisibility(View.GONE);
                            mImageDeleteVideo.setVisibility(View.GONE);
                            mImagePlayVideo.setVisibility(View.GONE);
                        } else {
                            mImagePlayVideo.setVisibility(View.GONE);
                            mImageVideo.setVisibility(View.VISIBLE);
                            mImageDeleteVideo.setVisibility(View.VISIBLE);
                            ImageLoadUtil.INSTANCE.load(CardActivity.this, mDocPicUrl, mImageVideo);
                        }
                    }

                    mCard.setVisibility(View.VISIBLE);
                    mLlPic.setVisibility(View.GONE);
                } else if (checkedId == R.id.mThree) {
                    materialType = 1;
                    mThree.setChecked(true);
                    mTip.setText("数字人播报");

                    mCard.setVisibility(View.VISIBLE);
                    mLlPic.setVisibility(View.GONE);

                    // The appointed video counts as present only when its URL is non-empty and not
                    // "-1". In that case the preview and play icon replace the add tile.
                    if (cardAppointVideoUrl == null || cardAppointVideoUrl.isEmpty() || "-1".equals(cardAppointVideoUrl)) {
                        mRl2Load.setVisibility(View.GONE);
                        mRl1Add.setVisibility(View.VISIBLE);
                        mImageVideo.setVisibility(View.GONE);
                        mImageDeleteVideo.setVisibility(View.GONE);
                        mImagePlayVideo.setVisibility(View.GONE);
                    } else {
                        mRl2Load.setVisibility(View.GONE);
                        mRl1Add.setVisibility(View.GONE);
                        mImageVideo.setVisibility(View.VISIBLE);
                        mImageDeleteVideo.setVisibility(View.VISIBLE);
                        mImagePlayVideo.setVisibility(View.VISIBLE);
                        ImageLoadUtil.INSTANCE.load(CardActivity.this, cardAppointVideoPicUrl, mImageVideo);
                    }
                }
            }
        });
        // Cancelling the loading panel asks for confirmation first through mCancelDialog.
        RxViewUtils.aviodDoubleClick(mLoadCancel, new Consumer() {
            @Override
            public void accept(Object t) throws Exception {
                mCancelDialog.show();
            }
        });

        // At nine items the tile does nothing. Below that, onSelectPic lets the picker take only
        // the remaining slots.
        RxViewUtils.aviodDoubleClick(mUpCl, t -> {
            if (multiItemEntityList.size() == 9) {
                return;
            }
            onSelectPic();
        });
        // Folds the grid: it marks the grid as collapsed and shows the first item plus the expand
        // tile.
        RxViewUtils.aviodDoubleClick(mPia, t -> {
            mCheckOpen = false;
            addOther();
        });
        // A fresh bean of type "0" is built, and it carries the current own labels only when there
        // are some. The chosen set comes back through updateLabel.
        RxViewUtils.aviodDoubleClick(mLabelSelect, t -> {
            if (myLabels == null) {
                myLabels = new ArrayList<>();
            }
            CardSelectLabelBean cardSelectLabelBean = new CardSelectLabelBean();
            cardSelectLabelBean.setType("0");
            if (myLabels.size() > 0) {
                cardSelectLabelBean.setMyLabels(myLabels);
            }

            CardLabelActivity.Companion.start(CardActivity.this, cardSelectLabelBean);


        });
        // Same as the own-label flow but with type "1" and the target labels.
        RxViewUtils.aviodDoubleClick(mRecommendLabelSelect, t -> {
            if (targetLabels == null) {
                targetLabels = new ArrayList<>();
            }
            CardSelectLabelBean cardSelectLabelBean = new CardSelectLabelBean();
            cardSelectLabelBean.setType("1");
            if (targetLabels.size() > 0) {
                cardSelectLabelBean.setTargetLabels(targetLabels);
            }

            CardLabelActivity.Companion.start(CardActivity.this, cardSelectLabelBean);

        });
        // Shared filter array that limits text to 50 characters and filters emoji. The name field
        // gets it first, and setEditTextFilter then replaces it, because setFilters swaps the
        // whole array.
        InputFilter[] textEdit = {new InputFilter.LengthFilter(50), new EmojiInputFilter()};
        // The watcher is added to the six required fields and the two counted fields. Edits to
        // email, website, WeChat and TikTok therefore do not re-check the buttons.
        nameCardInfo.addTextChangedListener(this);
        nameCardInfo.setFilters(textEdit);
        setEditTextFilter(nameCardInfo);
        companyCardInfo.addTextChangedListener(this);
        companyCardInfo.setFilters(textEdit);
        jobCardInfo.addTextChangedListener(this);
        jobCardInfo.setFilters(textEdit);
        mPhoneCardInfo1.addTextChangedListener(this);
        addressCardInfo.setFilters(textEdit);
        addressCardInfo.addTextChangedListener(this);
        emailCardInfo.setFilters(textEdit);
        industryCardInfo.setFilters(textEdit);
        industryCardInfo.addTextChangedListener(this);
        mDetailAddress.setFilters(textEdit);
        mEtWechat.setFilters(textEdit);
        // Website is limited to 100 characters, without the emoji filter.
        InputFilter[] textEdit2 = {new InputFilter.LengthFilter(100)};
        urlCardInfo.setFilters(textEdit2);
        // Keywords are capped at 200 characters and the introduction at 5000. These match the
        // counters drawn in afterTextChanged.
        mEtKw.setFilters(new InputFilter[]{EmojiFilters.getFilters(this), new InputFilter.LengthFilter(200)});
        mEtKw.addTextChangedListener(this);
        mEtKw.setMovementMethod(ScrollingMovementMethod.getInstance());
        mEtBi.setFilters(new InputFilter[]{EmojiFilters.getFilters(this), new InputFilter.LengthFilter(5000)});
        mEtBi.addTextChangedListener(this);

        // Lets a multi-line field scroll inside the ScrollView. The parent is told not to take the
        // gesture while a finger is down and is released on ACTION_UP. Returning false keeps the
        // normal EditText touch handling.
        mEtKw.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (view.getId() == R.id.mEtKw) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        // Same scroll handling for the introduction field.
        mEtBi.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (view.getId() == R.id.mEtBi) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

        initViewModel();
        // A tap opens the picture viewer over the full list. The collapsed list shares index 0
        // with multiItemEntityList, and its index 1 is the expand tile, which is skipped. The
        // adapter position is therefore a valid index into the full list in both modes.
        cardPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (doubleClick(position)) return;
                if (cardPicAdapter.getData().get(position) instanceof CardOpenVo) {
                    return;
                }
                List<PhotoEntity> urls = new ArrayList<>();

                for (int n = 0; n < multiItemEntityList.size(); n++) {
                    PhotoEntity photoEntity;
                    // The cast holds because addPic, setCardInfo and the upload observer only ever
                    // put CardAddPicVo into this list.
                    CardAddPicVo url = (CardAddPicVo) multiItemEntityList.get(n);
                    if ("image".equals(url.getType())) {
                        photoEntity = PhotoEntity.picInstance();
                    } else {
                        photoEntity = PhotoEntity.videoInstance();
                        photoEntity.setThumbnailUrl(url.getFrameUrl());
                    }
                    // The viewer gets both the local path and the uploaded URL. Items loaded from
                    // a saved card have only the URL.
                    photoEntity.setUrl(url.getLocalUrl());
                    photoEntity.setNetUrl(url.getUrl());
                    urls.add(photoEntity);
                }

                PictureViewerUtilsSingleton.INTANCE.showPv(ActivityUtils.getTopActivity(), position, urls, mRecyclerView);
            }
        });
        // Delete removes that exact object. Open expands the grid to the full list and shows the
        // collapse bar again.
        cardPicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (doubleClick(position)) return;
                HmMultiItemEntity hmMultiItemEntity = cardPicAdapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.mDelete:
                        if (hmMultiItemEntity instanceof CardAddPicVo) {
                            CardAddPicVo cardAddPicVo = (CardAddPicVo) hmMultiItemEntity;
                            setDelete(cardAddPicVo);
                        }
                        break;
                    case R.id.mOpen:
                        mCheckOpen = true;
                        cardPicAdapter.setNewData(multiItemEntityList);
                        mClPia.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Removes the item by reference equality, then redraws. An empty list brings back the upload
     * card; otherwise the counter is updated and the grid is drawn expanded or collapsed. Below
     * three items there is nothing to fold, so mCheckOpen is forced back to true. Example: a
     * collapsed grid of three loses one item, leaving two; mCheckOpen becomes true, the bar hides
     * and the adapter shows both items.
     */
    private void setDelete(CardAddPicVo cardAddPicVo) {
        Iterator<HmMultiItemEntity> iterator = multiItemEntityList.iterator();
        while (iterator.hasNext()) {
            HmMultiItemEntity entity = iterator.next();
            if (entity instanceof CardAddPicVo) {
                CardAddPicVo url = (CardAddPicVo) entity;
                if (url == cardAddPicVo) {
                    iterator.remove();
                }
            }
        }
        if (multiItemEntityList.isEmpty()) {
            mCard.setVisibility(View.VISIBLE);
            mLlPic.setVisibility(View.GONE);
        } else {
            mUpNum.setText("继续上传(" + multiItemEntityList.size() + "/9)");
            if (multiItemEntityList.size() < 3) {
                mCheckOpen = true;
            }
            if (mCheckOpen) {
                if (multiItemEntityList.size() >= 3) {
                    mClPia.setVisibility(View.VISIBLE);
                } else {
                    mClPia.setVisibility(View.GONE);
                }
                cardPicAdapter.setNewData(multiItemEntityList);
            } else {
                addOther();
            }
        }
    }

    /**
     * Builds the collapsed view only when more than two items exist. It shows the first item, then
     * a CardOpenVo that copies the second item's local and remote URL to act as the expand tile.
     * The collapse bar is hidden because the grid is already folded. With two or fewer items
     * nothing changes. Example: with five items the adapter shows item 0 and a tile for item 1.
     */
    private void addOther() {
        if (multiItemEntityList.size() > 2) {
            mClPia.setVisibility(View.GONE);
            otherList.clear();
            otherList.add(multiItemEntityList.get(0));
            CardAddPicVo cardAddPicVo = (CardAddPicVo) multiItemEntityList.get(1);
            CardOpenVo cardOpenVo = new CardOpenVo();
            cardOpenVo.setLocalUrl(cardAddPicVo.getLocalUrl());
            cardOpenVo.setUrl(cardAddPicVo.getUrl());
            otherList.add(cardOpenVo);
            cardPicAdapter.setNewData(otherList);
        }
    }

    /**
     * Appends a new pick, swaps the empty card for the grid and updates the counter; the fourth
     * pick shows "(4/9)". An expanded grid shows the collapse bar from three items on, and a
     * collapsed grid is rebuilt.
     */
    private void addPic(CardAddPicVo cardAddPicVo) {
        multiItemEntityList.add(cardAddPicVo);
        mCard.setVisibility(View.GONE);
        mUpNum.setText("继续上传(" + multiItemEntityList.size() + "/9)");
        mLlPic.setVisibility(View.VISIBLE);
        if (mCheckOpen) {
            if (multiItemEntityList.size() >= 3) {
                mClPia.setVisibility(View.VISIBLE);
            } else {
                mClPia.setVisibility(View.GONE);
            }
            cardPicAdapter.setNewData(multiItemEntityList);
        } else {
            addOther();
        }

    }

    /**
     * Creates the activity-scoped RequestViewModel, fires two status requests and observes the
     * upload and save results. The observers are bound to this activity's lifecycle.
     */
    private void initViewModel() {
        requestViewModel = new ViewModelProvider(this).get(RequestViewModel.class);
        requestViewModel.getAgentStatus();
        requestViewModel.getAdStatus();


        requestViewModel.getMStopVirtualSuccess().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

            }
        });
        requestViewModel.getMStartVirtualSuccess().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

            }
        });

        // Result of a single-file upload. The type matches setType in onActivityResult: 1 for the
        // cropped head image and 4 for the 3D file. Filling mDocUrl here ends the uploading state
        // that is checked before submit.
        requestViewModel.getMUpCompressSuccess().observe(this, new Observer<UpFileVo>() {
            @Override
            public void onChanged(UpFileVo upFileVo) {
                if (upFileVo.getFileType() == 1) {
                    imageUrl = upFileVo.getUrl();
                    cardPicSnapshotUrl = upFileVo.getSnapshotUrl();
                    ImageLoadUtil.INSTANCE.load(CardActivity.this, cardPicSnapshotUrl, ivHeadPortrait);
                } else if (upFileVo.getFileType() == 4) {
                    mDocUrl = upFileVo.getUrl();
                    mDocPicUrl = upFileVo.getFrameUrl();
                    ImageLoadUtil.INSTANCE.load(CardActivity.this, mDocPicUrl, mImageVideo);

                }
            }
        });
        requestViewModel.getMUpCompressError().observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                ToastUtils.showShort(e.getErrorMessage());
            }
        });
        // A finished grid upload replaces the placeholder entry whose stored UUID the result's
        // UUID ends with. The collapsed view holds items copied by addOther, so it is rebuilt. In
        // expanded mode the adapter already shares this list.
        requestViewModel.getMUpMutableCompressSuccess().observe(this, new Observer<CardAddPicVo>() {
            @Override
            public void onChanged(CardAddPicVo cardAddPicVo) {
                for (int i = 0; i < multiItemEntityList.size(); i++) {
                    HmMultiItemEntity hmMultiItemEntity = multiItemEntityList.get(i);
                    if (hmMultiItemEntity instanceof CardAddPicVo) {
                        CardAddPicVo _vo = (CardAddPicVo) hmMultiItemEntity;
                        if (cardAddPicVo.getUuid().endsWith(_vo.getUuid())) {
                            multiItemEntityList.set(i, cardAddPicVo);
                        }
                    }
                }
                if (!mCheckOpen) {
                    addOther();
                }
            }
        });
        // Waits one second on the main thread, then hides the loading pop-up and completes any
        // pending sign task. It then posts the saved card as a sticky CardEvent with false, so
        // later subscribers still receive it, and closes the screen.
        requestViewModel.getMCreateCardSuccess().observe(this, new Observer<SelfCard>() {
            @Override
            public void onChanged(SelfCard card) {
                HmCRxViewUtil.delayMain(1000, new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        hindLoadingPop();
                        if (mItemUnique != null) {
                            SignPresenter.INSTANCE.completeTask(mItemUnique, null);
                        }
                        EventBusUtils.getInstance().postSticky(new CardEvent(card, false));
                        finish();
                    }
                });
            }
        });
        // On failure only the loading pop-up is hidden, and the form stays for another try.
        requestViewModel.getMCreateCardError().observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                hindLoadingPop();
            }
        });

    }

    /**
     * Replaces all filters on the field with four, which run in order on each inserted piece of
     * text. A lone space is dropped. Any insertion that is not wholly Latin letters, CJK
     * ideographs U+4E00–U+9FA5 or the pipe inside the class is dropped. Length is capped at 50,
     * and emoji are filtered. Example: "Li3" committed at once is rejected whole, while "Li"
     * passes. Deletions pass, because their source is empty and the returned "" keeps it empty.
     */
    public static void setEditTextFilter(EditText editText) {
        editText.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    if (source.equals(" ")) {
                        return "";
                    }
                    return null;
                },
                (source, start, end, dest, dstart, dend) -> {
                    Pattern pattern = Pattern.compile("[a-zA-Z|\u4E00-\u9FA5]+");
                    Matcher matcher = pattern.matcher(source);
                    if (!matcher.matches()) {
                        return "";
                    }
                    return null;
                },
                new InputFilter.LengthFilter(50),
                new EmojiInputFilter()
        });
    }


    /**
     * ButterKnife routes these ids here. Both save buttons run the same checks and stop at the
     * first failure with a toast. The order is: head image uploaded, industry chosen, first phone
     * valid, extra phones valid only when their row is visible and non-empty, material upload
     * finished, then the optional email.
     */
    @OnClick({R.id.edit_card_info, R.id.found_card, R.id.ll_add_phone, R.id.mRl1Add, R.id.image_video, R.id.image_delete_video, R.id.one_delete_phone, R.id.two_delete_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_card_info:
            case R.id.found_card:
                if (imageUrl == null) {
                    ToastUtils.showShort("请上传形象图片");
                    return;
                }
                if (TextUtils.isEmpty(industryCardInfo.getText().toString().trim())) {
                    ToastUtils.showShort("请选择行业");
                    return;
                }
                if (!RegexValidateUtil.checkMobileNumber(mPhoneCardInfo1.getText().toString().trim())) {
                    ToastUtils.showShort("请输入有效的手机号码");
                    return;
                }
                String phone2 = mPhoneCardInfo2.getText().toString().trim();
                if (mOnePhone.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(phone2) && !RegexValidateUtil.checkMobileNumber(phone2)) {
                        ToastUtils.showShort("请输入有效的手机号码");
                        return;
                    }
                }

                String phone3 = mPhoneCardInfo3.getText().toString().trim();
                if (mTwoPhone.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(phone3) && !RegexValidateUtil.checkMobileNumber(phone3)) {
                        ToastUtils.showShort("请输入有效的手机号码");
                        return;
                    }
                }
                if (materialType == 0) {
                    if (multiItemEntityList.size() > 0) {
                        // When the helper reports true for a non-empty grid, submission stops with
                        // an uploading message. An empty grid skips this check.
                        if (CardAddPicVo.Companion.isAllUploaded(multiItemEntityList)) {
                            ToastUtils.showShort("文件正在上传");
                            return;
                        }
                    }
                } else if (materialType == 2) {
                    // Only a local 3D pick can still be uploading, in which case mDocUrl is "". A
                    // model that came from the anchor flow has mDocPath null and is not checked.
                    if (mDocPath != null) {
                        if ("".equals(mDocUrl)) {
                            ToastUtils.showShort("3D文件正在上传");
                            return;
                        }
                    }
                }

                String email = emailCardInfo.getText().toString();
                if (!TextUtils.isEmpty(email) && !isEmail(email)) {
                    ToastUtils.showShort("请输入有效的邮箱");
                    return;
                }
                submitData();
                break;
            // The add tile opens the picker for the current kind. That is grid pictures, the 3D
            // source dialog, or the anchor screen with code 1 for an appointed video.
            case R.id.mRl1Add:
                hideSoftInputViewNew();
                if (materialType == 0) {
                    CardActivity.this.onSelectPic();
                } else if (materialType == 2) {
                    mDataSourcesDl.show();
                } else {
                    AppointAnchorActivity.Companion.start(CardActivity.this, 1);
                }
                break;
            // Shows the next phone row. If the second row is hidden but the third is visible, the
            // third number moves up into the second row and the third is emptied, so the numbers
            // stay in order. The add button hides once both rows are visible. Example: "111" |
            // hidden | "333" becomes "111" | "333" | "" after a tap.
            case R.id.ll_add_phone:
                if (mOnePhone.getVisibility() == View.GONE) {
                    String contact3 = mPhoneCardInfo3.getText().toString().trim();
                    if (mTwoPhone.getVisibility() == View.VISIBLE) {//上一步骤为填写第三路，则显示在第二路
                        mPhoneCardInfo2.setText(contact3);
                        mPhoneCardInfo3.setText("");
                        llAddPhone.setVisibility(View.GONE);
                        mPhoneCardInfo3.requestFocus();
                    } else {
                        mPhoneCardInfo2.requestFocus();
                    }
                    mOnePhone.setVisibility(View.VISIBLE);
                } else if (mTwoPhone.getVisibility() == View.GONE) {
                    mTwoPhone.setVisibility(View.VISIBLE);
                    if (mOnePhone.getVisibility() == View.VISIBLE) {
                        llAddPhone.setVisibility(View.GONE);
                    }
                    mPhoneCardInfo3.requestFocus();
                }
                break;
            // Deleting a row clears its text so the number is not sent, and the add button
            // returns.
            case R.id.one_delete_phone:
                mPhoneCardInfo2.setText("");
                mOnePhone.setVisibility(View.GONE);
                llAddPhone.setVisibility(View.VISIBLE);
                break;
            case R.id.two_delete_phone:
                mPhoneCardInfo3.setText("");
                mTwoPhone.setVisibility(View.GONE);
                llAddPhone.setVisibility(View.VISIBLE);
                break;
            // Tapping the preview plays an appointed video full screen. For the 3D kind it opens
            // the viewer page with the model URL Base64-encoded from its default-charset bytes. A
            // local pick that is still uploading shows a toast instead. A model not picked locally
            // opens only when its URL ends in glb or gltf.
            case R.id.image_video:
                if (materialType == 1) {//预约主播
                    FullScreenVideoActivity.start(this, cardAppointVideoPicUrl, cardAppointVideoUrl);
                } else if (materialType == 2) {//3d文件
                    if (mDocPath != null) {
                        if ("".equals(mDocUrl)) {
                            ToastUtils.showShort("文件正在上传");
                        } else {
                            Load3dWebActivity.Companion.start(this, "http://app.example/modelPicture?s=" + EncodeUtils.base64Encode2String(mDocUrl.getBytes()));
                        }
                    } else {
                        if (mDocUrl.endsWith("glb") || mDocUrl.endsWith("gltf")) {
                            Load3dWebActivity.Companion.start(this, "http://app.example/modelPicture?s=" + EncodeUtils.base64Encode2String(mDocUrl.getBytes()));
                        }
                    }
                }

                break;
            // In grid mode this clears only cardVideoPicUrl and the single preview. For 3D it
            // resets the path and both URLs to the empty state. An appointed video goes through
            // mDeleteDialog for confirmation.
            case R.id.image_delete_video:
                if (materialType == 0) {//视频删除
                    cardVideoPicUrl = "";
                    mTip.setText("图片：JPG/JEPG/PNG，大小≤100M\n视频：MP4，AVI, 大小≤100M");
                    mImageVideo.setImageResource(0);
                    mImageVideo.setVisibility(View.GONE);
                    mImageDeleteVideo.setVisibility(View.GONE);
                    mImagePlayVideo.setVisibility(View.GONE);
                    mRl1Add.setVisibility(View.VISIBLE);
                } else if (materialType == 2) {                                        //3d
                    mTip.setText("3D (全息影像、VR): GLB, GLTF, 大小≤100M");
                    mDocPath = null;
                    mDocUrl = "";
                    mDocPicUrl = "";
                    mImageVideo.setImageResource(0);
                    mImageVideo.setVisibility(View.GONE);
                    mImageDeleteVideo.setVisibility(View.GONE);
                    mImagePlayVideo.setVisibility(View.GONE);

                    mRl1Add.setVisibility(View.VISIBLE);
                } else {
                    mDeleteDialog.show();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Edit mode when a card was passed: the fields are filled and the edit button replaces the
     * create button. Otherwise the create variant shows with an empty form.
     */
    @Override
    protected void initDatas() {
        if (mSelfCardBean != null) {//编辑名片
            setCardInfo(mSelfCardBean);

            foundCard.setVisibility(View.GONE);
            editCardInfo.setVisibility(View.VISIBLE);
            titleCardInfo.setText("编辑名片");
        } else {//创建名片
            titleCardInfo.setText("创建名片");
            editCardInfo.setVisibility(View.GONE);
            foundCard.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Joins label texts by putting a comma before each and then cutting the first character.
     * Example: "A","B" gives ",A,B" and then "A,B". An empty list writes empty text, while a null
     * list leaves its view unchanged.
     */
    private void setLabel() {
        String mLabels = "";
        if (myLabels != null) {
            for (CardLabel item : myLabels) {
                mLabels = mLabels + "," + item.getText();
            }
            if (!TextUtils.isEmpty(mLabels)) {
                mLabels = mLabels.substring(1);
            }

            mTvLabel.setText(mLabels);
        }
        if (targetLabels != null) {
            mLabels = "";
            for (CardLabel item : targetLabels) {
                mLabels = mLabels + "," + item.getText();
            }
            if (!TextUtils.isEmpty(mLabels)) {
                mLabels = mLabels.substring(1);
            }

            mTvRecommendLabel.setText(mLabels);
        }
    }


    /**
     * Copies a saved card into the form and fields. Values that are not edited here, such as
     * style, cover, colour, public status, AI corner and coordinates, are stored so submitData can
     * send them back.
     */
    private void setCardInfo(SelfCard selfCardBean) {
        mIfAICorner = selfCardBean.getIfAICorner();
        myLabels = selfCardBean.getMyLabels();
        targetLabels = selfCardBean.getTargetLabels();
        setLabel();


        String cardPicUrl = selfCardBean.getCardPicUrl();
        String cardPicSnapshotUrl = selfCardBean.getCardPicSnapshotUrl();

        mHeadStyleUrl = selfCardBean.getHeadStyleUrl();
        mLatitude = selfCardBean.getLatitude();
        mLongitude = selfCardBean.getLongitude();
        mPublicStatus = selfCardBean.getPublicStatus();
        mFrontCoverType = selfCardBean.getFrontCoverType();
        mHeadStyleColorType = selfCardBean.getHeadStyleColorType();
        mEtTiktok.setText(selfCardBean.getDouyinAccount());


        // The snapshot field keeps its earlier value when the card has none.
        if (cardPicSnapshotUrl != null) {
            this.cardPicSnapshotUrl = cardPicSnapshotUrl;

        }
        // With no saved head image, imageUrl becomes null, so submitting asks for an upload.
        if (cardPicUrl != null) {
            this.imageUrl = cardPicUrl;
            ImageLoadUtil.INSTANCE.load(this, cardPicUrl, ivHeadPortrait);
        } else {
            imageUrl = null;
            ivHeadPortrait.setImageResource(R.mipmap.card_add_big);
        }
        String realName = selfCardBean.getRealName();
        if (realName != null) {
            nameCardInfo.setText(realName);
        } else {
            nameCardInfo.setText("");
        }

        String company = selfCardBean.getCompany();
        if (company != null) {
            companyCardInfo.setText(company);
        } else {
            companyCardInfo.setText("");
        }
        String companyPosition = selfCardBean.getCompanyPosition();
        if (companyPosition != null) {
            jobCardInfo.setText(companyPosition);
        } else {
            jobCardInfo.setText("");
        }
        String mobilePhone = selfCardBean.getMobilePhone();
        if (mobilePhone != null) {
            // Phones are stored joined by ";". Up to three parts fill the rows and reveal the
            // extra ones, and the add button hides when all three show. Parts after the third are
            // ignored.
            String[] phoneList = mobilePhone.split(";");
            if (phoneList.length > 0) {
                mPhoneCardInfo1.setText(phoneList[0]);
            }
            if (phoneList.length > 1) {
                mPhoneCardInfo2.setText(phoneList[1]);
                mOnePhone.setVisibility(View.VISIBLE);
            }
            if (phoneList.length > 2) {
                mPhoneCardInfo3.setText(phoneList[2]);
                mTwoPhone.setVisibility(View.VISIBLE);
                llAddPhone.setVisibility(View.GONE);
            }
        } else {
            mPhoneCardInfo1.setText("");
        }
        // The saved kind selects its radio button. Checking it also fires the group listener if
        // that listener is already registered.
        materialType = selfCardBean.getMaterialType();
        cardVideoPicUrl = selfCardBean.getVideoFrameUrl();
        cardAppointVideoPicUrl = selfCardBean.getVideoFrameUrl();
        // An empty or "-1" video URL means none, so the add tile shows. A missing frame falls back
        // to a bundled placeholder image.
        if (materialType == 1) {//数字人播报
            mTip.setText("数字人播报");
            cardAppointVideoUrl = selfCardBean.getVideoUrl();
            cardAppointVideoPicUrl = selfCardBean.getVideoFrameUrl();
            mThree.setChecked(true);
            if (cardAppointVideoUrl == null || "".equals(cardAppointVideoUrl) || "-1".equals(cardAppointVideoUrl)) {
                mRl1Add.setVisibility(View.VISIBLE);
                mRl2Load.setVisibility(View.GONE);
            } else {
                mImagePlayVideo.setVisibility(View.VISIBLE);
                if (cardAppointVideoPicUrl == null || cardAppointVideoPicUrl.isEmpty() || "-1".equals(cardAppointVideoPicUrl)) {
                    ImageLoadUtil.INSTANCE.load(this, R.mipmap.ic_card_va, mImageVideo);
                } else {
                    ImageLoadUtil.INSTANCE.load(this, cardAppointVideoPicUrl, mImageVideo);
                }

                mImageVideo.setVisibility(View.VISIBLE);
                mImageDeleteVideo.setVisibility(View.VISIBLE);
            }
        } else if (materialType == 2) {//VR
            mTip.setText("3D (全息影像、VR): GLB, GLTF, 大小≤100M");
            mTwo.setChecked(true);
            // The 3D URLs are turned from null into "" so later isEmpty calls and comparisons
            // always have a string. mDocPath stays null, which marks the model as already on the
            // server.
            mDocPicUrl = selfCardBean.getVideoFrameUrl();
            if (mDocPicUrl == null) {
                mDocPicUrl = "";
            }
            mDocUrl = selfCardBean.getVideoUrl();
            if (mDocUrl == null) {
                mDocUrl = "";
            }
            if ("".equals(mDocUrl) || "-1".equals(mDocUrl)) {
            } else {
                ImageLoadUtil.INSTANCE.load(this, mDocPicUrl, mImageVideo);
                mImageVideo.setVisibility(View.VISIBLE);
                mImageDeleteVideo.setVisibility(View.VISIBLE);
            }

        } else {//图文
            mOne.setChecked(true);
            List<CardPicVo> localMaterials = selfCardBean.getLocalMaterials();
            if (localMaterials != null) {
                // Each saved material becomes a grid entry with a fresh UUID. The URL suffix
                // decides the type: mp4 or avi means video, with the frame stored as frameUrl.
                // Anything else is an image, with the frame stored as snapshotUrl. submitData
                // reverses this split. More than two entries start collapsed.
                for (CardPicVo cardPicVo : localMaterials) {
                    CardAddPicVo cardAddPicVo = new CardAddPicVo();
                    String url = cardPicVo.getUrl();
                    cardAddPicVo.setUuid(UUID.randomUUID().toString());
                    cardAddPicVo.setUrl(url);
                    if (url.endsWith("mp4") || url.endsWith("avi")) {
                        cardAddPicVo.setType("video");
                        cardAddPicVo.setFrameUrl(cardPicVo.getFrameUrl());
                    } else {
                        cardAddPicVo.setType("image");
                        cardAddPicVo.setSnapshotUrl(cardPicVo.getFrameUrl());
                    }
                    multiItemEntityList.add(cardAddPicVo);
                }


                if (multiItemEntityList.size() > 2) {
                    mCheckOpen = false;
                    addOther();
                } else {
                    mClPia.setVisibility(View.GONE);
                    cardPicAdapter.setNewData(multiItemEntityList);
                }
                if (multiItemEntityList.isEmpty()) {
                    mCard.setVisibility(View.VISIBLE);
                    mLlPic.setVisibility(View.GONE);
                } else {
                    mCard.setVisibility(View.GONE);
                    mLlPic.setVisibility(View.VISIBLE);
                }

                mUpNum.setText("继续上传(" + multiItemEntityList.size() + "/9)");
            }

        }


        // The industry layer is kept only together with a name; when there is no name, both are
        // cleared.
        String industryName = selfCardBean.getIndustryName();
        if (industryName != null) {
            industryCardInfo.setText(industryName);
            tradelayer = selfCardBean.getIndustryLayer();
        } else {
            industryCardInfo.setText("");
            tradelayer = null;
        }
        String email = selfCardBean.getEmail();
        if (email != null) {
            emailCardInfo.setText(email);
        } else {
            emailCardInfo.setText("");
        }
        String website = selfCardBean.getWebsite();
        if (TextUtils.isEmpty(website)) {
            urlCardInfo.setText("");
        } else {
            urlCardInfo.setText(website);
        }

        String address = selfCardBean.getAddress();
        if (address != null) {
            addressCardInfo.setText(address);
        } else {
            addressCardInfo.setText("");
        }
        String addressDetail = selfCardBean.getAddressDetail();
        if (address != null) {
            mDetailAddress.setText(addressDetail);
        }
        String wxAccount = selfCardBean.getWxAccount();
        if (wxAccount != null) {
            mEtWechat.setText(wxAccount);
        }

        String introduction = selfCardBean.getIntroduction();
        if (introduction != null) {
            mEtBi.setText(introduction);
        }

        String keyWords = selfCardBean.getKeyWords();
        if (keyWords != null) {
            mEtKw.setText(keyWords);
        }
    }


    /**
     * Builds a fresh SelfCard from the form and stored values and sends it through createCard. The
     * answer arrives in the MCreateCardSuccess and MCreateCardError observers. The id is set only
     * in edit mode, so a card without an id is saved as new.
     */
    private void submitData() {
        SelfCard mPostSelfCardBean = new SelfCard();
        if (mSelfCardBean != null) {
            mPostSelfCardBean.setId(mSelfCardBean.getId());
        }
        mPostSelfCardBean.setAuthorityUnionCode(mAuthorityUnionCode);
        mPostSelfCardBean.setCardPicUrl(imageUrl);
        mPostSelfCardBean.setCardPicSnapshotUrl(cardPicSnapshotUrl);
        mPostSelfCardBean.setRealName(nameCardInfo.getText().toString());
        mPostSelfCardBean.setCompany(companyCardInfo.getText().toString());
        mPostSelfCardBean.setCompanyPosition(jobCardInfo.getText().toString());
        mPostSelfCardBean.setIndustryName(industryCardInfo.getText().toString());
        mPostSelfCardBean.setIndustryLayer(tradelayer);

        // The first number is taken as typed. Extra numbers are trimmed and appended with ";" only
        // when their row is visible and non-empty. Example: "111", a visible "222" and a hidden
        // third row give "111;222".
        String mobilePhone = mPhoneCardInfo1.getText().toString();
        String mobile2 = mPhoneCardInfo2.getText().toString().trim();
        String mobile3 = mPhoneCardInfo3.getText().toString().trim();
        if (mOnePhone.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mobile2)) {
            mobilePhone = mobilePhone + ";" + mobile2;
        }
        if (mTwoPhone.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mobile3)) {
            mobilePhone = mobilePhone + ";" + mobile3;
        }
        mPostSelfCardBean.setMobilePhone(mobilePhone);
        mPostSelfCardBean.setEmail(emailCardInfo.getText().toString());
        mPostSelfCardBean.setWebsite(urlCardInfo.getText().toString());
        mPostSelfCardBean.setAddress(addressCardInfo.getText().toString());
        mPostSelfCardBean.setPublicStatus(mPublicStatus);
        mPostSelfCardBean.setAddressDetail(mDetailAddress.getText().toString());
        mPostSelfCardBean.setHeadStyleUrl(mHeadStyleUrl);
        mPostSelfCardBean.setFrontCoverType(mFrontCoverType);
        mPostSelfCardBean.setWxAccount(mEtWechat.getText().toString());
        mPostSelfCardBean.setDouyinAccount(mEtTiktok.getText().toString());
        mPostSelfCardBean.setLongitude(mLongitude);
        mPostSelfCardBean.setLatitude(mLatitude);
        mPostSelfCardBean.setIntroduction(mEtBi.getText().toString());
        mPostSelfCardBean.setHeadStyleColorType(mHeadStyleColorType);
        mPostSelfCardBean.setIfAICorner(mIfAICorner);
        mPostSelfCardBean.setKeyWords(mEtKw.getText().toString());
        // For grid materials, each entry's frame is its snapshot URL if set and its frame URL
        // otherwise, matching how setCardInfo split them. An empty grid sends no material list.
        if (materialType == 0) {
            if (!multiItemEntityList.isEmpty()) {
                ArrayList<CardPicVo> localMaterials = new ArrayList<>();
                for (int i = 0; i < multiItemEntityList.size(); i++) {
                    CardAddPicVo cardAddPicVo = (CardAddPicVo) multiItemEntityList.get(i);
                    CardPicVo cardPicVo = new CardPicVo();
                    cardPicVo.setUrl(cardAddPicVo.getUrl());
                    cardPicVo.setFrameUrl(cardAddPicVo.getSnapshotUrl() == null ? cardAddPicVo.getFrameUrl() : cardAddPicVo.getSnapshotUrl());
                    localMaterials.add(cardPicVo);

                }
                mPostSelfCardBean.setLocalMaterials(localMaterials);
            }

        } else if (materialType == 1) {
            // Empty or missing URLs are sent as "-1".
            mPostSelfCardBean.setVideoUrl(TextUtils.isEmpty(cardAppointVideoUrl) ? "-1" : cardAppointVideoUrl);
            mPostSelfCardBean.setVideoFrameUrl(TextUtils.isEmpty(cardAppointVideoPicUrl) ? "-1" : cardAppointVideoPicUrl);
        } else if (materialType == 2) {
            // The 3D URLs use the same "-1" marker when empty.
            mPostSelfCardBean.setVideoUrl(TextUtils.isEmpty(mDocUrl) ? "-1" : mDocUrl);
            mPostSelfCardBean.setVideoFrameUrl(TextUtils.isEmpty(mDocPicUrl) ? "-1" : mDocPicUrl);
        }
        // Labels are sent as held, which can be null when they were never loaded or chosen.
        mPostSelfCardBean.setMaterialType(materialType);
        mPostSelfCardBean.setMyLabels(myLabels);
        mPostSelfCardBean.setTargetLabels(targetLabels);
        // The loading pop-up stays until one of the create observers hides it.
        showLoadingPop("");
        requestViewModel.createCard(mPostSelfCardBean);
    }

    /**
     * Alternative save that posts a flat form map directly through HttpManager. When editing it
     * uses the update endpoint with the id; otherwise it uses the save endpoint with the optional
     * authority code. Material fields follow materialType with "-1" for empty values, and optional
     * fields are left out when null.
     */
    private void upData() {
        showLoadingPop("");
        String carUrl;
        Map<String, String> params = new HashMap<String, String>();
        if (mSelfCardBean != null) {
            carUrl = MyApplication.MALL_GW + "/hmcsSelfCard/v1/updateCanAttr";
            params.put("id", mSelfCardBean.getId() + "");
        } else {
            carUrl = MyApplication.MALL_GW + "/hmcsSelfCard/v1/save";
            if (mAuthorityUnionCode != null) {
                params.put("authorityUnionCode", mAuthorityUnionCode);
            }
        }

        if (materialType == 0) {
            params.put("videoFrameUrl", cardVideoPicUrl.isEmpty() ? "-1" : cardVideoPicUrl);
            params.put("materialVirtualToken", "-1");
        } else if (materialType == 2) {
            if (mDocUrl != null) {
                params.put("videoUrl", mDocUrl.isEmpty() ? "-1" : mDocUrl);
                params.put("videoFrameUrl", mDocPicUrl.isEmpty() ? "-1" : mDocPicUrl);
            } else {
                params.put("videoUrl", "-1");
                params.put("videoFrameUrl", "-1");
            }

            params.put("materialVirtualToken", "-1");
        } else {
            LogUtils.e("走了这里", cardAppointVideoUrl);
            LogUtils.e("走了这里", cardAppointVideoPicUrl);
            params.put("videoUrl", cardAppointVideoUrl.isEmpty() ? "-1" : cardAppointVideoUrl);
            params.put("videoFrameUrl", cardAppointVideoPicUrl.isEmpty() ? "-1" : cardAppointVideoPicUrl);
        }
        // Phone numbers are joined the same way as in submitData.
        String mobilePhone = mPhoneCardInfo1.getText().toString();
        String mobile2 = mPhoneCardInfo2.getText().toString().trim();
        String mobile3 = mPhoneCardInfo3.getText().toString().trim();
        if (mOnePhone.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mobile2)) {
            mobilePhone = mobilePhone + ";" + mobile2;
        }
        if (mTwoPhone.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mobile3)) {
            mobilePhone = mobilePhone + ";" + mobile3;
        }
        params.put("cardPicUrl", imageUrl);
        params.put("realName", nameCardInfo.getText().toString());
        params.put("company", companyCardInfo.getText().toString());
        params.put("companyPosition", jobCardInfo.getText().toString());
        params.put("mobilePhone", mobilePhone);
        params.put("industryName", industryCardInfo.getText().toString());
        params.put("industryLayer", tradelayer != null ? tradelayer : "");
        params.put("email", emailCardInfo.getText().toString());
        params.put("website", urlCardInfo.getText().toString());
        params.put("address", addressCardInfo.getText().toString());
        params.put("materialType", String.valueOf(materialType));
        if (cardPicSnapshotUrl != null) {
            params.put("cardPicSnapshotUrl", cardPicSnapshotUrl);
        }
        if (mPublicStatus != null) {
            params.put("publicStatus", mPublicStatus);
        }
        params.put("addressDetail", mDetailAddress.getText().toString());
        if (mHeadStyleUrl != null) {
            params.put("headStyleUrl", mHeadStyleUrl);
        }

        params.put("frontCoverType", String.valueOf(mFrontCoverType));
        params.put("wxAccount", mEtWechat.getText().toString());
        params.put("douyinAccount", mEtTiktok.getText().toString());
        params.put("latitude", String.valueOf(mLatitude));
        params.put("longitude", String.valueOf(mLongitude));
        params.put("introduction", mEtBi.getText().toString());

        params.put("keyWords", mEtKw.getText().toString());
        params.put("headStyleColorType", String.valueOf(mHeadStyleColorType));
        params.put("ifAICorner", String.valueOf(mIfAICorner));


        // A failure hides the loading pop-up and shows a generic toast. Success waits one second
        // on the main thread; state 0 then completes any sign task, posts a sticky CardEvent built
        // by saveCard and closes. Any other state shows the server message.
        HttpManager.getInstance().post(carUrl, params, new BaseCallBack<BaseResult>() {
            @Override
            public void onFailure(int entry, Exception e) {
                hindLoadingPop();
                ToastTools.show(CardActivity.this);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                HmCRxViewUtil.delayMain(1000, new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        hindLoadingPop();
                        if (baseResult.getState() == 0) {
                            if (mItemUnique != null) {
                                SignPresenter.INSTANCE.completeTask(mItemUnique, null);
                            }
                            SelfCard selfCard = saveCard(mSelfCardBean);
                            EventBusUtils.getInstance().postSticky(new CardEvent(selfCard, false));
                            finish();
                        } else {
                            ToastUtils.showShort(baseResult.getStateInfo());
                        }
                    }
                });
            }
        });
    }

    /**
     * Removes the edited card by its id, which needs mSelfCardBean to be non-null. On state 0 the
     * sticky CardEvent carries true, which sets a deletion apart from a save.
     */
    private void deleteData() {
        showLoadingPop("");
        final String url = MyApplication.MALL_GW + "/hmcsSelfCard/v1/remove";
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", mSelfCardBean.getId() + "");
        HttpManager.getInstance().post(url, params, new BaseCallBack<BaseResult>() {
            @Override
            public void onFailure(int entry, Exception e) {
                hindLoadingPop();
                ToastTools.show(CardActivity.this);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                hindLoadingPop();
                if (baseResult.getState() == 0) {
                    SelfCard selfCard = saveCard(mSelfCardBean);
                    EventBusUtils.getInstance().postSticky(new CardEvent(selfCard, true));
                    finish();
                } else {
                    ToastTools.show(baseResult.getStateInfo());
                }
            }
        });
    }

    /**
     * Base-class callbacks; both only hide the loading pop-up so a finished or failed request does
     * not leave it on screen.
     */
    @Override
    public void onReceiveMsg(Object msg, int what) {
        hindLoadingPop();
    }

    @Override
    public void onError(Throwable err) {
        super.onError(err);
        hindLoadingPop();
    }

    /**
     * Only REQUEST_GALLERY is handled here, and it reads the first grant result, which assumes at
     * least one permission was asked for. On grant, the head-image picker opens with
     * CODE_GALLERY_REQUEST.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GALLERY:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.selectPicLocal(this, REQUEST_GALLERY, CODE_GALLERY_REQUEST);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Asks for storage and camera, and only a full grant opens the video-only picker with
     * REQUEST_MEDIA.
     */
    protected void onSelectVideo() {
        String[] perms = new String[]{READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        HmCRxPermissionUtil.request(CardActivity.this, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean granted) {
                if (granted) {
                    MediaOptions options = new MediaOptions.Builder()
                            .selectVideo()
                            .build();
                    MediaPickerActivity.open(CardActivity.this, REQUEST_MEDIA, options);
                }
            }
        }, perms);
    }

    /**
     * Opens the system content chooser for any file type. The result returns with
     * FILE_SELECT_CODE, where only glb and gltf are accepted. A device with no handler gets a
     * toast instead of an ActivityNotFoundException.
     */
    protected void openFileExploer() {
        HmCRxPermissionUtil.requestEach(CardActivity.this, new HmCRxPermissionUtil.OnRequestPermissionListener() {
            @Override
            public void onRequestPermission(Permission permission) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    startActivityForResult(Intent.createChooser(intent, "请选择一个要上传的文件"), FILE_SELECT_CODE);
                } catch (ActivityNotFoundException ex) {
                    ToastUtils.showShort("请安装文件管理器");
                }
            }
        }, READ_EXTERNAL_STORAGE);

    }

    /**
     * The picker limit is the number of free slots: with four items present, up to five more can
     * be picked. Both images and videos are allowed.
     */
    protected void onSelectPic() {
        String[] perms = new String[]{READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        HmCRxPermissionUtil.request(CardActivity.this, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean granted) {
                if (granted) {
                    SelectPicUtils.selectPicLocal(CardActivity.this, MimeType.ofAll(), SEND_PICTURE, 9 - multiItemEntityList.size(), true, true);
                }
            }
        }, perms);
    }


    /**
     * Each request code is checked in its own if. Each branch returns early on missing data, a
     * failed copy or a rejected file, which also skips the branches after it. Content URIs are
     * first copied into app storage through FileUploadUtils so they can be read as files.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the head image, the first picked URI is copied and passed to cropPicture; the crop
        // result is handled in the next branch.
        if (requestCode == CODE_GALLERY_REQUEST && resultCode == RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            if (uris == null || uris.size() == 0) return;
            Uri uri = uris.get(0);
            File file = FileUploadUtils.copyUriToExternalFilesDir(this, uri);
            if (file == null) return;
            String filePath = file.getAbsolutePath();
            cropPicture(filePath);
        }

        // The cropped head image is copied and uploaded as type 1. The observer then sets imageUrl
        // and the snapshot.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            File file = FileUploadUtils.copyUriToExternalFilesDir(this, resultUri);
            if (file == null) return;
            String filePath = file.getAbsolutePath();

            UpFileCompressParam upFileCompressParam = new UpFileCompressParam();
            upFileCompressParam.setFilePath(filePath);
            upFileCompressParam.setType(1);
            requestViewModel.upCompressFile(upFileCompressParam, null);
        }
        if (resultCode == RESULT_OK && requestCode == FILE_SELECT_CODE) {
            if (data == null || data.getData() == null) return;
            Uri uri = data.getData();
            File file = FileUploadUtils.copyUriToExternalFilesDir(this, uri);
            if (file == null) return;
            mDocPath = file.getAbsolutePath();
            // Only names ending in glb or gltf are accepted, and files over 500 MiB (524,288,000
            // bytes) are rejected; both rejections clear mDocPath. If the size cannot be read, the
            // method returns without uploading.
            boolean glb = mDocPath.endsWith("glb");
            if (glb || mDocPath.endsWith("gltf")) {

            } else {
                ToastUtils.showShort("只支持上传glb、gltf格式的文件哦");
                mDocPath = null;
                return;
            }
            try {
                long fileSize = SdcardTool.getFileSize(file);
                if (fileSize > 500 * 1024 * 1024) {
                    ToastUtils.showShort("3D文件太大");
                    mDocPath = null;
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Empty URLs mark the upload as running until the type 4 result arrives, and a bundled
            // placeholder shows in the meantime.
            mDocUrl = "";
            mDocPicUrl = "";
            mImageVideo.setVisibility(View.VISIBLE);
            mImageDeleteVideo.setVisibility(View.VISIBLE);
            ImageLoadUtil.INSTANCE.load(this, R.mipmap.ic_card_vr, mImageVideo);
            UpFileCompressParam upFileCompressParam = new UpFileCompressParam();
            upFileCompressParam.setFilePath(mDocPath);
            upFileCompressParam.setType(4);
            if (glb) {
                upFileCompressParam.setFileType("glb");
            } else {
                upFileCompressParam.setFileType("gltf");
            }

            requestViewModel.upCompressFile(upFileCompressParam, null);
        }


        // Each picked file is size-checked, and anything over 100 MiB (104,857,600 bytes) is
        // rejected; then its suffix sets its type. A rejection returns from the whole method, so
        // earlier files of the batch stay added and later ones are dropped. Accepted files get a
        // new UUID, appear at once through addPic and upload in the background, and the observer
        // swaps in the result by UUID.
        if (resultCode == RESULT_OK && requestCode == SEND_PICTURE) {
            List<Uri> uris = Matisse.obtainResult(data);
            if (uris == null || uris.size() == 0) return;
            for (Uri uri : uris) {
                File file = FileUploadUtils.copyUriToExternalFilesDir(this, uri);
                if (file == null) return;
                try {
                    long fileSize = SdcardTool.getFileSize(file);
                    if (fileSize > 100 * 1024 * 1024) {
                        ToastUtils.showShort("文件太大");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                String filePath = file.getAbsolutePath();
                CardAddPicVo cardAddPicVo = new CardAddPicVo();
                cardAddPicVo.setUuid(UUID.randomUUID().toString());
                cardAddPicVo.setCheckEdit(true);
                if (filePath.endsWith("jpg") ||
                        filePath.endsWith("jpeg") ||
                        filePath.endsWith("png")) {
                    cardAddPicVo.setType("image");
                    cardAddPicVo.setLocalUrl(filePath);
                } else if (filePath.endsWith("mp4") || filePath.endsWith("avi")) {
                    cardAddPicVo.setType("video");
                    cardAddPicVo.setLocalUrl(filePath);
                } else {
                    ToastUtils.showShort("只支持上传jpg、jepg、png、mp4、avi格式的文件哦");
                    return;
                }

                addPic(cardAddPicVo);
                requestViewModel.upMutableCompressFile(cardAddPicVo, null);
            }

        }
        // Code 88 carries the text for the digital human. It starts generation and hides both the
        // add tile and the loading panel.
        if (requestCode == 88 && resultCode == RESULT_OK) {//创建文本
            String textContent = data.getStringExtra("content");
            requestViewModel.startVirtual(textContent);
            mRl1Add.setVisibility(View.GONE);
            mRl2Load.setVisibility(View.GONE);
        }

        // Coordinates default to 0 when missing. The address text replaces the field and, through
        // the watcher, re-checks the buttons.
        if (resultCode == RESULT_OK && requestCode == SELECT_ADDRESS) {
            mLongitude = data.getDoubleExtra("longitude", 0);
            mLatitude = data.getDoubleExtra("latitude", 0);
            String address = data.getStringExtra("address");
            addressCardInfo.setText(address);
        }
    }

    /**
     * Crops to a square (16:16) of at most 500×500, as PNG at quality 100. It writes to one fixed
     * file in a hidden cache folder, so each crop replaces the last. UCrop returns with
     * UCrop.REQUEST_CROP.
     */
    private void cropPicture(String path) {
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(false);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.black));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.black));
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        String toPath = getExternalCacheDir().getAbsolutePath() + "/.cardcache";
        SdcardTool.checkCacheDirectory(toPath);
        UCrop.of(Uri.fromFile(new File(path)),
                Uri.fromFile(new File(toPath, "cards.jpg"))).
                withMaxResultSize(500, 500)
                .withAspectRatio(16, 16)
                .withOptions(options)
                .start(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after any watched field changes, whichever field it was. Both save buttons are enabled
     * only when name, company, job, first phone, address and industry all hold non-blank text. The
     * counters show trimmed lengths; for example "  ab " in keywords shows "2/200".
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (TextUtils.isEmpty(nameCardInfo.getText().toString().trim())
                || TextUtils.isEmpty(companyCardInfo.getText().toString().trim())
                || TextUtils.isEmpty(jobCardInfo.getText().toString().trim())
                || TextUtils.isEmpty(mPhoneCardInfo1.getText().toString().trim())
                || TextUtils.isEmpty(addressCardInfo.getText().toString().trim())
                || TextUtils.isEmpty(industryCardInfo.getText().toString().trim())) {
            editCardInfo.setEnabled(false);
            foundCard.setEnabled(false);
        } else {
            editCardInfo.setEnabled(true);
            foundCard.setEnabled(true);
        }
        mKwNum.setText((mEtKw.getText().toString().trim()).length() + "/200");

        mBiNum.setText((mEtBi.getText().toString().trim()).length() + "/5000");
    }

    /**
     * Whole-string match: word characters joined by -, + or . separators, an @, then a domain of
     * word parts joined by - or ., ending in at least one dot part. Example: "a.b@c-d.com" passes,
     * while "a@b" fails for lack of a dot part.
     */
    private boolean isEmail(String strEmail) {
        String strPattern = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }

    /**
     * Fills the card used for the sticky event after upData or deleteData: it updates the edited
     * card in place or makes a new one. It stores only the first phone and takes the user name
     * from the current user. The frame URL comes from the appointed video for kind 1 and from
     * cardVideoPicUrl otherwise, with null turned into "".
     */
    private SelfCard saveCard(SelfCard selfCard) {
        if (selfCard == null) {
            selfCard = new SelfCard();
        }
        selfCard.setUserName(NewApplication.instance.getHmtUser().getUserid());
        selfCard.setRealName(nameCardInfo.getText().toString());//姓名
        selfCard.setCompany(companyCardInfo.getText().toString());//单位
        selfCard.setCompanyPosition(jobCardInfo.getText().toString());//公司职务
        selfCard.setMobilePhone(mPhoneCardInfo1.getText().toString().trim());//手机
        selfCard.setCardPicUrl(imageUrl);
        selfCard.setIndustryName(industryCardInfo.getText().toString());//行业
        selfCard.setIndustryLayer(tradelayer == null ? "" : tradelayer);
        selfCard.setAddress(addressCardInfo.getText().toString());//地址
        selfCard.setEmail(emailCardInfo.getText().toString());//邮箱
        selfCard.setWebsite(urlCardInfo.getText().toString());//网址
        selfCard.setMaterialType(materialType);
        if (materialType == 1) {
            selfCard.setVideoFrameUrl(TextUtils.isEmpty(cardAppointVideoPicUrl) ? "" : cardAppointVideoPicUrl);
        } else {
            selfCard.setVideoFrameUrl(TextUtils.isEmpty(cardVideoPicUrl) ? "" : cardVideoPicUrl);
        }
        return selfCard;
    }

    /**
     * Industry picker result. Setting the text also runs the watcher, and the layer is kept both
     * for saving and for preselecting the picker next time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnChangeIndustryEvent(IndustryEvent.OnChangeIndustryEvent onChangeIndustryEvent) {
        IndustryChildBean child = onChangeIndustryEvent.getIndustryChildBean();
        industryCardInfo.setText(child.getText());
        tradelayer = child.getLayer();
    }

    /**
     * A returned appointment video replaces both URLs and shows the preview with its play icon,
     * then asks for the text the digital human is to broadcast (answered in onActivityResult).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardInfo(CardAppointEvent.OnUpdateCardInfoEvent event) {
        cardAppointVideoPicUrl = event.getCardVideoPicUrl();
        cardAppointVideoUrl = event.getCardVideoUrl();
        mRl2Load.setVisibility(View.GONE);
        mRl1Add.setVisibility(View.GONE);
        mImageVideo.setVisibility(View.VISIBLE);
        mImageDeleteVideo.setVisibility(View.VISIBLE);
        mImagePlayVideo.setVisibility(View.VISIBLE);
        ImageLoadUtil.INSTANCE.load(this, cardAppointVideoPicUrl, mImageVideo);
        VaActivity.Companion.startResult(this);
    }

    /**
     * Introduction text from the anchor flow; setting it lets the watcher refresh the
     * 5000-character counter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardInfoContent(CardAppointEvent.OnUpdateCardInfoEventContent event) {
        String content = event.getTextContent();
        mEtBi.setText(content);
        LogUtils.e("内容", content);
    }

    /**
     * 3D model from the anchor flow: both URLs are replaced and the frame shows without a play
     * icon. mDocPath is left as it is, and the single material card replaces the grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardInfoTd(CardAppointEvent.OnUpdateCardInfoEventTd event) {
        mDocUrl = event.getCardVideoUrl();
        mDocPicUrl = event.getCardVideoPicUrl();
        mRl1Add.setVisibility(View.VISIBLE);
        mRl2Load.setVisibility(View.GONE);
        mImagePlayVideo.setVisibility(View.GONE);
        mImageVideo.setVisibility(View.VISIBLE);
        mImageDeleteVideo.setVisibility(View.VISIBLE);
        ImageLoadUtil.INSTANCE.load(this, mDocPicUrl, mImageVideo);

        mCard.setVisibility(View.VISIBLE);
        mLlPic.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoUrl(CardVideoVo cardVideoVo) {

    }

    /**
     * Type "0" replaces the own labels and any other type replaces the target labels; both views
     * are then redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLabel(CardLabelDataEvent.UpdateLabel updateLabel) {
        if ("0".equals(updateLabel.getType())) {
            myLabels = updateLabel.getMyLabels();
        } else {
            targetLabels = updateLabel.getTargetLabels();
        }
        setLabel();
    }

    /**
     * Reads the duration metadata in milliseconds and returns whole seconds, truncated, so 12,345
     * ms gives 12. Any failure to open the file or parse the value leaves 0. The retriever is
     * released in every case, and an IOException from release is rethrown unchecked.
     */
    public int getVideoDuration(String videoPath) {
        int duration = 0;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            //获取视频
            mmr.setDataSource(videoPath);
            String time = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = Integer.parseInt(time); // 播放时长单位为毫秒;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return duration / 1000;
    }

}
