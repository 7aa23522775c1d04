/*
 * ListView adapter for a user search list that shows each nickname, the user id in brackets and an
 * avatar with online state. Row views are reused through a Holder kept in the view tag. While
 * binding, it records each drawn user's row position in userNamePostionMap for callers to look up.
 * The list passed in is used as is, not copied.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.util.MyImageUtils;
import com.belviro.hmt.vo.UserIsFriend;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.xutils.x;

public class AreaGroupSearchAdapter extends BaseAdapter {
    private List<UserIsFriend> list;
    private Context mContext;
    /**
     * Filled only by getView, so it holds just the rows drawn so far, each id mapped to the last
     * position it was drawn at. ConcurrentHashMap rejects null keys, so a null user id throws.
     */
    public Map<String ,Integer> userNamePostionMap = new ConcurrentHashMap<>();
    public AreaGroupSearchAdapter(Context context , List<UserIsFriend> groupMems) {
        list = groupMems;
        mContext = context;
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
        // Every row reports the same id, 0.
        return 0;
    }

    @SuppressWarnings("scop")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        userNamePostionMap.put(list.get(position).getUserId(),position);
        Holder holder;
        // New rows are inflated and their views looked up once. Recycled rows take the Holder from
        // the tag instead.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_area_group_search, null);
            holder = new Holder();
            holder.rlItem = (RelativeLayout) convertView.findViewById(R.id.rl_item);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvSummary = (TextView) convertView.findViewById(R.id.tv_summary);
            holder.imgAdd = (ImageView) convertView.findViewById(R.id.img_add);
            holder.imgHead = (ImageView) convertView.findViewById(R.id.img_head);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else{
            holder = (Holder) convertView.getTag();}
        // The add icon is hidden on every row.
        holder.imgAdd.setVisibility(View.GONE);

        final String name = list.get(position).getNickName();
        holder.tvName.setText(name);
        String userTtingCode = list.get(position).getUserId();
        // The id is shown in full-width brackets, so "u123" shows as "（u123）".
        holder.tvSummary.setText("（" +userTtingCode + "）");
        // The avatar URL is LOGIN_HOST followed by the item's picture path.
        String headUrl = MyApplication.instance.LOGIN_HOST + list.get(position).getPicUrl();
        MyImageUtils.bind(mContext, holder.imgHead, headUrl, list.get(position).getIsOnline());
        // Binding marks the signed-in user's own row as a friend by changing the list item itself,
        // so a row that is never drawn is never marked.
        if(NewApplication.instance.getHmtUserName().equals(list.get(position).getUserId())){
            list.get(position).setIsFriend(true);
        }
        return convertView;
    }


}
