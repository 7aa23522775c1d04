/*
 * Collects a site name, an area and an industry for the current user, keeps a per-user draft of
 * them in the local xUtils database, and submits them through ChciMaterialPresenter. The area can
 * come from four places: a SelectLocationActivity result, the address popup, the saved draft, or a
 * "resInfo" JSON extra. Each of these sets the shared fields arealayer, areaName, islast and
 * level, then calls setAddressName to show the dash-separated path. The industry arrives through
 * an EventBus IndustryEvent. initDatas uses the dbManager assigned in initViews, so it must run
 * after initViews.
 */
package com.belviro.android.chci.openchci;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.belviro.android.chci.entity.ChciMaterial;
import com.belviro.android.chci.openchci.persenter.ChciMaterialPresenter;
import com.belviro.android.chci.openchci.view.ChciMateriallView;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.activity.SelectIndustryActivity;
import com.belviro.android.common.event.IndustryEvent;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.SelecectAddressPop;
import com.belviro.android.data.bean.chci.IndustryChildBean;
import com.belviro.android.hmt.activity.PushCloudDetailActivity;
import com.belviro.android.hmt.activity.SelectLocationActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.oa.utils.RxViewUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Description:填写资料账户
 */
public class ChciMaterialActivity extends BaseActivity implements ChciMateriallView {


    @BindView(R.id.next_material)
    TextView nextMaterial;
    @BindView(R.id.iv_back_material)
    ImageView ivBackMaterial;
    @BindView(R.id.tv_default_name_material)
    EditText tvDefaultNameMaterial;
    @BindView(R.id.tv_default_url_material)
    TextView tvDefaultUrlMaterial;
    @BindView(R.id.tv_industry_material)
    TextView tvIndustryMaterial;
    /**
     * Request code for the SelectLocationActivity launch; onActivityResult only handles results
     * that carry this code.
     */
    private static final int SELECT_ADDRESS = 100;
    private DbManager dbManager;
    /**
     * Layer code of the chosen area. While it is null the submit button refuses to proceed; it is
     * sent to the presenter as the area.
     */
    private String arealayer;
    private String tradename;
    /**
     * Layer code of the chosen industry. While it is null submission is blocked.
     */
    private String tradelayer;
    @BindView(R.id.ll_industry_material)
    LinearLayout llIndustryMaterial;
    @BindView(R.id.iv_add_location_material)
    ImageView ivAddLocationMaterial;
    @BindView(R.id.province_material)
    TextView provinceMaterial;
    @BindView(R.id.city_material)
    TextView cityMaterial;
    @BindView(R.id.area_material)
    TextView areaMaterial;
    @BindView(R.id.county_material)
    TextView countyMaterial;
    @BindView(R.id.village_material)
    TextView villageMaterial;
    /**
     * Holds "YES" or "NO" when set by the popup, or the raw kqBean string when set by a location
     * result. Only the exact value "NO" blocks submission, so null passes.
     */
    private String islast;
    /**
     * Stored as "longitude,latitude", in that order, by setAddress.
     */
    private String coordinate;

    private double latitude;//纬度

    private double longitude; //经度

    @BindView(R.id.ll_location)
    LinearLayout llLocation;

    /**
     * Area level; it is handed to the address popup and saved in the draft.
     */
    private int level;

    private ChciMaterialPresenter chciMaterialPresenter;

    private String areaName;
    private ChciMaterial chciMaterial;
    /**
     * Built by setAddressName from arealayer and the last segment of areaName, and passed to the
     * popup as its starting area.
     */
    private AreaEntity currentAreaEntity;


    @Override
    public int getLayoutId() {
        return R.layout.activity_chci_material;
    }

    /**
     * The resInfo JSON string is read back in initDatas and applied through setChciDate.
     */
    public static void start(Context context,String resInfo) {
        Intent intent = new Intent(context, ChciMaterialActivity.class);
        intent.putExtra("resInfo",resInfo);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ChciMaterialActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void initViews() {
        dbManager = Dbutils.getInstance().getDM();

        // Stays disabled until setAddressName has shown an area, because showAddressPop relies on
        // currentAreaEntity having been built there.
        llLocation.setEnabled(false);
        chciMaterialPresenter = new ChciMaterialPresenter(this);
        // This URL is for display only; next() does not send it.
        tvDefaultUrlMaterial.setText("http://" + NewApplication.instance.getHmtUser().getUserid() + ".site.example");
        // The checks run in a fixed order: name, area, last-level area, industry. Only the first
        // failing check shows a toast, and next() runs only when all of them pass.
        RxViewUtils.aviodDoubleClick(nextMaterial, o -> {
            if (TextUtils.isEmpty(tvDefaultNameMaterial.getText().toString())) {
                ToastTools.show("请填写网站名称");
                return;
            }
            if (arealayer == null) {
                ToastTools.show("请选择地区");
                return;
            }
            if ("NO".equals(islast)) {
                ToastTools.show("请选择到最后一级地区");
                return;
            }

            if (tradelayer == null) {
                ToastTools.show("请选择行业");
                return;
            }
            next();
        });
        // Back saves the current inputs as this user's draft before closing. Null area and
        // industry fields are stored as empty strings, while islast is stored as it is. The record
        // loaded in initDatas is reused when there was one.
        RxViewUtils.aviodDoubleClick(ivBackMaterial, o -> {
            if (chciMaterial == null) {
                chciMaterial = new ChciMaterial();
            }
            chciMaterial.setArealayer(arealayer != null ? arealayer : "");
            chciMaterial.setAreaName(areaName != null ? areaName : "");
            chciMaterial.setUserName(NewApplication.instance.getHmtUser().getUserid());
            chciMaterial.setSiteName(tvDefaultNameMaterial.getText().toString());
            chciMaterial.setTradeLayer(tradelayer != null ? tradelayer : "");
            chciMaterial.setTradeName(tradename != null ? tradename : "");
            chciMaterial.setCoordinate(coordinate != null ? coordinate : "");
            chciMaterial.setLevel(level);
            chciMaterial.setIslast(islast);
            dbManager.saveOrUpdate(chciMaterial);
            finish();
        });

        // The result comes back through onActivityResult under SELECT_ADDRESS and is parsed by
        // setAddress.
        RxViewUtils.aviodDoubleClick(ivAddLocationMaterial, o -> {
            Intent intent = new Intent(this, SelectLocationActivity.class);
            intent.putExtra("type", 300);
            SelectLocationActivity.startForResult(this, intent, SELECT_ADDRESS);
        });

        // The chosen industry does not come back as an activity result; it arrives through
        // OnChangeIndustryEvent.
        RxViewUtils.aviodDoubleClick(llIndustryMaterial, o -> {
            hideSoftInputViewNew();
            SelectIndustryActivity.start(this, tradelayer);
        });

        RxViewUtils.aviodDoubleClick(llLocation, o -> {
            hideSoftInputViewNew();
            showAddressPop();
        });

    }

    @Override
    protected void initDatas() {
        try {
            // Looks up the draft saved for the current user id; findFirst yields null when there
            // is none, and then the form stays empty.
            chciMaterial = dbManager.selector(ChciMaterial.class).where(WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid())).findFirst();
            if (chciMaterial != null) {
                arealayer = chciMaterial.getArealayer();
                coordinate=chciMaterial.getCoordinate();
                tvDefaultNameMaterial.setText(chciMaterial.getSiteName());
                tradename = chciMaterial.getTradeName();
                tvIndustryMaterial.setText(tradename);
                tradelayer = chciMaterial.getTradeLayer();
                areaName = chciMaterial.getAreaName();
                level = chciMaterial.getLevel();
                islast = chciMaterial.getIslast();
                // setAddressName also enables the location row, so a draft without an area name
                // leaves the row disabled.
                if (!TextUtils.isEmpty(areaName)) {
                    setAddressName(areaName);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        // Applied after the draft, so a resInfo with a non-empty siteName overrides the draft's
        // values.
        String resInfo = getIntent().getStringExtra("resInfo");
        if (!TextUtils.isEmpty(resInfo)) {
            setChciDate(resInfo);
        }

    }

    /**
     * Runs on the main thread because it writes to views. The layer is set as the hint, which only
     * shows if the text is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnChangeIndustryEvent(IndustryEvent.OnChangeIndustryEvent event) {
        IndustryChildBean industryChildBean = event.getIndustryChildBean();
        tradename = industryChildBean.getText();
        tradelayer = industryChildBean.getLayer();
        tvIndustryMaterial.setText(tradename);
        tvIndustryMaterial.setHint(tradelayer);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; the "address" extra is expected to be a JSON string
        // that contains kqBean.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_ADDRESS) {
                String address = data.getStringExtra("address");
                try {
                    setAddress(new JSONObject(address));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    private void showAddressPop() {
        // The confirm callback replaces the area fields but leaves coordinate alone, so coordinate
        // keeps the value from the last location pick or the draft.
        SelecectAddressPop selecectAddressPop = new SelecectAddressPop(this, llLocation, "needLast", level, true);
        selecectAddressPop.setConFirmAddressInterface(new SelecectAddressPop.ConFirmAddressInterface() {
            @Override
            public void confirmAddress(AreaEntity areaEntity) {
                arealayer = areaEntity.getLayer();
                areaName = areaEntity.getDetailName();
                islast = areaEntity.isLast() ? "YES" : "NO";
                setAddressName(areaName);
            }
        });
        selecectAddressPop.show(currentAreaEntity);
    }

    private void setAddressName(String detailName) {
        // Splits on "-". For "A-B-C-D", A, B, C and D go to province, city, area and county, and
        // village shows the "请选择" placeholder in c289fff. For "A-B-C", county shows the
        // placeholder and village is hidden.
        String[] split = detailName.split("-");
        if (split.length > 0) {
            provinceMaterial.setText(split[0]);
            provinceMaterial.setVisibility(View.VISIBLE);
        }
        if (split.length > 1) {
            cityMaterial.setText(split[1]);
            cityMaterial.setVisibility(View.VISIBLE);
        }
        if (split.length > 2) {
            areaMaterial.setText(split[2]);
            areaMaterial.setVisibility(View.VISIBLE);
        }
        if (split.length > 3) {
            countyMaterial.setText(split[3]);
            countyMaterial.setTextColor(getResources().getColor(R.color.c222222));
            countyMaterial.setVisibility(View.VISIBLE);
            if (split.length > 4) {
                villageMaterial.setText(split[4]);
                villageMaterial.setTextColor(getResources().getColor(R.color.c222222));
                villageMaterial.setVisibility(View.VISIBLE);
            } else {
                villageMaterial.setText("请选择");
                villageMaterial.setTextColor(getResources().getColor(R.color.c289fff));
                villageMaterial.setVisibility(View.VISIBLE);
            }
            // Uses the field areaName, which every caller passes as detailName. For "A-B-C-D"
            // lastIndexOf finds the last dash, so the name is "D"; with no dash the index is -1
            // and substring(0) keeps the whole name.
            currentAreaEntity = new AreaEntity(arealayer, areaName.substring(areaName.lastIndexOf("-") + 1), true);

            llLocation.setEnabled(true);
        } else {
            countyMaterial.setText("请选择");
            countyMaterial.setTextColor(getResources().getColor(R.color.c289fff));
            countyMaterial.setVisibility(View.VISIBLE);
            villageMaterial.setVisibility(View.GONE);
            currentAreaEntity = new AreaEntity(arealayer, areaName.substring(areaName.lastIndexOf("-") + 1), true);
            llLocation.setEnabled(true);
        }
    }

    /**
     * Sends the site name, the industry layer and name, the area layer and the coordinate. Level
     * and islast are only used for validation and the draft.
     */
    private void next() {
        chciMaterialPresenter.material(tvDefaultNameMaterial.getText().toString(), tradelayer, tradename, arealayer, coordinate);
    }

    @Override
    public void disposeData(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // State 0 means success. Only when toAuthenticate is false does the flow continue to
            // the cloud terminal page and close this screen; otherwise nothing happens here.
            if (jsonObject.optInt("state") == 0) {
                JSONObject resInfo = jsonObject.optJSONObject("resInfo");
                if (!resInfo.optBoolean("toAuthenticate")) {
                    startPushCloud();
                    finish();
                }
            } else {
                // Any non-zero state shows the server's stateInfo text.
                ToastTools.show(jsonObject.optString("stateInfo"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProgress() {
        showLoadingPop("");
    }

    @Override
    public void hideProgress() {
        hindLoadingPop();
    }

    @Override
    public void showError() {
        ToastTools.show(this);
    }

    /**
     * Reads every area field from kqBean. For longitude 116.4 and latitude 39.9, coordinate
     * becomes "116.4,39.9"; a missing value makes optDouble return NaN, which then appears in the
     * string.
     */
    private void setAddress(JSONObject address) {
        JSONObject kqBean = address.optJSONObject("kqBean");
        arealayer = kqBean.optString("kqlayer");
        latitude = kqBean.optDouble("latitude");
        longitude = kqBean.optDouble("longitude");
        coordinate = longitude + "," + latitude;
        // islast is taken as the raw string, so only a literal "NO" will block submission later.
        islast = kqBean.optString("islast");
        level = kqBean.optInt("level");
        areaName = kqBean.optString("areapath");
        if (!TextUtils.isEmpty(areaName)) {
            setAddressName(areaName);
        }
    }

    private void startPushCloud() {
        // Opens the cloud terminal page at the URL built from the two hosts, with "istoShow" set
        // to false and the title "云终端".
        String url = UrlTools.getTotalPathURL(MyApplication.LOGIN_HOST2, MyApplication.CHCI_MOBILE_ADMIN_HOST2);
        Intent intent = new Intent(this, PushCloudDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("istoShow", false);
        intent.putExtra("title", "云终端");
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        chciMaterialPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Does nothing if siteName is empty. optString returns "" for missing keys, so tradelayer and
     * arealayer become empty strings, not null. islast is not touched, so it keeps its value from
     * the draft.
     */
    public void setChciDate(String resInfo) {
        try {
            JSONObject jsonObject = new JSONObject(resInfo);
            String sitename = jsonObject.optString("siteName");
            if(TextUtils.isEmpty(sitename)){
                return;
            }
            tvDefaultNameMaterial.setText(sitename);
            tradename = jsonObject.optString("tradename");
            tvIndustryMaterial.setText(tradename);
            coordinate = jsonObject.optString("coordinate");
            tradelayer = jsonObject.optString("tradelayer");
            arealayer = jsonObject.optString("arealayer");
            // optInt returns 0 when "level" is absent.
            level = jsonObject.optInt("level");
            areaName = jsonObject.optString("areapath");
            if(!TextUtils.isEmpty(areaName)){
                setAddressName(areaName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
