/*
 * Collects a recipient's name, phone, region and street address, checks them, and posts them to an
 * add or a save endpoint, depending on the "type" extra. onCreate first reads the extras, then
 * binds the views and fills them from any address passed in. It then wires the click handlers.
 * Tapping the region opens a picker for result, which sets both the shown region and currentUrl.
 * Saving posts through HttpUtils tagged SAVE_ADDRESS, and DealData hands the server's saved
 * address back to the caller with RESULT_OK.
 */
package com.belviro.android.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.entity.AddReceiptEntity;
import com.belviro.android.mall.entity.AddressEntity;
import com.belviro.android.mall.entity.AddressLinkedMap;
import com.belviro.android.mall.entity.ReceiptEntityResInfo;
import com.belviro.android.mall.utils.RegexValidateUtil;
import com.belviro.android.mall.utils.ToastTools;

import org.xutils.http.RequestParams;

public class AddReceiptActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the region picker; onActivityResult only accepts results carrying this
     * code.
     */
    private final int SELECT_ADDRESS = 0;
    private final int RELOCATION = 11;
    private static final int LOCATION = 1;
    /**
     * Status tag given to the save request's PostEntity and matched in DealData to recognise its
     * reply.
     */
    private static final int SAVE_ADDRESS = 10;
    /**
     * Status handled in DealData by rebuilding the region text from an AddressEntity's nav map.
     */
    private static final int STATUS_FROM_AREA = 11;

    private RelativeLayout back;
    private TextView adress_finish;
    private TextView adress_name;
    private EditText et_name;  //收件人姓名
    private EditText et_number; //收件人电话号码
    private TextView address; //收件人所在地区
    private EditText edit_detail_address; //收件人详细地址
    private String detail_address;
    private LinearLayout reLocation;
    private String province;    //省
    private String city;        //市
    private String county;        //区
    private String town;  //镇
    private String street;  //街道
    private String type;
    /**
     * Area layer sent as areaLayer. It starts as the fromArea extra and is replaced by the
     * picker's addressUrl. While it is null in edit mode, the original address's areaLayer is sent
     * instead.
     */
    private  String currentUrl;

    private String receiptUrl;
    private String fromArea;
    /**
     * Address being edited, read from the "originaladdress" extra; null when the extra is absent,
     * in which case the form starts empty.
     */
    private ReceiptEntityResInfo receiptEntityResInfo;
    private String name;
    private String number;

    private String addressName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_receipt);
        // Order matters: initViews reads type and receiptEntityResInfo set here, and initListners
        // needs the views that initViews finds.
        getDataFromIntent();
        initViews();
        initListners();
        initData();
    }

    /**
     * Reads the extras once. In edit mode the "originaladdress" entity later supplies the
     * addressId and the fallback areaLayer for the save request.
     */
    private void getDataFromIntent() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        fromArea = intent.getStringExtra("fromArea");
        currentUrl = fromArea;
        receiptEntityResInfo = (ReceiptEntityResInfo)intent.getSerializableExtra("originaladdress");
    }

    private void initData() {

    }

    private void initViews() {
        back = (RelativeLayout) findViewById(R.id.back_malls);
        adress_finish = (TextView) findViewById(R.id.adress_finish);
        adress_finish.setText("保存");
        adress_name = (TextView) findViewById(R.id.adress_name);
        // Only the exact string "edit_address" selects edit mode and the addressSave endpoint; any
        // other value, including null, selects addressAdd.
        if("edit_address".equals(type)){
            adress_name.setText("修改地址");
            receiptUrl = MyApplication.MALL_HOST + "/address/addressSave";
        }else {
          adress_name.setText("新建地址");
            receiptUrl = MyApplication.MALL_HOST + "/address/addressAdd";
        }
        et_name = (EditText) findViewById(R.id.et_name);
        et_number = (EditText) findViewById(R.id.et_number);
        address = (TextView) findViewById(R.id.address);
        edit_detail_address = (EditText) findViewById(R.id.edit_detail_address);
        // Prefills all four fields, so an edited address already passes the empty checks unless
        // the user clears a field.
        if(receiptEntityResInfo != null) {
            et_name.setText(receiptEntityResInfo.getRecipient());
            et_number.setText(receiptEntityResInfo.getMobile());
            address.setText(receiptEntityResInfo.getAddress());
            edit_detail_address.setText(receiptEntityResInfo.getDetailedAddress());
        }

    }

    private void initListners() {
        back.setOnClickListener(this);
        adress_finish.setOnClickListener(this);
        address.setOnClickListener(this);
    }

    /**
     * Dispatches the back, save and region taps registered in initListners.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_malls:
                finish();
                break;
            case R.id.adress_finish: //完成编辑
                // Checks run in order, and the first failure shows a toast and returns before any
                // request is built. For example, name "Li" with an empty phone shows the phone
                // message and sends nothing.
                name = et_name.getText().toString();
                if (name.isEmpty() ) {
                    showToast("收货人姓名不能为空");
                    return;
                }
                number = et_number.getText().toString();
                if (number.isEmpty() ) {
                    showToast("收货人电话号码不能为空");
                    return;
                }
                // Beyond being non-empty, the phone must pass RegexValidateUtil.checkMobileNumber.
                if(!RegexValidateUtil.checkMobileNumber(number)){
                    Toast.makeText(this,"请输入正确的电话号码",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The region text comes from the prefill or from the picker result; the user
                // cannot type it.
                String addressRegions = address.getText().toString();
                if (addressRegions.isEmpty() ) {
                    showToast("请选择收货人地址");
                    return;
                }
                detail_address = edit_detail_address.getText().toString();
                if (detail_address.isEmpty()) {
                    showToast("收货人详细地址不能为空");
                    return;
                }

                //请求网络数据
                RequestParams addReceipt = new RequestParams(receiptUrl);
                addReceipt.addBodyParameter("recipient", name);//收件人
                addReceipt.addBodyParameter("mobile", number);//联系方式
                addReceipt.addBodyParameter("address", address.getText().toString());//所在地区
                addReceipt.addBodyParameter("detailedAddress", detail_address);//详细地址
                // Edit mode adds the stored id. It sends currentUrl when a new region was picked,
                // otherwise the original entity's areaLayer.
                if("edit_address".equals(type)){//修改地址
                    addReceipt.addBodyParameter("addressId", receiptEntityResInfo.getId());//id
                    if(currentUrl == null){ //没有选择新地区
                        addReceipt.addBodyParameter("areaLayer", receiptEntityResInfo.getAreaLayer());
                    }else{
                        addReceipt.addBodyParameter("areaLayer", currentUrl);
                    }

                }else {//新增
                    // Add mode sends currentUrl as it stands, whether it came from the fromArea
                    // extra or from the picker.
                    addReceipt.addBodyParameter("areaLayer",currentUrl);
                }
                addReceipt.addBodyParameter("token","1");
                // Waits 8000 ms to connect and allows up to 5 retries.
                addReceipt.setConnectTimeout(8000);
                addReceipt.setMaxRetryCount(5);
                // The SAVE_ADDRESS tag and AddReceiptEntity.class tell the reply apart in DealData
                // and give the type it is cast to there.
                PostEntity<AddReceiptEntity> er = new PostEntity<AddReceiptEntity>(this, SAVE_ADDRESS, AddReceiptEntity.class,addReceipt);
                HttpUtils.getInstance().postEntity(er);
               break;
            case R.id.address:
                // Starts the picker under SELECT_ADDRESS, so its reply is accepted in
                // onActivityResult; the 3 and false arguments are passed as they stand.
                MallChangeAddressActivity.startForResult(this, SELECT_ADDRESS, 3, false);

                break;
        }
    }

    private void showToast(String toastContent) {
        Toast.makeText(this, toastContent, Toast.LENGTH_SHORT).show();
    }

    /**
     * Ignores results with no data. For a picker result with RESULT_OK, currentUrl takes
     * addressUrl, becoming null if that extra is absent, and the region text is updated only when
     * addressName is present.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data==null){
            return;
        }

        if(requestCode == SELECT_ADDRESS && resultCode == RESULT_OK){

            addressName = data.getStringExtra("addressName");
            currentUrl = data.getStringExtra("addressUrl");
            if (addressName != null) {
                // Hyphens are dropped by splitting and rejoining, so "A-B-C" is shown as "ABC".
                if (addressName.contains("-")) {
                    String[] split = addressName.split("[-]");
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < split.length; i++) {
                        buffer.append(split[i]);
                    }
                    address.setText(buffer);
                } else {
                    address.setText(addressName);
                }
            }
        }
    }



    /**
     * Handles parsed server replies by the status tag given to their PostEntity.
     */
    @Override
    protected void DealData(Object o, int status) {

        switch(status){
            case SAVE_ADDRESS:
                //执行成功刷新界面
                if(o == null) return;
                AddReceiptEntity addReceipt = (AddReceiptEntity) o;
                // A state of -1 or 1 counts as failure: ToastTools shows a message and the screen
                // stays open.
                if(-1 == addReceipt.getState() || 1 == addReceipt.getState()) {
                    ToastTools.show(this);
                    return;
                }

                // On success, the server's saved address goes back under "receiptEntityResInfo".
                // setResult delivers it to whichever activity started this one for result; the
                // class set on the intent does not route it.
                ReceiptEntityResInfo receiptEntityResInfo1 = addReceipt.getResInfo();
                Intent intent =  new Intent(this, ReceiptAddressActivity.class);
                intent.putExtra("receiptEntityResInfo", receiptEntityResInfo1);
                this.setResult(RESULT_OK,intent);
                finish();
                break;

            case STATUS_FROM_AREA:
                AddressEntity addressEntity = (AddressEntity) o;
                if(-1 == addressEntity.getState() || 1 == addressEntity.getState()) {
                    ToastTools.show(this);
                    return;
                }

                // Joins each non-null level from nation down to street with no separator, so the
                // shown text matches the hyphen-stripped picker format.
                AddressLinkedMap navMap = addressEntity.getResInfo().getNavMap();
                StringBuilder sb = new StringBuilder();
                if(navMap.getNation() != null){
                    sb.append(navMap.getNation().getText());
                }
                if(navMap.getProvince() != null){
                    sb.append(navMap.getProvince().getText());
                }
                if(navMap.getCity() != null){
                    sb.append(navMap.getCity().getText());
                }
                if(navMap.getCountry() != null){
                    sb.append(navMap.getCountry().getText());
                }
                if(navMap.getTown() != null){
                    sb.append(navMap.getTown().getText());
                }
                if(navMap.getStreet() != null){
                    sb.append(navMap.getStreet().getText());
                }
                address.setText(sb.toString());

        }

    }

    /**
     * Shows a save-failed toast.
     */
    @Override
    protected void connectFailed() {
        showToast("保存失败");
    }

}
