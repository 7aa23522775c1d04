/*
 * Lists one level of an organisation structure, mixing users (type 1) and teams (type 2), each
 * with an icon and a name. Users show their avatar and a manager badge if they are a leader. Teams
 * show a fixed structure icon. The select mode passed to the constructor decides whether a
 * selection icon is shown. Tapping the right-hand area calls ItemClick to go into the next level,
 * and tapping the select icon calls ItemSelectClick; both get the row position. setStructList does
 * not refresh the adapter, so the caller must notify after replacing the list.
 */
package com.belviro.collect_library.oa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.oa.OaUserEntity;
import com.belviro.collect_library.comm.entity.oa.TeamOrganizationalNew;
import com.belviro.collect_library.oa.HostInfo;
import com.belviro.collect_library.oa_system.entity.OaStructEntity;

import java.util.List;

public class StructLayerRvAdapter extends RecyclerView.Adapter<StructLayerRvAdapter.ViewHolder> {

    private List<OaStructEntity> structList;
    private Context mContext;

    //用于产生inflater对象
    private LayoutInflater mInflater;

    private StructLayerRvAdapter.ItemClick itemRightClick;
    private StructLayerRvAdapter.ItemSelectClick itemSelectClick;

    /**
     * Select modes given to the constructor; only TYPE_SEVERAL_SELECT changes how rows are drawn
     * here.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_SIMPLE_SELECT = 1;
    public static final int TYPE_SEVERAL_SELECT = 2;
    /**
     * Set once in the constructor; there is no setter.
     */
    private int selectType;

    public StructLayerRvAdapter(Context mContext, int type) {
        this.mContext = mContext;
        this.selectType = type;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setItemClick(StructLayerRvAdapter.ItemClick itemClick) {
        this.itemRightClick = itemClick;
    }

    public void setItemSelectClick(StructLayerRvAdapter.ItemSelectClick itemSelect) {
        this.itemSelectClick = itemSelect;
    }

    public void setStructList(List<OaStructEntity> entities) {
        this.structList = entities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.hm_c_item_rv_struct_layer, parent, false);

        ViewHolder viewHolder = new ViewHolder(itemView);

        //item view
        viewHolder.ivHead = (ImageView) itemView.findViewById(R.id.iv_layer_item_head);
        viewHolder.ivSelect = (ImageView) itemView.findViewById(R.id.iv_layer_item_select);
        viewHolder.ivManager = (ImageView) itemView.findViewById(R.id.iv_layer_item_manager);
        viewHolder.tvName = (TextView) itemView.findViewById(R.id.tv_layer_item_name);
        viewHolder.llRight = (LinearLayout) itemView
                .findViewById(R.id.ll_layer_item_right);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int current) {
        OaStructEntity entity = structList.get(current);//当前item的数据
        int type = entity.getType();//数据类型

        //选择类型，普通类型与多选类型还是单选 类型  TODO
        if (selectType == TYPE_SEVERAL_SELECT) {
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelect.setVisibility(View.GONE);
        }

        //TODO 后期单选类型的时候要根据情况设置，此时在点击事件返回选中类型即可
        if (entity.isSelected()){
            holder.ivSelect.setImageResource(R.mipmap.hm_c_layer_selected);
        }else {
            holder.ivSelect.setImageResource(R.mipmap.hm_c_layer_not_selected);
        }

        String name = "";

        //默认项
        holder.ivManager.setVisibility(View.GONE);
        // The casts rely on type 1 entities being OaUserEntity and type 2 being
        // TeamOrganizationalNew. For any other type the name stays empty and the head image is
        // left as it was.
        switch (type) {
            case 1:
                OaUserEntity userEntity = (OaUserEntity) entity;
                ImageLoadUtil.INSTANCE.loadCircle(mContext,
                        HostInfo.LOGIN_HOST + userEntity.getHeadPic(), holder.ivHead,
                        R.mipmap.hm_c_head_default);
                name = userEntity.getRealname();
                // The manager badge is shown only for users whose isLeader flag is true.
                holder.ivManager.setVisibility(userEntity.getIsLeader() ? View.VISIBLE : View.GONE);
                break;
            case 2:
                ImageLoadUtil.INSTANCE.load(mContext,
                        R.mipmap.hm_c_struct_layer, holder.ivHead);
                TeamOrganizationalNew teamnew =
                        (TeamOrganizationalNew) entity;

                name = teamnew.getName();
                break;
        }

        holder.tvName.setText(name);
        //进入下一层级
        holder.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not null-checked, so setItemClick must be called before the row can be tapped.
                itemRightClick.onRightItemClick(current);
            }
        });

        //选中点击
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule: setItemSelectClick must be called first.
                itemSelectClick.onSelectItemClick(current);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before setStructList is called, counts as zero rows.
        return structList == null ? 0 : structList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        ImageView ivSelect;
        ImageView ivManager;
        TextView tvName;
        LinearLayout llRight;

        public ViewHolder(View view) {
            super(view);
        }
    }
    public void setLeaderNames(List<String> leaderNames) {
    }
    /**
     * Gets the position of the row whose right-hand area was tapped.
     */
    public interface ItemClick {
        void onRightItemClick(int current);
    }

    /**
     * Gets the position of the row whose select icon was tapped.
     */
    public interface ItemSelectClick {
        void onSelectItemClick(int current);
    }
}
