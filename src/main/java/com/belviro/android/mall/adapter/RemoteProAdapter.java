/*
 * Binds a list of ProductInfo records to RecyclerView rows showing image, name, price, store,
 * ship-from place and a collect marker. Add-to-cart and collect taps are checked against login
 * state on NewApplication and then passed on to RemoteProActivity. The adapter must therefore be
 * built with that activity as its Context, or the casts in those tap handlers fail. Whole-row taps
 * go to an optional OnItemClickListener, which must be registered before rows are bound because
 * the row handler is attached only during binding.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.mall.activity.RemoteProActivity;
import com.belviro.android.mall.entity.ProductInfo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class RemoteProAdapter extends RecyclerView.Adapter<RemoteProAdapter.RemoteHolder> {

    /**
     * Used for inflation and toasts, and cast to RemoteProActivity inside the tap handlers.
     */
    private Context context;
    private List<ProductInfo> list;//商品数据
    private LayoutInflater mInflater;
    public OnItemClickListener mOnItemClickListener;

    /**
     * A null list becomes an empty ArrayList, so size and get calls never hit null. A non-null
     * list is kept by reference, so later changes to it show once the caller notifies the adapter.
     */
    public RemoteProAdapter(Context context, List<ProductInfo> list) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        if (list != null) {
            this.list = list;
        } else {
            this.list = new ArrayList<>();
        }
    }

    @Override
    public RemoteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false keeps the parent's layout params and
        // leaves RecyclerView to attach the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.mall_product_lvitem, parent, false);
        // Child views are found once here and cached on the holder, so binding does not repeat
        // findViewById.
        RemoteHolder remoteHolder = new RemoteHolder(view);
        remoteHolder.imageview = (ImageView) view.findViewById(R.id.iv_hot_sale);//产品图片
        remoteHolder.tvName = (TextView) view.findViewById(R.id.tv_name);//产品名字
        remoteHolder.tvSellPrice = (TextView) view.findViewById(R.id.tv_sell_price);//现价
        remoteHolder.tvStoreName = (TextView) view.findViewById(R.id.tv_store_name);//店名
        remoteHolder.tvSendPlace = (TextView) view.findViewById(R.id.tv_send_place);//发货地址
        remoteHolder.btAddCart = (TextView) view.findViewById(R.id.bt_add_cart);//加入购物车
        remoteHolder.ivCollect = (ImageView) view.findViewById(R.id.iv_collect);//收藏图片
        remoteHolder.tvCollect = (TextView) view.findViewById(R.id.tv_collect);//收藏文字
        remoteHolder.lyCollect = (LinearLayout) view.findViewById(R.id.ly_collect);//收藏按钮

        return remoteHolder;
    }

    @Override
    public void onBindViewHolder(final RemoteHolder holder, final int position) {
        // With an empty list there is nothing to bind, so the guard returns before list.get can
        // throw.
        if (list.size() <= 0) return;
        final ProductInfo productInfo = list.get(position);
        holder.tvName.setText(productInfo.getName());
        // The shown price is the yuan sign followed by whatever getPriceFormatted returns for the
        // sell price.
        holder.tvSellPrice.setText("￥" + ProductInfo.getPriceFormatted(productInfo.getSellPrice()));

        holder.tvStoreName.setText(productInfo.getStoreName());
        holder.tvSendPlace.setText("发货地：" + productInfo.getStoreAddress());
        // xUtils loads the image URL into the ImageView without blocking binding.
        x.image().bind(holder.imageview, productInfo.getImage());
        // The row handler receives the view, the position and the list element at that position,
        // typed as Object.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position, list.get(position));
                }
            });
        }
        //判断该商品是否收藏
        if (productInfo.getIsCollect() == 0) {
            holder.ivCollect.setImageResource(R.mipmap.collect_normal);
            holder.tvCollect.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.ivCollect.setImageResource(R.mipmap.collect_checked);
            holder.tvCollect.setTextColor(Color.parseColor("#e54247"));
        }

        //加入购物车
        holder.btAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String validatestatus = NewApplication.instance.getCurrentUser().getValidatestatus();
                if (!NewApplication.instance.isLogin()) {
                    Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
                } else if ("ONLY_VALIDATE_MOBLIEPHONE".equals(validatestatus)
                        || "ONLY_VALIDATE_EMAIL_MOBLIEPHONE".equals(validatestatus)) {
                    // A type 1 product opens the activity's spec picker. A type 0 product is
                    // committed directly as its product id string with quantity "1". Any other
                    // type does nothing.
                    if (productInfo.getType() == 1) {

                        ((RemoteProActivity) context).getSpecPopu(productInfo);
                    }
                    if (productInfo.getType() == 0) {
                        ((RemoteProActivity) context).commitUnSpecData(productInfo.getProductId() + "", 1 + "");
                    }
                } else {
                    Toast.makeText(context, "请注册手机号", Toast.LENGTH_SHORT).show();
                }


            }
        });
        //收藏
        holder.lyCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NewApplication.instance.isLogin()) {
                    Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
                } else if (productInfo.getIsCollect() == 0) {
                    ((RemoteProActivity) context).setSecected(productInfo.getProductId() + "", 0);
                } else {
                    ((RemoteProActivity) context).setSecected(productInfo.getProductId() + "", 1);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // The count always matches the list, which is never null after construction.
        return list.size();
    }


    /**
     * Holds the child views found in onCreateViewHolder so onBindViewHolder can reach them
     * directly.
     */
    public class RemoteHolder extends RecyclerView.ViewHolder {

        public ImageView imageview;//商品图片
        public TextView tvName;//商品名字
        public TextView tvSellPrice;//商品现价
        public TextView tvStoreName;//店家名

        public TextView tvSendPlace;//发货地
        public TextView btAddCart;//加入购物车
        public ImageView ivCollect;//收藏
        public TextView tvCollect;//收藏文字
        public LinearLayout lyCollect;//收藏容器

        public RemoteHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Takes effect for rows bound after this call.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * The data argument is the ProductInfo at the tapped position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object data);
    }
}
