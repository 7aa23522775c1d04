/*
 * Shows local websites as expandable groups, each a header row followed by its news rows and a
 * "more" row, with one layout for each of the four item types. convert casts each item to the
 * entity matching its type and binds it. Expanding or collapsing edits the shared mData list
 * directly: the website's sub items are spliced in before its more row or removed, and the
 * expanded flag on the website entity records which state applies. Read state for news rows is
 * looked up in the SharedPreferences passed to the constructor, keyed by the news id.
 */
package com.belviro.android.news.adapter;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.mall.utils.NumFormatUtils;
import com.belviro.android.news.entity.localwebsite.LocalWebsiteLevel;
import com.belviro.android.news.entity.localwebsite.LocalWebsiteMoreView;
import com.belviro.android.news.entity.localwebsite.LocalWebsiteNewsLevel;
import com.belviro.base_library.utils.ImageLoadUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

public class LocalWebsiteAdapter extends
        BaseMultiItemQuickAdapter<MultiItemEntity,
                BaseViewHolder> {

    public static final int TYPE_LEVEL_WEBSITE = 0;
    public static final int TYPE_LEVEL_NEWS_PIC = 1;
    public static final int TYPE_LEVEL_NEWS_TEXT = 2;
    public static final int TYPE_LEVEL_NEWS_MORE = 3;

    /**
     * Holds read flags stored under each news id as a string; it is read on every news bind and
     * never written here.
     */
    private SharedPreferences sharedPreferences;

    public LocalWebsiteAdapter(SharedPreferences sharedPreferences) {
        // Passing null starts the adapter with no data; items arrive later through the base
        // adapter's data methods.
        super(null);
        this.sharedPreferences = sharedPreferences;

        addItemType(TYPE_LEVEL_WEBSITE, R.layout.item_expandable_website);
        addItemType(TYPE_LEVEL_NEWS_PIC, R.layout.item_expandable_news_pic);
        addItemType(TYPE_LEVEL_NEWS_TEXT, R.layout.item_expandable_news_text);
        addItemType(TYPE_LEVEL_NEWS_MORE, R.layout.item_expandable_news_more);
    }

    @Override protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_LEVEL_WEBSITE:
                final LocalWebsiteLevel level = (LocalWebsiteLevel) item;
                helper.setText(R.id.tv_website_name, level.getSiteName());
                String subscriber = level.getAttent();
                // An empty or null follower string shows a zero count instead of a blank label.
                helper.setText(R.id.tv_website_subscriber, TextUtils.isEmpty(subscriber) ? "0人已关注" : subscriber);

                helper.setVisible(R.id.tv_certified, level.getCheckStatus() == LocalWebsiteLevel.WEBSITE_CERTIFIED);
                helper.setVisible(R.id.iv_current_user_subscribe, level.getIsAttent() == LocalWebsiteLevel.USER_SUBSCRIBE);
                // The dashed separator is shown only when the site has at least one info entry, so
                // a null list and an empty list both hide it.
                helper.setVisible(R.id.view_dash_line, level.getInfoList() == null || level.getInfoList().isEmpty() ? false : true);

                ImageView logoImageView = helper.getView(R.id.iv_website_logo);
                ImageUtils.loadRoundImg(mContext, logoImageView, level.getImageUrl());
                // Share taps are delivered through the base adapter's child click listener, not
                // handled here.
                helper.addOnClickListener(R.id.iv_website_share);
                break;
            case TYPE_LEVEL_NEWS_PIC:
            // Picture and text news share binding; only their layouts differ.
            case TYPE_LEVEL_NEWS_TEXT:
                LocalWebsiteNewsLevel newsLevel = (LocalWebsiteNewsLevel) item;
                helper.setText(R.id.tv_news_title, newsLevel.getTitle());
                helper.setText(R.id.tv_news_relase_time, newsLevel.getDistanceTime());
                helper.setText(R.id.tv_news_pageviews, NumFormatUtils.formatNum(newsLevel.getReadNumber()));

                ImageView newsImageView = helper.getView(R.id.iv_news_cover);
                // The cover view is looked up by id, so a layout without it returns null and the
                // image load is skipped.
                if (newsImageView != null) {
                    ImageLoadUtil.INSTANCE.load(mContext, newsLevel.getPicSrc(), newsImageView);
                }

                // A missing key defaults to false, so news never recorded as read keeps the normal
                // colours.
                setAlreadyRead(helper, sharedPreferences.getBoolean(newsLevel.getId() + "", false));
                break;
            case TYPE_LEVEL_NEWS_MORE:
                final LocalWebsiteMoreView localWebsiteLevel = (LocalWebsiteMoreView) item;
                final LocalWebsiteLevel superItem = localWebsiteLevel.getSuperItem();
                if (superItem == null) {
                    // A more row with no parent website is left bound as it was, with no
                    // visibility change or click handler.
                    return;
                }
                final List<LocalWebsiteNewsLevel> subItems = superItem.getSubItems();
                if (subItems == null || subItems.size() == 0) {
                    helper.itemView.setVisibility(View.GONE);
                } else {
                    helper.itemView.setVisibility(View.VISIBLE);
                    setMoreText(helper, superItem);
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        int pos = helper.getAdapterPosition();
                        // Converts the website's index in mData to an adapter position by adding
                        // the header count; for example index 4 with one header gives position 5.
                        final int parentPos = mData.indexOf(superItem) + getHeaderLayoutCount();
                        if (superItem.isExpanded()) {
                            // With parentPos 5 the removal range starts at 8; with three sub items
                            // that means a removed range of 3 from 8, then a change of positions 8
                            // and 9.
                            int i1 = parentPos + 1 + 2;
                            int counts = 0;
                            // Each sub item is found by identity in mData and removed one at a
                            // time, so the loop works wherever the items currently sit.
                            for (int i = subItems.size() -1 ; i >= 0; i--) {
                                int index = mData.indexOf(subItems.get(i));
                                mData.remove(index);
                                counts++;
                            }
                            notifyItemRangeRemoved(i1, counts);
                            notifyItemChanged(parentPos);
                            notifyItemRangeChanged(i1, 2);
                            superItem.setExpanded(false);
                        } else {
                            // Inserts the sub items at the more row's current position, which puts
                            // them between the header and the more row.
                            addData(pos, subItems);
                            notifyItemChanged(parentPos);
                            // The flag is flipped only after the list edits, so setMoreText reads
                            // the new state on the rebind below.
                            superItem.setExpanded(true);
                        }
                        // After a 100 ms delay the list scrolls back to the header and the more
                        // row is rebound so its label and arrow match the new state; the position
                        // is recomputed because the edits above shifted it.
                        RxTaskUtils.delayMain(100, new Consumer<Long>() {
                            @Override public void accept(Long aLong)
                                    throws Exception {
                                // The adapter may have been detached from its RecyclerView during
                                // the delay.
                                if (getRecyclerView() == null) {
                                    return;
                                }
                                getRecyclerView().scrollToPosition(parentPos);
                                int pos = mData.indexOf(localWebsiteLevel) + getHeaderLayoutCount();
                                notifyItemChanged(pos);
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * The image level picks the up or down arrow from a level-list drawable. The collapsed text
     * formats the sub item count into the string resource, for example 3 gives "more" text with 3.
     */
    private void setMoreText(BaseViewHolder helper, LocalWebsiteLevel websiteLevel) {
        ImageView imageView = helper.getView(R.id.iv_news_more_collapse);
        if (websiteLevel.isExpanded()) {
            helper.setText(R.id.tv_news_more_collapse, R.string.local_website_news_collapse);
            imageView.setImageLevel(LocalWebsiteMoreView.NEWS_ARROW_UP);
        } else {
            helper.setText(R.id.tv_news_more_collapse, String.format(mContext.getString(R.string.local_website_news_more), websiteLevel.getSubItems().size()));
            imageView.setImageLevel(LocalWebsiteMoreView.NEWS_ARROW_DOWN);
        }
    }

    /**
     * 设置已读
     */
    private void setAlreadyRead(BaseViewHolder helper, boolean isRead) {
        // Read rows turn all three labels gray; unread rows get a dark title and lighter gray time
        // and view count.
        helper.setTextColor(R.id.tv_news_title, isRead ? Color.GRAY : Color.parseColor("#222222"));
        helper.setTextColor(R.id.tv_news_relase_time, isRead ? Color.GRAY : Color.parseColor("#999999"));
        helper.setTextColor(R.id.tv_news_pageviews, isRead ? Color.GRAY : Color.parseColor("#999999"));
    }

}
