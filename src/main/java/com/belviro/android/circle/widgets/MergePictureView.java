/*
 * Lays out up to four image URLs as a square mosaic inside a horizontal or vertical LinearLayout,
 * loading each one through ImageLoadUtil with center-crop scaling. Cell sizes come from the static
 * MAX_WIDTH, which every instance shares and which is filled in from the width spec on the first
 * measure pass that yields a non-zero width. setImagesList stores the list, rebuilds the four
 * LayoutParams from MAX_WIDTH and then rebuilds the children. onMeasure repeats that sequence once
 * MAX_WIDTH is first known, so a list set before the first layout is laid out again with real
 * sizes.
 */
package com.belviro.android.circle.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belviro.android.common.util.DiPUtils;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class MergePictureView extends LinearLayout {

    /**
     * 要合并显示的图片地址
     */
    private List<String> imagesList=new ArrayList<>();
    /**
     * One dip converted to pixels. Each neighbouring pair of cells pads by this amount on the
     * sides that face each other, so the visible gap is twice this value, taken from inside the
     * fixed cell sizes rather than added to them.
     */
    private int pxImagePadding = DiPUtils.dip2px(getContext(), 1);//ImageView的间距

    // 一张图片时的布局属性
    private LayoutParams onePicPara;
    // 三张及以上图片时小格子的布局属性
    private LayoutParams twoPicPara;
    // 两张或三张图片时左右半边的布局属性
    private LayoutParams threePicPare;
    // 四张以上图片时每一行的布局属性
    private LayoutParams fourPicPare;

    /**
     * Static, so one value serves every instance. While it is 0, all LayoutParams built from it
     * have zero size, and onMeasure keeps trying to set it.
     */
    public static int MAX_WIDTH=0;//最大宽度

    public MergePictureView(Context context) {
        super(context);
    }

    public MergePictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MergePictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The params must be rebuilt before initView because initView only reads them. Calling this
     * before MAX_WIDTH is known builds zero-sized cells, which onMeasure later replaces.
     */
    public void setImagesList(List<String> imagesList) {
        this.imagesList = imagesList;
        initImageLayoutParams();
        initView();
    }

    /**
     * @explain 根据可展示的最大宽度，来生成各种每张图片的参数
     */
    private void initImageLayoutParams() {
        // With MAX_WIDTH = 300: one picture is 300x300, a quarter cell 150x150, a half column
        // 150x300 and a half row 300x150. Integer division means an odd width such as 301 gives
        // 150-pixel halves, leaving one pixel unused.
        onePicPara = new LinearLayout.LayoutParams(MAX_WIDTH, MAX_WIDTH);
        twoPicPara = new LinearLayout.LayoutParams(MAX_WIDTH / 2, MAX_WIDTH / 2);
        threePicPare = new LinearLayout.LayoutParams(MAX_WIDTH / 2, MAX_WIDTH);
        fourPicPare = new LinearLayout.LayoutParams(MAX_WIDTH, MAX_WIDTH / 2);
    }

    private void initView() {
        // Orientation is reset to horizontal on every rebuild because the four-or-more branch
        // switches it to vertical. removeAllViews drops the previous children so repeated calls do
        // not stack images.
        setOrientation(HORIZONTAL);
        removeAllViews();
        if (imagesList.size() == 1) {
            ImageView childImageView = new ImageView(getContext());
            childImageView.setLayoutParams(onePicPara);
            childImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoadUtil.INSTANCE.load(getContext(),imagesList.get(0),childImageView);
            addView(childImageView);
        } else if (imagesList.size() == 2) {
            // Two images: two half-width, full-height columns side by side.
            ImageView childImageView = new ImageView(getContext());
            childImageView.setLayoutParams(threePicPare);
            childImageView.setPadding(0, 0, pxImagePadding, 0); //设置图片间的间隔
            childImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoadUtil.INSTANCE.load(getContext(), imagesList.get(0), childImageView);
            addView(childImageView);

            ImageView childImage2View = new ImageView(getContext());
            childImage2View.setLayoutParams(threePicPare);
            childImage2View.setPadding(pxImagePadding, 0, 0, 0);
            childImage2View.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoadUtil.INSTANCE.load(getContext(), imagesList.get(1), childImage2View);
            addView(childImage2View);
        } else if (imagesList.size() == 3) {
            // Three images: a full-height left column, and a right column holding two quarter
            // cells stacked vertically.
            ImageView childImageView = new ImageView(getContext());
            childImageView.setLayoutParams(threePicPare);
            childImageView.setPadding(0, 0, pxImagePadding, 0);
            childImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoadUtil.INSTANCE.load(getContext(), imagesList.get(0), childImageView);
            addView(childImageView);

            LinearLayout rightLinearLayout = new LinearLayout(getContext());
            rightLinearLayout.setOrientation(LinearLayout.VERTICAL);
            rightLinearLayout.setLayoutParams(threePicPare);
            // The padding sits on the column container, so the left image's right padding and this
            // left padding together form the vertical gap.
            rightLinearLayout.setPadding(pxImagePadding, 0, 0, 0);

            ImageView childImage2View = new ImageView(getContext());
            childImage2View.setLayoutParams(twoPicPara);
            childImage2View.setScaleType(ImageView.ScaleType.CENTER_CROP);
            childImage2View.setPadding(0, 0, 0, pxImagePadding);
            ImageLoadUtil.INSTANCE.load(getContext(), imagesList.get(1), childImage2View);
            rightLinearLayout.addView(childImage2View);

            ImageView childImage3View = new ImageView(getContext());
            childImage3View.setLayoutParams(twoPicPara);
            childImage3View.setPadding(0, pxImagePadding, 0, 0);
            childImage3View.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoadUtil.INSTANCE.load(getContext(), imagesList.get(2), childImage3View);
            rightLinearLayout.addView(childImage3View);
            addView(rightLinearLayout);
        } else if (imagesList.size() > 3) {
            // Four or more images: two half-height rows stacked vertically, each holding two
            // quarter cells. Entries from index 4 onward are ignored.
            setOrientation(VERTICAL);
            LinearLayout topLinearLayout = new LinearLayout(getContext());
            topLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            topLinearLayout.setPadding(0, 0, 0, pxImagePadding);
            topLinearLayout.setLayoutParams(fourPicPare);

            ImageView oneImageView = new ImageView(getContext());
            oneImageView.setLayoutParams(twoPicPara);
            oneImageView.setPadding(0, 0, pxImagePadding, 0);
            oneImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoadUtil.INSTANCE.load(getContext(), imagesList.get(0), oneImageView);
            topLinearLayout.addView(oneImageView);

            ImageView twoImageView = new ImageView(getContext());
            twoImageView.setLayoutParams(twoPicPara);
            twoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            twoImageView.setPadding(pxImagePadding, 0, 0, 0);
            ImageLoadUtil.INSTANCE.load(getContext(), imagesList.get(1), twoImageView);
            topLinearLayout.addView(twoImageView);

            addView(topLinearLayout);//添加到最外层

            LinearLayout bottomLinearLayout = new LinearLayout(getContext());
            bottomLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            bottomLinearLayout.setLayoutParams(fourPicPare);
            bottomLinearLayout.setPadding(0, pxImagePadding, 0, 0);

            ImageView threeImageView = new ImageView(getContext());
            threeImageView.setLayoutParams(twoPicPara);
            threeImageView.setPadding(0, 0, pxImagePadding, 0);
            threeImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoadUtil.INSTANCE.load(getContext(), imagesList.get(2), threeImageView);
            bottomLinearLayout.addView(threeImageView);

            ImageView fourImageView = new ImageView(getContext());
            fourImageView.setLayoutParams(twoPicPara);
            fourImageView.setPadding(pxImagePadding, 0, 0, 0);
            fourImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoadUtil.INSTANCE.load(getContext(), imagesList.get(3), fourImageView);
            bottomLinearLayout.addView(fourImageView);

            addView(bottomLinearLayout);//添加到最外层
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the first measurement with a non-zero result sets the shared width. The list is
        // then rebuilt before super.onMeasure so that the new children are the ones measured.
        if(MAX_WIDTH==0){
            MAX_WIDTH = measureWidth(widthMeasureSpec );//获取全局的最大宽度
            if (imagesList != null && imagesList.size() > 0) {
                setImagesList(imagesList);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Reads only the width spec. UNSPECIFIED gives 0, which leaves MAX_WIDTH at 0 so a later
     * measure pass tries again.
     */
    private int measureWidth(int widthMeasureSpec) {
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        switch (specMode) {
            // An exact or at-most width passes through as the measured size.
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.AT_MOST:
                specSize = Math.max(0, specSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                specSize = 0;
                break;
        }
        return specSize;
    }

}
