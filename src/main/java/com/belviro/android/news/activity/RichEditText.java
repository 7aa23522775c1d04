/*
 * Runs a full-screen rich-text editor that loads HTML from intent extras, applies formatting from
 * toolbar buttons and returns the edited HTML to the caller. Toolbar clicks all go through
 * onClick, which calls editor commands or opens popups. Inserting an image follows a chain: a
 * picker popup, then a gallery or camera result, then a crop screen (request code 1), then a
 * multipart upload whose reply arrives in onReceiveMsg. Submitting calls getNewHtml, and the
 * editor delivers the HTML to onShouldUnAbleListener, which sets it as the result and finishes.
 * The shared popupWindow field and the static MyApplication.mFontSize carry state between the
 * popups and the editor.
 */
package com.belviro.android.news.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.news.tool.SdcardTool;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.richeditor.RichEditor;
import jp.wasabeef.richeditor.RichEditor.OnShouldUnAbleStateListener;

import org.xutils.http.RequestParams;

/**
 * @Description: 富文本编辑
 */
public class RichEditText extends BaseActivity implements OnClickListener, JsonInterface, OnShouldUnAbleStateListener {
    /**
     * Web-based editor view that holds the document; every formatting action and every image or
     * link insertion goes through it.
     */
    private RichEditor mRichEditor;
    private Button mButton;
    private ImageView mHead1;
    private ImageView mHead2;
    private ImageView mLink;
    private ImageView mBold;
    private ImageView mItalic;
    private ImageView mCenter;
    private ImageView mLeft;
    private ImageView mRight;
    private ImageView mTextColor;
    private ImageView mTextBgColor;
    private TextView mTextSize;
    private ImageView mInsertImage;
    private int head1 = 0;
    private int head2 = 0;
    private PopupWindow selectPopupWindow;
    private static final int REQUEST_GALLERY = 0;
    private static final int REQUEST_CAMERA = 1;
    /**
     * File name for the camera output under external storage. onActivityResult rebuilds the same
     * path from this constant, so the capture side and the read side must keep using the same
     * name.
     */
    public static final String TMP_PATH = "clip_temp.jpg";
    private View popupWindowView;
    private Button choose_fromphone;
    private Button choose_fromcamera;
    private Button choose_close;
    private Context mContext;
    /**
     * Toggle for the text-background button: false means the next click paints yellow, true means
     * it paints white.
     */
    private boolean isChanged;
    /**
     * Toggle for the text-colour button: false means the next click sets red, true means it sets
     * black.
     */
    private boolean isTextChanged;
    private boolean isHead1;
    private boolean isHead2;
    private PopupWindow popupWindow;
    private String url;
    private int width;
    private int height;
    private float density;
    private int densityDpi;
    private int bold = 0;
    private int italic = 0;
    private int center = 0;
    private int left = 0;
    private int right = 0;
    private int[] colorCell;
    private RelativeLayout mBack;
    private ImageView mdrop;
    /**
     * True means the next click on the drop button shows the second toolbar row; each click flips
     * it.
     */
    private Boolean mDown = true;
    private LinearLayout mList2;
    /**
     * HTML captured on the first submit click, then overwritten by the editor's callback.
     */
    private String textHtml;
    /**
     * Values read from the launching intent: initial HTML, request type ("mall" or "circle"), and
     * the mall or circle body to preload.
     */
    private String htmlExtra, strMall, strMallhtml, strCircle, strCircleHtml;
    private RelativeLayout edit_top;
    private TextView mTopText;
    private TextView bgColor;
    /**
     * URL of the most recently uploaded image, taken from whichever upload reply succeeded last.
     */
    private String imgUrl;
    private Bitmap compressBitmap; //压缩后的bitmap对象
    private Map<String, Object> cellItem;
    /**
     * The picker request codes 160 and 161 are distinct from the crop request code 1, so
     * onActivityResult can tell the three results apart.
     */
    private static final int CODE_GALLERY_REQUEST = 160;  //相册
    private static final int CODE_CAMERA_REQUEST = 161; //拍照
    private String pictureFileName;
    /**
     * Code from the intent extra "uniqCode", sent as the "code" field with every mall image
     * upload.
     */
    private String UUID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rich_edit_text);

        mContext = this;
        // initView must run before initEvent, because initEvent attaches listeners to the views
        // that initView looks up.
        initView();
        initEvent();
        Intent tent = getIntent();
        htmlExtra = tent.getStringExtra("html");
        strMall = tent.getStringExtra("requestType");
        strMallhtml = tent.getStringExtra("descirbe");
        strCircleHtml = tent.getStringExtra("circle");
        UUID = tent.getStringExtra("uniqCode");

        // The request type picks the header colour, the title and the body to preload. Any other
        // non-empty type leaves the defaults in place.
        if (strMall != null && !"".equals(strMall)) {
            if ("mall".equals(strMall)) {
                edit_top.setBackgroundResource(R.color.mall_bg);
                mTopText.setText("商品描述");
                mButton.setBackgroundResource(R.color.mall_bg);
                if (strMallhtml != null) {
                    mRichEditor.setHtml(strMallhtml);
                }
            }
            if ("circle".equals(strMall)) {
                edit_top.setBackgroundResource(R.color.business_bg);
                mTopText.setText("话题");
                mButton.setBackgroundResource(R.color.business_bg);
                if (strCircleHtml != null) {
                    mRichEditor.setHtml(strCircleHtml);
                }
            }
        }
        // The generic "html" extra is applied last, so it replaces any mall or circle body loaded
        // above and sets the "edit" title. initView has already loaded the same extra once.
        if (htmlExtra != null && !"".equals(htmlExtra)) {
            mRichEditor.setHtml(htmlExtra);
            mTopText.setText("编辑资讯");
        }

    }

    private void initView() {
        mButton = (Button) findViewById(R.id.submit);
        mRichEditor = (RichEditor) findViewById(R.id.editor);
        // Registers this activity so the editor can hand it the final HTML, which then ends the
        // screen in onShouldUnAbleListener.
        mRichEditor.setOnShouldUnAbleStateListener(this);
        mRichEditor.getSettings().setSupportZoom(true);

        mHead1 = (ImageView) findViewById(R.id.action_heading1);
        mHead2 = (ImageView) findViewById(R.id.action_heading2);
        mLink = (ImageView) findViewById(R.id.action_insert_link);
        mBold = (ImageView) findViewById(R.id.id_Bold);
        mItalic = (ImageView) findViewById(R.id.id_Italic);
        mCenter = (ImageView) findViewById(R.id.action_align_center);
        mLeft = (ImageView) findViewById(R.id.action_align_left);
        mRight = (ImageView) findViewById(R.id.action_align_right);
        mTextColor = (ImageView) findViewById(R.id.action_text_color);
        mTextBgColor = (ImageView) findViewById(R.id.action_textbg_color);
        mTextSize = (TextView) findViewById(R.id.action_text_size);
        mBack = (RelativeLayout) findViewById(org.opencv.R.id.back);
        mdrop = (ImageView) findViewById(R.id.action_drop);
        mList2 = (LinearLayout) findViewById(R.id.list2);
        mInsertImage = (ImageView) findViewById(R.id.id_insert_img);
        LayoutInflater mInflater = getLayoutInflater();
        // The image-source popup layout is inflated once and reused by every SelectPicturePop
        // call; its three buttons are wired in initEvent.
        popupWindowView = mInflater.inflate(R.layout.select_uploadpicture, null, false);

        choose_fromphone = (Button) popupWindowView.findViewById(R.id.choose_fromcellphone);
        choose_fromcamera = (Button) popupWindowView.findViewById(R.id.choose_fromcecamera);
        choose_close = (Button) popupWindowView.findViewById(R.id.choose_close);
        edit_top = (RelativeLayout) findViewById(R.id.edit_top);
        mTopText = (TextView) findViewById(R.id.id_top_tx);
        // The starting font size comes from the app-wide MyApplication.mFontSize, the same value
        // that the size popup writes back.
        mRichEditor.setEditorFontSize(MyApplication.mFontSize);
        mRichEditor.setTextColor(getResources().getColor(R.color.release_text_color));
        mRichEditor.setPadding(10, 10, 10, 10);
        mRichEditor.setPlaceholder("\u70b9\u51fb\u7f16\u8f91\u65b0\u95fb...                                                                                                                                                                                                                                                               ");

        String html = getIntent().getStringExtra("html");
        if (html != null) {
            mRichEditor.setHtml(html);
        }
        // Submit keeps the first HTML snapshot in textHtml, then asks the editor for fresh HTML.
        // That HTML arrives asynchronously through onShouldUnAbleListener rather than as a return
        // value here.
        mButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String content = mRichEditor.getHtml();
                if (textHtml == null) {
                    textHtml = content;
                }
                mRichEditor.getNewHtml();
            }
        });

        // ARGB palette whose indexes match grid positions in colorPopupWindow. The final entry has
        // zero alpha, so it is fully transparent.
        colorCell = new int[]{0xff000000, 0xff444444, 0xff888888, 0xffcccccc, 0xffffffff,
                0xffff0000, 0xff00ff00, 0xff0000ff, 0xffffff00, 0xff00ffff, 0xffff00ff,
                0x00000000};
        // Each pass replaces cellItem with a new map, so after the loop it holds only the last
        // colour.
        for (int i = 0; i < colorCell.length; i++) {

            cellItem = new HashMap<String, Object>();
            cellItem.put("color", colorCell[i]);
        }
    }

    /**
     * Every toolbar view and all three image-source popup buttons share this activity's onClick,
     * which dispatches on the view id.
     */
    private void initEvent() {
        mHead1.setOnClickListener(this);
        mHead2.setOnClickListener(this);
        mLink.setOnClickListener(this);
        mBold.setOnClickListener(this);
        mItalic.setOnClickListener(this);
        mCenter.setOnClickListener(this);
        mLeft.setOnClickListener(this);
        mRight.setOnClickListener(this);
        mTextColor.setOnClickListener(this);
        mTextBgColor.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mTextSize.setOnClickListener(this);
        mdrop.setOnClickListener(this);
        mInsertImage.setOnClickListener(this);

        mRichEditor.requestFocus();
        choose_fromphone.setOnClickListener(this);
        choose_fromcamera.setOnClickListener(this);
        choose_close.setOnClickListener(this);
    }

    /**
     * Dispatches toolbar and popup clicks by id. Formatting cases call the editor directly; the
     * link, size and image cases open popups.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_heading1:
                mRichEditor.setHeading(1);
                break;
            case R.id.action_heading2:
                mRichEditor.setHeading(2);
                break;
            // Shows or hides the second toolbar row based on mDown, then flips it. Starting from
            // true, the first click shows the row and the second hides it.
            case R.id.action_drop:
                if (mDown) {
                    mList2.setVisibility(View.VISIBLE);
                } else {
                    mList2.setVisibility(View.GONE);

                }
                mDown = !mDown;
                break;
            case R.id.action_text_size:
                TextSizePopupWindow();

                break;
            case org.opencv.R.id.back:
                finish();
                break;
            case R.id.action_insert_link:
                linkPopupWindow();
                Toast.makeText(this, "url不为空", Toast.LENGTH_SHORT);
                break;
            case R.id.id_Bold:
                mRichEditor.setBold();
                break;
            case R.id.id_Italic:
                mRichEditor.setItalic();
                break;
            case R.id.id_insert_img:
                SelectPicturePop(mRichEditor);
                break;

            case R.id.action_align_center:
                mRichEditor.setAlignCenter();
                break;
            case R.id.action_align_left:
                mRichEditor.setAlignLeft();
                break;
            case R.id.action_align_right:
                mRichEditor.setAlignRight();

                break;

            // The first click colours text red because isTextChanged starts false; the next click
            // restores black.
            case R.id.action_text_color:
                if (isTextChanged) {
                    mRichEditor.setTextColor(Color.BLACK);
                } else {
                    mRichEditor.setTextColor(Color.RED);
                }

                isTextChanged = !isTextChanged;
                break;

            case R.id.action_textbg_color:
                // Alternates yellow and white highlighting in the same way, driven by isChanged.
                mRichEditor.setTextBackgroundColor(isChanged ? Color.WHITE : Color.YELLOW);
                isChanged = !isChanged;
                break;


            // Opens the gallery picker with request code 160. The literal 0 matches the permission
            // case that repeats this call in onRequestPermissionsResult.
            case R.id.choose_fromcellphone:
                SelectPicUtils.selectPicLocal(this, 0, CODE_GALLERY_REQUEST);
                break;
            case R.id.choose_fromcecamera:

                // Opens the camera with request code 161 and output name TMP_PATH. The literal 1
                // matches the permission case that repeats this call once the permission is
                // granted.
                SelectPicUtils.openCamera(RichEditText.this, 1, CODE_CAMERA_REQUEST, TMP_PATH);
                break;
            case R.id.choose_close:
                if (selectPopupWindow != null) {
                    selectPopupWindow.dismiss();
                }
                break;
        }
    }

    /**
     * Once a permission is granted, the picker action for that request code runs again. Reading
     * grantResults[0] requires at least one result in the array.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 0:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.selectPicLocal(this, 0, CODE_GALLERY_REQUEST);
                }
                break;
            case 1:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.openCamera(RichEditText.this, 1, CODE_CAMERA_REQUEST, TMP_PATH);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

    /**
     * Handles three stages. A camera or gallery result starts the crop screen, and the crop result
     * (code 1) compresses the image and uploads it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_CAMERA_REQUEST && resultCode == RESULT_OK) {
            if (SdcardTool.sdCardMounted()) {
                // The path must match where the camera wrote its output: the external storage
                // root, a dot directory, then TMP_PATH.
                String filepath = Environment.getExternalStorageDirectory() + "/" + ".hongmeng/" + TMP_PATH;
                startCropImageActivity(filepath);
                if (selectPopupWindow != null) {
                    selectPopupWindow.dismiss();
                }
            } else {
                Toast.makeText(getApplication(), "没有SDCard!", Toast.LENGTH_LONG).show();
            }
        }

        if (requestCode == CODE_GALLERY_REQUEST && resultCode == RESULT_OK) {
            // Matisse returns the chosen file paths. Only the first path is cropped, and an empty
            // or null list leaves the popup open.
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (mSelected == null || mSelected.size() == 0) {
                return;
            }
            Log.e("相册", mSelected.get(0));
            startCropImageActivity(mSelected.get(0));
            if (selectPopupWindow != null) {
                selectPopupWindow.dismiss();
            }
        }
        // Request code 1 comes from startCropImageActivity, and the "crop_image" extra holds the
        // cropped file path. Any non-empty request type, "circle" included, takes the mall upload.
        // The upload sends the cropped file itself, not compressBitmap.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            pictureFileName = data.getStringExtra("crop_image");
            compressBitmap = compressImageFromFile(pictureFileName);
            if (strMall != null && !strMall.isEmpty()) {
                uploadMallImg(pictureFileName);
            }else{
                uploadImg(pictureFileName);
            }
        }

    }

    /**
     * Receives the editor's HTML after getNewHtml, returns it to the caller under the "tree" extra
     * with RESULT_OK, and closes the screen.
     */
    @Override
    public void onShouldUnAbleListener(String html) {
        textHtml = html;
        Intent intent = new Intent();
        intent.putExtra("tree", html);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void uploadImg(String pictureFileName) {
        // Multipart POST of the file as "imgFile" to the news upload endpoint. Flag 6 and
        // ImgEntity tag the request so onReceiveMsg can recognise the reply.
        RequestParams params = new RequestParams(MyApplication.NEW_RELEA_HOST + "/phone/fileUpload.vhtm");
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("imgFile", new File(pictureFileName));
        PostEntity postEntity = new PostEntity(this, 6, ImgEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    private void uploadMallImg(String pictureFileName) {
        // The same multipart upload sent to the mall host with the "code" field added. Flag 7 and
        // ImgMallEntity identify its reply.
        RequestParams params1 = new RequestParams(MyApplication.MALL_HOST + "/fileUpload/editorImageUpload.vhtm");
        params1.setMultipart(true);
        params1.addQueryStringParameter("wd", "xUtils");
        params1.addBodyParameter("imgFile", new File(pictureFileName));
        params1.addBodyParameter("code", UUID);
        PostEntity postEntity = new PostEntity(this, 7, ImgMallEntity.class, params1);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * Routes upload replies by flag. A news reply counts as success when its success string equals
     * "0", and only stores the URL. A mall reply also inserts the image into the editor at 200 by
     * 200 with fixed alt text.
     */
    @Override
    public void onReceiveMsg(Object obj, int flag) {
        if (flag == 6) {
            if (obj instanceof ImgEntity) {
                ImgEntity result = (ImgEntity) obj;
                boolean success = result instanceof ImgEntity;
                if (success) {
                    ImgEntity imgEntity = (ImgEntity) obj;
                    if ("0".equals(imgEntity.getSuccess())) {
                        imgUrl = imgEntity.getUrl();

                    } else {
                        Toast.makeText(this, "" + imgEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                }
            }
        }
        if (flag == 7) {
            if (obj instanceof ImgMallEntity) {
                ImgMallEntity imgMall = (ImgMallEntity) obj;
                // getState returns an Integer, so comparing it with 0 unboxes it; a reply without
                // a state value would throw here.
                if (imgMall.getState() == 0 && "success".equals(imgMall.getStateInfo())) {
                    imgUrl = imgMall.getResInfo();
                    mRichEditor.insertImage(imgMall.getResInfo(),"添加图片","200","200");
                }
            }
        }
    }

    /**
     * 按宽480、高800的上限缩小采样后解码图片
     */
    private Bitmap compressImageFromFile(String srcPath) {
        // First pass: with inJustDecodeBounds set, decodeFile fills only outWidth and outHeight
        // and allocates no pixels.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true; //只读取图片尺寸
        BitmapFactory.decodeFile(srcPath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;
        float ww = 480f;
        int be = 1;
        // The sample size is the truncated ratio of the longer side to its limit. A 1920×1080
        // image gives 1920/480 = 4, and a 1080×1920 image gives 1920/800 = 2. Square images, and
        // files whose size cannot be read, fall through with a sample size of 1.
        if (w > h && w > ww) {
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0) {
            be = 1;
        }
        newOpts.inSampleSize = be;
        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        newOpts.inPurgeable = true;
        newOpts.inInputShareable = true;
        // Second pass decodes at the reduced size. It yields null if the file cannot be decoded.
        return BitmapFactory.decodeFile(srcPath, newOpts);
    }

    /**
     * Resolves a content Uri to a filesystem path through the "_data" column. A document Uri such
     * as "image:42" is split on ":" and its id is looked up in the external images table,
     * returning an empty string when no row matches.
     */
    public String getFilePath(Uri mUri) {
        String path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(this, mUri)) {
            String id = DocumentsContract.getDocumentId(mUri).split(":")[1];
            String[] column = {"_data"};
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    column, "_id=?", new String[]{id}, null);
            int columnIndex = cursor.getColumnIndex(column[0]);
            path = cursor.moveToFirst() ? cursor.getString(columnIndex) : "";
            cursor.close();
        } else {
            // Plain content Uris are queried directly. getColumnIndexOrThrow fails if the provider
            // has no "_data" column.
            String[] proj = {"_data"};
            Cursor cursor = getContentResolver().query(mUri, proj, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow("_data");
            cursor.moveToFirst();
            path = cursor.getString(columnIndex);
            cursor.close();
        }
        return path;
    }

    private void startCropImageActivity(String path) {
        // Request code 1 here is the value onActivityResult checks before uploading the cropped
        // image.
        CutPictureActivity.startActivity(this, path, 1);
    }

    /**
     * Builds a capture intent that writes to the same external path onActivityResult reads, and
     * starts it only if some app can handle it. Without mounted storage, no output location is
     * set.
     */
    private void choseHeadImageFromCameraCapture(int imgType) {
        Intent intentFromCapture = new Intent("android.media.action.IMAGE_CAPTURE");
        if (SdcardTool.sdCardMounted()) {
            intentFromCapture.putExtra("output",
                    Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/.hongmeng/", TMP_PATH)));
        }
        if (intentFromCapture.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intentFromCapture, CODE_CAMERA_REQUEST);
        }
    }

    /**
     * Asks any app that handles GET_CONTENT for an image and returns its result under code 160.
     */
    private void choseHeadImageFromGallery(int imgType) {
        Intent intentFromGallery = new Intent();
        intentFromGallery.setType("image/*");
        intentFromGallery.setAction("android.intent.action.GET_CONTENT");
        startActivityForResult(intentFromGallery, CODE_GALLERY_REQUEST);
    }

    /**
     * Reply body from the news upload: success is "0" when the upload worked, url holds the stored
     * image, and msg is the text shown on failure.
     */
    class ImgEntity {
        private String success;
        private String url;
        private String msg;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getSuccess() {
            return success;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

    }

    /**
     * Reply body from the mall upload. It counts as success only when state is 0 and stateInfo
     * equals "success", in which case resInfo is the image URL inserted into the editor.
     */
    class ImgMallEntity {
        private String resInfo;
        private Integer state;  //成功返回0
        private String stateInfo;

        public String getResInfo() {
            return resInfo;
        }

        public void setResInfo(String resInfo) {
            this.resInfo = resInfo;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public String getStateInfo() {
            return stateInfo;
        }

        public void setStateInfo(String stateInfo) {
            this.stateInfo = stateInfo;
        }
    }

    /**
     * 选择拍照和从相册选择
     *
     * @param elseView
     */
    private void SelectPicturePop(View elseView) {

        // Reuses the popup view inflated in initView, 260dp wide and focusable, centred over the
        // given view.
        selectPopupWindow = new PopupWindow(popupWindowView,
                RichEditText.dip2px(this, 260f), LayoutParams.WRAP_CONTENT, true);

        selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        selectPopupWindow.showAtLocation(elseView, Gravity.CENTER, 0, 0);
        selectPopupWindow.setFocusable(true);
        selectPopupWindow.setOutsideTouchable(true);
        // Dims the activity window while the picker is shown; the dismiss listener restores full
        // opacity.
        backgroundAlpha(0.6f);
        selectPopupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Sets the whole activity window's alpha, where 1 is opaque and smaller values dim it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * dip转为PX
     */
    public static int dip2px(Context context, float dipValue) {
        float fontScale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * fontScale + 0.5f);
    }

    /**
     * 插入url
     */
    private void linkPopupWindow() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.richedit_link_input, null);

        final EditText mEditText = (EditText) view
                .findViewById(R.id.link_editor);
        Button mButton = (Button) view.findViewById(R.id.link_button);
        Button mCancel = (Button) view.findViewById(com.meari.sdk.R.id.cancel_button);
        final TextView http = (TextView) view.findViewById(R.id.id_http);
        final TextView https = (TextView) view.findViewById(R.id.id_https);

        http.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (https.getVisibility() == View.GONE) {
                    https.setVisibility(View.VISIBLE);
                } else {
                    https.setVisibility(View.GONE);
                }
                http.setText("http://");
            }
        });
        https.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                https.setVisibility(View.GONE);
                http.setText("https://");
            }
        });
        mButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                String httptext = http.getText().toString();
                url = mEditText.getText().toString();
                // Empty input shows a toast and keeps the dialog open, so the user can correct it.
                if (url != null && !"".equals(url)) {

                    mRichEditor.insertLink(httptext + url, "hongmeng"); //超链接的插入
                    popupWindow.dismiss();
                } else {
                    Toast.makeText(RichEditText.this, "输入的链接不能为空、", Toast.LENGTH_SHORT).show();
                }

            }
        });

        mCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Overwrites the shared popupWindow field, so the dismiss calls in this dialog's listeners
        // act on whichever popup was created most recently.
        popupWindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, true);

        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.relea_classify_bg_popuwindow));
        float alpha = 0.6f;
        PopupWindowUtils.setWindowBackground(this, popupWindow, alpha);
        popupWindow.showAtLocation(mLink, Gravity.CENTER, 0, 0);

    }

    /**
     * 字体大小 弹出框
     */
    private void TextSizePopupWindow() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.rich_font_size, null);
        final ImageView mStandard = (ImageView) view.findViewById(R.id.img_stand);
        final ImageView mSmall = (ImageView) view.findViewById(R.id.img_small);
        final ImageView mMid = (ImageView) view.findViewById(R.id.img_mid);
        final ImageView mBig = (ImageView) view.findViewById(R.id.img_big);

        final TextView showTextSize = (TextView) view.findViewById(R.id.show_text);

        // Default icons are set first, so a stored size that matches none of the four cases still
        // shows a complete set of icons.
        mStandard.setImageDrawable(getResources().getDrawable(R.mipmap.stand));
        mSmall.setImageDrawable(getResources().getDrawable(R.mipmap.small));
        mMid.setImageDrawable(getResources().getDrawable(R.mipmap.mid));
        mBig.setImageDrawable(getResources().getDrawable(R.mipmap.big));
        // Syncs the icons, the editor and the preview with the currently stored size before the
        // popup appears.
        if (MyApplication.mFontSize == 28) {
            mStandard.setImageDrawable(getResources().getDrawable(R.mipmap.stand));
            mSmall.setImageDrawable(getResources().getDrawable(R.mipmap.small));
            mMid.setImageDrawable(getResources().getDrawable(R.mipmap.mid));
            mBig.setImageDrawable(getResources().getDrawable(R.mipmap.big));
            mRichEditor.setEditorFontSize(28);
            showTextSize.setTextSize(28);
        }
        if (MyApplication.mFontSize == 22) {
            mSmall.setImageDrawable(getResources().getDrawable(R.mipmap.small_press));
            mStandard.setImageDrawable(getResources().getDrawable(R.mipmap.unstand));
            mMid.setImageDrawable(getResources().getDrawable(R.mipmap.mid));
            mBig.setImageDrawable(getResources().getDrawable(R.mipmap.big));
            mRichEditor.setEditorFontSize(22);
            showTextSize.setTextSize(22);
        }
        if (MyApplication.mFontSize == 34) {
            mMid.setImageDrawable(getResources().getDrawable(R.mipmap.mid_press));
            mStandard.setImageDrawable(getResources().getDrawable(R.mipmap.unstand));
            mSmall.setImageDrawable(getResources().getDrawable(R.mipmap.small));
            mBig.setImageDrawable(getResources().getDrawable(R.mipmap.big));
            mRichEditor.setEditorFontSize(37);
            showTextSize.setTextSize(37);
        }
        if (MyApplication.mFontSize == 38) {
            mBig.setImageDrawable(getResources().getDrawable(R.mipmap.big_press));
            mStandard.setImageDrawable(getResources().getDrawable(R.mipmap.unstand));
            mSmall.setImageDrawable(getResources().getDrawable(R.mipmap.small));
            mMid.setImageDrawable(getResources().getDrawable(R.mipmap.mid));
            mRichEditor.setEditorFontSize(38);
            showTextSize.setTextSize(38);
        }

        mStandard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mStandard.setImageDrawable(getResources().getDrawable(R.mipmap.stand));
                mSmall.setImageDrawable(getResources().getDrawable(R.mipmap.small));
                mMid.setImageDrawable(getResources().getDrawable(R.mipmap.mid));
                mBig.setImageDrawable(getResources().getDrawable(R.mipmap.big));
                mRichEditor.setEditorFontSize(28);
                showTextSize.setTextSize(28);
                MyApplication.mFontSize = 28;
            }
        });

        mSmall.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mSmall.setImageDrawable(getResources().getDrawable(R.mipmap.small_press));
                mStandard.setImageDrawable(getResources().getDrawable(R.mipmap.unstand));
                mMid.setImageDrawable(getResources().getDrawable(R.mipmap.mid));
                mBig.setImageDrawable(getResources().getDrawable(R.mipmap.big));
                mRichEditor.setEditorFontSize(22);

                showTextSize.setTextSize(22);
                MyApplication.mFontSize = 22;
            }
        });
        mMid.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mMid.setImageDrawable(getResources().getDrawable(R.mipmap.mid_press));
                mStandard.setImageDrawable(getResources().getDrawable(R.mipmap.unstand));
                mSmall.setImageDrawable(getResources().getDrawable(R.mipmap.small));
                mBig.setImageDrawable(getResources().getDrawable(R.mipmap.big));
                mRichEditor.setEditorFontSize(34);
                showTextSize.setTextSize(34);
                MyApplication.mFontSize = 34;
            }
        });
        mBig.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mBig.setImageDrawable(getResources().getDrawable(R.mipmap.big_press));
                mStandard.setImageDrawable(getResources().getDrawable(R.mipmap.unstand));
                mSmall.setImageDrawable(getResources().getDrawable(R.mipmap.small));
                mMid.setImageDrawable(getResources().getDrawable(R.mipmap.mid));
                mRichEditor.setEditorFontSize(38);
                showTextSize.setTextSize(38);
                MyApplication.mFontSize = 38;
            }
        });
        // Reuses the shared popupWindow field, in the same way as the link dialog.
        popupWindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, true);

        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.relea_classify_bg_popuwindow));
        float alpha = 0.6f;
        PopupWindowUtils.setWindowBackground(this, popupWindow, alpha);
        popupWindow.showAtLocation(mTextSize, Gravity.CENTER, 0, 0);
    }

    /**
     * 调色板
     */
    private void colorPopupWindow() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.color_popu, null);
        GridView gridView = (GridView) view
                .findViewById(R.id.popu_gridview);
        gridView.setAdapter(new colorAdapter(mContext));

        popupWindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, true);

        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.relea_classify_bg_popuwindow));
        float alpha = 0.6f;
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        gridView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                popupWindow.dismiss();
                mRichEditor.setTextBackgroundColor(colorCell[position]);
            }
        });
        popupWindow.showAtLocation(mRight, Gravity.TOP, 0, 0);
    }

    /**
     * Grid adapter with one cell per colorCell entry, drawing each cell from the colour at its
     * position.
     */
    private class colorAdapter extends BaseAdapter {
        private Context mContext;

        public colorAdapter(Context context) {

            this.mContext = context;
        }

        /**
         * The count follows colorCell, so adding or removing palette entries changes the grid size
         * automatically.
         */
        public int getCount() {
            return colorCell.length;
        }

        public Object getItem(int position) {
            return colorCell[position];
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.color_item, null);
                TextView _cell = (TextView) convertView
                        .findViewById(R.id.color_cell);
                _cell.setBackgroundResource(colorCell[position]);
            } else {
                TextView _cell = (TextView) convertView
                        .findViewById(R.id.color_cell);
                _cell.setBackgroundResource(colorCell[position]);
            }

            return convertView;
        }

    }

    /**
     * Adapter sized by the outer length of a two-dimensional colour array. Each row caches its
     * title view in a ViewHolder stored as the view's tag, so recycled rows skip findViewById.
     */
    class popuAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater mInflater;
        private int[][] color;

        public popuAdapter(Context context, int[][] color) {
            this.context = context;
            this.color = color;
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return color.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.color_popu, null);
                holder = new ViewHolder();
                holder.text = (TextView) convertView
                        .findViewById(R.id.tv_title_dialog);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            return convertView;
        }

    }

    /**
     * Holds the title view of one popuAdapter row, attached to that row's view through setTag.
     */
    class ViewHolder {
        public TextView text;
    }


}
