/*
 * Shows a full-screen image viewer for a list of PhotoEntity items inside a given FrameLayout, and
 * closes it again with animations. showPhotoView decodes a local file for the tapped item. If that
 * works, the single PhotoView zooms out from the thumbnail's Info; if not, a ViewPager of
 * PhotoAdapter pages opens at that position. Each page loads its image through xutils. For "YES"
 * entries with a RefreshImageListener, the loaded drawable goes to the listener on a worker thread
 * and the entry is rewritten on the UI thread. back() chooses between shrinking the pager and
 * animating the PhotoView back to the thumbnail, and list must be set before any showing.
 */
package com.belviro.android.hmt.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.Info;
import com.bm.library.PhotoView;
import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.PhotoEntity;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class PhotoViewUtils {
    /**
     * Scales the pager down to half size around its own centre; it joins out1 in the as set used
     * for closing.
     */
    private ScaleAnimation out = new ScaleAnimation(1f, 0.5f, 1f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    /**
     * Fade-out that back() starts on the background and that also runs inside the as set.
     */
    private AlphaAnimation out1 = new AlphaAnimation(1f, 0f);
    private AlphaAnimation out2 = new AlphaAnimation(1f, 0f);
    /**
     * The true argument makes the children share one interpolator; the end listener set in
     * initData hides the layout and pager.
     */
    private AnimationSet as = new AnimationSet(true);
    /**
     * Background fade-in; setFillAfter in the constructor keeps the background opaque after it
     * ends.
     */
    private AlphaAnimation in = new AlphaAnimation(0f, 1f);

    private ViewPager vp;
    private View mBg;
    private List<PhotoEntity> list;
    private PhotoView mPhotoView;
    private FrameLayout mParentLayout;
    private Info mInfo;
    /**
     * Index the viewer was opened on; back() compares it with the pager's current page, and
     * onFinished uses it to hide the overlay PhotoView.
     */
    private int mPosition;
    private ProgressBar pvLoading;
    private View.OnLongClickListener longClickListener;
    private Context context;
    private RefreshImageListener refreshImageListener;
    private Object parames;
    private PhotoAdapter photoAdapter;

    /**
     * Looks up bg, vp, progress and img inside the given layout, so that layout must contain views
     * with those ids; every animation here runs 400 ms.
     */
    public PhotoViewUtils(FrameLayout mParentLayout, Context context) {
        this.context = context;
        this.mParentLayout = mParentLayout;
        mBg = mParentLayout.findViewById(R.id.bg);
        vp = (ViewPager) mParentLayout.findViewById(R.id.vp);
        pvLoading = (ProgressBar) mParentLayout.findViewById(R.id.progress);
        mPhotoView = (PhotoView) mParentLayout.findViewById(R.id.img);
        in.setDuration(400);
        in.setFillAfter(true);
        out.setDuration(400);
        out1.setDuration(400);
        as.addAnimation(out1);
        as.addAnimation(out);
        as.setDuration(400);
        initData();
    }

    public void initData() {
        // Hides the whole viewer only after the shrink-and-fade set has played, so back() can
        // leave the views visible while it runs.
        as.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mParentLayout.setVisibility(View.GONE);
                vp.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void setList(List<PhotoEntity> list) {
        this.list = list;
    }

    public void setOnLongclickListener(View.OnLongClickListener longClickListener){
        this.longClickListener = longClickListener;
    }

    /**
     * 显示大图玩法
     *
     * @param info     缩略图的相关信息
     * @param position 缩略图的位置
     */
    public void showPhotoView(final Info info, int position) {
        // Keeps the thumbnail Info for the return animation in back(), and the position for the
        // page comparison there.
        this.mInfo = info;
        this.mPosition = position;

        mPhotoView.setVisibility(View.VISIBLE);
        Bitmap bitmap;
        // An entry marked "YES" is decoded from its thumbnail path and any other entry from its
        // url path; decodeFile returns null for a missing or unreadable file, which sends control
        // to the pager branch below.
        if("YES".equals(list.get(position).getIsReal())){
            bitmap=BitmapFactory.decodeFile(list.get(position).getThumbnailUrl());
        }else {
            bitmap=BitmapFactory.decodeFile(list.get(position).getUrl());
        }
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        mPhotoView.setImageDrawable(bitmapDrawable);
        mBg.setVisibility(View.VISIBLE);
        // Background fades in from transparent over 400 ms and stays shown because of
        // setFillAfter.
        mBg.startAnimation(in);
        mParentLayout.setVisibility(View.VISIBLE);

        // With a decoded bitmap only the zoom-from-thumbnail animation runs and the pager is left
        // as it was; with null a new adapter is built on each call and the pager jumps to the
        // tapped page.
        if (bitmap != null) {
            mPhotoView.animaFrom(mInfo);
        } else {
            vp.setVisibility(View.VISIBLE);
            photoAdapter = new PhotoAdapter();
            vp.setAdapter(photoAdapter);
            vp.setCurrentItem(mPosition);
        }
    }

    public void showPhotoView(final Info info, int position, List<PhotoEntity> mlist) {
        // Replaces the list before delegating, so the pager adapter reads mlist.
        this.list = mlist;
        showPhotoView(info, position);
    }

    /**
     * 显示大图
     */
    public void showPhotoView(final Info info, int position, List<PhotoEntity> mlist, RefreshImageListener refreshImageListener) {
        // The listener stays in the field, so later calls through the shorter overloads still use
        // it.
        this.refreshImageListener = refreshImageListener;
        showPhotoView(info, position, mlist);
    }

    /**
     * 显示大图和加载条
     */
    public void showPhotoView(final Info info, int position, List<PhotoEntity> mList, Object parames, RefreshImageListener refreshImageListener) {
        this.parames = parames;
        showPhotoView(info, position, mList, refreshImageListener);
    }

    public void back() {
        // Stops the fill-after fade-in so the background can be faded out or hidden below.
        mBg.clearAnimation();
        // When the pager shows a different page than the one opened, the saved thumbnail Info no
        // longer matches, so the pager shrinks and fades instead of zooming back. Example: opened
        // at 2 and swiped to 4 takes this branch.
        if (vp.getVisibility() == View.VISIBLE && mPosition != vp.getCurrentItem()) {
            mBg.startAnimation(out1);
            vp.startAnimation(as);
        } else {
            // Otherwise the overlay PhotoView is shown again over the hidden pager and animates
            // into the thumbnail bounds; the layout is hidden in the callback after that finishes.
            mPhotoView.setVisibility(View.VISIBLE);
            mBg.setVisibility(View.GONE);
            vp.setVisibility(View.GONE);
            mPhotoView.animaTo(mInfo, new Runnable() {
                @Override
                public void run() {
                    mParentLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    public void refershImage(String url, int mPosition) {
    }

    /**
     * Pages over list; getCount reads list.size() on each call, so list must be non-null while
     * this adapter is attached.
     */
    class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            // Each page inflates its own layout with a zoomable PhotoView and a loading bar; a tap
            // on the image closes the viewer via back().
            View view = View.inflate(context, R.layout.viewpager_item, null);
            final PhotoView iv = (PhotoView) view.findViewById(R.id.img);
            final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pv_loading);


            iv.enable();
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    back();
                }
            });

            BitmapFactory.Options options = new BitmapFactory.Options();

            final Bitmap bitmap = BitmapFactory.decodeFile(list.get(position).getThumbnailUrl(), options);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);

            ImageOptions imageOptions = new ImageOptions.Builder()
                    .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                    .build();

            String url;
            // Entries marked "YES" load from their network URL with the progress bar shown; other
            // entries load from their local url with no bar.
            if("YES".equals(list.get(position).getIsReal())){
                progressBar.setVisibility(View.VISIBLE);
                url=list.get(position).getNetUrl();
            }else {
                progressBar.setVisibility(View.GONE);
                url=list.get(position).getUrl();
            }
            x.image().bind(iv, url, imageOptions, new Callback.CommonCallback<Drawable>() {
                @Override
                public void onSuccess(final Drawable result) {
                    // Only with a refresh listener and a "YES" entry is the drawable handed to
                    // the listener.
                    if(refreshImageListener!=null){
                        // isLoadLoca is true while loadImage runs off the UI thread; the result is
                        // applied through mParentLayout.post, so the list entry changes only on
                        // the UI thread.
                        if(list.get(position).getIsReal().equals("YES")){
                            list.get(position).setIsLoadLoca(true);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // loadImage gets the entry's current url, position, subId and
                                    // the loaded drawable, and returns the string stored as the
                                    // new url.
                                    final String string=refreshImageListener.loadImage(list.get(position).getUrl(), position,list.get(position).getSubId(),result);
                                    mParentLayout.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Marking the entry "NO" with the returned url makes
                                            // later showPhotoView calls and page loads read it as
                                            // a local file instead of the network URL.
                                            list.get(position).setIsReal("NO");
                                            list.get(position).setUrl(string);
                                            list.get(position).setIsLoadLoca(false);
                                        }
                                    });
                                }
                            }).start();
                        }
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {
                }

                @Override
                public void onFinished() {
                    // Runs after success or error; hiding the overlay PhotoView when this page is
                    // the opened one reveals the pager's image beneath it.
                    progressBar.setVisibility(View.GONE);
                    if (mPosition == position) {
                        mPhotoView.setVisibility(View.GONE);
                    }
                }
            });
            // The page view itself is the key object returned, which is what isViewFromObject and
            // destroyItem expect.
            container.addView(view);

            return view;
        }
    }

    /**
     * Receives a downloaded drawable and returns a new url for the entry; it is called on a worker
     * thread.
     */
    public interface RefreshImageListener {
        String loadImage(String url, int position, Object subId,Drawable drawable);
    }
}
