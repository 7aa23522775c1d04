/*
 * Wraps image loading for views. Most loaders first reject a null, finishing or destroyed activity
 * context, then hand the request to Glide, a shared ImageLoadUtil helper or xUtils.
 * createVideoThumbnail instead pulls a frame from a video file on an IO thread with RxJava,
 * resizes it by thumbnail kind and sets it on the main thread. A tag on the view guards that step,
 * so a recycled view only receives the image for its current path.
 */
package com.belviro.android.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.example.com.belviro.R;
import com.belviro.base_library.utils.ImageLoadUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

import org.xutils.x;

/**
 * 加载图片工具类
 */
public class ImageUtils {

    /**
     * 暂停所有请求
     */
    public static void pauseAllRequests(Context context) {
        if (!isValidContextForGlide(context)) return;
        // Pauses the requests of the Glide request manager bound to this context; they stay paused
        // until resumed.
        Glide.with(context).pauseAllRequests();
    }

    /**
     * 暂停所有请求
     */
    public static void pauseAllRequests(Fragment fragment) {
        if (!isValidContextForGlide(fragment.getActivity())) return;
        if (fragment.isDetached()) {
        }
    }

    /**
     * 加载图片为Bitmap
     */
    public static void loadImg(Context context, String url, CustomTarget<Bitmap> target) {
        if (!isValidContextForGlide(context)) return;
        // circleCrop is applied before the Bitmap reaches the target, so the caller's callbacks
        // receive an already circular image.
        Glide.with(context).asBitmap().load(url).apply(new RequestOptions().circleCrop()).into(target); // 为Bitmap的形式展示监听事件
    }

    public static void getImage(String url, CacheCallBackImple cacheCallBackImple) {
        // xUtils loads the URL into a cached file and reports through the callback, using
        // centre-crop with a 300 ms fade-in. No context check is done here.
        x.image().loadFile(url, ImageOptionsUtils.getImageOptions(), cacheCallBackImple);
    }

    public static void loadImg(Context activity, final ImageView imageView, String url) {
        if (!isValidContextForGlide(activity)) return;
        ImageLoadUtil.INSTANCE.load(activity, url, imageView);
    }

    public static void loadImg(Context context, final ImageView imageView, String url, int default_img, int error_img) {
        if (!isValidContextForGlide(context)) return;
        ImageLoadUtil.INSTANCE.load(context, url, imageView, default_img, error_img);
    }


    /**
     * 判断Context是否可用于Glide，破坏此原则，会导致glide不稳定，严重的也许会直接程序崩溃，且无法被catch捕捉道
     */
    public static boolean isValidContextForGlide(final Context context) {
        // Only an Activity is checked, so application and other non-Activity contexts always pass.
        // isDestroyed exists from API 17, so on older devices the check is skipped entirely and
        // even a finishing activity is accepted.
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 显示带边框颜色的圆形图片用于用户头像
     *
     * @param activity         所在context
     * @param imageView        所要放置图片的imageView
     * @param url              图片的url
     * @param default_img      默认图片
     * @param error_img        出错图片
     * @param borderSize       边框的大小，这里是 px
     * @param aroundBorderView 边框颜色
     */
    public static void circleImgBoder(Context activity, ImageView imageView, String url, int default_img, int error_img, int borderSize,
                                      int aroundBorderView) {
        if (!isValidContextForGlide(activity)) return;
        // Centre crop runs first, so the image fills a square before the circle and border are cut
        // from it. aroundBorderView is a colour resource id that is resolved to a colour value.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(),
                        new CropCircleWithBorderTransformation(borderSize, ColorUtils.getColor(aroundBorderView)));
        Glide.with(activity).load(url).apply(options).placeholder(default_img).error(error_img).into(imageView);
    }

    /**
     * 显示圆形图片
     *
     * @param activity    所在context
     * @param imageView   展示的控件
     * @param url         图片来源url
     * @param default_img 默认图片Integer类型
     * @param error_img   出错时显示图片Integer类型
     */
    public static void circularImg(Context activity, ImageView imageView, String url, int default_img, int error_img) {
        if (!isValidContextForGlide(activity)) return;
        ImageLoadUtil.INSTANCE.loadCircle(activity, url, imageView, default_img, error_img);
    }

    public static void loadRoundImg(Context activity, ImageView imageView, String url, int default_img, int error_img) {
        if (!isValidContextForGlide(activity)) return;
        // Passes a fixed corner radius of 4 to loadFillet; the next overload lets the caller
        // choose the radius.
        ImageLoadUtil.INSTANCE.loadFillet(activity, url, imageView, 4, default_img, error_img);
    }

    public static void loadRoundImg(Context activity, ImageView imageView, String url, int default_img, int error_img, int radius) {
        if (!isValidContextForGlide(activity)) return;
        ImageLoadUtil.INSTANCE.loadFillet(activity, url, imageView, radius, default_img, error_img);
    }

    public static void loadRoundImg(Context activity, ImageView imageView, String url) {
        if (!isValidContextForGlide(activity)) return;
        ImageLoadUtil.INSTANCE.loadFillet(activity, url, imageView, 4);
    }


    /**
     * 异步获取视频的缩略图
     *
     * @param mImageView 显示缩略图的ImageView
     * @param filePath   视频路径
     * @param kind       视频缓存的类型，
     */
    public static void createVideoThumbnail(final ImageView mImageView, final String filePath, final int kind) {
        //先设置一个默认的背景图，避免在滚动是，项目被复用，图片出现错位
        mImageView.setImageResource(R.mipmap.vedio_default_img);
        // The tag records which file this view currently wants; both callbacks compare it with
        // filePath before touching the view.
        mImageView.setTag(filePath);
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                Bitmap bitmap = null;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // Exceptions from reading the file are swallowed and leave bitmap null, so the
                    // null check below reports an error instead.
                    retriever.setDataSource(filePath, new HashMap<String, String>());
                    // A negative time asks the retriever for a representative frame rather than
                    // one at a fixed position.
                    bitmap = retriever.getFrameAtTime(-1);
                } catch (RuntimeException e) {
                } finally {
                    try {
                        // Released in finally, so the native retriever is freed on both success
                        // and failure.
                        retriever.release();
                    } catch (RuntimeException ex) {
                    }
                }

                if (bitmap == null) {
                    emitter.onError(new Exception("图片为空"));
                    return;
                }

                // MINI_KIND scales so the longer side is at most 512, keeping the aspect ratio. A
                // 1920x1080 frame gives wh = 512/1920 ≈ 0.267, which yields 512x288. A frame whose
                // longer side is 512 or less is kept unchanged.
                if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
                    //对截取的画面进行压缩
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // 设置想要的大小
                    int newWidth = 512;
                    int newHeight = 512;
                    int srcMax = Math.max(width, height);
                    if (srcMax > 512) {
                        float wh = (float) 512 / srcMax;
                        // 计算缩放比例
                        float scaleWidth = ((float) width) * wh;
                        newWidth = Math.round(scaleWidth);
                        newHeight = Math.round(((float) height) * wh);
                        bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                    }
                } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
                    // MICRO_KIND centre-crops to 96x96 and recycles the full frame; any other kind
                    // passes the frame through at full size.
                    bitmap = ThumbnailUtils.extractThumbnail(bitmap, 96, 96, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                }

                emitter.onNext(bitmap);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        if (TextUtils.equals(String.valueOf(mImageView.getTag()), filePath)) {//当前显示的还是这个图片，则设置上去
                            mImageView.setImageBitmap(bitmap);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Like the success path, this applies only if the view still expects this path.
                        if (TextUtils.equals(String.valueOf(mImageView.getTag()), filePath)) {
                            mImageView.setImageResource(R.mipmap.vedio_default_img);
                        }
                    }
                });
    }

    public static void loadVideoScreenshot(final Context context, String videoPath, ImageView imageView,
                                           long frameTimeMicros) {
    }


}
