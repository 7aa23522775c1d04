/*
 * Shows a list of photos full screen in a swipeable pager inside a popup, and offers to save the
 * shown image from a long-press sheet. showPv builds or reuses the popup through init, installs a
 * fresh PhotoAdapter over the given list and shows it over the anchor view. Dismissing the popup
 * releases the held views. For each page the adapter picks a URL with getShowUrlForImage and
 * handles it in one of three ways: GIFs load directly, local files are measured from their
 * headers, and network images are fetched as bitmaps through Glide to learn their size.
 * loadViewByBitMap then chooses between the zoomable PhotoView and the tiled LargeImageView. A
 * long press on a page opens showPup, which saves the getShowUrl result through toSavePic.
 */
package com.belviro.collect_library.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.belviro.base_library.utils.HmCBitmapUtils;
import com.belviro.base_library.utils.HmCFilePathUtil;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.PhotoEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

/**
 * Enum singleton, so one popup, ViewPager and photo list are shared by every caller. The Activity,
 * list and anchor view belong to whoever called showPv last; the Activity, views and anchor are
 * released when the viewer is dismissed.
 */
public enum PictureViewerUtilsSingleton {
    /**
     * The single instance every caller goes through, so all fields below are shared across calls
     * rather than kept per call.
     */
    INTANCE;
    private ViewPager picVp;
    private PopupWindow popupWindow;
    /**
     * Owns the current popup and is compared by identity in init to decide whether the views must
     * be rebuilt; it is nulled on dismiss.
     */
    private Activity context;
    /**
     * Anchor passed to showPv; showPup anchors its options sheet to it as well, so a long press
     * needs a viewer that is currently shown.
     */
    private View parentView;
    private View pupView;
    /**
     * Backs the pager and is read by the adapter for both the count and the items; it is replaced
     * on each showPv call and is not cleared on dismiss.
     */
    private List<PhotoEntity> list;
    /**
     * Aspect limit for the long-image test, compared with integer division: a 1000x9000 image
     * gives 9, which exceeds 8, so it goes to LargeImageView.
     */
    private static final int MAX_SCALE = 8;
    //监听popwindow是否关闭
    private OnDismissListener mListener;

    /**
     * Callback fired once each time the viewer popup closes.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    public void setListener(OnDismissListener l) {
        mListener = l;
    }

    /**
     * The views are rebuilt only when a different context object arrives; the same Activity reuses
     * its popup while it is still held. The cast means a non-Activity context throws here.
     */
    private void init(Context context) {
        // Identity check, not equals; after a dismiss this.context is null, so the next call
        // always rebuilds.
        if (this.context == context)
            return;
        this.context = (Activity) context;
        pupView = View.inflate(context, R.layout.picture_viewer_pup, null);
        picVp = pupView.findViewById(R.id.pic_vp);
        // The height adds the status bar and navigation bar heights to the screen height so that,
        // with clipping disabled below, the popup also covers the bars.
        popupWindow = new PopupWindow(pupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getScreenHeight() + BarUtils.getStatusBarHeight() + BarUtils.getNavBarHeight(), true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // Lets the popup extend past the screen bounds, which the oversized height above needs.
        popupWindow.setClippingEnabled(false);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Tapping the pager closes the viewer; each page also sets its own tap handlers to the
        // same effect.
        picVp.setOnClickListener(v -> {
            dismissPv();
        });
    }

    public void showPv(Context context, int index, List<PhotoEntity> list, View parent) {
        // init must run first so that context and the views exist; the destroyed check reads the
        // context that init stored.
        init(context);
        // A destroyed Activity cannot host a window, so showing is skipped and the previous list
        // and adapter stay in place.
        if (checkContextInValidate()) return;
        this.list = list;
        // A new adapter makes the pager rebuild its pages from the new list; setCurrentItem comes
        // after it so that index refers to this list.
        picVp.setAdapter(new PhotoAdapter());
        picVp.setCurrentItem(index);
        popupWindow.setFocusable(true);
        // Transparent background drawable; the MULTIPLY filter with a transparent color keeps it
        // invisible.
        Drawable drawable = new BitmapDrawable();
        drawable.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);
        popupWindow.setBackgroundDrawable(drawable);
        //显示popupWin 自适应虚拟键高度，填充popupWin
        this.parentView = parent;
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        //popwindow获得焦点，防止按返回键退出当前activity--------
        popupWindow.setFocusable(true);
        // Installed on each show. After notifying mListener it nulls the Activity, anchor and
        // views, so the next showPv rebuilds them through init.
        popupWindow.setOnDismissListener(() -> {
            if (null != mListener) {
                mListener.onDismiss();
            }
            this.context = null;
            parentView = null;
            pupView = null;
            picVp = null;
            popupWindow = null;
        });

    }

    /**
     * 检查是否销毁
     */
    private boolean checkContextInValidate() {
        // isDestroyed exists only from API 17; on older versions the Activity is treated as
        // usable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (this.context instanceof Activity) {
                // The field is typed Activity, so the instanceof test only excludes null.
                return context.isDestroyed();
            }
        }
        return false;
    }

    public void dismissPv() {
        // Null before the first show and after a dismiss, so repeated calls do nothing.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }

    public void showPup(final PhotoEntity photoEntity) {
        // A new bottom sheet is built on each long press, inflated with the current Activity and
        // anchored to parentView.
        final PopupWindow window = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View inflate = View.inflate(context, R.layout.pic_options_dialog, null);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> {
            window.dismiss();
        });
        TextView tvSavePic = (TextView) inflate.findViewById(R.id.tv_save_pic);
        tvSavePic.setOnClickListener(v -> {
            window.dismiss();
            // Saves the getShowUrl result. For network entries that is netUrl even when the page
            // displayed the thumbnail.
            String url = getShowUrl(photoEntity);
            toSavePic(url);
        });
        window.setContentView(inflate);
        window.setAnimationStyle(android.R.style.Animation_InputMethod);
        window.setFocusable(true);
        window.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    public void toSavePic(String url) {
        // Captured now because a dismiss can null the field before the permission result arrives.
        final Activity activity = context;
        // Storage permissions are requested first; on denial nothing is saved and no message is
        // shown.
        HmCRxPermissionUtil.request(activity, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean granted) {
                if (granted) {
                    DownloadUtil.get().toSavePic(activity, url, HmCFilePathUtil.picSavePath, new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(final String path) {
                            HmCBitmapUtils.sendPictursBroadcast(activity, path);
                            ToastUtils.showShort("已经保存到：" + path);
                        }

                        @Override
                        public void onDownloading(int progress) {

                        }

                        @Override
                        public void onDownloadFailed() {
                            ToastUtils.showShort("保存失败");
                        }
                    });
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Looks only at netUrl, not url.
     */
    private boolean isNet(PhotoEntity photoEntity) {
        return isNet(photoEntity.getNetUrl());
    }

    private boolean isNet(String url) {
        // A null or empty string counts as not network.
        if (TextUtils.isEmpty(url)) return false;
        return UrlTools.isNetUrl(url);
    }

    private boolean isLocalUrl(PhotoEntity viewPhotoEntity) {
        return isLocalUrl(viewPhotoEntity.getUrl());
    }

    /**
     * A string counts as local when it is non-empty and UrlTools does not recognise it as a
     * network URL, for example a file path.
     */
    private boolean isLocalUrl(String viewPhotoEntity) {
        if (TextUtils.isEmpty(viewPhotoEntity)) {
            return false;
        } else {
            return !isNet(viewPhotoEntity);
        }
    }


    private boolean isGif(String url, PhotoEntity photoEntity) {
        // Plain substring test, so ".gif" anywhere in the URL matches, while the entity's
        // isIfNotGif flag vetoes GIF handling; url must be non-null, which the caller ensures by
        // testing for empty first.
        return url.contains(".gif") && !photoEntity.isIfNotGif();
    }


    /**
     * A local url wins when present; otherwise netUrl is returned, which may itself be empty.
     */
    public String getShowUrl(PhotoEntity photoEntity) {
        if (isLocalUrl(photoEntity)) {
            return photoEntity.getUrl();
        } else {
            return photoEntity.getNetUrl();
        }
    }

    /**
     * Like getShowUrl, except that a non-picture entry over the network shows its thumbnail; for
     * example, a video entry with an empty url yields thumbnailUrl.
     */
    public String getShowUrlForImage(PhotoEntity photoEntity) {
        if (isLocalUrl(photoEntity)) {
            return photoEntity.getUrl();
        } else {
            return photoEntity.getType() == PhotoEntity.TYPE_OF_PIC ? photoEntity.getNetUrl() : photoEntity.getThumbnailUrl();
        }
    }


    /**
     * Builds one page per list entry and reads the enum's list and context at instantiate time, so
     * a new list needs a new adapter, as showPv does.
     */
    class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page view is returned as its own key object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View inflate = View.inflate(context, R.layout.viewpager_item, null);
            final PhotoView photoView = (PhotoView) inflate.findViewById(R.id.img);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.video_play_button);
            final LargeImageView scaleImageView = (LargeImageView) inflate.findViewById(R.id.scaleImageView);
            PhotoEntity photoEntity = list.get(position);
            // Only TYPE_OF_PIC entries can zoom; other types stay fixed and show the play-button
            // overlay.
            if (PhotoEntity.TYPE_OF_PIC == photoEntity.getType()) {
                photoView.enable();//可以缩放
                imageView.setVisibility(View.GONE);
            } else {
                photoView.disenable();//不可以缩放
                imageView.setVisibility(View.VISIBLE);
            }
            TextView textView = (TextView) inflate.findViewById(R.id.title_text);
            if (!TextUtils.isEmpty(photoEntity.getTitle())) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(photoEntity.getTitle());
            } else {
                textView.setVisibility(View.GONE);
            }

            // Hidden just below and never shown in this method.
            final ProgressBar pvLoading = inflate.findViewById(R.id.pv_loading);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPv();
                }
            });
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPup(photoEntity);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
            scaleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPv();
                }
            });
            scaleImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPup(photoEntity);
                    return false;
                }
            });
            // With an empty URL the page shows only its title and overlay and loads no image.
            final String url = getShowUrlForImage(photoEntity);
            pvLoading.setVisibility(View.GONE);
            if (TextUtils.isEmpty(url)) {
                container.addView(inflate);
                return inflate;
            } else {
                if (isGif(url, photoEntity)) {
                    ImageLoadUtil.INSTANCE.loadAsGif(context, url, photoView);
                } else {
                    // Network images are decoded by Glide into a Bitmap so their dimensions are
                    // known; for local files only the header is read.
                    if (UrlTools.isNetUrl(url)) {
                        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The popup may have been dismissed while the download ran.
                                if (context == null) return;
                                ByteArrayOutputStream bStream = new ByteArrayOutputStream();
                                // Re-encodes the bitmap as JPEG at quality 100 so that the
                                // byte-array helper can decode it again and measure it.
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, bStream);
                                byte[] datatemp = bStream.toByteArray();
                                loadViewByBitMap(datatemp, photoView, scaleImageView, url);
                                // After the size check the decoded bitmap is also loaded into
                                // photoView, which is GONE if the long-image branch was taken.
                                Glide.with(context).load(resource).into(photoView);
                            }
                        });
                    } else {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // A bounds-only decode fills outWidth and outHeight without allocating
                        // pixels; for an unreadable file both are -1, which is not 0, so
                        // loadViewByBitMap falls through to the normal branch with FIT_CENTER.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(url, options);
                        loadViewByBitMap(options.outWidth, options.outHeight, photoView, scaleImageView, url);
                    }
                }
                container.addView(inflate);
                return inflate;
            }
        }

        private void loadViewByBitMap(byte[] url, PhotoView photoView, LargeImageView scaleImageView, final String url_) {
            final Activity activity = context;
            if (context == null) return;
            // Decodes the JPEG bytes again only to read the width and height.
            Bitmap bitmap = HmCBitmapUtils.byes2Bimap(url);
            if (!loadViewByBitMap(bitmap.getWidth(), bitmap.getHeight(), photoView, scaleImageView, url_)) {
                // On false (a normal-size network image) Glide loads the bytes into photoView with
                // a 0.2 thumbnail.
                Glide.with(activity).load(url).thumbnail(0.2f).dontAnimate().into(photoView);
            }
        }

        /**
         * Returns false when there is no Activity or when a network image has a normal size,
         * leaving the load to the caller; it returns true when it started a load itself.
         */
        private boolean loadViewByBitMap(int width, int height, PhotoView photoView, LargeImageView scaleImageView, final String url) {
            final Activity activity = context;
            if (activity == null) return false;
            DisplayMetrics dm = new DisplayMetrics();
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getMetrics(dm);
            final int screenHeight = dm.heightPixels;
            int screenWidth = dm.widthPixels;
            // With an unknown size, the image is loaded plainly into photoView.
            if (height == 0 || width == 0) {
                photoView.setVisibility(View.VISIBLE);
                scaleImageView.setVisibility(View.GONE);
                Glide.with(activity).load(url).into(photoView);
            } else if (height > screenHeight * 2 || height / width > MAX_SCALE || width > screenWidth * 2 || width / height > MAX_SCALE) {//如果图片太高,我就允许你加载两屏宽度，否则就当长图处理
                photoView.setVisibility(View.GONE);
                scaleImageView.setVisibility(View.VISIBLE);
                scaleImageView.setEnabled(true);
                // The initial scale comes from Utils.getImageScale using the image size.
                scaleImageView.setScale(Utils.getImageScale(activity, width, height));
                if (isNet(url)) {
                    // LargeImageView decodes from a file, so a network image is downloaded to a
                    // Glide cache file first.
                    Glide.with(activity).asFile().load(url).into(new CustomTarget<File>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            scaleImageView.setImage(new FileBitmapDecoderFactory(resource));
                        }
                    });
                } else {
                    File file = new File(url);
                    scaleImageView.setImage(new FileBitmapDecoderFactory(file));
                }
            } else {
                photoView.setVisibility(View.VISIBLE);
                scaleImageView.setVisibility(View.GONE);
                // An image that still exceeds the screen height after fitting to the screen width
                // is pinned to the top; other images are centred.
                if (ifFitStart(screenHeight, screenWidth, height, width)) {
                    photoView.setScaleType(ImageView.ScaleType.FIT_START);
                } else {
                    photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                if (!UrlTools.isNetUrl(url)) {
                    Glide.with(activity).load(url).into(photoView);
                }else {
                    // A normal-size network image is not loaded here; the byte-array caller loads
                    // it.
                    return false;
                }
            }
            return true;
        }

        /**
         * 判断图片是否以比较适合的方式从顶部开始显示
         *
         * @return 是否以比较适合的方式从顶部开始显示
         */
        private boolean ifFitStart(int mScreenHeight, int mScreenWidth, int picHeight, int picWidth) {
            // Example on a 1080x1920 screen: a 2000x3800 picture is wider than the screen, so its
            // height becomes 3800*1080/2000 = 2052, which exceeds 1920, giving FIT_START; a
            // picture narrower than the screen keeps its own height.
            int currentHeightAdapterWidth = picHeight;
            if (picWidth > mScreenWidth) {
                currentHeightAdapterWidth = picHeight * mScreenWidth / picWidth;
            }
            return currentHeightAdapterWidth > mScreenHeight;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added and returned as the key.
            container.removeView((View) object);
        }
    }
}
