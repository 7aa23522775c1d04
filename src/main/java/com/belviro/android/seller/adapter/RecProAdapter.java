/*
 * Binds a list of RecProData rows for recommend and promotion screens and sends the server
 * requests behind each row's two buttons. The field type selects the mode. In mode 0 each row's
 * choices come from its col and promotionState, mode 1 offers only stop-recommend, and mode 2
 * offers edit and stop promotion. A click either posts at once through stopPro or Rec, or opens
 * proPopu, a popup form at the bottom of the screen whose submit checks dates, limit and amount
 * before calling startPro or updatePro. Each request carries a tag from 0 to 3, which selects the
 * branch of onReceiveMsg(Object, int) that shows the server state, reloads the matching fragment
 * through its static mFragment and dismisses the popup held in the shared popupWindow field.
 */
package com.belviro.android.seller.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.Arith;
import com.belviro.android.common.util.EdittextLengthTextWhatcher;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.seller.activity.RecommendPromotionActivity;
import com.belviro.android.seller.entity.RecommendPromotion.RecProData;
import com.belviro.android.seller.fragment.AllRecommendPromotionFragment;
import com.belviro.android.seller.fragment.PromotionedFragment;
import com.belviro.android.seller.fragment.RecomoendedFragment;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Serves both as the list adapter and as the JsonInterface callback handed to every PostEntity it
 * builds, so replies to its own requests arrive on this same instance.
 */
public class RecProAdapter extends BaseAdapter implements JsonInterface {
    private Context mContext;
    private List<RecProData> list;
    /**
     * Mode fixed at construction. In mode 0 each row's controls depend on col and promotionState,
     * mode 1 treats every row as recommended and mode 2 treats every row as promoted. The mode
     * also decides which fragment onReceiveMsg reloads.
     */
    private int type;
    /**
     * Today's date, read once in the constructor. month stays zero-based as Calendar returns it,
     * so every display adds 1. These values seed both date pickers and the today check on submit.
     */
    private int year;
    private int month;
    private int day;
    /**
     * The popup most recently opened by proPopu. Each call replaces it, and onReceiveMsg dismisses
     * whichever one is stored here after a successful save or update.
     */
    private PopupWindow popupWindow;
    /**
     * Amount or discount text read on submit. For a discount it is replaced by the Arith.mul
     * result before sending.
     */
    private String strLida;
    /**
     * Promotion kind chosen in the popup, 1 for amount off and 2 for discount. It is sent as the
     * way body parameter.
     */
    private int way;

    public RecProAdapter(Context mContext, List<RecProData> list, int type) {
        this.mContext = mContext;
        this.list = list;
        this.type = type;
        // Locale.CHINA only picks the calendar's locale rules. The device's default time zone
        // still decides which day counts as today.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public int getCount() {
        // The list is held by reference, not copied, so the row count follows whatever the caller
        // puts in it.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final RecProData product = list.get(position);
        // Rows are inflated once and then recycled. The ViewHolder stored as the tag saves the
        // findViewById lookups on reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.recom_promo_item_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.productId = (TextView) convertView.findViewById(R.id.id_product_id);
            viewHolder.productSwitch = (TextView) convertView.findViewById(R.id.id_product_switch);
            viewHolder.productImg = (ImageView) convertView.findViewById(R.id.id_product_img);
            viewHolder.productName = (TextView) convertView.findViewById(R.id.id_product_name);
            viewHolder.productPrice = (TextView) convertView.findViewById(R.id.id_product_price);
            viewHolder.productProprie = (TextView) convertView.findViewById(R.id.id_product_promotion_price);
            viewHolder.productDate = (TextView) convertView.findViewById(R.id.id_pro_time);
            viewHolder.btnRec = (Button) convertView.findViewById(R.id.id_btn_recom);
            viewHolder.btnPro = (Button) convertView.findViewById(R.id.id_btn_promo);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.productId.setText("产品编号" + product.getCode());
        String image = product.getImage();
        // The xUtils image loader fetches the image URL into the row's ImageView.
        x.image().bind(viewHolder.productImg, image);
        viewHolder.productName.setText(product.getName());
        viewHolder.productPrice.setText("原价:" + product.getMarketPrice());
        viewHolder.productProprie.setText("促销价" + product.getSellPrice());
        viewHolder.productDate.setText("促销时间:" +
                product.getStartDate() + " 至 " + product.getEndDate());

        // Because rows are recycled, every branch below sets the visibility of all five toggled
        // views. A new branch must do the same or it keeps the previous row's state. A type other
        // than 0, 1 or 2 sets none of them.
        if (0 == type) {
            //推荐
            if (2 == product.getCol()) {
                viewHolder.productProprie.setVisibility(View.GONE);
                viewHolder.productDate.setVisibility(View.GONE);
                viewHolder.btnPro.setVisibility(View.GONE);
                viewHolder.btnRec.setVisibility(View.VISIBLE);
                viewHolder.productSwitch.setVisibility(View.VISIBLE);
                viewHolder.productSwitch.setText("已推荐");
                viewHolder.btnRec.setText("停止推荐");
            } else if (product.getPromotionState()==0) {
                    //不推荐，不促销
                    viewHolder.productSwitch.setVisibility(View.GONE);
                    viewHolder.productProprie.setVisibility(View.GONE);
                    viewHolder.productDate.setVisibility(View.GONE);
                    viewHolder.btnRec.setVisibility(View.VISIBLE);
                    viewHolder.btnPro.setVisibility(View.VISIBLE);
                    viewHolder.btnRec.setText("推荐");
                    viewHolder.btnPro.setText("促销");
            } else {
                //不推荐，促销中
                viewHolder.productProprie.setVisibility(View.VISIBLE);
                // A nonzero promotionState means a promotion is running. The label shows the
                // server's promotState text, and the buttons become edit and stop promotion.
                viewHolder.productDate.setVisibility(View.VISIBLE);
                viewHolder.btnRec.setVisibility(View.VISIBLE);
                viewHolder.btnPro.setVisibility(View.VISIBLE);
                viewHolder.productSwitch.setVisibility(View.VISIBLE);
                viewHolder.btnRec.setText("编辑促销");
                viewHolder.btnPro.setText("停止促销");
                viewHolder.productSwitch.setText(product.getPromotState());
            }
        }
        // Recommended-only mode: every row offers just stop recommending.
        if (1 == type) {
            viewHolder.productProprie.setVisibility(View.GONE);
            viewHolder.productDate.setVisibility(View.GONE);
            viewHolder.btnPro.setVisibility(View.GONE);
            viewHolder.btnRec.setVisibility(View.VISIBLE);
            viewHolder.productSwitch.setVisibility(View.VISIBLE);
            viewHolder.productSwitch.setText("已推荐");
            viewHolder.btnRec.setText("停止推荐");
        }
        // Promoted-only mode: every row shows the promotion price and period with edit and stop
        // buttons.
        if (2 == type) {
            viewHolder.productProprie.setVisibility(View.VISIBLE);
            viewHolder.productDate.setVisibility(View.VISIBLE);
            viewHolder.btnRec.setVisibility(View.VISIBLE);
            viewHolder.btnPro.setVisibility(View.VISIBLE);
            viewHolder.productSwitch.setVisibility(View.VISIBLE);
            viewHolder.btnRec.setText("编辑促销");
            viewHolder.btnPro.setText("停止促销");
            viewHolder.productSwitch.setText(product.getPromotState());
        }

        // Listeners are set again on each bind so they capture this row's product, not the one a
        // recycled view first showed.
        viewHolder.btnRec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //推荐商品
                if (type == 0) {
                    // A recommended row sends col 0 to stop recommending.
                    if (2 == product.getCol()) {
                        Rec(product.getProductId(), 0);
                    }
                    if (2 != product.getCol()) {
                        // A row with promotionId 0 is recommended by sending col 1. Any other
                        // promotionId opens the popup in edit mode (1), filled in from the row.
                        if (product.getPromotionId() == 0) {
                            Rec(product.getProductId(), 1);
                        } else {
                            proPopu(v, product.getProductId(), 1, product);
                        }
                    }
                }

                if(1==type){
                    // Every row in this mode is recommended, so the button always stops it.
                    Rec(product.getProductId(),0);
                }
                if (2 == type) {
                    // Popup mode 1 leads to updatePro on submit.
                    proPopu(v, product.getProductId(), 1, product);
                }
            }
        });
        viewHolder.btnPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //促销商品
                if (type == 0) {
                    // A new-promotion form opens only when the row has promotionId 0 and
                    // promotionState 0. A row with promotionId 0 but a nonzero promotionState
                    // matches neither branch, and the click does nothing.
                    if (product.getPromotionId() == 0&&product.getPromotionState()==0) {
                        proPopu(v, product.getProductId(), 0, product);
                    } else if(product.getPromotionId()!=0) {
                        //停止促销
                        stopPro(product.getProductId());
                    }
                }

                if (2 == type) {
                    // Promoted-only rows stop the promotion directly, with no confirmation.
                    stopPro(product.getProductId());
                }
            }
        });
        return convertView;
    }

    /**
     * Posts a promotion stop for the product to promStatusEnd. PostEntity gets this adapter as the
     * callback and the tag 0, which matches the status-0 branch of onReceiveMsg(Object, int).
     */
    private void stopPro(int productId) {
        RequestParams params = new RequestParams(MyApplication.MALL_HOST + "/businessPromotion/promStatusEnd");
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("productId", productId + "");
        PostEntity entity = new PostEntity(this, 0, MallBaseData.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * Posts the recommend flag to recommendModify. Callers send col 1 to recommend and 0 to stop.
     * Tag 1 matches the status-1 branch, which reloads the all-items list or the recommended list.
     */
    private void Rec(int productId, int col) {
        RequestParams params = new RequestParams(MyApplication.MALL_HOST + "/businessRecommend/recommendModify");
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("productId", productId + "");
        params.addBodyParameter("col", col + "");
        PostEntity entity = new PostEntity(this, 1, MallBaseData.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * Creates a promotion through promSave with tag 2. The parameter type shadows the adapter
     * field and carries the way value (1 amount off, 2 discount). promotionVal is already scaled
     * for discounts, and restrictions is the purchase-limit text.
     */
    private void startPro(int productId, String startDate, String endDate, int type, String promotionVal, String restrictions) {
        RequestParams params = new RequestParams(MyApplication.MALL_HOST + "/businessPromotion/promSave");
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("productId", productId + "");
        params.addBodyParameter("startDate", startDate);
        params.addBodyParameter("endDate", endDate);
        params.addBodyParameter("way", type + "");
        params.addBodyParameter("promotionVal", promotionVal);
        params.addBodyParameter("restrictions", restrictions);
        PostEntity entity = new PostEntity(this, 2, MallBaseData.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * Same body as startPro but posts to promUpdate with tag 3, so any change to the fields sent
     * must be made in both.
     */
    private void updatePro(int productId, String startDate, String endDate, int type, String promotionVal, String restrictions) {
        RequestParams params = new RequestParams(MyApplication.MALL_HOST + "/businessPromotion/promUpdate");
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("productId", productId + "");
        params.addBodyParameter("startDate", startDate);
        params.addBodyParameter("endDate", endDate);
        params.addBodyParameter("way", type + "");
        params.addBodyParameter("promotionVal", promotionVal);
        params.addBodyParameter("restrictions", restrictions);
        PostEntity entity = new PostEntity(this, 3, MallBaseData.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * This and the other untagged, error, cancel and finish callbacks have empty bodies. The
     * adapter reacts only through onReceiveMsg(Object, int).
     */
    @Override
    public void onReceiveMsg(Object t) {
    }

    @Override
    public void onReceiveMsg(List<? extends Object> list) {
    }

    @Override
    public void onReceiveMsg(Object t, int status) {
        // Every status block reads MallBaseData state the same way. State 0 with stateInfo
        // "success" counts as success, 1 shows the server's stateInfo, and -1 shows a fixed
        // server-busy message. Any other state, state 0 without "success", or a reply that is not
        // MallBaseData shows nothing.
        if (0 == status && t instanceof MallBaseData) {
            MallBaseData data = (MallBaseData) t;
            if (0 == data.getState() && "success".equals(data.getStateInfo())) {
                if(type==0 && AllRecommendPromotionFragment.mFragment!=null){
                    // The list reloads through the fragment's static mFragment, which is null once
                    // that fragment is destroyed.
                    AllRecommendPromotionFragment.mFragment.getData();
                }
                // A stop sent from the promoted list (mode 2) reloads that list.
                if (2 == type && PromotionedFragment.mFragment != null) {
                    PromotionedFragment.mFragment.getData();
                }
            }
            if (1 == data.getState()) {
                Toast.makeText(mContext, data.getStateInfo(), Toast.LENGTH_SHORT).show();
            }
            if (-1 == data.getState()) {
                Toast.makeText(mContext, "服务器繁忙", Toast.LENGTH_SHORT).show();
            }
        }
        if (1 == status && t instanceof MallBaseData) {
            MallBaseData data = (MallBaseData) t;
            if (0 == data.getState() && "success".equals(data.getStateInfo())) {
                if(type==0 && AllRecommendPromotionFragment.mFragment!=null){
                    AllRecommendPromotionFragment.mFragment.getData();
                }
                // Mode 1 rows only send stop-recommend, so the recommended list reloads.
                if (1 == type && RecomoendedFragment.mFragment != null) {
                    RecomoendedFragment.mFragment.getData();
                }
            }
            if (1 == data.getState()) {
                Toast.makeText(mContext, data.getStateInfo(), Toast.LENGTH_SHORT).show();
            }
            if (-1 == data.getState()) {
                Toast.makeText(mContext, "服务器繁忙", Toast.LENGTH_SHORT).show();
            }
        }
        // Save result. Within this adapter startPro is reached only from mode 0, so only the
        // all-items list reloads, and the popup closes.
        if (2 == status && t instanceof MallBaseData) {
            MallBaseData data = (MallBaseData) t;
            if (0 == data.getState() && "success".equals(data.getStateInfo())) {
                Toast.makeText(mContext, "促销成功", Toast.LENGTH_SHORT).show();
                if(type==0 && AllRecommendPromotionFragment.mFragment!=null){
                    AllRecommendPromotionFragment.mFragment.getData();
                }
                // Dismissing runs the popup's OnDismissListener, which restores the window's
                // alpha.
                if(popupWindow!=null){
                    popupWindow.dismiss();
                }
            }
            if (1 == data.getState()) {
                Toast.makeText(mContext, data.getStateInfo(), Toast.LENGTH_SHORT).show();
            }
            if (-1 == data.getState()) {
                Toast.makeText(mContext, "服务器繁忙", Toast.LENGTH_SHORT).show();
            }
        }
        // Update result. It can come from mode 0 or mode 2 rows, so whichever of those two lists
        // matches the mode reloads and the popup closes.
        if (3 == status && t instanceof MallBaseData) {
            MallBaseData data = (MallBaseData) t;
            if (0 == data.getState() && "success".equals(data.getStateInfo())) {
                Toast.makeText(mContext, "促销更新成功", Toast.LENGTH_SHORT).show();
                if(type==0 && AllRecommendPromotionFragment.mFragment!=null){
                    AllRecommendPromotionFragment.mFragment.getData();
                }
                if (2 == type && PromotionedFragment.mFragment != null) {
                    PromotionedFragment.mFragment.getData();
                }
                if(popupWindow!=null){
                    popupWindow.dismiss();
                }
            }
            if (1 == data.getState()) {
                Toast.makeText(mContext, data.getStateInfo(), Toast.LENGTH_SHORT).show();
            }
            if (-1 == data.getState()) {
                Toast.makeText(mContext, "服务器繁忙", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onReceiveMsg(List<? extends Object> list, int status) {

    }

    /**
     * Empty body: a failed request adds nothing to the screen from this adapter.
     */
    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onError(Throwable ex, int status) {

    }

    /**
     * Views of one row, looked up once at inflation and reused through the row's tag.
     */
    private static class ViewHolder {
        TextView productId;
        TextView productSwitch;
        ImageView productImg;
        TextView productName;
        TextView productPrice;
        TextView productProprie;
        TextView productDate;
        Button btnRec;
        Button btnPro;
    }

    /**
     * Returns true when Double.parseDouble accepts the text, which includes forms such as 1e2,
     * surrounding whitespace and NaN. An empty string or letters return false.
     */
    private boolean isDouble(String strNum) {
        try {
            Double.parseDouble(strNum);
            return true;
        } catch (NumberFormatException e) {
        }
        return false;
    }

    /**
     * Builds and shows the promotion form for one product. The parameter type shadows the adapter
     * field: 0 creates a promotion through startPro and 1 edits one through updatePro. The submit
     * handler checks this value, not the list mode. The form's views are captured by its
     * listeners, while way and strLida live on the adapter, so only the latest popup's state is
     * held.
     */
    public void proPopu(View v, final int productId, final int type, final RecProData product) {

        //促销弹框监听封装
        View view = LayoutInflater.from(mContext).inflate(R.layout.rec_pro_pop_layout, null);
        final EditText etLimit = (EditText) view.findViewById(R.id.et_limit);
        final TextView startDate = (TextView) view.findViewById(R.id.start_time1);
        final TextView endDate = (TextView) view.findViewById(R.id.end_time1);
        final LinearLayout layout = (LinearLayout) view.findViewById(R.id.discount);
        final LinearLayout layout1 = (LinearLayout) view.findViewById(R.id.min);
        final ImageView minIcon = (ImageView) view.findViewById(R.id.min_icon);
        final ImageView disIcon = (ImageView) view.findViewById(R.id.discount_icon);
        final EditText lida = (EditText) view.findViewById(R.id.li_da_edit);
        final TextView zhe = (TextView) view.findViewById(R.id.zhe);
        final TextView zheText = (TextView) view.findViewById(R.id.li_da_text);
        // Reset here, then set to 1 below, so the form opens with amount off selected unless the
        // edited row says discount.
        way = -1;

        lida.addTextChangedListener(new EdittextLengthTextWhatcher());

        final TextView tvName = (TextView) view.findViewById(R.id.id_product_name);
        TextView tvID = (TextView) view.findViewById(R.id.id_product_id);
        TextView tvFirstPrice = (TextView) view.findViewById(R.id.id_product_price);
        TextView tvEndPrice = (TextView) view.findViewById(R.id.id_product_promotion_price);
        ImageView ivImg = (ImageView) view.findViewById(R.id.id_product_img);

        tvName.setText(product.getName());
        tvID.setText("商品编号:" + product.getProductId());
        tvFirstPrice.setText("原价:\u00A5 " + product.getMarketPrice());
        tvEndPrice.setText("现价:\u00A5" + product.getSellPrice());
        String image = product.getImage();
        x.image().bind(ivImg, image);
        // A limit of 0 or less leaves the field empty, so submit will ask for one.
        if(product.getRestrictions()>0){
            etLimit.setText(product.getRestrictions()+"");
        }

        minIcon.setImageResource(R.mipmap.brand_icon_yes);
        disIcon.setImageResource(R.mipmap.brand_icon_blank);
        zheText.setText("立        减");
        zhe.setText("元");
        way=1;
        // Edit mode fills in dates and value from the row. Row state 2 switches to discount, state
        // 1 repeats the default, and any other state keeps amount off.
        if (1 == type) {
            startDate.setText(product.getStartDate());
            endDate.setText(product.getEndDate());
            lida.setText(product.getDiscount()+"");
            if(1==product.getState()){
                minIcon.setImageResource(R.mipmap.brand_icon_yes);
                disIcon.setImageResource(R.mipmap.brand_icon_blank);
                zheText.setText("立        减");
                zhe.setText("元");
                way=1;
            }
            if(2==product.getState()){
                disIcon.setImageResource(R.mipmap.brand_icon_yes);
                minIcon.setImageResource(R.mipmap.brand_icon_blank);
                zheText.setText("立        打");
                zhe.setText("折");
                way=2;
            }
        } else {
            // A new promotion starts and ends today, zero-padded by hand to yyyy-MM-dd so submit
            // can parse it and compare it with the same string. For example, month index 2 and day
            // 5 give "-03-05".
            if(day<10){
                if((month+1)<10){
                    startDate.setText(year+"-0"+(month+1)+"-0"+day);
                    endDate.setText(year+"-0"+(month+1)+"-0"+day);
                }else{
                    startDate.setText(year+"-"+(month+1)+"-0"+day);
                    endDate.setText(year+"-"+(month+1)+"-0"+day);
                }
            }else{
                if((month+1)<10){
                    startDate.setText(year+"-0"+(month+1)+"-"+day);
                    endDate.setText(year+"-0"+(month+1)+"-"+day);
                }else{
                    startDate.setText(year+"-"+(month+1)+"-"+day);
                    endDate.setText(year+"-"+(month+1)+"-"+day);
                }
            }
        }
        final Button button = (Button) view.findViewById(R.id.id_commit);

        // Selecting the amount-off option shows 元 (yuan) as the unit and sets way to 1.
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minIcon.setImageResource(R.mipmap.brand_icon_yes);
                disIcon.setImageResource(R.mipmap.brand_icon_blank);
                zheText.setText("立        减");
                zhe.setText("元");
                way = 1;
            }
        });
        // Selecting the discount option shows 折 (tenths of the price) as the unit and sets way to
        // 2.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disIcon.setImageResource(R.mipmap.brand_icon_yes);
                minIcon.setImageResource(R.mipmap.brand_icon_blank);
                zheText.setText("立        打");
                zhe.setText("折");
                way = 2;
            }
        });
        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the adapter's stored today, not on the date shown. Setting
                // the title requires mContext to be a FragmentActivity, or the cast throws.
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext
                        , new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        ((FragmentActivity) mContext).setTitle(year + "-" + (monthOfYear + 1) + "-"
                                + dayOfMonth);
                        // The same manual padding as the initial dates, so the text stays in
                        // yyyy-MM-dd form for submit.
                        if(dayOfMonth<10){
                            if((monthOfYear+1)<10){
                                startDate.setText(year+"-0"+(monthOfYear+1)+"-0"+dayOfMonth);
                            }else{
                                startDate.setText(year+"-"+(monthOfYear+1)+"-0"+dayOfMonth);
                            }
                        }else{
                            if((monthOfYear+1)<10){
                                startDate.setText(year+"-0"+(monthOfYear+1)+"-"+dayOfMonth);
                            }else{
                                startDate.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
                            }
                        }
                    }
                }, year, month, day);
                datePickerDialog.show();
            }
        });
        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext
                        , new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        ((FragmentActivity) mContext).setTitle(year + "-" + (monthOfYear + 1) + "-"
                                + dayOfMonth);
                        // Picker days start at 1, so the dayOfMonth>0 test makes no difference and
                        // the padding matches the start picker.
                        if(dayOfMonth>0&&dayOfMonth<10){
                            if((monthOfYear+1)<10){
                                endDate.setText(year+"-0"+(monthOfYear+1)+"-0"+dayOfMonth);
                            }else{
                                endDate.setText(year+"-"+(monthOfYear+1)+"-0"+dayOfMonth);
                            }
                        }else{
                            if((monthOfYear+1)<10){
                                endDate.setText(year+"-0"+(monthOfYear+1)+"-"+dayOfMonth);
                            }else{
                                endDate.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
                            }
                        }
                    }
                }, year, month, day);
                datePickerDialog.show();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every submit reads all fields again, so a discount scaled on an earlier attempt
                // is not scaled twice.
                strLida = lida.getText().toString();
                String start = startDate.getText().toString();
                String end = endDate.getText().toString();
                String restriction = etLimit.getText().toString().trim();
                Date date1 = new Date();
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                Date date2 = null;
                try {
                    date2 = simpleDateFormat1.parse(start);
                } catch (ParseException e){
                    e.printStackTrace();
                    Toast.makeText(mContext, "开始日期格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A start of today parses to midnight, which is already before the current time.
                // result1 alone would reject today, and sure below exempts it.
                boolean result1 = date2.before(date1);

                // Dropping the dashes turns yyyy-MM-dd into an 8-digit number such as yyyy0305.
                // Its numeric order matches date order only because month and day are zero-padded.
                // The end text is never parsed as a date, so it must already be in that form or
                // Integer.parseInt throws.
                String startDigits = start.replace("-", "");
                String endDigits = end.replace("-", "");
                int i = Integer.parseInt(startDigits);
                int j = Integer.parseInt(endDigits);
                //sure 等于今天
                boolean sure;
                // Rebuilds today's string with the same padding as the pickers so it can be
                // compared as text with the start.
                if(day>0&&day<10){
                    if((month+1)<10){
                        sure = (year+"-0"+(month+1)+"-0"+day).equals(start);
                    }else{
                        sure = (year+"-"+(month+1)+"-0"+day).equals(start);
                    }
                }else{
                    if((month+1)<10){
                        sure = (year+"-0"+(month+1)+"-"+day).equals(start);
                    }else{
                        sure = (year+"-"+(month+1)+"-"+day).equals(start);
                    }
                }
                // Checks run in order and stop at the first failure: start in the past, end before
                // start, empty limit, empty amount. An end equal to the start passes.
                if (result1 && !sure) {
                    Toast.makeText(mContext,"开始日期不得晚于当前时间",Toast.LENGTH_SHORT).show();
                } else if ((j - i) < 0) {
                    Toast.makeText(mContext, "结束时间不得晚于开始时间", Toast.LENGTH_SHORT).show();
                } else if(TextUtils.isEmpty(restriction)){
                    ToastUtils.showShort("请输入“限购”数量");
                }else if ("".equals(strLida)) {
                    Toast.makeText(mContext, "请输入“立减”或“促销”数", Toast.LENGTH_SHORT).show();
                } else {
                    // BigInteger accepts a digit string of any length, and intValue keeps only the
                    // low 32 bits. The 1 to 100000 range check below is applied to the full value.
                    BigInteger bigRes = new BigInteger(restriction);
                    int res = bigRes.intValue();
                    // signum below 1 rejects zero and negative numbers. For example, 100000 passes
                    // and 100001 is refused.
                    if(bigRes.signum()<1||bigRes.compareTo(BigInteger.valueOf(100000))>0){
                        ToastUtils.showShort("“限购”数量需大于0，小于10万");
                        return;
                    }
                    // The amount text must parse as a double before any request. Otherwise only a
                    // message shows and the popup stays open.
                    if (!isDouble(strLida)) {
                        Toast.makeText(mContext, "请输入正确格式的“立减”或者“立减”数", Toast.LENGTH_SHORT).show();
                    } else {
                        // The form's mode picks the request. The two branches differ only in
                        // calling startPro or updatePro.
                        if (type == 0) {
                            // Discount input must be below 10. It is passed with 10.0 to
                            // Arith.mul, and the result's string form replaces strLida before
                            // sending. A value of 10 or more only shows a message.
                            if(2==way){
                                //打折
                                double i2 = Double.valueOf(strLida);
                                if(i2<10){
                                    strLida = Arith.mul(i2, 10.0) + "";
                                    startPro(productId, start, end, way, strLida, restriction);
                                }else{
                                    Toast.makeText(mContext, "请输入正确的打折数", Toast.LENGTH_SHORT).show();
                                }

                            }else{
                                //立减
                                double i1 = Double.valueOf(strLida);
                                // The amount off must be strictly below the market price, not the
                                // sell price. With a market price of 100, 99.5 is sent and 100 is
                                // refused.
                                if(i1>product.getMarketPrice()||i1==product.getMarketPrice()){
                                    Toast.makeText(mContext,"立减钱数不得大于原价",Toast.LENGTH_SHORT).show();
                                }else{
                                    startPro(productId, start, end, way, strLida, restriction);
                                }
                            }

                        }
                        if (1 == type) {
                            if(2==way){
                                //打折
                                double i2 = Double.valueOf(strLida);
                                if(i2<10){
                                    strLida = Arith.mul(i2, 10.0) + "";
                                    updatePro(productId, start, end, way, strLida, restriction);
                                }else{
                                    Toast.makeText(mContext, "请输入正确的打折数", Toast.LENGTH_SHORT).show();
                                }

                            }else{
                                //立减
                                double i1 = Double.valueOf(strLida);
                                if(i1>product.getMarketPrice()||i1==product.getMarketPrice()){
                                    Toast.makeText(mContext,"立减钱数不得大于原价",Toast.LENGTH_SHORT).show();
                                }else{
                                    updatePro(productId, start, end, way, strLida, restriction);
                                }

                            }
                        }
                    }

                }

            }
        });

        // A focusable popup lets its EditTexts take typing and lets the back key close it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style); //设置加载动画
        //设置背景颜色变暗
        final WindowManager.LayoutParams params = ((RecommendPromotionActivity) mContext).getWindow().getAttributes();
        params.alpha = 0.6f;
        ((RecommendPromotionActivity) mContext).getWindow().setAttributes(params);

        //让软键盘弹出来的时候，将布局顶上去
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
                params.alpha = 1.0f;
                ((RecommendPromotionActivity) mContext).getWindow().setAttributes(params);
            }
        });
        // A background drawable together with outside-touchable lets a tap outside the form
        // dismiss it, which also runs the dismiss listener and undims the window.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        //在屏幕的底部显示
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }


}
