/*
 * Shows a seller's coupons on two swipeable pages and lets the seller add a coupon through a popup
 * form. onCreate builds the views, wires the tab clicks, then stores today's year, month and day
 * in fields that later seed the date pickers and the "today" check. Tapping a tab or swiping keeps
 * the pager page, the highlighted tab text and the underline in step. The add form checks its
 * fields and dates locally, then posts them through HttpUtils with request code 0. The reply comes
 * back through onReceiveMsg(Object, int), which reports the outcome, asks UsingFragment.mFragment
 * to reload and closes the popup.
 */
package com.belviro.android.seller.activity;

import android.app.DatePickerDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.Arith;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.seller.fragment.OverdueFragment;
import com.belviro.android.seller.fragment.UsingFragment;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Acts as its own click listener for the two tab texts and the top-right "添加" text. As a
 * JsonInterface it receives the network reply to the coupon post, but only the
 * Object-plus-request-code callback does anything.
 */
public class SellerCouponActivity extends FragmentActivity implements View.OnClickListener, JsonInterface {

    private ViewPager mViewPager;
    //两个fragment
    private List<Fragment> mFragmentsList;
    private FragmentPagerAdapter mAdapter;
    private TextView mShopText, mGoodsText, mTopText, rightTopText;
    private LinearLayout mBack;
    private Fragment usingFragment;
    private Fragment overdueFragment;
    private PopupWindow popupWindow;
    /**
     * Underline views under the two tabs; exactly one of them is VISIBLE at a time, marking the
     * current page.
     */
    private View leftView;
    private View rightView;
    /**
     * Filled once in onCreate. month is zero-based as Calendar returns it, so every formatted
     * string adds 1, and none of the three is updated afterwards.
     */
    private int year;
    private int month;
    private int day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_coupon);

        initView();

        initEvent();

        // The date is taken after initView and initEvent but before any popup can open, so the
        // fields are set before addCouponPop or dateCompare read them.
        Calendar c = Calendar.getInstance(Locale.CHINA);
        year = c.get(Calendar.YEAR);                    // 获取当前年份
        month = c.get(Calendar.MONTH);                    // 获取当前月份
        day = c.get(Calendar.DAY_OF_MONTH);

        // The first tab is styled here directly rather than through the page listener, so the
        // screen opens with tab 0 highlighted and its underline shown.
        mShopText.setTextColor(getResources().getColor(R.color.mall_bg));
        leftView.setVisibility(View.VISIBLE);

        mViewPager.setCurrentItem(0);

    }


    private void initEvent() {
        mShopText.setOnClickListener(this);
        mGoodsText.setOnClickListener(this);
        rightTopText.setOnClickListener(this);
    }

    private void initView() {

        mViewPager = (ViewPager) findViewById(R.id.my_view_page);
        mShopText = (TextView) findViewById(R.id.name_shop);
        mGoodsText = (TextView) findViewById(R.id.name_goods);
        mBack = (LinearLayout) findViewById(R.id.ll_top_back_goal);
        mTopText = (TextView) findViewById(R.id.top_text);
        rightTopText = (TextView) findViewById(R.id.top_iv_right3);
        rightTopText.setVisibility(View.VISIBLE);
        rightTopText.setText("添加");
        mTopText.setText("优惠券");
        leftView = findViewById(R.id.line_left);
        rightView = findViewById(R.id.line_right);

        //给viewPager添加适配器
        mFragmentsList = new ArrayList<Fragment>();

        //两个fragment页面
        usingFragment = new UsingFragment();
        overdueFragment = new OverdueFragment();

        //添加到集合
        mFragmentsList.add(usingFragment);
        mFragmentsList.add(overdueFragment);

        // Pages are served from mFragmentsList by index: 0 is UsingFragment and 1 is
        // OverdueFragment. getCount is fixed at 2 to match the list, so adding a page means
        // changing both.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return mFragmentsList.get(position);
            }

            @Override
            public int getCount() {
                return 2;
            }
        };

        mViewPager.setAdapter(mAdapter);
        // Swiping lands here. It applies the same highlight and underline changes as the tab
        // clicks in onClick, so both paths show the same state.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            //position为当前选中页面的下标
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    leftView.setVisibility(View.VISIBLE);
                    rightView.setVisibility(View.GONE);
                    mShopText.setTextColor(getResources().getColor(R.color.mall_bg));
                    mGoodsText.setTextColor(getResources().getColor(R.color.release_top_text_color));
                    // Selects the page that is already selected, so the pager stays where the
                    // swipe left it.
                    mViewPager.setCurrentItem(0);
                } else if (1 == position) {
                    rightView.setVisibility(View.VISIBLE);
                    leftView.setVisibility(View.GONE);
                    mShopText.setTextColor(getResources().getColor(R.color.release_top_text_color));
                    mGoodsText.setTextColor(getResources().getColor(R.color.mall_bg));
                    mViewPager.setCurrentItem(1);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    //添加优惠券
    private void addCouponPop() {
        // Builds a fresh popup on each call and stores it in popupWindow, so onReceiveMsg
        // dismisses the most recently opened form.
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.seller_coupon_add_pop_layout, null);
        EditText editName = (EditText) view.findViewById(R.id.edit_name);
        EditText editMoney = (EditText) view.findViewById(R.id.edit_money);
        EditText editOver = (EditText) view.findViewById(R.id.edit_over);
        EditText editCount = (EditText) view.findViewById(R.id.edit_count);
        final TextView startDate = (TextView) view.findViewById(R.id.start_time);
        final TextView endDate = (TextView) view.findViewById(R.id.end_time);
        Arith.setPricePoint(editMoney);
        Arith.setPricePoint(editOver);

        // Both date fields start as today in yyyy-MM-dd with two-digit month and day. For example
        // month field 2 and day 5 give "03" and "05", while month field 10 and day 12 give "11"
        // and "12". dateCompare depends on this fixed width.
        if (day < 10) {
            if (month + 1 < 10) {
                startDate.setText(year + "-0" + (month + 1) + "-0" + day);
                endDate.setText(year + "-0" + (month + 1) + "-0" + day);
            } else {
                startDate.setText(year + "-" + (month + 1) + "-0" + day);
                endDate.setText(year + "-" + (month + 1) + "-0" + day);
            }
        } else {
            if (month + 1 < 10) {
                startDate.setText(year + "-0" + (month + 1) + "-" + day);
                endDate.setText(year + "-0" + (month + 1) + "-" + day);
            } else {
                startDate.setText(year + "-" + (month + 1) + "-" + day);
                endDate.setText(year + "-" + (month + 1) + "-" + day);
            }
        }


        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog always opens on the date stored in onCreate, not on the date last
                // picked. Inside onDateSet the parameter year shadows the field of the same name.
                DatePickerDialog dialog = new DatePickerDialog(SellerCouponActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Puts the picked date, without zero padding, in the activity title. Only
                        // the TextView below holds the padded form that is submitted.
                        setTitle(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                        if (dayOfMonth > 0 && dayOfMonth < 10) {
                            if (monthOfYear + 1 < 10) {
                                startDate.setText(year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth);
                            } else {
                                startDate.setText(year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth);
                            }
                        } else {
                            if (monthOfYear + 1 < 10) {
                                startDate.setText(year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth);
                            } else {
                                startDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }

                    }
                }, year, month, day);
                dialog.show();
            }
        });
        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(SellerCouponActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        setTitle(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                        if (dayOfMonth < 10) {
                            if (monthOfYear + 1 < 10) {
                                endDate.setText(year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth);
                            } else {
                                endDate.setText(year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth);
                            }
                        } else {
                            if (monthOfYear + 1 < 10) {
                                endDate.setText(year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth);
                            } else {
                                endDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }

                    }
                }, year, month, day);
                dialog.show();
            }
        });

        Button button = (Button) view.findViewById(R.id.submit);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks first that no field is blank, then that the name is at most 10
                // characters. Only then are the numbers parsed.
                if ("".equals(editName.getText().toString()) || "".equals(editMoney.getText().toString()) || "".equals(editOver.getText().toString()) || "".equals(editCount.getText().toString()) || "".equals(startDate.getText().toString()) || "".equals(endDate.getText().toString())) {
                    Toast.makeText(SellerCouponActivity.this, "以上信息均不能为空", Toast.LENGTH_SHORT).show();
                } else if (editName.getText().toString().length() > 10) {
                    Toast.makeText(SellerCouponActivity.this, "优惠券名称不能多于10个字符", Toast.LENGTH_SHORT).show();
                } else {
                    // y is the discount amount and z is the spend threshold it applies above. Both
                    // pass through Arith.setPricePoint when the form is built.
                    double y = Double.valueOf(editMoney.getText().toString()).doubleValue();
                    double z = Double.valueOf(editOver.getText().toString()).doubleValue();
                    int aa = Double.compare(y, z);
                    int ms = Double.compare(y, 0);
                    int ma = Double.compare(10000, y);
                    int os = Double.compare(z, 0);
                    int oa = Double.compare(10000, z);
                    int amount = Integer.parseInt(editCount.getText().toString());

                    // Double.compare returns 1 or 0 when y is at least z. For example a discount
                    // of 50 on a threshold of 50 gives 0 and is refused, while 5 on 50 gives -1
                    // and goes on.
                    if (aa == 0 || 1 == aa) {
                        Toast.makeText(SellerCouponActivity.this, "优惠金额不得大于满减金额", Toast.LENGTH_SHORT).show();
                    } else if (!(ms == 1 && ma == 1 && os == 1 && oa > -1 && amount > 0 && amount <= 10000)) {
                        Toast.makeText(SellerCouponActivity.this, "优惠券、满减金额、份数不能高于1万，且大于0元", Toast.LENGTH_SHORT).show();
                    } else {
                        // dateCompare shows its own toast when it refuses, so nothing is posted
                        // and no message is added here.
                        if (dateCompare(startDate.getText().toString(), endDate.getText().toString())) {
                            RequestParams params = new RequestParams(MyApplication.MALL_HOST + "/businessCoupon/couponAdd");
                            params.setMultipart(true);
                            params.addQueryStringParameter("wd", "xUtils");
                            params.addBodyParameter("couponName", editName.getText().toString());
                            params.addBodyParameter("price", editMoney.getText().toString());
                            params.addBodyParameter("useCondition", editOver.getText().toString());
                            params.addBodyParameter("amount", editCount.getText().toString());
                            params.addBodyParameter("startDate", startDate.getText().toString());
                            params.addBodyParameter("endDate", endDate.getText().toString());
                            // Request code 0 and MallBaseData.class are what onReceiveMsg(Object,
                            // int) matches on to recognise this reply.
                            PostEntity postEntity = new PostEntity(SellerCouponActivity.this, 0, MallBaseData.class, params);
                            HttpUtils.getInstance().postEntity(postEntity);
                        }
                    }

                }
            }
        });
        // Dims the whole activity window to 60% while the form is up. The same params object is
        // restored to full opacity in the dismiss listener.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // The last argument makes the popup focusable, so its EditTexts can take keyboard input.
        // The resize soft-input mode below keeps the form clear of the keyboard.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        params.alpha = 0.6f;
        getWindow().setAttributes(params);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        BitmapDrawable drawable = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(drawable);
        // mViewPager serves only as the anchor that supplies the window; the popup is centred on
        // screen.
        popupWindow.showAtLocation(mViewPager, Gravity.CENTER, 0, 0);
    }


    /**
     * Returns true when the start date is today or later and the end date is not before the start.
     * Otherwise it toasts the reason and returns false. Both strings are expected in the
     * zero-padded yyyy-MM-dd form the pickers produce.
     */
    private boolean dateCompare(String startDate, String endDate) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date open = null;
        try {
            open = sdf.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The parsed start is midnight of that day, so a start of today is already before the
        // current instant. The dateNow comparison below lets that case through.
        boolean aa = open.before(date);
        String x = startDate.replace("-", "");
        String y = endDate.replace("-", "");
        // With dashes removed, the zero-padded dates become 8-digit numbers that sort like the
        // dates. For example, month 03 day 31 followed by month 04 day 01 gives ...0331 and
        // ...0401, so their difference is positive.
        int m = Integer.parseInt(x);
        int n = Integer.parseInt(y);
        String dateNow = "";
        // Rebuilds the onCreate date in the same padded form as the pickers, so an equal string
        // means the start is that day.
        if (day < 10) {
            if (month + 1 < 10) {
                dateNow = year + "-0" + (month + 1) + "-0" + day;
            } else {
                dateNow = year + "-" + (month + 1) + "-0" + day;
            }
        } else {
            if (month + 1 < 10) {
                dateNow = year + "-0" + (month + 1) + "-" + day;
            } else {
                dateNow = year + "-" + (month + 1) + "-" + day;
            }
        }
        if (aa && !dateNow.equals(startDate)) {
            Toast.makeText(SellerCouponActivity.this, "开始日期不得晚于当前时间", Toast.LENGTH_SHORT).show();
            return false;
        }
        // An end on the same day as the start gives 0 and is accepted; only an end before the
        // start is refused.
        if (n - m < 0) {
            Toast.makeText(SellerCouponActivity.this, "结束时间不得晚于开始时间", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    @Override
    public void onClick(View v) {
        // Tab clicks set the styling and then move the pager. Moving the pager also fires
        // onPageSelected, which applies the same styling again.
        switch (v.getId()) {

            case R.id.name_shop:
                leftView.setVisibility(View.VISIBLE);
                rightView.setVisibility(View.GONE);
                mShopText.setTextColor(getResources().getColor(R.color.mall_bg));
                mGoodsText.setTextColor(getResources().getColor(R.color.release_top_text_color));
                mViewPager.setCurrentItem(0);
                break;
            case R.id.name_goods:
                rightView.setVisibility(View.VISIBLE);
                leftView.setVisibility(View.GONE);
                mShopText.setTextColor(getResources().getColor(R.color.release_top_text_color));
                mGoodsText.setTextColor(getResources().getColor(R.color.mall_bg));
                mViewPager.setCurrentItem(1);
                break;
            // The top-right text was made visible and labelled in initView; tapping it opens the
            // add-coupon form.
            case R.id.top_iv_right3:
                addCouponPop();
                break;
            default:
                break;
        }


    }

    /**
     * This variant and the other empty callbacks receive no work from this screen; the coupon
     * reply is handled in onReceiveMsg(Object, int).
     */
    @Override
    public void onReceiveMsg(List<? extends Object> objList, int requestCode) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> objList) {

    }

    @Override
    public void onReceiveMsg(Object object) {

    }

    /**
     * Handles only the reply tagged with request code 0 whose body is MallBaseData; anything else
     * is ignored.
     */
    @Override
    public void onReceiveMsg(Object object, int requestCode) {
        if (requestCode == 0 && object instanceof MallBaseData) {
            MallBaseData qrBaseData = (MallBaseData) object;
            // Counts as success only when state is 0 and stateInfo is exactly "success". A state
            // of 0 with any other text gives no toast and leaves the popup open.
            if (qrBaseData.getState() == 0 && "success".equals(qrBaseData.getStateInfo())) {
                Toast.makeText(SellerCouponActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                // Reloads the in-use list through the static mFragment reference when it is set,
                // so the new coupon can appear without leaving the screen.
                if (UsingFragment.mFragment != null) {
                    UsingFragment.mFragment.getData();
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
            // State 1 shows the server's own stateInfo text, while -1 below shows a fixed busy
            // message. In both cases the popup stays open so the form can be corrected and resent.
            if (1 == qrBaseData.getState()) {
                Toast.makeText(SellerCouponActivity.this, qrBaseData.getStateInfo(), Toast.LENGTH_SHORT).show();
            }
            if (-1 == qrBaseData.getState()) {
                Toast.makeText(SellerCouponActivity.this, "服务器繁忙", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Cancelled and failed requests reach these callbacks and get no handling here, so the form
     * stays open with no message.
     */
    @Override
    public void onCancelled(Callback.CancelledException arg0) {
    }

    @Override
    public void onError(Throwable arg0) {
    }

    @Override
    public void onError(Throwable arg0, int arg1) {

    }

    @Override
    public void onFinished() {
    }

}
