/*
 * Runs a store-collection screen. The user photographs a storefront, the photo is cropped,
 * watermarked and uploaded, a mall store is matched or newly named, an industry category is
 * chosen, the current location is found or picked by hand, and the whole record is submitted. One
 * SaveCollectedStoreParam gathers all of this state. Location callbacks and the picker fill in
 * coordinates and address, the upload callback fills in the image, and the EventBus subscribers
 * fill in the store name, ids and trade layer. The photo passes through a pipeline of camera
 * result, then cropPicture, then the crop result, then upCover, which calls addWater.
 * saveStoreInfo validates the record and sends it, and the success dialog either finishes the
 * screen or resets everything for another entry.
 */
package com.belviro.android.mallnew.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.CustomAlertDialog;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.activity.SelectIndustryActivity;
import com.belviro.android.common.event.IndustryEvent;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.common.view.MyEditText;
import com.belviro.android.data.bean.chci.IndustryChildBean;
import com.belviro.android.hmt.activity.SelectLocationActivity;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mallnew.MallEvent;
import com.belviro.android.mallnew.SaveCollectedStoreParam;
import com.belviro.android.mallnew.presenter.MallNewPresenter;
import com.belviro.android.mallnew.vo.StoreCoverVo;
import com.belviro.android.news.entity.HungYunAdapterVo;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.listener.StringResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * InfoCollectActivity
 * Functions:
 * ① 上传商城门脸照(调用相机, 裁剪后加水印上传)
 * ② 根据当前经纬度搜索匹配商城, 没有则新建商城并设置分类
 * ③ 定位当前地址, 也可手动选择
 * ④ 提交采集信息
 */
@Deprecated
public class InfoCollectActivity extends BaseActivity {

    /**
     * Request code for SelectLocationActivity. Its result carries "address", "latitude" and
     * "longitude" extras, which onActivityResult passes to updateAddress.
     */
    public static final int SEND_LOCATION = 100;
    /**
     * Name of the raw camera photo. onActivityResult rebuilds its full path under the hidden
     * external directory before cropping.
     */
    public static final String TMP_PATH = "mall_store_temp.jpg";
    /**
     * Passed to openCamera and matched in onRequestPermissionsResult, so granting the permission
     * reopens the camera without a second tap.
     */
    private static final int REQUEST_CAMERA = 1;//拍照
    /**
     * Result code that onActivityResult matches to start cropping the new photo.
     */
    private static final int CODE_CAMERA_REQUEST = 161;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.et_detail_address)
    MyEditText mEtDetailAddress;
    @BindView(R.id.iv_clear_detail_address)
    ImageView mIvClearDetailAddress;
    @BindView(R.id.iv_store_cover)
    ImageView mIvStoreCover;
    @BindView(R.id.iv_store_cover_watermarker)
    ImageView mIvStoreWm;
    @BindView(R.id.tv_store_address_value)
    TextView mTvStoreAddress;
    @BindView(R.id.tv_search_store)
    TextView mTvSearchStore;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;
    @BindView(R.id.tv_set_classify)
    TextView mTvSetClassify;
    @BindView(R.id.rl_store_cover)
    RelativeLayout mRlStoreCover;
    @BindView(R.id.rl_set_classify)
    RelativeLayout mRlSetClassify;
    @BindView(R.id.rl_remind)
    RelativeLayout mRlRemind;

    private CustomAlertDialog mDialog;

    private String mAreaLayer;//父级地区
    private String mAreaName;//地区名称 父+子
    public AMapLocationClient mLocationClient = null;
    private AMapLocationListener mLocationListener;
    /**
     * Both stay 0.0 until a location arrives, and the store search treats the pair (0.0, 0.0) as
     * "not loaded yet".
     */
    private double mLatitude,mLongitude;
    /**
     * Forwarded unchanged to CollectedActivity.start. It stays -1 when the launching intent has no
     * "enterence" extra.
     */
    private int enterence = -1;
    /**
     * Stops a repeated failure callback from stacking toasts. initLocation resets it on every new
     * request.
     */
    private boolean isLocalFail = false;//定位失败标示符
    /**
     * The last chosen industry layer, handed to SelectIndustryActivity so it can open on the
     * current choice. It is null until a category is picked.
     */
    private String tradelayer; // 行业层
    /**
     * Prefix for the submitted address. initParams resets it to null, and updateAddress sets it
     * from the location or the picker.
     */
    private String mBaseAddress;//定位或选择的初始地址

    //上传参数
    private SaveCollectedStoreParam saveCollectedStoreParam;

    /**
     * Directory where watermarked covers are written before they are uploaded.
     */
    private String storePath = Environment.getExternalStorageDirectory()  + "/hongmeng/store/";

    /**
     * Extras written here are read back under the same keys in initIntent.
     */
    public static void start(Context context,String areaLayer,String areaName,int enterence){
        Intent intent = new Intent(context, InfoCollectActivity.class);
        intent.putExtra("areaLayer",areaLayer);
        intent.putExtra("areaName",areaName);
        intent.putExtra("enterence",enterence);
        context.startActivity(intent);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        mTvTitle.setText("信息采集");
        mTvRight.setText("已采集");
        mTvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initIntent() {
        super.initIntent();
        mAreaLayer = getIntent().getStringExtra("areaLayer");
        mAreaName = getIntent().getStringExtra("areaName");
        // -1 is the fallback when the extra is missing.
        enterence = getIntent().getIntExtra("enterence",-1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_collect;
    }

    @Override
    protected void initViews() {
        // Blocks emoji input and caps the detail address at 100 characters.
        InputFilter[] filters = {EmojiFilters.getFilters(this), new InputFilter.LengthFilter(100)};
        mEtDetailAddress.setFilters(filters);

        mEtDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String detailAddress = s.toString().trim();
                // INVISIBLE rather than GONE keeps the clear icon's space reserved, so the field
                // does not shift as text comes and goes.
                mIvClearDetailAddress.setVisibility(TextUtils.isEmpty(detailAddress) ? View.INVISIBLE : View.VISIBLE);
            }
        });
        //确认弹框
        mDialog = new CustomAlertDialog.Builder(this)
                .setContent("操作成功", 18, true, Gravity.CENTER)
                .setOneOptListener("返回", getResources().getColor(R.color.text_black_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The isShowing check stops a repeated tap from calling finish twice.
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                            finish();
                        }
                    }
                })
                .setTwoOptListener("继续添加", getResources().getColor(R.color.FFFF2F19), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // initParams must come before initLocation, so the new location result
                        // writes into the fresh param and not the one just submitted. clearUI then
                        // resets the views to match the empty param.
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                            initParams();
                            initLocation();
                            clearUI();
                        }
                    }
                }).build();
    }
    @Override
    protected void initDatas() {
        // updateAddress writes into saveCollectedStoreParam, so the param must exist when a
        // location result arrives. Here it is created right after the request is issued.
        initLocation();
        initParams();
    }

    private void initParams(){
        // A new object drops every field of any earlier entry. Only the login name is carried over
        // from the application.
        saveCollectedStoreParam = new SaveCollectedStoreParam();
        mBaseAddress = null;
        saveCollectedStoreParam.setLoginName(NewApplication.instance.getLoginUserName());
    }
    //定位
    private void initLocation (){
        // Grey placeholder text that stays until updateAddress replaces it. If permission is
        // denied, it stays.
        mTvStoreAddress.setText("加载中...");
        mTvStoreAddress.setTextColor(getResources().getColor(R.color.b9b9b9));
        // Re-arms the once-per-request failure toast.
        isLocalFail = false;
        HmCRxPermissionUtil.request(this, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
                    @Override
                    public void onRequestPermission(boolean granted) {
                        if (granted) {
                            startLocation();
                        } else {
                            ToastTools.show("请开启定位权限");
                        }
                    }
                },
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
    }

    private void startLocation() {
        // Releasing any earlier client first keeps repeated calls (re-locate, continue adding)
        // from leaving old clients running with live listeners.
        destroyLocation();

        //初始化定位
        mLocationClient = new AMapLocationClient(this);
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //获取地址信息
        mLocationOption.setNeedAddress(true);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        //不允许模拟位置
        mLocationOption.setMockEnable(false);
        //开启WIFI主动扫描
        mLocationOption.setWifiActiveScan(true);

        //不使用缓存
        mLocationOption.setLocationCacheEnable(false);

        // The listener holds the activity only weakly, so a pending callback does not keep a
        // closed screen alive.
        mLocationListener = new AMapLocationListenerImpl(this);

        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        mLocationClient.setLocationOption(mLocationOption);

        //先停止再发起定位
        mLocationClient.stopLocation();
        // With setOnceLocation(true), each startLocation yields one callback, either success or
        // failure.
        mLocationClient.startLocation();
    }

    //释放定位
    private void destroyLocation() {
        // Returning early on null lets onDestroy and startLocation call this whether or not a
        // client exists.
        if (mLocationClient == null) {
            return;
        }
        mLocationClient.stopLocation();
        // The listener is unregistered before the client is destroyed, so no late callback reaches
        // it.
        mLocationClient.unRegisterLocationListener(mLocationListener);
        mLocationClient.onDestroy();
        mLocationClient = null;
    }

    /**
     * A static nested class carries no implicit reference to the activity, and the weak reference
     * is its only link.
     */
    private static class AMapLocationListenerImpl implements AMapLocationListener{

        private WeakReference<InfoCollectActivity> infoCollectActivityWeakReference;

        public AMapLocationListenerImpl(InfoCollectActivity infoCollectActivity) {
            this.infoCollectActivityWeakReference = new WeakReference<>(infoCollectActivity);
        }

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Null results are ignored without touching the failure flag.
            if (amapLocation == null) {
                return;
            }
            InfoCollectActivity infoCollectActivity = infoCollectActivityWeakReference.get();
            // The activity has already been collected, so there is nothing left to update.
            if (infoCollectActivity == null) {
                return;
            }
            // An error code of 0 means success. The coordinates and the formatted address then go
            // straight to updateAddress, in longitude-then-latitude order.
            if (amapLocation.getErrorCode() == 0) {
                infoCollectActivity.updateAddress(amapLocation.getLongitude(),amapLocation.getLatitude(),amapLocation.getAddress());
            } else {
                // The failure toast appears at most once per location request; initLocation clears
                // this flag.
                if(!infoCollectActivity.isLocalFail){
                    ToastTools.show(infoCollectActivity,"定位失败！");
                    infoCollectActivity.isLocalFail = true;
                }
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_current_address, R.id.rl_search_store, R.id.tv_complete,
            R.id.tv_right, R.id.iv_clear_detail_address, R.id.rl_change_cover, R.id.rl_set_classify, R.id.iv_wifi_close, R.id.tv_re_locate})
    public void onViewClicked(View view) {

        //防抖
        if (RxViewUtils.isFastDoubleClick(view.getId(), 500)) {
            // A second tap on the same view id within 500 ms of the previous one is dropped.
            return;
        }

        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            // The camera writes to TMP_PATH, and the result comes back as CODE_CAMERA_REQUEST in
            // onActivityResult.
            case R.id.rl_change_cover://改变封面
                //打开相机
                SelectPicUtils.openCamera(this, REQUEST_CAMERA, CODE_CAMERA_REQUEST,TMP_PATH);
                break;
            case R.id.rl_current_address://当前位置
                // The chosen place comes back through SEND_LOCATION and replaces any automatic
                // location.
                Intent intent = new Intent(this, SelectLocationActivity.class);
                intent.putExtra("type", 200);
                //获取关于所有地区的数据
                intent.putExtra("useAllPath", true);
                SelectLocationActivity.startForResult(this, intent, SEND_LOCATION);
                break;
            case R.id.iv_clear_detail_address:
                mEtDetailAddress.setText("");
                break;
            case R.id.rl_search_store://搜索经营门店

                // A search needs coordinates, so while both are still 0.0 the user is asked to
                // wait.
                if (mLatitude==0.0&&mLongitude ==0.0){
                    ToastTools.show("加载中,请稍后...");
                    return;
                }
                // Longitude is passed before latitude here, the same order updateAddress uses.
                CollectSearchStoreActivity.start(this,mLongitude,mLatitude);
                break;
            case R.id.rl_set_classify://设置行业
                // Passes the current layer, which is null before the first selection. The choice
                // returns as an OnChangeIndustryEvent.
                SelectIndustryActivity.start(this, tradelayer);
                break;
            case R.id.tv_complete://完成
                saveStoreInfo();
                break;
            case R.id.tv_right://已采集

                CollectedActivity.start(this,enterence);
                break;
            case R.id.iv_wifi_close://关闭温馨提醒
                // Hides the reminder only for this screen instance. Nothing is stored.
                mRlRemind.setVisibility(View.GONE);
                break;
            case R.id.tv_re_locate://重新定位
                // Restarts the whole location flow, including the permission check and the loading
                // text.
                initLocation();
                break;
        }
    }

    //保存信息
    private void saveStoreInfo() {

            // Checks run in order: image, then name, then trade layer. The first missing field
            // shows its toast and stops the submission. The address is not required.
            if(TextUtils.isEmpty(saveCollectedStoreParam.getStoreImg())){
                ToastTools.show("请设置商城门脸照");
                return;
            }

            if(TextUtils.isEmpty(saveCollectedStoreParam.getName())){
                ToastTools.show("请设置商城名称");
                return;
            }

            if(TextUtils.isEmpty(saveCollectedStoreParam.getTradeLayer())){
                ToastTools.show("请设置分类");
                return;
            }

            String detailAddress = mEtDetailAddress.getText().toString().trim();

            // The detail text is joined to the base address with no separator. For example, base
            // "Main St" plus detail "No. 5" gives "Main StNo. 5", and with no base only "No. 5" is
            // sent.
            if(!TextUtils.isEmpty(detailAddress)){
                //当前地址 + 经营地址
                String address = (mBaseAddress == null ? "" : mBaseAddress) + detailAddress;
                saveCollectedStoreParam.setAddress(address);
            } else {
                // With no detail, the located or picked address is sent. It is null if neither has
                // arrived.
                saveCollectedStoreParam.setAddress(mBaseAddress);
            }

            // Both callbacks below hide this loading view, so it cannot be left showing after a
            // reply.
            showLoadingPop("");

            MallNewPresenter.saveStoreInfo(saveCollectedStoreParam, new StringResponseListener() {
                @Override
                public void onSuccess(String item) {
                    hindLoadingPop();
                    //成功提示
                    if(mDialog!=null && !mDialog.isShowing()){
                        mDialog.show();
                    }
                }

                @Override
                public void onFail(Object error) {
                    hindLoadingPop();
                    // The presenter's failure value is shown as the toast text.
                    ToastTools.show((String)error);
                }
            });
    }

    //恢复初始状态
    private void clearUI() {
        mEtDetailAddress.setText("");
        // Shows the cover placeholder and hides the preview again, the reverse of what a
        // successful upload does.
        mIvStoreCover.setVisibility(View.VISIBLE);
        mRlStoreCover.setVisibility(View.GONE);
        ImageLoadUtil.INSTANCE.load(this, "",mIvStoreWm);

        mTvSearchStore.setText("点击搜索匹配商城");
        mTvSearchStore.setTextColor(getResources().getColor(R.color.b9b9b9));

        // The classify row is hidden again until a new store name is entered.
        mRlSetClassify.setVisibility(View.GONE);
        mTvSetClassify.setText("设置分类");
        mTvSetClassify.setTextColor(getResources().getColor(R.color.b9b9b9));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA:
                // A grant on the first result reopens the camera. A denial does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.openCamera(this, REQUEST_CAMERA, CODE_CAMERA_REQUEST,TMP_PATH);
                }
                break;
            default:
                // Other request codes, such as the location permission, are left to the base
                // class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A camera photo starts the crop step. The crop result arrives later under
        // UCrop.REQUEST_CROP.
        if (requestCode == CODE_CAMERA_REQUEST && resultCode == RESULT_OK) {
            // Without mounted external storage the photo path cannot be built, so cropping is
            // skipped.
            if (SdcardTool.sdCardMounted()) {
                //需要存放拍照原图的文件夹路径
                String savePath = Environment.getExternalStorageDirectory() + "/.hongmeng/" + TMP_PATH;
                //如果文件夹不存在，创建文件夹
                SdcardTool.checkCacheDirectory(savePath);

                cropPicture(savePath);
            } else {
                Toast.makeText(getApplication(), "没有SDCard!", Toast.LENGTH_LONG).show();
            }
        }
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri selectUri = UCrop.getOutput(data);
            // The cropped file's path goes on to be watermarked and uploaded.
            upCover(selectUri.getPath());
        }
        if (resultCode == RESULT_OK && requestCode == SEND_LOCATION) {
            String address = data.getStringExtra("address");
            // Missing extras default to 0.0, which the store search would treat as "not loaded
            // yet".
            double latitude = data.getDoubleExtra("latitude", 0);
            double longitude = data.getDoubleExtra("longitude", 0);
            updateAddress(longitude,latitude,address);
        }
    }

    /**
     * 更新地址信息： 经纬度 地址
     * @param longitude
     * @param latitude
     * @param address
     */
    private void updateAddress(double longitude,double latitude,String address) {
        // These fields enable the store search. Latitude is stored on the param as its "dimension"
        // value.
        mLongitude = longitude;
        mLatitude = latitude;

        saveCollectedStoreParam.setLongitude(String.valueOf(longitude));
        saveCollectedStoreParam.setDimension(String.valueOf(mLatitude));

        //初始地址
        mBaseAddress = address;
        // Stored on the param directly as well, though saveStoreInfo sets the address again from
        // mBaseAddress and the detail text.
        saveCollectedStoreParam.setAddress(address);

        mTvStoreAddress.setText(address);
        mTvStoreAddress.setTextColor(getResources().getColor(R.color.c222222));
    }

    /**
     * 上传水印 到 后台
     * @param selectUriPath
     */
    private void upCover(String selectUriPath) {

        //local
        Bitmap markWaterBitmap = addWater(selectUriPath);
        //保存到本地
        SdcardTool.checkCacheDirectory(storePath);
        // The returned path is the file that gets uploaded. The bitmap itself is not needed after
        // this.
        String waterMarkPath = BitmapUtils.saveBitmap(markWaterBitmap, storePath);

        // Recycled right after saving, since only the saved file is used from here on.
        if(markWaterBitmap !=null && !markWaterBitmap.isRecycled()){
            markWaterBitmap.recycle();
        }

        //server
        MallNewPresenter.upStoreCover(waterMarkPath, new BeanResponseListener<StoreCoverVo>() {
            @Override
            public void onSuccess(StoreCoverVo item) {
                // The server's path becomes storeImg, which is the first field saveStoreInfo
                // requires.
                String realPath = item.getRealPath();
                saveCollectedStoreParam.setStoreImg(realPath);

                // Swaps the placeholder for the preview, the reverse of clearUI.
                mIvStoreCover.setVisibility(View.INVISIBLE);
                mRlStoreCover.setVisibility(View.VISIBLE);
                ImageUtils.loadImg(InfoCollectActivity.this,mIvStoreWm,realPath,R.drawable.img_agri_loading,R.drawable.img_agri_loading);
            }

            @Override
            public void onFail(Object error) {
                // storeImg keeps its earlier value, so an entry that had no cover still cannot be
                // submitted.
                ToastTools.show("门脸照上传失败，请重试");
            }
        });
    }

    private Bitmap addWater(String path) {
        // Decodes the cropped file at full size. The blank copy below takes its dimensions from
        // this result.
        Bitmap src = BitmapFactory.decodeFile(path);

        // A new mutable ARGB_8888 bitmap of the same size, because the decoded source is drawn
        // onto it rather than drawn on itself.
        Bitmap newBitmap = Bitmap.createBitmap(src.getWidth(),src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newBitmap);
        // The watermark goes at the bottom-right with a 40 px margin. For example, a 639×639 photo
        // and a 100×50 mark place its top-left corner at (639−100−40, 639−50−40) = (499, 549).
        Bitmap waterBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_mall_store_water);

        cv.drawBitmap(src, 0, 0, null);// 在 0，0坐标开始画入原图片

        /**
         * 图片的右下方
         */
        cv.drawBitmap(waterBitmap, src.getWidth() - waterBitmap.getWidth()-40,src.getHeight() - waterBitmap.getHeight()-40, null);
        // save and restore back to back leave the canvas state unchanged.
        cv.save();
        cv.restore();
        //回收src
        if(src !=null && !src.isRecycled()){
            // Safe to recycle once drawn, because the pixels now live in newBitmap, which the
            // caller later recycles.
            src.recycle();
        }
        //回收waterBitmap
        if(waterBitmap !=null && !waterBitmap.isRecycled()){
            waterBitmap.recycle();
        }
        return newBitmap;
    }

    /**
     * @param selectUriPath 剪翦图片
     */
    private void cropPicture(String selectUriPath) {
        UCrop.Options options = new UCrop.Options();

        //设置图片裁剪比例
        options.setFreeStyleCropEnabled(false);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.black));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.black));
        // PNG at quality 100, written to the file name chosen below.
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);

        // A fixed output name, so each crop overwrites the previous one in the hidden directory.
        String savePath = Environment.getExternalStorageDirectory() + "/.hongmeng/";
        String name = "mall_store.jpg";
        //如果文件夹不存在，创建文件夹
        SdcardTool.checkCacheDirectory(savePath);

        // A 16:16 ratio means square. Bounded by a maximum of 639×668, the output is therefore at
        // most 639×639. The result returns to onActivityResult as UCrop.REQUEST_CROP.
        UCrop.of(Uri.fromFile(new File(selectUriPath)), Uri.fromFile(new File(savePath,name)))
                .withMaxResultSize(639, 668)//控制输出图片的大小
                .withAspectRatio(16,16)//按照比例输出
                .withOptions(options)
                .start(this);
    }

    //更新商店
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStoreInfo(MallEvent.UpdateStoreInfoEvent event){
        // An existing store brings its own trade layer and name, so the manual classify row is
        // hidden.
        mRlSetClassify.setVisibility(View.GONE);
        HungYunAdapterVo item = event.storeInfo;
        saveCollectedStoreParam.setName(item.getName());
        saveCollectedStoreParam.setTradeLayer(item.getTradeLayer());
        saveCollectedStoreParam.setTradeName(item.getTradeName());

        // The ids of the matched store are kept so the submission refers to that store.
        saveCollectedStoreParam.setId(String.valueOf(item.getId()));
        saveCollectedStoreParam.setUserName(item.getUserName());
        saveCollectedStoreParam.setI369StoreId(item.getI369StoreId());

        mTvSearchStore.setText(item.getName());
        mTvSearchStore.setTextColor(getResources().getColor(R.color.c222222));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createStoreInfo(MallEvent.NewStoreInfoEvent event){
        // A new store name needs a category, so the classify row is shown.
        mRlSetClassify.setVisibility(View.VISIBLE);
        saveCollectedStoreParam.setName(event.storeName);
        mTvSearchStore.setText(event.storeName);
        mTvSearchStore.setTextColor(getResources().getColor(R.color.c222222));

        // Clears the ids left by any earlier matched store, so they are not sent with the new
        // name. The trade layer is not cleared here.
        saveCollectedStoreParam.setId(null);
        saveCollectedStoreParam.setUserName(null);
        saveCollectedStoreParam.setI369StoreId(null);
    }

    //行业切换
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnChangeIndustryEvent(IndustryEvent.OnChangeIndustryEvent event) {
        IndustryChildBean industryChildBean = event.getIndustryChildBean();
        // An event without a chosen child is ignored, and the current category stays.
        if (industryChildBean == null) {
            return;
        }

        mTvSetClassify.setText(industryChildBean.getText());
        mTvSetClassify.setTextColor(getResources().getColor(R.color.c222222));

        // Kept so the next SelectIndustryActivity opens on this choice. The layer and name are
        // also written to the param, which satisfies the trade-layer check in saveStoreInfo.
        tradelayer = industryChildBean.getLayer();

        saveCollectedStoreParam.setTradeLayer(tradelayer);
        saveCollectedStoreParam.setTradeName(industryChildBean.getText());
    }

    @Override
    protected void onDestroy() {
        // Releases the location client before the base class tears down the activity.
        destroyLocation();
        super.onDestroy();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
