/*
 * Shows a seller's brands in one of two row layouts chosen by the constructor's type: 1 shows ll_1
 * and 2 shows ll_2. It tracks checked brands in a set of brand ids. Tapping a row's select icon
 * toggles that brand's id in mSet and reports to the hosting BrandManagementActivity whether every
 * brand is now checked. The edit button asks the same activity to open its brand popup for that
 * id. The context must therefore be a BrandManagementActivity, and the activity can replace the
 * selection set through setSelect.
 */
package com.belviro.android.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.seller.activity.BrandManagementActivity;
import com.belviro.android.seller.entity.ProductBrandManagement.BrandInfo;

import java.util.HashSet;
import java.util.List;

import org.xutils.x;

public class BrandAdapter extends BaseAdapter {
    private Context mContext;
    private List<BrandInfo> list;
    /**
     * Ids of the checked brands; getView reads it to draw each select icon, so checks survive row
     * recycling and scrolling.
     */
    private HashSet<Integer> mSet;
    private int type;

    public BrandAdapter(Context context, List<BrandInfo> list, int type){
        this.mContext = context;
        this.list = list;
        mSet = new HashSet<>();
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.brand_manage_item_layout, null);

            holder = new ViewHolder();
            holder.ll_1 = (LinearLayout) convertView.findViewById(R.id.id_ll_1);
            holder.ll_2 = (LinearLayout) convertView.findViewById(R.id.id_ll_2);
            holder.mSelect = (ImageView) convertView.findViewById(R.id.id_selected);
            holder.mLogo = (ImageView) convertView.findViewById(R.id.id_logo);
            holder.mBrandName = (TextView) convertView.findViewById(R.id.id_brand_name);
            holder.mSelectBrandName = (TextView) convertView.findViewById(R.id.id_select_brand_name);
            holder.mEdit = (Button) convertView.findViewById(R.id.id_bt_edit);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Type 1 shows only ll_1 and type 2 shows only ll_2; any other type leaves whatever
        // visibility the recycled row already had.
        if(1 == type){
            holder.ll_1.setVisibility(View.VISIBLE);
            holder.ll_2.setVisibility(View.GONE);
        }
        if(2 == type){
            holder.ll_1.setVisibility(View.GONE);
            holder.ll_2.setVisibility(View.VISIBLE);
        }


        final BrandInfo info = list.get(position);
        holder.mBrandName.setText(info.getBrandName());
        holder.mSelectBrandName.setText(info.getBrandName());
        String str = info.getBrandLogo();
        // xUtils loads the logo URL asynchronously into the ImageView.
        x.image().bind(holder.mLogo, str);

        // Brand type 1 is drawn with fake bold text and type 2 without it.
        if(1 == info.getType()){
            holder.mBrandName.getPaint().setFakeBoldText(true);
        }else if(2 == info.getType()){
            holder.mBrandName.getPaint().setFakeBoldText(false);
        }

            if(mSet.contains(info.getId())){
                holder.mSelect.setImageResource(R.mipmap.red_selected_yes);
            }else {
                holder.mSelect.setImageResource(R.mipmap.red_selected_no);
            }

        // The click listener needs a final reference to this row's holder so it can change the
        // icon at once, without waiting for a redraw.
        final ViewHolder finalHolder = holder;
        holder.mSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSet.contains(info.getId())){
                    finalHolder.mSelect.setImageResource(R.mipmap.red_selected_no);
                    mSet.remove(info.getId());
                }else {
                    finalHolder.mSelect.setImageResource(R.mipmap.red_selected_yes);
                    mSet.add(info.getId());
                }
                // The all-selected flag compares sizes: with 3 brands, checking the third id makes
                // mSet size 3 and sends true, and unchecking any one sends false.
                if(list.size() == mSet.size()){
                    ((BrandManagementActivity)mContext).setSelect(true,mSet);
                }else {
                    ((BrandManagementActivity)mContext).setSelect(false,mSet);
                }
            }
        });

        holder.mEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BrandManagementActivity)mContext).addBrandPopu(info.getId());
            }
        });

        return convertView;
    }


    /**
     * Replaces the selection set with the caller's set, so later toggles change that same set;
     * icons update when rows are next bound.
     */
    public void setSelect(HashSet<Integer> mySet) {
        mSet = mySet;
    }


    public static class ViewHolder {
        public LinearLayout ll_1;
        public LinearLayout ll_2;
        public TextView mBrandName;
        public TextView mSelectBrandName;
        public ImageView mSelect;
        public ImageView mLogo;
        public Button mEdit;
    }
}
