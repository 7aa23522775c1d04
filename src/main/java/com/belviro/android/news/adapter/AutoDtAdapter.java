/*
 * Feeds a RecyclerView with DataTrafficVo records as a repeating, endless list. getItemCount
 * reports Integer.MAX_VALUE and onBindViewHolder wraps the position with a modulo over the data
 * size, so the same records cycle without end; setNewData replaces the list and refreshes every
 * row. Each row shows a name, a masked phone, an address, a source label from getDataSource and a
 * time, with "--" in place of missing values. Rows whose state is null keep their place but are
 * made invisible.
 */
package com.belviro.android.news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.news.entity.DataTrafficVo;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class AutoDtAdapter extends RecyclerView.Adapter<AutoDtAdapter.BaseViewHolder> {


    /**
     * Starts empty, but setNewData can replace it with null, so binding checks for null as well as
     * for an empty list.
     */
    private List<DataTrafficVo> mData = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener listener;

    public AutoDtAdapter(Context context) {
        mContext = context;

    }

    public void setNewData(List<DataTrafficVo> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public List<DataTrafficVo> getData() {
        return mData;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data_traffic, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // With null or empty data the row is left as it is.
        if (mData != null && mData.size() != 0) {
            // Maps the endless position onto the real list; for example, position 7 with 3 records
            // binds record 1.
            int pos = position % mData.size();
            DataTrafficVo vo = mData.get(pos);
            // A null state hides the row with INVISIBLE rather than GONE, so it still takes up its
            // height in the list.
            if (vo.getMState() != null) {
                holder.mName.setText(vo.getUserName());
                holder.mPhone.setText(getDataPhone(vo.getPhone()));
                holder.mAddress.setText(TextUtils.isEmpty(vo.getAddress()) ? "--" : vo.getAddress());
                holder.mSource.setText(getDataSource(vo.getSource()));
                holder.mTime.setText(!TextUtils.isEmpty(vo.getCreateTime()) ? vo.getCreateTime() : "--");
                ImageLoadUtil.INSTANCE.loadCircle(mContext, vo.getHeadSculptureUrl(), holder.mIcon, R.mipmap.head_default);
                holder.mCl.setVisibility(View.VISIBLE);
            } else {
                holder.mCl.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Masks an 11-character phone as the first three characters, three stars and the last four, so
     * 13812345678 becomes 138***5678; an empty value or any other length gives "--".
     */
    private String getDataPhone(String phone) {
        String dataPhone;
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            dataPhone = "--";
        } else {
            dataPhone = phone.substring(0, 3) + "***" + phone.substring(phone.length() - 4);
        }
        return dataPhone;
    }


    /**
     * Looks up the row's views once when the holder is created, so each bind reuses them without
     * searching the view tree.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        ImageView mIcon;
        TextView mName, mPhone, mAddress, mSource, mTime;
        ConstraintLayout mCl;

        public BaseViewHolder(View itemView) {
            super(itemView);
            mCl = itemView.findViewById(R.id.mCl);
            mName = itemView.findViewById(R.id.mName);
            mPhone = itemView.findViewById(R.id.mPhone);
            mAddress = itemView.findViewById(R.id.mAddress);
            mSource = itemView.findViewById(R.id.mSource);
            mTime = itemView.findViewById(R.id.mTime);
            mIcon = itemView.findViewById(R.id.mIcon);
        }
    }

    /**
     * 定义接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 暴露监听思路
     */
    public void setOnItemClickListener(OnItemClickListener li) {
        listener = li;
    }

    /**
     * Maps source codes 1 to 11 to fixed labels; any other value, including 0, gives "--".
     */
    private String getDataSource(int source) {
        String dataSource;
        switch (source) {
            case 1:
                dataSource = "蝴蝶云下载";
                break;
            case 2:
                dataSource = "商城收藏";
                break;
            case 3:
                dataSource = "商品下单";
                break;
            case 4:
                dataSource = "商城浏览";
                break;
            case 5:
                dataSource = "活动扫码";
                break;
            case 6:
                dataSource = "奖品兑换";
                break;
            case 7:
                dataSource = "广告浏览";
                break;
            case 8:
                dataSource = "体验店体验";
                break;
            case 9:
                dataSource = "云说添加";
                break;
            case 10:
                dataSource = "名片添加";
                break;
            case 11:
                dataSource = "关注风云号";
                break;
            default:
                dataSource = "--";
        }
        return dataSource;
    }

    @Override
    public int getItemCount() {
        // Reports a practically unlimited count so the list can scroll without end; the real size
        // matters only through the modulo in onBindViewHolder.
        return Integer.MAX_VALUE;
    }
}
