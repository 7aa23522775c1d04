/*
 * A product-spec picker screen. It takes a ProductInfo from its launch intent and shows the
 * product's image, name, code and price. It requests the product's colour and size options from
 * the mall server, renders them as tappable chips and updates price and stock for the chosen
 * combination. It then posts the chosen SKUs and quantity to the cart endpoint. Both server
 * replies come back through onReceiveMsg(Object, int), told apart by the GETSPEC and ADDTOCART
 * codes. The commit button is wired only once the spec reply has filled parent1 and parent2, which
 * the commit handler reads.
 */
package com.belviro.android.common.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.example.com.belviro.databinding.ActivityBoutiquePopBinding;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.FlowLayout;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.entity.Specification.ColorNames;
import com.belviro.android.mall.entity.Specification.FatherData;
import com.belviro.android.mall.entity.Specification.SizeNames;
import com.belviro.android.mall.entity.Specification.Specification;
import com.belviro.android.mall.entity.Specification.Values;
import com.belviro.android.mall.entity.shopCar.CommitResInfo;
import com.belviro.android.news.helper.ShareMoneyHelper;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.base_library.activity.BaseDataBindActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class BoutiquePopActivity extends BaseDataBindActivity<ActivityBoutiquePopBinding> implements JsonInterface{
    /**
     * Intent-extra key shared by startActivity, which stores the ProductInfo, and initView, which
     * reads it back.
     */
    private static final String KEY = "data";

    /**
     * Request codes passed into each PostEntity and checked in onReceiveMsg(Object, int) to tell
     * the spec reply from the cart reply.
     */
    public static final int GETSPEC = 7;
    public static final int ADDTOCART = 8;
    /**
     * Size options from the spec reply; stays null until that reply arrives, and its emptiness
     * decides whether a size SKU is sent and how combinations are keyed.
     */
    private List<FatherData> parent2;
    /**
     * Colour options from the spec reply, used the same way as parent2 for the colour group.
     */
    private List<FatherData> parent1;
    /**
     * Every SKU combination with its own price and stock, searched by SKU key whenever a chip is
     * tapped.
     */
    private List<Values> values = new ArrayList<>();
    private String commitProductId;
    /**
     * Currently chosen size and colour SKUs, first seeded from the server's default specSku, then
     * overwritten by chip taps and sent as sku1 and sku on commit.
     */
    public String sSpec;
    public String cSpec;
    /**
     * Last colour tapped; setSizeData checks it to decide whether to join or restart specPrice.
     */
    private ColorNames color;
    private ProductInfo mProductInfo = new ProductInfo();
    /**
     * Null until the first colour tap, which creates a fresh builder holding that colour's SKU.
     */
    private StringBuilder specPrice;
    /**
     * Default colour and size parsed from specSku, used only to pick which chip starts
     * highlighted.
     */
    private String originalColor = "";
    private String originalSize = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_boutique_pop;
    }

    public static void startActivity(Activity context, ProductInfo data){
        Intent it = new Intent(context,BoutiquePopActivity.class);
        it.putExtra(KEY,data);
        context.startActivity(it);
    }

    @Override
    public void onReceiveMsg(List l) {

    }

    @Override
    public void onReceiveMsg(List l, int requestCode) {

    }

    @Override
    public void onReceiveMsg(Object t) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // A null extra skips all setup, leaving the screen unfilled and the count buttons without
        // listeners.
        Intent it = getIntent();
        mProductInfo = (ProductInfo) it.getSerializableExtra(KEY);
        if (mProductInfo!=null) {
            getSpecPopu(mProductInfo);
        }
    }

    public void getSpecPopu(final ProductInfo mProductInfo) {
        final String productId = mProductInfo.getProductId()+"";
        final String image = mProductInfo.getImage();
        final String name = mProductInfo.getName();
        String code = mProductInfo.getCode() + "";
        final String price = ProductInfo.getPriceFormatted(mProductInfo.getSellPrice());
        mDataBind.idCountUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RxViewUtils.isFastDoubleClick(v.getId(), 600L)) {
                    return;
                }
                // Raises the count by one unless that would exceed the shown stock; e.g. count 5
                // with stock 5 gives 6 > 5, so a toast appears and 5 stays, while count 4 gives 5
                // and is shown.
                int num22 = Integer.parseInt(mDataBind.idCount.getText().toString());
                int totol = Integer.parseInt(mDataBind.idStock.getText().toString());
                num22++;
                if (num22 >= totol && num22 != totol) {
                    ToastUtils.showShort("库存不足");
                } else {
                    mDataBind.idCount.setText(num22 + "");
                }

            }
        });

        mDataBind.idCountDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RxViewUtils.isFastDoubleClick(v.getId(), 600L)) {
                    return;
                }
                // At 1 only the toast appears; above 1 the count drops by one, so it never goes
                // below 1.
                int num3 = Integer.parseInt(mDataBind.idCount.getText().toString());
                if (num3 == 1) {
                    ToastUtils.showShort("抱歉，商品数量不能小于1件");
                }
                if (num3 > 1) {
                    num3--;
                    mDataBind.idCount.setText(num3 + "");
                }

            }
        });



        // Kept in a field because the commit handler runs later, outside this method.
        commitProductId=productId;
        x.image().bind(mDataBind.image, image);
        mDataBind.idName.setText(""+name);
        mDataBind.idGoodsNo.setText("商品编号:"+code);
        mDataBind.idPrice.setText("\u00a5"+price);
        getSpecification(productId);
    }

    private void getSpecification(String productId) {
        // Posts the product id as a multipart body to the spec endpoint; the reply is routed back
        // with GETSPEC.
        RequestParams params = new RequestParams(MyApplication.MALL_HOST+"/productSpec/spec");
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("productId",productId);
        // Pairs this activity, the GETSPEC code and the expected Specification class with the
        // params so the reply can be matched in onReceiveMsg(Object, int).
        PostEntity<Specification> entity = new PostEntity<>(this,GETSPEC, Specification.class,params);
        HttpUtils.getInstance().postEntity(entity);
    }

    @Override
    public void onReceiveMsg(Object t,int requestCode) {
        if (requestCode==GETSPEC) {
            Specification spec= (Specification) t;
            // Both lists are recreated on every spec reply, so chips from an earlier reply are not
            // carried over in them.
            parent1=new ArrayList();
            parent2=new ArrayList();
            String specSku=spec.getResInfo().getSpecSku();
            List<Values> value=spec.getResInfo().getValues();
            if (value!=null&&!value.isEmpty()) {
                // Shows the stock of the combination whose SKU equals the default specSku; if none
                // matches, the stock text is left as it was.
                for (int i = 0; i < value.size(); i++) {
                    if (value.get(i).getSku().equals(specSku)) {
                        mDataBind.idStock.setText(value.get(i).getStock()+"");
                        break;
                    }
                }
            }
            if (spec!=null) {
                if (specSku==null||TextUtils.isEmpty(specSku)) {
                    //未经过选择默认值
                }else{
                    // A dash means colour and size are combined, e.g. "c1-s1" gives colour "c1"
                    // and size "s1".
                    if (specSku.contains("-")) {
                        //color-width(c1-s1....)
                        originalColor = specSku.substring(0, specSku.indexOf("-"));
                        originalSize = specSku.substring(specSku.indexOf("-") + 1, specSku.length());
                        cSpec = originalColor;
                        sSpec = originalSize;
                    }else{
                        //单色：中c  横S
                        originalColor=specSku;
                        originalSize=specSku;
                        String scale = specSku.substring(0, 1);
                        if ("c".equals(scale)) {
                            cSpec=specSku;
                        }
                        if ("s".equals(scale)) {
                            sSpec=specSku;
                        }
                    }
                }

                if (spec.getResInfo().getColorNames().size() == 0 || spec.getResInfo().getColorNames().isEmpty()) {
                    mDataBind.item1.setVisibility(View.GONE);
                    mDataBind.itemGv1.setVisibility(View.GONE);
                } else {
                    mDataBind.item1.setVisibility(View.VISIBLE);
                    mDataBind.itemGv1.setVisibility(View.VISIBLE);
                    mDataBind.item1.setText(spec.getResInfo().getColor());
                    // Stays -1 when no colour SKU equals the default, so addItem highlights
                    // nothing.
                    int selectf = -1;
                    for (int i = 0; i < spec.getResInfo().getColorNames().size(); i++) {
                        parent1.add(spec.getResInfo().getColorNames().get(i));
                        String sku = spec.getResInfo().getColorNames().get(i).getSku();
                        if (originalColor != null&& originalColor.equals(sku)) {
                            selectf = i;
                        }
                    }
                    addItem(parent1, 0, selectf);
                }

                if (spec.getResInfo().getSizeNames().size() == 0 || spec.getResInfo().getSizeNames().isEmpty()) {
                    mDataBind.item2.setVisibility(View.GONE);
                    mDataBind.itemGv2.setVisibility(View.GONE);
                } else {
                    mDataBind.item2.setVisibility(View.VISIBLE);
                    mDataBind.itemGv2.setVisibility(View.VISIBLE);
                    mDataBind.item2.setText(spec.getResInfo().getSize());
                    // Same preselection as the colour group, matched against originalSize.
                    int selectf = -1;
                    for (int j = 0; j < spec.getResInfo().getSizeNames().size(); j++) {
                        parent2.add(spec.getResInfo().getSizeNames().get(j));
                        String sku = spec.getResInfo().getSizeNames().get(j).getSku();
                        if (originalSize != null&& originalSize.equals(sku)) {
                            selectf = j;
                        }
                    }
                    addItem(parent2, 1, selectf);
                }
                if (spec.getResInfo().getValues() != null) {
                    values = spec.getResInfo().getValues();
                }

            }
            // The commit listener is installed only here, so until a spec reply arrives the button
            // sends nothing.
            mDataBind.idCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RequestParams params = new RequestParams(MyApplication.MALL_HOST+"/buyCart/inCart");
                    params.setMultipart(true);
                    params.addQueryStringParameter("wd", "xUtils");
                    params.addBodyParameter("productId",commitProductId);
                    // The returned params replace the local ones, so sku, sku1, amount and token
                    // are added to whatever getFormatMap returns.
                    params = ShareMoneyHelper.INSTANCE.getFormatMap(params);
                    // A group's SKU is sent only when that group has options, so a colour-only
                    // product posts sku and no sku1.
                    if ((parent1.size()) != 0) {
                        params.addBodyParameter("sku",cSpec);
                    }
                    if ((parent2.size()) != 0) {
                        params.addBodyParameter("sku1",sSpec);
                    }
                    // Falls back to "1" when the count view is absent.
                    params.addBodyParameter("amount",mDataBind.idCount != null ? mDataBind.idCount.getText().toString() : "1");
                    params.addBodyParameter("token","1");
                    PostEntity<CommitResInfo> entity = new PostEntity<>(BoutiquePopActivity.this, ADDTOCART, CommitResInfo.class, params);
                    HttpUtils.getInstance().postEntity(entity);
                    // The picks are kept once the request is queued, matching the highlighted
                    // items until tapped again.
                }
            });
        }
        if (requestCode==ADDTOCART) {
            CommitResInfo commitResInfo = (CommitResInfo) t;
            // The screen closes on state 0 with "success", or on a non-zero state whose info is
            // not "fail", toasting that info. Any other reply, such as a non-zero state with
            // "fail", leaves it open.
            if (commitResInfo.getState()==0 && "success".equals(commitResInfo.getStateInfo())) {
                ToastUtils.showShort("加入购物车成功");
                this.finish();
            }
            if (commitResInfo.getState() != 0 && !"fail".equals(commitResInfo.getStateInfo())) {
                ToastUtils.showShort(commitResInfo.getStateInfo());
                this.finish();
            }
        }

    }

    /**
     * Fills one chip group: type 0 puts ColorNames into itemGv1 and type 1 puts SizeNames into
     * itemGv2. Index n is highlighted, and -1 highlights none. A tap clears the group and calls
     * this method again with the tapped index, so the highlight moves.
     */
    @SuppressLint("NewApi")
    public void addItem(final List<FatherData> parent, final int type, final int n) {
        for (int i = 0; i < parent.size(); i++) {
            // Inflated without a parent, so the root's layout params are lost and must be set
            // explicitly below.
            final TextView item = (TextView) LayoutInflater.from(this).inflate(R.layout.market_spec_item_layout, null);
            // Final copy of the loop index for the click listener, which passes it as the new
            // highlighted index.
            final int i2 = i;
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 5, 5, 5);
            item.setLayoutParams(params);
            if (0==type) {
                ColorNames color = (ColorNames) parent.get(i);
                item.setText(color.getValue());
                item.setTag(color);
                item.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (RxViewUtils.isFastDoubleClick(v.getId(), 600L)) {
                            return;
                        }
                        // The tapped option is read from the view's tag, set just above, rather
                        // than from the list.
                        ColorNames tagColorNames=(ColorNames) v.getTag();
                        // Each colour tap starts a new builder, so specPrice then begins with just
                        // this colour's SKU.
                        specPrice = new StringBuilder();
                        setColorData(tagColorNames);
                        mDataBind.itemGv1.removeAllViews();
                        // The listener still holds the same parent and type, so the redraw uses
                        // the same options with only the highlight changed.
                        addItem(parent, type, i2);
                    }
                });
                mDataBind.itemGv1.addView(item);
            }else if (1==type) {
                SizeNames size = (SizeNames) parent.get(i);
                item.setText(size.getValue());
                item.setTag(size);
                item.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (RxViewUtils.isFastDoubleClick(v.getId(), 600L)) {
                            return;
                        }
                        SizeNames tagColorNames=(SizeNames) v.getTag();
                        setSizeData(tagColorNames);
                        mDataBind.itemGv2.removeAllViews();
                        addItem(parent, type, i2);
                    }
                });
                mDataBind.itemGv2.addView(item);
            }
            // Applies the selected or blank chip style; every chip not at index n gets the blank
            // one.
            if (i == n) {
                item.setBackgroundResource(R.drawable.spec_select_bg);
                item.setTextColor(getResources().getColor(R.color.mid_item_search));
            } else {
                item.setBackgroundResource(R.drawable.spec_blank_bg);
                item.setTextColor(getResources().getColor(R.color.mall_spec_cell_text_color));
            }

        }
    }

    /**
     * Sets cSpec and refreshes price and stock by building the lookup key from the groups present.
     * With both groups the key is colour-dash-size, e.g. cSpec "c1" and sSpec "s2" give "c1-s2".
     * With only one group the key is that group's SKU. No match leaves the shown price and stock
     * unchanged.
     */
    private void setColorData(ColorNames mycolor) {
        color = mycolor;
        specPrice.append(mycolor.getSku());
        cSpec = color.getSku();
        // If sSpec is still null here, the key is e.g. "c1-null" and no combination matches.
        if ((parent1.size()) != 0 && (parent2.size()) != 0) {
            for (int k = 0; k < values.size(); k++) {
                if (values.get(k).getSku().equals(cSpec + "-" + sSpec)) {
                    mDataBind.idPrice.setText("¥" + values.get(k).getPrice());
                    mDataBind.idStock.setText(values.get(k).getStock() + "");

                    break;
                }
            }
        }
        if ((parent1.size()) != 0 && (parent2.size()) == 0) {
            for (int k = 0; k < values.size(); k++) {
                if (values.get(k).getSku().equals(cSpec)) {
                    mDataBind.idPrice.setText("¥" + values.get(k).getPrice());

                    mDataBind.idStock.setText(values.get(k).getStock() + "");
                    break;
                }
            }
        }
        if ((parent1.size()) == 0 && (parent2.size()) != 0) {
            for (int k = 0; k < values.size(); k++) {
                if (values.get(k).getSku().equals(sSpec)) {
                    mDataBind.idPrice.setText("¥" + values.get(k).getPrice());

                    mDataBind.idStock.setText(values.get(k).getStock() + "");
                    break;
                }
            }
        }

    }



    /**
     * Mirrors setColorData for a size tap, with sSpec updated before the lookup.
     */
    private void setSizeData(SizeNames mysize) {
        // The builder is touched only after a colour tap has created it. With a colour chosen it
        // appends a dash, so "c1" becomes "c1-s2"; with no colour it is cleared and holds only the
        // size SKU.
        if (specPrice != null) {
            if (color != null) {
                specPrice.append("-");
            } else {
                specPrice.delete(0,specPrice.length());
            }
            sSpec = "";
            specPrice.append(mysize.getSku());
        }
        sSpec = mysize.getSku();
        // Uses the same three key rules as setColorData, now with the new sSpec.
        if ((parent1.size()) != 0 && (parent2.size()) != 0) {

            for (int k = 0; k < values.size(); k++) {
                if (values.get(k).getSku().equals(cSpec + "-" + sSpec)) {
                    mDataBind.idPrice.setText("¥" + values.get(k).getPrice());
                    mDataBind.idStock.setText(values.get(k).getStock() + "");
                    break;
                }
            }
        }
        if ((parent1.size()) != 0 && (parent2.size()) == 0) {
            for (int k = 0; k < values.size(); k++) {
                if (values.get(k).getSku().equals(cSpec)) {
                    mDataBind.idPrice.setText("¥" + values.get(k).getPrice());

                    mDataBind.idStock.setText(values.get(k).getStock() + "");
                    break;
                }
            }
        }
        if ((parent1.size()) == 0 && (parent2.size()) != 0) {
            for (int k = 0; k < values.size(); k++) {
                if (values.get(k).getSku().equals(sSpec)) {
                    mDataBind.idPrice.setText("¥" + values.get(k).getPrice());

                    mDataBind.idStock.setText(values.get(k).getStock() + "");
                    break;
                }
            }
        }
    }


    /**
     * Left empty, so a failed spec request leaves the screen without options and the commit button
     * unwired.
     */
    @Override
    public void onError(Throwable ex, int requestCode) {

    }

    @Override
    public void onError(Throwable ex) {

    }

    /**
     * Left empty; a cancelled request changes nothing on screen.
     */
    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }
}
