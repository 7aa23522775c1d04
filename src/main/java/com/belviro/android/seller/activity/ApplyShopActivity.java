/*
 * Shows an editable shop-application form, prefilled from an AppSellerData passed in the Intent,
 * and posts it to the mall host's aptitudeSubmit endpoint. The user picks an industry from an
 * in-page dropdown and an area from MallChangeAddressActivity; the mobile number comes from a
 * PhoneProving popup. The industry label in mEdit5 and its code in mIndusLayer are kept in step
 * through two parallel lists indexed alike. On submit, getStringData copies every field into
 * member strings, the checks run, and the request goes out through HttpUtils with tag 1.
 * onReceiveMsg then routes the reply by that tag.
 */
package com.belviro.android.seller.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.utils.PhoneProving;
import com.belviro.android.mall.utils.RegexValidateUtil;
import com.belviro.android.mall.view.TimeCountView;
import com.belviro.android.news.Interface.NoDoubleClickListener;
import com.belviro.android.seller.entity.ApplyShop.AppSellerData;
import com.belviro.android.seller.entity.ApplyShop.StoreAptitude;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Form state lives in two places: the views, which the user edits, and the m-prefixed strings,
 * which are refreshed from the views only by getStringData just before validation.
 */
public class ApplyShopActivity extends BaseActivity {
    private Gson gson;
    private LinearLayout mBack;
    private TextView mTopText;
    private EditText mEdit1;
    private EditText mEdit2;
    private EditText mEdit3;
    private EditText mEdit4;
    private TextView mEdit5;
    private TextView mEdit6;
    private EditText mEdit7;
    private TextView mEdit8;
    private RelativeLayout ll_8;
    private TimeCountView mVerification;
    private RelativeLayout mVindustry;
    private ImageView mUp;
    private ImageView mDown;
    private RelativeLayout mIndusItem;
    private ListView mList;
    private IndusAdapter indusAdapter;
    private Button mSubmitBut;
    private RelativeLayout mAgreement;
    private ImageView mSelectIcon;
    private RelativeLayout mAreas;

    private String mShopName;
    private String mShopperName;
    private String mEmail;
    private String mTel;
    private String mIndus;
    private String mLocation;
    private String mDetailAddress;
    private String mMobile;
    private String mStrVerification;
    /**
     * Holds the integer resInfo from a successful tag 0 reply, and is reset to null when that
     * reply reports failure or a busy server.
     */
    private Integer mStrVerificationLayer;
    /**
     * Toggled together with accept on every agreement tap, so both start false and always hold the
     * same value.
     */
    private boolean isSelectIcon;
    /**
     * Area code sent as areaLayer. It starts as the stored value and is replaced only by a
     * successful result from the area picker.
     */
    private String areaLayer1;

    /**
     * When false, the industry list is hidden. The header tap and a row tap both read this flag to
     * choose the visibility of arrows and list, then flip it.
     */
    private boolean subDown = false;//三角符号默认箭头向上
    /**
     * Industry labels shown in the dropdown. Label i pairs with the code at index i of
     * mIndusLayerList, so both lists must keep the same length and order.
     */
    private List<String> mIndusList;
    private List<String> mIndusLayerList;
    private String mIndusLayer;
    /**
     * Submission does nothing at all, not even a toast, while this is false.
     */
    private boolean accept;
    private String UUID;
    /**
     * When the value is "d", the mobile parameter is left out of the submit request.
     */
    private String flag;
   private AppSellerData appSellerData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_shop);

        // Order is significant: the row position clicked in IndusAdapter and the result of indexOf
        // in onCreate are both used as indexes into the code list below.
        mIndusList = new ArrayList<>();
        mIndusList.add("工企实体");
        mIndusList.add("三农平台");
        mIndusList.add("工商电商");
        mIndusList.add("文化产业");
        mIndusList.add("吃喝玩乐");
        mIndusList.add("衣食住行");
        mIndusList.add("科教文卫");
        mIndusList.add("社会团体");
        mIndusList.add("虚拟服务");
        mIndusLayerList = new ArrayList<>();
        mIndusLayerList.add("ba");
        mIndusLayerList.add("bc");
        mIndusLayerList.add("be");
        mIndusLayerList.add("bm");
        mIndusLayerList.add("bn");
        mIndusLayerList.add("bu");
        mIndusLayerList.add("bv");
        mIndusLayerList.add("bx");
        mIndusLayerList.add("bz");

        // Matches the first entry of mIndusList, which is also the label shown when the stored
        // trade name is empty. This value changes when a stored trade name matches an entry, or
        // when the user taps an entry in the list.
        mIndusLayer = "ba";
        // Must run before initView and the prefill below, since both read appSellerData.
        getDataFromIntent();

        initView();
        initEvent();
        /**显示可以修改的地方**/
        String storeName = appSellerData.getResInfo().getStoreAptitude().getStoreName();
        mEdit1.setText(storeName);
        String connected = appSellerData.getResInfo().getStoreAptitude().getConnected();
        mEdit2.setText(connected);
        String email = appSellerData.getResInfo().getStoreAptitude().getEmail();
        mEdit3.setText(email);
        String tel = appSellerData.getResInfo().getStoreAptitude().getTel();
        mEdit4.setText(tel);
        String tradeName = appSellerData.getResInfo().getStoreAptitude().getTradeName();
        if (TextUtils.isEmpty(tradeName)) {
            mEdit5.setText("工企实体");
        } else {
            mEdit5.setText(tradeName);
            // indexOf returns -1 when the stored name is not one of the nine labels. The label is
            // then still shown, but mIndusLayer keeps its earlier value. For example, a stored
            // name equal to the fourth label gives index 3, which selects "bm".
            int tradeIndex = mIndusList.indexOf(tradeName);
            if (tradeIndex >= 0) {
                mIndusLayer = mIndusLayerList.get(tradeIndex);
            }
        }

        String areaName = appSellerData.getResInfo().getStoreAptitude().getAreaName();
        mEdit6.setText(areaName);
        // Only the code is kept here. The area name is read back from mEdit6 by getStringData at
        // submit time.
        areaLayer1 = appSellerData.getResInfo().getStoreAptitude().getAreaLayer();

        String address = appSellerData.getResInfo().getStoreAptitude().getAddress();
        mEdit7.setText(address);
    }

    /**
     * Reads the three extras. appSellerData is cast from the serializable extra stored under the
     * key "appSellerData".
     */
    private void getDataFromIntent() {
        Intent intent = getIntent();
        UUID = intent.getStringExtra("uuid");
        flag = intent.getStringExtra("flag");
        appSellerData = (AppSellerData) intent.getSerializableExtra("appSellerData");
    }


    private void initView() {
        //Title相关
        mTopText = (TextView) findViewById(R.id.loTxT);
        mTopText.setText("申请开店");
        mBack = (LinearLayout) findViewById(R.id.loBack);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mEdit1 = (EditText) findViewById(R.id.edit1);
        mEdit2 = (EditText) findViewById(R.id.edit2);
        mEdit3 = (EditText) findViewById(R.id.edit3);

        mEdit4 = (EditText) findViewById(R.id.edit4);

        mEdit5 = (TextView) findViewById(R.id.edit5);
        mEdit6 = (TextView) findViewById(R.id.edit6);

        mEdit7 = (EditText) findViewById(R.id.edit7);

        mEdit8 = (TextView) findViewById(R.id.edit8);

        // A stored mobile wins. Otherwise the logged-in user's telephone is used if a user exists,
        // and if there is none the view keeps its layout text.
        if (TextUtils.isEmpty(appSellerData.getResInfo().getStoreAptitude().getMobile())) {
            if (NewApplication.instance.getHmtUser() != null) {
                mEdit8.setText(NewApplication.instance.getHmtUser().getTelephone());
            }
        } else {
            mEdit8.setText(appSellerData.getResInfo().getStoreAptitude().getMobile());
        }

        ll_8 = (RelativeLayout) findViewById(R.id.ll_8);
        mVerification = (TimeCountView) findViewById(R.id.verification_code_button);
        mVindustry = (RelativeLayout) findViewById(R.id.id_industry);
        mUp = (ImageView) findViewById(R.id.id_up);
        mDown = (ImageView) findViewById(R.id.id_down);
        mIndusItem = (RelativeLayout) findViewById(R.id.id_industry_item);
        mList = (ListView) findViewById(R.id.indus_list);
        mList.setVerticalScrollBarEnabled(false);
        mSubmitBut = (Button) findViewById(R.id.id_submit);
        mAgreement = (RelativeLayout) findViewById(R.id.id_accept);
        mSelectIcon = (ImageView) findViewById(R.id.lilttle10);
        mAreas = (RelativeLayout) findViewById(R.id.id_areas);
        // Used only in onReceiveMsg to parse server replies into MallBaseData and CheckEntity.
        gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();


    }

    private void initEvent() {
        // Opens a PhoneProving popup anchored on mBack. The string it returns is written into
        // mEdit8, which getStringData later reads as the mobile number.
        mVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneProving proving = new PhoneProving(ApplyShopActivity.this, mBack);
                proving.setType("开通商城中的验证码");
                proving.popupWindow();
                proving.setOnProveFinishListener(new PhoneProving.OnProveFinishListener() {
                    @Override
                    public void onProveFinish(String str) {
                        mEdit8.setText(str);
                    }
                });
            }
        });
        mVindustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility is chosen from the old value of subDown before it is flipped. From
                // false, this shows the down arrow and the list, then sets the flag to true.
                mUp.setVisibility(subDown ? View.VISIBLE : View.GONE);
                mDown.setVisibility(subDown ? View.GONE : View.VISIBLE);
                mIndusItem.setVisibility(subDown ? View.GONE : View.VISIBLE);
                subDown = !subDown;
                // A new adapter is built on each tap, so any row highlight from an earlier pick is
                // gone when the list reopens.
                indusAdapter = new IndusAdapter(ApplyShopActivity.this, mIndusList);
                mList.setAdapter(indusAdapter);

            }
        });
        mSubmitBut.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Has to run first: the checks below look only at the member strings, not at the
                // views.
                getStringData();
                if (accept) {
                    // Only exact empty strings are rejected. Text from a view is never null, and
                    // whitespace-only input passes.
                    if (!"".equals(mShopName) && !"".equals(mShopperName) && !"".equals(mIndus)
                            && !"".equals(mLocation) && !"".equals(areaLayer1) && !"".equals(mDetailAddress)) {
                        // Either name longer than 60 characters blocks submission with a toast.
                        if (mShopName.length() > 60 || mShopperName.length() > 60) {
                            Toast.makeText(ApplyShopActivity.this, "商城名与联系人姓名请少于30字", Toast.LENGTH_SHORT).show();
                        } else {
                            String url = MyApplication.MALL_HOST + "/storeAptitude/aptitudeSubmit";
                            ApplyShopActivity mContext = ApplyShopActivity.this;
                            RequestParams params = new RequestParams(url);
                            // The query string always carries wd=xUtils, next to the form fields
                            // sent in the body.
                            params.addQueryStringParameter("wd", "xUtils");
                            if (!"d".equals(flag))
                                params.addBodyParameter("mobile", mMobile);
                            params.addBodyParameter("storeName", mShopName);
                            params.addBodyParameter("connected", mShopperName);
                            params.addBodyParameter("tradeName", mIndus);
                            params.addBodyParameter("tradeLayer", mIndusLayer);
                            params.addBodyParameter("areaName", mLocation);
                            params.addBodyParameter("areaLayer", areaLayer1);
                            params.addBodyParameter("address", mDetailAddress);

                            // The five image fields are not editable on this screen. They are
                            // resent exactly as they came in the passed AppSellerData.
                            StoreAptitude storeAptitude = appSellerData.getResInfo().getStoreAptitude();
                            params.addBodyParameter("storeImage", storeAptitude.getStoreImage());
                            params.addBodyParameter("businessImage", storeAptitude.getBusinessImage());
                            params.addBodyParameter("cardFrontImage", storeAptitude.getCardFrontImage());
                            params.addBodyParameter("cardBackImage", storeAptitude.getCardBackImage());
                            params.addBodyParameter("cardSelfImage", storeAptitude.getCardSelfImage());


                            // Telephone is optional. Dashes were already stripped in
                            // getStringData, so "010-1234" arrives here as "0101234", and it must
                            // be classified as FIXEDPHONE. Any other type shows a toast and
                            // returns before the request is sent.
                            if (!"".equals(mTel)) {
                                RegexValidateUtil.Number number = RegexValidateUtil.checkNumber(mTel);
                                if (RegexValidateUtil.PhoneType.FIXEDPHONE == number.getType()) {
                                    params.addBodyParameter("tel", mTel);
                                } else {
                                    Toast.makeText(ApplyShopActivity.this, "请输入正确的电话号码", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            // Email is also optional, and when given it must pass isEmail or
                            // submission stops here. Both format checks run after the other
                            // parameters are set, so a failure just discards params.
                            if (!"".equals(mEmail)) {
                                if (RegexValidateUtil.isEmail(mEmail)) {
                                    params.addBodyParameter("email", mEmail);
                                } else {
                                    Toast.makeText(ApplyShopActivity.this, "请输入正确的邮箱", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            // The 1 is the tag that onReceiveMsg tests to handle this submission's
                            // reply.
                            PostEntity entity = new PostEntity(mContext, 1, CheckEntity.class, params);
                            HttpUtils.getInstance().strPostEntity(entity);
                        }
                    } else {
                        Toast.makeText(ApplyShopActivity.this, "请填写以上带*的必填信息", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        mAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the check icon and the submit button background between the yes and no
                // images, and sets accept to match.
                if (!isSelectIcon) {
                    mSelectIcon.setImageResource(R.mipmap.apply_shop_select_yes);
                    mSubmitBut.setBackgroundResource(R.drawable.apply_shop_select_yes);
                    accept = true;
                } else {
                    mSelectIcon.setImageResource(R.mipmap.apply_shop_select_no);
                    mSubmitBut.setBackgroundResource(R.drawable.apply_shop_select_no);
                    accept = false;
                }
                isSelectIcon = !isSelectIcon;
            }
        });
        mAreas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 11 must match the check in onActivityResult, or the chosen area is
                // ignored.
                MallChangeAddressActivity.startForResultFromMall(ApplyShopActivity.this, 11, true);
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or any other request code, leaves the earlier area name and code
        // untouched. The "lastName" extra supplies the label and "addressUrl" the code.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            mLocation = data.getStringExtra("lastName");
            areaLayer1 = data.getStringExtra("addressUrl");
            mEdit6.setText(mLocation);
        }

    }

    /**
     * Dropdown adapter for the industry labels. Tapping a row sets both the shown label and the
     * matching code, then collapses the list using the same subDown toggle as the header.
     */
    class IndusAdapter extends BaseAdapter {
        private Context mAdapterContext;
        private List<String> list;
        private LayoutInflater mInflater;
        private int initSelect;//设置初始选中

        public IndusAdapter(Context context, List<String> list) {
            mAdapterContext = context;
            this.list = list;
            mInflater = LayoutInflater.from(context);
            initSelect = -1;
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not used. A row's highlight
            // therefore lives only on that view instance.
            final View finalConvertView = mInflater.inflate(R.layout.indus_item_layout, null);
            // 去掉item上的线
            View view = finalConvertView.findViewById(R.id.line);
            view.setVisibility(View.GONE);
            final TextView text = (TextView) finalConvertView.findViewById(R.id.tv_cell_indus);
            text.setText(list.get(position));
            finalConvertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalConvertView.setBackgroundResource(R.color.mall_bg);
                    text.setTextColor(getResources().getColor(R.color.mid_item_search));
                    mEdit5.setText(text.getText().toString());
                    // position indexes the code list directly. This works only because the adapter
                    // is always built from mIndusList in the header click handler.
                    mIndusLayer = mIndusLayerList.get(position);
                    // The list is open here, so subDown is true: the up arrow shows, the list
                    // hides, and the flag goes back to false.
                    mUp.setVisibility(subDown ? View.VISIBLE : View.GONE);
                    mDown.setVisibility(subDown ? View.GONE : View.VISIBLE);
                    mIndusItem.setVisibility(subDown ? View.GONE : View.VISIBLE);
                    subDown = !subDown;
                }
            });
            return finalConvertView;
        }

        public void setSelect(int select) {
            this.initSelect = select;
        }
    }

    /**
     * Takes a snapshot of every field as plain strings. Only the telephone is altered, by removing
     * each "-".
     */
    private void getStringData() {
        mShopName = mEdit1.getText().toString();
        mShopperName = mEdit2.getText().toString();
        mEmail = mEdit3.getText().toString();
        mTel = mEdit4.getText().toString().replace("-", "");
        mIndus = mEdit5.getText().toString();
        mLocation = mEdit6.getText().toString();
        mDetailAddress = mEdit7.getText().toString();
        mMobile = mEdit8.getText().toString();
    }

    /**
     * o is the raw JSON reply and i is the request tag. In both branches, state 0 means success, 1
     * shows the server's stateInfo text, and -1 shows a busy-server toast.
     */
    @Override
    public void onReceiveMsg(Object o, int i) {
        // 1.提交开店申请
        if (i == 1) {

            // Each reply is parsed as MallBaseData first to read state. It is parsed again, as
            // CheckEntity, only when the resInfo value is needed.
            int state = gson.fromJson((String) o, MallBaseData.class).getState();
            if (state == 0) {
                //提交审核权限成功
                Toast.makeText(ApplyShopActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                // Before finishing itself and opening ReviewingActivity, this screen closes
                // UpLoadApplyImgActivity through that activity's static instance.
                UpLoadApplyImgActivity.instance.killMyself(); // 把"上传商城图片"Activity结束掉
                this.finish(); // 结束本页面
                startActivity(new Intent(ApplyShopActivity.this, ReviewingActivity.class));
            }
            if (state == 1) {
                Toast.makeText(ApplyShopActivity.this, gson.fromJson((String) o, MallBaseData.class).getStateInfo(), Toast.LENGTH_SHORT).show();
            }
            if ((-1) == state) {
                Toast.makeText(ApplyShopActivity.this, "服务器繁忙", Toast.LENGTH_SHORT).show();
            }
        }
        // 0.获取验证码
        if (i == 0) {
            // For tag 0, success stores resInfo. A failure state also stops the countdown on the
            // verification button.
            int state = gson.fromJson((String) o, MallBaseData.class).getState();
            if (state == 0) {
                String s = (String) o;
                mStrVerificationLayer = gson.fromJson(s, CheckEntity.class).getResInfo();
            }
            if (state == 1) {
                MallBaseData mallBaseData = gson.fromJson((String) o, MallBaseData.class);
                String msg = mallBaseData.getStateInfo();
                mVerification.stopCount();
                Toast.makeText(ApplyShopActivity.this, msg, Toast.LENGTH_SHORT).show();
                mStrVerificationLayer = null;
            }
            if ((-1) == state) {
                Toast.makeText(ApplyShopActivity.this, "服务器繁忙", Toast.LENGTH_SHORT).show();
                mStrVerificationLayer = null;
            }
        }
    }

    /**
     * 验证码实体类
     */
    class CheckEntity extends MallBaseData {
        /**
         * 申请层
         **/
        private Integer resInfo;

        /**
         * Gson fills this from the JSON key resInfo when a tag 0 reply is parsed as CheckEntity.
         */
        public Integer getResInfo() {
            return resInfo;
        }

        public void setResInfo(Integer resInfo) {
            this.resInfo = resInfo;
        }
    }
}
