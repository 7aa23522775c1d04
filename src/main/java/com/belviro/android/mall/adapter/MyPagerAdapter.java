/*
 * Pages through parallel arrays of image URLs, building one page per entry of the first array from
 * a layout holding three product images, names, struck-through original prices and discounted
 * prices. Each page loads the same URL into all three image views. Tapping the change button swaps
 * in the matching URL from the second array and writes it back into the first, so a page rebuilt
 * later shows the swapped image. The second array must be at least as long as the first, since it
 * is indexed by the same position.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.example.com.belviro.R;
import com.belviro.base_library.utils.ImageLoadUtil;

import jp.shts.android.library.TriangleLabelView;

public class MyPagerAdapter extends PagerAdapter {
    /**
     * The URLs shown; entries are overwritten by change taps, so this array is modified in place.
     */
    private String[] pic;
    /**
     * Replacement URLs, read at the same index as the first array.
     */
    private String[] pic2;
    private Context mContext;

    public MyPagerAdapter(String[] img, String[] img2, Context mContext) {
        this.pic = img;
        this.pic2 = img2;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Page count follows the first array only; the second array is never consulted for size.
        return pic.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The page is inflated against the container without attaching, and added by hand further
        // down so destroyItem can remove it again.
        View item = LayoutInflater.from(mContext).inflate(R.layout.change_vp, container, false);
        //设置店铺名称
        TextView tvShopName = (TextView) item.findViewById(R.id.tvShopName);
        //设置销量
        TextView tvSales = (TextView) item.findViewById(R.id.tvSales);
        //设置商品名名称
        TextView name1 =  (TextView) item.findViewById(R.id.name1);
        TextView name2 =  (TextView) item.findViewById(R.id.name2);
        TextView name3 =  (TextView) item.findViewById(R.id.name3);
        //设置商品折前价格
        TextView discountBefore1 =  (TextView) item.findViewById(R.id.discountBefor1);
        TextView discountBefore2 =  (TextView) item.findViewById(R.id.discountBefor2);
        TextView discountBefore3 =  (TextView) item.findViewById(R.id.discountBefor3);
        //设置商品折后价格
        TextView discountAfter1 =  (TextView) item.findViewById(R.id.discountAfter1);
        TextView discountAfter2 =  (TextView) item.findViewById(R.id.discountAfter2);
        TextView discountAfter3 =  (TextView) item.findViewById(R.id.discountAfter3);
        //设置商品图片
        ImageView iv1 = (ImageView) item.findViewById(R.id.iv1);
        ImageView iv2 = (ImageView) item.findViewById(R.id.iv2);
        ImageView iv3 = (ImageView) item.findViewById(R.id.iv3);
        //设置更换图片按钮
        TextView tvChange = (TextView) item.findViewById(R.id.tvChange);
        TextView buUpin =  (TextView) item.findViewById(R.id.tvUpin);
        //设置三角形标签
        TriangleLabelView triangleLabelView = (TriangleLabelView) item.findViewById(R.id.triangleLabelView);


        // The strike-through flag marks these as original prices; setFlags replaces the paint
        // flags wholesale, so anti-aliasing is set again alongside it.
        discountBefore1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        discountBefore2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        discountBefore3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);


        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing the new URL into the first array makes the change stick: if the pager
                // destroys and rebuilds this page, it loads the replacement instead of the first
                // URL.
                pic[position] = pic2[position];
                ImageLoadUtil.INSTANCE.load(mContext,pic2[position],ImageView.ScaleType.FIT_CENTER,iv1);
                ImageLoadUtil.INSTANCE.load(mContext,pic2[position],ImageView.ScaleType.FIT_CENTER,iv2);
                ImageLoadUtil.INSTANCE.load(mContext,pic2[position],ImageView.ScaleType.FIT_CENTER,iv3);
            }
        });

        buUpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only rewrites the button's own text with the page position; for page 2 it reads
                // "Toast:2".
                buUpin.setText("Toast:"+position);
            }
        });



        ImageLoadUtil.INSTANCE.load(mContext,pic[position],ImageView.ScaleType.FIT_CENTER,iv1);
        ImageLoadUtil.INSTANCE.load(mContext,pic[position],ImageView.ScaleType.FIT_CENTER,iv2);
        ImageLoadUtil.INSTANCE.load(mContext,pic[position],ImageView.ScaleType.FIT_CENTER,iv3);

        // The same view is returned as the page key, which isViewFromObject then matches by
        // identity.
        container.addView(item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
