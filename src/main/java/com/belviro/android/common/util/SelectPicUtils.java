/*
 * Opens a Matisse media picker or the system camera once the needed permissions are granted, and
 * turns the results into file paths. Every selectPicLocal overload ends in one of two picker
 * builders. The builders differ only in the flag given to choose and in whether the permission
 * helper's settings-jump flag is fixed or comes from the caller. The default filter refuses images
 * whose bounds cannot be decoded. The camera path writes to a file under the app's external cache,
 * exposed through the same FileProvider authority as the picker's capture strategy. After a pick,
 * onActivityResult re-encodes large non-GIF files in place before handing the list back.
 */
package com.belviro.android.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.base_library.engine.HmCMattiseGlideEngine;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;
import com.yalantis.ucrop.util.FileUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 图片选择工具类
 */
public class SelectPicUtils {
    /**
     *
     * @param context
     * @param requestPermissionCode 权限请求码
     * @param galleryCode           相册选择回调码
     * @param returnPicCount        最大选择图片数 ,1表示只能选择一张图片
     * @param isShowCamera          是否需要拍照
     */
    @Deprecated
    public static void selectPicLocal(final Activity context, int requestPermissionCode, final int galleryCode, final int returnPicCount, final boolean isShowCamera) {

        // Offers images only, and gets the default bad-image filter from the five-argument Set
        // overload.
        selectPicLocal(context, MimeType.ofImage(), galleryCode, returnPicCount, isShowCamera);

    }

    /**
     * @param mineType     可选类型
     * @param filter       自定义选择条件。
     * @param galleryCode  相册选择回调码
     * @param returnPicCount   最大选择文件数 ,1表示只能选择一张文件
     * @param isShowCamera 是否需要拍照
     */
    public static void selectPicLocal(final Activity context, final Set<MimeType> mineType, final Filter filter, final int galleryCode, final int returnPicCount, final boolean isShowCamera) {
        // Storage read, storage write and camera are requested together. The picker opens only
        // when the callback reports true, so after a denial nothing launches and no galleryCode
        // result arrives. The third argument is fixed to true here, while the seven-argument
        // overload takes it from the caller.
        HmCRxPermissionUtil.request(context, isGranted -> {
            if (isGranted) {
                // forResult delivers the picked items to the activity's onActivityResult under
                // galleryCode, where getSinglePicPath or Matisse.obtainPathResult reads them. The
                // capture authority must match the one used in getUri and getUriByPath.
                Matisse.from(context)
                        .choose(mineType, true) // 选择 mime 的类型
                        .showSingleMediaType(true)
                        .capture(isShowCamera)  //显示拍照
                        .captureStrategy(new CaptureStrategy(true, "com.example.com.belviro.fileprovider"))//拍照的图片路径
                        .spanCount(4)  //图片显示列数
                        .addFilter(filter)  //过滤选择的条件
                        .countable(true) //true:选中后的图片左上角显示选中的id,false:选中后的图片右上角显示对号
                        .maxSelectable(returnPicCount)   //可选的最大数
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.87f) // 缩略图的比例
                        .imageEngine(new HmCMattiseGlideEngine())  // 使用的图片加载引擎
                        .forResult(galleryCode); // 设置作为标记的请求码
            }

        }, true, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
    }

    /**
     * Same builder as the six-argument overload, except that choose gets false instead of true and
     * the settings-jump flag comes from the caller.
     */
    public static void selectPicLocal(final Activity context, final Set<MimeType> mineType, final Filter filter, final int galleryCode, final int returnPicCount, final boolean isShowCamera, boolean isJump2Setting) {
        HmCRxPermissionUtil.request(context, isGranted -> {
            if (isGranted) {
                Matisse.from(context)
                        .choose(mineType, false) // 选择 mime 的类型
                        .showSingleMediaType(true)
                        .capture(isShowCamera)  //显示拍照
                        .captureStrategy(new CaptureStrategy(true, "com.example.com.belviro.fileprovider"))//拍照的图片路径
                        .spanCount(4)  //图片显示列数
                        .addFilter(filter)  //过滤选择的条件
                        .countable(true) //true:选中后的图片左上角显示选中的id,false:选中后的图片右上角显示对号
                        .maxSelectable(returnPicCount)   //可选的最大数
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.87f) // 缩略图的比例
                        .imageEngine(new HmCMattiseGlideEngine())  // 使用的图片加载引擎
                        .forResult(galleryCode); // 设置作为标记的请求码
            }

        }, isJump2Setting, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
    }

    /**
     * 本地图片
     *
     * @param context
     * @param galleryCode
     * @param returnPicCount
     * @param isShowCamera
     */
    public static void selectPicLocal(final Activity context, final Set<MimeType> mineType, final int galleryCode, final int returnPicCount, final boolean isShowCamera) {

        // Every video passes this filter. Any other item is checked by decoding the file behind
        // its content URI. A width of -1 means BitmapFactory could not read it, so the item is
        // refused with an invalid-image cause. For example, a file with no readable image header
        // yields -1 and cannot be picked, while a readable 1080x1920 image returns null and is
        // allowed.
        selectPicLocal(context, mineType, new Filter() {                    //过滤非法图片文件
            @Override
            protected Set<MimeType> constraintTypes() {
                return null;
            }

            @Override
            public IncapableCause filter(Context context, Item item) {
                if (item.isVideo()) {
                    return null;
                } else {
                    String path = FileUtils.getPath(context, item.getContentUri());
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inJustDecodeBounds only outWidth and outHeight are filled and no pixels
                    // are allocated, so even large images are checked cheaply.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    if (options.outWidth == -1) {
                        return new IncapableCause(1, "无效的图片");
                    } else {
                        return null;
                    }
                }
            }
        }, galleryCode, returnPicCount, isShowCamera);
    }

    /**
     * @param context
     * @param galleryCode
     * @param returnPicCount
     * @param isShowCamera
     * @param jumpToSettings
     */
    public static void selectPicLocal(final Activity context, final Set<MimeType> mineType, final int galleryCode, final int returnPicCount, final boolean isShowCamera, boolean jumpToSettings) {

        // Builds the same bad-image filter as the five-argument overload but routes to the
        // seven-argument builder, so choose gets false and jumpToSettings is passed on.
        selectPicLocal(context, mineType, new Filter() {                    //过滤非法图片文件
            @Override
            protected Set<MimeType> constraintTypes() {
                return null;
            }

            @Override
            public IncapableCause filter(Context context, Item item) {
                if (item.isVideo()) {
                    return null;
                } else {
                    String path = FileUtils.getPath(context, item.getContentUri());
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    if (options.outWidth == -1) {
                        return new IncapableCause(1, "无效的图片");
                    } else {
                        return null;
                    }
                }
            }
        }, galleryCode, returnPicCount, isShowCamera, jumpToSettings);
    }

    /**
     * 处理多次选择的图片
     */
    public static void onActivityResult(long needProcessFileLength, final List<String> selectedPic, OnProcessedPhotos listener) {
        // A null or empty list returns at once and the listener is never called, so callers must
        // not wait on it in that case.
        if (selectedPic == null || selectedPic.isEmpty()) return;

        // The loop runs in the task given to RxTaskUtils.sendAnsyc. The listener is called from
        // the task given to sendMain only after every file has been tried.
        RxTaskUtils.sendAnsyc(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                //如果是gif不处理，只压缩长度大于needProcessFileLength的图片
                for (int i = 0; i < selectedPic.size(); i++) {
                    // Each file has its own try, so a failure is printed and the loop moves on to
                    // the next file.
                    try {
                        File file = new File(selectedPic.get(i));
                        // GIFs are skipped by a case-insensitive match on the extension, and so
                        // are files no longer than needProcessFileLength bytes. For example, with
                        // a limit of 512000, a 2 MB photo.JPG is processed, while a 300 KB JPEG or
                        // a 2 MB anim.GIF is left alone. A missing file has length 0 and is
                        // skipped too.
                        if (!file.getAbsolutePath().toLowerCase(Locale.ROOT).endsWith(".gif") && file.length() > needProcessFileLength) {
                            Bitmap bitmap = BitmapUtils.createBitmap(6L, file.getAbsolutePath());
                            // Opening the stream truncates the original file, which is then
                            // rewritten as JPEG at quality 95. The listener gets the same paths,
                            // but any processed file now holds JPEG data whatever its extension.
                            try (FileOutputStream out = new FileOutputStream(file)) {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                RxTaskUtils.sendMain(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The list handed over is the very list the caller passed in.
                        listener.onProcessed(selectedPic);
                    }
                });

            }
        });
    }


    /**
     * Receives the path list once onActivityResult has finished processing it.
     */
    public interface OnProcessedPhotos {
        void onProcessed(List<String> pics);
    }


    @Deprecated
    public static void selectPicLocal(final Activity context, int requestPermissionCode, final int galleryCode) {
        // Defaults to a single pick with the camera shown.
        selectPicLocal(context, requestPermissionCode, galleryCode,
                1, true);
    }

    /**
     * 打开相机
     *
     * @param activity
     * @param requestPermissionCode
     * @param cameraCode
     */
    public static void openCamera(Activity activity, int requestPermissionCode, int cameraCode) {
        // With a fixed file name, each capture overwrites the previous one, and the caller can
        // rebuild the same URI to read it.
        openCamera(activity, requestPermissionCode, cameraCode, "clip_temp.jpg");
    }

    public static void openCamera(final Activity activity, int requestPermissionCode, final int cameraCode, final String tempPath) {
        // Asks for camera and storage write. The capture intent is built only when the callback
        // reports true.
        PermissionUtilActivity.Companion.start(activity, new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, true, new PermissionCallback() {
            @Override
            public void onCallback(boolean b) {
                if (b) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The photo goes to the file behind getUri(activity, tempPath), so the caller
                    // should read it from there using the same tempPath rather than look for it in
                    // the result intent.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getUri(activity, tempPath));//将拍取的照片保存到指定URI
                    // The grant flags let the camera app read and write the FileProvider content
                    // URI that getUri returns on API 24 and above.
                    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // When no app handles image capture, the intent is dropped and no result comes
                    // back, which avoids ActivityNotFoundException.
                    if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivityForResult(cameraIntent, cameraCode);
                    }
                }
            }
        });
    }


    public static Uri getUri(Context context, String tempPath) {
        // Photos go into a hidden .hongmeng directory under the app's external cache dir; mkdirs
        // also creates any missing parent directories.
        File file = new File(context.getExternalCacheDir().getAbsolutePath() +"/.hongmeng");
        if (!file.exists()) {
            file.mkdirs();
        }
        // Only the path is built; no file is created here.
        File file1 = new File(file, tempPath);
        // From API 24 a FileProvider content URI is returned, with the same authority as the
        // picker's capture strategy. Below API 24 a file URI is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return FileProvider.getUriForFile(context, "com.example.com.belviro.fileprovider", file1);
        else
            return Uri.fromFile(file1);
    }

    public static Uri getUriByPath(Context context, String imgName) {
        // Unlike getUri, this uses a hidden .hongmeng directory at the root of external storage,
        // not the app cache, and hands that path to SdcardTool.checkCacheDirectory before building
        // the file.
        String path = Environment.getExternalStorageDirectory() + "/.hongmeng";
        SdcardTool.checkCacheDirectory(path);
        File file = new File(path, imgName);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N)
            return FileProvider.getUriForFile(context, "com.example.com.belviro.fileprovider", file);
        else
            return Uri.fromFile(file);
    }

    //返回单选的图片
    public static String getSinglePicPath(Intent data) {

        // Matisse reads the chosen paths from the result intent. Only the first is returned, which
        // suits a single pick, and an empty string stands for no selection.
        List<String> path = Matisse.obtainPathResult(data);
        if (path != null && path.size() != 0) {
            Log.e("相册", path.get(0));
            return path.get(0);
        } else {
            return "";
        }
    }

    /**
     * 获取文件的路径
     * Parameters
     * mUri Uri 地址
     * mContext 上下文
     */
    public static String getFilePath(Uri mUri, Context mContext) {
        // A document URI carries an id such as "image:42". The part before the colon must be
        // image, and the part after becomes the _ID looked up in external MediaStore images, whose
        // DATA column is returned. Any other type, or an id without a colon, gives an empty
        // string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(mContext, mUri)) {
            String wholeID = DocumentsContract.getDocumentId(mUri);
            String[] split = wholeID.split(":");
            if (split.length < 2 || !"image".equals(split[0])) {
                return "";
            }
            String id = split[1];
            String[] column = {MediaStore.Images.Media.DATA};
            String sel = MediaStore.Images.Media._ID + "=?";

            Cursor cursor = mContext.getContentResolver().
                    query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, sel, new String[]{id}, null);
            int columnIndex = cursor.getColumnIndex(column[0]);
            String filePath = "";
            // When no row matches, filePath stays empty.
            if (cursor.moveToFirst()) {
                filePath = cursor.getString(columnIndex);
            }
            cursor.close();
            return filePath;
        } else {
            // Any other URI is queried directly for its DATA column.
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = mContext.getContentResolver().query(mUri, projection, null, null, null);

            String img_path = "";

            try {
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no
                // DATA column, and the finally block still closes the cursor.
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    img_path = cursor.getString(column_index);
                }
            } finally {
                cursor.close();
            }

            return img_path;
        }

    }
}
