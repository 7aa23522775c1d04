/*
 * Shows and edits a seller's store profile: onCreate binds views and listeners, then asks the mall
 * server for the stored info, and the reply fills the fields, coordinates and images in
 * onReceiveMsg. A new store face goes through the chooser popup, then the gallery or camera, then
 * CutPictureActivity, then a compressed preview and a multipart upload. The address button opens
 * SelectAddActivity, whose result replaces the coordinates and area path. Submit opens a confirm
 * popup that posts name, contact, addresses and coordinates. Each PostEntity carries an integer
 * tag (0 load, 1 save, 2 upload), and onReceiveMsg branches on that tag, so the two sides must
 * keep the same numbers.
 */
package com.belviro.android.seller.activity;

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
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.chci.activity.SelectAddActivity;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.news.activity.CutPictureActivity;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.seller.entity.ShopInfo.ShopInfoData;
import com.belviro.android.seller.entity.ShopInfo.ShopInfos;
import com.belviro.android.seller.entity.UploadEntity;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;
import com.zhihu.matisse.Matisse;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * @ 类 名：ShopInfoActivity
 * @ 包 名：com.belviro.android.seller.activity
 * @ 描 述：商城信息页面
 */
public class ShopInfoActivity extends BaseActivity {
    private TextView mTopText;
    private LinearLayout mBack;
    private EditText mShopName, mShopper, mEmail;
    private ImageView mShopFace, mImg1, mImg2, mImg3, mImg4;
    private Button mSubmit, mFaceSubmit;
    private PopupWindow popupWindow;
    private PopupWindow selectPopupWindow;
    private View popupWindow_view;
    private Button choose_fromphone, choose_fromcamera, choose_close;
    /**
     * Permission request codes, matched in onRequestPermissionsResult and passed to SelectPicUtils
     * together with the activity request codes below.
     */
    private static final int REQUEST_GALLERY = 0;
    private static final int REQUEST_CAMERA = 1;
    /**
     * Activity request codes matched in onActivityResult; they differ from the permission codes 0
     * and 1.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    /**
     * File name the camera writes to and the crop step reads back from, under a directory on
     * external storage.
     */
    public static final String TMP_PATH = "clip_temp.jpg";
    /**
     * Used as the request code for CutPictureActivity and matched as such in onActivityResult, not
     * compared against resultCode.
     */
    private final int CROP_RESULT_CODE = 10;   //剪裁图片
    /**
     * Filled from the server reply and forwarded unchanged to SelectAddActivity as the "kqLayer"
     * extra.
     */
    private String countyKqLayer;    //地区编码
    /**
     * Area path shown in addressEdit. It is set from the server reply and from the
     * SelectAddActivity result.
     */
    private String layerAddress;    //完整地址
    /**
     * Path of the last cropped image; updateFaceImg uploads this file, so it must be set first.
     */
    private String pictureFileName0;
    /**
     * Boxed so they stay null until the server reply or an address result arrives; string
     * concatenation then yields the text "null".
     */
    private Double latitude;
    private Double longitude;
    private TextView addressModify;//修改地址
    private EditText addressEdit;
    /**
     * Request code for SelectAddActivity, handled in onActivityResult.
     */
    private static final int MARKPOSITION_RESULTCODE = 0x378;
    /**
     * Area text sent to SelectAddActivity, rebuilt from layerAddress on each click.
     */
    private String tempAddress;
    private EditText detailedAddress;    //具体地址
    /**
     * Holds the last downsampled preview bitmap decoded from the cropped file.
     */
    private Bitmap compressBitmap;    //压缩图片
    /**
     * Store uuid taken from the server reply.
     */
    private String UUID;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_info);
        // initView must run before initEvent, which sets listeners on the views and popup buttons
        // it finds. getShopData runs last so its reply finds the views ready.
        initView();
        initEvent();
        getShopData(); //初始化数据
    }

    //获取商城数据
    private void getShopData() {
        // Posts with tag 0, so the ShopInfoData reply arrives in onReceiveMsg under type 0.
        String url = MyApplication.MALL_HOST + "/storeAptitude/getStoreInfo";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        PostEntity<ShopInfoData> postEntity = new PostEntity<ShopInfoData>(ShopInfoActivity.this, 0, ShopInfoData.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    private void initEvent() {
        mTopText.setText("商城信息");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subPop();
            }
        });
        mFaceSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the gallery/camera chooser centered over the shop face image.
                SelectPicturePop(mShopFace);
            }
        });
        //相册
        choose_fromphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission code is passed too; when that permission is granted later,
                // onRequestPermissionsResult repeats this same call.
                SelectPicUtils.selectPicLocal(ShopInfoActivity.this,
                        REQUEST_GALLERY, CODE_GALLERY_REQUEST);
            }
        });

        //拍照
        choose_fromcamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPicUtils.openCamera(ShopInfoActivity.this,
                        REQUEST_CAMERA, CODE_CAMERA_REQUEST, TMP_PATH);
            }
        });
        //关闭
        choose_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectPopupWindow != null) {
                    selectPopupWindow.dismiss();
                }
            }
        });
    }

    /* 权限回调 */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only the first grant result is checked. A denial does nothing and shows no message, and
        // codes other than the two picture codes go to super.
        switch (requestCode) {
            case REQUEST_GALLERY:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.selectPicLocal(this,
                            REQUEST_GALLERY, CODE_GALLERY_REQUEST);
                }
                break;
            case REQUEST_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.openCamera(this,
                            REQUEST_CAMERA, CODE_CAMERA_REQUEST, TMP_PATH);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions,
                        grantResults);
                break;
        }
    }


    //path: 选择的图片地址;uri.toString()
    public String getFilePath(Uri mUri) {
        // For document URIs on API 19+, looks the image up in MediaStore by row id; any other URI
        // is queried directly for its DATA column.
        String path;
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        //判断图片选择 是否在安卓4.4版本上
        if (isKitKat && DocumentsContract.isDocumentUri(ShopInfoActivity.this, mUri)) {
            String wholeID = DocumentsContract.getDocumentId(mUri);
            // The document id has the form "type:id", for example "image:42", which gives row id
            // "42". An id with no colon throws ArrayIndexOutOfBoundsException here.
            String id = wholeID.split(":")[1];
            String[] column = {MediaStore.Images.Media.DATA};
            String sel = MediaStore.Images.Media._ID + "=?";
            Cursor cursor = ShopInfoActivity.this.getContentResolver().
                    query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, sel, new String[]{id}, null);
            int columIndex = cursor.getColumnIndex(column[0]);
            // An empty string means no MediaStore row matched the id.
            if (cursor.moveToFirst()) path = cursor.getString(columIndex);
            else path = "";
            cursor.close();
        } else {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = ShopInfoActivity.this.getContentResolver().query(mUri, projection, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(column_index);
            cursor.close();
        }

        return path;
    }

    /**
     * 进行图片压缩
     *
     * @param filePath 图片的存储路径
     * @return 返回压缩后的图片的bitmap
     */
    private Bitmap compressImageFromFile(String filePath) {
        // Two-pass decode: the first pass reads only the dimensions, and the second decodes a
        // subsampled bitmap.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();

        newOpts.inJustDecodeBounds = true;//只读边不读内容
        // With inJustDecodeBounds set, decodeFile fills outWidth/outHeight and returns no pixels.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, newOpts);

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;
        float ww = 480f;
        // Sample factor example: 1920x1080 landscape gives 1920/480 = 4; 3000x4000 portrait gives
        // 4000/800 = 5. A square image matches neither branch and stays at 1 whatever its size.
        int be = 1;
        if (w > h && w > ww) {
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (newOpts.outHeight / hh);
        }
        // Keeps the sample size at least 1 before it is applied.
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;//设置采样率

        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        newOpts.inPurgeable = true;
        newOpts.inInputShareable = true;
        bitmap = BitmapFactory.decodeFile(filePath, newOpts);
        return bitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the request code. resultCode is checked per case, so a cancelled picker or
        // crop changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        //相机、相册返回结果处理
        switch (requestCode) {
            //相机
            case CODE_CAMERA_REQUEST:
                if (resultCode == RESULT_OK) {
                    // The camera file is read only when external storage is mounted; otherwise a
                    // toast is shown and no crop starts.
                    if (SdcardTool.sdCardMounted()) {
                        // This path has to match the place the camera was told to write TMP_PATH,
                        // i.e. /.hongmeng/ under the external cache dir, as in
                        // SelectPicUtils.openCamera.
                        startCropImageActivity(getExternalCacheDir().getAbsolutePath()
                                + "/.hongmeng/" + TMP_PATH);
                        // The chooser is dismissed after the crop is launched, and its dismiss
                        // listener restores the window alpha.
                        if (selectPopupWindow != null) {
                            selectPopupWindow.dismiss();
                        }
                    } else {
                        Toast.makeText(getApplication(), "没有SDCard!", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            //相册
            case CODE_GALLERY_REQUEST:
                if (resultCode == RESULT_OK) {
                    // Matisse returns the picked file paths. Only the first is cropped, and an
                    // empty result returns from the whole method.
                    List<String> resultList = Matisse.obtainPathResult(data);
                    if (resultList == null || resultList.size() == 0) {
                        return;
                    }
                    Log.e("相册", resultList.get(0));
                    startCropImageActivity(resultList.get(0));
                    if (selectPopupWindow != null) {
                        selectPopupWindow.dismiss();
                    }
                }
                break;
            //剪裁
            case CROP_RESULT_CODE:
                if (resultCode == RESULT_OK) {
                    // The crop screen returns the cropped file path in the "crop_image" extra. The
                    // downsampled bitmap is only the preview; updateFaceImg uploads the cropped
                    // file itself.
                    pictureFileName0 = data.getStringExtra("crop_image");
                    Bitmap bitmap = compressImageFromFile(pictureFileName0);
                    compressBitmap = bitmap;
                    mShopFace.setImageBitmap(bitmap);
                    updateFaceImg();
                }
                break;
            //修改地址回传
            case MARKPOSITION_RESULTCODE:
                if (resultCode == RESULT_OK) {
                    // A missing entity leaves everything as it was. Otherwise the coordinates and
                    // area path are replaced, and the detailed address and the addressModify label
                    // are left unchanged.
                    AreaEntity areaEntity = (AreaEntity) data.getSerializableExtra("areaEntity");
                    if (areaEntity == null) return;
                    latitude = areaEntity.getLatitude();
                    longitude = areaEntity.getLongitude();
                    layerAddress = areaEntity.getPath();
                    addressEdit.setText(layerAddress);
                }
                break;
        }
    }

    //启动图片剪裁
    private void startCropImageActivity(String path) {
        // The crop result comes back to onActivityResult under CROP_RESULT_CODE.
        CutPictureActivity.startActivity(ShopInfoActivity.this, path, CROP_RESULT_CODE);
    }

    /**
     * 照相获取图片
     */
    private void choseHeadImageFromCameraCapture(int imgType) {
        // Asks the capture app to write TMP_PATH into a directory under external storage when
        // storage is mounted.
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (SdcardTool.sdCardMounted()) {
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/.hongmeng/",
                            TMP_PATH)));
        }
        // Launches only if some activity can handle the capture intent; otherwise nothing happens.
        if (intentFromCapture.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intentFromCapture, CODE_CAMERA_REQUEST);
        }
    }

    /**
     * 从相册中取图片
     */
    private void choseHeadImageFromGallery(int imgType) {
        // Opens any content picker filtered to images, with the result under CODE_GALLERY_REQUEST.
        Intent intentFromGallery = new Intent();
        // 设置文件类型
        intentFromGallery.setType("image/*");
        intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intentFromGallery, CODE_GALLERY_REQUEST);
    }

    //选择图片弹窗
    private void SelectPicturePop(View v) {
        // A new PopupWindow is built on each call around the single chooser view inflated in
        // initView, 260dp wide and focusable.
        selectPopupWindow = new PopupWindow(popupWindow_view,
                dip2px(this, 260),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that outside touches can dismiss the popup.
        selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        selectPopupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        selectPopupWindow.setFocusable(true);
        selectPopupWindow.setOutsideTouchable(true);
        // Dims the activity window to 60%; the dismiss listener below restores full opacity.
        backgroundAlpha(0.6f);
        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Converts dp to pixels, rounding to nearest. For example, at density 2.0, 260dp gives 520 +
     * 0.5 = 520.5, which becomes 520.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Changes the alpha of the whole activity window, not only its background.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    //商城图片更换
    private void updateFaceImg() {
        // Multipart upload of the cropped file under field "file" with randomCode "storeImage".
        // Tag 2 routes the UploadEntity reply to onReceiveMsg.
        String url = MyApplication.MALL_HOST + "/fileUpload/aptitudeImageUpload";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.setMultipart(true);
        params.addBodyParameter("randomCode", "storeImage");
        params.addBodyParameter("file", new File(pictureFileName0));
        PostEntity<UploadEntity> postEntity = new PostEntity<>(ShopInfoActivity.this, 2, UploadEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    //修改信息pop
    private void subPop() {
        // The confirm popup is inflated fresh on each submit click and replaces the popupWindow
        // field, so the save reply dismisses the latest one.
        View pop = View.inflate(ShopInfoActivity.this, R.layout.shop_info_pop_layout, null);
        Button btnCancel = (Button) pop.findViewById(R.id.cancel);
        Button btnSubmit = (Button) pop.findViewById(R.id.submit);
        popupWindow = new PopupWindow(ShopInfoActivity.this);
        popupWindow.setContentView(pop);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        PopupWindowUtils.setWindowBackground(this, popupWindow, 0.6f);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current field values when the confirm button is clicked, not when the
                // popup opened.
                String shopName = mShopName.getText().toString();
                String shopper = mShopper.getText().toString();
                String email = mEmail.getText().toString();
                String address = detailedAddress.getText().toString();
                String mapAddress = addressEdit.getText().toString();
                // Only store name and contact are required; either address may be empty.
                if (!shopName.isEmpty() && !shopper.isEmpty()) {
                    updateShopInfo(shopName, shopper, address, mapAddress);
                } else {
                    Toast.makeText(ShopInfoActivity.this, "以上信息均不能为空!",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });
        popupWindow.showAtLocation(mSubmit, Gravity.CENTER, 0, 0);
    }

    //提交修改商城信息
    private void updateShopInfo(String shopName, String shopper, String address, String mapAddress) {
        /*验证字符长度*/
        if (shopName.length() > 30) {
            // The 30-character limit counts Java chars. When it is exceeded, no request is sent
            // and the confirm popup stays open.
            Toast.makeText(ShopInfoActivity.this, "商城名称过长，不得超过30个字符", Toast.LENGTH_SHORT).show();
        } else {
            // Posts the edited fields with tag 1, so the MallBaseData reply is handled in
            // onReceiveMsg under type 1.
            String url = MyApplication.MALL_HOST + "/storeAptitude/changeStoreInfo";
            RequestParams params = new RequestParams(url);
            params.addQueryStringParameter("wd", "xUtils");
            params.addBodyParameter("storeName", shopName);
            params.addBodyParameter("connected", shopper);
            params.addBodyParameter("detailAddress", address);
            params.addBodyParameter("mapAddress", mapAddress);
            // Coordinates go as strings built from the boxed fields, so "null" is sent before any
            // location is known.
            params.addBodyParameter("longitude", longitude + "");
            params.addBodyParameter("latitude", latitude + "");
            PostEntity<MallBaseData> postEntity = new PostEntity<>(ShopInfoActivity.this, 1, MallBaseData.class, params);
            HttpUtils.getInstance().postEntity(postEntity);
        }
    }

    private void initView() {
        //完整地址
        addressEdit = (EditText) findViewById(R.id.id_info_address_edit);
        // The area text cannot be typed into; it changes only through setText from the server
        // reply or the address picker.
        addressEdit.setFocusable(false);
        addressEdit.setFocusableInTouchMode(false);
        //具体地址
        detailedAddress = (EditText) findViewById(R.id.et_detailed_address);
        //地址修改按钮
        addressModify = (TextView) findViewById(R.id.id_info_modify);
        mTopText = (TextView) findViewById(R.id.common_title_text);
        mBack = (LinearLayout) findViewById(R.id.common_title_back);
        mShopName = (EditText) findViewById(R.id.id_info_shop_name);
        mShopper = (EditText) findViewById(R.id.id_info_shopper);
        mEmail = (EditText) findViewById(R.id.id_info_email_edit);
        mShopFace = (ImageView) findViewById(R.id.shop_face_img);
        mImg1 = (ImageView) findViewById(R.id.shop_apply_img1);
        mImg2 = (ImageView) findViewById(R.id.shop_apply_img2);
        mImg3 = (ImageView) findViewById(R.id.shop_apply_img3);
        mImg4 = (ImageView) findViewById(R.id.shop_apply_img4);
        mSubmit = (Button) findViewById(R.id.bt_submit);
        mFaceSubmit = (Button) findViewById(R.id.bt_face_submit);
        // The chooser layout is inflated once here and reused by every popup SelectPicturePop
        // creates.
        popupWindow_view = getLayoutInflater().inflate(R.layout.select_uploadpicture,
                null, false);
        choose_fromphone = (Button) popupWindow_view.findViewById(R.id.choose_fromcellphone);
        choose_fromcamera = (Button) popupWindow_view.findViewById(R.id.choose_fromcecamera);
        choose_close = (Button) popupWindow_view.findViewById(R.id.choose_close);

        //修改地址
        RxViewUtils.aviodDoubleClick(addressModify, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Hyphens are stripped from the area path before it is sent, so "A-B-C" becomes
                // "ABC".
                if (layerAddress != null && layerAddress != "") {
                    tempAddress = layerAddress.replaceAll("-", "");
                } else {
                    tempAddress = "";
                }
                Intent toSelectAddress = new Intent(ShopInfoActivity.this, SelectAddActivity.class);
                toSelectAddress.putExtra("area", tempAddress);
                // Sent as "longitude,latitude"; before any coordinates are loaded this is
                // "null,null".
                toSelectAddress.putExtra("coord", String.valueOf(longitude) + "," + String.valueOf(latitude));
                toSelectAddress.putExtra("kqLayer", countyKqLayer);
                startActivityForResult(toSelectAddress, MARKPOSITION_RESULTCODE);
            }
        });
        // Caps input at 100 characters and adds the emoji filter from EmojiFilters.
        detailedAddress.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100),//这里配置最大输入长度
                EmojiFilters.getFilters(this)});
        detailedAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Caps the field at 3 visible lines by deleting one character. setText fires this
                // watcher again, so deletion repeats until 3 lines or fewer remain.
                if (detailedAddress.getLineCount() > 3) {
                    String str = editable.toString();
                    int selectEndIndex = detailedAddress.getSelectionStart();
                    // With a plain caret inside the text, the character before it is removed; for
                    // example, caret 10 in a 50-character text drops index 9. Otherwise the last
                    // character is removed.
                    if (selectEndIndex == detailedAddress.getSelectionEnd() &&
                            selectEndIndex < str.length()
                            && selectEndIndex >= 1) {
                        String newStr = str.substring(0, selectEndIndex - 1) + str.substring(selectEndIndex, str.length());
                        detailedAddress.setText(newStr);
                    } else {
                        String newStr = str.substring(0, editable.length() - 1);
                        detailedAddress.setText(newStr);
                    }
                    // setText resets the caret, so it is moved to the end of the text after each
                    // trim.
                    detailedAddress.setSelection(detailedAddress.getText().length());
                }
            }
        });
    }

    @Override
    public void onReceiveMsg(Object msg, int type) {
        // Each reply is matched on both the request tag and the payload class before it is cast.
        super.onReceiveMsg(msg, type);
        /*商城信息回传*/
        if (type == 0 && msg instanceof ShopInfoData) {
            ShopInfoData loginData = (ShopInfoData) msg;
            ShopInfos resInfo = loginData.getResInfo();
            longitude = resInfo.getLongitude();
            latitude = resInfo.getLatitude();
            countyKqLayer = resInfo.getCountyKqLayer();
            // A nonzero latitude counts as having a location and sets the label to "修改"; otherwise
            // the label prompts to complete the location.
            if (latitude != 0) {
                addressModify.setText("修改");
            } else {
                addressModify.setText("完善位置");
            }
            detailedAddress.setText(resInfo.getDetailAddress());
            layerAddress = resInfo.getLayerAddress();
            addressEdit.setText(layerAddress);
            mShopName.setText(loginData.getResInfo().getStoreName());
            mShopper.setText(loginData.getResInfo().getConnected());
            mEmail.setText(loginData.getResInfo().getEmail());
            UUID = loginData.getResInfo().getUuid();
            String storeImage = loginData.getResInfo().getStoreImage();
            // xUtils loads each image URL into its view asynchronously.
            x.image().bind(mShopFace, storeImage);
            String businessImage = loginData.getResInfo().getBusinessImage();
            String cardSelfImage = loginData.getResInfo().getCardSelfImage();
            String cardFrontImage = loginData.getResInfo().getCardFrontImage();
            String cardBackImage = loginData.getResInfo().getCardBackImage();
            // The views do not follow the read order: mImg1 shows the business image, mImg2 the
            // card back, mImg3 the card front and mImg4 the self card.
            x.image().bind(mImg1, businessImage);
            x.image().bind(mImg2, cardBackImage);
            x.image().bind(mImg3, cardFrontImage);
            x.image().bind(mImg4, cardSelfImage);
        }
        //修改信息返回
        if (type == 1 && msg instanceof MallBaseData) {
            MallBaseData mallDate = (MallBaseData) msg;
            // Success needs state 0 and stateInfo "success". State 1 shows the server's own
            // message, -1 shows a busy notice, and any other state shows nothing.
            if (mallDate.getState() == 0 && "success".equals(mallDate.getStateInfo())) {
                Toast.makeText(ShopInfoActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
            if (mallDate.getState() == 1) {
                Toast.makeText(ShopInfoActivity.this, mallDate.getStateInfo(), Toast.LENGTH_SHORT).show();
            }

            if (mallDate.getState() == -1) {
                Toast.makeText(ShopInfoActivity.this, "服务器繁忙", Toast.LENGTH_SHORT).show();
            }
        }
        //头像上传
        if (type == 2 && msg instanceof UploadEntity) {
            UploadEntity uploadEntity = (UploadEntity) msg;
            // Upload replies use the same state rules; on success the confirm popup is dismissed
            // if one exists, not the chooser.
            if (uploadEntity.getState() == 0 && "success".equals(uploadEntity.getStateInfo())) {
                Toast.makeText(ShopInfoActivity.this, "更换成功", Toast.LENGTH_SHORT).show();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            } else if (uploadEntity.getState() == 1) {
                Toast.makeText(ShopInfoActivity.this, uploadEntity.getStateInfo(), Toast.LENGTH_SHORT).show();
            } else if (uploadEntity.getState() == -1) {
                Toast.makeText(ShopInfoActivity.this, "服务器繁忙", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
