/*
 * Lists system chat backgrounds with a single selection and a download state for each. A full bind
 * through convert draws the thumbnail and the overlays. A bind with a payload redraws only the
 * selection mark, download panel and progress, which setCurrentSelect relies on. mSelectedPos is
 * updated by setCurrentSelect and also whenever a selected item is bound.
 */
package com.belviro.android.hmt.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.HmtChatSystemBgsDto;
import com.belviro.android.hmt.im.utils.GlideImageUtils;

import java.util.List;

public class ChatBgFromSystemAdapter extends BaseQuickAdapter<HmtChatSystemBgsDto, BaseViewHolder> {

    /**
     * -1 means no selection. mLastSelectedPos holds the previous selection after setCurrentSelect.
     */
    private int mSelectedPos = -1;
    private int mLastSelectedPos = -1;

    public ChatBgFromSystemAdapter() {
        super(R.layout.item_chat_bg_from_system_layout);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list runs the full bind. Otherwise the first payload is taken as the
        // item and only the overlays are refreshed, so the image is not loaded again.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            HmtChatSystemBgsDto bgsDto = (HmtChatSystemBgsDto) payloads.get(0);
            notifyItem(holder, bgsDto);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HmtChatSystemBgsDto item) {
        notifyItem(helper, item);

        ImageView ivBg = helper.getView(R.id.iv_chat_bg);
        // The default background has no image, so a gray rounded shape is shown and any image left
        // from a reused row is cleared. Other items load their thumbnail with corner radius 6.
        if (item.ifDefaultBg()) {
            ivBg.setBackgroundResource(R.drawable.round_light_gray_background);
            ivBg.setImageDrawable(null);
        } else {
            GlideImageUtils.loadRoundImage(NewApplication.instance, item.getThumbUrl(), 6, ivBg);
        }
    }

    // state: 0 downloaded, 1 downloading, 2 not downloaded
    private void notifyItem(BaseViewHolder helper, HmtChatSystemBgsDto item) {
        if (item.ifSelected()) {
            // Binding a selected item also moves mSelectedPos to its row.
            mSelectedPos = helper.getAdapterPosition();
        }
        // The selection mark shows for the default background whenever it is selected, and for
        // others only when selected and downloaded. The bottom panel never shows for the default;
        // for others it shows while not downloaded, with the icon and progress bar following the
        // state.
        helper.setVisible(R.id.iv_selected_bg, item.ifDefaultBg() ? item.ifSelected() : (item.ifSelected() && item.getState() == HmtChatSystemBgsDto.DOWNLOADED))
                .setVisible(R.id.rl_bottom_down_state, item.ifDefaultBg() ? false : (item.getState() != HmtChatSystemBgsDto.DOWNLOADED))
                .setVisible(R.id.iv_not_download, item.getState() == HmtChatSystemBgsDto.UNDOWNLOAD)
                .setVisible(R.id.progress_bar, item.getState() == HmtChatSystemBgsDto.DOWNLOADING);
        ProgressBar progressBar = helper.getView(R.id.progress_bar);
        progressBar.setProgress((int) item.getProgress());
    }

    /**
     * With row 2 selected, setCurrentSelect(5) clears row 2, selects row 5 and redraws both with
     * their items as payloads, leaving mLastSelectedPos at 2. Passing -1 only clears the old
     * selection.
     */
    public void setCurrentSelect(int position) {
        mLastSelectedPos = mSelectedPos;
        if (mLastSelectedPos >= 0) {
            HmtChatSystemBgsDto last = getData().get(mLastSelectedPos);
            last.setIfSelected(false);
            notifyItemChanged(mLastSelectedPos, last);
        }


        mSelectedPos = position;
        if (mSelectedPos >= 0) {
            HmtChatSystemBgsDto current = getData().get(mSelectedPos);
            current.setIfSelected(true);
            notifyItemChanged(mSelectedPos, current);
        }
    }

    public int getSelectedPos() {
        return mSelectedPos;
    }


    public HmtChatSystemBgsDto getSelectedBg() {
        // Returns null when mSelectedPos is -1.
        return mSelectedPos == -1 ? null : getData().get(mSelectedPos);
    }
}
