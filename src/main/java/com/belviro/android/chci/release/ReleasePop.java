/*
 * Wraps a PopupWindow offering three release choices: text, image and video. A tap forwards to the
 * optional ReleaseLisner and then dismisses the popup. Each show method measures the content,
 * centres it horizontally on the screen and places it relative to the anchor's on-screen position.
 * It also picks the arrow background: qk_down when the popup sits above the anchor, qk_up when it
 * sits below.
 */
package com.belviro.android.chci.release;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.example.com.belviro.R;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.ScreenUtils;

public class ReleasePop implements View.OnClickListener {
    private Context mContext;
    private PopupWindow mPopupWindow;
    private View mLayout;
    private LinearLayout mBg;
    private LinearLayout mImage;
    private LinearLayout mText;
    private LinearLayout mVideo;

    /**
     * Optional; a tap with no listener set still dismisses the popup.
     */
    private ReleaseLisner mLisner;

    public void setmLisner(ReleaseLisner mLisner) {
        this.mLisner = mLisner;
    }

    public ReleasePop(Context context){
        mContext = context;
        // Inflated once and reused for every show, so its size is measured again on each show
        // call.
        mLayout = View.inflate(context, R.layout.quick_rekase_pop, null);
        mBg = mLayout.findViewById(R.id.qk_pop_bg);
        mImage = mLayout.findViewById(R.id.qk_pop_image);
        mText = mLayout.findViewById(R.id.qk_pop_text);
        mVideo = mLayout.findViewById(R.id.qk_pop_video);

        // Both dimensions wrap their content, which is why showUp/showDown measure the view by
        // hand.
        mPopupWindow = new PopupWindow(mLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);      //设置弹窗外部可点击
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable()); //设置背景（否则外部点击无效）

        mImage.setOnClickListener(this);
        mText.setOnClickListener(this);
        mVideo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the three option rows have this listener; the background container mBg does not.
        switch (v.getId()) {
            case R.id.qk_pop_text:
                if (mLisner != null) mLisner.releaseText();
                mPopupWindow.dismiss();
                break;
            case R.id.qk_pop_image:
                    if (mLisner != null) mLisner.releaseImage();
                mPopupWindow.dismiss();
                break;
            case R.id.qk_pop_video:
                    if (mLisner != null) mLisner.releaseViedo();
                mPopupWindow.dismiss();
                break;
        }

    }

    public interface ReleaseLisner{
         void releaseText();
         void releaseImage();
         void releaseViedo();
    }

    public boolean isShow() {
        return mPopupWindow.isShowing();
    }

    public void disMiss(){
        mPopupWindow.dismiss();
    }

    public void showUpRelease(View view){
        // Places the popup so its bottom edge meets the anchor's top edge.
        int[] floats = showUp(view, mLayout);
        mBg.setBackgroundResource(R.mipmap.qk_down);
        mPopupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, floats[0], floats[1]);
    }

    public void showDownRelease(View view){
        int[] floats = showDown(view, mLayout);
        mBg.setBackgroundResource(R.mipmap.qk_up);
        // Shows 30 dp below the anchor's top, whatever the anchor's height. With the anchor top at
        // 400 px and a density of 3, y = 400 + 90 = 490.
        mPopupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, floats[0], floats[1] + DiPUtils.dip2px(mContext,30));
    }

    //在View正下方弹出
    public void showDownReleases(View view){
        int[] floats = showDown(view, mLayout);
        mBg.setBackgroundResource(R.mipmap.qk_up);
        // Starts exactly at the anchor's bottom, using its measured height; an anchor not yet
        // measured gives 0, and the popup then overlaps it.
        mPopupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, floats[0], floats[1] + view.getMeasuredHeight());
    }

    public void showViewDown(View view){
        int[] floats = showDown(view, mLayout);
        mBg.setBackgroundResource(R.mipmap.qk_up);
        // With BOTTOM gravity and y = 0, the popup sits on the bottom edge of the window. The
        // computed y is ignored, and the anchor only supplies the window to attach to.
        mPopupWindow.showAtLocation(view, Gravity.START | Gravity.BOTTOM, floats[0],  0);
    }

    /**
     * Returns {x, y} in screen pixels. With a 1080 px wide screen and content 600 px wide, x =
     * (1080 − 600) / 2 = 240; content wider than the screen gives a negative x.
     */
    private int[] showUp(View anchorView, View contentView) {
        int[] location = new int[2];
        // 弹窗位置的参照View的坐标
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        // 参照View的高度
        int anchorHeight = anchorView.getHeight();
        // 屏幕的高度、宽度
        int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // contentView还没构建,先手动测量宽高
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // contentView的测量高度
        int contentHeight = contentView.getMeasuredHeight();
        // 默认在中间弹窗
        location[0] = (screenWidth - contentView.getMeasuredWidth()) / 2;

        // 放在在View上面
        location[1] = anchorLoc[1] - contentHeight;
        return location;
    }

    /**
     * Same centring as showUp; only the returned y differs, and the callers add their own vertical
     * offset.
     */
    private int[] showDown(View anchorView, View contentView) {
        int[] location = new int[2];
        // 弹窗位置的参照View的坐标
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        // 参照View的高度
        int anchorHeight = anchorView.getHeight();
        // 屏幕的高度、宽度
        int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // contentView还没构建,先手动测量宽高
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // contentView的测量高度
        int contentHeight = contentView.getMeasuredHeight();

        // 默认在中间弹窗
        location[0] = (screenWidth - contentView.getMeasuredWidth()) / 2;

        // 与View顶部对齐，由调用方再加偏移
        location[1] = anchorLoc[1] ;
        return location;
    }
}
