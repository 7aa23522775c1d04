/*
 * Lets the user pick a brand from a list loaded from the mall server and return its name and id to
 * the caller, or add a new brand through a bottom popup. Every server call goes through HttpUtils
 * with a numeric flag, and onReceiveMsg handles the reply by that flag: 0 brand list, 1 unique
 * code, 2 logo upload, 3 add brand. Adding a brand first fetches a unique code into UUID. The logo
 * picked from gallery or camera is cropped, compressed for the preview and uploaded with that
 * code, and the add request sends the same code with the name and type. Both popups dim the window
 * to 0.6 alpha and set it back to 1 on dismiss.
 */
package com.belviro.android.seller.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.hmt.util.FileUploadUtils;
import com.belviro.android.news.activity.CutPictureActivity;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.android.seller.adapter.BrandAdapter;
import com.belviro.android.seller.entity.ProductBrandManagement.AddBrand;
import com.belviro.android.seller.entity.ProductBrandManagement.BrandInfo;
import com.belviro.android.seller.entity.ProductBrandManagement.ProductBrand;
import com.belviro.android.seller.entity.SwitchUserEntity;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

import org.xutils.http.RequestParams;

public class BrandChoiceActivity extends BaseActivity {

    /*返回码*/
    private static final int REQUEST_GALLERY = 0;
    private static final int REQUEST_CAMERA = 1;
    private Bitmap compressBitmap;
    /*选取相册的判断*/
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    /*选取照相的判断*/
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    /**
     * Request code given to CutPictureActivity; it differs from 0xa0 and 0xa1, so each branch in
     * onActivityResult matches one source only.
     */
    private final int CROP_RESULT_CODE =10;
    private TextView mTopText;
    private LinearLayout mBack;
    private ListView mLv;
    private RelativeLayout mAddBrand;
    private BrandAdapter mBrandAdapter;
    private List<BrandInfo> mBrandList;
    /**
     * Unique code from the flag 1 reply; it stays null until that reply succeeds, and both the
     * logo upload and the add request send it as uuid.
     */
    private String UUID;
    /**
     * Path of the cropped image, read from the crop result's crop_image extra; updateFaceImg
     * uploads this file.
     */
    private String pictureFileName0;
    private PopupWindow popupWindow;
    /**
     * Picture source layout, inflated once in initView and reused as the content of each new
     * selectPopupWindow, so its three button listeners are set only once.
     */
    private View popupWindow_view;
    private EditText brandName;
    private ImageView logoImg;
    private LinearLayout selfBrand;
    private LinearLayout agentBrand;
    private Button choose_fromphone;
    private Button choose_fromcamera;
    private Button choose_close;
    /**
     * Tick state of the two options in the add popup; addBrandPopu resets both, and type, each
     * time it builds a new popup.
     */
    private boolean selfBrandChecked;
    private boolean agentBrandChecked;
    private String type;
    private String myBrandName;
    /**
     * Picture source popup, replaced each time the logo is tapped; the button handlers and
     * onActivityResult dismiss whichever one is current.
     */
    private PopupWindow selectPopupWindow;
    /**
     * File name passed to the camera call and used by onActivityResult and
     * choseHeadImageFromCameraCapture to build the image path under the external cache dir.
     */
    public static final String TMP_PATH = "clip_temp.jpg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_choice);
        // initView must run before initEvent, which sets listeners on the views it finds,
        // including the three picture buttons.
        initView();
        initEvent();
        // The list reply arrives later in onReceiveMsg with flag 0.
        getBrandData();
    }

    private void initView() {

        mTopText = findViewById(R.id.top_text);
        mBack = findViewById(R.id.top_back_layout);
        mLv = findViewById(R.id.id_lv);
        mAddBrand = findViewById(R.id.id_add_brand);
        popupWindow_view = getLayoutInflater().inflate(R.layout.select_uploadpicture, null, false);
        choose_fromphone = popupWindow_view.findViewById(R.id.choose_fromcellphone);
        choose_fromcamera = popupWindow_view.findViewById(R.id.choose_fromcecamera);
        choose_close = popupWindow_view.findViewById(R.id.choose_close);

    }

    private void initEvent() {
        mTopText.setText("选择品牌");

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAddBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBrandPopu(0);
            }
        });
        // 给listview设置点击事件,将选择的品牌信息和id回传
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items come from the adapter that onReceiveMsg builds over mBrandList.
                BrandInfo item = (BrandInfo) parent.getAdapter().getItem(position);
                String brandName = item.getBrandName();
                Integer brandId = item.getId();

                Intent intent = new Intent();
                intent.putExtra("brandName",brandName);
                intent.putExtra("brandId",brandId);
                // The caller reads brandName as a String and brandId as an Integer; the back
                // button calls finish without setResult, so the caller then gets RESULT_CANCELED.
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });

        choose_fromphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back to onActivityResult under CODE_GALLERY_REQUEST, where
                // Matisse.obtainResult reads it.
                SelectPicUtils.selectPicLocal(BrandChoiceActivity.this, 0, CODE_GALLERY_REQUEST);
                if (selectPopupWindow != null) {
                    selectPopupWindow.dismiss();
                }
            }
        });
        choose_fromcamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back under CODE_CAMERA_REQUEST, and onActivityResult then crops
                // the image at TMP_PATH in the external cache dir.
                SelectPicUtils.openCamera(BrandChoiceActivity.this, 1, CODE_CAMERA_REQUEST, TMP_PATH);
                if (selectPopupWindow != null) {
                    selectPopupWindow.dismiss();
                }
            }
        });

        choose_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only the picture popup.
                if (selectPopupWindow != null) {
                    selectPopupWindow.dismiss();
                }
            }
        });

    }

    // 获取品牌信息
    private void getBrandData() {
        // The reply reaches onReceiveMsg with flag 0 as a ProductBrand; this is called again after
        // every add reply so the list shows the new brand.
        String url = MyApplication.MALL_HOST + "/productBrand/getPageBrands";
        final RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.setMultipart(true);
        PostEntity postEntity = new PostEntity(this, 0, ProductBrand.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * Builds a fresh add-brand popup on each call. Tag 0 means add: it fetches a new unique code
     * and its confirm button submits. Any other tag only changes the title, and confirm then does
     * nothing.
     */
    public void addBrandPopu(final int tag) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.add_brand_pop_layout, null);
        logoImg = inflate.findViewById(R.id.logo_img);
        selfBrand = inflate.findViewById(R.id.self_brand);
        agentBrand = inflate.findViewById(R.id.agent_brand);
        brandName = inflate.findViewById(R.id.id_brand_edit);
        Button addbrandBtn = inflate.findViewById(R.id.id_commit);
        TextView topText = inflate.findViewById(com.meari.sdk.R.id.top);
        //自有品牌的选项框
        final ImageView img1 = inflate.findViewById(R.id.self_brand_icon);
        //代理品牌的选项框
        final ImageView img2 = inflate.findViewById(R.id.agent_brand_icon);
        // The popup views are new and start unticked, so the state is cleared to match; otherwise
        // a type from an earlier popup could be submitted.
        selfBrandChecked = false;
        agentBrandChecked = false;
        type = "";

        if (tag == 0) {
            //得到一个唯一码
            getUUID();
            topText.setText("添加品牌");
        } else {
            topText.setText("编辑品牌");
        }

        //自有品牌的点击事件
        selfBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type holds the option clicked last: "1" for own brand, "2" for agent brand.
                // Unticking an option falls back to the other option if it still shows ticked,
                // else empties type.
                if (!selfBrandChecked) {
                    img1.setImageResource(R.mipmap.brand_icon_yes);
                    type = "1";
                } else {
                    img1.setImageResource(R.mipmap.brand_icon_blank);
                    type = agentBrandChecked ? "2" : "";
                }
                selfBrandChecked = !selfBrandChecked;
            }
        });
        //代理品牌的点击事件
        agentBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!agentBrandChecked) {
                    img2.setImageResource(R.mipmap.brand_icon_yes);
                    type = "2";
                } else {
                    img2.setImageResource(R.mipmap.brand_icon_blank);
                    // Mirror of the own-brand handler, with the roles of 1 and 2 swapped.
                    type = selfBrandChecked ? "1" : "";
                }
                agentBrandChecked = !agentBrandChecked;
            }
        });

        // 确定
        addbrandBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag == 0) {
                    addBrand();
                }

            }
        });

        logoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picture source popup over this one; the chosen image reaches logoImg
                // through onActivityResult.
                SelectPicturePop();
            }
        });

        // 声明一个弹出框对象
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置出场动画效果
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        //获取屏幕窗口对象,设置背景透明度
        final WindowManager.LayoutParams params = BrandChoiceActivity.this.getWindow().getAttributes();
        params.alpha = 0.6f;
        BrandChoiceActivity.this.getWindow().setAttributes(params);
        //设置在dismiss的时候 把透明度设置回来
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                BrandChoiceActivity.this.getWindow().setAttributes(params);
            }
        });
        //设置背景颜色
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可以触发
        popupWindow.setOutsideTouchable(true);
        // 设置窗体显示的位置
        popupWindow.showAtLocation(mLv, Gravity.BOTTOM, 0, 0);


    }

    private void addBrand() {
        // Both the name and the type must be non-empty; otherwise only a toast is shown and no
        // request is sent.
        myBrandName = brandName.getText().toString();
        if (myBrandName == null || myBrandName.isEmpty() || type == null || type.isEmpty()) {
            Toast.makeText(this, "品牌名称跟类型不能为空", Toast.LENGTH_SHORT).show();
        } else {
            String url = MyApplication.MALL_HOST + "/productBrand/addBrand";
            RequestParams params = new RequestParams(url);
            params.addQueryStringParameter("wd", "xUtils");
            params.setMultipart(true);
            params.addBodyParameter("uuid", UUID);
            params.addBodyParameter("brandName", myBrandName);
            //自有品牌1  代理品牌2
            params.addBodyParameter("type", type);
            // The reply comes back with flag 3 as an AddBrand, and onReceiveMsg then reloads the
            // list and closes the popup.
            PostEntity postEntity = new PostEntity(this, 3, AddBrand.class, params);
            HttpUtils.getInstance().postEntity(postEntity);
        }
    }

    /**
     * Uploads the cropped file at pictureFileName0 under the current UUID; the reply arrives with
     * flag 2 and only produces a toast.
     */
    private void updateFaceImg() {
        String url = MyApplication.MALL_HOST + "/fileUpload/proBrandUpload";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.setMultipart(true);
        params.addBodyParameter("uuid", UUID);
        params.addBodyParameter("file", new File(pictureFileName0));
        PostEntity postEntity = new PostEntity(this, 2, UploadEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * Asks the server for a unique code; the reply arrives with flag 1 as a SwitchUserEntity whose
     * resInfo becomes UUID.
     */
    private void getUUID() {
        String url = MyApplication.MALL_HOST + "/product/uniqueCode";
        RequestParams params = new RequestParams(url);
        PostEntity postEntity = new PostEntity(this, 1, SwitchUserEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    private void SelectPicturePop() {
        // Width is 260 dp converted to pixels and height wraps the content; the content view is
        // the shared popupWindow_view.
        selectPopupWindow = new PopupWindow(popupWindow_view, dip2px(this, 260), WindowManager.LayoutParams.WRAP_CONTENT, true);
        selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体显示的位置
        selectPopupWindow.showAtLocation(mLv, Gravity.CENTER, 0, 0);

        // 获取焦点
        selectPopupWindow.setFocusable(true);
        // 设置窗口外可点击
        selectPopupWindow.setOutsideTouchable(true);
        //   弹出时背景变灰色
        backgroundAlpha(0.6f);
        // Dims through backgroundAlpha rather than a kept params object; dismiss brings alpha back
        // to 1.
        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //   关闭时，背景恢复原始亮度
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Converts dp to pixels by the screen density and rounds to nearest: 260 dp at density 2.0
     * gives 520 + 0.5 = 520.5, cast to 520; at 1.5 it gives 390.5, cast to 390.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // Setting the attributes back on the window is what applies the change; editing lp alone
        // has no effect.
        this.getWindow().setAttributes(lp);
    }
    /**
     * 进行头像的截图
     */
    private void startCropImageActivity(String path) {
        // The crop screen returns under CROP_RESULT_CODE with the cropped path in the crop_image
        // extra.
        CutPictureActivity.startActivity(BrandChoiceActivity.this, path, CROP_RESULT_CODE);
    }
    /*
    从相机照图片
     */
    private void choseHeadImageFromCameraCapture(int type) {
        //跳转相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //判断是否有SD卡
        boolean hasSdcard = SdcardTool.sdCardMounted();
        // The output path is set only when a card is mounted; onActivityResult's camera branch
        // reads that same path, and shows a toast instead when no card is mounted.
        if (hasSdcard) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getExternalCacheDir().getAbsolutePath() + "/.hongmeng/", TMP_PATH)));
        }
        // Starting only when some app can handle the capture intent avoids an
        // ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, CODE_CAMERA_REQUEST);
        }
    }

    /*
    从图库获取图片
     */
    private void choseHeadImageFromGallery(int type) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, CODE_GALLERY_REQUEST);
    }

    //通过Uri传递图片信息
    public String getFilePath(Uri mUri) {
        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String mPath = "";
        //当前版本大于4.4
        if (isKitKat && DocumentsContract.isDocumentUri(this, mUri)) {
            // Document ids carry a prefix and an id joined by ':'; the part after the colon is
            // looked up as _id among external images.
            String documentId = DocumentsContract.getDocumentId(mUri);
            String[] split = documentId.split(":");
            String id = split[1];
            String[] project = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    , project
                    , "_id=?"
                    , new String[]{id}
                    , null);
            int columnIndex = cursor.getColumnIndex(project[0]);
            // mPath stays empty if no image row matches.
            if (cursor.moveToFirst()) {
                mPath = cursor.getString(columnIndex);
            }
            cursor.close();
        } else {
            String[] project = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(mUri, project, null, null, null);
            // query can return null for a Uri the resolver cannot serve, and then the empty path
            // is returned.
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                mPath = cursor.getString(columnIndex);
                cursor.close();
            }

        }
        return mPath;
    }

    /**
     * 压缩需要上传的图片
     */
    private Bitmap compressImageFromFile(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();

        newOpts.inJustDecodeBounds = true;//只读边,不读内容

        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and returns
        // null, so no pixels are loaded for the size check.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

        newOpts.inJustDecodeBounds = false;

        int w = newOpts.outWidth;

        int h = newOpts.outHeight;

        float hh = 800f;

        float ww = 480f;

        int be = 1;

        // The target box is 480 wide for landscape and 800 high for portrait, and the factor is
        // the truncated ratio. 1920x1080 gives 1920/480 = 4, and 1080x1920 gives 1920/800 = 2.4,
        // so 2. A square image matches neither branch and keeps 1.
        if (w > h && w > ww) {

            be = (int) (newOpts.outWidth / ww);

        } else if (w < h && h > hh) {

            be = (int) (newOpts.outHeight / hh);

        }

        // Guarantees a factor of at least 1 before it is used as inSampleSize.
        if (be <= 0) {
            be = 1;
        }

        // The decoder rounds inSampleSize down to a power of two, so a factor of 3 decodes at half
        // size.
        newOpts.inSampleSize = be;

        //进行不同清晰度的的压缩,图片质量会有相应变化
        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;

        newOpts.inPurgeable = true;// 同时设置才会有效

        newOpts.inInputShareable = true;// 。当系统内存不够时候图片自动被回收

        // The second decode loads pixels at the reduced size; decodeFile returns null if the file
        // cannot be decoded.
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

        return bitmap;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three branches are separate ifs, but their request codes 0xa1, 0xa0 and 10 differ,
        // so at most one runs for each result.
        if (requestCode == CODE_CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            //sdcard是否存在
            if (SdcardTool.sdCardMounted()) {
                // Cropping starts from TMP_PATH in /.hongmeng/ under the external cache dir.
                // This must be where the camera image was written.
                String sdcardPath = getExternalCacheDir().getAbsolutePath() + "/.hongmeng/" + TMP_PATH;
                startCropImageActivity(sdcardPath);
                if (selectPopupWindow != null) {
                    selectPopupWindow.dismiss();
                }
            } else {
                Toast.makeText(getApplication(), "没有SDCard!", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == CODE_GALLERY_REQUEST && resultCode == Activity.RESULT_OK) {
            // Only the first selected item is used; a null or empty selection ends here with
            // nothing changed.
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected == null || mSelected.size() == 0) {
                return;
            }
            Uri uri = mSelected.get(0);
            // The crop screen is given the copy's absolute path, not the Uri; a null copy ends
            // here without cropping.
            File file = FileUploadUtils.copyUriToExternalFilesDir(this, uri);
            if (file == null) {
                return;
            }
            startCropImageActivity(file.getAbsolutePath());
            if (selectPopupWindow != null) {
                selectPopupWindow.dismiss();
            }
        }

        if (requestCode == CROP_RESULT_CODE && resultCode == Activity.RESULT_OK) {

            // Path of the cropped file, which is both decoded for the preview and uploaded.
            pictureFileName0 = data.getStringExtra("crop_image");

            //设置图片
            compressBitmap = compressImageFromFile(pictureFileName0);
            logoImg.setImageBitmap(compressBitmap);
            // 上传后台
            updateFaceImg();
        }

    }

    @Override
    public void onReceiveMsg(Object object, int flag) {
        // The list is replaced only on state 0 with stateInfo success and a non-empty list; an
        // empty list leaves the previous adapter in place. State -1 shows the server's stateInfo
        // as a toast.
        if (flag == 0 && object instanceof ProductBrand) {
            ProductBrand productBrand = (ProductBrand) object;
            if (productBrand.getState() == 0 && "success".equals(productBrand.getStateInfo())) {
                mBrandList = productBrand.getResInfo().getList();
                if (mBrandList.size() != 0) {
                    mBrandAdapter = new BrandAdapter(BrandChoiceActivity.this, mBrandList, 2);
                    mLv.setAdapter(mBrandAdapter);
                }
            }
            if(productBrand.getState() == -1){
                Toast.makeText(this, productBrand.getStateInfo(), Toast.LENGTH_SHORT).show();
            }
            int state = productBrand.getState();

        }
        if (flag == 1 && object instanceof SwitchUserEntity) {
            SwitchUserEntity switchUserEntity = (SwitchUserEntity) object;
            if (switchUserEntity.getState() == 0 && "success".equals(switchUserEntity.getStateInfo())) {
                // Overwrites UUID; a failed reply leaves the earlier value in place.
                UUID = switchUserEntity.getResInfo();
            }
        }
        if (flag == 2 && object instanceof UploadEntity) {
            UploadEntity uploadEntity = (UploadEntity) object;
            if (uploadEntity.getState() == 0 && "success".equals(uploadEntity.getStateInfo())) {
                Toast.makeText(this, "图片上传成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show();
            }
        }

        if (flag == 3 && object instanceof AddBrand) {
            // Reloads the list on every add reply, successful or not, before showing the outcome.
            getBrandData();
            AddBrand addBrand = (AddBrand) object;
            if (addBrand.getState() == 0 && "success".equals(addBrand.getStateInfo())) {
                Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, addBrand.getStateInfo(), Toast.LENGTH_SHORT).show();
            }
            // Dismissing fires the popup's dismiss listener, which sets window alpha back to 1.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * 品牌上传成功的实体类
     */
    class UploadEntity extends MallBaseData {
        private String resInfo;

        public String getResInfo() {
            return resInfo;
        }

        public void setResInfo(String resInfo) {
            this.resInfo = resInfo;
        }
    }
}
