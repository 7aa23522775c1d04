/*
 * ListView adapter for saved accounts: each row shows a circular avatar, a name and a delete area.
 * Rows reuse their views through the ViewHolder stored in the view's tag. A tap on the delete area
 * passes that row's CurrentUserInfo to the listener registered with setOnClicked. The adapter
 * never changes its list itself, and setList only swaps the reference.
 */
package com.belviro.android.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.CurrentUserInfo;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.List;

/**
 * 选择名字适配器
 */
public class SelectNameAdapter extends BaseAdapter {
    private Context mContext;
    private List<CurrentUserInfo> list;
    public SelectNameAdapter.DeleteAccountInterface deleteAccountInterface;


    public SelectNameAdapter(Context context, List<CurrentUserInfo> info){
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
        // The position is used as the id, so ids are not stable across list changes.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            viewHolder = new ViewHolder();
            // Inflates only when no recycled view is offered. With a null root, the layout_*
            // attributes on the row's root are ignored.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_account_login,null);
            viewHolder.account_icon = (ImageView) convertView.findViewById(R.id.account_icon);
            viewHolder.account_name = (TextView) convertView.findViewById(R.id.account_name);
            viewHolder.delete_account = (ImageView) convertView.findViewById(R.id.delete_account);
            viewHolder.rl_delete_account = (RelativeLayout) convertView.findViewById(R.id.rl_delete_account);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final CurrentUserInfo currentUserInfo = list.get(position);
        // The avatar URL is MyApplication.LOGIN_HOST followed by the user's headpic, with
        // head_default passed to the loader as the default image.
        ImageLoadUtil.INSTANCE.loadCircle(mContext,MyApplication.LOGIN_HOST+currentUserInfo.getHeadpic(),
                viewHolder.account_icon, R.mipmap.head_default);
        viewHolder.account_name.setText(currentUserInfo.getName());
        // A fresh listener is set on every bind so it captures this row's user; a recycled view
        // never reports the user it showed before.
        viewHolder.rl_delete_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnClicked must have been called before the first tap, since the field is used
                // here without a check.
                deleteAccountInterface.deleAccount(currentUserInfo);
            }
        });
        return convertView;
    }
    class ViewHolder{
        ImageView account_icon,delete_account;
        TextView account_name;
        RelativeLayout rl_delete_account;
    }
    public void setOnClicked(DeleteAccountInterface deleteAccountInterface1){
        deleteAccountInterface = deleteAccountInterface1;
    }

    public interface DeleteAccountInterface {
        void deleAccount(CurrentUserInfo currentUserInfo);
    }

    /**
     * Replaces the list reference without notifying; the ListView redraws only after
     * notifyDataSetChanged.
     */
    public void setList(List<CurrentUserInfo> mList){
        list = mList;
    }
}
