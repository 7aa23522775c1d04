/*
 * Feeds a RecyclerView of bank cards linked to users, with one extra footer row after the data
 * that shows the load-more state. Callers append pages with addList and move the footer between
 * PULLUP_LOAD_MORE, LOADING_MORE and LOADING_FINISH with changeMoreStatus. Both calls refresh the
 * whole list. getItemViewType marks only the last position as the footer, and onCreateViewHolder
 * and onBindViewHolder branch on that type or on the holder class. Each card row shows the user
 * name, link date, bank name with card kind, last four card digits and a bank logo.
 */
package com.belviro.android.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.oa.BankTypeManager;
import com.belviro.android.oa.entity.BankCardVo;
import com.belviro.android.seller.entity.CloudListEntity;

import java.util.ArrayList;
import java.util.List;

public class CloudListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    //正在加载更多
    public static final int LOADING_MORE = 1;
    //加载更多
    public static final int PULLUP_LOAD_MORE = 0;
    //没有加载更多
    public static final int LOADING_FINISH = 2;
    //初始状态（默认）
    private int load_more_status = PULLUP_LOAD_MORE;
    /**
     * Created once from the context and reused for every row and footer inflation.
     */
    private LayoutInflater mInflater;
    private Context mContext;
    private List<CloudListEntity.ResInfoBean> mList;
    /**
     * A single BankCardVo reused as the lookup key for the bank logo; only its bank type is reset
     * before each lookup.
     */
    private BankCardVo item;

    public CloudListAdapter(Context context) {
        mList = new ArrayList<CloudListEntity.ResInfoBean>();
        mContext = context;
        mInflater = LayoutInflater.from(context);
        item = new BankCardVo();
    }

    public void addList(List<CloudListEntity.ResInfoBean> list) {
        // Appends rather than replaces, so successive pages add up in order after earlier ones.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<CloudListEntity.ResInfoBean> getList() {
        return mList;
    }

    /**
     * Stores the footer state and redraws; the footer reads it on its next bind.
     */
    public void changeMoreStatus(int status) {
        load_more_status = status;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            // Inflating with the parent but attachToRoot false lets the row use the RecyclerView's
            // layout params without being added twice.
            View view = mInflater.inflate(R.layout.cloud_listi_item, parent,
                    false);
            return new CloudListViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = mInflater.inflate(R.layout.recycler_load_more_layout, parent,
                    false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CloudListViewHolder) {
            CloudListViewHolder cloudHolder = (CloudListViewHolder) holder;
            CloudListEntity.ResInfoBean cloudListdata = mList.get(position);
            // Appends the card kind in full-width brackets: type 0 is credit card, type 1 is debit
            // card.
            String bankName = cloudListdata.getBankName() + "（"+ cardType(cloudListdata.getCardType()) + "）";
            // Keeps only the last four characters, for example a 16-digit number becomes its final
            // 4 digits; the number must have at least four characters.
            String bankCardNum = cloudListdata.getBankCardNum().substring(cloudListdata.getBankCardNum().length() - 4, cloudListdata.getBankCardNum().length());

            item.setBankType(cloudListdata.getBankType());
            cloudHolder.cloudNum.setText(cloudListdata.getUserName());
            // Shows only the part of the relation date before the first space, dropping any
            // time-of-day part.
            cloudHolder.cloudDate.setText(cloudListdata.getRelationDate().split(" ")[0]);
            cloudHolder.bankName.setText(bankName);
            cloudHolder.cloudCardNum.setText(bankCardNum);
            cloudHolder.bankIcon.setImageResource(BankTypeManager.getBankLogoResource(item).getLogoRes());
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footHolder = (FootViewHolder) holder;
            switch (load_more_status) {
                case PULLUP_LOAD_MORE:
                    footHolder.foot_view_item_tv.setText("上拉加载更多...");
                    footHolder.foot_view_progressbar.setVisibility(View.VISIBLE);
                    footHolder.foot_view_item_tv.setVisibility(View.VISIBLE);
                    break;
                case LOADING_MORE:
                    //显示加载更多
                    footHolder.foot_view_item_tv.setText("正在加载更多数据...");
                    footHolder.foot_view_progressbar.setVisibility(View.VISIBLE);
                    footHolder.foot_view_item_tv.setVisibility(View.VISIBLE);
                    break;
                // The finished state hides the progress bar and shows the "all loaded" text; it
                // does not change the text's visibility, which stays as set by the earlier states.
                case LOADING_FINISH:
                    //隐藏加载更多
                    footHolder.foot_view_progressbar.setVisibility(View.GONE);
                    footHolder.foot_view_item_tv.setText("已经全部加载完毕");
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer, so an empty list still has one row: 10 cards give a count of 11.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer: with 10 cards, position 10 gives TYPE_FOOTER and
        // positions 0 to 9 give TYPE_ITEM.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        private TextView foot_view_item_tv;
        private ProgressBar foot_view_progressbar;

        public FootViewHolder(View view) {
            super(view);
            foot_view_item_tv = (TextView) view.findViewById(R.id.foot_view_item_tv);

            foot_view_progressbar = (ProgressBar) view.findViewById(R.id.foot_view_progressbar);
        }
    }

    class CloudListViewHolder extends RecyclerView.ViewHolder {
        private TextView cloudNum;
        private TextView cloudDate;
        private TextView bankName;
        private TextView userName;
        private TextView cloudCardNum;
        private ImageView bankIcon;

        public CloudListViewHolder(View itemView) {
            super(itemView);

            cloudNum = (TextView) itemView.findViewById(R.id.cloud_num);
            cloudDate = (TextView) itemView.findViewById(R.id.cloud_date);
            bankName = (TextView) itemView.findViewById(R.id.bank_name);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            cloudCardNum = (TextView) itemView.findViewById(R.id.cloud_card_num);
            bankIcon = (ImageView) itemView.findViewById(R.id.bank_icon);
        }
    }

    private String cardType(int type) {
        if (type == 0) {
            return "信用卡";
        } else if (type == 1) {
            return "储蓄卡";
        }
        return null;
    }
}
