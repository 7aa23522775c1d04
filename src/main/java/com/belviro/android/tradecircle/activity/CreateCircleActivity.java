/*
 * Runs a single screen that either creates a new circle or manages an existing one, chosen by the
 * "pageType" intent extra read in setViewWidthType. In create mode the user enters a name and
 * introduction, picks a head image (camera or album, then crop, then upload), and can set area and
 * permissions before createCircle posts everything. In manage mode getCircleInfo fetches the
 * circle, and the reply decides from the user's role which controls are enabled and whether the
 * bottom button dissolves or quits the circle. Every server call goes through HttpUtils with an
 * integer flag, and onReceiveMsg dispatches each reply by that flag; the fields circleHeadPic,
 * circleRole, picpath and memList carry state between these steps.
 */
package com.belviro.android.tradecircle.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.EmojiInputFilter;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.SelecectAddressPop;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.CutPictureActivity;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.android.tradecircle.entity.EnumCirclePermission;
import com.belviro.android.tradecircle.entity.StrResinfoEntity;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.circle.CircleMemRole;
import com.belviro.android.tradecircle.entity.circle.CircleMemberVo;
import com.belviro.android.tradecircle.entity.circle.ManageCircleEntity;
import com.belviro.android.tradecircle.entity.myArea.CircleVo;
import com.belviro.android.tradecircle.utils.NoticePup;
import com.belviro.collect_library.permission.PermissionUtilActivity;

import java.io.File;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class CreateCircleActivity extends BaseActivity implements SelecectAddressPop.ConFirmAddressInterface {
    /**
     * Request codes matched in onRequestPermissionsResult. They share the values 0 and 1 with
     * RECODE_ALBUM and RECODE_PHOTO without clashing, because permission results and activity
     * results arrive through different callbacks.
     */
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_READ_EXTERNAL_STORAGE = 1;

    /**
     * Request codes for startActivityForResult, dispatched in onActivityResult.
     */
    private static final int RECODE_ALBUM = 0;
    private static final int RECODE_PHOTO = 1;
    private static final int RECODE_SCREENSHOT = 2;
    private static final int RECODE_PERMISSION = 3;
    /**
     * Values of the "pageType" extra. For any other value neither branch of setViewWidthType runs,
     * so no title is set and no circle is fetched.
     */
    private static final int PAGE_CREATE = 0;
    private static final int PAGE_MANAGE = 1;
    private NoticePup noticePup;
    private int size = 4;

    /**
     * Flags given to each PostEntity and handed back to onReceiveMsg, which picks the reply's
     * entity class and handling by them, so every value must stay distinct.
     */
    private static final int SERVER_SENDPIC = 0;
    private static final int SERVER_CREATE_CIRCLE = 1;
    private static final int SERVER_MANAGE_CIRCLE = 2;
    private static final int SERVER_QUITE_CIRCLE = 3;
    private static final int SERVER_DISSOLVE_CIRCLE = 4;
    private static final int SERVER_UPDATA_CIRCLE = 5;

    //成员列表
    private static final int HOST = 2;//群组
    private static final int MANAGER = 3;
    private static final int MEMBER = 4;

    /**
     * Server-side value of the circle head image. It is set only from the upload reply or the
     * fetched circle, and createCircle refuses to send while it is null.
     */
    private String circleHeadPic;
    private EditText edCircleName;
    private EditText edCircleSummery;
    private RelativeLayout rlSetupArea;
    private RelativeLayout rlSetupAuth;
    private CheckBox cbIsAgree;
    private TextView tvAgreement;
    private Button btCreate;
    private FrameLayout flSetImg;
    private ImageView ivCirclePic;
    private LinearLayout lyBack;
    private RecyclerView rcMems;

    private CircleMemberAdapter memberAdapter;

    private PopupWindow popupWindow;
    private RelativeLayout rlMemsArea;
    private LinearLayout lyCircleAgreement;//圈子协议

    private LinearLayout lyCircleCount;
    private TextView tvCircleCount;//圈子成员人数

    private RelativeLayout rlContentMan;
    private TextView tvCommit;
    private TextView tvTop;
    /**
     * Set once in setViewWidthType; onClick and onBackPressed branch on it.
     */
    private int pageType;
    private TextView tvArea;
    private ImageView ivArea;
    /**
     * Defaults to the application's current area when the activity object is built. confirmAddress
     * replaces it, and its layer is sent as kqlayer on create.
     */
    private AreaEntity currentAreaEntity = NewApplication.instance.getAreaEntity();
    /**
     * Defaults sent on create unless the permission screen returns other values; joinAnswer and
     * joinQuestion stay null until then, yet are still added to the create request.
     */
    private String joinPermission = EnumCirclePermission.ALLIN.name();
    private String reqPermission = EnumCirclePermission.ALL.name();
    private String joinAnswer;
    private String joinQuestion;

    /**
     * Members from the manage reply plus one trailing add entry. The adapter reads this field
     * directly, and it is filled only in the SERVER_MANAGE_CIRCLE branch, before the adapter is
     * attached.
     */
    private List<CircleMemberVo> memList;
    /**
     * Read from the "circleId" extra, defaulting to 0, and sent with every manage-mode request.
     */
    private int circleId;
    /**
     * Role of the current user, taken from the manage reply; it stays null until that reply
     * arrives and is compared with CircleMemRole.MASTER.
     */
    private String circleRole;
    /**
     * Image path shared across the pick, crop and permission callbacks; startCamera sets it before
     * launching, so RECODE_PHOTO and the storage-permission callback can crop the same file later.
     */
    private String picpath;
    private View popView;
    private TextView camera;
    private TextView localGallery;
    private TextView close;
    private boolean hasUpdateCircle;
    private SelecectAddressPop selecectAddressPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up first because initPup and initData attach listeners to them;
        // noticePup must exist before initData sets its listener.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_circle);
        edCircleName = findViewById(R.id.ed_circle_name);
        edCircleSummery = findViewById(R.id.ed_circle_summery);
        rlSetupArea = findViewById(R.id.rl_setup_area);
        rlSetupAuth = findViewById(R.id.rl_setup_auth);
        cbIsAgree = findViewById(R.id.cb_is_agree);
        tvAgreement = findViewById(R.id.tv_agreement);
        flSetImg = findViewById(R.id.fl_set_circlePic);
        ivCirclePic = findViewById(R.id.iv_circle_pic);
        btCreate = findViewById(R.id.bt_create);
        lyBack = findViewById(R.id.ly_back);
        rcMems = findViewById(R.id.rc_circle_mem);
        rlMemsArea = findViewById(R.id.rl_mems_area);
        lyCircleAgreement = findViewById(R.id.ly_circle_agreement);
        tvCircleCount = findViewById(R.id.tv_circle_count);
        lyCircleCount = findViewById(R.id.ly_circle_count);
        rlContentMan = findViewById(R.id.rl_content_manager);
        tvCommit = findViewById(R.id.top_iv_right3);
        tvTop = findViewById(R.id.top_tv_title);
        tvArea = findViewById(R.id.tv_area);
        ivArea = findViewById(R.id.iv_area);
        noticePup = new NoticePup(this);
        initPup();
        initData();
    }

    /**
     * Create mode hides the member area and content row and wires the image, permission and area
     * rows. Manage mode hides creation-only controls, shows the commit text and locks editing; the
     * member reply later unlocks it for the master. In manage mode the circle request is sent
     * here, so circleId must already be read.
     */
    public void setViewWidthType() {
        pageType = getIntent().getIntExtra("pageType", PAGE_CREATE);
        if (pageType == PAGE_CREATE) {
            tvTop.setText("创建圈子");
            rlMemsArea.setVisibility(View.GONE);
            rlContentMan.setVisibility(View.GONE);
            flSetImg.setOnClickListener(this);
            rlSetupAuth.setOnClickListener(this);
            rlSetupArea.setOnClickListener(this);
        } else if (pageType == PAGE_MANAGE) {
            tvTop.setText("管理圈子");
            lyCircleAgreement.setVisibility(View.GONE);
            btCreate.setVisibility(View.GONE);
            rlSetupArea.setVisibility(View.GONE);
            rlSetupAuth.setVisibility(View.GONE);
            tvCommit.setVisibility(View.VISIBLE);
            tvCommit.setText("完成");
            ivArea.setVisibility(View.GONE);
            edCircleName.setEnabled(false);
            edCircleSummery.setEnabled(false);
            getCircleInfo();
        }
    }

    /**
     * 初始化图像窗体与点击（创建圈子）
     */
    public void initPup() {
        // Inflated without a parent; its size comes from the PopupWindow constructed below.
        popView = LayoutInflater.from(this).inflate(R.layout.pop_select_pic, null);
        camera = popView.findViewById(R.id.camera);
        localGallery = popView.findViewById(R.id.localGallery);
        close = popView.findViewById(R.id.close);
        camera.setOnClickListener(this);
        localGallery.setOnClickListener(this);
        close.setOnClickListener(this);
        lyBack.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        // Focusable, so the back key and outside touches can close it.
        popupWindow = new PopupWindow(popView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set because older platform versions only dismiss a PopupWindow
        // on outside touch when it has one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
    }

    private void initData() {
        // Anchored to lyBack; the chosen area comes back through confirmAddress.
        selecectAddressPop = new SelecectAddressPop(this, lyBack, "");
        selecectAddressPop.setConFirmAddressInterface(this);
        // Must be read before setViewWidthType, which sends it immediately in manage mode.
        circleId = getIntent().getIntExtra("circleId", 0);
        // Name capped at 15 characters and introduction at 100, both passed through
        // EmojiInputFilter; setFilters replaces any filters declared in the layout.
        edCircleName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15), new EmojiInputFilter()});
        edCircleSummery.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100), new EmojiInputFilter()});
        setViewWidthType();
        // Shows the default area; in manage mode the reply overwrites it with the circle's kqName.
        tvArea.setText(currentAreaEntity.getName());
        tvAgreement.setOnClickListener(this);
        btCreate.setOnClickListener(this);
        lyCircleAgreement.setOnClickListener(this);
        rlContentMan.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcMems.setLayoutManager(layoutManager);
        // The create button starts in the checkbox's current state, and the listener below keeps
        // the two in step.
        if (cbIsAgree.getVisibility() == View.VISIBLE) {
            btCreate.setEnabled(cbIsAgree.isChecked());
        }
        cbIsAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btCreate.setEnabled(isChecked);
            }
        });

        // Confirming the prompt closes the screen without saving; cancelling only hides the
        // prompt. onBackPressed and the back arrow show it in create mode.
        noticePup.setPupClickListener(new NoticePup.PupClickListener() {
            @Override
            public void submitClick() {
                finish();
            }

            @Override
            public void cancelClick() {
                noticePup.closePup();
            }
        });

    }

    /**
     * Multipart upload of the cropped image. The reply comes back as StrResinfoEntity under
     * SERVER_SENDPIC, and its resInfo becomes circleHeadPic.
     */
    public void uploadCirclePic(File file) {
        String url = MyApplication.EXHIBATION_HOST + "/phone/circle/uploadImg.do";
        RequestParams rqParams = new RequestParams(url);
        rqParams.addQueryStringParameter("wd", "xUtils");
        rqParams.addBodyParameter("inputId", "file");
        rqParams.addBodyParameter("file", file);
        PostEntity postEntity = new PostEntity(this, SERVER_SENDPIC, StrResinfoEntity.class, rqParams);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * Checks run in order: name, head image, introduction. The first failure shows a toast and
     * returns before any request. isEmpty only tests for length zero, so a name of two spaces
     * passes.
     */
    public void createCircle() {
        if (edCircleName.getText().toString().isEmpty()) {
            ToastTools.show(this, "圈名称不能为空");
            return;
        }
        if (null == circleHeadPic) {
            ToastTools.show(this, "圈头像不能为空");
            return;
        }
        if (edCircleSummery.getText().toString().isEmpty()) {
            ToastTools.show(this, "圈子简介不能为空");
            return;
        }
        String url = MyApplication.EXHIBATION_HOST + "/phone/circle/create.do";
        RequestParams rqParams = new RequestParams(url);
        rqParams.addQueryStringParameter("wd", "xUtils");
        rqParams.addBodyParameter("name", edCircleName.getText().toString());
        rqParams.addBodyParameter("introduce", edCircleSummery.getText().toString());
        rqParams.addBodyParameter("headpic", circleHeadPic);
        // Layer of the default or the picked area.
        rqParams.addBodyParameter("kqlayer", currentAreaEntity.getLayer());
        rqParams.addBodyParameter("tradelayer", "dzha");
        rqParams.addBodyParameter("visitAuthority.type", reqPermission);
        rqParams.addBodyParameter("joinAuthority.type", joinPermission);
        rqParams.addBodyParameter("joinAuthority.question", joinQuestion);
        rqParams.addBodyParameter("joinAuthority.answer", joinAnswer);
        PostEntity postEntity = new PostEntity(this, SERVER_CREATE_CIRCLE, TradeBase.class, rqParams);
        HttpUtils.getInstance().postEntity(postEntity);
        // The loading dialog opens after the request is queued and is closed in onFinished.
        loadingDilog = LoadingDialogUtils.createLoadingDialog(this, "");
    }

    /**
     * The reply, under SERVER_MANAGE_CIRCLE, fills the form, sets circleRole and builds the member
     * list.
     */
    private void getCircleInfo() {
        String url = MyApplication.EXHIBATION_HOST + "/phone/circle/getSingle.do";
        RequestParams rqParams = new RequestParams(url);
        rqParams.addQueryStringParameter("wd", "xUtils");
        rqParams.addBodyParameter("circleId", circleId + "");
        PostEntity postEntity = new PostEntity(this, SERVER_MANAGE_CIRCLE, ManageCircleEntity.class, rqParams);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * Sends only name, introduction, head image and id; permissions in manage mode go through
     * updataPermiss and the permission screen instead.
     */
    private void updataCircle() {
        String url = MyApplication.EXHIBATION_HOST + "/phone/circle/update.do";
        RequestParams rqParams = new RequestParams(url);
        rqParams.addQueryStringParameter("wd", "xUtils");
        rqParams.addBodyParameter("name", edCircleName.getText().toString());
        rqParams.addBodyParameter("introduce", edCircleSummery.getText().toString());
        rqParams.addBodyParameter("headpic", circleHeadPic);
        rqParams.addBodyParameter("id", circleId + "");
        PostEntity postEntity = new PostEntity(this, SERVER_UPDATA_CIRCLE, TradeBase.class, rqParams);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * On success the reply triggers the "circleSignout" broadcast and closes the screen.
     */
    private void quitCircle() {
        String url = MyApplication.EXHIBATION_HOST + "/phone/circleMember/signOut.do";
        RequestParams rqParams = new RequestParams(url);
        rqParams.addQueryStringParameter("wd", "xUtils");
        rqParams.addBodyParameter("circleId", circleId + "");
        PostEntity postEntity = new PostEntity(this, SERVER_QUITE_CIRCLE, TradeBase.class, rqParams);
        HttpUtils.getInstance().postEntity(postEntity);

    }

    /**
     * On success the reply triggers the "circleDismiss" broadcast and closes the screen.
     */
    private void dissolveCircle() {
        String url = MyApplication.EXHIBATION_HOST + "/phone/circle/disMiss.do";
        RequestParams rqParams = new RequestParams(url);
        rqParams.addQueryStringParameter("wd", "xUtils");
        rqParams.addBodyParameter("circleId", circleId + "");
        PostEntity postEntity = new PostEntity(this, SERVER_DISSOLVE_CIRCLE, TradeBase.class, rqParams);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * 创建成员头像的布局，内含 id 为 0 的 ImageView
     */
    private LinearLayout createImage() {
        // 6 dp padding on each side around a 51 dp square image. The image gets id 0 so
        // onCreateViewHolder can find it with findViewById(0).
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setPadding(DiPUtils.dip2px(this, 6), DiPUtils.dip2px(this, 6), DiPUtils.dip2px(this, 6), DiPUtils.dip2px(this, 6));

        ImageView imageView = new ImageView(this);
        imageView.setId(0);
        int wh = DiPUtils.dip2px(this, 51);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(wh, wh);
        imageView.setLayoutParams(layoutParams);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.addView(imageView);
        return linearLayout;
    }

    /**
     * Dims the whole window: 0.2 while the picture popup shows, then back to 1 when it is
     * dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void showPop() {
        // Shown at the bottom of the window that holds lyBack.
        popupWindow.showAtLocation(lyBack, Gravity.BOTTOM, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        backgroundAlpha(0.2f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    public void startAlbum() {
        // Picks from external images; the content Uri comes back under RECODE_ALBUM.
        Intent albumIntent = new Intent(Intent.ACTION_PICK);
        albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(albumIntent, RECODE_ALBUM);
    }

    /**
     * A file Uri returns its path directly. Any other Uri is queried with all columns, and the
     * value at column index 1 of the first row is returned. The cursor is closed in finally even
     * if the read throws.
     */
    public String getFilePath(Uri mUri) {
        // 根据Uri找到图片存储路径
        if (mUri.getScheme().equals("file")) {
            return mUri.getPath();
        } else {
            //通过内容解析器去查找有Uri对应的数据
            Cursor c = getContentResolver().query(mUri, null, null, null, null);
            try {
                c.moveToFirst();
                return c.getString(1);
            } finally {
                c.close();
            }
        }
    }

    //裁剪图片
    public void scrrenShot(String picpath) {
        // Asks for read-storage permission through PermissionUtilActivity and opens the cropper
        // under RECODE_SCREENSHOT only when it is granted; on denial nothing happens.
        PermissionUtilActivity.Companion.start(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, true, isHasSucceedPermission -> {
            if (isHasSucceedPermission) {
                CutPictureActivity.startActivity(this, picpath, RECODE_SCREENSHOT);
            }
        });
    }

    //打开相机
    public void openCamera() {
        // Same pattern for the camera: startCamera runs only after the permission is granted.
        PermissionUtilActivity.Companion.start(this, new String[]{Manifest.permission.CAMERA}, true, isHasSucceedPermission -> {
            if (isHasSucceedPermission) {
                startCamera();
            }
        });
    }

    //调用系统相机拍照
    public void startCamera() {
        // The output path goes on external storage when it is mounted, otherwise under the cache
        // directory, and is kept in picpath so RECODE_PHOTO crops that same file. The camera
        // starts only if some activity resolves the intent.
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 这样就将文件的存储方式和uri指定到了Camera应用
        if (SdcardTool.sdCardMounted()) {
            picpath = Environment.getExternalStorageDirectory() + "/.hongmeng/storeInfo";
        } else {
            picpath = getCacheDir() + "/.hongmeng/storeInfo";
        }
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(picpath)));
        if (openCameraIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(openCameraIntent, RECODE_PHOTO);
        }
    }

    /**
     * Passes the current choices so the permission screen can show them; answer and question are
     * added only when they are non-null. The result returns under RECODE_PERMISSION.
     */
    public void setPermiss() {
        Intent intent = new Intent(this, SettingPermissionActivity.class);
        intent.putExtra("joinPermission", joinPermission);
        intent.putExtra("reqPermission", reqPermission);
        if (joinAnswer != null) {
            intent.putExtra("answer", joinAnswer);
        }
        if (joinQuestion != null) {
            intent.putExtra("question", joinQuestion);
        }
        startActivityForResult(intent, RECODE_PERMISSION);
    }

    /**
     * In manage mode the permission screen edits the circle by id and is started without a result,
     * so no local permission field changes.
     */
    public void updataPermiss() {
        Intent intent = new Intent(this, SettingPermissionActivity.class);
        intent.putExtra("pageType", 1);
        intent.putExtra("circleId", circleId);
        startActivity(intent);
    }

    /**
     * The member screen gets the role and id so it can decide what the user may do.
     */
    public void circleMems() {
        Intent intent = new Intent(this, CircleMemActivity.class);
        intent.putExtra("circleRole", circleRole);
        intent.putExtra("circleId", circleId);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Dispatch by view id; a view reaches this point only after one of the set-up methods or
        // the manage reply has given it a listener.
        switch (v.getId()) {
            case R.id.fl_set_circlePic:
                showPop();
                break;
            case R.id.rl_setup_area:
                selecectAddressPop.showNew(currentAreaEntity);
                break;
            case R.id.rl_setup_auth:
                if (pageType == PAGE_CREATE) {
                    setPermiss();
                } else {
                    updataPermiss();
                }
                break;
            case R.id.bt_create:
                if (pageType == PAGE_CREATE) {
                    createCircle();
                } else if (pageType == PAGE_MANAGE) {
                    // Only MASTER dissolves; any other role, including null, quits. In manage mode
                    // the button stays hidden until the reply has set circleRole.
                    if (CircleMemRole.MASTER.equals(circleRole)) {//解散圈子
                        dissolveCircle();
                    } else {//退出圈子
                        quitCircle();
                    }
                }
                break;
            case R.id.close:
                popupWindow.dismiss();
                break;
            case R.id.ly_back:
                // Create mode asks for confirmation before discarding input; manage mode leaves at
                // once.
                if (pageType == PAGE_CREATE) {
                    noticePup.showPup(lyBack);
                } else {
                    finish();
                }
                break;
            case R.id.camera:
                // The popup is dismissed right after launching either image source; the result
                // arrives later in onActivityResult.
                openCamera();
                popupWindow.dismiss();
                break;
            case R.id.localGallery:
                startAlbum();
                popupWindow.dismiss();
                break;
            case R.id.rl_content_manager:
                Intent intent = new Intent(this, TopicListActivity.class);
                intent.putExtra("circleId", circleId);
                startActivity(intent);
                break;
            // The commit text is made visible only in manage mode, so this branch updates an
            // existing circle.
            case R.id.top_iv_right3:
                updataCircle();
                break;
            case R.id.ly_circle_count:
                circleMems();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // In create mode super is not called, so the back key only shows the prompt and the screen
        // closes only through its confirm button. Manage mode closes any open popup and then goes
        // back normally.
        if (pageType == PAGE_CREATE) {
            noticePup.showPup(lyBack);
        } else {
            if (null != noticePup && noticePup.isShowing()) {
                noticePup.closePup();
            }
            if (null != popupWindow && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result for any request code is ignored here.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RECODE_ALBUM:
                if (data == null) {
                    return;
                }
                // Album picks are turned into a file path and then cropped.
                picpath = getFilePath(data.getData());
                scrrenShot(picpath);
                break;
            case RECODE_PHOTO:
                // 拍照完成后裁剪图片
                scrrenShot(picpath);
                break;
            case RECODE_SCREENSHOT:
                if (resultCode != RESULT_OK) {
                    return;
                }
                // The cropper returns its file under "crop_image", and it is uploaded at once;
                // circleHeadPic changes only when the upload reply succeeds.
                String path = data.getStringExtra("crop_image");
                File file = new File(path);
                uploadCirclePic(file);
                break;
            case RECODE_PERMISSION://圈子权限设置结果
                if (resultCode == RESULT_OK) {
                    // All four values are overwritten; any extra the screen did not return becomes
                    // null.
                    joinPermission = data.getStringExtra("joinPermission");
                    reqPermission = data.getStringExtra("reqPermission");
                    joinAnswer = data.getStringExtra("answer");
                    joinQuestion = data.getStringExtra("question");
                }
                break;
        }
    }

    /**
     * Action-only broadcast that tells other screens about a create, quit or dismiss.
     */
    private void sendBroadCast(String type) {
        Intent intent = new Intent();
        intent.setAction(type);
        sendBroadcast(intent);
    }

    @Override
    public void onReceiveMsg(Object receive, int flag) {
        // Each flag is tested by its own if, and state 0 means success. Failures show the server's
        // stateInfo, except the upload, which shows a fixed failure text.
        if (flag == SERVER_SENDPIC) {
            StrResinfoEntity resinfoEntity = (StrResinfoEntity) receive;
            if (resinfoEntity.getState() == 0) {
                ToastTools.show(this, "上传图片成功");
                // The same server value is stored for later requests and shown in the image view.
                circleHeadPic = resinfoEntity.getResInfo();
                x.image().bind(ivCirclePic, resinfoEntity.getResInfo());
            } else {
                ToastTools.show(this, "上传图片失败");
            }
        }
        if (flag == SERVER_CREATE_CIRCLE) {
            TradeBase resinfoEntity = (TradeBase) receive;
            if (resinfoEntity.getState() == 0) {
                // Others are told through both the "circle_create" broadcast and the event bus
                // before the screen closes.
                TreasureExploreUtils.INSTANCE.explore(1122);
                ToastTools.show(this, "创建圈子成功");
                sendBroadCast("circle_create");

                EventBusUtils.getInstance().post(new EBMsgEvent.OnCreateOrDismissCircleEvent());

                finish();
            } else {
                ToastTools.show(this, resinfoEntity.getStateInfo());
            }
        }
        if (flag == SERVER_MANAGE_CIRCLE) {
            ManageCircleEntity resinfoEntity = (ManageCircleEntity) receive;
            if (resinfoEntity.getState() == 0) {
                ManageCircleEntity.ResInfo resInfo = resinfoEntity.getResInfo();
                CircleVo circle = resInfo.getCircleVo();
                // Fills the form from the fetched circle; the count row gets its click listener
                // only now, so it does nothing before the reply.
                tvArea.setText(circle.getKqName());
                edCircleName.setText(circle.getName());
                edCircleSummery.setText(circle.getIntroduce());
                circleHeadPic = circle.getHeadpic();
                x.image().bind(ivCirclePic, circle.getHeadpic());
                tvCircleCount.setText(circle.getMemberCount() + "人");
                circleRole = resInfo.getSelfRole();
                lyCircleCount.setOnClickListener(this);
                // Every member sees a quit button. The master additionally gets the area and
                // permission rows, editable fields, a clickable image and the dissolve label.
                btCreate.setVisibility(View.VISIBLE);
                btCreate.setText("退出");
                //圈主
                if (CircleMemRole.MASTER.equals(circleRole)) {
                    rlSetupArea.setVisibility(View.VISIBLE);
                    rlSetupAuth.setVisibility(View.VISIBLE);
                    edCircleName.setEnabled(true);
                    edCircleSummery.setEnabled(true);
                    flSetImg.setOnClickListener(this);
                    rlSetupAuth.setOnClickListener(this);
                    btCreate.setText("解散圈子");
                }
                btCreate.setOnClickListener(this);
                memList = resInfo.getMembers();
                // Appends an entry of type HOST with an empty head image, so the list shows
                // members plus one. For 3 members there are 4 items, and the last shows the add
                // icon.
                CircleMemberVo addIcon = new CircleMemberVo(HOST, "");
                memList.add(addIcon);
                // A new adapter is attached on each successful reply, so the RecyclerView picks up
                // the freshly appended list.
                memberAdapter = new CircleMemberAdapter();
                rcMems.setAdapter(memberAdapter);
            } else {
                ToastTools.show(this, resinfoEntity.getStateInfo());
            }
        }
        if (flag == SERVER_QUITE_CIRCLE) {
            TradeBase resinfoEntity = (TradeBase) receive;
            if (resinfoEntity.getState() == 0) {

                ToastTools.show(this, "退出圈子成功");
                sendBroadCast("circleSignout");
                finish();
            } else {
                ToastTools.show(this, resinfoEntity.getStateInfo());
            }
        }
        if (flag == SERVER_DISSOLVE_CIRCLE) {
            TradeBase resinfoEntity = (TradeBase) receive;
            if (resinfoEntity.getState() == 0) {
                sendBroadCast("circleDismiss");
                ToastTools.show(this, "解散圈子成功");
                finish();
            } else {
                ToastTools.show(this, resinfoEntity.getStateInfo());
            }
        }
        if (flag == SERVER_UPDATA_CIRCLE) {
            TradeBase resinfoEntity = (TradeBase) receive;
            if (resinfoEntity.getState() == 0) {
                // RESULT_OK lets a caller that used startActivityForResult know the circle
                // changed; the event bus reaches other listeners.
                hasUpdateCircle = true;
                setResult(RESULT_OK);
                EventBusUtils.getInstance().post(new EBMsgEvent.changeCircleInfoEvent());
                ToastTools.show(this, "修改圈子成功");
                finish();
            } else {
                ToastTools.show(this, resinfoEntity.getStateInfo());
            }
        }

    }

    @Override
    public void onFinished() {
        LoadingDialogUtils.closeDialog(loadingDilog);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CAMERA:
                openCamera();
                break;
            case REQUEST_READ_EXTERNAL_STORAGE:
                CutPictureActivity.startActivity(this, picpath, RECODE_SCREENSHOT);
                break;
        }
    }

    @Override
    public void confirmAddress(AreaEntity areaEntity) {
        currentAreaEntity = areaEntity;
        tvArea.setText(areaEntity.getName());
    }

    /**
     * imageView is assigned in onCreateViewHolder right after the holder is built.
     */
    class CircleMemHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public CircleMemHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Reads memList directly and loads member images as circles.
     */
    class CircleMemberAdapter extends RecyclerView.Adapter<CircleMemHolder> {
        private ImageOptions imageOptions;

        public CircleMemberAdapter() {
            imageOptions = new ImageOptions.Builder().setCircular(true).build();
        }

        @Override
        public CircleMemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are built in code, and the image is found by the id 0 that createImage gave it.
            LinearLayout rl = createImage();
            CircleMemHolder circleMemHolder = new CircleMemHolder(rl);
            circleMemHolder.imageView = rl.findViewById(0);
            return circleMemHolder;
        }

        @Override
        public void onBindViewHolder(CircleMemHolder holder, int position) {
            // The add entry shows the add icon and opens the invite screen for this circle.
            if ((memList.get(position)).getItemType() == HOST) {
                holder.imageView.setImageResource(R.mipmap.circle_add_member);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CreateCircleActivity.this, InviteMemActivity.class);
                        intent.putExtra("circleId", circleId);
                        startActivity(intent);
                    }
                });
            } else {
                // Holders are recycled, so member rows clear the listener; otherwise a holder
                // reused from the add entry would keep its invite click.
                holder.imageView.setOnClickListener(null);
                // Member head images are relative paths joined to LOGIN_HOST.
                String path = MyApplication.LOGIN_HOST + memList.get(position).getHeadPic();
                x.image().bind(holder.imageView, path, imageOptions);
            }
        }

        @Override
        public int getItemCount() {
            // The count includes the trailing add entry.
            return memList.size();
        }
    }
}
