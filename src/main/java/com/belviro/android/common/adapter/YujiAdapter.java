/*
 * Grid adapter for service entries: each cell shows an icon resource and a title. A tip view
 * appears when the entry's package is not installed on the device. Entries whose package name is
 * "self" skip the install check. Cells reuse their views through the ViewHolder stored in the tag.
 */
package com.belviro.android.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.entity.CurrentUserInfo;
import com.belviro.android.common.entity.YunJiEntity;
import com.belviro.android.common.util.YuJiTools;

import java.util.List;

/**
 * 云际服务功能适配器
 */
public class YujiAdapter extends BaseAdapter {
    private Context mContext;
    private List<YunJiEntity> list;
    public DeleteAccountInterface deleteAccountInterface;


    public YujiAdapter(Context context, List<YunJiEntity> info){
        mContext = context;
        list = info;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            viewHolder = new ViewHolder();
            // Inflated only when no recycled view is offered. With a null root, the layout_*
            // attributes on the cell's root are ignored.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gridviewitem,null);
            viewHolder.itemImage = (ImageView) convertView.findViewById(R.id.itemImage);
            viewHolder.itemName = (TextView) convertView.findViewById(R.id.itemName);
            viewHolder.iv_invalidate_tips = (TextView) convertView.findViewById(R.id.iv_invalidate_tips);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        YunJiEntity  info = list.get(position);
        // getImgFlag must return a drawable resource id, because it is passed to setImageResource.
        viewHolder.itemImage.setImageResource(info.getImgFlag());
        viewHolder.itemName.setText(info.getTitle());

        // The tip is hidden first on every bind so a recycled cell does not keep the tip from a
        // previous entry.
        viewHolder.iv_invalidate_tips.setVisibility(View.GONE);
        // The literal comes first, so a null package name does not throw at this comparison.
        if (!"self".equals(info.getPackageName())){
            //说明应用没有安装
            if (!YuJiTools.isAppInstalled(mContext, info.getPackageName())){
                viewHolder.iv_invalidate_tips.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }
    class ViewHolder{
        ImageView itemImage;
        TextView itemName;
        TextView iv_invalidate_tips;
    }
    public void setOnClicked(DeleteAccountInterface deleteAccountInterface1){
        deleteAccountInterface = deleteAccountInterface1;
    }

    public interface DeleteAccountInterface {
        void deleAccount(CurrentUserInfo currentUserInfo);
    }
}
