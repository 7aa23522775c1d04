/*
 * Shows circle members in a ListView in one of three modes chosen by itemType: a plain list,
 * choosing an administrator to remove, or checking members for a batch action. getView reads
 * itemType, myRole and checkManager on every bind. Clicks change checkManager or each member's
 * checked flag and refresh the list, so the selection lives in adapter state or on the members
 * rather than in the views. deleteManager removes the member named by checkManager.
 */
package com.belviro.android.tradecircle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.activity.SettingManagerActivity;
import com.belviro.android.tradecircle.entity.circle.CircleMemRole;
import com.belviro.android.tradecircle.entity.circle.CircleMemberVo;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class CircleMemAdapter extends BaseAdapter {

    public static final int NORMAL = 0;
    public static final int DELETEMANAGER = 1;
    public static final int CHECKMEMBERS = 2;
    private Context context;
    private List<CircleMemberVo> list;
    //itemtype, 0:普通 1：删除管理员 2:多项选择
    private int itemType = NORMAL;
    //自己在圈子中的身份
    private String myRole = CircleMemRole.MASTER;
    //记录删除管理员页面中，选择删除哪个管理员
    private String checkManager;
    /**
     * A value of 1 hides the role badge on every row.
     */
    private int pageType = 0;

    private ImageOptions imageOptions;

    public void setMyRole(String role) {
        this.myRole = role;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;


    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The list is stored as given and untyped. getView and deleteManager treat every element as a
     * CircleMemberVo.
     */
    public CircleMemAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
        imageOptions = new ImageOptions.Builder()
            .setCircular(true).build();
    }

    public int getItemType() {
        return itemType;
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MemberHolder holder;
        final CircleMemberVo memberVo = list.get(position);
        if (convertView == null) {
            holder = new MemberHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.trade_circle_mem_item, parent, false);
            holder.ivHead = convertView.findViewById(R.id.iv_mem_head);
            holder.ivDeleteMan = convertView.findViewById(R.id.iv_delete_manager);
            holder.tvDeleteMan = convertView.findViewById(R.id.tv_delete_manager);
            holder.tvMemName = convertView.findViewById(R.id.tv_mem_name);
            holder.tvPermission = convertView.findViewById(R.id.tv_permission);
            holder.cbCheckMem = convertView.findViewById(R.id.cb_check_mem);
            holder.tvIsme = convertView.findViewById(R.id.tv_isme);
            holder.ivCantCheck = convertView.findViewById(R.id.iv_cant_checked);
            convertView.setTag(holder);
        } else {
            holder = (MemberHolder) convertView.getTag();
        }
        if (itemType == DELETEMANAGER) {
            holder.ivDeleteMan.setVisibility(View.VISIBLE);
            // Tapping a row's delete icon stores that member's username and refreshes. This branch
            // then shows the confirm button only on that row and hides it on all others. Example:
            // picking member "a" shows the button on row "a" only.
            if (checkManager != null && checkManager.equals(memberVo.getUsername())) {
                holder.tvDeleteMan.setVisibility(View.VISIBLE);
                // Casting the background only works when the layout gives tv_delete_manager a
                // GradientDrawable background. The color is then set in code.
                GradientDrawable myGrad = (GradientDrawable) (holder.tvDeleteMan.getBackground());
                myGrad.setColor(Color.parseColor("#c80202"));
                holder.tvDeleteMan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastTools.show(context, "解除管理员" + memberVo.getUsername());
                        ((SettingManagerActivity) context).cancelManager(memberVo.getUsername());
                    }
                });
            } else {
                holder.tvDeleteMan.setVisibility(View.GONE);
            }
            holder.ivDeleteMan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkManager = memberVo.getUsername();
                    notifyDataSetChanged();
                }
            });
        } else if (itemType == NORMAL) {
            holder.ivDeleteMan.setVisibility(View.GONE);
            holder.cbCheckMem.setVisibility(View.GONE);
        } else if (itemType == CHECKMEMBERS) {
            // A master can check every member except masters. An administrator can check only
            // plain members. Either way, the new listener is attached before setChecked, so the
            // call writes this row's own member's flag back to it, not to the member a recycled
            // row showed before.
            if (CircleMemRole.MASTER.equals(myRole)) {
                if (!CircleMemRole.MASTER.equals(memberVo.getRole())) {
                    holder.cbCheckMem.setVisibility(View.VISIBLE);
                    holder.cbCheckMem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // The choice is stored on the member object, so callers read the
                            // selection from the list, and a reused row shows its own member's.
                            memberVo.setChecked(isChecked);
                        }
                    });
                    holder.cbCheckMem.setChecked(memberVo.isChecked());
                } else {
                    holder.cbCheckMem.setVisibility(View.GONE);
                }
            } else if (CircleMemRole.ADMINISTRATOR.equals(myRole)) {
                if (CircleMemRole.MEMBER.equals(memberVo.getRole())) {
                    holder.cbCheckMem.setVisibility(View.VISIBLE);
                    holder.cbCheckMem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            memberVo.setChecked(isChecked);
                        }
                    });
                    holder.cbCheckMem.setChecked(memberVo.isChecked());
                } else {
                    holder.cbCheckMem.setVisibility(View.GONE);
                }
            }

        }
        // The head URL is LOGIN_HOST followed by the member's relative head picture path. It loads
        // with the circular options built in the constructor.
        x.image().bind(holder.ivHead, MyApplication.LOGIN_HOST+memberVo.getHeadPic(),imageOptions);
        holder.tvMemName.setText(memberVo.getUsername());
        // Outside page type 1, masters get a "圈主" badge and administrators a "管理员" badge, each
        // with its own background color. Everyone else has the badge hidden.
        if(pageType != 1) {
            if (CircleMemRole.MASTER.equals(memberVo.getRole())) {
                holder.tvPermission.setText("圈主");
                GradientDrawable myGrad = (GradientDrawable) (holder.tvPermission.getBackground());
                myGrad.setColor(Color.parseColor("#facf59"));
                holder.tvPermission.setVisibility(View.VISIBLE);
            } else if (CircleMemRole.ADMINISTRATOR.equals(memberVo.getRole())) {
                holder.tvPermission.setText("管理员");
                GradientDrawable permissionBg = (GradientDrawable) (holder.tvPermission.getBackground());
                permissionBg.setColor(Color.parseColor("#59cefa"));
                holder.tvPermission.setVisibility(View.VISIBLE);
            } else {
                holder.tvPermission.setVisibility(View.GONE);
            }
        }else{
            holder.tvPermission.setVisibility(View.GONE);
        }



        return convertView;
    }

    //圈子成员列表
    class MemberHolder {
        public ImageView ivHead;
        public ImageView ivDeleteMan;
        public TextView tvDeleteMan;
        public TextView tvMemName;
        public TextView tvPermission;
        public CheckBox cbCheckMem;
        public TextView tvIsme;
        public ImageView ivCantCheck;
    }


    class MyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
        }
    }

    /**
     * Removes the first member whose username equals checkManager. The break right after remove
     * keeps the for-each loop from stepping its iterator over the changed list, which would throw
     * ConcurrentModificationException. If checkManager is null, nothing matches and the list is
     * only redrawn.
     */
    public void deleteManager() {
        for (CircleMemberVo circleMemberVo : list) {
            if (circleMemberVo.getUsername().equals(checkManager)) {
                list.remove(circleMemberVo);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the username chosen in DELETEMANAGER mode, or null if no delete icon has been
     * tapped.
     */
    public String getCheckedManager() {
        return checkManager;
    }

}
