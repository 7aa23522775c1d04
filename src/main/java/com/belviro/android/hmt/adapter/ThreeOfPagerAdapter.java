/*
 * Pager adapter for business cards, with each page sized so about three fit across the screen.
 * instantiateItem inflates a page per card, fills the name, position, company and card image, adds
 * it to the container and returns the view itself as the page key. isViewFromObject matches that
 * key by identity, and destroyItem removes the view. Taps reach an optional listener after a
 * quick-repeat check.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.example.com.belviro.R;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.oa.utils.RxViewUtils;

import java.util.List;

public class ThreeOfPagerAdapter extends PagerAdapter {

    private List<SelfCard> list;
    private Context context;

    private OnItemClickLisenter mOnItemClickLisenter;

    public ThreeOfPagerAdapter(List<SelfCard> list, Context context) {
        super();
        this.list = list;
        this.context = context;
    }

    @Override
    public float getPageWidth(int position) {
        // Item width over screen width; when the pager is as wide as the screen, this is each
        // page's share of it.
        return (float) mItemWidth / ScreenUtils.getScreenWidth();
    }

    /**
     * Computed once, when the adapter is built: 160 px are taken off the screen width, the rest is
     * split in three, and the remainder is added back. On a 1080 px screen, 920 / 3 = 306 and 920
     * % 3 = 2, giving 308 px, so getPageWidth returns about 0.285.
     */
    int mItemWidth = (ScreenUtils.getScreenWidth() - 160) / 3 + (ScreenUtils.getScreenWidth() - 160) % 3;

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        //创建页卡
        View view = LayoutInflater.from(context).inflate(R.layout.item_area_local_friend_layout_vp, null);
        final SelfCard selfCard = list.get(position);
        TextView mFriendName = (TextView) view.findViewById(R.id.tv_friend_name);//好友名称
        TextView mPosition = (TextView) view.findViewById(R.id.tv_friend_position);//职位
        TextView mCompany = (TextView) view.findViewById(R.id.tv_friend_company);//公司名称
        ImageView mCardImg = (ImageView) view.findViewById(R.id.iv_card_img);//名片

        mFriendName.setText(selfCard.getRealName());
        mPosition.setText(selfCard.getCompanyPosition());
        mCompany.setText(selfCard.getCompany());
        ImageUtils.loadImg(context, mCardImg, selfCard.getCardPicUrl(), R.mipmap.info_background2, R.mipmap.info_background2);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is dropped when isFastDoubleClick(500) returns true; otherwise the
                // listener gets the position and card captured when the page was created.
                if (RxViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                if (mOnItemClickLisenter != null) {
                    mOnItemClickLisenter.onItemClick(position, selfCard);
                }

            }
        });
        //添加页卡
        container.addView(view);
        //返回页卡
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.mOnItemClickLisenter = onItemClickLisenter;
    }

    public interface OnItemClickLisenter {
        void onItemClick(int position, SelfCard selfCard);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged, so
        // edited card data appears after a refresh.
        return POSITION_NONE;
    }
}
