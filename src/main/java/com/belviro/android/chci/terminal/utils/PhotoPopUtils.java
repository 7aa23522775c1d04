/*
 * Lets a user pick a photo and crop it: a bottom popup offers camera, gallery or cancel, and each
 * choice starts another activity through SelectPicUtils using the request codes held here. The
 * host activity must forward its onRequestPermissionsResult and onActivityResult calls to this
 * instance. A camera or gallery result is cropped with UCrop into a timestamped file under
 * imgDirecPath, and the crop result reaches the registered listener as a file path. Static helpers
 * delete cropped files by name prefix and resolve a content Uri to a file path.
 */
package com.belviro.android.chci.terminal.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.news.tool.SdcardTool;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 图片选择与裁剪工具
 */
public class PhotoPopUtils {
    /**
     * Held per instance; a dismiss call closes the popup this instance showed most recently.
     */
    private PopupWindow popupWindow;
    /**
     * A soft reference lets the activity be collected; get() then returns null.
     */
    private SoftReference<Activity> activity;
    /**
     * Receives the cropped file path from handleCropResult; while it is null, crop results are
     * dropped.
     */
    private onResultLisener mOnResultLisener;
    /**
     * Every cropped output is named with this prefix, then a yyyy-MM-dd-HH-mm-ss timestamp, then
     * .jpg, so deleteDirectory can match those files by prefix.
     */
    public static final String afterCropSuffix = "after_crop_img_";
    /**
     * Evaluated once at class load from the application's external cache directory, so
     * NewApplication.instance must already be set by then.
     */
    public static String imgDirecPath = NewApplication.instance.getExternalCacheDir().getAbsolutePath() + "/.hongmeng";
    /**
     * onActivityResult reads the camera capture from imgDirecPath + "/" + this fixed name, so each
     * capture replaces the previous one.
     */
    public static final String TERMINAL_TMP_PATH = "ucrop_clip_temp.jpg";

    public PhotoPopUtils(Activity activity) {
        this.activity = new SoftReference<>(activity);
    }

    // 打开相机
    public static final int REQUEST_CAMERA = 1;
    /**
     * The CODE_ values tag activity results in onActivityResult, while the REQUEST_ values are
     * permission codes matched in onRequestPermissionsResult.
     */
    public static final int CODE_CAMERA_REQUEST = 2569;
    // 打开相册
    public static final int REQUEST_GALLERY = 0;
    public static final int CODE_GALLERY_REQUEST = 2568;

    static {
        // Runs once per class load; mkdirs also creates missing parents, and its result is
        // ignored.
        File file = new File(imgDirecPath);
        if (!file.exists()) {
            file.mkdirs();//创建文件夹
        }
    }

    /**
     * 修改头像pop
     **/
    public void changeHeadPicPop(View view) {
        // With a null parent the layout's root parameters are ignored; the PopupWindow below sets
        // width and height instead.
        View viewNew = LayoutInflater.from(activity.get()).inflate(R.layout.headpic_pop_layout, null);
        //拍照
        TextView openCamera = (TextView) viewNew.findViewById(R.id.camera);
        //打开相册
        TextView openPhotoAlbum = (TextView) viewNew.findViewById(R.id.localGallery);
        //取消
        TextView cancel = (TextView) viewNew.findViewById(R.id.cancel);
        openCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches the capture first, then closes the popup.
                SelectPicUtils.openCamera(activity.get(), PhotoPopUtils.REQUEST_CAMERA, PhotoPopUtils.CODE_CAMERA_REQUEST, TERMINAL_TMP_PATH);
                if (null != popupWindow) popupWindow.dismiss();
            }
        });
        openPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPicUtils.selectPicLocal(activity.get(), PhotoPopUtils.REQUEST_GALLERY, PhotoPopUtils.CODE_GALLERY_REQUEST);
                if (null != popupWindow) popupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != popupWindow) popupWindow.dismiss();
            }
        });
        // Each call replaces the field, and all three click handlers dismiss whatever popup the
        // field holds at click time.
        popupWindow = new PopupWindow(viewNew, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // Under standard PopupWindow behaviour, a non-null background together with
        // setFocusable(true) lets an outside touch or the back key close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        PopupWindowUtils.setWindowBackground(activity.get(), popupWindow, 0.6f);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Re-runs the matching launch once permission is granted; a denial or an empty result array
     * does nothing.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Codes 0 and 1 match REQUEST_GALLERY and REQUEST_CAMERA. The code reads grantResults[0]
        // only when at least one result is present.
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.selectPicLocal(activity.get(), REQUEST_GALLERY, CODE_GALLERY_REQUEST);
                }
                break;
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.openCamera(activity.get(), REQUEST_CAMERA, CODE_CAMERA_REQUEST, TERMINAL_TMP_PATH);
                }
                break;
        }
    }

    public void setOnResultLisener(onResultLisener onResultLisener) {
        this.mOnResultLisener = onResultLisener;
    }

    public interface onResultLisener {
        void onCameraResult(String fileNamePath);
    }


    /**
     * 裁剪图片方法实现
     */
    private void cropPicture(String uri, boolean isFree) {
        /** 生成照片名称 **/
        Date date = new Date(System.currentTimeMillis());
        // Names have one-second resolution, so two crops in the same second get the same file name
        // and the later one overwrites the earlier.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(true);
        // isFree true gives a 1:1 crop frame; false gives 20:13.
        UCrop.of(Uri.fromFile(new File(uri)), Uri.fromFile(new File(imgDirecPath, afterCropSuffix + dateFormat.format(date) + ".jpg")))
                .withAspectRatio(isFree ? 1 : 20, isFree ? 1 : 13)
                .start(activity.get());
    }

    /**
     * 裁剪图片方法实现
     */
    public static void cropPicture(Activity activity, String uri, Integer width, Integer height) {
        /** 生成照片名称 **/
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(false);

        options.setToolbarColor(ActivityCompat.getColor(activity, R.color.black));
        options.setStatusBarColor(ActivityCompat.getColor(activity, R.color.black));
        //设置压缩后的图片的类型,最好png
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        //设置压缩后的图片的清晰度,取值范围0 - 100,数值越大,清晰度越高 太高会耗费一些时间
        options.setCompressionQuality(100);
        // 500 * 1024 * 1024 = 524,288,000, passed as the maximum bitmap size.
        options.setMaxBitmapSize(500 * 1024 * 1024);

        // width and height act both as the size cap and as the ratio; for example, 300 and 200
        // give a 3:2 frame with output no larger than 300x200.
        UCrop.of(Uri.fromFile(new File(uri)), Uri.fromFile(new File(imgDirecPath, afterCropSuffix + dateFormat.format(date) + ".jpg")))
                .withMaxResultSize(width, height)
                .withAspectRatio(width, height)
                .withOptions(options)
                .start(activity);
    }

    /**
     * 保存裁剪之后的图片数据
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data,int width,int height,boolean isSquare) {
        // The two launch branches and the crop branches are separate ifs, so one call handles
        // whichever code matches, and the cropped image comes back later as UCrop.REQUEST_CROP.
        if (requestCode == CODE_CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            if (SdcardTool.sdCardMounted()) {
                String imagePath = imgDirecPath+"/"+TERMINAL_TMP_PATH;
                cropPicture(activity.get(),imagePath,width,height);
                if (null != popupWindow) popupWindow.dismiss();
            } else {
                Toast.makeText(activity.get(), "没有SDCard!", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == CODE_GALLERY_REQUEST && resultCode == Activity.RESULT_OK) {
            //获取相册图片并裁剪
            List<String> arrayLists = Matisse.obtainPathResult(data);
            // A null or empty selection returns early; otherwise only the first path is cropped.
            if (arrayLists == null||arrayLists.size() == 0) {
                return;
            }
            Log.e("相册", arrayLists.get(0));
            String realPath = arrayLists.get(0);
            cropPicture(activity.get(),realPath,width,height);

            if (null != popupWindow) popupWindow.dismiss();
        }

        // A successful UCrop result goes to the listener through handleCropResult.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Log.e("test", UCrop.getOutput(data).getPath());
            handleCropResult(data);
        }
        // Checked without a request code, so a result with this code from any request is handled
        // as a crop error.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
    }


    /**
     * Does nothing when there is no output Uri or no listener.
     */
    private void handleCropResult(Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (null != resultUri) {
            if (null != mOnResultLisener) {
                mOnResultLisener.onCameraResult(resultUri.getPath());
            }
        }
    }

    /**
     * Shows the error's message when UCrop supplies one, otherwise a generic toast.
     */
    private void handleCropError(Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Log.e("test", "handleCropError: ", cropError);
            Toast.makeText(activity.get(), cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity.get(), "未知错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes only plain files directly inside filePath whose names start with fileExName;
     * subdirectories and the directory itself stay. A missing path, a non-directory or an
     * unreadable listing returns at once.
     */
    public static void deleteDirectory(String filePath, String fileExName) {
        boolean flag = true;
        File file = new File(filePath);
        if (!file.exists() || !file.isDirectory()) {
            return;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            if (!files[i].exists()) {
                continue;
            }
            if (files[i].isFile()) {
                if (files[i].getName().startsWith(fileExName)) {
                    // flag starts true and changes only when a delete runs, so non-matching files
                    // never end the loop; the first failed delete stops it and leaves the
                    // remaining files.
                    flag = files[i].delete();
                }
                if (!flag)
                    break;
            }
        }
    }

    /**
     * Returns the MediaStore DATA column for the Uri, or an empty string when no row is found.
     */
    @Deprecated
    public String getFilePath(Uri mUri) {
        String filePath = "";
        //判断系统版本  
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(activity.get(), mUri)) {
            //如果是document类型的 uri, 则通过document id来进行处理  
            String[] idParts = DocumentsContract.getDocumentId(mUri).split(":");
            // A document id such as "image:42" is split on ":" to give "42", which is then matched
            // against MediaStore's _id; an id without a colon is used whole.
            String id = idParts.length > 1 ? idParts[1] : idParts[0];
            String[] columns = {MediaStore.Images.Media.DATA};
            Cursor cursor = activity.get().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, "_id=?", new String[]{id}, null);
            int columnIndex = cursor.getColumnIndex(columns[0]);
            // With no matching row, filePath keeps its empty-string default.
            if (cursor.moveToFirst()) {
                //移动到第一条数据
                filePath = cursor.getString(columnIndex);
            }
            cursor.close();
        } else {
            String[] projection = {MediaStore.Images.Media.DATA};
            // A Uri that is not a document Uri is queried directly for the same DATA column.
            Cursor cursor = activity.get().getContentResolver().query(mUri, projection, null, null, null);
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(columnIndex);
                }
                cursor.close();
            }
        }
        return filePath;
    }


}
