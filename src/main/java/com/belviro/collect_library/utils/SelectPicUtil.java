/*
 * Wraps runtime permission requests around the Matisse gallery picker and the system camera, and
 * builds the file URIs that the camera writes to. Each entry point asks through
 * HmCRxPermissionUtil and launches only when permission is granted; results arrive later in the
 * caller's onActivityResult under the given request code. The picker overloads share one
 * configuration: four columns, portrait only, numbered selection, and a capture strategy using the
 * SDK's FileProvider authority. The default filter rejects images whose bounds cannot be decoded.
 * onActivityResult only forwards a non-empty selection.
 */
package com.belviro.collect_library.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.belviro.base_library.engine.HmCMattiseGlideEngine;
import com.belviro.collect_library.CollectSdk;
import com.yalantis.ucrop.util.FileUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.util.List;
import java.util.Set;

public class SelectPicUtil {

    /**
     * 正在处理文件
     */
    public interface OnProcessedPhotos {
        /**
         * Receives the selected paths as passed to onActivityResult.
         */
        void onProcessed(List<String> photos);
    }

    //单张
    public static void selectPicLocal(Activity context, int RESULT_GALLERY_PHOTO) {
        // Single-image picker: images only, at most one selection, with the camera tile shown.
        selectPicLocal(context, MimeType.ofImage(), RESULT_GALLERY_PHOTO, 1, true);
    }

    //多张
    public static void selectPicLocal(final Activity context, final Set<MimeType> mineType, final int RESULT_GALLERY_PHOTO, final int returnPicCount, final boolean isShowCamera) {
        // Default filter: videos pass unchecked, and an image is refused when its file header
        // cannot be decoded.
        selectPicLocal(context, mineType, new Filter() {
            @Override
            protected Set<MimeType> constraintTypes() {
                return null;
            }

            @Override
            public IncapableCause filter(Context context, Item item) {
                if (item.isVideo()) {
                    return null;
                }
                // Resolves the content URI to a file path so that the header can be read.
                String video = FileUtils.getPath(context, item.getContentUri());
                BitmapFactory.Options opts = new BitmapFactory.Options();
                //令Options.inJustDecodeBounds=true即可 在解码位图时返回空。
                opts.inJustDecodeBounds = true;
                //BitmapFactory.decodeFile(path,opts):通过path读取图片文件位图，
                BitmapFactory.decodeFile(video, opts);
                // An outWidth of -1 means the bounds could not be decoded, so the item is refused
                // with a dialog saying the image is invalid.
                if (opts.outWidth == -1) {
                    return new IncapableCause(IncapableCause.DIALOG, "无效的图片");
                }
                return null;
            }
        }, RESULT_GALLERY_PHOTO, returnPicCount, isShowCamera);
    }

    /**
     * Same filter as the previous overload; the only difference is that jumpToSettings is
     * forwarded to the permission request.
     */
    public static void selectPicLocal(final Activity context, final Set<MimeType> mineType, final int RESULT_GALLERY_PHOTO, final int returnPicCount, final boolean isShowCamera, boolean jumpToSettings) {
        selectPicLocal(context, mineType, new Filter() {
            @Override
            protected Set<MimeType> constraintTypes() {
                return null;
            }

            @Override
            public IncapableCause filter(Context context, Item item) {
                if (item.isVideo()) {
                    return null;
                }
                String video = FileUtils.getPath(context, item.getContentUri());
                BitmapFactory.Options opts = new BitmapFactory.Options();
                //令Options.inJustDecodeBounds=true即可 在解码位图时返回空。
                opts.inJustDecodeBounds = true;
                //BitmapFactory.decodeFile(path,opts):通过path读取图片文件位图，
                BitmapFactory.decodeFile(video, opts);
                if (opts.outWidth == -1) {
                    return new IncapableCause(IncapableCause.DIALOG, "无效的图片");
                }
                return null;
            }
        }, RESULT_GALLERY_PHOTO, returnPicCount, isShowCamera, jumpToSettings);
    }

    public static void selectPicLocal(final Activity context, final Set<MimeType> mineType, final Filter filter, final int RESULT_GALLERY_PHOTO, final int returnPicCount, final boolean isShowCamera) {
        // Storage and camera permissions are requested together, including camera when
        // isShowCamera is false; on denial the picker never opens.
        HmCRxPermissionUtil.request(context, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean granted) {
                if (granted) {
                    // choose with true makes the type selection exclusive; the caller receives the
                    // picks under RESULT_GALLERY_PHOTO.
                    Matisse.from(context)
                            //设置Activity需要展示的类型，Any全部，图片，视频
                            .choose(mineType, true)
                            //设置为单一类型选择器
                            .showSingleMediaType(true)
                            // 设置可以拍照
                            .capture(isShowCamera)
                            // 调用相机配置
                            .captureStrategy(new CaptureStrategy(true, CollectSdk.INSTANCE.getFileProvider()))
                            // 图片列表每行显示的数量
                            .spanCount(4)
                            // 添加自定义过滤器
                            .addFilter(filter)
                            //是否显示顺序
                            .countable(true)
                            //最大可选择多少
                            .maxSelectable(returnPicCount)
                            // 竖屏显示
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            //设置自动放大倍数
                            .thumbnailScale(0.87f)
                            //加载图片时的图片引擎
                            .imageEngine(new HmCMattiseGlideEngine())
                            //加载的结果的请求Code
                            .forResult(RESULT_GALLERY_PHOTO);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Same picker chain as the previous overload; only the permission request additionally
     * receives jumpToSettings.
     */
    public static void selectPicLocal(final Activity context, final Set<MimeType> mineType, final Filter filter, final int RESULT_GALLERY_PHOTO, final int returnPicCount, final boolean isShowCamera, boolean jumpToSettings) {
        HmCRxPermissionUtil.request(context, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean granted) {
                if (granted) {
                    Matisse.from(context)
                            //设置Activity需要展示的类型，Any全部，图片，视频
                            .choose(mineType, true)
                            //设置为单一类型选择器
                            .showSingleMediaType(true)
                            // 设置可以拍照
                            .capture(isShowCamera)
                            // 调用相机配置
                            .captureStrategy(new CaptureStrategy(true, CollectSdk.INSTANCE.getFileProvider()))
                            // 图片列表每行显示的数量
                            .spanCount(4)
                            // 添加自定义过滤器
                            .addFilter(filter)
                            //是否显示顺序
                            .countable(true)
                            //最大可选择多少
                            .maxSelectable(returnPicCount)
                            // 竖屏显示
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            //设置自动放大倍数
                            .thumbnailScale(0.87f)
                            //加载图片时的图片引擎
                            .imageEngine(new HmCMattiseGlideEngine())
                            //加载的结果的请求Code
                            .forResult(RESULT_GALLERY_PHOTO);
                }
            }
        }, jumpToSettings, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Uses the fixed file name clip_temp.jpg in the directory that getUri builds, so successive
     * captures target the same path.
     */
    public static void openCamera(Activity context, int mRequestPermissionCode, int mCameraCode) {
        openCamera(context, mCameraCode, "clip_temp.jpg");
    }

    public static void openCamera(Activity context, int RESULT_CAMERA_PHOTO, String tempPath) {
        HmCRxPermissionUtil.request(context, granted -> {
            if (granted) {
                Intent mPhotoCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The photo is written to this URI rather than returned in the result intent, so
                // the caller must read the file that getUri builds for the same tempPath.
                Uri imgUri = getUri(context, tempPath);
                mPhotoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                // Gives the camera app read and write access to the FileProvider URI.
                mPhotoCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mPhotoCaptureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Starts only if some app handles image capture; otherwise no activity starts and
                // no result comes back.
                if (mPhotoCaptureIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivityForResult(mPhotoCaptureIntent, RESULT_CAMERA_PHOTO);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    //for result
    public static void onActivityResult(long maxFileLength, List<String> mSelected, OnProcessedPhotos onProcessedPhotos) {
        if (mSelected == null || mSelected.isEmpty()) {
            return;
        }
        onProcessedPhotos.onProcessed(mSelected);
    }

    /**
     * Switches to a FileProvider URI only above API 24, so API 24 itself gets a file URI here,
     * whereas getUri switches at 24.
     */
    public static Uri getUriByPath(Context context, String pathString) {
        // Hidden directory under the external storage root, created if missing; the target file
        // itself is not created.
        String path = Environment.getExternalStorageDirectory() + "/.hongmeng";
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(path);
        File outputImage = new File(path, pathString);
        Uri imageUri = null;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N)//超过7.0就用provider共享
            imageUri = FileProvider.getUriForFile(context, CollectSdk.INSTANCE.getFileProvider(), outputImage);
        else
            imageUri = Uri.fromFile(outputImage);
        return imageUri;
    }

    public static Uri getUri(Context context, String tempPath) {
        // Same directory as getUriByPath, created with mkdirs when absent.
        File outputImage = new File(Environment.getExternalStorageDirectory() + "/.hongmeng");
        if (!outputImage.exists()) {
            outputImage.mkdirs();
        }
        outputImage = new File(outputImage, tempPath);
        Uri imageUri = null;
        // From API 24 a content URI is built with the SDK's FileProvider authority, since passing
        // file URIs to other apps there throws FileUriExposedException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)//7.0及以上就用provider共享
            imageUri = FileProvider.getUriForFile(context, CollectSdk.INSTANCE.getFileProvider(), outputImage);
        else
            imageUri = Uri.fromFile(outputImage);
        return imageUri;
    }

    //拍照set为null，相册选择传可选择的类型 true:表示第一个选中的确定MimeType作为可选MimeType
    public static void selectPicLocal(final Activity context, final Set<MimeType> mineType, boolean mediaTypeExclusive, final int RESULT_GALLERY_PHOTO, final int returnPicCount, final boolean isShowCamera, Filter fliter) {
        // Activity-only variant that passes a null fragment.
        selectPicLocal(context, null, mineType, mediaTypeExclusive, RESULT_GALLERY_PHOTO, returnPicCount, isShowCamera, fliter);
    }

    //拍照set为null，相册选择传可选择的类型 true:表示第一个选中的确定MimeType作为可选MimeType
    public static void selectPicLocal(final Activity context, final Fragment fragment, final Set<MimeType> mineType, boolean mediaTypeExclusive, final int RESULT_GALLERY_PHOTO, final int returnPicCount, final boolean isShowCamera, Filter fliter) {
        // Unlike the earlier overloads, this one uses the caller's filter and exclusivity flag
        // instead of the defaults.
        HmCRxPermissionUtil.request(context, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean granted) {
                // With a fragment, Matisse is started from that fragment; the Activity is still
                // used for the permission request.
                if (granted) {
                    (fragment == null ? Matisse.from(context) : Matisse.from(fragment))
                            //设置Activity需要展示的类型，Any全部，图片，视频
                            .choose(mineType, mediaTypeExclusive)
                            //设置为单一类型选择器
                            .showSingleMediaType(true)
                            // 设置可以拍照
                            .capture(isShowCamera)
                            // 调用相机配置
                            .captureStrategy(new CaptureStrategy(true, CollectSdk.INSTANCE.getFileProvider()))
                            // 图片列表每行显示的数量
                            .spanCount(4)
                            // 添加自定义过滤器
                            .addFilter(fliter)
                            //是否显示顺序
                            .countable(true)
                            //最大可选择多少
                            .maxSelectable(returnPicCount)
                            // 竖屏显示
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            //设置自动放大倍数
                            .thumbnailScale(0.87f)
                            //加载图片时的图片引擎
                            .imageEngine(new HmCMattiseGlideEngine())
                            //加载的结果的请求Code
                            .forResult(RESULT_GALLERY_PHOTO);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

}
