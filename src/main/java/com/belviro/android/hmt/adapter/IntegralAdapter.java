/*
 * Pages the fragments of the points screen in a ViewPager and supplies their tab headers. Titles
 * and custom tab views index two parallel two-entry arrays by page position, so only positions 0
 * and 1 have an icon and label. getPageTitle embeds the icon inside the title text. getTabView
 * instead inflates a separate tab view holding the image and the text.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.com.belviro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分页ViewPager适配器
 */

public class IntegralAdapter extends FragmentPagerAdapter {
    //用来装fragment的集合
    private List<Fragment> list=new ArrayList<>();
    //显示的图片 集合
    private int[] tabImage={R.mipmap.integral_gain,R.mipmap.integral_cost};
    //显示文字的 集合
    private String[] tabText={"赚","花"};
    private List<Fragment> fragmentList=new ArrayList<>();

    private Context context;

    public IntegralAdapter(FragmentManager fm, List<Fragment> list, Context context) {
        super(fm);
        // The passed list replaces the empty one created at declaration. Pages come from this list
        // in order.
        this.list = list;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    //该函数用于TabLayout用于设置img
    @Override
    public CharSequence getPageTitle(int position) {
        Drawable drawable=context.getResources().getDrawable(tabImage[position]);
        // An ImageSpan draws nothing without bounds, so the drawable is given its own intrinsic
        // size.
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        // Three spaces precede the label, and the span covers only the first character. The icon
        // therefore replaces one space, and the other two leave a gap before the text.
        SpannableString sb=new SpannableString("   "+tabText[position]);
        ImageSpan span = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
        sb.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }
    //设置自定义标签中的图片和文字
    public View getTabView(int position){
        //item视图填充
        View v= LayoutInflater.from(context).inflate(R.layout.integral_tab,null);
        // The view is inflated without a parent, so the caller must attach it, for example as a
        // custom tab view.
        ImageView imageView=(ImageView)v.findViewById(R.id.tab_image);
        TextView textView=(TextView)v.findViewById(R.id.tab_text);
        //设置图片，根据position的值设置
        imageView.setImageResource(tabImage[position]);
        //设置文字，根据position的值设置
        textView.setText(tabText[position]);
        return v;
    }
}
