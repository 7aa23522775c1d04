/*
 * Lets a seller pick, crop and upload the shop-qualification images for an application, then hands
 * the updated record on to ApplyShopActivity. onCreate reads the seller record and mode strings
 * from the intent and fills a two-column grid with any images already on file. Tapping a grid slot
 * records that slot's image view, type key and position, then opens a popup offering gallery or
 * camera. Either result is sent to a crop screen; the cropped file is shown downsampled and posted
 * as a multipart upload. The upload response, handled in onReceiveMsg, writes the returned
 * relative path into the StoreAptitude and rechecks whether submit may be enabled.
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
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.news.activity.CutPictureActivity;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.android.seller.adapter.UploadImgAdapter;
import com.belviro.android.seller.entity.ApplyShop.AppSellerData;
import com.belviro.android.seller.entity.ApplyShop.StoreAptitude;
import com.belviro.android.seller.entity.ApplyShop.StoreAptitudeHistory;
import com.belviro.android.seller.entity.UploadEntity;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Slot state in targetImageView, imgType and adapterPosition is set on each tap and read only when
 * later results arrive, so a crop or upload result always applies to the most recently tapped
 * slot.
 */
public class UpLoadApplyImgActivity extends BaseActivity{
    private LinearLayout mBack;
    private RecyclerView mRecyclerView;
    private Button mSubmit;
    private TextView mTop;
    private TextView mTv_refuse;
    private Button choose_fromphone;
    private Button choose_fromcamera;
    private Button  choose_close;
    private View popupWindow_view;
    private PopupWindow selectPopupWindow;
    private UploadImgAdapter mUploadImgAdapter;
    private static final int UPLOAD_IMG = 11;
    public static final String TMP_PATH = "clip_temp.jpg";
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private boolean isShow;
    /**
     * Holds the last downsampled crop so it stays referenced while shown in the slot's image view.
     */
    private Bitmap compressBitmap;
    private final int CROP_RESULT_CODE=10;
    // Image view of the slot currently being filled
    private ImageView targetImageView;
    // Type key of the slot currently being filled, sent as randomCode
    private String imgType;
    /**
     * Seller record from the intent; its StoreAptitude is edited in place by getExistImg and
     * onReceiveMsg and then passed whole to ApplyShopActivity on submit.
     */
    private AppSellerData appSellerData;
    /**
     * Read from the "switchUserState" extra and forwarded unchanged under the key "flag".
     */
    private String flag;
    /**
     * Grid position of the tapped slot, used to give the uploaded image's url back to the adapter.
     */
    private int adapterPosition;
    public static final String CLIENT_OR_UNIT = "CLIENT_OR_UNIT";
    public static final String CLIENT = "CLIENT";
    public static final String UNIT = "UNIT";
    public static final String APPLY_OR_REFUSE = "APPLY_OR_REFUSE";
    public static final String APPLY = "APPLY";
    public static final String REFUSE = "REFUSE";
    private String mClientOrUnit;
    private String mApplyOrRefuse;
    /**
     * Set to 4 for CLIENT and 5 for UNIT and passed to the adapter; any other mode value leaves it
     * at 0.
     */
    private  int fourORfive;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_load_apply_img);
        // Keeps a static reference to the latest created instance so killMyself can be reached
        // without holding the activity.
        instance=this;
        // The order matters: initView and initRecyclerView both read appSellerData and the mode
        // strings set here, initRecyclerView calls isButtonEnable which needs mSubmit from
        // initView, and initEvent wires buttons that initView looks up.
        getDataFromIntent();
        initView();
        initRecyclerView();
        initEvent();
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        appSellerData = (AppSellerData) intent.getSerializableExtra("appSellerData");
        flag = intent.getStringExtra("switchUserState");
        mApplyOrRefuse = intent.getStringExtra(APPLY_OR_REFUSE);
        mClientOrUnit = intent.getStringExtra(CLIENT_OR_UNIT);
        // Maps the client/unit mode to the number handed to the adapter by setFourOrFive.
        switch (mClientOrUnit){
            case CLIENT:
                fourORfive = 4;
                break;
            case UNIT:
                fourORfive = 5;
                break;
        }
    }


    private void initRecyclerView(){
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_uploadimg);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        mUploadImgAdapter = new UploadImgAdapter(this);
        // In APPLY mode existing images are shown only if an aptitude exists with a non-empty
        // business image; in any other mode an existing aptitude is enough.
        if (APPLY.equals(mApplyOrRefuse)) {
            if (appSellerData.getResInfo().getStoreAptitude() != null&&!TextUtils.isEmpty(appSellerData.getResInfo().getStoreAptitude().getBusinessImage())) {
                // getExistImg also rewrites the aptitude's fields from full urls to relative
                // paths, so the record sent on submit carries relative paths.
                mUploadImgAdapter.setExistImg(getExistImg());
            }
        }else {
            if (appSellerData.getResInfo().getStoreAptitude() != null){
                mUploadImgAdapter.setExistImg(getExistImg());
            }
        }
        mUploadImgAdapter.setFourOrFive(fourORfive);
        mRecyclerView.setAdapter(mUploadImgAdapter);
        // Sets the submit button's initial state from whatever images were pre-filled.
        isButtonEnable();
        mUploadImgAdapter.setOnSelectImgListener(new UploadImgAdapter.OnSelectImgListener() {
            @Override
            public void onSelectImg(ImageView v,String imgType,int position) {
                // These three values are what onActivityResult and onReceiveMsg later use to place
                // the image and store its path.
                targetImageView=v;
                UpLoadApplyImgActivity.this.imgType=imgType;
                adapterPosition = position;
                SelectPicturePop(mRecyclerView);
            }
        });
    }

    /**
     * Collects the full image urls already on record and replaces them in the aptitude with their relative paths.
     */
    public List<String> getExistImg() {
        // Always returns five entries in slot order: store, business, card front, card back, card
        // self. A slot with no relevant image gets "", e.g. CLIENT mode gives ["storeUrl", "",
        // frontUrl, backUrl, selfUrl].
        StoreAptitude storeAptitude = appSellerData.getResInfo().getStoreAptitude();
        List<String> existImg = new ArrayList<>();
        // A new UNIT application has no store image on record, so that slot is left empty.
        if (UNIT.equals(mClientOrUnit)&&APPLY.equals(mApplyOrRefuse)){
            existImg.add("");
        }else {
            String pathStoreImage = splitForhalfPath(storeAptitude.getStoreImage());
            existImg.add(storeAptitude.getStoreImage());
            storeAptitude.setStoreImage(pathStoreImage);
        }
        // CLIENT mode has no business image, so its slot is always empty.
        if (CLIENT.equals(mClientOrUnit)){
            existImg.add("");
        }else {
            String pathBusinessImage = splitForhalfPath(storeAptitude.getBusinessImage());
            existImg.add(storeAptitude.getBusinessImage());
            storeAptitude.setBusinessImage(pathBusinessImage);
        }
        // The three card images are read for every mode, each full url going into the list before
        // the field is overwritten with its relative path.
        String pathCardFrontImage = splitForhalfPath(storeAptitude.getCardFrontImage());
        existImg.add(storeAptitude.getCardFrontImage());
        storeAptitude.setCardFrontImage(pathCardFrontImage);
        String pathCardBackImage = splitForhalfPath(storeAptitude.getCardBackImage());
        existImg.add(storeAptitude.getCardBackImage());
        storeAptitude.setCardBackImage(pathCardBackImage);
        String pathCardSelfImage = splitForhalfPath(storeAptitude.getCardSelfImage());
        existImg.add(storeAptitude.getCardSelfImage());
        storeAptitude.setCardSelfImage(pathCardSelfImage);
        return existImg;
    }

    /**
     * @return the part of the path starting at "/aptitude", or an empty string if it has none
     */
    public String splitForhalfPath(String urlPath){
        // Example: "x/aptitude/a.jpg" splits into ["x", "/a.jpg"] and yields "/aptitude/a.jpg".
        String[] splitPath = urlPath.split("/aptitude");
        String halfPath = "";
        // A path without "/aptitude" splits into a single element, so index 1 throws and the
        // caught exception leaves the result as "".
        try {
            halfPath = "/aptitude" + splitPath[1];
        }catch (Exception e){

        }
        return halfPath;
    }

    /**
     * Reassigned on every onCreate, so it refers to the last created instance.
     */
    public static UpLoadApplyImgActivity instance;
    public void killMyself(){
        finish();
    }

    private void initEvent() {
        choose_fromphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopupWindow.dismiss();
                // Dismisses the popup first so the dimmed background is restored before the picker
                // takes over.
                SelectPicUtils.selectPicLocal(UpLoadApplyImgActivity.this,REQUEST_GALLERY,CODE_GALLERY_REQUEST);
            }
        });
        choose_fromcamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopupWindow.dismiss();
                SelectPicUtils.openCamera(UpLoadApplyImgActivity.this,REQUEST_CAMERA,CODE_CAMERA_REQUEST,TMP_PATH);
            }
        });

        // Submit opens ApplyShopActivity with the edited seller record; this screen stays on the
        // back stack.
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UpLoadApplyImgActivity.this, ApplyShopActivity.class);
                intent.putExtra("flag", flag);
                intent.putExtra("appSellerData", appSellerData);
                startActivity(intent);
            }
        });

        choose_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectPopupWindow!=null){
                    selectPopupWindow.dismiss();
                }
            }
        });

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        // The popup content is inflated once and reused by every PopupWindow that SelectPicturePop
        // creates.
        popupWindow_view = getLayoutInflater().inflate(R.layout.select_uploadpicture, null, false);
        choose_fromphone = (Button)popupWindow_view.findViewById(R.id.choose_fromcellphone);
        choose_fromcamera = (Button)popupWindow_view.findViewById(R.id.choose_fromcecamera);
        choose_close = (Button)popupWindow_view.findViewById(R.id.choose_close);
        mSubmit = (Button)findViewById(R.id.id_button);
        mTop = (TextView)findViewById(R.id.head_text);
        mTop.setText("\u7533\u8bf7\u5f00\u5e97");
        mBack = (LinearLayout)findViewById(R.id.id_linearlayout);

        mTv_refuse = (TextView)findViewById(R.id.tv_refuse);
        // The refusal reason line stays hidden unless a history entry with a non-null reason is
        // present.
        StoreAptitudeHistory storeHistory = appSellerData.getResInfo().getStoreHistory();
        if (storeHistory!=null&&storeHistory.getReason()!=null) {
            mTv_refuse.setText(" \u62d2\u5ba1\u539f\u56e0:"+storeHistory.getReason());
            mTv_refuse.setVisibility(View.VISIBLE);
        }
    }

    private void imgLoad(String imgPath) {
        String url= MyApplication.MALL_HOST+"/fileUpload/storeImageUpload";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        // Multipart so the file body and the randomCode field go in one POST.
        params.setMultipart(true);
        // randomCode carries the slot's type key, which onReceiveMsg also switches on to pick the
        // aptitude field.
        params.addBodyParameter("randomCode",imgType);
        params.addBodyParameter("file",  new File(imgPath));
        // The UPLOAD_IMG tag given here is what onReceiveMsg switches on to recognise this
        // upload's response.
        PostEntity postEntity = new PostEntity(UpLoadApplyImgActivity.this, UPLOAD_IMG, UploadEntity.class, params);
        // The loading popup shown here is hidden in onReceiveMsg when the UPLOAD_IMG response
        // arrives.
        showLoadingPop("\u4e0a\u4f20\u4e2d");
        HttpUtils.getInstance().postEntity(postEntity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo taken with the camera
        if (requestCode == CODE_CAMERA_REQUEST && resultCode == RESULT_OK) {
            // Reads the photo from the external cache directory under the same TMP_PATH name that
            // was passed to openCamera.
            if (SdcardTool.sdCardMounted()) {
                String imgPath = getExternalCacheDir().getAbsolutePath() + "/.hongmeng/" + TMP_PATH;
                startCropImageActivity(imgPath);
                if (selectPopupWindow != null) {
                    selectPopupWindow.dismiss();
                }
            } else {
                Toast.makeText(getApplication(), "\u6ca1\u6709SDCard!", Toast.LENGTH_LONG).show();
            }
        }
        // Picture picked from the gallery
        if (requestCode == CODE_GALLERY_REQUEST  && resultCode == RESULT_OK) {
            // Only the first picked path is used; an empty or null result is ignored.
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths == null ||paths.size() ==0) return;
            Log.e("\u76f8\u518c",paths.get(0));
            startCropImageActivity(paths.get(0));
            if (selectPopupWindow != null) {
                selectPopupWindow.dismiss();
            }
        }
        // Cropped picture: show it and upload it
        if(requestCode==CROP_RESULT_CODE && resultCode == RESULT_OK){
            // The cropped file path comes back in the "crop_image" extra.
            String imgPath=data.getStringExtra("crop_image");
            compressBitmap=compressImageFromFile(imgPath);
            // Shows the downsampled copy in the tapped slot at once, while the full cropped file
            // is what gets uploaded.
            targetImageView.setImageBitmap(compressBitmap);
            imgLoad(imgPath);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // REQUEST_GALLERY and REQUEST_CAMERA are the permission request codes given to
        // SelectPicUtils; a granted result starts the same pick again, and a denial does nothing.
        switch (requestCode) {
            case REQUEST_GALLERY:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.selectPicLocal(UpLoadApplyImgActivity.this,requestCode,CODE_GALLERY_REQUEST);
                }
                break;
            case REQUEST_CAMERA:
                if (grantResults.length > 0 && grantResults[0] ==PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.openCamera(UpLoadApplyImgActivity.this,requestCode,CODE_CAMERA_REQUEST,TMP_PATH);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Decodes the file sampled down to fit roughly 480x800.
     */
    private Bitmap compressImageFromFile(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // First pass reads only the image size without allocating pixels.
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, newOpts);

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;
        float ww = 480f;
        int be = 1;
        // Example: a 4000x3000 landscape gives 4000/480 = 8 (8.33 truncated), and a 3000x4000
        // portrait gives 4000/800 = 5. A square image matches neither branch and keeps factor 1.
        if (w > h && w > ww) {
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (newOpts.outHeight / hh);
        }
        // Guards against a zero factor, e.g. if the size could not be read and both dimensions are
        // 0.
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;

        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        newOpts.inPurgeable = true;
        newOpts.inInputShareable = true;
        return BitmapFactory.decodeFile(srcPath, newOpts);
    }


    private void startCropImageActivity(String path) {
        CutPictureActivity.startActivity(this,path,CROP_RESULT_CODE);
    }

    /**
     * Resolves a content uri to a file path through the media store.
     */
    public String getFilePath(Uri mUri) {
        // On KitKat and later, document uris are resolved by taking the part after ":" as the
        // media _ID, e.g. "image:42" looks up row 42.
        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String path = "";
        if (isKitKat && DocumentsContract.isDocumentUri(this, mUri)) {
            String wholeID = DocumentsContract.getDocumentId(mUri);
            String[] ids = wholeID.split(":");
            String imgeId = ids[1];
            String[] column = {MediaStore.Images.Media.DATA};
            String sel = MediaStore.Images.Media._ID + "=?";
            Cursor cursor = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    column, sel, new String[]{imgeId}, null);
            int columnIndex = cursor.getColumnIndex(column[0]);
            if (cursor.moveToFirst()) {
                path = cursor.getString(columnIndex);
            }
            cursor.close();
        } else {
            // Other uris are queried directly for the DATA column.
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(mUri, projection, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(column_index);
            cursor.close();
        }
        return path;
    }

    private void SelectPicturePop(View v) {
        // A new window is built on each tap around the shared view, 260dp wide and focusable.
        selectPopupWindow = new PopupWindow(popupWindow_view, dip2px(UpLoadApplyImgActivity.this, 260), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that touches outside the popup can dismiss it.
        selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        selectPopupWindow.showAtLocation(v,Gravity.CENTER, 0, 0);
        selectPopupWindow.setFocusable(true);
        selectPopupWindow.setOutsideTouchable(true);
        // Dims the whole activity window while the popup is open; the dismiss listener restores
        // full opacity.
        backgroundAlpha(0.6f);
        selectPopupWindow .setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel, e.g. 260dp at density 3.0 gives 780.5, which
        // becomes 780.
        return (int) (dpValue * scale + 0.5f);
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the activity's own window, so everything behind the popup fades
        // together.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    

    @Override
    public void onReceiveMsg(Object t, int requestTag) {
        super.onReceiveMsg(t, requestTag);
        switch (requestTag) {
            case UPLOAD_IMG:
                hindLoadingPop();
                UploadEntity uploadEntity = (UploadEntity) t;
                // Only state 0 updates the slot and record; any other state just hides the loading
                // popup.
                if (uploadEntity.getState() == 0) {
                    // imagePath is the relative path stored in the aptitude, while imageUrl is the
                    // full url given to the adapter for display.
                    String storePath = uploadEntity.getResInfo().getImagePath();
                    String urlPath = uploadEntity.getResInfo().getImageUrl();
                    StoreAptitude storeAptitude = appSellerData.getResInfo().getStoreAptitude();
                    // A first application has no aptitude on record yet; the uploads start one.
                    if (storeAptitude == null) {
                        storeAptitude = new StoreAptitude();
                        appSellerData.getResInfo().setStoreAptitude(storeAptitude);
                    }
                    // Hands the full url to the adapter for this slot; the adapter's count of
                    // uploaded slots then drives isButtonEnable.
                    mUploadImgAdapter.setImgPath(adapterPosition, urlPath);
                    // Store the relative path under the slot's type
                    switch (imgType) {
                        // These keys match the imgType values sent as randomCode; an unknown key
                        // updates only the adapter.
                        case "businessImage":
                            storeAptitude.setBusinessImage(storePath);
                            break;
                        case "storeImage":
                            storeAptitude.setStoreImage(storePath);
                            break;
                        case "cardBackImage":
                            storeAptitude.setCardBackImage(storePath);
                            break;
                        case "cardFrontImage":
                            storeAptitude.setCardFrontImage(storePath);
                            break;
                        case "cardSelfImage":
                            storeAptitude.setCardSelfImage(storePath);
                            break;
                        default:
                            break;
                    }
                    isButtonEnable();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Enables the submit button only when all images are uploaded.
     */
    private void isButtonEnable() {
        // Called once after the grid is built and again after each successful upload.
        if (mUploadImgAdapter.isUploadAllImg()) {
            mSubmit.setEnabled(true);
            mSubmit.setBackgroundResource(R.drawable.apply_shop_select_yes);
        }  else {
            mSubmit.setEnabled(false);
            mSubmit.setBackgroundResource(R.drawable.apply_shop_select_no);
        }
    }
}
