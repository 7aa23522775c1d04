/*
 * Drives a form that publishes a new product or edits an existing one and posts it as one JSON
 * document. With a pid extra it loads the product detail into every section; without one it first
 * fetches a unique code that ties picture uploads to the later submission. Pictures, attachments
 * and the description return through onActivityResult or view-model observers, while spec chips,
 * the price/stock table and the total stock share lists and maps keyed by view tags such as
 * "price-c01-s02". commitRelease validates and sends, onReceiveMsg handles the PostEntity answers,
 * and saveState with initViewWithCache carries the form across recreation.
 */
package com.belviro.android.seller.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.hmt.util.FileUploadUtils;
import com.belviro.android.mall.entity.GoodsDetailEntity;
import com.belviro.android.mall.entity.GoodsSock;
import com.belviro.android.mall.entity.GoodsSpec;
import com.belviro.android.mall.entity.ProDetail;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.CutPictureActivity;
import com.belviro.android.news.activity.RichEditActivity;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.entity.RichEditEntity;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.android.seller.adapter.MallFileAdapter;
import com.belviro.android.seller.adapter.UnitFromGvAdapter;
import com.belviro.android.seller.entity.FileBean;
import com.belviro.android.seller.entity.MallAdapterListBean;
import com.belviro.android.seller.entity.ReleaseProEntity;
import com.belviro.android.seller.entity.ReleaseSpecEntity;
import com.belviro.android.seller.entity.SwitchUserEntity;
import com.belviro.android.seller.entity.UpDataMsEvent;
import com.belviro.android.seller.utils.IntegerInputFilters;
import com.belviro.android.seller.utils.Save2DecimalInputFilter;
import com.belviro.android.seller.view.FlowLayout;
import com.belviro.android.seller.view.InnerScrollView;
import com.belviro.android.seller.view.LineGridView;
import com.belviro.android.sensor.view.StringUtil;
import com.belviro.android.vm.RequestViewModel;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.base_library.utils.HmCRxViewUtil;
import com.belviro.collect_library.base_info.utils.ProgressRequestBody;
import com.belviro.collect_library.permission.PermissionUtilActivity;
import com.belviro.collect_library.utils.HmCCommonAdapterHelper;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;
import com.belviro.hmt.domain.UserInfo;
import com.zhihu.matisse.Matisse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Every PostEntity request made here carries this activity as callback together with a request id,
 * so answers come back to onReceiveMsg keyed by that id and onFinished hides the progress dialog;
 * every click on the form and on both popups is routed through onClick.
 */
public class ReleaseProductActivity extends BaseActivity implements View.OnClickListener {

    // 网络请求标识
    private static final int GETUNIQCODE = 0;
    /**
     * Network request ids travel as what in each PostEntity and select the branch in onReceiveMsg;
     * STATUS_GOODS_DETAIL is public and marks the detail fetch made in edit mode.
     */
    private static final int COMMITRELEASE = 1;
    private static final int SENDPIC = 2;
    public static final int STATUS_GOODS_DETAIL = 10;

    // 页面请求码
    private static final int GETIMAGE = 0;
    /**
     * Activity request codes reuse values from the network ids and permission codes (GETIMAGE,
     * GETUNIQCODE and REQUEST_CAMERA are all 0), which works because each set is compared only in
     * its own callback. Picture flows chain through the crop screen: GETIMAGE and PHOTOGRAPH crop
     * into CUTIMAGE, which adds a new slot, while SINGLEiMAGE and SINGLCAMERA crop into
     * SINGLESENTIMG, which replaces the slot at picPositon.
     */
    private static final int CUTIMAGE = 1;
    private static final int SELECTCLAAFY = 2;
    private static final int SINGLEiMAGE = 3;
    private static final int PHOTOGRAPH = 4;
    private static final int SINGLCAMERA = 7;
    private static final int SINGLESENTIMG = 8;
    private static final int IMAGE_SLELCT = 102;
    private static final int SLELCT_PDF = 104;

    // 权限请求码
    private static final int REQUEST_CAMERA = 0;
    /**
     * Permission codes are compared only in onRequestPermissionsResult, where REQUEST_CAMERA and
     * REQUEST_GALLERY reopen the camera or the picker in add or replace mode according to
     * isSingPic.
     */
    private static final int REQUEST_READ_EXTERNAL_STORAGE = 1;
    private static final int REQUEST_GALLERY = 10;

    /**
     * The same file name is passed literally to SelectPicUtils.openCamera; the PHOTOGRAPH and
     * SINGLCAMERA results rebuild the photo path from the external cache directory, a fixed
     * subfolder and this name before cropping it.
     */
    public static final String TMP_PATH = "clip_temp.jpg";

    /**
     * Each spec row keeps one trailing child after its chips: addSpec inserts before it, derives
     * the chip tag from the chip count, and hides that last child once the row holds more than ten
     * children.
     */
    private FlowLayout flSpecContainer1, flSpecContainer2;
    private LinearLayout lyAddSpec1, lyAddSpec2;
    private LinearLayout lyBack;
    private Button btAddProperty, btCommit;
    private RelativeLayout rlSelectUnit;
    private ConstraintLayout mProjectFileUpdateLayout;
    private TextView topTv;
    private ImageView ivSelectUnit;
    private RelativeLayout rlUnitForm;
    private LineGridView rcUnitForm;
    private ScrollView svPraent;
    /**
     * lySpecContain1 holds the generated price/stock table for both spec rows, and every price- or
     * stock- tag lookup searches it; lySpecPriceContainer is the section shown only in spec-price
     * mode.
     */
    private LinearLayout lySpecContain1, lySpecPriceContainer;
    private RelativeLayout rlOnePriceContainer;
    private RadioGroup rgPriceType, rgProState, rgRemoteState;
    private EditText edSpec1, edSpec2;
    private TextView tvSpecName1, tvSpecName2;
    private InnerScrollView isPropertyContainer, isSpecContainer;
    private LinearLayout lyPropertyContainer;
    private HorizontalScrollView hsPicContainer;
    /**
     * Picture slots are inserted before the row's last child, so a new slot's index equals the
     * number of pictures already present; that index keys picUrlMap and picks the upload field
     * name in sendPicToServer.
     */
    private LinearLayout lyPicContainer;
    private ImageView ivAddPic;
    private EditText edUnit;
    // 图片缓存目录
    private String extDir;
    private EditText edProTitle;
    //一口价
    private EditText edOnePrice;
    private EditText edStockAll;
    private RelativeLayout rlClassfy;
    private RelativeLayout rlBrand;
    private TextView tvClassfyName;
    private RelativeLayout lyDescirbe;//商品描述
    private TextView tvBrandName;
    private RecyclerView mRvFiles;
    private MallFileAdapter mallFileAdapter;
    /**
     * Empty until the unique-code answer or the detail response fills it; sent as code with every
     * picture upload, handed to the rich-text editor and set on the submitted entity.
     */
    private String uniqCode = "";
    private String categoryLayer = "";
    /**
     * -1 means no category chosen and makes commitRelease stop before any other check; setClassfy
     * and the detail response replace it.
     */
    private int storeCateId = -1;
    /**
     * -1 leaves the brand out of the submission; only a brand picked through request code 6 or a
     * non-zero brand in the detail sets it.
     */
    private int brandId = -1;
    private String brandName = "";
    private TextView mTvReason;
    private String mReason;
    private RadioGroup mRadioGroup;
    private LinearLayout mLlBar;
    private EditText mEtBar;
    private RadioButton mI369;
    private RadioButton mSupplier;
    private RelativeLayout mQp;
    /**
     * Gate for submission: turns true after the first successful picture upload or when the detail
     * lists at least one image, and commitRelease refuses to send while it is false.
     */
    private boolean isUpdateImage = false;
    /**
     * True when onCreate got a saved state; the detail response then keeps restored chips,
     * property rows and picture slots instead of adding its own on top.
     */
    private boolean isRestored = false;


    /**
     * Choices shown in the rcUnitForm grid; tapping one copies it into edUnit, which still accepts
     * free text up to 10 characters.
     */
    private String[] units = new String[]{"斤", "袋", "件", "克", "个", "只", "双", "升", "辆", "枚", "把", "瓶", "壶", "包", "顶", "串", "两", "杆", "束", "卷", "颗", "盆", "张", "幅", "块", "片", "盒", "台", "套", "贴", "本", "箱", "条", "打", "朵", "份", "对", "桶", "粒", "根", "盘", "面"};
    // 已勾选的规格1、规格2
    private List<ReleaseSpecEntity> specList1, specList2;
    //保存输入的所有规格
    private List<ReleaseSpecEntity> allSpecList1, allSpecList2;
    //存规格价格
    private Map<String, String> priceMap;
    //存规格库存
    private Map<String, String> stockMap;
    //一口价库存
    private int onePriceStock = 0;
    //规格库存
    private int specStock = 0;
    /**
     * A non-empty pid means edit mode: initView fetches the detail instead of a unique code,
     * commitRelease sends flag 2 with this id, and a successful submission posts UpDataMsEvent.
     */
    private String pid;
    private String descirbe = "";
    // 展示图片的网络地址，按位置存放
    private HashMap<Integer, String> picUrlMap;
    /**
     * Index of the picture slot tapped for replacement; the slot's click listener sets it together
     * with isSingPic, and replaceImage reads it once the crop returns.
     */
    private int picPositon = 0;
    //是否是单张图片
    private boolean isSingPic = false;
    /**
     * Captured from the application when the activity is built and replaced from the saved state;
     * only sendPicToServer sends this field, while commitRelease reads a fresh ticket key.
     */
    private String ssoid = NewApplication.instance.getTicketKey();
    private Bitmap bitmap;
    private String savePath;
    private String goodsDetailUrl = MyApplication.MALL_HOST + "/product/detail20";
    private String path;
    private PopupWindow popupWindow;
    private View popView, popFileView;
    private TextView camera;
    private TextView localGallery;
    private TextView close;
    private TextView localGalleryFile;
    private TextView closeFile;
    private TextView localFilePdf;
    /**
     * Vertical scroll offset restored from the saved state and applied in onAttachedToWindow; 0 on
     * a first start.
     */
    private int contentPosition;
    private HmCCommonAdapterHelper mHelper;
    /**
     * Set just before an attachment upload starts and read when its success arrives: true names
     * the row by the current time in seconds plus .jpg, false keeps the server's file name.
     */
    private Boolean isImage = false;
    // 发布位置，1为供销商
    private int mPublishLocation = 0;
    /**
     * Spec id from the detail response; sent only when non-empty, so new products never carry one.
     */
    private String mSpecId;
    private RequestViewModel requestViewModel;


    /**
     * Opens the form in edit mode for the given product id; a null or empty pid behaves like a new
     * product because initView tests it with TextUtils.isEmpty.
     */
    public static void startEdit(Context context, String pid) {
        Intent intent = new Intent(context, ReleaseProductActivity.class);
        intent.putExtra("pid", pid);
        context.startActivity(intent);
    }

    /**
     * Edit mode that also shows the reason in the banner at the top; with an empty reason the
     * banner is hidden.
     */
    public static void startEdit(Context context, String pid, String reason) {
        Intent intent = new Intent(context, ReleaseProductActivity.class);
        intent.putExtra("reason", reason);
        intent.putExtra("pid", pid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_product);
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        mI369 = (RadioButton) findViewById(R.id.mI369);
        mSupplier = (RadioButton) findViewById(R.id.mSupplier);
        mLlBar = (LinearLayout) findViewById(R.id.mLlBar);
        mEtBar = (EditText) findViewById(R.id.mEtBar);
        mQp = (RelativeLayout) findViewById(R.id.mQp);
        flSpecContainer1 = (FlowLayout) findViewById(R.id.fl_spec_container1);
        flSpecContainer2 = (FlowLayout) findViewById(R.id.fl_spec_container2);
        lyPropertyContainer = (LinearLayout) findViewById(R.id.ly_property_container);
        isPropertyContainer = (InnerScrollView) findViewById(R.id.is_property_container);
        isSpecContainer = (InnerScrollView) findViewById(R.id.is_spec_container);
        btAddProperty = (Button) findViewById(R.id.bt_add_property);
        btCommit = (Button) findViewById(R.id.bt_commit);
        rlSelectUnit = (RelativeLayout) findViewById(R.id.rl_select_unit);
        mProjectFileUpdateLayout = findViewById(R.id.hm_project_file_update_layout);
        ivSelectUnit = (ImageView) findViewById(R.id.iv_select_unit);
        rlUnitForm = (RelativeLayout) findViewById(R.id.rl_unit_form);
        rcUnitForm = (LineGridView) findViewById(R.id.rc_unit_form);
        lyAddSpec1 = (LinearLayout) findViewById(R.id.ly_add_spec1);
        lyAddSpec2 = (LinearLayout) findViewById(R.id.ly_add_spec2);
        svPraent = (ScrollView) findViewById(R.id.sv_parent);
        lySpecContain1 = (LinearLayout) findViewById(R.id.ly_spec_contain);
        lySpecPriceContainer = (LinearLayout) findViewById(R.id.ly_specprice_container);
        rlOnePriceContainer = (RelativeLayout) findViewById(R.id.rl_oneprice_container);
        rgPriceType = (RadioGroup) findViewById(R.id.rg_price_type);
        rgProState = (RadioGroup) findViewById(R.id.rg_pro_state);
        rgRemoteState = (RadioGroup) findViewById(R.id.rg_remote_state);
        edSpec1 = (EditText) findViewById(R.id.ed_spec1);
        edSpec2 = (EditText) findViewById(R.id.ed_spec2);
        tvSpecName1 = (TextView) findViewById(R.id.tv_spec_name1);
        tvSpecName2 = (TextView) findViewById(R.id.tv_spec_name2);
        hsPicContainer = (HorizontalScrollView) findViewById(R.id.ih_pic_container);
        lyPicContainer = (LinearLayout) findViewById(R.id.ly_pic_container);
        ivAddPic = (ImageView) findViewById(R.id.iv_add_pic);
        edUnit = (EditText) findViewById(R.id.ed_unit);
        extDir = SdcardTool.getDiskCacheDir(this);
        rlSelectUnit = (RelativeLayout) findViewById(R.id.rl_select_unit);
        edProTitle = (EditText) findViewById(R.id.ed_pro_title);
        edOnePrice = (EditText) findViewById(R.id.ed_set_oneprice);
        topTv = (TextView) findViewById(R.id.tv_baTitle_title);
        lyBack = (LinearLayout) findViewById(R.id.ly_baTitle_back);
        edStockAll = (EditText) findViewById(R.id.ed_stock);
        rlClassfy = (RelativeLayout) findViewById(R.id.rl_classfy);
        rlBrand = (RelativeLayout) findViewById(R.id.rl_brand);
        tvClassfyName = (TextView) findViewById(R.id.tv_classfy_name);
        lyDescirbe = (RelativeLayout) findViewById(R.id.ly_describe);
        tvBrandName = (TextView) findViewById(R.id.tv_brand_name);
        mRvFiles = findViewById(R.id.mRvFiles);
        mTvReason = findViewById(R.id.mTvReason);
        mTvReason.setSelected(true);
        // Recorded before initView, because initView may already start the detail request, and its
        // answer reads this flag to avoid duplicating restored views.
        isRestored = savedInstanceState != null;
        initView();
        initRvFile();
        svPraent.invalidate();

        // Restoration runs after initView because addSpec, used to rebuild the chips, appends to
        // the spec lists that initView creates, and the price-type listener must already be
        // attached so the restored radio choice switches the sections.
        if (savedInstanceState != null) {
            initViewWithCache(savedInstanceState);
        }

        // Attachment uploads started by setFile and the PDF branch report back here; each success
        // hides the loading popup and appends one row to the attachment list.
        requestViewModel = new ViewModelProvider(this).get(RequestViewModel.class);
        requestViewModel.getMUpFileMallSuccess().observe(this, new Observer<FileBean>() {
            @Override
            public void onChanged(FileBean fileBean) {
                hindLoadingPop();

                List<MallAdapterListBean> mList = new ArrayList<>();
                MallAdapterListBean mallListBean = new MallAdapterListBean();

                // Example: a success at 1712345678 seconds with isImage true is listed as
                // 1712345678.jpg; for a PDF the name from the FileBean is kept.
                long currTime = System.currentTimeMillis() / 1000;
                mallListBean.setFileName(isImage ? String.valueOf((currTime)) + ".jpg" : fileBean.getFileName());
                mallListBean.setFileUrl(fileBean.getFileUrl());
                mList.add(mallListBean);
                mallFileAdapter.addData(mList);
            }
        });

        // Errors only hide the loading popup and show the message; nothing is added to the list.
        requestViewModel.getMUpFileMallError().observe(this, error -> {
            hindLoadingPop();
            ToastUtils.showLong(error.getErrorMessage());
        });

        // 发布位置切换
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Choosing mI369 sets location 0, hides the barcode row and shows mQp; any other
                // choice sets location 1, forces the one-price radio, shows the barcode row and
                // hides mQp, and commitRelease then requires a barcode.
                if (i == R.id.mI369) {
                    mPublishLocation = 0;
                    mLlBar.setVisibility(View.GONE);
                    mQp.setVisibility(View.VISIBLE);
                } else {
                    rgPriceType.check(R.id.rb_one_price);
                    mLlBar.setVisibility(View.VISIBLE);
                    mQp.setVisibility(View.GONE);
                    mPublishLocation = 1;
                }
            }
        });
    }

    /**
     * 初始化文件选择
     */
    private void initRvFile() {
        // Sets up the attachment list inside its helper with an empty-state layout; the adapter is
        // anchored to the upload layout, and any child click it reports removes the row at that
        // position, so the five-attachment cap in onClick counts only rows still present.
        mallFileAdapter = new MallFileAdapter();
        mallFileAdapter.setAnchor(mProjectFileUpdateLayout);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        HmCCommonAdapterHelper.Builder builder = new HmCCommonAdapterHelper.Builder(this);
        builder.setRecyclerView(mRvFiles, linearLayoutManager).setAdapter(mallFileAdapter).setNoDataView(R.layout.hm_c_empty_record_layout);
        mHelper = builder.build();

        mallFileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mallFileAdapter != null) {
                    mallFileAdapter.remove(position);
                }
            }
        });
    }


    /**
     * 获取发布商品唯一标识
     */
    public void getUniqCode() {
        // Posts to the unique-code endpoint; the answer reaches onReceiveMsg as GETUNIQCODE, and
        // the progress dialog shown here is hidden in onFinished.
        Class classObj = SwitchUserEntity.class;
        String serverUrl = MyApplication.MALL_HOST + "/product/uniqueCode";
        RequestParams params = new RequestParams(serverUrl);
        PostEntity postEntity = new PostEntity(ReleaseProductActivity.this, GETUNIQCODE, classObj, params, ReleaseProductActivity.this);

        HttpUtils.getInstance().newPostEntity(postEntity);
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(ReleaseProductActivity.this);
        sfProgrssDialog.showCustomProgrssDialog("");
    }


    /**
     * 修改时发送请求
     */
    private void getDataFromNet(int what, String url, Class classObj) {
        // Posts pid and the current area layer with a connect timeout and up to five retries; what
        // selects the onReceiveMsg branch and classObj the type the answer is parsed into.
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("pid", pid);
        params.addBodyParameter("areaLayer", NewApplication.instance.getAreaEntity().getLayer());
        params.setConnectTimeout(8000);
        params.setMaxRetryCount(5);

        PostEntity postEntity = new PostEntity(ReleaseProductActivity.this, what, classObj, params, ReleaseProductActivity.this);

        HttpUtils.getInstance().newPostEntity(postEntity);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting the scroll defers it until after layout, so the restored offset is applied to
        // content that already has its height.
        svPraent.post(new Runnable() {
            @Override
            public void run() {
                svPraent.scrollTo(0, contentPosition);
            }
        });
    }

    /**
     * Builds two checked placeholder entities with values "0" and "1" and no sku; only the
     * no-argument initViewWithCache uses them.
     */
    private List getdata() {
        List lsit = new ArrayList();
        for (int i = 0; i < 2; i++) {
            ReleaseSpecEntity spe = new ReleaseSpecEntity();
            spe.setValue("" + i);
            spe.setChecked(true);
            lsit.add(spe);
        }
        return lsit;
    }


    @SuppressWarnings("unchecked")
    public void initViewWithCache(Bundle savedInstanceState) {
        // The price and stock maps are restored before cacheSpec, because re-checking each chip
        // rebuilds the table, and the new rows take their text from these maps.
        priceMap = (Map<String, String>) savedInstanceState.getSerializable("priceMap");
        stockMap = (Map<String, String>) savedInstanceState.getSerializable("stockMap");
        ssoid = savedInstanceState.getString("SSOID");
        // A restored code is already set when the unique-code answer arrives, and onReceiveMsg
        // stores that answer only while uniqCode is empty.
        uniqCode = savedInstanceState.getString("uniqCode", "");
        isUpdateImage = savedInstanceState.getBoolean("isUpdateImage");
        //价格、库存
        int cachePriceType = savedInstanceState.getInt("priceType");
        // The saved value is a view id from getCheckedRadioButtonId; -1, saved when nothing was
        // checked, clears the group.
        rgPriceType.check(cachePriceType);


        //广告图片保存
        picUrlMap = (HashMap<Integer, String>) savedInstanceState.getSerializable("picMap");
        picPositon = savedInstanceState.getInt("picPositon");
        int picCount = savedInstanceState.getInt("picCount");
        // picCount includes the row's trailing child, so cachePicContainer rebuilds one slot
        // fewer, binding each slot from the picUrlMap restored just above.
        cachePicContainer(picCount);
        // Saved as a float by saveState; the cast loses nothing because the value came from an int
        // scroll offset.
        contentPosition = (int) savedInstanceState.getFloat("contentPosition");

        String onePriceString = savedInstanceState.getString("edOnePrice");
        edOnePrice.setText(onePriceString);
        List cleLsit1 = (List) savedInstanceState.getSerializable("allSpecList1");
        List cleLsit2 = (List) savedInstanceState.getSerializable("allSpecList2");
        // All chips come back, checked or not, so unchecked chips return with the name they had at
        // their last check change.
        cacheSpec(cleLsit1, cleLsit2);

        storeCateId = savedInstanceState.getInt("storeCateId");

        String classfyName = savedInstanceState.getString("classfyName");
        tvClassfyName.setText(classfyName);
        String proTitle = savedInstanceState.getString("proTitle");
        edProTitle.setText(proTitle);

        brandName = savedInstanceState.getString("brandName");
        brandId = savedInstanceState.getInt("brandId");
        tvBrandName.setText(brandName);

        List<ReleaseSpecEntity> list = (List) savedInstanceState.getSerializable("propertyList");
        // Rows restored here stop the detail response from adding its own, because it adds rows
        // only when not restored or when the container is still empty.
        addCacheProperty(list);
        rgProState.check(savedInstanceState.getInt("rgProState"));
        rgRemoteState.check(savedInstanceState.getInt("rgRemoteState"));
        descirbe = savedInstanceState.getString("descirbe");

        AreaEntity areaEntity = (AreaEntity) savedInstanceState.getSerializable("areaEntity");
        // These setters put the saved session back into the NewApplication singleton, where
        // commitRelease later reads the ticket key.
        NewApplication.instance.setAreaEntity(areaEntity);
        NewApplication.instance.setMallAreaEntity((AreaEntity) savedInstanceState.getSerializable("mallAreaEntity"));
        User curUser = (User) savedInstanceState.getSerializable("currentUser");
        NewApplication.instance.setCurrentUser(curUser);
        UserInfo hmuser = (UserInfo) savedInstanceState.getSerializable("UserInfo");
        NewApplication.instance.setHmtUser(hmuser);
        NewApplication.instance.setPwd(savedInstanceState.getString("pwd"));
        NewApplication.instance.setLogin(savedInstanceState.getBoolean("isLogin"));
        NewApplication.instance.setTicketKey(savedInstanceState.getString("ticketKey"));
    }

    /**
     * Builds two checked chips in each spec row from getdata; when the rows start empty the chips
     * take addSpec's tags c01, c02 and s01, s02.
     */
    public void initViewWithCache() {

        List lsit1 = getdata();
        List lsit2 = getdata();
        cacheSpec(lsit1, lsit2);

    }

    /**
     * Adds one chip per entity to each spec row, row 1 first; both rows share lySpecContain1 as
     * their table.
     */
    public void cacheSpec(List<ReleaseSpecEntity> specList1, List<ReleaseSpecEntity> specList2) {
        //保存规格属性
        for (ReleaseSpecEntity smallSpecEntity : specList1) {

            String value = smallSpecEntity.getValue();
            // The new chip's tag comes from addSpec's counter, not from the entity's sku.
            View inflate = addSpec(lySpecContain1, flSpecContainer1, 1);
            CheckBox cb = (CheckBox) inflate.findViewById(R.id.cb_spec);
            // Checking a new box fires the chip listener, which appends the chip's own entity to
            // specList1 and rebuilds the table from priceMap; unchecked entries fire nothing
            // because the box starts unchecked. The name is set afterwards, so the chip's text
            // watcher copies it into the entity and the table label.
            cb.setChecked(smallSpecEntity.isChecked());
            EditText editText = (EditText) inflate.findViewById(R.id.ed_spec);
            editText.setText(value);

        }

        for (ReleaseSpecEntity smallSpecEntity : specList2) {
            String value = smallSpecEntity.getValue();

            View inflate = addSpec(lySpecContain1, flSpecContainer2, 2);
            CheckBox cb = (CheckBox) inflate.findViewById(R.id.cb_spec);
            cb.setChecked(smallSpecEntity.isChecked());
            EditText editText = (EditText) inflate.findViewById(R.id.ed_spec);
            editText.setText(value);

        }
    }

    /**
     * 恢复已上传的图片
     *
     * @param picCount
     */
    public void cachePicContainer(int picCount) {
        // Runs picCount - 1 times to skip the trailing child. Example with picCount 3: the first
        // pass sees one child, so slot 0 is inserted at index 0; the second sees two, so slot 1
        // goes to index 1.
        for (int i = 0; i < picCount - 1; i++) {
            View pop = View.inflate(this, R.layout.pro_upload_pic_show, null);
            ImageView iv = (ImageView) pop.findViewById(R.id.iv_upload);
            int positon = lyPicContainer.getChildCount() - 1;
            iv.setTag(positon);
            // The slot's click listener switches to replace mode for its index, so a later crop
            // overwrites this slot and its picUrlMap entry.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    picPositon = positon;
                    isSingPic = true;
                    popupWindow = showPop(popView);
                }
            });

            // Slots without a saved URL stay empty, as happens when their upload had not succeeded
            // before the state was saved.
            if (picUrlMap.get(positon) != null) {

                x.image().bind(iv, picUrlMap.get(positon));
            }
            lyPicContainer.addView(pop, i);
        }

    }

    /**
     * 自定义属性缓存
     */
    public void addCacheProperty(List<ReleaseSpecEntity> properyList) {
        // Adds one editable row per saved entity, sku as the name and value as the value, through
        // addProperty so each row keeps its length caps and delete button.
        for (ReleaseSpecEntity pro : properyList) {
            View inflate = addProperty();
            EditText edName = (EditText) inflate.findViewById(R.id.ed_pro_name);
            EditText edValue = (EditText) inflate.findViewById(R.id.ed_pro_value);

            edName.setText(pro.getSku());
            edValue.setText(pro.getValue());
        }

    }


    /**
     * Sends the JSON as the single body parameter; the answer returns to onReceiveMsg as
     * COMMITRELEASE, and onFinished hides the dialog that commitRelease showed.
     */
    public void commitReleaseToServer(String json) {
        String serverUrl = MyApplication.MALL_HOST + "/product/productPublish";
        RequestParams params = new RequestParams(serverUrl);
        params.addBodyParameter("", json, null);
        PostEntity postEntity = new PostEntity(ReleaseProductActivity.this, COMMITRELEASE, SwitchUserEntity.class, params, ReleaseProductActivity.this);
        HttpUtils.getInstance().newPostEntity(postEntity);

    }

    /**
     * 上传图片到远程服务器
     *
     * @param savePath
     */

    public void sendPicToServer(File savePath, int picPostion, ImageView iv) {
        // Uploads one picture for slot picPostion outside the PostEntity path: slots 0 to 4 map to
        // styleImage, styleImage1 up to styleImage4, and any other index keeps styleImage.
        // Example: slot 2 is sent as styleImage2 together with the unique code and session ticket.
        String type = "styleImage";
        switch (picPostion) {
            case 0:
                type = "styleImage";
                break;
            case 1:
                type = "styleImage1";
                break;
            case 2:
                type = "styleImage2";
                break;
            case 3:
                type = "styleImage3";
                break;
            case 4:
                type = "styleImage4";
                break;
            case 5:
                break;
        }

        String serverUrl = MyApplication.MALL_HOST + "/fileUpload/proUpload";
        RequestParams params = new RequestParams(serverUrl);
        params.addBodyParameter("file", savePath);
        params.addBodyParameter("radomCode", type);
        params.addBodyParameter("code", uniqCode);
        params.addBodyParameter("SSOID", ssoid);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The answer is parsed with Gson into SwitchUserEntity; its resInfo is the picture
                // URL, stored under the slot index so saveState and restoration can rebind it.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                SwitchUserEntity switchUserEntity = gson.fromJson(result, SwitchUserEntity.class);
                String resInfo = switchUserEntity.getResInfo();
                picUrlMap.put(picPostion, resInfo);
                x.image().bind(iv, resInfo);
                Log.i("picurl", resInfo);
                isUpdateImage = true;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed upload leaves picUrlMap and isUpdateImage untouched; the slot stays in
                // the row without an image.
                ToastTools.show(ReleaseProductActivity.this, "上传图片失败，请重新上传");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });


    }


    private void initView() {
        // Wires every clickable section to onClick, then creates the shared lists and maps, sets
        // input limits, and starts either the detail request or the unique-code request.
        lyBack.setOnClickListener(this);

        btAddProperty.setOnClickListener(this);
        btCommit.setOnClickListener(this);
        mProjectFileUpdateLayout.setOnClickListener(this);
        rlSelectUnit.setOnClickListener(this);
        lyAddSpec1.setOnClickListener(this);
        lyAddSpec2.setOnClickListener(this);
        ivAddPic.setOnClickListener(this);
        rlClassfy.setOnClickListener(this);
        rlBrand.setOnClickListener(this);
        lyDescirbe.setOnClickListener(this);
        topTv.setText("发布商品");

        // Fresh containers for a new screen; initViewWithCache later swaps in the saved priceMap,
        // stockMap and picUrlMap, while the spec lists stay these instances and are refilled
        // through addSpec.
        specList1 = new ArrayList<>();
        specList2 = new ArrayList<>();
        allSpecList1 = new ArrayList<>();
        allSpecList2 = new ArrayList<>();
        priceMap = new HashMap<>();
        stockMap = new HashMap<>();
        picUrlMap = new HashMap<>();


        isPropertyContainer.setParentScrollView(svPraent);
        isSpecContainer.setParentScrollView(svPraent);

        // 10 dp gaps between spec chips, converted to pixels for this device.
        flSpecContainer1.setHorizontalSpacing(DiPUtils.dip2px(this, 10));
        flSpecContainer2.setHorizontalSpacing(DiPUtils.dip2px(this, 10));

        // The row-name watchers copy each name into its table header while that row has checked
        // chips.
        edSpec1.addTextChangedListener(new SpecNameTextWatcher(1));
        edSpec2.addTextChangedListener(new SpecNameTextWatcher(2));
        List<String> asList = Arrays.asList(units);
        UnitFromGvAdapter unitAdapter = new UnitFromGvAdapter(ReleaseProductActivity.this, asList);
        rcUnitForm.setAdapter(unitAdapter);
        // Length caps: unit 10, spec names 5, title 50 characters; the one-price field also gets
        // Save2DecimalInputFilter and the stock field IntegerInputFilters, each with its own cap.
        edUnit.setFilters(limitText(10));
        edSpec1.setFilters(limitText(5));
        edSpec2.setFilters(limitText(5));
        edProTitle.setFilters(limitText(50));
        edOnePrice.setFilters(limitTextAndDecimal(6));

        edOnePrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edStockAll.setInputType(InputType.TYPE_CLASS_NUMBER);
        edStockAll.setFilters(integerAndDecimal(8));

        // pid decides the mode: with one, the detail request supplies uniqCode and every field;
        // without one, only a unique code is fetched.
        pid = getIntent().getStringExtra("pid");
        mReason = getIntent().getStringExtra("reason");
        if (!TextUtils.isEmpty(pid)) {
            //获取商品的详情
            getDataFromNet(STATUS_GOODS_DETAIL, goodsDetailUrl, GoodsDetailEntity.class);
            topTv.setText("快速编辑");
        } else {
            //获取商品唯一标识
            getUniqCode();
        }
        if (!TextUtils.isEmpty(mReason)) {
            mTvReason.setText("未通过原因：" + mReason);
        } else {
            mTvReason.setVisibility(View.GONE);
        }

        //一口价跟规格之间切换
        rgPriceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.rb_one_price) {
                    rlOnePriceContainer.setVisibility(View.VISIBLE);
                    lySpecPriceContainer.setVisibility(View.GONE);
                    edStockAll.setEnabled(true);
                } else if (checkedId == R.id.rb_spec_price) {
                    rlOnePriceContainer.setVisibility(View.GONE);
                    lySpecPriceContainer.setVisibility(View.VISIBLE);
                    edStockAll.setEnabled(false);
                }


            }
        });

        // Copies the tapped unit into edUnit; the grid stays open until selectUnit toggles it.
        rcUnitForm.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String data = (String) parent.getAdapter().getItem(position);
                edUnit.setText(data);
            }
        });
        initPup();

    }

    /**
     * 初始化popupWindow
     */
    public void initPup() {
        // Inflates both popup bodies once; showPop wraps the same views in a new PopupWindow each
        // time, and all their buttons go to onClick.
        popView = LayoutInflater.from(this).inflate(R.layout.pop_select_pic, null);
        popFileView = LayoutInflater.from(this).inflate(R.layout.pop_select_pic_file, null);
        camera = (TextView) popView.findViewById(R.id.camera);
        localGallery = (TextView) popView.findViewById(R.id.localGallery);
        close = popView.findViewById(R.id.close);

        localGalleryFile = popFileView.findViewById(R.id.localGalleryFile);
        localFilePdf = popFileView.findViewById(R.id.localFilePdf);
        closeFile = popFileView.findViewById(R.id.closeFile);

        camera.setOnClickListener(this);
        localGallery.setOnClickListener(this);
        close.setOnClickListener(this);
        localGalleryFile.setOnClickListener(this);
        closeFile.setOnClickListener(this);
        localFilePdf.setOnClickListener(this);
    }

    //添加自定义属性
    public View addProperty() {
        // Adds one editable property row, name capped at 10 and value at 40 characters, and
        // returns it so addCacheProperty can fill it.
        View inflate = View.inflate(this, R.layout.add_property_item, null);
        EditText ed_pro_name = inflate.findViewById(R.id.ed_pro_name);
        EditText ed_pro_value = (EditText) inflate.findViewById(R.id.ed_pro_value);
        ed_pro_name.setFilters(limitText(10));
        ed_pro_value.setFilters(limitText(40));
        Button bt = inflate.findViewById(R.id.bt_delete);
        // The delete button removes this exact row, so the submitted property order is the order
        // in which rows remain in the container.
        bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                lyPropertyContainer.removeView(inflate);
            }
        });
        lyPropertyContainer.addView(inflate);
        return inflate;
    }


    /**
     * 将输入的自定义属性保存在arrayList中，想直接传json过去
     */
    public boolean setPropertyList(List<ReleaseSpecEntity> uniqueSpecList) {
        // Collects every property row into uniqueSpecList as sku = name and value = value. Returns
        // false at the first row with an empty name or value, leaving earlier rows already added;
        // with no rows it returns true and the list stays empty.
        for (int i = 0; i < lyPropertyContainer.getChildCount(); i++) {
            View childAt = lyPropertyContainer.getChildAt(i);
            if (childAt != null) {
                EditText ed_pro_name = (EditText) childAt.findViewById(R.id.ed_pro_name);
                EditText ed_pro_value = (EditText) childAt.findViewById(R.id.ed_pro_value);
                String name = ed_pro_name.getText().toString();
                String value = ed_pro_value.getText().toString();
                if (name.isEmpty()) {
                    return false;
                }
                if (value.isEmpty()) {
                    return false;
                }
                ReleaseSpecEntity modePro = new ReleaseSpecEntity();
                modePro.setSku(name);
                modePro.setValue(value);
                uniqueSpecList.add(modePro);
            }
        }


        return true;
    }

    /**
     * Replaces every property row with rows built from viewList; a null or empty list leaves the
     * current rows as they are.
     */
    private void addPropertyList(List<ReleaseSpecEntity> viewList) {
        if (viewList == null) {
            return;
        }
        if (viewList.isEmpty()) {
            return;
        }
        lyPropertyContainer.removeAllViews();
        for (int i = 0; i < viewList.size(); i++) {
            ReleaseSpecEntity spec = viewList.get(i);
            View inflate = View.inflate(this, R.layout.add_property_item, null);
            EditText edName = (EditText) inflate.findViewById(R.id.ed_pro_name);
            EditText edValue = (EditText) inflate.findViewById(R.id.ed_pro_value);
            edName.setFilters(limitText(10));
            edValue.setFilters(limitText(40));

            edName.setText(spec.getSku());
            edValue.setText(spec.getValue());

            Button bt = (Button) inflate.findViewById(R.id.bt_delete);
            bt.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    lyPropertyContainer.removeView(inflate);
                }
            });
            lyPropertyContainer.addView(inflate);

        }


    }


    /**
     * 取出单规格下输入的数据
     *
     * @param specList
     * @param type
     */
    public List<ReleaseSpecEntity> getSingleSpecList(List<ReleaseSpecEntity> specList, String type) {
        // Reads one field per checked spec from the table by the tag type-sku. Example: type
        // "price" and sku c01 look up "price-c01". When no EditText carries that tag the entry
        // stays blank, yet it is still added, so the result has one entry per spec.
        List<ReleaseSpecEntity> specValueList = new ArrayList<>();
        for (ReleaseSpecEntity smallSpecEntity : specList) {
            ReleaseSpecEntity modeSpec = new ReleaseSpecEntity();
            String sku = type + "-" + smallSpecEntity.getSku();
            View viewPrice = lySpecContain1.findViewWithTag(sku);
            if (viewPrice != null) {
                if (viewPrice instanceof EditText) {
                    EditText et = (EditText) viewPrice;
                    String vString = et.getText().toString();
                    modeSpec.setSku(sku);
                    modeSpec.setValue(vString);
                }
            }
            specValueList.add(modeSpec);
        }

        return specValueList;
    }

    /**
     * 取出规格中两个一起的数据
     */

    public List<ReleaseSpecEntity> getBothSpecList(String type) {
        // Reads the combined table, row-1 specs outer and row-2 specs inner. Example: two row-1
        // and three row-2 chips give six entries, "price-c01-s01" through "price-c02-s03"; blank
        // entries are kept as in getSingleSpecList.
        List<ReleaseSpecEntity> specValueList = new ArrayList<>();
        for (ReleaseSpecEntity one : specList1) {
            String sku1 = one.getSku();
            for (ReleaseSpecEntity two : specList2) {
                ReleaseSpecEntity modeSpec = new ReleaseSpecEntity();
                String sku2 = two.getSku();
                String tag = type + "-" + sku1 + "-" + sku2;
                View viewPrice = lySpecContain1.findViewWithTag(tag);
                if (viewPrice != null) {
                    if (viewPrice instanceof EditText) {
                        EditText et = (EditText) viewPrice;
                        String vString = et.getText().toString();
                        modeSpec.setValue(vString);
                        modeSpec.setSku(tag);
                    }
                }
                specValueList.add(modeSpec);
            }

        }
        return specValueList;
    }


    /**
     * Dispatches on getSpecState: one row alone reads that row, both rows read the cross product,
     * and no checked chips give an empty list.
     */
    public List<ReleaseSpecEntity> getSpecValueList(String type) {
        int specState = getSpecState();
        if (specState == 1) {
            return getSingleSpecList(specList1, type);

        } else if (specState == 2) {
            return getSingleSpecList(specList2, type);

        } else if (specState == 3) {
            return getBothSpecList(type);
        }

        return new ArrayList<>();
    }

    /**
     * 获取规格属性值
     *
     * @param smallSpecValueList
     * @param price
     */
    public List<ReleaseSpecEntity> setSpecValueList(List<ReleaseSpecEntity> smallSpecValueList, String price) {
        // Dispatches like getSpecValueList, with price used as the tag prefix.
        int specState = getSpecState();
        if (specState == 1) {
            return getSingleSpecList(specList1, price);
        } else if (specState == 2) {
            return getSingleSpecList(specList2, price);

        } else if (specState == 3) {
            return getBothSpecList(price);
        }

        return new ArrayList<>();


    }

    /**
     * Wraps the field's text as value only; the sku stays unset.
     */
    public ReleaseSpecEntity getModeName(EditText et, String modeName) {
        ReleaseSpecEntity specEntity = new ReleaseSpecEntity();
        String name1 = et.getText().toString();
        specEntity.setValue(name1);

        return specEntity;
    }

    public int getProState() {
        // Maps the status radio to 4 for rb_advance and 1 for rb_sale; with neither checked it
        // yields 0.
        int checkedRadioButtonId = rgProState.getCheckedRadioButtonId();
        int state = 0;
        if (checkedRadioButtonId == R.id.rb_advance) {
            state = 4;
        } else if (checkedRadioButtonId == R.id.rb_sale) {
            state = 1;
        }
        return state;
    }

    //1不沟通,2能沟通
    public int getRemoteState() {
        // With neither radio checked it yields 0.
        int checkedRadioButtonId = rgRemoteState.getCheckedRadioButtonId();
        int flag = 0;
        if (checkedRadioButtonId == R.id.rb_no) {
            flag = 1;
        } else if (checkedRadioButtonId == R.id.rb_yes) {
            flag = 2;
        }
        return flag;
    }


    public int getPriceType() {
        // One-price mode is 0, also when nothing is checked; spec-price mode is 1.
        int priceType = 0;
        int checkedRadioButtonId = rgPriceType.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rb_one_price) {
            priceType = 0;
        } else if (checkedRadioButtonId == R.id.rb_spec_price) {
            priceType = 1;
        }


        return priceType;
    }

    public boolean isSpecHasEmpty() {
        // Fails first when no chip is checked, then on the first checked chip whose name field is
        // empty, focusing that field.
        int specState = getSpecState();
        if (specState == 0) {
            Toast.makeText(this, "请选择规格", Toast.LENGTH_SHORT).show();
            return true;
        }
        for (ReleaseSpecEntity smallSpecEntity : specList1) {
            String sku = smallSpecEntity.getSku();
            // The chip is found in its own row by the tag that is also its entity's sku; the local
            // edSpec1 here is the chip's name field, not the row-name field with the same name.
            View s1View = flSpecContainer1.findViewWithTag(sku);
            EditText edSpec1 = (EditText) s1View.findViewById(R.id.ed_spec);
            String s = edSpec1.getText().toString();
            if (s.isEmpty()) {
                edSpec1.requestFocus(View.FOCUS_UP);
                Toast.makeText(this, "规格名称不能为空", Toast.LENGTH_SHORT).show();
                return true;
            }

        }

        for (ReleaseSpecEntity smallSpecEntity : specList2) {
            String sku = smallSpecEntity.getSku();
            View s2View = flSpecContainer2.findViewWithTag(sku);
            EditText edSpec2 = (EditText) s2View.findViewById(R.id.ed_spec);
            String s = edSpec2.getText().toString();
            if (s.isEmpty()) {
                edSpec2.requestFocus(View.FOCUS_UP);
                Toast.makeText(this, "规格名称不能为空", Toast.LENGTH_SHORT).show();
                return true;
            }

        }


        return false;
    }

    public boolean isPriceAndStockHasEmpty() {
        // Walks the table in the same order as getSpecValueList and stops at the first empty field
        // with a toast and focus. Row 1 alone checks price before stock; row 2 alone and the
        // combined table check stock first. Fields that are not found are skipped.
        int specState = getSpecState();
        if (specState == 1) {
            for (ReleaseSpecEntity smallSpecEntity : specList1) {
                String stockString = "stock-" + smallSpecEntity.getSku();

                String priceString = "price-" + smallSpecEntity.getSku();


                View stockView = lySpecContain1.findViewWithTag(stockString);
                View priceView = lySpecContain1.findViewWithTag(priceString);
                if (priceView != null) {
                    if (priceView instanceof EditText) {
                        EditText et = (EditText) priceView;
                        String priceText = et.getText().toString();
                        if (priceText.isEmpty()) {
                            Toast.makeText(this, "价格不能为空", Toast.LENGTH_SHORT).show();
                            // setFocusable(true) runs before requestFocus so the field can take
                            // focus.
                            et.setFocusable(true);
                            et.requestFocus();
                            return true;
                        }

                    }
                }
                if (stockView != null) {
                    if (stockView instanceof EditText) {
                        EditText et = (EditText) stockView;
                        String stockText = et.getText().toString();
                        if (stockText.isEmpty()) {
                            Toast.makeText(this, "库存不能为空", Toast.LENGTH_SHORT).show();
                            et.setFocusable(true);
                            et.requestFocus();
                            return true;
                        }

                    }
                }


            }
        } else if (specState == 2) {
            for (ReleaseSpecEntity smallSpecEntity : specList2) {
                String stockString = "stock-" + smallSpecEntity.getSku();

                String priceString = "price-" + smallSpecEntity.getSku();


                View stockView = lySpecContain1.findViewWithTag(stockString);
                View priceView = lySpecContain1.findViewWithTag(priceString);
                if (stockView != null) {
                    if (stockView instanceof EditText) {
                        EditText et = (EditText) stockView;
                        String stockText = et.getText().toString();
                        if (stockText.isEmpty()) {
                            Toast.makeText(this, "库存不能为空", Toast.LENGTH_SHORT).show();
                            et.setFocusable(true);
                            et.requestFocus();
                            return true;
                        }

                    }
                }
                if (priceView != null) {
                    if (priceView instanceof EditText) {
                        EditText et = (EditText) priceView;
                        String priceText = et.getText().toString();
                        if (priceText.isEmpty()) {
                            Toast.makeText(this, "价格不能为空", Toast.LENGTH_SHORT).show();
                            et.setFocusable(true);
                            et.requestFocus();
                            return true;
                        }

                    }
                }

            }

        } else if (specState == 3) {
            for (ReleaseSpecEntity smallSpecEntity1 : specList1) {
                String sku1 = smallSpecEntity1.getSku();
                for (ReleaseSpecEntity smallSpecEntity2 : specList2) {
                    String sku2 = smallSpecEntity2.getSku();
                    String stockString = "stock-" + sku1 + "-" + sku2;
                    String priceString = "price-" + sku1 + "-" + sku2;
                    View stockView = lySpecContain1.findViewWithTag(stockString);
                    View priceView = lySpecContain1.findViewWithTag(priceString);
                    if (stockView != null) {
                        if (stockView instanceof EditText) {
                            EditText et = (EditText) stockView;
                            String stockText = et.getText().toString();
                            if (stockText.isEmpty()) {
                                Toast.makeText(this, "库存不能为空", Toast.LENGTH_SHORT).show();
                                et.setFocusable(true);
                                et.requestFocus();
                                return true;
                            }

                        }
                    }
                    if (priceView != null) {
                        if (priceView instanceof EditText) {
                            EditText et = (EditText) priceView;
                            String priceText = et.getText().toString();
                            if (priceText.isEmpty()) {
                                Toast.makeText(this, "价格不能为空", Toast.LENGTH_SHORT).show();
                                et.setFocusable(true);
                                et.requestFocus();
                                return true;
                            }

                        }
                    }

                }

            }
        }
        return false;
    }

    public void commitRelease() {
        // Validates in a fixed order and returns at the first failure: category, title, barcode
        // for location 1, then the price section, custom properties, at least one uploaded picture
        // and a description. Only then is the entity built, serialised with Gson and posted.
        ReleaseProEntity releaseProEntity = new ReleaseProEntity();
        int priceType = getPriceType();
        if (storeCateId == -1) {
            Toast.makeText(this, "请选择分类", Toast.LENGTH_SHORT).show();
            return;
        }

        String title = edProTitle.getText().toString();



        if (title.isEmpty()) {
            Toast.makeText(this, "产品名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        String barCode = mEtBar.getText().toString();
        // The barcode is required only for publish location 1 but is sent in every submission.
        if (mPublishLocation == 1 && barCode.isEmpty()) {
            ToastUtils.showShort("请输入商品条形码");
            return;
        }

        //规格情况下
        if (priceType == 1) {
            // Spec mode checks chips first, then table fields, then both row names.
            if (isSpecHasEmpty()) {
                return;
            }
            if (isPriceAndStockHasEmpty()) {
                return;
            }
            String name1 = edSpec1.getText().toString();
            String name2 = edSpec2.getText().toString();

            // Both row names must be filled, whichever rows have checked chips.
            if (name1.isEmpty() || name2.isEmpty()) {
                Toast.makeText(this, "规格名称不能为空", Toast.LENGTH_SHORT).show();
                return;
            }

            // Prices and stocks go out as parallel lists in the same spec order.
            List<ReleaseSpecEntity> modePriceList = getSpecValueList("price");
            List<ReleaseSpecEntity> modeStockList = getSpecValueList("stock");

            ReleaseSpecEntity modeName1 = getModeName(edSpec1, "color");
            ReleaseSpecEntity modeName2 = getModeName(edSpec2, "size");
            releaseProEntity.setModeName1(modeName1);
            releaseProEntity.setModeName2(modeName2);
            releaseProEntity.setModePrice(modePriceList);
            releaseProEntity.setModeStock(modeStockList);
            releaseProEntity.setModeAttr1(specList1);
            releaseProEntity.setModeAttr2(specList2);
        } else if (priceType == 0) {
            // One-price mode sends only the parsed price here; the stock goes out below as
            // stockCount.
            String priceString = edOnePrice.getText().toString();
            String stockString = edStockAll.getText().toString();
            if (priceString.isEmpty()) {
                Toast.makeText(this, "一口价价格不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // 价格为0或"0."时不允许提交
            if (priceString.equals("0") || priceString.equals("0.")) {
                Toast.makeText(this, "一口价价格不能为0", Toast.LENGTH_SHORT).show();
                return;
            }
            if (stockString.isEmpty()) {
                Toast.makeText(this, "库存不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (stockString.equals("0")) {
                Toast.makeText(this, "库存不能为0", Toast.LENGTH_SHORT).show();
                return;
            }

            releaseProEntity.setPrice(Double.parseDouble(priceString));
        }
        // Custom properties are checked after the price section, so price errors are reported
        // first.
        List<ReleaseSpecEntity> propertyList = new ArrayList<>();
        boolean propertyResult = setPropertyList(propertyList);
        if (!propertyResult) {
            Toast.makeText(this, "自定义属性名或属性值不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!isUpdateImage) {
            Toast.makeText(this, "请上传至少一张展示图片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (descirbe.isEmpty()) {
            Toast.makeText(this, "请对你的商品做下描述", Toast.LENGTH_SHORT).show();
            return;
        }
        // In spec mode the field holds the sum setStockAll wrote; in one-price mode it was checked
        // above.
        int totalStock = Integer.parseInt(edStockAll.getText().toString());
        // A fresh ticket key from the application, distinct from the ssoid field that picture
        // uploads use.
        String ssoid = NewApplication.instance.getTicketKey();
        String unit = edUnit.getText().toString();

        int proState = getProState();
        //自定义属性

        releaseProEntity.setSpecTemp(propertyList);
        releaseProEntity.setTitle(title);
        releaseProEntity.setCode(uniqCode);
        releaseProEntity.setCateLayer(categoryLayer);
        releaseProEntity.setContent(descirbe);
        // 品牌id
        if (brandId != -1) {
            releaseProEntity.setBrandId(brandId);
        }

        // 附件地址
        List<MallAdapterListBean> data = mallFileAdapter.getData();
        // Attachments are set only when at least one row exists.
        if (data.size() != 0) {
            releaseProEntity.setLicenseInfo(data);
        }

        releaseProEntity.setRemote(getRemoteState());
        releaseProEntity.setSsoid(ssoid);
        releaseProEntity.setUnit(unit);
        releaseProEntity.setModelPriceWay(priceType);
        releaseProEntity.setState(proState);
        releaseProEntity.setStockCount(totalStock);
        releaseProEntity.setStoreCateId(storeCateId);
        //发布商品时传入flag和id
        if (TextUtils.isEmpty(pid)) {
            //调用发布商品接口
            releaseProEntity.setFlag(1);
        } else {
            //调用编辑商品接口
            releaseProEntity.setFlag(2);
            releaseProEntity.setId(pid);
        }

        // The spec id from the detail goes out only when present.
        if (!TextUtils.isEmpty(mSpecId)) {
            releaseProEntity.setSpecId(mSpecId);
        }

        releaseProEntity.setPublishLocation(mPublishLocation);
        releaseProEntity.setBarCode(barCode);

        Gson gson = new Gson();
        String json = gson.toJson(releaseProEntity);
        // The dialog shown here is hidden by onFinished.
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(ReleaseProductActivity.this);
        sfProgrssDialog.showCustomProgrssDialog("");
        commitReleaseToServer(json);


    }


    public void selectUnit() {
        // Toggles the unit grid and swaps the arrow icon to match.
        if (rlUnitForm.getVisibility() == View.VISIBLE) {
            //隐藏
            rlUnitForm.setVisibility(View.GONE);
            ivSelectUnit.setImageResource(R.mipmap.seller_packup_icon);
        } else {
            rlUnitForm.setVisibility(View.VISIBLE);
            ivSelectUnit.setImageResource(R.mipmap.seller_spread_icon);
        }
    }

    public String resetCountTwo(int number) {
        // Zero-pads 1 to 9 to two digits for chip tags: 3 gives "03", 12 gives "12", and 0 or
        // negatives are returned unpadded.
        String string = "";
        if (number > 0 && number < 10) {
            string = "0" + number;
        } else {
            string = "" + number;

        }
        return string;
    }

    public void singleSpec(List<ReleaseSpecEntity> specList, ViewGroup spec) {
        // Builds one price/stock row per checked spec of a single row, in list order, appending
        // each to spec.
        for (ReleaseSpecEntity smallSpecEntity : specList) {
            View view = View.inflate(this, R.layout.seller_combin_spec_item2, null);
            TextView tv_item2 = view.findViewById(R.id.tv_item2);
            EditText edPrice = view.findViewById(R.id.ed_price);
            EditText edStock = view.findViewById(R.id.ed_stock);

            // Watchers are attached before the tags and stored text are set; AddMemoryTextWatcher
            // keys by the tag it reads at change time, so the refill below writes the same values
            // back.
            edStock.addTextChangedListener(new AddMemoryTextWatcher(1, edStock));
            edPrice.addTextChangedListener(new AddMemoryTextWatcher(0, edPrice));
            edStock.addTextChangedListener(new StockCountTextWatcher());
            edPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            edStock.setInputType(InputType.TYPE_CLASS_NUMBER);

            // Tags such as "price-c01" and "stock-c01" are how validation, collection and totals
            // find these fields later.
            String priceTag = "price-" + smallSpecEntity.getSku();
            String stockTag = "stock-" + smallSpecEntity.getSku();
            edPrice.setTag(priceTag);
            edStock.setTag(stockTag);
            edStock.setFilters(limitText(8));
            edPrice.setFilters(limitTextAndDecimal(6));

            // Refills values typed earlier or loaded from the detail, so unchecking and
            // re-checking a chip keeps its price and stock.
            if (priceMap.get(priceTag) != null) {
                edPrice.setText(priceMap.get(priceTag));
            }

            if (stockMap.get(stockTag) != null) {
                edStock.setText(stockMap.get(stockTag));
            }
            tv_item2.setText(smallSpecEntity.getValue());
            // Tagging the row with the sku lets the chip's name watcher find it and rename its
            // label.
            view.setTag(smallSpecEntity.getSku());

            spec.addView(view);
        }
    }


    /**
     * 获取规格状态
     *
     * @return 无规格返回0，只有规格1返回1，只有规格2返回2，两种规格都有返回3
     */
    public int getSpecState() {
        // Reads only list sizes, so the state follows the checks: unchecking the last row-1 chip
        // while row 2 has checks moves from 3 to 2.
        if (specList1.size() == 0 && specList2.size() == 0) {
            return 0;
        } else if (specList1.size() > 0 && specList2.size() == 0) {
            return 1;
        } else if (specList1.size() == 0 && specList2.size() > 0) {
            return 2;
        } else if (specList1.size() > 0 && specList2.size() > 0) {
            return 3;
        }
        return 0;
    }


    /**
     * 新建一个规格增加一个view
     */
    public View addSpec(final ViewGroup specLy, FlowLayout flContaint, final int specType) {
        // Creates one chip in spec row specType, registers its entity in allSpecList1 or
        // allSpecList2, and wires the checkbox and name watchers that keep specList1/specList2,
        // the table and the total in step.
        View inflate = View.inflate(this, R.layout.add_spec_item, null);
        EditText edSpec = (EditText) inflate.findViewById(R.id.ed_spec);
        // childCount excludes the trailing child, so the tag counts chips. Example: a row holding
        // only its trailing child gives c01; after two chips the next is c03. The c and s prefixes
        // keep row-1 and row-2 tags apart, so a table lookup never hits the other row.
        int childCount = flContaint.getChildCount() - 1;
        final String tag;
        if (specType == 1) {
            tag = "c" + resetCountTwo(childCount + 1);
        } else {
            tag = "s" + resetCountTwo(childCount + 1);
        }

        inflate.setTag(tag);
        CheckBox cb_spec = inflate.findViewById(R.id.cb_spec);

        // The entity carries the tag as sku and starts unchecked with no value; it joins
        // allSpecList at once and the checked list only when its box is checked.
        final ReleaseSpecEntity smallSpecEntity = new ReleaseSpecEntity();
        smallSpecEntity.setSku(tag);
        if (specType == 1) {
            allSpecList1.add(smallSpecEntity);
        } else {
            //如果是第二个规格
            allSpecList2.add(smallSpecEntity);
        }

        // Every check change captures the name, updates the checked list, clears the table and
        // rebuilds it for the new state.
        cb_spec.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 勾选状态变化时保存当前输入的规格名称
                smallSpecEntity.setValue(edSpec.getText().toString());
                if (!isChecked) {
                    smallSpecEntity.setChecked(false);

                    if (specType == 1) {
                        for (ReleaseSpecEntity specEntity : specList1) {
                            // Removes the first checked entry whose sku matches this chip's tag,
                            // then stops.
                            String tag = (String) inflate.getTag();
                            if (tag.equals(specEntity.getSku())) {
                                specList1.remove(specEntity);
                                break;
                            }
                        }
                    } else {
                        for (ReleaseSpecEntity specEntity : specList2) {
                            String tag = (String) inflate.getTag();
                            if (tag.equals(specEntity.getSku())) {
                                specList2.remove(specEntity);
                                break;

                            }
                        }

                    }
                } else {
                    smallSpecEntity.setChecked(true);
                    // Appending means the table lists specs in the order they were checked, not
                    // the order of the chips.
                    if (specType == 1) {
                        specList1.add(smallSpecEntity);
                    } else {
                        specList2.add(smallSpecEntity);
                    }
                }

                // The table is always rebuilt from scratch; priceMap and stockMap carry the values
                // across rebuilds.
                specLy.removeAllViews();
                int specState = getSpecState();
                if (specState == 1) {
                    singleSpec(specList1, specLy);
                    tvSpecName1.setVisibility(View.VISIBLE);
                    tvSpecName2.setVisibility(View.GONE);
                    tvSpecName1.setText(edSpec1.getText().toString());
                } else if (specState == 2) {
                    singleSpec(specList2, specLy);
                    tvSpecName1.setVisibility(View.GONE);
                    tvSpecName2.setVisibility(View.VISIBLE);
                    tvSpecName2.setText(edSpec2.getText().toString());
                } else {
                    // Both rows checked, and also the no-chips case: then both headers show and
                    // the loops add nothing, leaving the table empty.
                    tvSpecName1.setVisibility(View.VISIBLE);
                    tvSpecName2.setVisibility(View.VISIBLE);
                    tvSpecName1.setText(edSpec1.getText().toString());
                    tvSpecName2.setText(edSpec2.getText().toString());


                    for (ReleaseSpecEntity smallSpecEntity1 : specList1) {

                        // One parent row per row-1 spec, tagged with its sku, holds one nested row
                        // per row-2 spec.
                        View specParent = View.inflate(ReleaseProductActivity.this, R.layout.seller_combin_spec_item1, null);

                        LinearLayout spec2Container = (LinearLayout) specParent.findViewById(R.id.ly_item2_container);

                        TextView tvItemName = (TextView) specParent.findViewById(R.id.tv_item1);

                        tvItemName.setText(smallSpecEntity1.getValue());


                        specParent.setTag(smallSpecEntity1.getSku());
                        specLy.addView(specParent);
                        for (ReleaseSpecEntity smallSpecEntity2 : specList2) {
                            View inflate1 = View.inflate(ReleaseProductActivity.this, R.layout.seller_combin_spec_item2, null);
                            // Nested rows are tagged with the row-2 sku, so the same tag appears
                            // once under each parent; the name watcher therefore searches inside
                            // each parent.
                            inflate1.setTag(smallSpecEntity2.getSku());
                            EditText edPrice = inflate1.findViewById(R.id.ed_price);
                            EditText edStock = inflate1.findViewById(R.id.ed_stock);

                            // Example: chips c01 and s02 give fields tagged "price-c01-s02" and
                            // "stock-c01-s02".
                            String priceTag = "price-" + smallSpecEntity1.getSku() + "-" + smallSpecEntity2.getSku();
                            String stockTag = "stock-" + smallSpecEntity1.getSku() + "-" + smallSpecEntity2.getSku();

                            edPrice.setTag(priceTag);
                            edStock.setTag(stockTag);
                            edStock.setFilters(limitText(8));
                            edPrice.setFilters(limitTextAndDecimal(6));

                            // Here the stored text is set before the watchers are attached, so the
                            // refill neither rewrites the maps nor recomputes the total.
                            if (priceMap.get(priceTag) != null) {
                                edPrice.setText(priceMap.get(priceTag));
                            }

                            if (stockMap.get(stockTag) != null) {
                                edStock.setText(stockMap.get(stockTag));
                            }
                            edStock.addTextChangedListener(new AddMemoryTextWatcher(1, edStock));
                            edPrice.addTextChangedListener(new AddMemoryTextWatcher(0, edPrice));
                            edStock.addTextChangedListener(new StockCountTextWatcher());
                            edPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            edStock.setInputType(InputType.TYPE_CLASS_NUMBER);
                            TextView tv_item2 = inflate1.findViewById(R.id.tv_item2);
                            tv_item2.setText(smallSpecEntity2.getValue());


                            spec2Container.addView(inflate1);
                        }

                    }

                }


                // The total is recomputed after the rebuild, once every row is in the table, which
                // replaces any partial sums written while single-row rows were still being added.
                edStockAll.setText("" + setStockAll());

            }
        });
        // Copies edits of a chip's name into its checked entity and its table label without
        // waiting for a check change.
        edSpec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unchecked chips have no table row, so their edits stop here; the name is
                // captured on the next check change instead.
                View tagView = specLy.findViewWithTag(tag);
                if (tagView == null) {

                    return;
                }

                // Single-row tables use tv_item2 labels; in the combined table a row-1 chip
                // renames its parent's tv_item1 label and a row-2 chip renames the matching nested
                // row under every parent.
                if (specList1.size() > 0 && specList2.size() == 0) {
                    TextView tvItemName = (TextView) tagView.findViewById(R.id.tv_item2);
                    //同时修改集合里的数据,在点击事件没有触发的时候
                    for (ReleaseSpecEntity smallSpecEntity1 : specList1) {

                        if (tag.equals(smallSpecEntity1.getSku())) {
                            smallSpecEntity1.setValue(editable.toString());
                        }
                    }
                    tvItemName.setText(editable.toString());
                } else if (specList2.size() > 0 && specList1.size() == 0) {
                    TextView tvItemName = (TextView) tagView.findViewById(R.id.tv_item2);
                    //同时修改集合里的数据,在点击事件没有触发的时候
                    for (ReleaseSpecEntity smallSpecEntity : specList2) {
                        if (tag.equals(smallSpecEntity.getSku())) {
                            smallSpecEntity.setValue(editable.toString());
                        }
                    }
                    tvItemName.setText(editable.toString());

                } else if (specType == 1) {
                    TextView tvItemName = (TextView) tagView.findViewById(R.id.tv_item1);
                    for (ReleaseSpecEntity modeValue : specList1) {
                        if (tag.equals(modeValue.getSku())) {
                            modeValue.setValue(editable.toString());
                        }
                    }

                    tvItemName.setText(editable.toString());
                } else {
                    for (ReleaseSpecEntity modeValue : specList1) {

                        View modeItem1 = specLy.findViewWithTag(modeValue.getSku());
                        for (ReleaseSpecEntity modeModeEntity : specList2) {
                            if (tag.equals(modeModeEntity.getSku())) {
                                View modeItem2 = modeItem1.findViewWithTag(tag);
                                TextView tvItemName = (TextView) modeItem2.findViewById(R.id.tv_item2);
                                modeModeEntity.setValue(editable.toString());
                                tvItemName.setText(editable.toString());

                            }

                        }
                    }
                }


            }
        });

        // Chip names are capped at 5 characters.
        edSpec.setFilters(limitText(5));
        // Inserting at childCount places the chip just before the trailing child.
        flContaint.addView(inflate, childCount);

        // More than ten children means ten chips plus the trailing child; that last child is then
        // hidden.
        if (flContaint.getChildCount() > 10) {
            int count = flContaint.getChildCount();
            View view = flContaint.getChildAt(count - 1);

            if (view != null) {

                view.setVisibility(View.GONE);
            }

        }


        return inflate;
    }


    public void openCamera(int requestCode) {
        // The request code decides where the result lands: PHOTOGRAPH adds a slot and SINGLCAMERA
        // replaces the slot at picPositon.
        SelectPicUtils.openCamera(this, 0, requestCode, "clip_temp.jpg");
    }

    public void openLocalPic(int requestCode) {
        // GETIMAGE, SINGLEiMAGE and IMAGE_SLELCT all use this picker; the code alone decides what
        // onActivityResult does with the result.
        SelectPicUtils.selectPicLocal(ReleaseProductActivity.this, 10, requestCode);
    }


    @Override
    public void onClick(View v) {
        // Clicks that HmCRxViewUtil.isFastDoubleClick reports as repeats are dropped for every
        // view handled here.
        if (HmCRxViewUtil.isFastDoubleClick(-1, 500)) {
            return;
        }

        switch (v.getId()) {
            case R.id.ly_baTitle_back:
                finish();
                break;


            case R.id.iv_add_pic:
                int childCount = lyPicContainer.getChildCount();
                // More than five children means five pictures plus the trailing child;
                // addPicContain also hides the add button at that count.
                if (lyPicContainer.getChildCount() > 5) {
                    Toast.makeText(this, "你已添加五张图片,不可再次添加", Toast.LENGTH_SHORT).show();
                    return;
                }
                // isSingPic false puts the popup's camera and gallery buttons in add mode.
                popupWindow = showPop(popView);
                isSingPic = false;
                break;
            case R.id.bt_add_property:
                addProperty();
                break;
            case R.id.rl_select_unit:
                selectUnit();
                break;
            case R.id.hm_project_file_update_layout:
                // The five-attachment cap counts rows currently in the list.
                if (mallFileAdapter.getData().size() >= 5) {
                    ToastUtils.showShort("最多上传5个附件");
                    return;
                }
                HmCRxPermissionUtil.request(this, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
                    @Override
                    public void onRequestPermission(boolean isGranted2) {
                        // The file popup is shown from the permission callback.
                        popupWindow = showPop(popFileView);
                    }
                }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                break;
            case R.id.bt_commit:
                commitRelease();

                break;
            case R.id.ly_add_spec1:
                // Both spec rows build their tables into lySpecContain1.
                addSpec(lySpecContain1, flSpecContainer1, 1);
                break;
            case R.id.ly_add_spec2:
                addSpec(lySpecContain1, flSpecContainer2, 2);
                break;

            case R.id.ly_describe:
                // The editor gets the current description and the unique code, plus an upload URL
                // on the mall host.
                String url = MyApplication.MALL_HOST + "/fileUpload/editorImageUpload20";
                RichEditActivity.startActivity111(this, new RichEditEntity(descirbe, uniqCode, "商品描述", R.color.mall_bg, 5, "", "", url, "mall"));
                break;
            case R.id.rl_classfy:
                Intent intent = new Intent(this, SetUpSortsActivity.class);
                intent.putExtra("from", "publish");
                // SELECTCLAAFY is handled by setClassfy.
                startActivityForResult(intent, SELECTCLAAFY);
                break;
            case R.id.rl_brand:
                // Request code 6 returns brandId and brandName to onActivityResult.
                Intent bIntent = new Intent(this, BrandChoiceActivity.class);
                startActivityForResult(bIntent, 6);
                break;
            case R.id.camera:
                // SINGLCAMERA replaces the tapped picture, PHOTOGRAPH adds one.
                if (isSingPic) {
                    openCamera(SINGLCAMERA);
                } else {
                    openCamera(PHOTOGRAPH);
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.localFilePdf:
                openSystemFile(1);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.localGallery:
                // SINGLEiMAGE replaces, GETIMAGE adds.
                if (isSingPic) {
                    openLocalPic(SINGLEiMAGE);
                } else {
                    openLocalPic(GETIMAGE);
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.localGalleryFile:
                // Attachment images use IMAGE_SLELCT in either mode; the result goes to setFile,
                // not to the picture slots.
                if (isSingPic) {
                    openLocalPic(IMAGE_SLELCT);
                } else {
                    openLocalPic(IMAGE_SLELCT);
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.close:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.closeFile:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
        }
    }

    /**
     * 选择pdf文件
     *
     * @param selType
     */
    public void openSystemFile(int selType) {
        // Lets the user pick a PDF through the system chooser; the result returns as SLELCT_PDF,
        // and a missing handler only shows a toast.
        Intent fileintent = new Intent(Intent.ACTION_GET_CONTENT);
        fileintent.setType("application/pdf");
        fileintent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(fileintent, "hongmeng"), SLELCT_PDF);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
            ToastUtils.showShort("请安装文件管理器");
        }
    }


    public void addPicContain(Intent data) {
        // Adds a new picture slot from the crop result and uploads it. The index is fixed before
        // insertion: with two pictures already shown, the new slot gets 2, is inserted before the
        // trailing child, and uploads as styleImage2.
        View parent = View.inflate(this, R.layout.pro_upload_pic_show, null);
        ImageView iv = (ImageView) parent.findViewById(R.id.iv_upload);
        int positon = lyPicContainer.getChildCount() - 1;
        iv.setTag(positon);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picPositon = positon;
                isSingPic = true;
                popupWindow = showPop(popView);
            }
        });
        lyPicContainer.addView(parent, lyPicContainer.getChildCount() - 1);
        int childCount = lyPicContainer.getChildCount();

        // Five pictures plus the trailing child exceed five children, so the add button hides.
        if (childCount > 5) {
            ivAddPic.setVisibility(View.GONE);
        }
        BitmapFactory.Options option = new BitmapFactory.Options();
        // The crop screen returns the cropped file path in crop_image.
        bitmap = BitmapFactory.decodeFile(data.getStringExtra("crop_image"), option);
        Bitmap bitmap1 = compressImage(bitmap);
        SdcardTool.checkCacheDirectory(extDir + "/mall/paycert/");
        // The compressed copy is saved into the mall/paycert cache folder and recycled after
        // BitmapUtils.saveBitmap returns; the uploaded file is that saved copy.
        savePath = BitmapUtils.saveBitmap(bitmap1, extDir + "/mall/paycert");

        bitmap1.recycle();
        File file = new File(savePath);
        sendPicToServer(file, positon, iv);

    }

    /**
     * 更换图片
     *
     * @param data
     */
    public void replaceImage(Intent data) {
        // Re-uploads the slot at picPositon from a new crop; sendPicToServer then overwrites that
        // slot's picUrlMap entry and image.
        Bitmap bitmap = BitmapFactory.decodeFile(data.getStringExtra("crop_image"), new BitmapFactory.Options());
        this.bitmap = bitmap;
        // The field keeps the decoded original while the local now points at the compressed copy,
        // which is recycled after saving.
        bitmap = compressImage(bitmap);
        SdcardTool.checkCacheDirectory(extDir + "/mall/paycert/");
        savePath = BitmapUtils.saveBitmap(bitmap, extDir + "/mall/paycert");
        bitmap.recycle();
        File file = new File(savePath);
        ImageView ivUpload = (ImageView) lyPicContainer.getChildAt(picPositon).findViewById(R.id.iv_upload);
        sendPicToServer(file, picPositon, ivUpload);
    }


    public void setClassfy(Intent data) {
        // A missing groupId yields -1, which commitRelease treats as no category.
        storeCateId = data.getIntExtra("groupId", -1);

        categoryLayer = data.getStringExtra("categoryLayer");

        String classfyName = data.getStringExtra("name");

        tvClassfyName.setText(classfyName);


    }


    @SuppressWarnings("unchecked")
    public void saveState(Bundle outState) {

        // Writes every key initViewWithCache reads, plus the session values that it pushes back
        // into the application.
        outState.putSerializable("allSpecList1", (ArrayList) allSpecList1);
        outState.putSerializable("allSpecList2", (ArrayList) allSpecList2);


        outState.putSerializable("priceMap", (Serializable) priceMap);
        outState.putSerializable("stockMap", (Serializable) stockMap);
        outState.putInt("priceType", rgPriceType.getCheckedRadioButtonId());
        outState.putString("stock", edStockAll.getText().toString());
        outState.putString("unit", edUnit.getText().toString());
        outState.putString("SSOID", ssoid);
        outState.putString("uniqCode", uniqCode);
        outState.putBoolean("isUpdateImage", isUpdateImage);
        // picCount includes the trailing child; the restore loop subtracts it.
        outState.putInt("picCount", lyPicContainer.getChildCount());
        outState.putSerializable("picMap", picUrlMap);
        outState.putFloat("contentPosition", svPraent.getScrollY());
        outState.putInt("picPositon", picPositon);
        outState.putString("edOnePrice", edOnePrice.getText().toString());
        outState.putInt("storeCateId", storeCateId);
        outState.putString("proTitle", edProTitle.getText().toString());
        outState.putString("classfyName", tvClassfyName.getText().toString());
        outState.putString("brandName", brandName);
        outState.putInt("brandId", brandId);

        outState.putInt("rgProState", rgProState.getCheckedRadioButtonId());
        outState.putInt("rgRemoteState", rgRemoteState.getCheckedRadioButtonId());
        outState.putString("descirbe", descirbe);
        List<ReleaseSpecEntity> list = new ArrayList<>();
        // Property rows are saved as entities with the name in sku and the value in value, the
        // shape addCacheProperty expects.
        for (int i = 0; i < lyPropertyContainer.getChildCount(); i++) {
            View row = lyPropertyContainer.getChildAt(i);
            ReleaseSpecEntity pro = new ReleaseSpecEntity();
            pro.setSku(((EditText) row.findViewById(R.id.ed_pro_name)).getText().toString());
            pro.setValue(((EditText) row.findViewById(R.id.ed_pro_value)).getText().toString());
            list.add(pro);
        }
        outState.putSerializable("propertyList", (ArrayList) list);
        outState.putSerializable("areaEntity", NewApplication.instance.getAreaEntity());
        outState.putSerializable("mallAreaEntity", NewApplication.instance.getMallAreaEntity());
        outState.putSerializable("currentUser", NewApplication.instance.getCurrentUser());
        outState.putSerializable("UserInfo", NewApplication.instance.getHmtUser());
        outState.putString("pwd", NewApplication.instance.getPwd());
        outState.putBoolean("isLogin", NewApplication.instance.isLogin());
        outState.putString("ticketKey", NewApplication.instance.getTicketKey());

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveState(outState);
    }

    /**
     * @param data 图片
     */
    private void setFile(Intent data) {
        // Uploads each path the picker returned as an attachment; each upload shows the loading
        // popup, and each success adds one row through the observer in onCreate.
        if (data == null) {
            return;
        }
        List<String> mSelectPath = Matisse.obtainPathResult(data);
        if (mSelectPath == null || mSelectPath.size() == 0) {
            return;
        }

        for (int i = 0; i < mSelectPath.size(); i++) {
            String imagePath = String.valueOf(mSelectPath.get(i));
            showLoadingPop("上传中请稍后");
            requestViewModel.upFileMall(false, imagePath, new ProgressRequestBody.UploadCallbacks() {
                @Override
                public void onProgressUpdate(long percentage) {

                }
            });

        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the form state unchanged, whatever the request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case GETIMAGE:
                // Only the first selected picture is used; FileUploadUtils copies it to a local
                // file, which is then cropped, and the crop returns as CUTIMAGE to add a slot.
                List<Uri> mSelected = Matisse.obtainResult(data);
                if (mSelected == null || mSelected.size() == 0) {
                    return;
                }

                File file = FileUploadUtils.copyUriToExternalFilesDir(this, mSelected.get(0));
                if (file == null) {
                    return;
                }
                CutPictureActivity.startActivity(ReleaseProductActivity.this, file.getAbsolutePath(), CUTIMAGE);
                break;
            case CUTIMAGE:
                addPicContain(data);
                break;
            case SELECTCLAAFY:
                setClassfy(data);
                break;
            case PHOTOGRAPH:
                // Camera results need the camera permission and SdcardTool reporting mounted
                // storage before the saved photo is cropped into a new slot.
                PermissionUtilActivity.Companion.start(ReleaseProductActivity.this, new String[]{Manifest.permission.CAMERA}, true, granted -> {
                    if (!granted || !SdcardTool.sdCardMounted()) {
                        return;
                    }
                    String picPath = getExternalCacheDir().getAbsolutePath() + "/" + ".hongmeng" + "/" + TMP_PATH;

                    //如果路径不存在，防止程序出错
                    if (StringUtil.isNullOrEmpty(picPath)) {
                        ToastTools.show("图片不存在");
                        return;
                    }
                    CutPictureActivity.startActivity(ReleaseProductActivity.this, picPath, CUTIMAGE);
                });
                break;

            case SINGLEiMAGE:

                //如果非图片
                if (StringUtil.isNullOrEmpty(SelectPicUtils.getSinglePicPath(data))) {
                    ToastTools.show("图片不存在");
                    return;
                }
                // The crop comes back as SINGLESENTIMG and replaces the picture at picPositon.
                CutPictureActivity.startActivity(ReleaseProductActivity.this, SelectPicUtils.getSinglePicPath(data), SINGLESENTIMG);
                break;
            case SINGLESENTIMG:
                replaceImage(data);
                break;
            case SINGLCAMERA:
                // Same as PHOTOGRAPH, but the crop returns as SINGLESENTIMG and replaces the slot
                // at picPositon.
                PermissionUtilActivity.Companion.start(ReleaseProductActivity.this, new String[]{Manifest.permission.CAMERA}, true, granted -> {
                    if (!granted || !SdcardTool.sdCardMounted()) {
                        return;
                    }
                    String picPath = getExternalCacheDir().getAbsolutePath() + "/" + ".hongmeng" + "/" + TMP_PATH;
                    //如果路径不存在，防止程序出错
                    if (StringUtil.isNullOrEmpty(picPath)) {
                        ToastTools.show("图片不存在");
                        return;
                    }
                    CutPictureActivity.startActivity(ReleaseProductActivity.this, picPath, SINGLESENTIMG);
                });

                break;
            case 5:
                // A null tree extra keeps the current description.
                String tree = data.getStringExtra("tree");
                if (tree != null) {
                    descirbe = tree;
                }
                break;

            case 6:
                // A missing brandId yields -1, which leaves the brand out of the submission.
                brandId = data.getIntExtra("brandId", -1);
                brandName = data.getStringExtra("brandName");
                tvBrandName.setText(brandName);
                break;
            case IMAGE_SLELCT:
                // Marks the upload as an image so the observer names the row by time.
                isImage = true;
                setFile(data);
                break;
            case SLELCT_PDF:
                // Only URIs whose text ends in .pdf are accepted; two file-manager URI shapes are
                // turned into storage paths by string slicing, and any other URI is resolved
                // through getPathFromUri.
                showLoadingPop("上传中请稍后");
                Uri uriPdf = data.getData();
                LogUtils.e("pdfUri", uriPdf);
                String uriPdfPath = "";
                if (uriPdf.toString().endsWith(".pdf")) {
                    // For this provider the path from "android/" onward is appended to the primary
                    // storage root. Example: a URI path /root/android/x.pdf becomes
                    // /storage/emulated/0/android/x.pdf.
                    if (uriPdf.toString().contains("com.android.filemanager.fileprovider")) {
                        uriPdfPath = "/storage/emulated/0/";
                        if ("content".equals(uriPdf.getScheme())) {
                            String str = uriPdf.getPath();
                            int pos = str.indexOf("/android/");
                            if (pos != -1) {

                                String subStr = str.substring(pos + 1);
                                uriPdfPath += subStr;
                            }
                        }
                    } else if (uriPdf.toString().contains("com.huawei.filemanager")) {
                        // Here the path from "/storage/" onward is kept:
                        // /root/storage/emulated/0/x.pdf becomes /storage/emulated/0/x.pdf, and a
                        // path without it becomes /.
                        int storagePos = uriPdf.getPath().indexOf("/storage/");
                        if (storagePos != -1) {
                            String subStr = uriPdf.getPath().substring(storagePos + 1);
                            uriPdfPath = "/" + subStr;
                        } else {
                            uriPdfPath = "/";
                        }
                    } else {
                        uriPdfPath = getPathFromUri(uriPdf);
                    }
                    LogUtils.e("pdfPath", uriPdfPath);
                    // isImage false keeps the server's file name for the PDF row.
                    isImage = false;
                    requestViewModel.upFileMall(false, uriPdfPath, new ProgressRequestBody.UploadCallbacks() {
                        @Override
                        public void onProgressUpdate(long percentage) {

                        }
                    });
                } else {
                    hindLoadingPop();
                    ToastUtils.showShort("请上传正确格式的文件");
                }
                break;
        }
    }

    // 根据 Uri 路径获取绝对路径
    private String getPathFromUri(Uri uriPdf) {
        // Reads the DATA column for the URI; a query that returns no cursor gives null.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uriPdf, proj, null, null, null);
        if (cursor != null) {
            // A provider without a data column, an empty cursor or a null cursor gives null.
            try {
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column_index == -1 || !cursor.moveToFirst()) {
                    return null;
                }
                return cursor.getString(column_index);
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    private static String getFilePathFromUri(Uri uri, ContentResolver contentResolver) {
        // Same lookup through MediaColumns.DATA; it returns null when the query gives no cursor or
        // no row, and getColumnIndexOrThrow throws when the column is absent.
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = contentResolver.query(uri, projection, null, null, null);
        String filePath = null;
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            filePath = cursor.getString(columnIndex);
            cursor.close();
        }
        return filePath;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked for each request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_READ_EXTERNAL_STORAGE:
                // On a storage grant, a fixed file under the external storage root is sent to the
                // crop screen as CUTIMAGE.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CutPictureActivity.startActivity(ReleaseProductActivity.this, Environment.getExternalStorageDirectory() + "/" + ".hongmeng" + "/" + "storeInfo", CUTIMAGE);
                }
                break;
            case REQUEST_CAMERA:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isSingPic) {
                        openCamera(SINGLCAMERA);
                    } else {
                        openCamera(PHOTOGRAPH);
                    }
                }
                break;
            case REQUEST_GALLERY:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isSingPic) {
                        openLocalPic(SINGLEiMAGE);
                    } else {
                        openLocalPic(GETIMAGE);
                    }
                }
                break;

            default:
                break;

        }
    }

    /***  网络结果回调 */
    @Override
    public void onReceiveMsg(Object object, int what) {
        // Dispatches on the request id passed with each PostEntity.
        if (what == GETUNIQCODE) {
            SwitchUserEntity switchUserEntity = (SwitchUserEntity) object;
            // Stored only while empty, so a code restored from saved state wins over a freshly
            // fetched one.
            if (TextUtils.isEmpty(uniqCode)) {
                uniqCode = switchUserEntity.getResInfo();
            }
        }


        if (what == COMMITRELEASE) {
            SwitchUserEntity uiverEntity = (SwitchUserEntity) object;
            String text = uiverEntity.getResInfo();
            //发布成功后跳转到管理库存页面
            if (!TextUtils.isEmpty(pid)) {
                // Edit mode also posts UpDataMsEvent on the event bus before leaving.
                EventBusManager.INSTNNCE.post(new UpDataMsEvent());
            }

            // The stock screen opens with the current status value from getProState, and this
            // screen finishes.
            Intent intent = new Intent(this, ManageStockActivity.class);
            intent.putExtra("state", getProState());
            startActivity(intent);
            finish();
            Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();

        }

        if (what == SENDPIC) {
            // Binds the returned URL into the iv_upload of the picture row's last child.
            SwitchUserEntity switchUserEntity = (SwitchUserEntity) object;
            String resInfo = switchUserEntity.getResInfo();
            int childCount = lyPicContainer.getChildCount();
            View imageContainer = lyPicContainer.getChildAt(childCount - 1);
            ImageView iv = imageContainer.findViewById(R.id.iv_upload);
            x.image().bind(iv, resInfo);

        }
        if (what == STATUS_GOODS_DETAIL) {
            GoodsDetailEntity goodsDetailEntity = (GoodsDetailEntity) object;
            // Fills the form from the product detail; the order matters where radio checks fire
            // listeners.
            ProDetail proDetail = goodsDetailEntity.getResInfo().getProDetail();
            // 商品标识码
            String code = proDetail.getCode();
            // Edit mode takes its unique code from the product instead of the unique-code request.
            uniqCode = code;
            // 品牌Id
            if (proDetail.getBrandId() != 0) {
                brandId = proDetail.getBrandId();
                brandName = proDetail.getBrandName();
                tvBrandName.setText(brandName);
            }
            // 发布位置为1时显示条形码
            if (proDetail.getPublishLocation() == 1) {
                // Checking mSupplier can fire the publish-location listener, which also sets
                // mPublishLocation and forces the one-price radio; the price-type check further
                // down then applies the product's own mode.
                mSupplier.setChecked(true);
                mLlBar.setVisibility(View.VISIBLE);
                mQp.setVisibility(View.GONE);
                mEtBar.setText(proDetail.getBarCode());
            } else {
                mI369.setChecked(true);
                mLlBar.setVisibility(View.GONE);
                mQp.setVisibility(View.VISIBLE);
            }
            // 商品归属类别层
            categoryLayer = proDetail.getCategoryLayer();
            // 商品所在分类编号
            storeCateId = proDetail.getStoreCateId();
            // 商品所在分类名称
            tvClassfyName.setText(proDetail.getCateLayerName());
            // 商品名称
            edProTitle.setText(proDetail.getName());
            // html内容
            descirbe = proDetail.getDescript();
            //0为一口价,其余为规格模式
            int type = proDetail.getType();

            // 规格id，编辑规格时使用
            mSpecId = proDetail.getSpecId();

            // Checking the price-type radio fires its listener, which switches the one-price and
            // spec sections.
            if (type == 0) {
                //一口价
                rgPriceType.check(R.id.rb_one_price);
                //一口价
                String sellPrice = proDetail.getSellPrice();
                edOnePrice.setText(sellPrice);
                //一口价总库存
                edStockAll.setText(proDetail.getTotalCount());

            } else {
                //规格模式
                rgPriceType.check(R.id.rb_spec_price);
                // Server prices and stocks are stored under "price-" and "stock-" plus each sku
                // before the chips are built, so the rebuilt table fills from them wherever its
                // tags match, such as "price-c01".
                List<GoodsSock> values = proDetail.getValues();
                for (GoodsSock value : values) {
                    //先保存起来
                    priceMap.put("price-" + value.getSku(), value.getPrice());
                    stockMap.put("stock-" + value.getSku(), value.getStock());
                }


                //商品颜色分类规格
                String color = proDetail.getColor();
                // Row names are filled before the chips so the headers show them when the table is
                // built.
                if (!TextUtils.isEmpty(color)) {
                    edSpec1.setText(color);
                    tvSpecName1.setText(color);
                }
                List<GoodsSpec> colorNames = proDetail.getColorNames();
                //颜色
                List<ReleaseSpecEntity> colList = new ArrayList<>();
                for (int i = 0; i < colorNames.size(); i++) {
                    GoodsSpec goodsSpec = colorNames.get(i);
                    ReleaseSpecEntity specEntity = new ReleaseSpecEntity();
                    specEntity.setChecked(true);
                    specEntity.setSku(goodsSpec.getSku());
                    specEntity.setValue(goodsSpec.getValue());
                    colList.add(specEntity);
                }

                //商品尺寸规格
                String size = proDetail.getSize();
                if (!TextUtils.isEmpty(size)) {
                    edSpec2.setText(size);
                    tvSpecName2.setText(size);
                }
                List<GoodsSpec> sizeNames = proDetail.getSizeNames();
                //尺寸
                List<ReleaseSpecEntity> sizList = new ArrayList<>();
                for (int i = 0; i < sizeNames.size(); i++) {
                    GoodsSpec goodsSpec = sizeNames.get(i);
                    ReleaseSpecEntity specEntity = new ReleaseSpecEntity();
                    specEntity.setChecked(true);
                    specEntity.setSku(goodsSpec.getSku());
                    specEntity.setValue(goodsSpec.getValue());
                    sizList.add(specEntity);
                }

                // After a restore whose chips were already rebuilt, the server specs are skipped
                // so no chip appears twice.
                if (!isRestored || (allSpecList1.isEmpty() && allSpecList2.isEmpty())) {
                    cacheSpec(colList, sizList);
                }

            }

            // 附件信息
            if (proDetail.getLicenseInfo().size() != 0) {
                mallFileAdapter.setNewData(proDetail.getLicenseInfo());
            }

            // 产品单位
            edUnit.setText(proDetail.getUnit());

            // 自定义商品参数
            if (!isRestored || lyPropertyContainer.getChildCount() == 0) {
                // Property rows from the server are added unless restored rows already exist.
                addCacheProperty(proDetail.getSpecTemp());
            }
            // 商品状态
            if ("4".equals(proDetail.getState())) {
                //限时
                rgProState.check(R.id.rb_advance);
            } else {
                rgProState.check(R.id.rb_sale);
            }
            // Remote value 1 checks rb_no; every other value checks rb_yes.
            if (proDetail.getRemote() == 1) {
                //不可沟通
                rgRemoteState.check(R.id.rb_no);
            } else {
                rgRemoteState.check(R.id.rb_yes);

            }

            //有图片
            List<String> images = proDetail.getImages();
            // An empty image list returns here, leaving isUpdateImage as it was.
            if (images != null) {
                if (images.isEmpty()) {
                    return;
                }

                isUpdateImage = true;
                // When restored slots exist, the server images are not added again, though
                // isUpdateImage is already true.
                if (isRestored && lyPicContainer.getChildCount() > 1) {
                    return;
                }

                for (int i = 0; i < images.size(); i++) {
                    View pop = View.inflate(this, R.layout.pro_upload_pic_show, null);
                    ImageView iv = (ImageView) pop.findViewById(R.id.iv_upload);
                    // With only the trailing child present at the start, the slot index equals i,
                    // so image i is bound, stored in picUrlMap and inserted at index i.
                    int positon = lyPicContainer.getChildCount() - 1;
                    iv.setTag(positon);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            picPositon = positon;
                            isSingPic = true;
                            popupWindow = showPop(popView);
                        }
                    });
                    x.image().bind(iv, images.get(positon));
                    picUrlMap.put(positon, images.get(positon));
                    lyPicContainer.addView(pop, i);
                }
                // Exactly five images hide the add button, matching the five-picture cap.
                if (images.size() == 5) {
                    ivAddPic.setVisibility(View.GONE);
                }
            }
        }


    }

    @Override
    public void onFinished() {
        // Hides the progress dialog if getUniqCode or commitRelease created one.
        if (sfProgrssDialog != null) {
            sfProgrssDialog.hideCustomProgressDialog();
        }
    }

    /**
     * 根据图片的Uri获取图片的绝对路径
     *
     * @param mUri 图片的Uri
     * @return 图片的绝对路径
     */
    public String getFilePath(Uri mUri) {
        // file URIs return their path directly; others are resolved through the first row's DATA
        // column.
        if (mUri.getScheme().equals("file")) {
            return mUri.getPath();
        } else {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(mUri, proj, null, null, null);
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(proj[0]);
            String path = cursor.getString(column_index);
            cursor.close();
            return path;
        }
    }

    public Bitmap compressImage(Bitmap image) {

        // Re-encodes the bitmap as JPEG at falling quality until it fits 2000 KB, then decodes the
        // last encoding into a new bitmap.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中

        int options = 100;
        // Integer division rounds down: 2,048,999 bytes give 2000 KB and end the loop, 2,049,024
        // give 2001 and continue. The first pass repeats quality 100, then 90, 80 and so on; after
        // quality 0 options reaches -10 and the loop stops even if the data is still larger.
        while (baos.toByteArray().length / 1024 > 2 * 1000 && options >= 0) {   //循环判断如果压缩后图片是否大于2000kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        // The input bitmap is left to the caller; addPicContain and replaceImage recycle only this
        // returned copy.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    private PopupWindow showPop(View view) {
        // Wraps the given body in a new full-width, wrap-height, focusable popup at the bottom of
        // the window, dims the window to 0.2 alpha while it is open and restores full alpha on
        // dismiss. Callers keep the returned popup in popupWindow so the popup buttons can dismiss
        // it.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow显示和隐藏时的动画
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // 显示窗口
        popupWindow.showAtLocation(lyBack, Gravity.BOTTOM, 0, 0); // 设置layout在PopupWindow中显示的位置
        // 设置PopupWindow弹出窗体可点击
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        backgroundAlpha(0.2f); //0.0-1.0

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        return popupWindow;

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of this activity's window; showPop uses 0.2 while a popup is open and 1
        // on dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Mirrors a row-name field into its table header; count 1 means row 1 and any other value row
     * 2, and the header is left as it is while that row has no checked chips.
     */
    class SpecNameTextWatcher implements TextWatcher {
        private int count;

        public SpecNameTextWatcher(int count) {
            this.count = count;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (count == 1) {
                if (specList1.size() == 0) {
                    return;
                }
                tvSpecName1.setText(s.toString());
            } else {
                if (specList2.size() == 0) {
                    return;
                }
                tvSpecName2.setText(s.toString());
            }
        }

    }

    /**
     * Attached to every stock field in the table, so each edit rewrites the total stock field.
     */
    class StockCountTextWatcher implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int allStock = setStockAll();
            edStockAll.setText("" + allStock);
        }
    }


    /**
     * A single length filter of len characters.
     */
    public InputFilter[] limitText(int len) {
        InputFilter[] filters;
        filters = new InputFilter[]{new InputFilter.LengthFilter(len),};
        return filters;
    }

    /**
     * Length filter plus Save2DecimalInputFilter, used for prices.
     */
    public InputFilter[] limitTextAndDecimal(int len) {
        InputFilter[] filters;

        filters = new InputFilter[]{new InputFilter.LengthFilter(len), new Save2DecimalInputFilter(),};

        return filters;


    }

    /**
     * Length filter plus IntegerInputFilters, used for the total stock field.
     */
    public InputFilter[] integerAndDecimal(int len) {
        InputFilter[] filters;
        filters = new InputFilter[]{new InputFilter.LengthFilter(len), new IntegerInputFilters()};

        return filters;
    }


    /**
     * Remembers table input outside the views so that rebuilding the table can refill it.
     */
    class AddMemoryTextWatcher implements TextWatcher {

        //0是规格下的价格，1是规格下的库存
        private int type;
        private EditText et;

        public AddMemoryTextWatcher(int type, EditText et) {
            this.type = type;
            this.et = et;

        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The key is the field's tag when the text changes, for example "stock-c01-s02";
            // clearing a field stores an empty string, which is refilled as empty.
            String tag = (String) et.getTag();
            if (type == 0) {
                priceMap.put(tag, s.toString());
            } else if (type == 1) {
                stockMap.put(tag, s.toString());
            }

        }
    }

    /**
     * 计算总库存
     */
    public int setStockAll() {
        // Sums the stock fields of the current table through the same tags validation uses; empty
        // or missing fields add nothing, and no checked chips give 0.
        int stockAll = 0;
        int specState = getSpecState();
        if (specState == 1) {
            for (ReleaseSpecEntity smallSpecEntity1 : specList1) {
                String sku = smallSpecEntity1.getSku();
                String stockString = "stock-" + sku;
                View stockView = lySpecContain1.findViewWithTag(stockString);
                if (stockView != null) {
                    if (stockView instanceof EditText) {
                        EditText et = (EditText) stockView;
                        String etStock = et.getText().toString();
                        if (!etStock.isEmpty()) {
                            double doubleStock = Double.parseDouble(etStock);
                            // The compound assignment narrows each step back to int. Example:
                            // fields "3" and "5" give 8.
                            stockAll += doubleStock;
                        }
                    }
                }


            }
        } else if (getSpecState() == 2) {
            for (ReleaseSpecEntity smallSpecEntity2 : specList2) {
                String stockString = "stock-" + smallSpecEntity2.getSku();


                View stockView = lySpecContain1.findViewWithTag(stockString);

                if (stockView != null) {
                    if (stockView instanceof EditText) {
                        EditText et = (EditText) stockView;
                        String stockText = et.getText().toString();
                        if (!stockText.isEmpty()) {
                            double doubleStock = Double.parseDouble(stockText);
                            stockAll += doubleStock;
                        }
                    }
                }


            }
        } else if (getSpecState() == 3) {
            for (ReleaseSpecEntity smallSpecEntity1 : specList1) {
                String sku1 = smallSpecEntity1.getSku();
                for (ReleaseSpecEntity smallSpecEntity2 : specList2) {
                    String sku2 = smallSpecEntity2.getSku();
                    String stockString = "stock-" + sku1 + "-" + sku2;
                    View stockView = lySpecContain1.findViewWithTag(stockString);
                    if (stockView != null) {
                        if (stockView instanceof EditText) {
                            EditText et = (EditText) stockView;
                            String stockText = et.getText().toString();
                            if (!stockText.isEmpty()) {
                                double doubleStock = Double.parseDouble(stockText);
                                stockAll += doubleStock;
                            }
                        }
                    }


                }

            }
        }

        return stockAll;
    }
}
