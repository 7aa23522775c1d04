/*
 * Screen for writing a new news post or editing an existing one. Posts go out through HttpUtils,
 * and replies come back in the JsonInterface onReceiveMsg callbacks, which tell them apart by
 * result class and by a what code (1 latest id, 5 category tree, 6 image upload). Start-up runs
 * onCreate, initView, initEvent, then getIsBelviroUser, whose answer decides the tab set in
 * initTlRelease; that method selects the first category and then either loads the server record
 * (getUpdateNews) or restores the local draft (initCache). Inputs are gathered into the shared
 * mUploadNews model, together with imgUrl and the local-life fields, which upLoad checks and sends
 * to an add or an update endpoint. Leaving through the back button or back key saves a draft
 * unless an existing record was loaded, and a successful post deletes the draft.
 */
package com.belviro.android.news.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PersistableBundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.CommonUtils;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.RequestPermissionUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.common.util.ShareprefrenceUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.common.view.MyEditText;
import com.belviro.android.hmt.activity.SelectLocationActivity;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.adapter.MyExpandableListViewAdapter;
import com.belviro.android.news.adapter.NewsSortAdapter;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.entity.ImageEntity;
import com.belviro.android.news.entity.IsWorkHmResEntity;
import com.belviro.android.news.entity.ModifyNews.HmClass;
import com.belviro.android.news.entity.ModifyNews.ModifyNews;
import com.belviro.android.news.entity.ModifyNews.ModifyNewsForLocalLife;
import com.belviro.android.news.entity.NewsDraftEntity;
import com.belviro.android.news.entity.NewsSencondSortEntity;
import com.belviro.android.news.entity.Node;
import com.belviro.android.news.entity.RichEditEntity;
import com.belviro.android.news.entity.UploadNews;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.android.news.util.NewsDraftDBUtils;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.oa.view.CusPickerView;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.richeditor.RichEditor;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Acts as the click listener for every widget registered in initEvent, as the HttpUtils callback
 * for all requests started here, and as the receiver of second-level category picks from the
 * expandable list popup.
 */
public class ReleaseActivity extends BaseActivity implements View.OnClickListener,
        JsonInterface, MyExpandableListViewAdapter.ChooseSecondSort {

    /**
     * Assigned in onCreate only after initView and initEvent have run; it is read later by the
     * category popup inflater and by the toasts in upLoad.
     */
    private Context mContext;
    private Button mDo;
    private TextView mTopText;
    private TabLayout tlRlease;
    private LinearLayout mLl_localLife;
    private LinearLayout mLl_validTime;
    private TextView mTv_validTime;
    private TextView mTv_cancel;
    private TextView mTv_ok;
    /**
     * Wheel picker inside mValidTimePopView, filled with the five timeArr labels; its selected
     * value is copied into mTv_validTime when the user confirms.
     */
    private CusPickerView mCusPickerView;
    private View mValidTimePopView;
    private RelativeLayout mRl_select_address;
    private TextView mTv_contactAddress;
    private View mLine;
    private EditText mEt_contact_number;
    private EditText mEt_contact;

    private NestedScrollView scroll;
    private RelativeLayout rl_relea_frame_add;
    private EditText mClassifyText;
    private LinearLayout mLinearLayoutAddress, mLinearLayoutClassify;
    private EditText mAddresText;
    private MyEditText mTitle;
    private MyEditText mAbstract;
    private RichEditor mInfo;
    /**
     * selectPopupWindow wraps the image-source chooser and popupWindow wraps the category tree;
     * both are rebuilt each time they are shown and dismissed from the click and result handlers.
     */
    private PopupWindow selectPopupWindow,popupWindow;
    private ExpandableListView expandableListView;
    private popuAdapter adapter;
    private ListView sort_parent_listvuew;
    private ListView sort_child_listvuew;
    private NewsSortAdapter newsSortAdapter;
    private List<Node> list;
    /**
     * Single model that upLoad reads: type and category come from the tabs and the category popup,
     * area from the address picker, content from the rich editor result, and the title is copied
     * in from the field just before posting.
     */
    private UploadNews mUploadNews;
    private RelativeLayout rl_release;
    private RelativeLayout mBack;
    private ImageView mRelea_right;
    /**
     * Name of the last picked category, shown in mClassifyText.
     */
    private String strTitle;
    /**
     * Title of the current tab; upLoad, getData and saveNewsDraft compare it with the local-life
     * label to switch endpoints and extra fields.
     */
    private String topString;
    /**
     * Inflated once in initView and reused as the content of every image-source popup, so its
     * buttons keep the listeners set in initEvent.
     */
    private View popupWindow_view;
    private ImageView uploadPicture_img;
    private Button choose_fromphone;
    private Button choose_fromcamera;
    private ImageView del_img;
    private Button choose_close;

    /**
     * Server-side path of the chosen picture. It is filled by a successful upload, by the draft or
     * by the edited record, and cleared to empty when the picture is removed; upLoad sends it as
     * imageLink and refuses to post without it while the image frame is visible.
     */
    private String imgUrl;
    private static final String flag_str = "";
    /**
     * File name of the camera output under the ".hongmeng" folder of external storage; the same
     * path is handed to the crop screen after a capture.
     */
    public static final String TMP_PATH = "clip_temp.jpg";
    /**
     * These two codes serve twice: as permission request codes in onRequestPermissionsResult and
     * as activity request codes in onActivityResult, where 0 carries the area pick and 1 the rich
     * editor result.
     */
    private static final int REQUEST_GALLERY = 0;// 打开相册
    private static final int REQUEST_CAMERA = 1;// 拍照
    /**
     * Local path of the cropped picture; a non-null value lets a tap on the image open the preview
     * instead of the source chooser.
     */
    private String pictureFileName;
    private String cameraPath;
    /**
     * 0xa0 is 160 and 0xa1 is 161, so these two codes cannot collide with the small codes below.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;// 打开相册
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    /**
     * A preview that returns RESULT_OK removes the current picture (see onActivityResult).
     */
    private static final int CODE_PREVIEW_REQUEST = 15;
    private static final int RELEASE_NEWS = 10;

    /**
     * Down-sampled copy of the cropped picture used only for the thumbnail; the full-size file is
     * what gets uploaded.
     */
    private Bitmap compressBitmap;// 用于显示的图片
    /**
     * True once a cropped picture is on screen; decides whether tapping the image area opens the
     * chooser or the preview.
     */
    private boolean isShow;
    private String abs;
    private String content;
    private String pic_url;
    /**
     * Preference file name; the three keys below hold the title, summary and content typed for a
     * new post, and the whole file is cleared after a new post succeeds.
     */
    private static final String NEWS_SHAREPREFENCE_TITLE_KEY = "NEWS_SHAREPREFENCE_TITLE_KEY";
    private static final String NEWS_SHAREPREFENCE_KEY_OF_TITLE = "NEWS_SHAREPREFENCE_KEY_OF_TITLE";
    private static final String NEWS_SHAREPREFENCE_KEY_OF_SUMMARY = "NEWS_SHAREPREFENCE_KEY_OF_SUMMARY";
    private static final String NEWS_SHAREPREFENCE_KEY_OF_CONTEND = "NEWS_SHAREPREFENCE_KEY_OF_CONTEND";

    /**
     * Request code passed to the rich editor through RichEditEntity; it equals REQUEST_CAMERA, and
     * the branch for code 1 in onActivityResult reads the edited HTML.
     */
    private static final int RICH_EDIT = 1;
    /**
     * Request code for the contact-address map picker; its result sets mTv_contactAddress and
     * mCoordinate.
     */
    private static final int SELECT_ADDRESS = 100;
    /**
     * Category name sent back to the list screen after a successful post.
     */
    private String mClassifyName;
    /**
     * Progress dialog created fresh by each upLoad call and hidden in onReceiveMsg or onError.
     */
    private SFProgrssDialog mSFProgrssDialog;
    /**
     * Both of these come from the launching intent; when both are non-null the screen edits an
     * existing record (isEditNews).
     */
    private String mModifyId;
    private String mModifyType;
    /**
     * Contact location as "longitude,latitude", for example "120.15,30.28"; sent only together
     * with a non-empty contact address.
     */
    private String mCoordinate;

    /**
     * Switch labels in selectPosition for the six-tab layout; tab positions are shifted onto these
     * values when the first tab is hidden, and the type codes sent to the server are a different
     * mapping.
     */
    public static final int TYPE_HM_FOCUSING = 0;
    public static final int TYPE_HOT_NEWS = 1;
    public static final int TYPE_CPPC = 2;
    public static final int TYPE_PARADISE = 3;
    public static  final int TYPE_LOCAL_NEWS = 4;
    public static  final int TYPE_FASCINATING = 5;
    /**
     * Passed in by the launching screen and handed back unchanged in the success intent.
     */
    private int position;
    /**
     * Set by getUpdateNews; makes upLoad use the update endpoints and stops the back actions from
     * saving a draft.
     */
    private boolean isUpdateNews = false;
    /**
     * Draft row loaded in initCache and reused by saveNewsDraft, so a restored draft is
     * overwritten rather than duplicated.
     */
    private NewsDraftEntity mNewsDraftEntity;
    private boolean mTopmodify = false;
    private Handler handler = new Handler();

    /**
     * Order matters here: mUploadNews must exist before initView, which sets its default type, and
     * initView must fill the view fields before initEvent attaches listeners and starts the user
     * check that builds the tabs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release);
        mUploadNews = new UploadNews();
        initView();
        initEvent();
        mContext = this;
        Intent intent = getIntent();
        mModifyId = intent.getStringExtra("infoId");
        mModifyType = intent.getStringExtra("type");
        position = intent.getIntExtra("position", 0);
        // Makes sure the ".hongmeng" cache folder exists; the camera writes TMP_PATH there and
        // onDestroy empties it.
        SdcardTool.checkCacheDirectory(Environment.getExternalStorageDirectory() + "/.hongmeng");
    }
    /**
     * Shows the shared picker view at the bottom of the screen. The cancel and OK listeners are
     * replaced on every call so that they close the popup created by this call; OK copies the
     * selected label, which upLoad later turns into an effectMonth code.
     */
    private void showValidTimePop() {
        final PopupWindow popupWindow = PopupWindowUtils.popupWindowLoaction(scroll, mValidTimePopView, this, Gravity.BOTTOM);
        mTv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        mTv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTv_validTime.setText(mCusPickerView.getSelectVaule());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Edit mode needs both the record id and its type; with either one missing the screen works as
     * a new-post form with draft saving.
     */
    private boolean isEditNews() {
        return mModifyId != null && mModifyType != null;
    }

    /**
     * Restores the locally saved draft into the fields and into mUploadNews; a missing draft
     * leaves the defaults from selectPosition(0).
     */
    private void initCache() {
        mNewsDraftEntity = NewsDraftDBUtils.getNewsDraftFromDB();
        if (mNewsDraftEntity == null) {
            return;
        }

        String type = mNewsDraftEntity.getType();
        mUploadNews.setType(type);
        // The tab is selected before the category is restored, because a tab change runs
        // selectPosition, which blanks the category text and the model classify.
        tlCheck(type);

        mAddresText.setText(mNewsDraftEntity.getAddressName());
        mUploadNews.setArea(mNewsDraftEntity.getKqLayer());
        mClassifyText.setText(mNewsDraftEntity.getClassifyName());
        mUploadNews.setClassify(mNewsDraftEntity.getClassifyId());
        mUploadNews.setSecondId(mNewsDraftEntity.getSecondId());
        mTitle.setText(mNewsDraftEntity.getTitle());
        mUploadNews.setTitle(mNewsDraftEntity.getTitle());
        mInfo.setHtml(mNewsDraftEntity.getContend());
        mUploadNews.setContend(mNewsDraftEntity.getContend());

        // A draft without a validity label shows the last option, the long-term one, which upLoad
        // maps to code 5.
        mTv_validTime.setText(mNewsDraftEntity.getEffectMonth()==null? "长期有效" : mNewsDraftEntity.getEffectMonth());
        mEt_contact.setText(mNewsDraftEntity.getConnectUser());
        mEt_contact_number.setText(mNewsDraftEntity.getConnectTel());
        mTv_contactAddress.setText(mNewsDraftEntity.getConnectAddress());
        mCoordinate = mNewsDraftEntity.getCoordinate();

        // For a local-life draft with a second-level category, the saved picture status decides
        // the image frame: null shows it, 0 hides it, and any other value leaves the visibility
        // set by selectPosition.
        if("6".equals(type) && mNewsDraftEntity.getSecondId() != null) {
            mPicStatus = mNewsDraftEntity.getPicStatus();
            if(mNewsDraftEntity.getPicStatus() == null) {
                rl_relea_frame_add.setVisibility(View.VISIBLE);
            } else if(mNewsDraftEntity.getPicStatus() == 0) {
                rl_relea_frame_add.setVisibility(View.GONE);
            }
        }


        // The saved URL is kept whole in imgUrl, while only the part after the first "com/" is
        // appended to MyApplication.INFO_IMG for display; "a/com/b/c.jpg" yields "b/c.jpg", and a
        // value without "com/" shows no thumbnail.
        String picUrl = mNewsDraftEntity.getPicUrl();
        if(picUrl != null) {
            imgUrl = picUrl;
            String[] strings = picUrl.split("com/");
            if(strings != null && strings.length > 1) {
                String s = strings[1];
                x.image().bind(uploadPicture_img, MyApplication.INFO_IMG + "/" + s);
                rl_relea_frame_add.setVisibility(View.VISIBLE);
                uploadPicture_img.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Maps a server type code to its tab, the reverse of selectPosition. When isBelviroUser is
     * false every index drops by one, so type "6" is tab 4 or tab 3. Selecting a tab fires the
     * listener and thus selectPosition, which clears the category. Unknown codes leave the
     * selection as it is.
     */
    private void tlCheck(String type) {
        switch (type) {
            case "1":
                tlRlease.getTabAt(isBelviroUser ? 1 : 0).select();;
                break;
            case "2":
                tlRlease.getTabAt(isBelviroUser ? 3 : 2).select();;
                break;
            case "3":
                tlRlease.getTabAt(isBelviroUser ? 2 : 1).select();;
                break;
            case "4":
                tlRlease.getTabAt(isBelviroUser ? 5 : 4).select();;
                break;
            case "5":
                tlRlease.getTabAt(0).select();;
                break;
            case "6":
                tlRlease.getTabAt(isBelviroUser ? 4 : 3).select();;
                break;
            default:
                break;
        }
    }

    /**
     * Loads the record being edited. Type "6" uses the local-life endpoint and parses into
     * ModifyNewsForLocalLife, any other type uses the general endpoint and ModifyNews;
     * onReceiveMsg fills the form from either. isUpdateNews is set before the reply arrives, so
     * update mode holds even if the load fails.
     */
    private void getUpdateNews(String id, String type) {
        isUpdateNews = true;
        RequestParams params;
        if ("6".equals(type)) {
            params = new RequestParams(MyApplication.NEW_RELEA_HOST + "/phone/loadBdshInfoIOS.vhtm");
        } else {
            params = new RequestParams(MyApplication.NEW_RELEA_HOST + "/phone/loadPhoneInfoIOS.vhtm");
        }
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("infoId", id);
        params.addBodyParameter("type", type);
        if ("6".equals(type)) {
            HttpUtils.getInstance().postEntity(ModifyNewsForLocalLife.class, params, this);
        } else {
            HttpUtils.getInstance().postEntity(ModifyNews.class, params, this);
        }
    }

    /**
     * Attaches all click listeners, the autosave watchers and the rich editor hooks, and ends by
     * starting the user check that builds the tabs.
     */
    private void initEvent() {
        mInfo.setOnClickListener(this);
        rl_relea_frame_add.setOnClickListener(this);
        mClassifyText.setOnClickListener(this);
        mAddresText.setOnClickListener(this);
        mDo.setOnClickListener(this);
        mBack.setOnClickListener(this);
        uploadPicture_img.setOnClickListener(this);
        choose_fromphone.setOnClickListener(this);
        choose_fromcamera.setOnClickListener(this);
        choose_close.setOnClickListener(this);
        del_img.setOnClickListener(this);
        mLinearLayoutAddress.setOnClickListener(this);
        mLinearLayoutClassify.setOnClickListener(this);
        mLl_validTime.setOnClickListener(this);
        mRl_select_address.setOnClickListener(this);

        // While writing a new post, each title change is stored in preferences with blanks removed
        // by StringUtils.replaceBlank; the model title is not updated here but copied from the
        // field when posting.
        mTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!isEditNews()) {
                    ShareprefrenceUtils.save(ReleaseActivity.this, NEWS_SHAREPREFENCE_TITLE_KEY, NEWS_SHAREPREFENCE_KEY_OF_TITLE, StringUtils.replaceBlank(mTitle.getText().toString()));
                }
            }
        });


        // Same autosave as the title, under the summary key.
        mAbstract.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!isEditNews()) {
                    ShareprefrenceUtils.save(ReleaseActivity.this, NEWS_SHAREPREFENCE_TITLE_KEY, NEWS_SHAREPREFENCE_KEY_OF_SUMMARY, StringUtils.replaceBlank(mAbstract.getText().toString()));
                }
            }
        });

        // The rich editor is not edited in place: gaining focus opens RichEditActivity with the
        // current HTML and request code RICH_EDIT, and the edited HTML comes back through
        // onActivityResult. All three upload URLs point to the same endpoint.
        mInfo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String uploadImgUrl = MyApplication.NEW_RELEA_HOST + "/phone/uploadFile.vhtm";
                    RichEditEntity richEditEntity = new RichEditEntity(mInfo.getHtml(), "", "编辑资讯", R.color.news_bg, RICH_EDIT, uploadImgUrl, uploadImgUrl, uploadImgUrl, "");
                    RichEditActivity.startActivity111(ReleaseActivity.this, richEditEntity);
                }
            }
        });

        // While a finger is down, the outer scroll view is told not to steal the gesture so the
        // editor can scroll on its own; ACTION_UP gives scrolling back. Returning false lets the
        // editor still handle the touch.
        mInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scroll.requestDisallowInterceptTouchEvent(false);
                } else {
                    scroll.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        // Last step, because it may build the tabs at once (no logged-in user) and that selects a
        // tab and loads content into views that must already be wired.
        getIsBelviroUser();
    }

    /**
     * On every resume the title takes focus and, if the input method is active, the soft keyboard
     * is toggled with HIDE_NOT_ALWAYS.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mTitle.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Looks up every view, shares one emoji filter array between title and summary, inflates the
     * image-source popup content and sets the model defaults.
     */
    private void initView() {
        tlRlease = findViewById(R.id.tl_release);
        rl_relea_frame_add = (RelativeLayout) findViewById(R.id.rl_relea_frame_add);
        mBack = (RelativeLayout) findViewById(org.opencv.R.id.back);
        mInfo = (RichEditor) findViewById(R.id.relea_RichEditor_text);

        mLinearLayoutAddress = (LinearLayout) findViewById(R.id.linealayout_address);
        mLinearLayoutClassify = (LinearLayout) findViewById(R.id.linealayout_classify);
        mAddresText = (EditText) findViewById(R.id.address_text);
        mClassifyText = (EditText) findViewById(R.id.relea_classify_text);
        mTopText = (TextView) findViewById(R.id.id_text_top);
        scroll = (NestedScrollView) findViewById(R.id.scroll);
        mDo = (Button) findViewById(R.id.relea_do);
        mTitle = (MyEditText) findViewById(R.id.relea_title);

        InputFilter[] filters = new InputFilter[]{EmojiFilters.getFilters(this)};
        mTitle.setFilters(filters);
        mAbstract = (MyEditText) findViewById(R.id.relea_abstract);
        mAbstract.setFilters(filters);
        popupWindow_view = getLayoutInflater().inflate(R.layout.select_uploadpicture, null, false);
        uploadPicture_img = (ImageView) findViewById(R.id.relea_img);
        choose_fromphone = (Button) popupWindow_view.findViewById(R.id.choose_fromcellphone);
        choose_fromcamera = (Button) popupWindow_view.findViewById(R.id.choose_fromcecamera);
        choose_close = (Button) popupWindow_view.findViewById(R.id.choose_close);
        del_img = (ImageView) findViewById(R.id.del_img);

        // 初始值
        topString = getString(R.string.news_crowed_pleaser);
        // Defaults match the hot-news tab (type "1", slug "jqxw") until selectPosition runs for
        // the first real tab.
        infoType = "jqxw";
        mUploadNews.setType("1");


        mLl_validTime = findViewById(R.id.ll_validtime);
        mTv_validTime = findViewById(R.id.tv_validtime);
        mRl_select_address = findViewById(R.id.rl_contactAddress);
        mTv_contactAddress = findViewById(R.id.tv_contactAddress);
        mLine = findViewById(R.id.lineOfAboveAddress);
        mLl_localLife = findViewById(R.id.ll_local_life);
        mEt_contact_number = findViewById(R.id.et_contact_number);
        mEt_contact = findViewById(R.id.et_contact);

        // Built once here so the picker keeps its selection between openings of the validity
        // popup.
        initValidTimePopView();
    }

    private void initTlRelease() {

        // When isBelviroUser is false, i starts at 1 while t starts at 0. The first title is left
        // out and every later tab moves one place left.
        for (int i = !isBelviroUser ? 1 : 0, t = 0; i < tabTitle.length; i ++, t++) {
            tlRlease.addTab(tlRlease.newTab().setText(tabTitle[i]), t);
        }

        // In edit mode every tab view is made unclickable so the user cannot change the record
        // type; tlCheck can still select a tab in code. The tab strip is taken to be the
        // TabLayout's first child.
        if(!TextUtils.isEmpty(mModifyType)) {
            LinearLayout tabStrip =(LinearLayout) tlRlease.getChildAt(0);
            for(int i = 0; i < tabStrip.getChildCount(); i++){
                View tabView = tabStrip.getChildAt(i);
                if(tabView != null){
                    tabView.setClickable(false);
                }
            }
        }

        // Registered after the tabs are added: the first addTab selects its tab with no listener
        // in place, which is why selectPosition(0) is called by hand below.
        tlRlease.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectPosition(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        selectPosition(0);

        // With a record to edit, the form is filled from the server; otherwise from the local
        // draft.
        if (isEditNews()) {
            getUpdateNews(mModifyId, mModifyType);
            mTopText.setText("编辑资讯");
        } else {
            mTopText.setText("发布资讯");
            initCache();
        }

    }

    private boolean isBelviroUser = false;
    /**
     * Tabs are built only once this check resolves. That happens immediately when nobody is logged
     * in, otherwise in either network callback. A failed request is treated like isBelviroUser
     * false.
     */
    private void getIsBelviroUser() {

        // Without a logged-in user the tabs are built at once with isBelviroUser still false, so
        // the first tab title is hidden.
        if (!NewApplication.instance.isLogin() || NewApplication.instance.getHmtUser() == null) {
            initTlRelease();
            return;
        }

        // The loading popup stays until either callback below hides it and builds the tabs.
        showLoadingPop("");

        final String URL = MyApplication.NEW_RELEA_HOST + "/phone/isBelviroUser.vhtm";
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userName", NewApplication.instance.getHmtUser().getUserid());
        HttpManager.getInstance().post(URL, paramsMap, new BaseCallBack<IsWorkHmResEntity>() {

            @Override
            public void onFailure(int t, Exception e) {
                hindLoadingPop();
                initTlRelease();
            }

            @Override
            public void onSuccess(IsWorkHmResEntity workHmResEntity) {
                hindLoadingPop();
                // This is true only when the response state is 0 and getBelviroUser() is positive.
                ReleaseActivity.this.isBelviroUser =
                        workHmResEntity.getState() == 0
                                && workHmResEntity.getResInfo().getBelviroUser() > 0;
                initTlRelease();
            }
        });

    }

    /**
     * Inflates the validity popup once and keeps its views in fields that showValidTimePop reuses.
     */
    private void initValidTimePopView() {
        mValidTimePopView = LayoutInflater.from(this).inflate(R.layout.layout_validtime_pop, null);
        mTv_cancel = mValidTimePopView.findViewById(R.id.tv_cancel);
        mTv_ok = mValidTimePopView.findViewById(R.id.tv_ok);
        mCusPickerView = mValidTimePopView.findViewById(R.id.pickerview);
        mCusPickerView.setData(new ArrayList<>(Arrays.asList(timeArr)));
    }

    //本地生活有效日期
    String timeArr [] = {"1个月", "3个月", "6个月", "12个月", "长期有效"};

    /**
     * selectPosition, tlCheck and initTlRelease rely on this order. tabTitle[0] is left out when
     * isBelviroUser is false.
     */
    private String [] tabTitle = {"闻道聚焦", "喜闻乐见", "街谈巷议","乐乡乐土", "本地生活", "美轮美奂"};

    /**
     * Single click handler for the form and for the image-source popup buttons.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the address text falls through to the address row's case.
            case R.id.address_text:

            case  R.id.linealayout_address:
                // onActivityResult reads the area name and area id from the extras lastName and
                // addressUrl under request code 0, the value of REQUEST_GALLERY.
                MallChangeAddressActivity.startForResult(this, 0, false);
                break;

            case org.opencv.R.id.back:
                // Saves the form as a draft only when no record was loaded for editing, then
                // returns to the list screen.
                if(!isUpdateNews) {
                    saveNewsDraft();
                }
                startActivity(new Intent(this, ReleaseListActivity.class));
                finish();
                break;
            case R.id.choose_close:
                if (selectPopupWindow != null) {
                    selectPopupWindow.dismiss();
                }
                break;
            case R.id.choose_fromcellphone:
                // Opens the gallery picker with the permission code REQUEST_GALLERY and result
                // code CODE_GALLERY_REQUEST; when permission has to be asked,
                // onRequestPermissionsResult retries the same call.
                SelectPicUtils.selectPicLocal(ReleaseActivity.this, REQUEST_GALLERY, CODE_GALLERY_REQUEST);
                break;
            case R.id.choose_fromcecamera:
                // Camera capture writes to TMP_PATH; its result comes back under
                // CODE_CAMERA_REQUEST and goes to cropping.
                SelectPicUtils.openCamera(ReleaseActivity.this, REQUEST_CAMERA, CODE_CAMERA_REQUEST, TMP_PATH);
                break;
            case R.id.del_img:
                // Removing the picture clears both the local path and the uploaded path but keeps
                // the frame visible, so upLoad will ask for a picture again for this category.
                isShow = false;
                uploadPicture_img.setVisibility(View.GONE);
                rl_relea_frame_add.setVisibility(View.VISIBLE);
                del_img.setVisibility(View.GONE);
                pictureFileName = "";
                imgUrl = "";
                break;

            case R.id.relea_img:
            case R.id.rl_relea_frame_add:
                // Without a picture on screen a tap opens the source chooser; with one, it opens a
                // preview that returns RESULT_OK when the user removes it.
                if (!isShow) {
                    SelectPicturePop();
                } else {
                    if (pictureFileName != null) {
                        Intent intent = new Intent(this, PreviewPictureActivity.class);
                        intent.putExtra("PREVIEW", pictureFileName);
                        startActivityForResult(intent, CODE_PREVIEW_REQUEST);
                    } else if (pic_url != null) {
                        Intent intent = new Intent(this, PreviewPictureActivity.class);
                        intent.putExtra("url", pic_url);
                        startActivityForResult(intent, CODE_PREVIEW_REQUEST);
                    }
                }
                break;
            case R.id.relea_do:
                // Taps on the post button closer than 500 ms apart are dropped, so a double tap
                // sends one request.
                if(RxViewUtils.isFastDoubleClick(R.id.relea_do, 500L)) return;
                String title = StringUtils.replaceBlank(mTitle.getText().toString());
                // The title is read from the field here because the title watcher stores it only
                // in preferences.
                mUploadNews.setTitle(title);


                upLoad();
                break;
            case R.id.linealayout_classify:
            case R.id.relea_classify_text:
                // Loads the category tree for the current tab; the reply arrives as what 5 and
                // opens showPopupWindow.
                if(CommonUtils.isFastDoubleClick()) return;
                getData(topString);
                break;
            case R.id.ll_validtime:
                showValidTimePop();
                break;
            case R.id.rl_contactAddress:
                // Extra type 200 is passed to the map picker; the result code SELECT_ADDRESS
                // returns longitude, latitude and an address string.
                Intent intent = new Intent(this, SelectLocationActivity.class);
                intent.putExtra("type", 200);
                SelectLocationActivity.startForResult(this, intent, SELECT_ADDRESS);
                break;
            default:
                break;
        }
    }

    //显示二级分类选择弹窗
    private void showPopupWindow(final List<Node> groupList, List<List<Node>>childList) {
        // Shows the category tree as an expandable list in a centred popup 290 dp wide, with the
        // screen dimmed to 0.6.
        hideSoftInputView();
        View conentView = LayoutInflater.from(mContext).inflate(R.layout.pop_release_sort, null);
        expandableListView = (ExpandableListView) conentView.findViewById(R.id.expandableList);
        MyExpandableListViewAdapter adapter = new MyExpandableListViewAdapter(this, groupList, childList);
        expandableListView.setAdapter(adapter);
        adapter.setChooseSecondSort(this);
        expandableListView.setGroupIndicator(null);
        // A group with no second-level entries is chosen directly: its id becomes the classify,
        // secondId is cleared and the popup closes. Returning true consumes the click, so the
        // empty group does not expand; groups with children return false, expand, and report the
        // pick through chooseSort.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                boolean isOver = groupList.get(groupPosition).getSecondMenuList().isEmpty();
                if (isOver) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    Node node = groupList.get(groupPosition);
                    strTitle = node.getName();
                    mClassifyText.setText(strTitle);
                    String classify = "" + node.getId();
                    mUploadNews.setClassify(classify);
                    mClassifyName = strTitle;
                    mUploadNews.setSecondId(null);
                }
                return isOver;
            }
        });
        popupWindow = new PopupWindow(
                conentView, DiPUtils.dip2px(this, 290.0F), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        PopupWindowUtils.setWindowBackground(this, popupWindow, 0.6f);
        popupWindow.showAtLocation(mClassifyText, Gravity.CENTER, 0, 0);
    }



    /**
     * Validates the form and posts it. Title, area, content and classify must all be non-empty,
     * and local-life posts also need a contact phone and a contact name. The new-post and edit
     * branches build the same fields; the edit branch adds the record id and sends mModifyType as
     * the type. The reply is handled in onReceiveMsg.
     */
    private void upLoad() {

        if (!(TextUtils.isEmpty(mUploadNews.getTitle()))
                && !(TextUtils.isEmpty(mUploadNews.getArea()))
                && !(TextUtils.isEmpty(mUploadNews.getContend()))
                && !(TextUtils.isEmpty(mUploadNews.getClassify()))) {


            //本地生活 查看是否有联系电话以及联系人
            if("本地生活".equals(topString)){
                if(TextUtils.isEmpty(mEt_contact_number.getText().toString())){
                    Toast.makeText(mContext,"联系方式不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(mEt_contact.getText().toString())){
                    Toast.makeText(mContext,"联系人不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
            }


            if (!isUpdateNews) {
                mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
                mSFProgrssDialog.showCustomProgrssDialog("");
                RequestParams params;
                // Local-life posts go to their own endpoint; every other tab uses the general one.
                if ("本地生活".equals(topString)) {
                    params = new RequestParams(MyApplication.NEW_RELEA_HOST + "/phone/addBdshAction.vhtm");
                } else {
                    params = new RequestParams(MyApplication.NEW_RELEA_HOST + "/phone/addInfoObjIOS.vhtm");

                }
                params.setMultipart(true);
                params.addQueryStringParameter("wd", "xUtils");

                params.addBodyParameter("title", mUploadNews.getTitle());
                params.addBodyParameter("kqLayer", mUploadNews.getArea());
                params.addBodyParameter("content", mUploadNews.getContend());
                params.addBodyParameter("type", mUploadNews.getType());
                params.addBodyParameter("classId", mUploadNews.getClassify());
                params.addBodyParameter("secondId", mUploadNews.getSecondId());
                // A visible image frame means the category needs a picture. For example, the tab
                // selectPosition maps to case 5 shows the frame, so with imgUrl null or empty the
                // dialog is hidden and nothing is sent.
                if (rl_relea_frame_add.getVisibility() == View.VISIBLE) {
                    if(imgUrl == null || imgUrl.isEmpty()){
                        Toast.makeText(ReleaseActivity.this, "请上传图片", Toast.LENGTH_SHORT).show();
                        if (mSFProgrssDialog != null) {
                            mSFProgrssDialog.hideCustomProgressDialog();
                        }
                        return;
                    }
                    params.addBodyParameter("imageLink", imgUrl);
                }

                if ("本地生活".equals(topString)) {
                    // The validity label becomes a server code: "1个月" 1, "3个月" 2, "6个月" 3, "12个月"
                    // 4, the long-term label 5, and any other text 0. onReceiveMsg does the
                    // reverse when a local-life record is loaded.
                    int validTime = 1;
                    switch (mTv_validTime.getText().toString().trim()) {
                        case "1个月":
                            validTime = 1;
                            break;
                        case "3个月":
                            validTime = 2;
                            break;
                        case "6个月":
                            validTime = 3;
                            break;
                        case "12个月":
                            validTime = 4;
                            break;
                        case "长期有效":
                            validTime = 5;
                            break;
                        default:
                            validTime = 0;
                            break;
                    }
                    params.addBodyParameter("effectMonth", validTime + "");
                    params.addBodyParameter("connectUser", mEt_contact.getText().toString().trim());
                    params.addBodyParameter("connectTel", mEt_contact_number.getText().toString().trim());

                    // Address and coordinate are sent only as a pair, so a typed address without a
                    // picked location is left out.
                    if (!TextUtils.isEmpty(mTv_contactAddress.getText().toString()) && mCoordinate != null) {
                        params.addBodyParameter("connectAddress", mTv_contactAddress.getText().toString().trim());
                        params.addBodyParameter("coordinate", mCoordinate);
                    }
                }

                // Titles longer than 120 characters after trim are rejected here, after the
                // request has been built; the dialog is hidden and nothing is sent.
                if(mUploadNews.getTitle().trim().length() > 120) {
                    Toast.makeText(this, "标题不得大于120个字", Toast.LENGTH_SHORT).show();;
                    mSFProgrssDialog.hideCustomProgressDialog();
                } else {
                    Log.e("classify",params.toString());
                    // 结果在 onReceiveMsg 中处理
                    HttpUtils.getInstance().postEntity(uploadNews.class, params, this);
                }

            } else {
                // Update mode posts the same fields to update endpoints, plus id and type taken
                // from the intent.
                mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
                mSFProgrssDialog.showCustomProgrssDialog("");
                RequestParams params;
                if ("本地生活".equals(topString)) {
                    params = new RequestParams(MyApplication.NEW_RELEA_HOST + "/phone/updateBdshInfo.vhtm");
                } else {
                    params = new RequestParams(MyApplication.NEW_RELEA_HOST + "/phone/updateInfoObjIOS.vhtm");
                }
                params.setMultipart(true);
                params.addQueryStringParameter("wd", "xUtils");
                params.addBodyParameter("id", mModifyId);
                params.addBodyParameter("title", mUploadNews.getTitle());
                params.addBodyParameter("kqLayer", mUploadNews.getArea());
                params.addBodyParameter("content", mUploadNews.getContend());
                params.addBodyParameter("type", mModifyType);
                params.addBodyParameter("classId", mUploadNews.getClassify());
                params.addBodyParameter("secondId", mUploadNews.getSecondId());

                if (rl_relea_frame_add.getVisibility() == View.VISIBLE) {
                    if(imgUrl == null || imgUrl.isEmpty()){
                        Toast.makeText(ReleaseActivity.this, "请上传图片", Toast.LENGTH_SHORT).show();
                        if (mSFProgrssDialog != null) {
                            mSFProgrssDialog.hideCustomProgressDialog();
                        }
                        return;
                    }
                    params.addBodyParameter("imageLink", imgUrl);
                }

                // Same validity mapping and contact fields as the new-post branch above.
                if ("本地生活".equals(topString)) {
                    int validTime = 1;
                    switch (mTv_validTime.getText().toString().trim()) {
                        case "1个月":
                            validTime = 1;
                            break;
                        case "3个月":
                            validTime = 2;
                            break;
                        case "6个月":
                            validTime = 3;
                            break;
                        case "12个月":
                            validTime = 4;
                            break;
                        case "长期有效":
                            validTime = 5;
                            break;
                        default:
                            validTime = 0;
                            break;
                    }
                    params.addBodyParameter("effectMonth", validTime + "");
                    params.addBodyParameter("connectUser", mEt_contact.getText().toString().trim());
                    params.addBodyParameter("connectTel", mEt_contact_number.getText().toString().trim());

                    if(!TextUtils.isEmpty(mTv_contactAddress.getText().toString()) && mCoordinate != null) {
                        params.addBodyParameter("connectAddress", mTv_contactAddress.getText().toString().trim());
                        params.addBodyParameter("coordinate", mCoordinate);
                    }
                }

                if(mUploadNews.getTitle().trim().length() > 120) {
                    Toast.makeText(this, "标题应小于120个汉字", Toast.LENGTH_SHORT).show();;
                    mSFProgrssDialog.hideCustomProgressDialog();
                } else {
                    HttpUtils.getInstance().postEntity(uploadNews.class, params, this);
                }
            }


        } else {
            // Shown when any of the four required model fields is empty.
            Toast.makeText(this, "以上信息均不能为空", Toast.LENGTH_SHORT).show();
        }

    }


    //打开系统相册
    private void choseHeadImageFromGallery() {
        if (!RequestPermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_GALLERY)) {
            return;
        }
        Intent intentFromGallery = new Intent();
        // 设置文件类型
        intentFromGallery.setType("image/*");
        intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intentFromGallery, CODE_GALLERY_REQUEST);
    }

    //打开系统相机
    private void choseHeadImageFromCameraCapture() {
        Intent intentFromCapture = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断存储卡是否可用，存储照片文件
        if (SdcardTool.sdCardMounted()) {
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/.hongmeng/", TMP_PATH)));
        }
        if(intentFromCapture.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intentFromCapture, CODE_CAMERA_REQUEST);
        }

    }

    /**
     * 按特定尺寸压缩读取照片，防止直接加载原图可能出现OOM的问题
     * @param srcPath
     * @return
     */
    private Bitmap compressImageFromFile(String srcPath) {

        // Decodes a photo at reduced size. The first pass reads only the bounds; the second
        // decodes with a whole-number sample size so the image lands near 480 px wide for
        // landscape or 800 px tall for portrait.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;//只读边,不读内容
        BitmapFactory.decodeFile(srcPath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;
        float ww = 480f;
        int be = 1;//be=1表示不缩放
        // The sample size is truncated. A 1920×1080 photo gets 1920/480 = 4 and decodes to
        // 480×270; a 1000×3000 photo gets 3000/800 = 3.75 → 3. A square photo matches neither
        // branch and is decoded at full size.
        if (w > h && w > ww) {
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (newOpts.outHeight / hh);
        }
        // Keeps the sample size at least 1.
        if (be <= 0) {
            be = 1;
        }

        newOpts.inSampleSize = be;//设置缩放比例
        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // 设置颜色模式模式，ALPHA_8: 用8位来表示透明度，RGB_565:用5位表示R,用六位表示G,用5位表示B , ARGB_8888:用8位来表示argb
        newOpts.inPurgeable = true;// 同时设置才会有效
        newOpts.inInputShareable = true;// 当系统内存不够时候图片自动被回收
        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        Bitmap curBitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return curBitmap;
    }


    /**
     * Each call wraps the same inflated view in a new 260 dp focusable popup at screen centre,
     * dims the activity to 0.6 and restores full opacity when the popup is dismissed.
     */
    private void SelectPicturePop() {
        selectPopupWindow= new PopupWindow(popupWindow_view, dip2px(ReleaseActivity.this, 260), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        selectPopupWindow.showAtLocation(mLinearLayoutClassify, Gravity.CENTER, 0, 0);

        selectPopupWindow.setFocusable(true);
        selectPopupWindow.setOutsideTouchable(true);
        backgroundAlpha(0.6f);
        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }
    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Converts dp to pixels rounded to nearest: 260 dp at density 1.33 is 345.8, plus 0.5 gives
     * 346.3, which truncates to 346.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * When storage or camera permission is granted, the action that asked for it is started again
     * under the same request codes; a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode){
            case REQUEST_GALLERY:
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.selectPicLocal(ReleaseActivity.this, REQUEST_GALLERY, CODE_GALLERY_REQUEST);
                }
                break;
            case REQUEST_CAMERA:
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.openCamera(ReleaseActivity.this, REQUEST_CAMERA, CODE_CAMERA_REQUEST, TMP_PATH);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Each result is checked by its own if rather than else-if; the request codes 0, 1, 160, 161,
     * 15, 10 and 100 are distinct, so a result matches at most one branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Area pick from the address screen: the name is shown and the id becomes the model area
        // (sent as kqLayer).
        if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK) {
            String _title = data.getStringExtra("lastName");
            String areaId = data.getStringExtra("addressUrl");
            mAddresText.setText(_title);
            mUploadNews.setArea(areaId);

        }
        // Rich editor result under code 1 (RICH_EDIT): the HTML under "tree" replaces the editor
        // content and the model content, and is autosaved for a new post.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            String _title = data.getStringExtra("tree");
            mInfo.setHtml(_title);
            content = data.getStringExtra("tree");
            mUploadNews.setContend(content);
            if (!isEditNews()) {
                ShareprefrenceUtils.save(this, NEWS_SHAREPREFENCE_TITLE_KEY, NEWS_SHAREPREFENCE_KEY_OF_CONTEND, content);
            }
        }

        if (requestCode == CODE_GALLERY_REQUEST && resultCode == RESULT_OK) {

            // Gallery picks are read with Matisse; only the first path is cropped, and an empty
            // pick leaves the chooser open.
            List<String> paths = Matisse.obtainPathResult(data);
            if(paths == null || paths.size() == 0) return;
            Log.e("相册", paths.get(0));
            startCropImageActivity(paths.get(0));
            if (selectPopupWindow != null) {
                selectPopupWindow.dismiss();
            }
        }

        if (requestCode == CODE_CAMERA_REQUEST && resultCode == RESULT_OK) {

            // The capture was written to the TMP_PATH file, so that file is cropped; without
            // mounted storage only a toast appears.
            if (SdcardTool.sdCardMounted()) {
                startCropImageActivity(Environment.getExternalStorageDirectory() + "/.hongmeng/" + TMP_PATH);

                if (selectPopupWindow != null) {
                    selectPopupWindow.dismiss();
                }
            } else {
                Toast.makeText(getApplication(), "没有SDCard!", Toast.LENGTH_LONG).show();
            }
        }

        // RESULT_OK from the preview means the user removed the picture; the frame stays visible,
        // so a picture is still required.
        if(requestCode == CODE_PREVIEW_REQUEST && resultCode == RESULT_OK) {
            isShow = false;
            del_img.setVisibility(View.GONE);
            uploadPicture_img.setVisibility(View.GONE);
            rl_relea_frame_add.setVisibility(View.VISIBLE);
            pictureFileName = "";
            imgUrl = "";
        }

        // The crop screen returns a file path under "crop_image". A down-sampled copy is shown and
        // the full file is uploaded; imgUrl changes only when the upload reply (what 6) arrives.
        if(requestCode == CROP_RESULT_CODE && resultCode == RESULT_OK) {
            pictureFileName = data.getStringExtra("crop_image");
            compressBitmap = compressImageFromFile(pictureFileName);
            uploadPicture_img.setImageBitmap(compressBitmap);
            del_img.setVisibility(View.VISIBLE);
            uploadPicture_img.setVisibility(View.VISIBLE);
            rl_relea_frame_add.setVisibility(View.VISIBLE);
            isShow = true;
            uploadImg(pictureFileName);
        }

        if(resultCode == RESULT_OK && requestCode == SELECT_ADDRESS) {
            // A missing extra defaults to 0, giving a coordinate such as "0.0,0.0".
            double longitude = data.getDoubleExtra("longitude", 0);
            double latitude = data.getDoubleExtra("latitude", 0);
            String address = data.getStringExtra("address");
            mTv_contactAddress.setText(address);
            mCoordinate = longitude + "," + latitude;
        }

    }


    /**
     * Sends the cropped file with its local path as multipart; the reply is parsed as ImageEntity
     * and comes back as what 6, where imgUrl is set or cleared.
     */
    private void uploadImg(String localImgUrl) {
        final RequestParams params = new RequestParams(MyApplication.NEW_RELEA_HOST +
                "/phone/agFileUpload.vhtm");
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("imgFile", new File(localImgUrl));
        params.addBodyParameter("localUrl", localImgUrl);

        PostEntity postEntity = new PostEntity(this, 6, ImageEntity.class, params);

        HttpUtils.getInstance().postEntity(postEntity);
    }


    /**
     * Result code for the crop screen; onActivityResult reads the cropped path under this value.
     */
    private final int CROP_RESULT_CODE = 10;

    private void startCropImageActivity(String path) {
        // The crop screen receives the source path and replies under CROP_RESULT_CODE.
        CutPictureActivity.startActivity(this, path, CROP_RESULT_CODE);
    }

    /**
     * 适配4.4以上版本，KitKat 获取照片文件的绝对路径
     * @param mUri
     * @return
     */
    public String getFilePath(Uri mUri) {
        // Turns a content Uri into a file path through the MediaStore DATA column; the result
        // stays empty when the document lookup finds no row.
        String mPath = "";
        boolean mAbove_API19 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        if (mAbove_API19 && DocumentsContract.isDocumentUri(this, mUri)) {
            // A document id has the form "kind:number", for example "image:42", and the part after
            // the colon is the MediaStore row id.
            String wholeID = DocumentsContract.getDocumentId(mUri);
            // 使用':'分割
            String id = wholeID.split(":")[1];
            String[] column = {MediaStore.Images.Media.DATA};
            // where id=?
            String sel = MediaStore.Images.Media._ID + "=?";
            Cursor cursor = getContentResolver().
                    query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            column, sel, new String[]{id}, null);
            int columnIndex = cursor.getColumnIndex(column[0]);
            if (cursor.moveToFirst()) {
                mPath = cursor.getString(columnIndex);
            }
            cursor.close();
        } else {
            // Non-document Uris are queried directly, and the first row's DATA column is returned.
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().
                    query(mUri, projection, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            mPath = cursor.getString(column_index);
            cursor.close();
        }
        return mPath;
    }

    /**
     * Content slug for the current tab, sent with getInfoMaxId after a successful post.
     */
    private  String infoType;

    /**
     * Applies a tab choice: sets topString, infoType and the model type code, and clears any
     * picked category. The image frame and the local-life block are hidden first and shown again
     * only by the cases that need them.
     */
    private void selectPosition(int position) {
        mLl_localLife.setVisibility(View.GONE);
        mLl_validTime.setVisibility(View.GONE);
        rl_relea_frame_add.setVisibility(View.GONE);
        // Tab positions are shifted by one when isBelviroUser is false, because initTlRelease then
        // leaves out tabTitle[0]. Adding 1 maps the tapped position back to the six-tab layout, so
        // tab 3 for such a user is case 4 (type "6"). The type codes do not follow tab order: case
        // 0→"5", 1→"1", 2→"3", 3→"2", 4→"6", 5→"4".
        switch (!isBelviroUser ?  position + 1 : position) {
            case TYPE_HM_FOCUSING:
                this.topString = "闻道聚焦";
                this.infoType = "bdsh";
                this.mClassifyText.setText("");
                this.mUploadNews.setClassify("");
                this.mUploadNews.setType("5");
                break;
            case TYPE_HOT_NEWS:
                this.topString = "喜闻乐见";
                this.infoType = "jqxw";
                this.mUploadNews.setType("1");
                this.mClassifyText.setText("");
                this.mUploadNews.setClassify("");
                break;
            case TYPE_CPPC:
                this.topString = "街谈巷议";
                this.infoType = "jtxy";
                this.mClassifyText.setText("");
                this.mUploadNews.setClassify("");
                this.mUploadNews.setType("3");
                break;
            case TYPE_PARADISE:
                this.topString = "乐乡乐土";
                this.infoType = "lxlt";
                this.mClassifyText.setText("");
                this.mUploadNews.setClassify("");
                this.mUploadNews.setType("2");
                break;
            case TYPE_LOCAL_NEWS:
                this.topString = "本地生活";
                this.infoType = "bdsh";
                this.mClassifyText.setText("");
                this.mUploadNews.setClassify("");
                this.mUploadNews.setType("6");
                // The local-life tab shows the contact block and the validity row; the
                // contact-address row shows only when the user's identifys contain "CHCI".
                mLl_localLife.setVisibility(View.VISIBLE);
                mLl_validTime.setVisibility(View.VISIBLE);


                boolean aboveSuperAdmin = NewApplication.instance.getHmtUser().getIdentifys().contains("CHCI");

                if(!aboveSuperAdmin) {
                    mRl_select_address.setVisibility(View.GONE);
                    mLine.setVisibility(View.GONE);
                } else {
                    mRl_select_address.setVisibility(View.VISIBLE);
                    mLine.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_FASCINATING:
                this.topString = "美轮美奂";
                this.infoType = "mlmh";
                this.mClassifyText.setText("");
                this.mUploadNews.setClassify("");
                this.mUploadNews.setType("4");
                // Only this category shows the image frame from the start, which makes a picture
                // required in upLoad.
                rl_relea_frame_add.setVisibility(View.VISIBLE);
                break;
            default:break;
        }

    }

    /**
     * Requests the category tree for a tab title. The cateId matches the type code selectPosition
     * sets for that title; local life also sends the user id. Unknown titles send no cateId. The
     * reply comes back as what 5.
     */
    private void getData(String category) {
        String url = MyApplication.NEW_RELEA_HOST + "/phone/getInfoClass.vhtm";
        RequestParams params = new RequestParams(url);
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        if ("喜闻乐见".equals(category)) {
            params.addBodyParameter("cateId", "1");
        } else if ("街谈巷议".equals(category)) {
            params.addBodyParameter("cateId", "3");
        } else if ("乐乡乐土".equals(category)) {
            params.addBodyParameter("cateId", "2");
        } else if("美轮美奂".equals(category)) {
            params.addBodyParameter("cateId", "4");
        } else if("闻道聚焦".equals(category)) {
            params.addBodyParameter("cateId", "5");
        } else if("本地生活".equals(category)) {
            params.addBodyParameter("cateId", "6");
            params.addBodyParameter("userName", NewApplication.instance.getHmtUser().getUserid());
        }

        PostEntity postEntity = new PostEntity(ReleaseActivity.this, 5, NewsSencondSortEntity.class, params);
        Log.e("Release request:", postEntity.getParams().toString());
        HttpUtils.getInstance().postEntity(postEntity);
    }

    //获取最新资讯id值
    private  void getInfoMaxId(String userId, String infoType){
        // Asks for the newest record id of this user and slug after a post; the reply comes back
        // as what 1 and parses into InfoMaxId.
        RequestParams params = new RequestParams(MyApplication.NEW_RELEA_HOST
                + "/phone/getInfoMaxUserName.vhtm");
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("userName", userId);
        params.addBodyParameter("infoType", infoType);
        PostEntity postEntity = new PostEntity(ReleaseActivity.this, 1, InfoMaxId.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * Handles replies without a what code: the post result and the record loaded for editing,
     * telling them apart by class.
     */
    @Override
    public void onReceiveMsg(Object t) {
        if (t instanceof uploadNews) {
            uploadNews tem = (uploadNews) t;
            String result = tem.getResult();
            // Result "1" is success: the draft is deleted and the list screen receives type,
            // classify and, if present, secondId as ints, so these model values must be numeric
            // strings.
            if ("1".equals(result)) {

                NewsDraftDBUtils.delNewsDraft();
                Toast.makeText(ReleaseActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(ReleaseActivity.this, ReleaseListActivity.class);
                intent.putExtra("type", Integer.parseInt(mUploadNews.getType()));
                intent.putExtra("classify", Integer.parseInt(mUploadNews.getClassify()));
                if(mUploadNews.getSecondId() != null) {
                    intent.putExtra("secondId",Integer.parseInt(mUploadNews.getSecondId()));
                }
                intent.putExtra("classifyName", mClassifyName);
                intent.putExtra("position", position);
                intent.putExtra("reTitle", mUploadNews.getTitle());
                intent.putExtra("startType", "release");
                // A new post clears the autosaved preferences and opens the list; an edit returns
                // the same intent to the caller as the result.
                if(!isEditNews()) {
                    ShareprefrenceUtils.clear(this, NEWS_SHAREPREFENCE_TITLE_KEY);
                    startActivity(intent);
                } else {
                    setResult(RESULT_OK, intent);
                }
                finish();
                TreasureExploreUtils.INSTANCE.explore(1113);

                // Sent after finish(); the reply is still routed to this instance as what 1.
                getInfoMaxId(NewApplication.instance.getHmtUser().getUserid(), infoType);
            } else if ("2".equals(result)) {
                Toast.makeText(ReleaseActivity.this, tem.getMsg(), Toast.LENGTH_SHORT).show();
            } else if ("4".equals(result)) {
                Toast.makeText(ReleaseActivity.this, "不支持特殊表情", Toast.LENGTH_SHORT).show();
            }

            // Hidden for every post result; the dialog was created in upLoad before the request.
            mSFProgrssDialog.hideCustomProgressDialog();


        } else if (t instanceof ModifyNews) {
            ModifyNews modifyNews = (ModifyNews) t;

            // Tab selection runs first, because it clears the category that the lines below then
            // fill from the record.
            mUploadNews.setType(mModifyType);
            tlCheck(mModifyType);

            mUploadNews.setArea(modifyNews.getArea().getKqlayer());
            mAddresText.setText(modifyNews.getArea().getKqname());;
            List<HmClass> hmClassList = modifyNews.getListClass();
            // One class entry is a top-level category, so its id is the classify. Two entries mean
            // the last one is second level: its secondId becomes the classify and its own id the
            // secondId, the same split chooseSort uses. Other sizes leave the category empty.
            if(!hmClassList.isEmpty()){
                if(hmClassList.size() == 1) {
                    HmClass hmClass = hmClassList.get(hmClassList.size() - 1);

                    mUploadNews.setClassify(hmClass.getId() + "");;
                    mClassifyText.setText(hmClass.getName());
                    mClassifyName = hmClass.getName();

                } else if(hmClassList.size() == 2) {
                    HmClass hmClass = hmClassList.get(hmClassList.size() - 1);

                    mUploadNews.setClassify(hmClass.getSecondId() + "");;
                    mUploadNews.setSecondId(hmClass.getId() + "");
                    mClassifyText.setText(hmClass.getName());
                    mClassifyName = hmClass.getName();
                    // Picture status null shows the image frame and 0 hides it; other values keep
                    // the current visibility.
                    if(hmClass.getPicStatus() == null) {
                        rl_relea_frame_add.setVisibility(View.VISIBLE);
                    } else if(hmClass.getPicStatus() == 0) {
                        rl_relea_frame_add.setVisibility(View.GONE);
                    }

                }
            }



            mUploadNews.setTitle(modifyNews.getInfo().getTitle());
            mTitle.setText(modifyNews.getInfo().getTitle());
            mUploadNews.setContend(modifyNews.getInfo().getContent());
            mInfo.setHtml(modifyNews.getInfo().getContent());

            // The image link is relative and is appended to MyApplication.INFO_IMG for display,
            // while imgUrl keeps the relative value that upLoad sends back.
            if(!TextUtils.isEmpty(modifyNews.getInfo().getImageLink())) {
                x.image().bind(uploadPicture_img, MyApplication.INFO_IMG + "/" + modifyNews.getInfo().getImageLink());
                imgUrl = modifyNews.getInfo().getImageLink();
                rl_relea_frame_add.setVisibility(View.VISIBLE);
                uploadPicture_img.setVisibility(View.VISIBLE);
            }

        } else if (t instanceof ModifyNewsForLocalLife) {
            // Same filling as the general record, plus the validity and contact fields of a
            // local-life record.
            ModifyNewsForLocalLife modifyNews = (ModifyNewsForLocalLife) t;

            mUploadNews.setType(mModifyType);
            tlCheck(mModifyType);

            mUploadNews.setArea(modifyNews.getArea().getKqlayer());
            mAddresText.setText(modifyNews.getArea().getKqname());;
            List<HmClass> hmClassList = modifyNews.getListClass();
            if(!hmClassList.isEmpty()){
                if(hmClassList.size() == 1) {
                    HmClass hmClass = hmClassList.get(hmClassList.size() - 1);

                    mUploadNews.setClassify(hmClass.getId() + "");;
                    mClassifyText.setText(hmClass.getName());
                    mClassifyName = hmClass.getName();

                } else if(hmClassList.size() == 2) {
                    HmClass hmClass = hmClassList.get(hmClassList.size() - 1);

                    mUploadNews.setClassify(hmClass.getSecondId() + "");;
                    mUploadNews.setSecondId(hmClass.getId() + "");
                    mClassifyText.setText(hmClass.getName());
                    mClassifyName = hmClass.getName();
                    if(hmClass.getPicStatus() == null) {
                        rl_relea_frame_add.setVisibility(View.VISIBLE);
                    } else if(hmClass.getPicStatus() == 0) {
                        rl_relea_frame_add.setVisibility(View.GONE);
                    }
                }
            }

            mUploadNews.setTitle(modifyNews.getInfo().getTitle());
            mTitle.setText(modifyNews.getInfo().getTitle());
            mUploadNews.setContend(modifyNews.getInfo().getContent());
            mInfo.setHtml(modifyNews.getInfo().getContent());

            if(!TextUtils.isEmpty(modifyNews.getInfo().getImageLink())) {
                x.image().bind(uploadPicture_img, MyApplication.INFO_IMG + "/" + modifyNews.getInfo().getImageLink());
                imgUrl = modifyNews.getInfo().getImageLink();
                rl_relea_frame_add.setVisibility(View.VISIBLE);
                uploadPicture_img.setVisibility(View.VISIBLE);
            }

            // Reverse of the upLoad mapping: codes 1 to 5 become the five labels, and any other
            // code leaves the current label.
            switch (modifyNews.getInfo().getEffectMonth()) {
                case 1:
                    mTv_validTime.setText("1个月");
                    break;
                case 2:
                    mTv_validTime.setText("3个月");
                    break;
                case 3:
                    mTv_validTime.setText("6个月");
                    break;
                case 4:
                    mTv_validTime.setText("12个月");
                    break;
                case 5:
                    mTv_validTime.setText("长期有效");
                    break;
            }

            mTv_contactAddress.setText(modifyNews.getInfo().getConnectAddress());
            mEt_contact.setText(modifyNews.getInfo().getConnectUser());
            mEt_contact_number.setText(modifyNews.getInfo().getConnectTel());
            mCoordinate = modifyNews.getInfo().getCoordinate();
        }
        mTopmodify = !mTopmodify;
    }


    @Override
    public void onReceiveMsg(List<? extends Object> t) {
    }

    @Override
    public void onReceiveMsg(List<? extends Object> t, int what) {

    }

    /**
     * Handles replies that carry a what code: 5 is the category tree, 6 an image upload and 1 the
     * newest record id.
     */
    @Override
    public void onReceiveMsg(Object t, int what) {
        if (what == 5 && t instanceof NewsSencondSortEntity) {
            NewsSencondSortEntity newsSencondSortEntity = (NewsSencondSortEntity) t;
            if (newsSencondSortEntity == null) {
                return;
            }
            List<Node> parentlist;
            List<Node> childlist;
            // childLists is built in the same order as parentlist, so child group i belongs to
            // parent i in the expandable adapter.
            List<List<Node>> childLists = new ArrayList<>();
            parentlist = newsSencondSortEntity.getListCla();
            for (int i = 0; i < parentlist.size(); i++) {
                childlist = parentlist.get(i).getSecondMenuList();
                childLists.add(childlist);
            }
            showPopupWindow(parentlist, childLists);
        }

        if (what == 6 && t instanceof ImageEntity) {
            if(t != null && t instanceof ImageEntity) {
              ImageEntity tem = (ImageEntity) t;
                // Result 0 means the upload worked and the server path becomes imgUrl; otherwise
                // imgUrl is cleared and the server message is shown, which blocks posting while
                // the frame is visible.
                if(tem.getResult() == 0) {
                    imgUrl = tem.getUrl();
                    rl_relea_frame_add.setVisibility(View.VISIBLE);
                } else {
                    imgUrl = "";
                    ToastTools.show(this, tem.getMessage());
                }
            }
        }

        if(1 == what && t instanceof InfoMaxId){
            InfoMaxId maxId = (InfoMaxId) t;
            // An id of 0 is skipped.
            if(maxId.getInfoId() != 0){
                createIndexById(maxId.getInfoId() + "", infoType);
            }
        }

        if(2 == what && t instanceof InfoMaxId){
            InfoMaxId maxId = (InfoMaxId) t;
        }


    }

    @Override
    public void onError(Throwable ex) {

        if(mSFProgrssDialog != null) {
            mSFProgrssDialog.hideCustomProgressDialog();
        }
        Log.e("ReleaseActivity",ex.getMessage());
        ex.printStackTrace();
        ToastTools.show(this);
    }

    /**
     * Same handling for failures that carry a what code.
     */
    @Override
    public void onError(Throwable ex, int what) {
        if(mSFProgrssDialog != null) {
            mSFProgrssDialog.hideCustomProgressDialog();
        }
        Log.e("ReleaseActivity",ex.getMessage());
        ex.printStackTrace();
       ToastTools.show(this);

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }


    /**
     * Reply of the add and update endpoints; onReceiveMsg acts on result "1", "2" and "4", and msg
     * is shown for "2".
     */
    class uploadNews {
        private String result;
        private String msg;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }


    /**
     * List adapter over AreaEntity names; it reuses rows through ViewHolder tags and colours the
     * row at selectItem with news_bg and every other row black. selectItem starts at -1, so no row
     * is highlighted until setSelectItem is called.
     */
    class popuAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private Context mAdapterContext;
        private List<AreaEntity> mAdapterList;
        private int selectItem = -1;

        public popuAdapter(Context context, List<AreaEntity> list) {
            this.mAdapterContext = context;
            this.mAdapterList = list;
            this.mInflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return mAdapterList.size();
        }

        @Override
        public Object getItem(int position) {
            return mAdapterList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.news_more_title_dialog_item, null);
                holder = new ViewHolder();
                holder.text = (TextView) convertView.findViewById(R.id.tv_title_dialog);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.text.setText(mAdapterList.get(position).getName()
                    .toString());
            if (position == selectItem) {
                holder.text.setTextColor(getResources().getColor(
                        R.color.news_bg));
            } else {
                holder.text.setTextColor(getResources().getColor(
                        R.color.text_black_color));
            }
            return convertView;
        }

    }

    /**
     * Holds the title view of a recycled row so getView skips findViewById.
     */
    class ViewHolder {
        public TextView text;
    }

    //自定义的类

    class CateLayer {
        private List<ReleaNewsCate> listCla;

        public List<ReleaNewsCate> getListCla() {
            return listCla;
        }

        public void setListCla(List<ReleaNewsCate> listCla) {
            this.listCla = listCla;
        }
    }

    class ReleaNewsCate {
        private Integer id;
        private String name;
        private Integer pId;
        private Integer secondId;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getpId() {
            return pId;
        }

        public void setpId(Integer pId) {
            this.pId = pId;
        }

        public Integer getSecondId() {
            return secondId;
        }

        public void setSecondId(Integer secondId) {
            this.secondId = secondId;
        }
    }

    class ImgEntity {
        private String localUrl;
        private List<ResultType> listRes;

        public String getLocalUrl() {
            return localUrl;
        }

        public void setLocalUrl(String localUrl) {
            this.localUrl = localUrl;
        }

        public List<ResultType> getListRes() {
            return listRes;
        }

        public void setListRes(List<ResultType> listRes) {
            this.listRes = listRes;
        }
    }

    class ResultType {
        private String fileResult;
        private Integer fileType;
        private String multiFile;

        public Integer getFileType() {
            return fileType;
        }

        public void setFileType(Integer fileType) {
            this.fileType = fileType;
        }

        public String getMultiFile() {
            return multiFile;
        }

        public void setMultiFile(String multiFile) {
            this.multiFile = multiFile;
        }

        public String getFileResult() {
            return fileResult;
        }

        public void setFileResult(String fileResult) {
            this.fileResult = fileResult;
        }
    }

    @Override
    public void onBackPressed() {
        if(!isUpdateNews) {
            saveNewsDraft();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {

        File fileDir = new File(Environment.getExternalStorageDirectory() + "/.hongmeng");
        File[] files = fileDir.listFiles();

        if (files == null) {
            super.onDestroy();
        } else {

            if (files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    files[i].delete();
                }
            }
            super.onDestroy();
        }
    }

    /**
     * Reply of the newest-id request; an infoId of 0 is ignored in onReceiveMsg.
     */
    class InfoMaxId {
        private long infoId;
        private int result;

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public long getInfoId() {
            return infoId;
        }

        public void setInfoId(long infoId) {
            this.infoId = infoId;
        }
    }

    @Override
    public void chooseSort(Node node) {
        if(popupWindow != null) {
            popupWindow.dismiss();
        }
        strTitle = node.getName();
        mClassifyText.setText(strTitle);
        mClassifyName = strTitle;
        String secondId = "" + node.getSecondId();
        String classId = "" + node.getId();
        mUploadNews.setClassify(secondId);
        mUploadNews.setSecondId(classId);


        // Only on the local-life tab does the node's picture status drive the image frame and get
        // stored for the draft: null shows the frame, 0 hides it, any other value changes nothing.
        if ("本地生活".equals(topString)) {
            if (node.getPicStatus() == null) {
                mPicStatus = null;
                rl_relea_frame_add.setVisibility(View.VISIBLE);
            } else if (node.getPicStatus() == 0) {
                mPicStatus = 0;
                rl_relea_frame_add.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Picture status of the last local-life category, kept only to be saved with the draft.
     */
    private Integer mPicStatus;

    /**
     * Copies the form into the draft entity and stores it; this needs a logged-in user because the
     * user id is saved with it.
     */
    private void saveNewsDraft() {
        if(mNewsDraftEntity == null) {
            mNewsDraftEntity = new NewsDraftEntity();
        }
        mNewsDraftEntity.setUserName(NewApplication.instance.getHmtUser().getUserid());

        mNewsDraftEntity.setType(mUploadNews.getType());
        mNewsDraftEntity.setAddressName(mAddresText.getText().toString());
        mNewsDraftEntity.setKqLayer(mUploadNews.getArea());
        // topString is set again from the model type, so the local-life check below follows the
        // type that would be posted.
        switch (mUploadNews.getType()) {
            case "1":
                topString =  "喜闻乐见";
                break;
            case "2":
                topString =  "乐乡乐土";
                break;
            case "3":
                topString =  "街谈巷议";
                break;
            case "4":
                topString =  "美轮美奂";
                break;
            case "5":
                topString =  "鸿蒙聚焦";
                break;
            case "6":
                topString =  "本地生活";
                break;

        }

        String classifyName = mClassifyText.getText().toString();
        // An empty category text drops the stored category ids as well, so a restored draft never
        // shows ids without a name.
        if(TextUtils.isEmpty(classifyName)) {
            mNewsDraftEntity.setClassifyName(null);
            mNewsDraftEntity.setClassifyId(null);
            mNewsDraftEntity.setSecondId(null);
        } else  {
            mNewsDraftEntity.setClassifyName(classifyName);
            mNewsDraftEntity.setClassifyId(mUploadNews.getClassify());
            mNewsDraftEntity.setSecondId(mUploadNews.getSecondId());
        }



        // The picture path is saved only while the image frame is visible and a path exists.
        if (rl_relea_frame_add.getVisibility() == View.VISIBLE) {
          if(imgUrl != null) {
              mNewsDraftEntity.setPicUrl(imgUrl);
          }
        }

        mNewsDraftEntity.setTitle(StringUtils.replaceBlank(mTitle.getText().toString()));
        mNewsDraftEntity.setContend(mUploadNews.getContend());
        mNewsDraftEntity.setPicStatus(mPicStatus);

        // Contact and validity fields are stored only for local life; for other types they are
        // nulled so an older draft's values do not come back.
        if ("本地生活".equals(topString)) {

            mNewsDraftEntity.setEffectMonth(mTv_validTime.getText().toString());
            mNewsDraftEntity.setConnectUser(mEt_contact.getText().toString());
            mNewsDraftEntity.setConnectTel(mEt_contact_number.getText().toString());

            mNewsDraftEntity.setConnectAddress(mTv_contactAddress.getText().toString());

            mNewsDraftEntity.setCoordinate(mCoordinate);
        } else {
            mNewsDraftEntity.setEffectMonth(null);
            mNewsDraftEntity.setConnectUser(null);
            mNewsDraftEntity.setConnectTel(null);

            mNewsDraftEntity.setConnectAddress(null);

            mNewsDraftEntity.setCoordinate(null);
        }

        NewsDraftDBUtils.saveNewsDraft(mNewsDraftEntity);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    private void createIndexById(String id, String type){
    }
}
