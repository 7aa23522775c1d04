/*
 * Shows the signed-in user's locally stored notified orders, newest first, in an XListView with
 * pull-refresh and load-more turned off, and opens an order's detail screen on tap. getOrderFromDb
 * fills notifyOrders from the xUtils database and then marks every one of that user's stored
 * orders as read. NotifyOrderAdapter renders that list and calls getProductFromDb for each row it
 * binds. The list is read before the read-state update, so rows that were unread when the screen
 * opened keep their new-dot until the next reload. onCreate and onNewIntent both reset
 * NotifyOrderUtils.count to 0 and reload the list.
 */
package com.belviro.android.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.mall.adapter.NotifyOrderProductAdapter;
import com.belviro.android.mall.entity.BaseSellPrice;
import com.belviro.android.mall.entity.Orders.NotifyOrderEntivity;
import com.belviro.android.mall.entity.Orders.NotifyOrderItemEntivity;
import com.belviro.android.mall.utils.NotifyOrderUtils;
import com.belviro.tools.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.x;

@Deprecated
public class NotifyOrderListActivity extends BaseActivity {

    private XListView listView;
    private List<NotifyOrderEntivity> notifyOrders;
    private NotifyOrderAdapter notifyOrderAdapter;
    private TextView tvTop;
    private LinearLayout lyBack;
    /**
     * Both field initializers run once, when the activity object is constructed, so userId stays
     * fixed for this activity's life.
     */
    private String userId = NewApplication.instance.getHmtUser().getUserid();
    private DbManager db = Dbutils.getInstance().getDM();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_order_list);
        listView = (XListView) findViewById(R.id.lv_order);
        tvTop = (TextView) findViewById(R.id.tv_top);
        lyBack = (LinearLayout) findViewById(R.id.ly_back);
        tvTop.setText("订单列表");
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(false);
        NotifyOrderUtils.count = 0;
        // Must run before the adapter is attached, because getCount reads notifyOrders.size() and
        // the field is null until this call fills it.
        getOrderFromDb();
        notifyOrderAdapter = new NotifyOrderAdapter();
        listView.setAdapter(notifyOrderAdapter);

        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the list's own adapter rather than from notifyOrders, and a
                // null result is skipped, so no detail screen opens for a position that has no
                // order entity.
                NotifyOrderEntivity notifyOrderEntivity = (NotifyOrderEntivity) parent.getAdapter().getItem(position);
                if (notifyOrderEntivity == null) {
                    return;
                }
                Intent intent = new Intent(NotifyOrderListActivity.this, OrderDetailActivity.class);
                intent.putExtra("orderId", notifyOrderEntivity.getOrderId());
                intent.putExtra("pageType", "sale");
                startActivity(intent);

            }
        });
    }

    /**
     * Selects this user's orders sorted by createDate descending (the true argument to orderBy),
     * then sets readState to "hasRead" on those same rows in the database; the in-memory list
     * keeps the states it had before that update. A null result from findAll leaves notifyOrders
     * as an empty list, so the adapter never sees null. A DbException from either the select or
     * the update also leaves an empty list and shows a toast, so a failed update discards orders
     * that were already selected.
     */
    public void getOrderFromDb() {
        WhereBuilder w = WhereBuilder.b("userId", "=", userId);
        try {
            List<NotifyOrderEntivity> orders = db.selector(NotifyOrderEntivity.class).where(w).orderBy("createDate", true).findAll();
            KeyValue hasRead = new KeyValue("readState", "hasRead");
            db.update(NotifyOrderEntivity.class, w, hasRead);
            if (orders != null) {
                notifyOrders = orders;
            } else {
                notifyOrders = new ArrayList<>();
            }
        } catch (DbException e) {
            e.printStackTrace();
            notifyOrders = new ArrayList<>();
            Toast.makeText(this, "数据库查询失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the items whose orderId matches and never returns null: an empty result or a
     * DbException gives an empty list, the latter with a toast. The adapter calls this on every
     * getView, so each bound row costs one query.
     */
    public List<NotifyOrderItemEntivity> getProductFromDb(int orderId) {
        WhereBuilder w = WhereBuilder.b("orderId", "=", orderId);
        List<NotifyOrderItemEntivity> products = null;
        try {
            products = db.selector(NotifyOrderItemEntivity.class).where(w).findAll();
            if (products == null) {
                products = new ArrayList<>();
            }
        } catch (DbException e) {
            e.printStackTrace();
            products = new ArrayList<>();
            Toast.makeText(this, "数据库查询失败", Toast.LENGTH_SHORT).show();
        }
        return products;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getOrderFromDb();
        NotifyOrderUtils.count = 0;
        notifyOrderAdapter.notifyDataSetInvalidated();
    }

    /*
     * 加载recycler
     */
    public LinearLayoutManager getLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(NotifyOrderListActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为一个一个横向的。
        return layoutManager;
    }


    /**
     * Reads the activity's notifyOrders field on every call, so replacing that list and notifying
     * the adapter is enough to refresh the rows.
     */
    class NotifyOrderAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return notifyOrders.size();
        }

        @Override
        public Object getItem(int position) {
            return notifyOrders.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click handler works from the item, not from this id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            View view = null;
            final NotifyOrderEntivity notifyOrderEntivity = notifyOrders.get(position);
            int id = notifyOrderEntivity.getOrderId();
            // The single-item layout is used only when the order has exactly one product; zero or
            // several products use the horizontal list, which is simply empty for zero.
            List<NotifyOrderItemEntivity> products = getProductFromDb(id);
            boolean isSingle = false;
            if (products.size() == 1)
                isSingle = true;

            // Recycled rows reuse their ViewHolder, so the code below sets both visibilities and
            // each shown text on every bind to overwrite the previous order's values.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(NotifyOrderListActivity.this, R.layout.order_list_item_notify, null);
                viewHolder.rlSingleGood = (RelativeLayout) view.findViewById(R.id.rl_good_single);
                viewHolder.lyGoodsList = (LinearLayout) view.findViewById(R.id.ly_goods_list);
                viewHolder.tvSpec = (TextView) view.findViewById(R.id.tv_spec);
                viewHolder.tvProductName = (TextView) view.findViewById(R.id.tv_product_name);
                viewHolder.tvUnit = (TextView) view.findViewById(R.id.tv_unit);
                viewHolder.tvAccount = (TextView) view.findViewById(R.id.tv_account);
                viewHolder.rcListGoods = (RecyclerView) view.findViewById(R.id.rc_coms);
                viewHolder.rcListGoods.setLayoutManager(getLayoutManager());
                viewHolder.tvCode = (TextView) view.findViewById(R.id.tv_code);
                viewHolder.tvCreateDate = (TextView) view.findViewById(R.id.tv_create_date);
                viewHolder.ivCommodity = (ImageView) view.findViewById(R.id.iv_commodity);
                viewHolder.ivNewDot = (ImageView) view.findViewById(R.id.iv_new_dot);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
                view = convertView;
            }

            // Any readState other than "hasRead", including null, shows the new-order dot.
            if ("hasRead".equals(notifyOrderEntivity.getReadState())) {
                viewHolder.ivNewDot.setVisibility(View.GONE);
            } else {
                viewHolder.ivNewDot.setVisibility(View.VISIBLE);
            }
            viewHolder.tvCode.setText("订单编号：" + notifyOrderEntivity.getCode());
            String createDate = TimeUtils.getSimDate(notifyOrderEntivity.getCreateDate());
            viewHolder.tvCreateDate.setText("下单时间：" + createDate);
            if (isSingle) {
                viewHolder.rlSingleGood.setVisibility(View.VISIBLE);
                viewHolder.lyGoodsList.setVisibility(View.GONE);
                NotifyOrderItemEntivity notifyOrderItemEntivity = products.get(0);
                viewHolder.tvSpec.setText(notifyOrderItemEntivity.getProductParams());
                viewHolder.tvProductName.setText(notifyOrderItemEntivity.getProductName());
                viewHolder.tvUnit.setText("￥" + BaseSellPrice.getPriceFormatted(Double.valueOf(notifyOrderItemEntivity.getProductPrice())));
                viewHolder.tvAccount.setText("x" + notifyOrderItemEntivity.getAmount());
                x.image().bind(viewHolder.ivCommodity, notifyOrderItemEntivity.getSnapshotImg());
            } else {
                viewHolder.rlSingleGood.setVisibility(View.GONE);
                viewHolder.lyGoodsList.setVisibility(View.VISIBLE);
                // A new NotifyOrderProductAdapter is built on each bind and replaces whatever the
                // recycled RecyclerView held.
                NotifyOrderProductAdapter notifyOrderProductAdapter = new NotifyOrderProductAdapter(NotifyOrderListActivity.this, products);
                viewHolder.rcListGoods.setAdapter(notifyOrderProductAdapter);
            }
            return view;
        }
    }

    /**
     * Caches one inflated row's views, so getView runs the findViewById lookups only when it
     * inflates a new row.
     */
    class ViewHolder {
        public RelativeLayout rlSingleGood;
        public LinearLayout lyGoodsList;
        public TextView tvSpec;
        public TextView tvProductName;
        public ImageView ivCommodity;
        public TextView tvUnit;
        public TextView tvAccount;
        public RecyclerView rcListGoods;
        public TextView tvCode;
        public TextView tvCreateDate;
        public ImageView ivNewDot;
    }

}
