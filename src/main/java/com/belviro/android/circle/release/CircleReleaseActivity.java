/*
 * Runs the screen for composing a circle post, which can hold text, up to nine images or one video
 * or a shared link, plus a location and a promotion URL. The static start methods put the type,
 * the post to edit, a shared link or a chat share into the intent. initViews builds the widgets
 * and the send popup. initDatas then reads those extras and turns an edited post into a draft, or
 * loads the user's stored draft, before drawing it. The image adapter, mCircleVideoVo,
 * mCircleLinkVo and the location fields hold the post's state; enableRelease, saveDraft and
 * doRelease all read it. A release passes a certification check, then doRelease saves the entity,
 * starts the upload service and posts a success event.
 */
package com.belviro.android.circle.release;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.example.com.belviro.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.bigbusinesscircle.view.BigMallActivity;
import com.belviro.android.bigbusinesscircle.widgets.CircleMultiSendPop;
import com.belviro.android.chci.terminal.CustomAlertDialog;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleType;
import com.belviro.android.circle.dto.LinksCircleEntity;
import com.belviro.android.circle.dto.PicCircleEntity;
import com.belviro.android.circle.dto.TextCircleEntity;
import com.belviro.android.circle.dto.VideoCircleEntity;
import com.belviro.android.circle.ui.CircleMainActivity;
import com.belviro.android.circle.utils.CircleEntityUtils;
import com.belviro.android.circle.utils.RelationTypeUtils;
import com.belviro.android.circle.widgets.CircleInputDialog;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.tool.CertificationUtils;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.ScreenUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.data.bean.hmt.CertificateVo;
import com.belviro.android.hmt.activity.SelectLocationActivity;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.tool.ShareSuccessPopUtils;
import com.belviro.android.hmt.util.FileUploadUtils;
import com.belviro.android.hmt.util.ReflectGetValue;
import com.belviro.android.mall.adapter.CircleImageAdapter;
import com.belviro.android.mall.utils.FileUtils;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.tradecircle.utils.CircleImageSpaceDecoration;
import com.belviro.collect_library.view.FullScreenVideoActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

/**
 * 发布界面：商圈、圈子、编辑、分享等跳转入口
 */
public class CircleReleaseActivity extends BaseActivity implements CircleInputDialog.CommentLisner {

    public static final String CIRCLEENTITY_KEY = "CIRCLEENTITY";// 圈子数据
    public static final String TYPE_KEY = "CICLRE_TYPE";  //圈子类型：商圈、圈子等
    public static final String SOURCE_ID_KEY = "CICLRE_SOURCE_ID"; //来源ID
    protected static final int REQUEST_CAMERA = 1;
    protected CircleInputDialog circleInputDialog;
    /**
     * Read from TYPE_KEY in both initSyncDialog and initDatas, and -1 when the extra is absent, as
     * it is for startForEdit. It picks the relation type in create mode, the promotion URL row's
     * visibility and the "stay" target after a link share.
     */
    private int mType;
    public static final int CREATE = 1;   //创建模式
    public static final int EDIT = 2;    //编辑模式
    private User mCurrentUser;
    private String mUserId;
    private CircleImageAdapter mCircleImageAdapter;
    private ItemTouchHelper mItemTouchHelper;
    private CommonAdapterHelper mSelectingHelper;
    /**
     * Request codes for the image preview, the media picker and the location picker;
     * onActivityResult switches on these three values.
     */
    public final int CHECK_IMAGE = 3;
    public final int SEND_PICTURE = 4;
    public final int SEND_LOCATION = 5;
    private double mLatitude;
    private double mLongitude;
    /**
     * Stays empty until setLocationUI runs; it is copied verbatim into drafts and released
     * entities, so an empty value means no location.
     */
    private String selectedLocation = "";
    private boolean isSelectedLocation;   //是否选择过地址   是的话 字体变成蓝色
    @BindString(R.string.circle_release_location_hint)
    String locationHint;   //位置提示
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.rv_images)
    RecyclerView mRvImages;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.cl_location)
    ConstraintLayout mClLocation;

    //-----------------------------------视频-----------------------
    @BindView(R.id.rl_circle_video)
    RelativeLayout mRlCircleVideo;
    @BindView(R.id.iv_video_cover)
    ImageView mIvVideoCover;
    @BindView(R.id.iv_video_delete)
    ImageView mIvVideoDelete;
    @BindView(R.id.tv_release)
    TextView mTvRelease;

    //网址：
    @BindView(R.id.cl_promotion_url)
    ConstraintLayout mClPromotionUrl;
    @BindView(R.id.et_promotion_url)
    EditText mEtPromotionUrl;

    //-------------------------链接-------------------------------------
    private CircleLinkVo mCircleLinkVo;
    @BindView(R.id.rl_link)
    RelativeLayout mRlLink;
    @BindView(R.id.iv_link_pic)
    ImageView mIvLinkPic;
    @BindView(R.id.tv_link_title)
    TextView mTvLinkTitle;

    @Override
    protected void initViews() {
        // Must exist before initSyncDialog below configures it, and onDestroy releases it.
        circleMultiSendPop = new CircleMultiSendPop();

        //最大输入长度 ： 1500
        InputFilter[] filters = {EmojiFilters.getFilters(this), new InputFilter.LengthFilter(1500)};
        mEtContent.setFilters(filters);
        initImageRV();
        //输入心情的监听
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks after every edit, so clearing the text disables sending unless an
                // image, video or link is still attached.
                enableRelease();
            }
        });

        initSyncDialog();

        // sendComment is empty, so registering this activity as the listener has no effect beyond
        // keeping the callback wired; onDestroy unregisters it.
        circleInputDialog = new CircleInputDialog(this);
        circleInputDialog.setCommentLisner(this);

        mEtContent.requestFocus();
        //使输入框获得焦点500毫秒之后弹起手机键盘
        RxTaskUtils.delayMain(500, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                BaseActivity.showSoftInput(mEtContent);
            }
        });
        mEtContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
    }

    /**
     * Reads mType itself because it runs from initViews, before initDatas stores the type. The
     * hint callbacks anchor popups over the text field at the tapped view's on-screen rectangle.
     * onEnsure forwards the combined relation type the user picked to releaseLocalCircle. Leaving
     * for the circle main page saves a draft first.
     */
    private void initSyncDialog() {
        mType = getIntent().getIntExtra(TYPE_KEY, -1);
        circleMultiSendPop.init(this, mType);
        circleMultiSendPop.setOnPopLisenter(new CircleMultiSendPop.OnPopClickLisenter() {
            @Override
            public void onShowHint(View anchorView) {
                // getGlobalVisibleRect fills the rect with the screen coordinates of the visible
                // part of the anchor, which the popup uses for placement.
                Rect rect = new Rect();
                anchorView.getGlobalVisibleRect(rect);
                circleMultiSendPop.showHintPop(mEtContent, rect);
            }

            @Override
            public void onShowReviewHint(View anchorView) {
                Rect rect = new Rect();
                anchorView.getGlobalVisibleRect(rect);
                circleMultiSendPop.showCircleReviewHintPop(mEtContent,rect);
            }

            @Override
            public void onEnsure(int multiType) {
                releaseLocalCircle(multiType);
            }

            @Override
            public void onJumpToCircleMain() {
                saveDraft();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_release;
    }

    /**
     * 商圈发布跳转
     *
     * @param context
     */
    public static void start(Context context, int type) {
        // Only the type is set, so initDatas reads a null source id from the missing SOURCE_ID_KEY
        // extra.
        Intent intent = new Intent(context, CircleReleaseActivity.class);
        intent.putExtra(TYPE_KEY, type);
        context.startActivity(intent);
    }

    /**
     * 编辑跳转
     *
     * @param context
     */
    public static void startForEdit(Context context, CircleEntity circleEntity) {
        // No TYPE_KEY is set, so mType is -1 in edit mode; the edit branch of doRelease takes the
        // relation types from the stored entity instead.
        Intent intent = new Intent(context, CircleReleaseActivity.class);
        intent.putExtra(CIRCLEENTITY_KEY, circleEntity);
        context.startActivity(intent);
    }

    /**
     * 带来源ID的发布跳转
     *
     * @param context
     */
    public static void start(Context context, int type, String circleSourceId) {
        Intent intent = new Intent(context, CircleReleaseActivity.class);
        intent.putExtra(TYPE_KEY, type);
        intent.putExtra(SOURCE_ID_KEY, circleSourceId);
        context.startActivity(intent);
    }

    //IM聊天分享跳转发布
    private ShareIMChatVo shareIMChatVo = null;

    /**
     * 分享跳转
     */
    public static void startIMShare(Context context, ShareIMChatVo shareIMChatVo, int type) {
        // Stored under "shareIM"; a non-null chat share makes the release button skip the circle
        // picker popup.
        Intent intent = new Intent(context, CircleReleaseActivity.class);
        intent.putExtra("shareIM", shareIMChatVo);
        intent.putExtra(TYPE_KEY, type);
        context.startActivity(intent);
    }


    /**
     * 分享链接跳转
     *
     * @param context
     */
    public static void startToShare(Context context, CircleLinkVo circleLinkVo, int type) {
        // Stored under "link"; initDatas discards this user's stored draft when a link arrives.
        Intent intent = new Intent(context, CircleReleaseActivity.class);
        intent.putExtra("link", circleLinkVo);
        intent.putExtra(TYPE_KEY, type);
        context.startActivity(intent);
    }


    @Override
    protected void initDatas() {
        // The login name keys the per-user draft store for lookup, save and removal.
        mUserId = NewApplication.instance.getLoginUserName();
        mCurrentUser = NewApplication.instance.getCurrentUser();
        CircleLinkVo circleLinkVo = (CircleLinkVo) getIntent().getSerializableExtra("link");
        shareIMChatVo = (ShareIMChatVo) getIntent().getSerializableExtra("shareIM");
        mType = getIntent().getIntExtra(TYPE_KEY, -1);
        mCircleSourceId = getIntent().getStringExtra(SOURCE_ID_KEY);
        // A post passed in here is the only thing that switches mMode to EDIT.
        mCircleEntity = (CircleEntity) getIntent().getSerializableExtra(CIRCLEENTITY_KEY);   //编辑跳转进来

        if (mCircleEntity != null) {
            mMode = EDIT;
        }

        RxViewUtils.visible(mClLocation,true);
        // The promotion URL row is hidden whenever RelationTypeUtils.isFCRelation reports true for
        // the current type.
        RxViewUtils.visible(mClPromotionUrl, !RelationTypeUtils.isFCRelation(mType));

        //分享来的需要走另一条路撒
        if (circleLinkVo != null) {
            mCircleLinkVo = circleLinkVo;
            // Removal happens before the lookup below; initDraft assigns mCircleLinkVo from any
            // draft it loads, so a loaded old draft would otherwise replace the shared link.
            CircleDraftDtoInstance.INSTANCE.remove(mUserId);    //有分享来的链接，移除草稿，分享新链接
        }

        // In edit mode this builds mCircleDraft from the post; otherwise mCircleDraft stays null
        // and the stored draft is looked up instead.
        circleEntity2Draft();   //变成草稿,带草稿里查询
        if (mCircleDraft == null) {
            mCircleDraft = CircleDraftDtoInstance.INSTANCE.getCircleDraft(mUserId);   //有草稿了在操作草稿
        }


        initDraft();   //画UI

        // A link and the image grid are shown exclusively; the link row gets the share title and
        // cover image.
        if (mCircleLinkVo == null) {
            mRlLink.setVisibility(View.GONE);
            mRvImages.setVisibility(View.VISIBLE);
        } else {
            mRlLink.setVisibility(View.VISIBLE);
            mRvImages.setVisibility(View.GONE);
            mTvLinkTitle.setText(mCircleLinkVo.getShareTitle());
            GlideImageUtils.loadImage(this, mCircleLinkVo.getCoverUrl(), mIvLinkPic);
        }

        //分享进来
        if (shareIMChatVo != null) {
            // Share types are handled as 0 text, 1 image, 2 video, 3 file and 4 card; other values
            // change nothing here.
            if (shareIMChatVo.getType() == 0) {
                mEtContent.setText(shareIMChatVo.getText());
            } else if (shareIMChatVo.getType() == 1) {
                mRlLink.setVisibility(View.GONE);
                mRvImages.setVisibility(View.VISIBLE);
                List<CircleImageVo> allImageVo = mCircleImageAdapter.getAllImageVo();
                // The chat image URL goes into the second constructor slot and is flagged as
                // already uploaded, so getPicStr later emits it unchanged.
                CircleImageVo imageVo = new CircleImageVo("", shareIMChatVo.getImgUrl(), true, false);
                imageVo.setIfUploadedNet(true);
                allImageVo.add(imageVo);
                mCircleImageAdapter.setNewData(allImageVo);
            } else if (shareIMChatVo.getType() == 2) {//视频
                mRlLink.setVisibility(View.GONE);
                mRvImages.setVisibility(View.GONE);
                mRlCircleVideo.setVisibility(View.VISIBLE);
                GlideImageUtils.loadImage(this, shareIMChatVo.getVideoFistImgUrl(), mIvVideoCover);
                mCircleVideoVo = new CircleVideoVo();
                mCircleVideoVo.setLocalUrl(shareIMChatVo.getVideoUrl());
                mCircleVideoVo.setNetUrl(shareIMChatVo.getVideoUrl());
                mCircleVideoVo.setCoverUrl(shareIMChatVo.getVideoFistImgUrl());
            } else if (shareIMChatVo.getType() == 3) {//文件
                mRlLink.setVisibility(View.GONE);
                mRvImages.setVisibility(View.GONE);
                mRlCircleVideo.setVisibility(View.GONE);
                // A shared file becomes plain text: its URL is placed in the content field.
                mEtContent.setText(shareIMChatVo.getFileUrl());

            } else if (shareIMChatVo.getType() == 4) {//名片
                mRlLink.setVisibility(View.GONE);
                mRvImages.setVisibility(View.VISIBLE);
                List<CircleImageVo> allImageVo = mCircleImageAdapter.getAllImageVo();
                // Unlike type 1, the card URL goes into the first slot, the one setImageUI fills
                // with copied file paths, while still being flagged as uploaded.
                CircleImageVo imageVo = new CircleImageVo(shareIMChatVo.getCardUrl(), "", true, false);
                imageVo.setIfUploadedNet(true);
                allImageVo.add(imageVo);
                mCircleImageAdapter.setNewData(allImageVo);
            }
        }
        // setVideoUI returns at once without a video; the final enableRelease reflects every
        // attachment added above.
        setVideoUI();
        enableRelease();
    }

    /**
     * Runs only for an edited post, copying its common fields into a fresh draft so initDraft can
     * draw edits and stored drafts the same way.
     */
    private void circleEntity2Draft() {
        if (mCircleEntity == null) {
            return;
        }

        mCircleDraft = new CircleDraft();

        //设置 地址、经度、纬度、标题内容、userID
        mCircleDraft.setMapAddress(mCircleEntity.getCircleAddress());
        mCircleDraft.setLongitude(mCircleEntity.getLongitude());
        mCircleDraft.setLatitude(mCircleEntity.getLatitude());
        mCircleDraft.setTextContent(mCircleEntity.getCircleTitle());
        mCircleDraft.setUserId(mUserId);
        mCircleDraft.setPromotionUrl(mCircleEntity.getPromotionUrl());

        String circleType = mCircleEntity.getCircleType();

        //分类设置链接，图片，视频
        switch (EnumLocalCircleType.valueOf(circleType)){
            case LINK:
                LinksCircleEntity mLinksCircleEntity = (LinksCircleEntity)mCircleEntity;

                CircleLinkVo linkVo = new CircleLinkVo();
                linkVo.setCoverUrl(mLinksCircleEntity.getCircleLinksPic());
                linkVo.setShareTitle(mLinksCircleEntity.getCicleLinksTitle());
                linkVo.setShareUrl(mLinksCircleEntity.getCircleLinksUrl());

                mCircleDraft.setCircleLinkVo(linkVo);
                break;


            case PIC:
                // picSpilt splits the stored picture string that getPicStr joined with ";", and
                // each part becomes an already-uploaded image.
                String[] strings = ((PicCircleEntity)mCircleEntity).picSpilt();
                List<String> stringList = Arrays.asList(strings);
                // Appends to the adapter's own image list, created in initImageRV, so initViews
                // must have run before initDatas.
                List<CircleImageVo> allImageVo = mCircleImageAdapter.getAllImageVo();
                for (int i = 0; i <= stringList.size() - 1; i++) {
                    String imageUrl = stringList.get(i);
                    CircleImageVo imageVo = new CircleImageVo("", imageUrl, true, false);
                    imageVo.setIfUploadedNet(true);
                    allImageVo.add(imageVo);
                }
                mCircleDraft.setCircleImageVos(allImageVo);
                break;


            case VIDEO:
                VideoCircleEntity mVideoCircleEntity = (VideoCircleEntity)mCircleEntity;

                // This local shadows the field; the field is set later when initDraft reads the
                // video back from the draft.
                CircleVideoVo mCircleVideoVo = new CircleVideoVo();
                mCircleVideoVo.setCoverUrl(mVideoCircleEntity.getCircleVideoPic());
                mCircleVideoVo.setNetUrl(mVideoCircleEntity.getCircleVideoUrl());
                // No local URL is set, so setVideoUI shows the cover URL and doRelease uses the
                // net URL.
                mCircleVideoVo.setUploaded(true);

                mCircleDraft.setCircleVideoVo(mCircleVideoVo);
                break;

            default:
                break;
        }

    }

    /**
     * Does nothing without a draft; otherwise it overwrites mCircleLinkVo and mCircleVideoVo with
     * the draft's values, which may be null.
     */
    private void initDraft() {
        if (mCircleDraft == null) {
            return;
        }
        List<CircleImageVo> circleImageVos = mCircleDraft.getCircleImageVos();
        if (circleImageVos != null) {
            mCircleImageAdapter.setNewDataWithAdd(circleImageVos);
        }

        mCircleLinkVo = mCircleDraft.getCircleLinkVo();
        mCircleVideoVo = mCircleDraft.getCircleVideoVo();

        mEtContent.setText(mCircleDraft.getTextContent());
        // Places the caret after the restored text.
        mEtContent.setSelection(mEtContent.getText().toString().length());
        String location = mCircleDraft.getMapAddress();
        mLatitude = mCircleDraft.getLatitude();
        mLongitude = mCircleDraft.getLongitude();
        // A null or empty address falls back to the grey hint.
        setLocationUI(location);
        mEtPromotionUrl.setText(mCircleDraft.getPromotionUrl());
    }

    /**
     * 根据输入内容 设置发布是否可点击
     *
     */
    private boolean enableRelease() {
        // Returns true when the trimmed text is non-empty or any image, video or link is attached,
        // and pushes the same value to the release button. For example, "   " with one image gives
        // false for the text but true overall. onBackPressedSupport reuses the return value to
        // decide whether to offer a draft.
        boolean content = !TextUtils.isEmpty(mEtContent.getText().toString().trim());
        boolean enable = content;
        //有没有图片，有没有视频，有没有链接
        if (mCircleImageAdapter.getAllImageVo().size() > 0) {
            enable = true;
        }
        if (mCircleVideoVo != null) {
            enable = true;
        }
        if (mCircleLinkVo != null) {
            enable = true;
        }
        try {
            // RxView.enabled yields a Consumer whose accept declares Exception, hence the try.
            RxView.enabled(mTvRelease).accept(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enable;
    }

    private void initImageRV() {
        //设置Adapter,布局管理器，分割线
        mCircleImageAdapter = new CircleImageAdapter();
        // Three columns per row; items can be dragged in all four directions through the callback
        // below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        mSelectingHelper = new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRvImages, gridLayoutManager)
                .setAdapter(mCircleImageAdapter)
                .build();

        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mCircleImageAdapter);
        itemDragAndSwipeCallback.setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        mItemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(mRvImages);
        mCircleImageAdapter.setOnItemDragListener(listener);
        mCircleImageAdapter.enableDragItem(mItemTouchHelper, R.id.cl_image_container, true);
        // The add tile is inserted at position 0 of the adapter data; the click handler recognises
        // it through isAddImage.
        mCircleImageAdapter.addData(0, mCircleImageAdapter.getAddImageVo());
        int mScreenWidth = ScreenUtils.getScreenWidth(this);
        mRvImages.addItemDecoration(new CircleImageSpaceDecoration(mScreenWidth, 40, 20));

        mCircleImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CircleImageVo> adapterData = adapter.getData();
                CircleImageVo circleImageVo = adapterData.get(position);
                // The picker allows 9 minus the current image count, e.g. 3 images leave 6 picks.
                // With no images it accepts all media types, so a video can be chosen; after that
                // only images.
                if (circleImageVo.isAddImage()) {
                    //选择图片，最多9张
                    SelectPicUtils.selectPicLocal(CircleReleaseActivity.this,
                            mCircleImageAdapter.getAllImageVo().size() == 0 ? MimeType.ofAll() : MimeType.ofImage(),  //第一次打开选择页面选择图片、视频   后续选择只能选择图片
                            SEND_PICTURE,
                            9 - mCircleImageAdapter.getAllImageVo().size(),true);
                } else {
                    //预览图片
                    CircleImageDetailActivity.startForResult(CircleReleaseActivity.this,
                            CHECK_IMAGE, mCircleImageAdapter.getAllImageVo(), position);
                }
            }
        });
        mCircleImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete_image) {
                    //删除照片
                    CircleImageVo circleImageVo = mCircleImageAdapter.getData().get(position);
                    // Hands the tapped image to setAddImageVo with true, the counterpart of the
                    // false call in setImageUI, then re-checks sending.
                    mCircleImageAdapter.setAddImageVo(true, circleImageVo);
                    enableRelease();
                }
            }
        });
    }

    /**
     * 拖动item
     */
    OnItemDragListener listener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHECK_IMAGE://预览图片回调
                if (resultCode != RESULT_OK) {
                    return;
                }
                // The preview screen returns the edited list under "images", which replaces the
                // grid's contents.
                List<CircleImageVo> circleImageVos = (List<CircleImageVo>) data.getSerializableExtra("images");
                mCircleImageAdapter.setNewDataWithAdd(circleImageVos);
                enableRelease();
                break;
            case SEND_PICTURE: //添加图片回调
                if (resultCode != RESULT_OK) {
                    return;
                }
                // Only the first pick is copied here to decide between the video path and the
                // image path.
                List<Uri> picList = Matisse.obtainResult(data);
                if (picList == null || picList.size() == 0) {
                    return;
                }
                File file = FileUploadUtils.copyUriToExternalFilesDir(this, picList.get(0));
                if (file == null) {
                    return;
                }
                if (FileUtils.isVidioFile(file.getAbsolutePath())) {
                    // Only the first video is kept; the toast just tells the user that the extra
                    // picks were ignored.
                    if(picList.size() > 1){
                        ToastUtils.showShort("一次只能上传一个视频");
                    }
                    // The limit is 50 × 1024 × 1024 = 52,428,800 bytes; a larger file is rejected
                    // and leaves the current state unchanged.
                    boolean underLimit = FileUtils.isUnderLimit(file.getAbsolutePath(), 50*1024*1024L);
                    if(!underLimit) {
                        ToastUtils.showShort("文件不得超过50M");
                        return;
                    }
                    mCircleVideoVo = new CircleVideoVo();
                    mCircleVideoVo.setLocalUrl(file.getAbsolutePath());
                    setVideoUI();
                } else {
                    // setImageUI copies every URI itself, the first one included, and leaves
                    // enableRelease to the caller.
                    setImageUI(picList);
                    enableRelease();
                }
                break;
            case SEND_LOCATION:
                if (resultCode != RESULT_OK) {
                    return;
                }
                String address = data.getStringExtra("address");
                // Missing coordinates default to 0.
                mLatitude = data.getDoubleExtra("latitude", 0);
                mLongitude = data.getDoubleExtra("longitude", 0);
                setLocationUI(address);
                break;
            default:
                break;
        }
    }


//--------------------------------------视频功能-----------------------------------------------

    //视频
    private CircleVideoVo mCircleVideoVo;

    /**
     * Swaps the grid for the video panel and loads the cover from the local file when one exists,
     * else from the stored cover URL.
     */
    private void setVideoUI() {
        if (mCircleVideoVo == null) {
            return;
        }
        mRvImages.setVisibility(View.GONE);
        mRlCircleVideo.setVisibility(View.VISIBLE);
        GlideImageUtils.loadImage(this, TextUtils.isEmpty(mCircleVideoVo.getLocalUrl()) ? mCircleVideoVo.getCoverUrl() : mCircleVideoVo.getLocalUrl(), mIvVideoCover);
        enableRelease();
    }

    /**
     * Copies each picked URI into app storage and adds it as a local, not-yet-uploaded image. An
     * item whose copy fails is skipped with a toast, and the rest of the batch is still added.
     * The caller must call enableRelease afterwards.
     */
    private void setImageUI(List<Uri> picList){
        List<CircleImageVo> allImageVo = mCircleImageAdapter.getAllImageVo();
        try {
            for (int i = 0; i <= picList.size() - 1; i++) {
                File copyUriToLocalExternalFilesDir = FileUploadUtils.copyUriToExternalFilesDir(this, picList.get(i));
                if (copyUriToLocalExternalFilesDir == null) {
                    ToastUtils.showShort("部分图片添加失败");
                    continue;
                }
                String path = copyUriToLocalExternalFilesDir.getAbsolutePath();
                CircleImageVo imageVo = new CircleImageVo(path, null, true, false);
                allImageVo.add(imageVo);
                mCircleImageAdapter.setAddImageVo(false, imageVo);   //查找添加图片，添加地址
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the address for drafts and release. A non-empty address gets blue text with a pin
     * and an arrow, and an empty one gets the grey hint with a single pin. setCompoundDrawables
     * draws nothing unless bounds are set, which is why each drawable gets its intrinsic size
     * first.
     */
    private void setLocationUI(String address) {
        selectedLocation = address;
        isSelectedLocation = !TextUtils.isEmpty(address);
        if (isSelectedLocation) {
            mTvLocation.setText(address);
            mTvLocation.setTextColor(ContextCompat.getColor(this, R.color.c437FFF));
            Drawable locationIconLeft = NewApplication.instance.getResources().getDrawable(R.mipmap.icon_circle_location_blue);
            locationIconLeft.setBounds(0, 0, locationIconLeft.getMinimumWidth(), locationIconLeft.getMinimumHeight());

            Drawable locationIconRight = NewApplication.instance.getResources().getDrawable(R.mipmap.icon_circle_arrow);
            locationIconRight.setBounds(0, 0, locationIconRight.getMinimumWidth(), locationIconRight.getMinimumHeight());
            mTvLocation.setCompoundDrawables(locationIconLeft, null, locationIconRight, null);  //四个Drawble左上右下
        } else {
            mTvLocation.setText(locationHint);
            Drawable drawable = NewApplication.instance.getResources().getDrawable(R.mipmap.icon_circle_location_grey);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvLocation.setCompoundDrawables(drawable, null, null, null);
            mTvLocation.setTextColor(ContextCompat.getColor(this, R.color.c222222));
        }
    }


    //-----------------------------------------------------如果编辑了草稿，返回时弹出保存草稿弹窗-----------------------------------------------------------
    private CustomAlertDialog mAlertDialog;   //弹窗
    /**
     * Starts as CREATE; only initDatas changes it, to EDIT, when a post to edit was passed in.
     */
    private int mMode = CREATE;  //创建 / 编辑
    private CircleDraft mCircleDraft;  //圈子草稿
    private CircleEntity mCircleEntity;
    /**
     * Replaced in initDatas by the intent value, which is null when SOURCE_ID_KEY is absent.
     */
    private String mCircleSourceId = "";
    private CircleMultiSendPop circleMultiSendPop;

    @Override
    public void onBackPressedSupport() {
        //满足条件： 有内容 && 非编辑 && 非链接分享 时询问是否保存草稿
        if (enableRelease() && mMode != EDIT && mCircleLinkVo == null) {
            mAlertDialog = new CustomAlertDialog.Builder(this)
                    .setContent("是否将此次编辑保存草稿？", 18, true, Gravity.CENTER).setOneOptListener("不保存", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //不保存，清掉草稿继续上一层
                            mAlertDialog.dismiss();
                            mAlertDialog = null;
                            CircleDraftDtoInstance.INSTANCE.remove(mUserId);
                            finish();
                        }
                    }).setTwoOptListener("保存", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //保存，保存草稿继续上一层
                            mAlertDialog.dismiss();
                            mAlertDialog = null;
                            saveDraft();
                            finish();
                        }
                    }).build();
            mAlertDialog.show();
        } else {
            //不保存草稿，继续上一层
            finish();
        }
    }


    /**
     * Snapshots the current attachments, location and trimmed text and promotion URL under the
     * current user's id. It is used both from the back dialog and before jumping to the circle
     * main page.
     */
    private void saveDraft() {   //保存草稿
        CircleDraft circleDraft = new CircleDraft();
        circleDraft.setCircleImageVos(mCircleImageAdapter.getAllImageVo());
        circleDraft.setCircleLinkVo(mCircleLinkVo);
        circleDraft.setCircleVideoVo(mCircleVideoVo);
        circleDraft.setMapAddress(selectedLocation);
        circleDraft.setLongitude(mLongitude);
        circleDraft.setLatitude(mLatitude);
        circleDraft.setTextContent(mEtContent.getText().toString().trim());
        circleDraft.setUserId(mUserId);
        circleDraft.setPromotionUrl(mEtPromotionUrl.getText().toString().trim());
        CircleDraftDtoInstance.INSTANCE.save(mUserId, circleDraft);
    }


    @OnClick({R.id.tv_cancel, R.id.tv_location, R.id.tv_release, R.id.iv_video_cover, R.id.iv_video_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                onBackPressedSupport();
                break;
            case R.id.tv_location:
                // Repeat taps within 500 ms are dropped so the picker is not opened twice.
                if (RxViewUtils.isFastDoubleClick(R.id.tv_location, 500)) {
                    return;
                }
                goToselectLocation();
                break;
            case R.id.tv_release:
                // The same 500 ms guard keeps a double tap from starting two releases.
                if (RxViewUtils.isFastDoubleClick(R.id.tv_release, 500)) {
                    return;
                }
                // Edit mode releases straight away with mType, which is -1 here when opened
                // through startForEdit; the edit branch of doRelease ignores it.
                if (mMode == EDIT) {
                    //编辑界面的草稿
                    releaseLocalCircle(mType);
                } else {
                    //链接分享和IM分享不弹出圈子选择
                    if (mCircleLinkVo == null && shareIMChatVo == null) {
                        circleMultiSendPop.show(view, Gravity.BOTTOM);
                    } else {
                        releaseLocalCircle(mType);
                    }
                }
                break;
            case R.id.iv_video_cover:
                //点击播放视频
                if (mCircleVideoVo == null) {
                    return;
                }
                // Plays the local file when one is set, otherwise the uploaded URL.
                String path = TextUtils.isEmpty(mCircleVideoVo.getLocalUrl()) ? mCircleVideoVo.getNetUrl() : mCircleVideoVo.getLocalUrl();
                FullScreenVideoActivity.start(this,path,path);
                break;
            case R.id.iv_video_delete:
                //把视频删了
                mRvImages.setVisibility(View.VISIBLE);
                mRlCircleVideo.setVisibility(View.GONE);
                mCircleVideoVo = null;
                enableRelease();
                break;
            default:
                break;
        }
    }

    /**
     * Static and holding only a weak reference, so a pending certification does not keep a
     * finished activity alive. success releases only if the activity still exists; error only
     * shows a network toast, and needLogin does nothing.
     */
    private static class CertificationCallBack implements CertificationUtils.CallBack {

        private WeakReference<CircleReleaseActivity> activityWeakReference;
        private Integer multiType;

        public CertificationCallBack(CircleReleaseActivity activity, Integer multiType){
            activityWeakReference=new WeakReference<>(activity);
            this.multiType=multiType;
        }

        @Override
        public void error(int code, Exception e) {
            ToastUtils.showShort("请检查网络是否连接");
        }

        @Override
        public void success(CertificateVo certificateVo) {
            CircleReleaseActivity activity = activityWeakReference.get();
            if(activity==null) return;
            activity.doRelease(multiType);
        }

        @Override
        public void needLogin() {}
    }

    //----------------------------发布----------------------------------
    private void releaseLocalCircle(final int multiType) {
        //实名认证
        CertificationUtils.doCertification(new CertificationCallBack(this, multiType), false);
    }

    /**
     * Builds the common fields on a base entity, then picks a typed subclass from the attachments.
     * The checks run in order, so a later one replaces the earlier choice: with images and a link,
     * the link entity wins, though states is already 0 from the image branch. Text is used only
     * when nothing is attached and the raw text is non-empty.
     */
    private void doRelease(final int multiType) {
        String content = mEtContent.getText().toString();

        //创建一个数据库实体
        CircleEntity circleEntity = new CircleEntity();
        if (mCircleEntity != null) {
            circleEntity.setCircleNetId(mCircleEntity.getCircleNetId());
        }
        circleEntity.setCircleTitle(content);
        circleEntity.setCircleUserPic(mCurrentUser.getHeadpic());
        circleEntity.setCircleUserName(mCurrentUser.getName());
        circleEntity.setLoginUser(NewApplication.instance.getLoginUserName());
        circleEntity.setCircleAddress(selectedLocation);
        circleEntity.setCircleNickname(mCurrentUser.getNickname());
        circleEntity.setStates(3);

        circleEntity.setLatitude(mLatitude);
        circleEntity.setLongitude(mLongitude);
        circleEntity.setCircleSourceId(mCircleSourceId);    //来源ID
        circleEntity.setPromotionUrl(mEtPromotionUrl.getText().toString().trim());

        if (mMode == CREATE) {  //创建模式
            // The combined type is split into single types. If the screen's own type is among them
            // it is used, otherwise the first; for example, with a list of [2, 3] and mType 3 the
            // result is 3, and with mType -1 it is 2.
            List<Integer> multiIntArray = RelationTypeUtils.multiToSingleArray(multiType);
            if (multiIntArray.contains(mType)) {                    //  如果界面的圈子类型在发送列表里，就选择这个
                circleEntity.setRelationType(mType);
            } else {
                circleEntity.setRelationType(multiIntArray.get(0));            //否则取列表第一个
            }
            circleEntity.setMultiRelationType(multiType);

            // 设置时间：新的时间戳
            circleEntity.setCircleTime(System.currentTimeMillis());
        } else {                                    //编辑模式
            if (mCircleEntity != null) {
                //本来的数据
                circleEntity.setId(mCircleEntity.getId());
                circleEntity.setRelationType(mCircleEntity.getRelationType());

                circleEntity.setMultiRelationType(mCircleEntity.getMultiRelationType());
                circleEntity.setCircleTime(mCircleEntity.getCircleTime());
            }
        }

        //根据不同条件创建不同的子类
        CircleEntity circleEntityDetail = null;   //不同的圈子的类型
        boolean isNullProperty = true;   //没有图片、视频、链接

        if (mCircleImageAdapter.getAllImageVo().size() > 0) {
            PicCircleEntity picCircleEntity = new PicCircleEntity();
            picCircleEntity.setCirclePicUrl(getPicStr(mCircleImageAdapter.getAllImageVo()));
            circleEntityDetail = picCircleEntity;
            circleEntity.setCircleType(EnumLocalCircleType.PIC.name());
            circleEntity.setStates(0);
            isNullProperty = false;
        }
        if (mCircleVideoVo != null) {
            VideoCircleEntity videoCircleEntity = new VideoCircleEntity();
            // An uploaded video uses its net URL and cover. A purely local video uses the local
            // path for both fields.
            String videoUrl = TextUtils.isEmpty(mCircleVideoVo.getNetUrl()) ? mCircleVideoVo.getLocalUrl() : mCircleVideoVo.getNetUrl();
            String coverUrl = TextUtils.isEmpty(mCircleVideoVo.getNetUrl()) ? mCircleVideoVo.getLocalUrl() : mCircleVideoVo.getCoverUrl();
            videoCircleEntity.setCircleVideoUrl(videoUrl);
            videoCircleEntity.setCircleVideoPic(coverUrl);
            circleEntityDetail = videoCircleEntity;
            circleEntity.setCircleType(EnumLocalCircleType.VIDEO.name());
            circleEntity.setStates(0);
            isNullProperty = false;
        }
        if (mCircleLinkVo != null) {
            LinksCircleEntity linksCircleEntity = new LinksCircleEntity();
            linksCircleEntity.setCicleLinksTitle(mCircleLinkVo.getShareTitle());
            linksCircleEntity.setCircleLinksPic(mCircleLinkVo.getCoverUrl());
            linksCircleEntity.setCircleLinksUrl(mCircleLinkVo.getShareUrl());
            circleEntityDetail = linksCircleEntity;
            circleEntity.setCircleType(EnumLocalCircleType.LINK.name());
            isNullProperty = false;
        }

        if (isNullProperty && !TextUtils.isEmpty(content)) {
            TextCircleEntity textCircleEntity = new TextCircleEntity();
            circleEntityDetail = textCircleEntity;
            circleEntity.setCircleType(EnumLocalCircleType.TEXT.name());  //纯文本
        }


        try {
            // Everything after this uses circleEntityDetail alone, so the common fields set on
            // circleEntity reach the save, the service and the event only through this call.
            ReflectGetValue.setFieldValue(circleEntity, circleEntityDetail);
        } catch (Exception e) {
            e.printStackTrace();
        }

         /*
            更新数据库(更新、新增)
           */
        if (circleEntity.getCircleNetId() != null) {
            CircleEntityUtils.getInstance().updateSaveData(circleEntityDetail);
        } else {
            CircleEntityUtils.getInstance().saveData(circleEntityDetail);
        }

        //启动发布服务
        PreReleaseService.startServiceCircle(this, circleEntityDetail);

        //发出圈子发布成功事件
        EventBusUtils.getInstance().post(new CircleEvent.OnReleaseSuccessEvent(circleEntityDetail));

        //如果是分享链接新建的，弹出弹窗，其它直接finish
        if (mCircleLinkVo != null && mMode == CREATE) {
            // Only a newly created link share shows the return-or-stay popup; every other release
            // closes the screen at once.
            mLinkSuccessFinishPop();
        } else {
            finish();
        }
    }


    private void mLinkSuccessFinishPop() {
        ShareSuccessPopUtils.show(this, mTvRelease, getStayText(), new ShareSuccessPopUtils.ShareClickListener() {
            @Override
            public void returnListener() {
                finish();
            }

            @Override
            public void stayListener() {
                // Types 1, 2 and 3 open their matching screen before finishing; any other type,
                // such as -1, just finishes.
                switch (mType) {
                    case 1:
                        CircleMainActivity.start(CircleReleaseActivity.this);   //跳回圈子

                        break;
                    case 2:
                        BigMallActivity.start(CircleReleaseActivity.this);    //跳回商圈Activity
                        break;
                    case 3:
                        BigMallActivity.start(CircleReleaseActivity.this,2);    //跳回商机

                        break;
                }
                finish();
            }
        });
    }

    /**
     * Uses the same type mapping as the stay handler, with a generic label for any other value.
     */
    private String getStayText() {
        switch (mType) {
            case 1:
                return "留在圈子";
            case 2:
                return "留在商圈";
            case 3:
                return "留在商机";
            default:
                return "留下";
        }
    }


    //图片集合处理
    private String getPicStr(List<CircleImageVo> circleImageVos) {
        // Each image gives its net URL, or its local path when that is empty, joined by ";". For
        // example, net "a" and local "b" give "a;b", which picSpilt splits again when the post is
        // edited.
        StringBuilder builder = new StringBuilder();
        String url;
        for (int i = 0; i < circleImageVos.size(); i++) {    //从图片List中提取URL出来
            url = circleImageVos.get(i).getNetUrl();
            if (TextUtils.isEmpty(url)) {
                url = circleImageVos.get(i).getLocalUrl();   //优先网络地址,否则用本地地址
            }
            if (!TextUtils.isEmpty(url)) {
                builder.append(url);
                if (i != circleImageVos.size() - 1) {          //如果不是最后一张图片    拼接 {;}
                    builder.append(";");
                }
            }
        }
        return builder.toString();
    }

    private void goToselectLocation() {
        // The result comes back as SEND_LOCATION with address, latitude and longitude extras.
        Intent intent = new Intent(CircleReleaseActivity.this, SelectLocationActivity.class);
        intent.putExtra("type", 200);
        intent.putExtra("enableHideAddress",true);    //是否屏蔽当前位置 到 位置列表
        SelectLocationActivity.startForResult(this, intent, SEND_LOCATION);
    }

    //软键盘

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press outside the focused text field the keyboard is hidden, and the event still
        // goes through normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window and then to onTouchEvent, the same path as the default
        // dispatch except that onUserInteraction is not called.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    //判断触点是否在输入框之外
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch with the field's window bounds using strict inequalities, so a touch
        // exactly on an edge, such as x equal to left, counts as outside. A focused view that is
        // not an EditText, or no focus at all, never hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the send popup and detaches the input dialog's listener so neither refers to
        // this activity after it is destroyed.
        circleMultiSendPop.release();
        circleInputDialog.setCommentLisner(null);
    }

    @Override
    public void sendComment(int position, String commentId, String content) {

    }
}
