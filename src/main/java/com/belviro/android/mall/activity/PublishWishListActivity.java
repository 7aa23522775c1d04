/*
 * Collects a purchase request ("求购") from a seven-field form and posts it to the mall host. A
 * single TextWatcher on every field turns the publish button on only when all fields are filled.
 * The same watcher limits the validity field to whole numbers from 1 to 31. The area is picked in
 * MallChangeAddressActivity, which returns a display name for tv_area and an id path kept in
 * currentUrl. The publish reply arrives in DealData, which on "success" hands the created
 * WishDetailEntity back to the caller as RESULT_OK.
 */
package com.belviro.android.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.entity.PublishWishEntity;
import com.belviro.android.mall.entity.WishDetailEntity;
import com.belviro.android.mall.utils.NoDoubleClickUtils;

import org.xutils.http.RequestParams;

public class PublishWishListActivity extends BaseActivity implements View.OnClickListener,TextWatcher {


    private RelativeLayout back_malls;
    private TextView address_text;
    private TextView adress_finish;
    private TextView adress_name;
    private EditText tv_title;
    private EditText tv_remark;
    private EditText tv_contact;
    private EditText tv_number;
    private TextView tv_area;
    private EditText et_address;
    private Button publish_wish;
    private ImageView addressPic;
    private static final int PUBLISH_WISH = 1;
    private String publishUrl = MyApplication.MALL_HOST+"/infoBuy/infoBuyAdd";
    private EditText tv_avilable_time;
    private LinearLayout ll_changeaddress;
    private static final int SELECT_ADDRESS = 2;
    /**
     * Holds the area id path returned by the address picker and is sent as "areaLayer". It stays
     * null until the picker returns a result.
     */
    private String currentUrl;
    private LinearLayout ll_select_address;
    private String addressName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wish_list_ddetail);
        initViews();
        initListners();
    }

    private void initViews() {
        final int newTitleConolor = getResources().getColor(R.color.common_red);
        View viewById = findViewById(com.meari.sdk.R.id.top);
        viewById.setBackgroundColor(newTitleConolor);

        back_malls = findViewById(R.id.back_malls);
        addressPic = findViewById(R.id.address_pic);
        addressPic.setImageResource(R.mipmap.back_top1);
        address_text = findViewById(R.id.address_text);
        address_text.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));
        adress_finish = findViewById(R.id.adress_finish);
        adress_finish.setVisibility(View.GONE);
        adress_name = findViewById(R.id.adress_name);
        adress_name.setText("求购");

        adress_name.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));
        tv_title = findViewById(R.id.tv_title);
        tv_remark = findViewById(R.id.tv_remark);
        tv_contact = findViewById(R.id.tv_contact);
        tv_number = findViewById(R.id.tv_number);
        tv_area = findViewById(R.id.tv_area);
        et_address = findViewById(R.id.et_address);
        tv_avilable_time = findViewById(R.id.tv_avilable_time);
        publish_wish = findViewById(R.id.publish_wish);
        ll_changeaddress = findViewById(R.id.ll_changeaddress);
        ll_select_address = findViewById(R.id.ll_select_address);

    }

    private void initListners() {
        back_malls.setOnClickListener(this);
        publish_wish.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so clickability has to be turned off after
        // the listener is set for the button to start disabled.
        publish_wish.setClickable(false);
        // Every field shares the same watcher, so a change to any one of them re-checks the whole
        // form in afterTextChanged.
        tv_title.addTextChangedListener(this);
        tv_remark.addTextChangedListener(this);
        tv_contact.addTextChangedListener(this);
        tv_number.addTextChangedListener(this);
        tv_area.addTextChangedListener(this);
        et_address.addTextChangedListener(this);
        tv_avilable_time.addTextChangedListener(this);
        ll_changeaddress.setOnClickListener(this);
        ll_select_address.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.back_malls) {
                finish();
        } else if (id == R.id.publish_wish) {
                // A second tap that comes too soon is ignored, which prevents a duplicate publish
                // request.
                if(NoDoubleClickUtils.isDoubleClick())return;
               // A user who is not logged in is sent to LoginActivity, and nothing is posted.
               if(!NewApplication.instance.isLogin()){
                   Toast.makeText(this,"你已经掉线，请重新登录",Toast.LENGTH_SHORT).show();
                   startActivity(new Intent(this,LoginActivity.class));
                   return;
               }

                RequestParams params = new RequestParams(publishUrl);

                params.addBodyParameter("title",tv_title.getText().toString());
                params.addBodyParameter("content",tv_remark.getText().toString());
                params.addBodyParameter("token","1");
                params.addBodyParameter("validity",tv_avilable_time.getText().toString());
                params.addBodyParameter("mobile",tv_number.getText().toString());
                params.addBodyParameter("address",et_address.getText().toString());
                params.addBodyParameter("areaLayer",currentUrl);
                params.addBodyParameter("areaName",tv_area.getText().toString());
                params.addBodyParameter("userName",tv_contact.getText().toString());
                // Connection timeout is 8000 ms, with up to 5 retries.
                params.setConnectTimeout(8000);
                params.setMaxRetryCount(5);

                PostEntity postEntity = new PostEntity(this
                        ,PUBLISH_WISH, PublishWishEntity.class
                        ,params);
                HttpUtils.getInstance().postEntity(postEntity);
        } else if (id == R.id.ll_select_address) {
                // The picker's result comes back to onActivityResult under SELECT_ADDRESS.
                MallChangeAddressActivity.startForResult(this, SELECT_ADDRESS,true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
                // When any field is empty the button is disabled and dimmed to half opacity. When
                // every field is filled it is enabled at full opacity.
                if(tv_title.getText().toString().isEmpty()
                        ||tv_remark.getText().toString().isEmpty()
                        ||tv_contact.getText().toString().isEmpty()
                        ||tv_number.getText().toString().isEmpty()
                        ||tv_area.getText().toString().isEmpty()
                        ||et_address.getText().toString().isEmpty()
                        ||tv_avilable_time.getText().toString().isEmpty()){
                    publish_wish.setClickable(false);
                    publish_wish.setAlpha(0.5f);

                }else {
                    publish_wish.setClickable(true);
                    publish_wish.setAlpha(1.0f);

                }
                String avilableTime = tv_avilable_time.getText().toString();
                if(!TextUtils.isEmpty(avilableTime)){

                    // Text that does not parse becomes 0 and so fails the range check. For
                    // example, "45" and "abc" are both rejected, while "7" is kept.
                    int integer;
                    try {
                        integer = Integer.parseInt(avilableTime);
                    } catch (NumberFormatException e) {
                        // not a valid number, treated as out of range
                        integer = 0;
                    }

                    if(integer <1|| integer >31){

                        Toast.makeText(this,"请输入1-31",Toast.LENGTH_SHORT).show();
                        // Clearing the field runs afterTextChanged again with empty text, which
                        // disables the button and skips this check, so the loop ends.
                        tv_avilable_time.setText("");

                    }
                }

    }

    @Override
    protected void DealData(Object t, int resID) {

        // stateInfo "success" returns the result and closes the screen, "failed" shows a toast,
        // and any other value does nothing.
        PublishWishEntity publishWishEntity = (PublishWishEntity)t;

        if("success".equals(publishWishEntity.getStateInfo())){
            Toast.makeText(this,"发布成功",Toast.LENGTH_SHORT).show();
            WishDetailEntity  wishDetailEntity = publishWishEntity.getResInfo();


            // The Intent is only used as result data for the caller; MyWishListActivity is not
            // started from here.
            Intent intent = new Intent(this, MyWishListActivity.class);
            intent.putExtra("wishDetailEntity",wishDetailEntity);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }else if("failed".equals(publishWishEntity.getStateInfo())){
            Toast.makeText(this,"发布失败",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void connectFailed() {
        Toast.makeText(this,"发布失败，请重试",Toast.LENGTH_SHORT).show();

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the picker without result data changes nothing.
        if (data == null) return;

        switch (requestCode) {
            case SELECT_ADDRESS:
                if (resultCode == Activity.RESULT_OK) {
                    addressName = data.getStringExtra("addressName");
                    currentUrl = data.getStringExtra("addressUrl");//省市区的id
                    if(addressName!=null){
                        // Removes the "-" separators and joins the parts, so a picker name like
                        // "A-B-C" is shown as "ABC".
                        if(addressName.contains("-")){
                            String array[] = addressName.split("[-]");
                            StringBuffer addressBuffer= new StringBuffer();
                            for(int i=0;i<array.length;i++){
                                addressBuffer.append(array[i]);
                            }

                            tv_area.setText(addressBuffer);
                        }else {
                            tv_area.setText(addressName);
                        }

                    }
                }
                break;
            default:
                break;
        }
    }
}
