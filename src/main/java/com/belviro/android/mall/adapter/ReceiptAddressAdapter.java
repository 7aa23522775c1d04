/*
 * Lists saved receipt addresses, one row per ReceiptEntityResInfo showing recipient, phone and
 * address, with edit and delete buttons. Every decision and action goes through an
 * EditOrDeleteAddress callback. The callback is asked whether each row is enabled, and it receives
 * the row's entry when edit or delete is tapped. Disabled rows are drawn grey with the disabled
 * icons, and their buttons are made unclickable. isEnabled and both click handlers dereference the
 * callback, so setOnclick must be called before the list shows any row.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.mall.entity.ReceiptEntityResInfo;

import java.util.List;

public class ReceiptAddressAdapter extends BaseAdapter {

    /**
     * Stored by reference from the constructor, so getList returns the same list the adapter
     * draws.
     */
    private List<ReceiptEntityResInfo> list;
    private Context context;
    /**
     * Stays null until setOnclick is called. getView calls isEnabled, which calls this callback,
     * so binding any row before then throws a NullPointerException.
     */
    private EditOrDeleteAddress editOrDeleteAddress;

    public ReceiptAddressAdapter(Context context, List<ReceiptEntityResInfo> list) {
        this.context = context;
        this.list = list;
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
        // The position doubles as the id, so an entry's id changes when entries before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // Inflated with a null parent, so the inflater does not apply the XML root's layout
            // parameters.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_receipt_address, null);
            holder = new ViewHolder();

            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.phoneNumber = convertView.findViewById(R.id.phoneNumber);
            holder.address = convertView.findViewById(R.id.address);
            holder.edit_address = convertView.findViewById(R.id.edit_address);
            holder.delete_address = convertView.findViewById(R.id.delete_address);
            holder.img_edit =convertView.findViewById(R.id.img_edit);
            holder.img_delete = convertView.findViewById(R.id.img_delete);
            holder.tv_edit = convertView.findViewById(R.id.tv_edit);
            holder.tv_delete = convertView.findViewById(R.id.tv_delete);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so both click listeners below can capture this row's entry. New listeners
        // are attached on every bind, so a recycled row never acts on a previous entry.
        final ReceiptEntityResInfo receiptEntityResInfo;
        receiptEntityResInfo = list.get(position);
        holder.name.setText(receiptEntityResInfo.getRecipient());
        holder.phoneNumber.setText(receiptEntityResInfo.getMobile());
        // Address and detailed address are joined with no separator; for example, "Main St" and
        // "5" show as "Main St5".
        holder.address.setText(receiptEntityResInfo.getAddress() + receiptEntityResInfo.getDetailedAddress());

        holder.edit_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editOrDeleteAddress.editAddress(receiptEntityResInfo);
            }
        });

        holder.delete_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editOrDeleteAddress.deleteAddress(receiptEntityResInfo);
            }
        });

        // 当行不可用时行颜色变为灰色,点击事件不可用
        if(!isEnabled(position)){
            // Both branches set every colour, icon and clickable flag, because a recycled row may
            // still carry the other state's look.
            holder.name.setTextColor(context.getResources().getColor(R.color.shop_car_none_text_color));
            holder.phoneNumber.setTextColor(context.getResources().getColor(R.color.shop_car_none_text_color));
            holder.address.setTextColor(context.getResources().getColor(R.color.shop_car_none_text_color));
            holder.img_edit.setImageResource(R.mipmap.edit_receipt_address_enabled);
            holder.tv_edit.setTextColor(context.getResources().getColor(R.color.shop_car_none_text_color));
            holder.img_delete.setImageResource(R.mipmap.delete_receipt_address_enabled);
            holder.tv_delete.setTextColor(context.getResources().getColor(R.color.shop_car_none_text_color));
            holder.edit_address.setClickable(false);
            holder.delete_address.setClickable(false);
        }else{
            holder.name.setTextColor(context.getResources().getColor(R.color.release_top_text_color));
            holder.phoneNumber.setTextColor(context.getResources().getColor(R.color.release_top_text_color));
            holder.address.setTextColor(context.getResources().getColor(R.color.receipt_address_normal));
            holder.img_edit.setImageResource(R.mipmap.edit_receipt_address);
            holder.tv_edit.setTextColor(context.getResources().getColor(R.color.release_top_text_color));
            holder.img_delete.setImageResource(R.mipmap.delete_receipt_address);
            holder.tv_delete.setTextColor(context.getResources().getColor(R.color.release_top_text_color));
            holder.edit_address.setClickable(true);
            holder.delete_address.setClickable(true);
        }

        return convertView;
    }

    class ViewHolder {
        TextView name, phoneNumber, address,tv_edit,tv_delete;
        LinearLayout edit_address,delete_address;
        ImageView img_edit,img_delete;
    }

    public void setOnclick(EditOrDeleteAddress editOrDeleteAddress) { // 设置EditOrDeleteAddress回调
        this.editOrDeleteAddress = editOrDeleteAddress;
    }

    public List<ReceiptEntityResInfo> getList(){ // 返回list方法getList
        return list;
    }

    @Override
    public boolean isEnabled(int position) { // 由回调判断该地址是否可用
        // ListView also calls this to decide whether the row as a whole can be clicked or
        // selected, not only for the greying done in getView.
        ReceiptEntityResInfo receiptEntityResInfo = this.list.get(position);
        return editOrDeleteAddress.isAddressEnabled(receiptEntityResInfo);
    }

    /**
     * isAddressEnabled must handle every entry, because it runs for each bound row and for each of
     * the list's own enabled checks.
     */
    public interface EditOrDeleteAddress{
        void editAddress(ReceiptEntityResInfo receiptEntityResInfo);
        void deleteAddress(ReceiptEntityResInfo receiptEntityResInfo);
        boolean isAddressEnabled(ReceiptEntityResInfo receiptEntityResInfo);
    }
}
