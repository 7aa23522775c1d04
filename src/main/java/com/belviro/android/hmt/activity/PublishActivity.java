/*
 * Lets the signed-in user compose a post with a title, an HTML body and a cover image, then submit
 * it. Body editing is handed to RichEditActivity2, and its HTML comes back through
 * onActivityResult. The cover is picked from the gallery or the camera, cropped in
 * CutPictureActivity, shown downsampled and uploaded; the server URL returned to onReceiveMsg
 * becomes imgUrl. Publishing posts the title, imgUrl and body, and request codes 6 and 100 route
 * each HTTP reply to its branch in onReceiveMsg. A per-user draft of the three values is saved on
 * back, restored at start and cleared after a successful publish.
 */
package com.belviro.android.hmt.activity;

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
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.common.util.ShareprefrenceUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.view.MyEditText;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.CutPictureActivity;
import com.belviro.android.news.activity.PreviewPictureActivity;
import com.belviro.android.news.activity.RichEditActivity2;
import com.belviro.android.news.entity.RichEditEntity;
import com.belviro.android.news.entity.UploadNews;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.android.oa.entity.MyCloudEntity;
import com.belviro.android.oa.entity.UpLoadImgEntity;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import org.xutils.http.RequestParams;

/**
 * State shared across callbacks: isShow says whether a cover is displayed, pictureFileName holds
 * the local path (or restored URL) handed to the preview, and imgUrl holds the server URL that
 * upLoad requires; del_img and a preview result reset all three together.
 */
@Deprecated
public class PublishActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Permission request codes, passed to SelectPicUtils and matched in
     * onRequestPermissionsResult, so they never reach onActivityResult and cannot clash with
     * RICH_EDIT there.
     */
    private static final int REQUEST_GALLERY = 0;//相册选取
    private static final int REQUEST_CAMERA = 1;//相机拍照

    /**
     * Activity result codes for the gallery picker and the camera, matched in onActivityResult.
     */
    private static final int CODE_GALLERY_REQUEST = 160;//相册选取
    private static final int CODE_CAMERA_REQUEST = 161;//相机拍照

    /**
     * Matched with RESULT_OK in onActivityResult to read the edited HTML from the "tree" extra.
     */
    private static final int RICH_EDIT = 1;
    /**
     * Passed to CutPictureActivity; its RESULT_OK reply carries the cropped file path in
     * "crop_image".
     */
    private final int CROP_RESULT_CODE = 10;
    /**
     * A RESULT_OK reply from the preview under this code means the cover is to be removed.
     */
    private static final int CODE_PREVIEW_REQUEST = 0x0f;

    private String imgUrl;
    private RelativeLayout mBack;
    private MyEditText mReleaTitle;
    private RichEditor mReleaRichEditorText;
    private ImageView mReleaImg;
    private ImageView mDelImg;
    private RelativeLayout mRlReleaFrameAdd;
    private Button mReleaDo;
    private String pictureFileName;
    private RelativeLayout rlRichEditortext;
    private boolean isShow;
    private NestedScrollView mScroll;
    private UploadNews mUploadNews;
    private String content;
    private View popupWindow_view;
    private PopupWindow selectPopupWindow;
    private Button choose_fromphone;
    private Button choose_fromcamera;
    /**
     * The camera writes to this name, and the camera branch of onActivityResult rebuilds the full
     * path under external storage to crop it.
     */
    public static final String TMP_PATH = "clip_temp.jpg";
    private Button choose_close;
    private Bitmap compressBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);

        // initView must run first, because initInfo and initCache use the views and the
        // mUploadNews it creates.
        initView();
        initInfo();
        initCache();
    }

    /**
     * Restores the draft that onBackPressed saved under the current user's id; with no user
     * nothing is restored.
     */
    private void initCache() {
        User currentUser = NewApplication.instance.getCurrentUser();
        if(currentUser == null) return;
        //草稿箱封面
        String cover = ShareprefrenceUtils.get(this, currentUser.getId().toString(), "PublishActivity_imgUrl");
        //草稿箱标题
        String title = ShareprefrenceUtils.get(this, currentUser.getId().toString(), "PublishActivity_title");
        //草稿箱内容
        String content = ShareprefrenceUtils.get(this, currentUser.getId().toString(), "PublishActivity_content");

        if(!TextUtils.isEmpty(cover)){
            ImageLoadUtil.INSTANCE.load(this, cover,mReleaImg);
            mDelImg.setVisibility(View.VISIBLE);
            mReleaImg.setVisibility(View.VISIBLE);
            mRlReleaFrameAdd.setVisibility(View.VISIBLE);
            isShow = true;
            // The restored cover is a URL: storing it in pictureFileName lets the preview open it,
            // and storing it in imgUrl lets upLoad pass its non-empty check without a new upload.
            pictureFileName = cover;
            imgUrl = cover;
        }

        if(!TextUtils.isEmpty(title)){
            mReleaTitle.setText(title);
            mUploadNews.setTitle(title);
        }

        if(!TextUtils.isEmpty(content)){
            mReleaRichEditorText.setHtml(content);
            // The body must go into mUploadNews, because upLoad reads the body only from there,
            // while the title is read again from the field when publishing.
            mUploadNews.setContend(content);
        }
    }


    /**
     * Routes the body editor to RichEditActivity2: focusing the editor or tapping its container
     * starts it with the current HTML and RICH_EDIT, so the edited HTML comes back through
     * onActivityResult.
     */
    private void initInfo() {
        mReleaRichEditorText.setOnClickListener(this);
        mReleaRichEditorText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String url = MyApplication.MY_CLOUD + "/phone/uploadFile.vhtm";
                    RichEditEntity richEditEntity = new RichEditEntity(mReleaRichEditorText.getHtml(), "", "编辑发布", R.color.mycloudTB, RICH_EDIT, url, url, url, "");
                    RichEditActivity2.startActivity111(PublishActivity.this, richEditEntity);
                }
            }
        });

        // While the finger is down or moving, the scroll view is told not to intercept, so the
        // editor keeps the gesture; ACTION_UP gives interception back. Returning false lets the
        // editor still handle the event.
        mReleaRichEditorText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    mScroll.requestDisallowInterceptTouchEvent(false);
                } else {
                    mScroll.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        rlRichEditortext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = MyApplication.MY_CLOUD + "/phone/uploadFile.vhtm";
                RichEditEntity richEditEntity = new RichEditEntity(mReleaRichEditorText.getHtml(), "", "编辑发布", R.color.mycloudTB, RICH_EDIT, url, url, url, "");
                RichEditActivity2.startActivity111(PublishActivity.this, richEditEntity);
            }
        });

        // Any scroll hides the soft keyboard.
        mScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                hideSoftInputView();
            }
        });
    }

    private void initView() {

        // Created before anything else, because initCache and onActivityResult write the title and
        // body into it.
        mUploadNews = new UploadNews();

        mBack = (RelativeLayout) findViewById(R.id.back);
        mReleaDo = (Button) findViewById(R.id.relea_do);
        mReleaTitle = (MyEditText) findViewById(R.id.relea_title);
        mReleaRichEditorText = (RichEditor) findViewById(R.id.relea_RichEditor_text);
        rlRichEditortext = (RelativeLayout) findViewById(R.id.rl_RichEditor_text);
        mReleaImg = (ImageView) findViewById(R.id.relea_img);
        mDelImg = (ImageView) findViewById(R.id.del_img);
        mRlReleaFrameAdd = (RelativeLayout) findViewById(R.id.rl_relea_frame_add);
        mScroll = (NestedScrollView) findViewById(R.id.scroll);

        // setFilters replaces any filters the title field already had with the single emoji
        // filter.
        InputFilter[] data = new InputFilter[]{EmojiFilters.getFilters(PublishActivity.this)};
        mReleaTitle.setFilters(data);

        mBack.setOnClickListener(this);
        mReleaDo.setOnClickListener(this);
        mRlReleaFrameAdd.setOnClickListener(this);
        mReleaImg.setOnClickListener(this);
        mDelImg.setOnClickListener(this);

        //底部弹出框的一些点击事件
        popupWindow_view = getLayoutInflater().inflate(R.layout.select_uploadpicture, null, false);
        choose_fromphone = (Button) popupWindow_view.findViewById(R.id.choose_fromcellphone);
        choose_fromcamera = (Button) popupWindow_view.findViewById(R.id.choose_fromcecamera);
        choose_close = (Button) popupWindow_view.findViewById(R.id.choose_close);

        choose_fromphone.setOnClickListener(this);
        choose_fromcamera.setOnClickListener(this);
        choose_close.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // One handler serves both the page buttons and the popup buttons, dispatching on view id.
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.relea_do:
                //跳到发布主页面
                String title = StringUtils.replaceBlank(mReleaTitle.getText().toString());
                mUploadNews.setTitle(title);
                upLoad();
                break;
                // A tap on the cover area opens the picker when no cover is set; otherwise it
                // previews pictureFileName, and the preview may come back asking to remove the
                // cover.
                case R.id.rl_relea_frame_add:
                case R.id.relea_img:
                if(!isShow){
                    SelectPicturePop();
                }else {
                    if(pictureFileName != null){
                        Intent intent = new Intent(this, PreviewPictureActivity.class);
                        intent.putExtra("PREVIEW",pictureFileName);
                        startActivityForResult(intent, CODE_PREVIEW_REQUEST);
                    }
                }
                break;
            // Clearing imgUrl blocks publishing until a new cover has been uploaded.
            case R.id.del_img:
                isShow = false;
                mReleaImg.setVisibility(View.GONE);
                mRlReleaFrameAdd.setVisibility(View.VISIBLE);
                mDelImg.setVisibility(View.GONE);
                pictureFileName = "";
                imgUrl = "";
                break;
            case R.id.choose_fromcellphone:
                // REQUEST_GALLERY lets onRequestPermissionsResult repeat this same call once
                // permission is granted; the camera case works the same way.
                SelectPicUtils.selectPicLocal(this, REQUEST_GALLERY,CODE_GALLERY_REQUEST);
                break;
            case R.id.choose_fromcecamera:
                SelectPicUtils.openCamera(this, REQUEST_CAMERA,CODE_CAMERA_REQUEST,TMP_PATH);
                break;
            case R.id.choose_close:
                if (selectPopupWindow != null) {
                    selectPopupWindow.dismiss();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked; unknown codes go to the superclass.
        switch (requestCode) {
            case REQUEST_GALLERY:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.selectPicLocal(this, REQUEST_GALLERY,CODE_GALLERY_REQUEST);
                }
                break;
            case REQUEST_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.openCamera(this, REQUEST_CAMERA,CODE_CAMERA_REQUEST,TMP_PATH);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Validates, then posts the post. Example: a title of "ab" with body and cover set fails the
     * length check and shows a toast, while "abc" goes through.
     */
    private void upLoad() {

        if (TextUtils.isEmpty(mUploadNews.getTitle()) || TextUtils.isEmpty(mUploadNews.getContend())
        || TextUtils.isEmpty(imgUrl)) {
            ToastTools.show("以上信息均不能为空");
            return;
        }

        if(mUploadNews.getTitle().length()<3){
            ToastTools.show("标题长度不能少于3个");
            return;
        }

        // The button stays disabled until onReceiveMsg handles request 100 or connectFailed runs,
        // so repeated taps cannot send duplicate posts.
        mReleaDo.setClickable(false);
        String url = MyApplication.MY_CLOUD + "/phone/saveProduct.vhtm";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("title", mUploadNews.getTitle());
        params.addBodyParameter("summary", "");
        params.addBodyParameter("picSrc", imgUrl);
        params.addBodyParameter("contend", mUploadNews.getContend());
        // 100 is the request code that onReceiveMsg matches to handle the publish reply.
        PostEntity entity = new PostEntity(PublishActivity.this, 100, MyCloudEntity.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }

    //弹出底部框
    private void SelectPicturePop() {
        //窗口的宽度
        int pop_width = DiPUtils.Dp2Px(this, 260);
        //窗口高度
        int pop_height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // A new focusable window is built on each call around the shared popupWindow_view; it is
        // 260 dp wide and sized to its content in height.
        selectPopupWindow = new PopupWindow(popupWindow_view, pop_width, pop_height, true);
        selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //相对于整个屏幕居中显示
        selectPopupWindow.showAtLocation(mReleaRichEditorText, Gravity.CENTER, 0, 0);
        //聚焦
        selectPopupWindow.setFocusable(true);
        // Together with the background drawable set above, outside touches can dismiss the window.
        selectPopupWindow.setOutsideTouchable(true);
        //背景变暗
        backgroundAlpha(0.6f);
        // The listener restores full opacity however the popup is dismissed, undoing the 0.6
        // dimming set just before.
        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //背景变亮
                backgroundAlpha(1f);
            }
        });

    }

    /**
     * 改变背景
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window, so 0.6 dims every view behind the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch below checks its own request code, so exactly one of them reacts to a given
        // result.
        super.onActivityResult(requestCode, resultCode, data);


        //富文本内容
        if (requestCode == RICH_EDIT && resultCode == RESULT_OK) {
            // The "tree" HTML is shown in the editor and stored in mUploadNews, which upLoad
            // validates.
            content = data.getStringExtra("tree");
            mReleaRichEditorText.setHtml(content);
            content = data.getStringExtra("tree");
            mUploadNews.setContend(content);
        }
        //裁剪图片
        if (requestCode == CROP_RESULT_CODE && resultCode == RESULT_OK) {
            // The cropped local file is shown at once and uploaded. imgUrl is only filled when the
            // upload reply reaches onReceiveMsg.
            pictureFileName = data.getStringExtra("crop_image");
            //显示图片 转化成Bitmap
            compressBitmap = compressImageFromFile(pictureFileName);

            mReleaImg.setImageBitmap(compressBitmap);
            mDelImg.setVisibility(View.VISIBLE);
            mReleaImg.setVisibility(View.VISIBLE);
            mRlReleaFrameAdd.setVisibility(View.GONE);
            isShow = true;
            //上传
            uploadImg(pictureFileName);
        }

        // Same reset as del_img: the cover is gone and imgUrl is empty again.
        if (requestCode == CODE_PREVIEW_REQUEST && resultCode == RESULT_OK) {
            isShow = false;
            mDelImg.setVisibility(View.GONE);
            mReleaImg.setVisibility(View.GONE);
            mRlReleaFrameAdd.setVisibility(View.VISIBLE);
            pictureFileName = "";
            imgUrl = "";
        }


        // Only the first selected path is cropped; an empty selection returns and leaves the popup
        // open.
        if (requestCode == CODE_GALLERY_REQUEST && resultCode == RESULT_OK) {
            List<String> list = Matisse.obtainPathResult(data);
            if (list == null || list.size() == 0) return;
            Log.e("相册",list.get(0));
            startCropImageActivity(list.get(0));
            if (selectPopupWindow != null) {
                selectPopupWindow.dismiss();
            }
        }

        // The photo is read back from the fixed TMP_PATH under external storage, so this works
        // only with mounted storage; otherwise a toast is shown.
        if (requestCode == CODE_CAMERA_REQUEST && resultCode == RESULT_OK) {
            if (SdcardTool.sdCardMounted()) {
                startCropImageActivity(Environment.getExternalStorageDirectory() + "/.hongmeng/" + TMP_PATH);
                if (selectPopupWindow != null) {
                    selectPopupWindow.dismiss();
                }
            } else {
                Toast.makeText(getApplication(), "没有SDCard!", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Multipart upload of the file together with its local path; request code 6 sends the reply to
     * the image branch of onReceiveMsg.
     */
    private void uploadImg(String uri) {
        RequestParams params = new RequestParams(MyApplication.MY_CLOUD + "/phone/uploadFile.vhtm");// 发布图片上传
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("fileImg", new File(uri));
        params.addBodyParameter("localUrl", uri);
        PostEntity entity = new PostEntity(PublishActivity.this, 6, UpLoadImgEntity.class, params);
        HttpUtils.getInstance().postEntity(entity);

    }



    /**
     * Decodes in two passes: first only the size, then the pixels, with a sample size taken from
     * the longer side. Example: 1920x1080 gives be = (int)(1920/480) = 4, about 480x270; 1080x1920
     * gives (int)(1920/800) = 2, about 540x960; a square image keeps be = 1.
     */
    private Bitmap compressImageFromFile(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;//只读边,不读内容
        // With inJustDecodeBounds set, the call fills only outWidth and outHeight and returns no
        // bitmap.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;
        float ww = 480f;
        int be = 1;//be=1表示不缩放
        if (w > h && w > ww) {//如果宽度大的话根据宽度固 定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固 定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        // Guards against a zero sample size; since both branches divide a side that is larger than
        // its limit, be is already at least 1 there.
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;//设置采样率

        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;//该模式是默认的,可不设
        newOpts.inPurgeable = true;// 同时设置才会有效
        newOpts.inInputShareable = true;//当系统内存不够时候图片自动被回收

        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return bitmap;
    }

    /**
     * The crop result comes back under CROP_RESULT_CODE.
     */
    private void startCropImageActivity(String path) {
        CutPictureActivity.startActivity(this, path, CROP_RESULT_CODE);
    }




    @Override
    public void onReceiveMsg(Object data, int REQUEST) {
        if (REQUEST == 6) {
            if (data instanceof UpLoadImgEntity) {
                UpLoadImgEntity uploadImgEntity = (UpLoadImgEntity) data;
                // Success is recognised by comparing the state string; the URL is taken from the
                // first result entry.
                if (uploadImgEntity.getState().equals("上传成功")) {
                    imgUrl = uploadImgEntity.getListRes().get(0).getFileResult();
                    mRlReleaFrameAdd.setVisibility(View.VISIBLE);
                } else {
                    imgUrl = "";
                    ToastTools.show(PublishActivity.this, uploadImgEntity.getState());
                }
            }
        }

        if (REQUEST == 100) {
            if (data instanceof MyCloudEntity) {
                MyCloudEntity myCloudEntity = (MyCloudEntity) data;
                // State 1 clears the draft, returns RESULT_OK and finishes; the toast with
                // stateInfo and the re-enabled button apply in either case.
                if (myCloudEntity.getState() == 1) {
                    //发布成功清除草稿箱
                    clearDraftCache();
                    setResult(RESULT_OK,new Intent());
                    finish();
                }
                ToastTools.show(PublishActivity.this, myCloudEntity.getStateInfo());
                mReleaDo.setClickable(true);
            }
        }


    }

    @Override
    public void connectFailed() {
        // Re-enables publishing, which upLoad disabled.
        mReleaDo.setClickable(true);
    }


    /**
     * For a document URI, the part of the document id after the colon (e.g. "image:42" gives "42")
     * is used to query the MediaStore DATA column; any other URI is queried directly for that
     * column.
     */
    public String getFilePath(Uri uri) {
        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String pathArray = "";
        if (isKitKat && DocumentsContract.isDocumentUri(this, uri)) {
            String wholeID = DocumentsContract.getDocumentId(uri);
            String id = wholeID.split(":")[1];
            String[] column = {MediaStore.Images.Media.DATA};
            String sel = MediaStore.Images.Media._ID + "=?";
            Cursor cursor = this.getContentResolver().
                    query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            column, sel, new String[]{id}, null);
            int columnIndex = cursor.getColumnIndex(column[0]);
            if (cursor.moveToFirst()) {
                pathArray = cursor.getString(columnIndex);
            }
            cursor.close();
        } else {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            pathArray = cursor.getString(column_index);
            cursor.close();
        }
        return pathArray;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mReleaTitle.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);//显示视图的时再弹出软键盘行
        if (imm.isActive()) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 清除草稿箱缓存
     */
    private void clearDraftCache() {
        User currentUser = NewApplication.instance.getCurrentUser();
        if(currentUser == null) return;
        ShareprefrenceUtils.clear(this,currentUser.getId().toString(),"PublishActivity_imgUrl");
        ShareprefrenceUtils.clear(this,currentUser.getId().toString(),"PublishActivity_title");
        ShareprefrenceUtils.clear(this,currentUser.getId().toString(),"PublishActivity_content");
    }

    @Override
    public void onBackPressed() {

        User currentUser = NewApplication.instance.getCurrentUser();
        if(currentUser == null) return;

        //数据存入草稿箱
        ShareprefrenceUtils.save(this,currentUser.getId().toString(),"PublishActivity_imgUrl",imgUrl);
        // The title is stored with blanks removed, as on publish, and the body is taken from the
        // editor's current HTML.
        String title = StringUtils.replaceBlank(mReleaTitle.getText().toString());
        ShareprefrenceUtils.save(this,currentUser.getId().toString(),"PublishActivity_title", title);
        ShareprefrenceUtils.save(this,currentUser.getId().toString(),"PublishActivity_content", mReleaRichEditorText.getHtml());

        super.onBackPressed();
    }
}
