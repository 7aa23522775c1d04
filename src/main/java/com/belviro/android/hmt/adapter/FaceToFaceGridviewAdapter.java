package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.FaceToFaceResultVo;
import com.example.com.belviro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Face-to-face group, one match: the people who typed the same number, head over name.
 */
public class FaceToFaceGridviewAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<UserInfo> members = new ArrayList<>();

    public FaceToFaceGridviewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Shows the members of the first result.
     */
    public void setData(List<FaceToFaceResultVo> list) {
        members.clear();
        if (list != null && !list.isEmpty() && list.get(0).getMembers() != null) {
            members.addAll(list.get(0).getMembers());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView head;
        TextView name;
        if (convertView == null) {
            float density = mContext.getResources().getDisplayMetrics().density;
            LinearLayout cell = new LinearLayout(mContext);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            head = new ImageView(mContext);
            cell.addView(head, new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));
            name = new TextView(mContext);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setSingleLine(true);
            name.setEllipsize(TextUtils.TruncateAt.END);
            cell.addView(name);
            cell.setTag(new Object[]{head, name});
            convertView = cell;
        } else {
            Object[] views = (Object[]) convertView.getTag();
            head = (ImageView) views[0];
            name = (TextView) views[1];
        }
        UserInfo user = members.get(position);
        ImageLoadUtil.INSTANCE.loadCircle(mContext, MyApplication.LOGIN_HOST + user.getHeadpic(), head, R.mipmap.head_default);
        name.setText(user.getNickname());
        return convertView;
    }
}
