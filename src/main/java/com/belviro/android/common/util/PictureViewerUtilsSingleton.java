/*
 * Shows a full-screen, swipeable photo and video viewer in a popup, and a bottom options sheet for
 * the image under a long press. One enum constant holds the shared state: weak references to the
 * host activity, the anchor view, the viewer popup and a refresh listener, plus the current entry
 * list. showPv must run first, because init stores the activity that the pager adapter, the sheet
 * and the save helpers all read back. Each page picks GIF, network or local loading, then shows
 * either a zoomable PhotoView or a tiled LargeImageView based on the image's size. The sheet can
 * forward the file, save it to the gallery, or act on a QR code decoded from the bitmap. The
 * constant also listens on the event bus for requests to close the viewer or to open a custom
 * group.
 */
package com.belviro.android.common.util;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.com.belviro.R;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.tbruyelle.rxpermissions2.Permission;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PicUrlEntity;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.PicUrlEntityUtls;
import com.belviro.android.common.tool.QRCodeTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.data.event.EBJumpCustomGroupEvent;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.live.ShuTongActivity;
import com.belviro.android.hmt.live.bean.LiveDetailDto;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.hmt.util.DownloadUtil;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.mall.fragment.MipcaDialogFragment;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.vm.RequestViewModel;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;
import com.belviro.collect_library.view.FullScreenVideoActivity;
import com.belviro.hmt.vo.CustomGroupVo;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.FileUtil;
import org.xutils.x;

/**
 * A single constant, so every caller shares one viewer state, and each showPv call overwrites what
 * the previous one stored.
 */
public enum PictureViewerUtilsSingleton {

    INTANCE;

    private static final int MAX_SCALE = 8;
    /**
     * Set only by init from showPv and held weakly so the viewer does not keep a finished activity
     * alive; any method that reads it before the first showPv fails on the null field.
     */
    private WeakReference<Activity> context;
    /**
     * The entries of the current viewer; the adapter reads this field on every call rather than a
     * copy, and toSaveLocal edits its entries in place from a worker thread.
     */
    private List<PhotoEntity> list;
    /**
     * Written only by the five-argument showPv, so a call to the four-argument overload keeps
     * whatever value the last five-argument call left.
     */
    private boolean hideSend;
    /**
     * Anchor for the options sheet; showPup opens nothing once this reference has been cleared.
     */
    private WeakReference<View> parentView;
    /**
     * Held weakly, so the caller must keep its own strong reference or background saves stop
     * without notice.
     */
    private WeakReference<PictureViewerUtils.RefreshImageListener> refreshImageListenerReference;

    PictureViewerUtilsSingleton() {
        EventBusUtils.getInstance().register(this);
    }

    /**
     * hideSend is set after the popup is shown, but it is read only when a long press opens the
     * sheet, so the value is in place by then.
     */
    public void showPv(Context context, int pos, List<PhotoEntity> list, View parent, boolean collect) {
        showPv(context, pos, list, parent);
        hideSend = collect;
    }

    /**
     * context 必须是activity
     */
    public void showPv(Context context, int pos, List<PhotoEntity> list, View parent) {
        // Must come first: it casts the context to Activity, which throws for any other Context,
        // and the validity check below reads the stored reference.
        init(context);
        View view = View.inflate(context, R.layout.picture_viewer_pup, null);
        ViewPager vp = view.findViewById(R.id.pic_vp);
        // The last argument makes the popup focusable, so touches and the back key go to the
        // viewer rather than to the activity behind it.
        final PopupWindow popupWindow = new PopupWindow(
                view,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        //设置动画
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A tap on the pager closes the viewer; each page also sets its own tap handlers with the
        // same effect.
        vp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPv();
            }
        });
        // Stored before the validity check, so when a destroyed activity makes the method return
        // early, isShowing reports false for this popup that was never shown.
        popupWindowWeakReference = new WeakReference<PopupWindow>(popupWindow);
        if(checkContextInValidate()){
            return;
        }
        // Must be set before the adapter is attached, because getCount reads this field as soon as
        // the pager lays out.
        this.list = list;
        vp.setAdapter(new PhotoAdapter());
        vp.setCurrentItem(pos);
        //设置允许点击外部取消
        popupWindow.setFocusable(true);
        // A non-null background drawable lets the popup react to outside touches and the back key;
        // the transparent filter keeps it invisible.
        Drawable drawable = new BitmapDrawable();
        drawable.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);
        popupWindow.setBackgroundDrawable(drawable);
        // Saved for showPup, which anchors the options sheet to the same view.
        parentView = new WeakReference<>(parent);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * True only when the stored activity is already destroyed; below API 17 isDestroyed does not
     * exist, so it answers false, and a cleared reference also gives false because null is not an
     * instance of Activity.
     */
    private boolean checkContextInValidate(){
        if(context.get() instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            return context.get().isDestroyed();
        }
        return false;
    }

    /**
     * Null-safe on both the field and the weak reference, so event handlers can call it whether or
     * not a viewer was ever shown.
     */
    public void dismissPv() {
        PopupWindow popupWindow = popupWindowWeakReference == null ? null : popupWindowWeakReference.get();
        if (popupWindow == null) return;
        popupWindow.dismiss();
    }

    /**
     * False when no viewer has been created or its popup has been collected.
     */
    public boolean isShowing() {
        PopupWindow popupWindow = popupWindowWeakReference == null ? null : popupWindowWeakReference.get();
        if (popupWindow == null) return false;
        return popupWindow.isShowing();
    }


    /**
     * @param refreshImageListener 刷新
     */
    public void setRefreshImageListener(final PictureViewerUtils.RefreshImageListener refreshImageListener) {
        // Wrapped weakly; see the field note on keeping the listener alive.
        this.refreshImageListenerReference = new WeakReference<>(refreshImageListener);
    }

    private void init(Context context) {
        // The cast is where a non-Activity context fails.
        this.context = new WeakReference<>((Activity) context);
    }

    /**
     * Wraps the file path in a share model of kind "pic" and hands it to the chooser screen under
     * the extra key "transferObj"; does nothing once the activity is gone.
     */
    private void forward(String path) {
        ShareTools.ShareUrlModel model = new ShareTools.ShareUrlModel(path, "pic");
        Activity activity = context.get();
        if (activity == null) return;
        Intent intent = new Intent(activity, ShareToChooseActivity.class);
        intent.putExtra("transferObj", model);
        activity.startActivity(intent);
    }


    /**
     * An inner class of the constant, so every call reads the live list and context fields; a
     * later showPv changes what an attached adapter returns.
     */
    class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // When the activity is gone no page is built or added to the container.
            final Activity activity = context.get();
            if(activity == null) return null;
            View view = View.inflate(activity, R.layout.viewpager_item, null);
            final PhotoView img = view.findViewById(R.id.img);
            ImageView playButton = view.findViewById(R.id.video_play_button);
            LargeImageView scaleImageView = view.findViewById(R.id.scaleImageView);
            final PhotoEntity viewPhotoEntity = list.get(position);
            // Pictures get PhotoView zoom; any other type, such as video, disables zoom and shows
            // a play button over its thumbnail.
            if (PhotoEntity.TYPE_OF_PIC == viewPhotoEntity.getType()) {
                img.enable();
                playButton.setVisibility(View.GONE);
            } else {
                img.disenable();
                playButton.setVisibility(View.VISIBLE);
            }
            // Plays getShowUrl: the entry's local path when it is one, otherwise its network URL.
            playButton.setOnClickListener(v -> {
                boolean isShuTong = true;
                FullScreenVideoActivity.start(
                        context.get(),
                        null,
                        getShowUrl(viewPhotoEntity),
                        isShuTong
                );
            });
            TextView title = view.findViewById(R.id.title_text);
            // The caption row is shown only when the entry has a non-empty title.
            if (!TextUtils.isEmpty(viewPhotoEntity.getTitle())) {
                title.setVisibility(View.VISIBLE);
                title.setText(viewPhotoEntity.getTitle());
            } else {
                title.setVisibility(View.GONE);
            }
            final ProgressBar progressBar = view.findViewById(R.id.pv_loading);
            // A tap anywhere on the image closes the whole viewer.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPv();
                }
            });

            img.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Only picture entries open the options sheet; a long press on a video
                    // thumbnail does nothing here.
                    if (viewPhotoEntity.getType() == PhotoEntity.TYPE_OF_PIC) {
                        showPup(viewPhotoEntity);
                    }
                    return false;
                }
            });

            scaleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPv();
                }
            });
            // Unlike the PhotoView, this has no type check, since the large-image view is only
            // made visible for images.
            scaleImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPup(viewPhotoEntity);
                    return false;
                }
            });

            // Chooses what to draw: a local path if the entry holds one, else the network URL for
            // pictures or the thumbnail URL for other types, so a video page shows its thumbnail.
            final String url = getShowUrlForImage(viewPhotoEntity);
            progressBar.setVisibility(View.GONE);
            // A page with no URL is still added empty, which keeps pager positions matched to list
            // indexes.
            if(StringUtils.isBlank(url)){
                container.addView(view);
                return view;
            }
            // Animated images skip the size logic below and go straight to the GIF loader.
            if (isGif(url,viewPhotoEntity)) {
                ImageLoadUtil.INSTANCE.loadAsGif(activity, url, img);
            }else{
                if(UrlTools.isNetUrl(url)){
                    // Glide decodes the remote image to a bitmap; the callback re-encodes it as
                    // JPEG at quality 100 so one byte array can both size the view and be saved
                    // locally.
                    Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Glide can deliver after the activity has started finishing; the
                            // guard stops any view work then.
                            if(!checkActivityValid()) return;
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            byte[] resxouce = bos.toByteArray();
                            loadViewByBitMap(resxouce, img, scaleImageView,url);
                            // Offers the same bytes for background local persistence when the
                            // entry's URL is a network address.
                            saveLocal(resxouce, position, progressBar, viewPhotoEntity);
                            // A copy of the bitmap is loaded into the PhotoView; when the
                            // large-image view was chosen the PhotoView is hidden, so this shows
                            // only in the normal case.
                            Bitmap bitmap = Bitmap.createBitmap(resource);
                            Glide.with(activity).load(bitmap) .into(img);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

                }else{
                    // With inJustDecodeBounds only the file header is read: no pixels are
                    // allocated and the decode returns null, while outWidth and outHeight carry
                    // the size.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(url,options);
                    // The boolean result can be ignored here, because for a local path every
                    // branch of that method loads the image itself.
                    loadViewByBitMap(options.outWidth,options.outHeight, img, scaleImageView,url);
                }

            }
            container.addView(view);
            return view;
        }

        /**
         * Decodes the bytes only to learn the image size; when the size method reports that it did
         * not load anything (a normal-size network image), the bytes go to the PhotoView with a
         * 0.2 thumbnail pass and no animation.
         */
        private void loadViewByBitMap(final byte[] resource, PhotoView img, final LargeImageView scaleImageView,String url) {
              Activity activity = context.get();
            if(!checkActivityValid()) return;
                Bitmap bitmap = BitmapUtils.byes2Bimap(resource);
                if(!loadViewByBitMap(bitmap.getWidth(),bitmap.getHeight(), img, scaleImageView,url)){
                    ((RequestBuilder)Glide.with(activity).load(resource).thumbnail(0.2f).dontAnimate()).into(img);
                }
        }

        /**
         * False once the activity is collected, finishing or destroyed; Glide also rejects
         * requests for a destroyed activity.
         */
        private boolean checkActivityValid(){
            Activity activity = context.get();
            if(activity == null) return false;
            return !activity.isFinishing() && !activity.isDestroyed();
        }

        /**
         * Returns true when it has started loading the image itself, and false only for a
         * normal-size network URL, which the caller must load. Example on a 1080x1920 screen: a
         * 1000x5000 image has 5000 > 3840 and goes to LargeImageView; a 400x3500 image passes,
         * because 3500/400 is 8 in integer division and not above 8, so it stays in the PhotoView.
         */
        private boolean loadViewByBitMap(int bitmapWidth, int bitmapHeight, PhotoView img, final LargeImageView scaleImageView,String url) {
            Activity activity = context.get();
            if(activity == null) return false;
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int mScreenHeight = dm.heightPixels;
            int mScreenWidth = dm.widthPixels;
            //图片高宽异常
            if(bitmapHeight == 0 || bitmapWidth == 0){
                img.setVisibility(View.VISIBLE);
                scaleImageView.setVisibility(View.GONE);
                Glide.with(activity).load(url).into(img);
                return true;
            }
            // Large means taller or wider than twice the screen, or a side ratio above 8 after
            // integer truncation, so 8.9 counts as 8 and stays normal.
            if(bitmapHeight > mScreenHeight * 2 || bitmapHeight / bitmapWidth > 8
                || bitmapWidth > mScreenWidth * 2 || bitmapWidth / bitmapHeight > 8){
                img.setVisibility(View.GONE);
                scaleImageView.setVisibility(View.VISIBLE);
                scaleImageView.setEnabled(true);
                scaleImageView.setScale(Utils.getImageScale(activity, bitmapWidth, bitmapHeight));
                // LargeImageView decodes regions from a file, so a remote image is first fetched
                // by Glide into a cached file.
                if(isNet(url)){
                    Glide.with(activity).asFile().load(url).into(new CustomTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            if(checkActivityValid()){
                                scaleImageView.setImage(new FileBitmapDecoderFactory(resource));
                            }
                        }
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
                }else{
                    scaleImageView.setImage(new FileBitmapDecoderFactory(new File(url)));
                }
                return true;
            }else{
                img.setVisibility(View.VISIBLE);
                scaleImageView.setVisibility(View.GONE);
                //对大或长图片特殊处理
                if(ifFitStart(mScreenHeight,mScreenWidth,bitmapHeight,bitmapWidth)){
                    //长图
                    img.setScaleType(ImageView.ScaleType.FIT_START);
                }else{
                    img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                // Local images are loaded here; network ones are left to the caller, which signals
                // this by the false return.
                if(!UrlTools.isNetUrl(url)){
                    Glide.with(activity).load(url).into(img);
                    return true;
                }
                return false;
            }

        }

        //根据长宽比
        private boolean ifFitStart(int mScreenHeight, int mScreenWidth, int picHeight, int picWidth) {
            int currentPicHeight = picHeight;
            if (picWidth > mScreenWidth) {
                currentPicHeight = currentPicHeight * mScreenWidth / picWidth;
            }
            return currentPicHeight > mScreenHeight;
        }


        /**
         * Hides the spinner in all cases, but persists only entries whose stored URL is a network
         * address.
         */
        private void saveLocal(final byte[] resxouce, final int position, ProgressBar progressBar, PhotoEntity viewPhotoEntity) {
//         保存本地
            if (progressBar != null) progressBar.setVisibility(View.GONE);
            if (!isNet(viewPhotoEntity.getUrl())) return;
            toSaveLocal(position, resxouce);
        }

        //加载view并保存本地
        private void loadViewAndSaveLocal(byte[] resxouce, final int position, ProgressBar progressBar, final PhotoView img) {
            final Activity activity = context.get();
            if(activity == null) return;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) return;
            img.setScaleType(ImageView.ScaleType.MATRIX);
            Glide.with(activity)
                    .load(resxouce)
                    .into(img);
            if (progressBar != null) progressBar.setVisibility(View.GONE);
            toSaveLocal(position, resxouce);
        }

        /**
         * Runs the listener's loadImage on a new thread with the entry's current URL, position,
         * sub id and bytes. isLoadLoca stays true while that thread runs. Afterwards the entry is
         * marked "NO" and its url becomes the returned path, so later calls treat it as local when
         * that path is not http or https.
         */
        private void toSaveLocal(final int position, final byte[] resxouce) {
            if (refreshImageListenerReference != null && list != null && !list.isEmpty() && list.size() >= position) {
                final PhotoEntity photoEntity = list.get(position);
                final PictureViewerUtils.RefreshImageListener refreshImageListener = refreshImageListenerReference.get();
                if (refreshImageListener != null && isNet(photoEntity)) {
                    photoEntity.setIsLoadLoca(true);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String newlocalurl = refreshImageListener.loadImage(photoEntity.getUrl(), position, photoEntity.getSubId(), resxouce);
                            photoEntity.setIsReal("NO");
                            photoEntity.setUrl(newlocalurl);
                            photoEntity.setIsLoadLoca(false);
                        }
                    }).start();
                }
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the page view returned by instantiateItem, which is also why
            // isViewFromObject compares by identity.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    /**
     * A do-nothing adapter for the xUtils callbacks, so callers override only what they need;
     * onCache returns false by default, so the request goes on instead of stopping at the cached
     * copy.
     */
    class ImageDownLoadAdapter<T> implements org.xutils.common.Callback.CommonCallback<T>, org.xutils.common.Callback.CacheCallback<T> {

        @Override
        public void onSuccess(T result2) {
        }

        @Override
        public boolean onCache(T result) {
            return false;
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
        }

        @Override
        public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
        }

        @Override
        public void onFinished() {
        }

    }

    /**
     * Time of the last accepted save tap, shared by every options sheet and used to drop taps less
     * than a second apart.
     */
    private long saveClick = 0;
    /**
     * Points at the viewer popup only; options sheets are never stored here, so dismissPv leaves
     * an open sheet alone.
     */
    private WeakReference<PopupWindow> popupWindowWeakReference;

    /**
     * Builds and shows the long-press options sheet for one entry: forward, save, scan a QR code,
     * cancel. The sheet needs both the activity from showPv and the anchor view; without either it
     * does not open.
     */
    public void showPup(final PhotoEntity photoEntity) {
        final Activity activity = context.get();
        if (activity == null) {
            return;
        }
        HmCRxPermissionUtil.requestEach(activity, new HmCRxPermissionUtil.OnRequestPermissionListener() {
            @Override
            public void onRequestPermission(Permission requestPermission) {
                if (requestPermission.granted) {
                } else {
                }
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE");
        // A cleared anchor ends the method before any sheet is built.
        View parent = parentView.get();
        if (parent == null) return;
        String urlfinal = null;
        // A "YES" entry always uses its network URL; otherwise its url is used, falling back to
        // the network URL when empty, so an entry already swapped to a local file resolves to that
        // file.
        if ("YES".equals(photoEntity.getIsReal())) {
            urlfinal = photoEntity.getNetUrl();
        } else {
            urlfinal = photoEntity.getUrl();
            if (TextUtils.isEmpty(urlfinal)) urlfinal = photoEntity.getNetUrl();
        }
        final String finalUrlfinal = urlfinal;
        // Null unless a readable local copy exists: a network URL maps to its recorded local file
        // only if that file is still on disk, and a non-network URL is returned as is.
        String url = getUrlLocalFinal(finalUrlfinal);
        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View dialogView = View.inflate(activity, R.layout.pic_options_dialog, null);
        // Tapping the dimmed area around the buttons closes the sheet.
        dialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        TextView tvSendFriend = dialogView.findViewById(R.id.tv_send_friend);
        // hideSend removes the forward option, for example when the viewer was opened from a
        // collection.
        tvSendFriend.setVisibility(hideSend ? View.GONE : View.VISIBLE);
        TextView tvSavePic = dialogView.findViewById(R.id.tv_save_pic);
        TextView tvScanQrCode = dialogView.findViewById(R.id.scan_qr_code);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        tvSendFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gets the image as a file through the xUtils image cache, then forwards its path
                // if the user is logged in or opens the login screen; the sheet closes either way.
                getFile(finalUrlfinal, new FileListener() {
                    @Override
                    public void getFile(File file) {
                        if(NewApplication.instance.isLogin()) {
                            forward(file.getPath());
                        }else {
                            Intent toLogin = new Intent(activity, LoginActivity.class);
                            activity.startActivity(toLogin);
                        }
                        if (null != popupWindow && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                });
            }
        });

        final String localUrlFinal = url;
        tvSavePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: a tap at 5000 ms is accepted, one at 5600 ms is dropped since 600 <
                // 1000, and saveClick only moves on accepted taps.
                long currentTimeMillis = System.currentTimeMillis();
                if(currentTimeMillis - saveClick < 1000L) return;
                saveClick = currentTimeMillis;
                // With a local copy, Android 10+ decodes it and inserts it through MediaStore,
                // while older versions copy the file. Without one, a GIF is downloaded raw to keep
                // its frames, and anything else is fetched as a bitmap first.
                if(localUrlFinal != null && !localUrlFinal.isEmpty()){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Bitmap bitmap = BitmapFactory.decodeFile(localUrlFinal);
                        saveLocalApi29(bitmap, popupWindow);
                    }else{
                        saveNewFileWithExsiteFile(popupWindow,localUrlFinal);
                    }
                }else{
                    // contains already covers the endsWith case, so any URL with ".gif" anywhere
                    // takes the download path.
                    if (finalUrlfinal.contains(".gif") || finalUrlfinal.endsWith(".gif")) {
                        toSavePic(finalUrlfinal, activity);
                        popupWindow.dismiss();
                    } else {
                        getBitmap(finalUrlfinal, new BitmapListener() {
                            @Override
                            public void getBitmap(Bitmap bitmap) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    saveLocalApi29(bitmap, popupWindow);
                                }else{
                                    saveNewFileWithBitMap(popupWindow,bitmap);
                                }
                            }
                        });
                    }
                }
            }

        });

        // A fresh view model per sheet, kept in a field so the QR handler below can reach it.
        mRequestViewModel = new RequestViewModel();
        // Decodes the image (the local copy when known, else the original URL) and scans it; the
        // scan option becomes visible only if a code is found, and the callback always runs on the
        // main thread.
        getBitmap(url == null ? finalUrlfinal : url, new BitmapListener() {
            @Override
            public void getBitmap(Bitmap bitmap) {
                com.customgoogle.zxing.Result result = null;
                result = QRCodeTools.scanBitmap(bitmap);
                if (null != result) {
                    tvScanQrCode.setVisibility(View.VISIBLE);
                    final com.customgoogle.zxing.Result finalResult = result;
                    tvScanQrCode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != popupWindow && popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                            String str = finalResult.getText();
                            // Three routes for the decoded text: the FIVE_CODE prefix opens a
                            // dialog fragment, the live-room link prefix opens a live room, and
                            // any other text goes to the generic QR handler.
                            if (str.startsWith(MipcaActivityCapture.FIVE_CODE)) {
                                MipcaDialogFragment mip = MipcaDialogFragment.newInstance(str);
                                FragmentManager fm = activity.getFragmentManager();
                                mip.show(fm, "mipdialog");
                            } else if(str.startsWith("http://live.example/live/liveH5/")){
                                // The room id is whatever follows the prefix, e.g. the prefix
                                // followed by 123 gives "123".
                                String liveId = str.replace("http://live.example/live/liveH5/", "");
                                mRequestViewModel.informationEntrance(liveId, NewApplication.instance.getHmtUser().getUserid(), null);
                                Activity activity = context.get();
                                // The activity must implement LifecycleOwner for the cast; each
                                // tap adds a new pair of observers, and both route to getData with
                                // a result code.
                                mRequestViewModel.getMInformationEntranceSuccess().observe(((LifecycleOwner) activity), dto -> {
                                    getData(0, dto);
                                });
                                mRequestViewModel.getMInformationEntranceError().observe(((LifecycleOwner) activity), e -> {
                                    getData(e.getErrorCode(), new LiveDetailDto());
                                });
                            }else {
                                QRCodeResultUtils.INSTNACE.handleDecode(str, activity);
                            }
                        }
                    });
                }
            }
        });


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Content, animation and focus are set before showing; focus lets the back key close the
        // sheet.
        popupWindow.setContentView(dialogView);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);//动画效果
        popupWindow.setFocusable(true);//获取焦点
        //1.View parent 是当前activity的布局位置父View
        //2.int X,int Y 的值表示当前View在父View的位置
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private RequestViewModel mRequestViewModel = null;

    /**
     * Code 0 opens the live room with the returned details; 1, 2, 3 and 6 show a message for a
     * missing room, an ended broadcast, a banned room and a removed viewer; any other code is
     * ignored. The error path passes an empty details object, used only by code 0.
     */
    private void getData(int code, LiveDetailDto liveInfoDto) {
        if (code == 0) {
            ShuTongActivity.start(context.get(), liveInfoDto);
        } else if (code == 1) {
            ToastUtils.showShort("该直播间不存在");
        } else if (code == 2) {
            ToastUtils.showShort("直播已结束！");
        } else if (code == 3) {
            ToastUtils.showShort("直播间处于封禁状态中");
        } else if (code == 6) {
            ToastUtils.showShort("您被踢出直播间，不可在进入");
        }
    }

    /**
     * The file is named from the current time in milliseconds and placed under DCIM. The popup
     * closes only after the stream is written and closed. Any failure closes the stream and is logged.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void saveLocalApi29(Bitmap bitmap_1, PopupWindow popupWindow) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");

        // RELATIVE_PATH is an Android 10 column, so the app names a folder under shared storage
        // instead of a file path; if insert returns null nothing is written and the sheet stays
        // open.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        ContentResolver resolver = context.get().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (uri != null) {
            OutputStream out = null;
            try {
                out = resolver.openOutputStream(uri);
                if (out != null) {
                    bitmap_1.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                    popupWindow.dismiss();
                    Toast.makeText(context.get(), "已保存系统相册", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                if (out != null) {
                    try { out.close(); } catch (IOException ignored) { }
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * Worked cases: an http URL with a recorded local file that still exists returns that file's
     * path; one whose record or file is missing returns null; a non-network path comes back
     * unchanged.
     */
    private String getUrlLocalFinal(String finalUrlfinal) {
        String url = null;
        if (isNet(finalUrlfinal)) {//是网络地址
            PicUrlEntity byNetUrl = PicUrlEntityUtls.getByNetUrl(finalUrlfinal);
            if (byNetUrl != null) {
                File file = new File(byNetUrl.getLocalUrl());
                if (file.exists()) {
                    url = byNetUrl.getLocalUrl();
                }
            }
        } else {
            url = finalUrlfinal;
        }
        return url;
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to a new file; try-with-resources closes the stream,
     * and an IOException or a false compress result leaves the sheet open with no message.
     */
    private void saveNewFileWithBitMap(PopupWindow popupWindow,Bitmap bitmap){
        File newSaveFile = getNewSaveFile();
        boolean result;
        try (OutputStream out = new java.io.FileOutputStream(newSaveFile)) {
            result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (java.io.IOException e) {
            result = false;
        }
        if(result){
            saveSuccess(popupWindow,newSaveFile);
        }
    }

    /**
     * Copies the existing local file byte for byte instead of re-encoding it; a failed copy is
     * silent and leaves the sheet open.
     */
    private void saveNewFileWithExsiteFile(PopupWindow popupWindow, String fromLcoalPath){
        File fromFile = new File(fromLcoalPath);
        File newSaveFile = getNewSaveFile();
        boolean result = FileUtil.copy(fromFile.getAbsolutePath(), newSaveFile.getAbsolutePath());
        if(result){
            saveSuccess(popupWindow,newSaveFile);
        }
    }

    /**
     * Shows the saved message only if the activity is alive, closes the sheet, then registers the
     * new file with the gallery.
     */
    private void saveSuccess(PopupWindow popupWindow,File newSaveFile){
        Activity activity = context.get();
        if(activity != null){
            ToastTools.show(activity, "已保存到系统相册");
        }
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        notifyFile(newSaveFile);
    }

    /**
     * The folder and file name both come from BitmapUtils, so both save paths write to the same
     * place.
     */
    private File getNewSaveFile(){
        String photoDir = BitmapUtils.getPhotoDir();
        String photoFileName = BitmapUtils.getPhotoFileName();
        return new File(photoDir,photoFileName);
    }

    /**
     * insertImage copies the file into MediaStore and returns a content URI; that URI is resolved
     * back to a file path, which is then sent to the media scanner. A missing source file is
     * caught and logged.
     */
    private void notifyFile(File file) {
        try {
            Activity activity = context.get();
            if(activity == null) return;
            String insertImage = MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            File file1 = new File(getRealPathFromURI(Uri.parse(insertImage),activity));
            updatePhotoMedia(file1, activity);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread, as PopupWindow.dismiss needs, so any sender can close the
     * viewer from any thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClosePicViewerUtilsEvent(SendMessageEvent.OnClosePicViewerUtilsEvent event) {
        dismissPv();
    }

    /**
     * 最后通知图库更新
     */
    private static void updatePhotoMedia(File file, Context context) {
        // Asks the media scanner to index this file so it shows up in gallery apps.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }


    /**
     * Reads the DATA column of the first row, which holds the file-system path behind a MediaStore
     * URI.
     */
    private static String getRealPathFromURI(Uri contentUri, Context context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(column_index);
        cursor.close();
        return path;
    }

    /**
     * Callback that receives a decoded bitmap; getBitmap always calls it on the main thread.
     */
    public interface BitmapListener {
        public void getBitmap(Bitmap bitmap);
    }

    /**
     * Callback that receives the image file found or downloaded by getFile.
     */
    public interface FileListener {
        public void getFile(File file);
    }

    /**
     * Downloads the original bytes into an "/HM" subfolder, which keeps GIF frames that a bitmap
     * round-trip would lose, then broadcasts the file to the gallery and shows where it was saved.
     */
    public void toSavePic(String url, final Context mContext) {
        // 下载操作
         DownloadUtil.get().toSavePic(mContext, url, "/HM", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(final String filepath) {
                BitmapUtils.sendPictursBroadcast(mContext, filepath);
                Toast.makeText(mContext, "已经保存到：" + filepath, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
                ToastTools.show("保存失败");
            }
        });
    }

    /**
     * An empty URL returns with no callback. A URL starting with "http" (which includes https) is
     * fetched with OkHttp and decoded on its worker thread, and an unsuccessful status closes the
     * response with no callback. Anything else is read from disk off the main thread, and the
     * callback runs only for a non-null bitmap.
     */
    public void getBitmap(final String url, final BitmapListener bitmapListener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http")) {
            Call call = HttpManager.getInstance().get(url);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Activity activity = context.get();
                    if(activity == null) return;
                    ToastTools.showShort(activity.getString(R.string.net_error));
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        // bytes() reads the whole body and closes it, so only the unsuccessful
                        // branch has to close the response.
                        final Bitmap bitmap = BitmapUtils.Bytes2Bimap(response.body().bytes());
                        if (bitmapListener != null) {
                            RxTaskUtils.sendMain(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    bitmapListener.getBitmap(bitmap);
                                }
                            });
                        }
                    } else {
                        response.close();
                    }
                }
            });
        } else {
            RxTaskUtils.sendAnsyc(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    final Bitmap bitmap = BitmapUtils.getDiskBitmap(url);
                    RxTaskUtils.sendMain(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (bitmapListener != null && bitmap != null) {
                                bitmapListener.getBitmap(bitmap);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * 加载图片
     */
    public void getFile(String url, final FileListener fileListener) {
        //图片地址，设置选项，回调
        x.image().loadFile(url, null, new ImageDownLoadAdapter<File>() {
            // A cache hit hands over the cached file and returns true, so no network request
            // follows; otherwise onSuccess delivers the downloaded file.
            @Override
            public boolean onCache(File result) {
                if (fileListener != null) fileListener.getFile(result);
                return true;//true：只使用缓存
            }

            @Override
            public void onSuccess(File bitmap) {
                if (fileListener != null) fileListener.getFile(bitmap);
            }
        });
    }

    /**
     * Needs a prior showPv: it returns when no activity was ever stored, when it is destroyed, or
     * when it has been collected, and otherwise opens the group from that activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventShowCustomGroup(EBJumpCustomGroupEvent ebJumpCustomGroupEvent) {
        if(context == null || checkContextInValidate()) return;
        CustomGroupVo customGroupVo = ebJumpCustomGroupEvent.getCustomGroupVo();
        Activity activity = context.get();
        if(activity == null) return;
        CustomGroupUtils.startJumGroup(customGroupVo, activity);
    }

    /**
     * Judges by the entry's flag, not its URL: only "YES" and "NET" count as network.
     */
    private boolean isNet(PhotoEntity viewPhotoEntity) {
        return "YES".equals(viewPhotoEntity.getIsReal()) || "NET".equals(viewPhotoEntity.getIsReal());
    }

    /**
     * Empty or null gives false; otherwise true only for the http or https prefixes from UrlTools.
     */
    private boolean isNet(String url) {
        return TextUtils.isEmpty(url) ? false : url.startsWith(UrlTools.httpProtocol)
            || url.startsWith(UrlTools.httpsProtocol);
    }

    /**
     * A substring test, so "a.gif?w=100" counts, unless the entry is flagged as not a GIF.
     */
    private boolean isGif(String url, PhotoEntity viewPhotoEntity) {
        return url.contains(".gif") && !viewPhotoEntity.isIfNotGif();
    }



    /**
     * Used for video playback: the stored local path when there is one, otherwise the network URL.
     */
    public String getShowUrl(PhotoEntity viewPhotoEntity) {
        return isLocalUrl(viewPhotoEntity) ? viewPhotoEntity.getUrl() : viewPhotoEntity.getNetUrl();
    }

    /**
     * Example: an entry whose url is a local path shows that path; otherwise a picture shows its
     * netUrl and a video its thumbnailUrl.
     */
    public String getShowUrlForImage(PhotoEntity viewPhotoEntity) {
        return isLocalUrl(viewPhotoEntity) ? viewPhotoEntity.getUrl() : (viewPhotoEntity.getType() == PhotoEntity.TYPE_OF_PIC ? viewPhotoEntity.getNetUrl() : viewPhotoEntity.getThumbnailUrl());
    }


    private boolean isLocalUrl(PhotoEntity viewPhotoEntity) {
        return isLocalUrl(viewPhotoEntity.getUrl());
    }

    /**
     * An empty URL is not local, so empty entries fall back to their network URLs; any non-empty
     * string without an http or https prefix counts as a local path.
     */
    private boolean isLocalUrl(String url) {
        if(TextUtils.isEmpty(url)) return false;
        return !isNet(url);
    }

}
