/*
 * Shows a row of circular icons for RevisionEntity items, choosing for each item between a remote
 * URL and its icon id. Each holder looks up the ImageView once, and each bind only loads an image
 * through ImageLoadUtil.
 */
package com.belviro.android.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.common.entity.RevisionEntity;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.List;

public class ShareToolsSelectAdapter extends RecyclerView.Adapter<ShareToolsSelectAdapter.ShareToolsSelectViewHolder> {
    private Context mContext;
    /**
     * Held by reference; the constructor's list is the one that is read, so changes to it need a
     * notify call.
     */
    private List<RevisionEntity> iconList;
    public ShareToolsSelectAdapter(Context context, List<RevisionEntity> list){
        mContext = context;
        iconList = list;
    }

    @Override
    public ShareToolsSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.invite_select_item,parent,false);
        return new ShareToolsSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShareToolsSelectViewHolder holder, final int position) {
        // TextUtils.isEmpty treats both null and "" as having no URL, so the icon is then loaded
        // from the id alone, wrapped by Integer.valueOf.
        if (TextUtils.isEmpty(iconList.get(position).getSelectIconUrl())){
            ImageLoadUtil.INSTANCE.loadCircle(mContext,Integer.valueOf(iconList.get(position).getSelectIconId()),
                    holder.selectIcon,0);
        }else{
            // With a URL present, the id is still passed as an extra argument alongside it.
            ImageLoadUtil.INSTANCE.loadCircle(mContext,iconList.get(position).getSelectIconUrl(),
                    holder.selectIcon, 0, iconList.get(position).getSelectIconId());
        }

    }

    @Override
    public int getItemCount() {
        return iconList.size();
    }

    class ShareToolsSelectViewHolder extends RecyclerView.ViewHolder{
        ImageView selectIcon;
        public ShareToolsSelectViewHolder(View itemView) {
            super(itemView);
            selectIcon = (ImageView) itemView.findViewById(R.id.selectIcon);
        }
    }
}
