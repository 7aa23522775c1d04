/*
 * Lists tested products on the history screen, each row showing an icon picked from the product
 * name through ResultUtils, the name, and a formatted test count. Tapping a row passes its adapter
 * position to showGroup on the owning TestHistroyActivity, so the activity decides what happens
 * next.
 */
package com.seldator.camera.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seldator.camera.R;
import com.seldator.camera.bean.ProductItem;
import com.seldator.camera.ui.activity.TestHistroyActivity;
import com.seldator.camera.utils.ResultUtils;

import java.util.ArrayList;
import java.util.List;

public class TestProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is replaced by the constructor argument, and getItemCount calls size() on it
     * without a null check.
     */
    private List<ProductItem> products = new ArrayList<>();
    private LayoutInflater inflater;
    private TestHistroyActivity activity;

    public TestProductAdapter(TestHistroyActivity historyActivity, List<ProductItem> productItemList) {
        inflater = LayoutInflater.from(historyActivity);
        activity = historyActivity;
        products = productItemList;
    }

    @NonNull
    @Override
    public TestProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TestProductViewHolder(inflater.inflate(R.layout.seldator_item_test_histroy_product, parent, false));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Both view types inflate the same layout, because onCreateViewHolder ignores viewType.
        if (position == 0) return 0;
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TestProductViewHolder vHolder = (TestProductViewHolder) holder;
        ProductItem product = products.get(position);
        vHolder.bindProduct(product);
    }

    public class TestProductViewHolder extends RecyclerView.ViewHolder {
        private ImageView productImage;
        private TextView productName;
        private TextView productNumber;

        public TestProductViewHolder(View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.seldator_iv_product);
            productName = itemView.findViewById(R.id.seldator_tv_product);
            productNumber = itemView.findViewById(R.id.seldator_tv_number);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it indexes the adapter's current
                    // list.
                    activity.showGroup(getAdapterPosition());
                }
            });
        }

        public void bindProduct(ProductItem product) {
            //用产品名称获取图标
            Drawable productIcon = ContextCompat.getDrawable(activity, ResultUtils.getStatusIcon(product.getProductName()));
            // getStatusIcon supplies a drawable resource id, which ContextCompat resolves against
            // the activity.
            productImage.setImageDrawable(productIcon);
            productName.setText(product.getProductName());
            // The string resource serves as a format pattern whose placeholder is filled by
            // getTestNumber, using the default locale.
            String numText = String.format(activity.getResources().getString(R.string.seldator_str_num_record), product.getTestNumber());
            productNumber.setText(numText);
        }
    }
}
