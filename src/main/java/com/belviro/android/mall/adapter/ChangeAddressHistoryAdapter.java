/*
 * Lists address-history entries, each with a delete area. getView reuses rows through ViewHolder
 * tags and wires the delete area to the DeleteAddressHistroy callback, which must be set through
 * setDeleteAddressHistroy before any delete is tapped. After the callback runs, the adapter checks
 * its own list and hides the hosting activity's removeHistory view when the list is empty. The
 * callback is therefore expected to remove the entry from that same list.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.entity.ChangeAddresssEntity;

import java.util.List;

public class ChangeAddressHistoryAdapter extends BaseAdapter {

    private List<ChangeAddresssEntity> list;
    private Context context;
    private DeleteAddressHistroy deleteAddressHistroy;

    /**
     * context must be a MallChangeAddressActivity, since the delete handler casts it to reach
     * removeHistory.
     */
    public ChangeAddressHistoryAdapter(Context context, List<ChangeAddresssEntity> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the backing list and refreshes the view at once.
     */
    public void setNewData(List<ChangeAddresssEntity> list){
        this.list = list;
        notifyDataSetChanged();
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
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_address_history, null);
            holder.address = convertView.findViewById(R.id.address);
            holder.rl_delete = convertView.findViewById(R.id.rl_delete);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        final ChangeAddresssEntity changeAddresssEntity = list.get(position);
        holder.address.setText(changeAddresssEntity.getText());
        // The listener is replaced on every bind, so a recycled row deletes the entry it currently
        // shows.
        holder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAddressHistroy.deleteHistroy(changeAddresssEntity);
                // This runs after the callback, so it sees the list as the callback left it.
                if(list.size()==0){
                    ((MallChangeAddressActivity)context).removeHistory.setVisibility(View.GONE);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView address;
        RelativeLayout rl_delete;
    }
    public void setDeleteAddressHistroy(DeleteAddressHistroy deleteAddressHistroy) {
        this.deleteAddressHistroy = deleteAddressHistroy;
    }
    public interface DeleteAddressHistroy {
        void deleteHistroy(ChangeAddresssEntity changeAddresssEntity);
    }
}
