/*
 * Lays out up to three image thumbnails in a horizontal row from a list of URLs. When the list is
 * longer, the third tile gets a dark overlay showing how many more images there are. setImagesList
 * stores the list, rebuilds the layout params from the shared width and recreates every child
 * view. onMeasure repeats that once the first usable width is known, because the square tiles are
 * a third of that width. Each tile forwards taps to an optional listener by position, and loading
 * each URL is left to the image loader.
 */
package com.belviro.android.bigbusinesscircle.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belviro.android.common.util.DiPUtils;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义显示多张图片的view，最多显示三张，超过三张时在第三张上显示剩余数量
 */

public class SuperThreeImageView extends LinearLayout {

    /**
     * 图片之间的间隔
     */
    private int pxImagePadding = DiPUtils.dip2px(getContext(), 4);

    /**
     * Rebuilt on each setImagesList call: onePicPara is for a single image, twoPicPara for every
     * square tile when there are two or more, and morePicPara for the children stacked inside the
     * overflow tile.
     */
    private LayoutParams onePicPara;
    private LayoutParams twoPicPara;
    private LayoutParams morePicPara;

    /**
     * Static, so every instance shares it. It is taken from the first measure pass that yields a
     * non-zero width and then reused for all later views, even ones of a different width. While it
     * is still 0, the tiles get 0x0 params.
     */
    private static int MAX_WIDTH;

    /**
     * Starts empty so onMeasure can call isEmpty before any list is set. setImagesList keeps the
     * caller's list itself, and a null list would throw at the first size() call.
     */
    private List<String> imagesList = new ArrayList<>();

    public SuperThreeImageView(Context context) {
        super(context);
    }

    public SuperThreeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperThreeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(SuperThreeOnClickListener listener) {
        this.listener = listener;
    }

    private SuperThreeOnClickListener listener;

    /**
     * Can be called before the first measure; the tiles then start at 0x0, and onMeasure rebuilds
     * them once MAX_WIDTH is set.
     */
    public void setImagesList(List<String> imagesList){
        this.imagesList = imagesList;
        initImageLayoutParams();
        initView();
    }

    private void initImageLayoutParams() {

        onePicPara = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Each square tile is a third of the width, so a 900 px width gives 300x300 tiles. Tile
        // padding sits inside this size, so it shrinks the image rather than widening the row.
        twoPicPara = new LayoutParams(MAX_WIDTH / 3, MAX_WIDTH / 3);
        morePicPara = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Description：根据imageView的数量初始化不同的布局
     */
    private void initView() {
        this.setOrientation(HORIZONTAL);
        // Clearing first lets repeated calls replace the previous thumbnails instead of appending
        // to them. An empty list matches no branch below, so the view ends up with no children.
        removeAllViews();
        //只有一张图片的情况，直接显示即可
        if (imagesList.size() == 1) {
            ImageView imageView = new ImageView(getContext());
            // A single image keeps its aspect ratio up to 180dp tall and is aligned to the
            // top-left rather than cropped.
            imageView.setAdjustViewBounds(true);
            imageView.setMaxHeight(DiPUtils.Dp2Px(getContext(), 180));
            imageView.setLayoutParams(onePicPara);
            imageView.setScaleType(ImageView.ScaleType.FIT_START);
            //加载图片到当前View
            ImageLoadUtil.INSTANCE.load(getContext(),imagesList.get(0),imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null)
                        listener.onClickOne();
                }
            });
            addView(imageView);

        } else if (imagesList.size() == 2) {//两张图片的情况下，按照一左一右的形式布局
            //添加两个ImageView布局
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(twoPicPara);
            // Right padding on the first tile makes the gap between the two images.
            imageView.setPadding(0, 0, pxImagePadding, 0);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //加载图片到当前View
            ImageLoadUtil.INSTANCE.load(getContext(),imagesList.get(0),imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null)
                        listener.onClickOne();
                }
            });
            addView(imageView);

            ImageView imageView1 = new ImageView(getContext());
            imageView1.setLayoutParams(twoPicPara);
            imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //加载图片到当前View
            ImageLoadUtil.INSTANCE.load(getContext(),imagesList.get(1),imageView1);
            imageView1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null)
                        listener.onClickTwo();
                }
            });
            addView(imageView1);

        } else if (imagesList.size() == 3) {//三张图片的情况下，横向依次排列

            //添加三个ImageView布局
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(twoPicPara);
            imageView.setPadding(0, 0, pxImagePadding, 0);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //加载图片到当前View
            ImageLoadUtil.INSTANCE.load(getContext(),imagesList.get(0),imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null)
                        listener.onClickOne();
                }
            });
            addView(imageView);

            ImageView imageView1 = new ImageView(getContext());
            imageView1.setLayoutParams(twoPicPara);
            imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //加载图片到当前View
            ImageLoadUtil.INSTANCE.load(getContext(),imagesList.get(1),imageView1);
            imageView1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null)
                        listener.onClickTwo();
                }
            });
            addView(imageView1);

            ImageView imageView2 = new ImageView(getContext());
            imageView2.setLayoutParams(twoPicPara);
            // With right padding on the first tile and left padding on the third, the middle tile,
            // which has none, gets a 4dp gap on each side.
            imageView2.setPadding(pxImagePadding, 0, 0, 0);
            imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //加载图片到当前View
            ImageLoadUtil.INSTANCE.load(getContext(),imagesList.get(2),imageView2);
            imageView2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null)
                        listener.onClickThree();
                }
            });
            addView(imageView2);


        } else if (imagesList.size() > 3) {//超过三张图片

            //添加三个ImageView布局
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(twoPicPara);
            imageView.setPadding(0, 0, pxImagePadding, 0);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //加载图片到当前View
            ImageLoadUtil.INSTANCE.load(getContext(),imagesList.get(0),imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null)
                        listener.onClickOne();
                }
            });
            addView(imageView);

            ImageView imageView1 = new ImageView(getContext());
            imageView1.setLayoutParams(twoPicPara);
            // Here the second tile carries right padding instead, because the overflow tile has
            // none.
            imageView1.setPadding(0, 0, pxImagePadding, 0);
            imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //加载图片到当前View
            ImageLoadUtil.INSTANCE.load(getContext(),imagesList.get(1),imageView1);
            imageView1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null)
                        listener.onClickTwo();
                }
            });
            addView(imageView1);

            // A RelativeLayout stacks the third image, a translucent dark overlay and the count
            // label, in that order, each at the full tile size.
            RelativeLayout frameLayout = new RelativeLayout(getContext());
            frameLayout.setLayoutParams(twoPicPara);

            ImageView imageView2 = new ImageView(getContext());
            imageView2.setLayoutParams(morePicPara);
            imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //加载图片到当前View
            ImageLoadUtil.INSTANCE.load(getContext(),imagesList.get(2),imageView2);
            // The overlay and the label added after the image are not clickable, so taps on the
            // tile fall through to this image and report onClickThree.
            imageView2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null)
                        listener.onClickThree();
                }
            });

            frameLayout.addView(imageView2);

            View view = new View(getContext());
            view.setLayoutParams(morePicPara);
            view.setBackgroundColor(Color.parseColor("#99000000"));
            frameLayout.addView(view);

            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(morePicPara);
            textView.setTextSize(18);
            // Shows the count beyond the three tiles; five images give "+2".
            textView.setText("+"+(imagesList.size()-3));
            textView.setTextColor(Color.WHITE);
            frameLayout.addView(textView);

            addView(frameLayout);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //在第一次测量的时候
        if(MAX_WIDTH == 0){
            MAX_WIDTH = measureWidth(widthMeasureSpec);
            if (!imagesList.isEmpty()) {
                // Rebuilds the tiles with the new width, because a list set earlier was laid out
                // with 0x0 tiles.
                setImagesList(imagesList);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Determines the width of this view
     *
     * @param measureSpec   A measureSpec packed into an int
     * @return The width of the view, honoring constraints from measureSpec
     */
    private int measureWidth(int measureSpec) {
        int result = 0;

        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);

        // EXACTLY and AT_MOST both take the given size as the available width. UNSPECIFIED falls
        // through to 0, which leaves MAX_WIDTH unset so a later pass can try again.
        if (specMode == View.MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else if (specMode == View.MeasureSpec.AT_MOST) {
            result =  specSize;
        }

        return result;
    }

    /**
     * The callbacks carry no arguments; the method called tells which tile was tapped. With more
     * than three images, onClickThree also covers the overflow tile.
     */
    public interface SuperThreeOnClickListener{
        void onClickOne();
        void onClickTwo();
        void onClickThree();
    }
}
