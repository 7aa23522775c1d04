/*
 * Runs a screen for picking an administrative area, shown as a row of level tabs over a list, and
 * hands the chosen area back to the caller. Each list tap posts the area's layer to the server
 * through getAddress. DealData then rebuilds the list and tabs from the reply and records each
 * level's layer, domain and name in fields that later tab clicks reuse. Recent picks are kept in a
 * local xUtils table of up to five rows and shown as a history list. Picks can also come from a
 * location fix or a search screen. Every way out passes through setResult or saveSearchAddress,
 * which store history, set the result extras, post an address event and finish. A needType of
 * "needLast" and a minLayer value limit which levels may be returned.
 */
package com.belviro.android.mall.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.belviro.android.common.Interface.MapLocationInterface;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.activity.SearchLocationActivity;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.entity.SearchAddressEntity;
import com.belviro.android.common.tool.MapUtils;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.adapter.ChangeAddressHistoryAdapter;
import com.belviro.android.mall.adapter.SelectAddressListAdapter;
import com.belviro.android.mall.entity.AddressChildHost;
import com.belviro.android.mall.entity.AddressEntity;
import com.belviro.android.mall.entity.AddressLinkedMap;
import com.belviro.android.mall.entity.AddressResInfo;
import com.belviro.android.mall.entity.ChangeAddresssEntity;
import com.belviro.android.mall.entity.CurrentLocationAreaEntity;
import com.belviro.android.mall.tool.EnumLocationStatus;
import com.belviro.android.mall.utils.NoDoubleClickUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.entity.BigDataCalendarRangeEvent;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;

/*
 * 选择地址
 */

public class MallChangeAddressActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, MapLocationInterface,ChangeAddressHistoryAdapter.DeleteAddressHistroy{

    /**
     * Request status for opening an area's children after a tap. The show* methods then highlight
     * the tapped level and put "请选择" on the next tab.
     */
    private final int STATUS_NEXT = 1;
    /**
     * Request status for going back to a level from its tab. For this status DealData highlights
     * the entry that matches lastArea through getIndex.
     */
    private final int STATUS_CURRENT = 2;
    /**
     * Endpoint that getAddress posts every area request to. It is built once from
     * MyApplication.AREA_HOST when the activity is created.
     */
    private String addressUrl = MyApplication.AREA_HOST + "/virtualHost/areaHost.do";
    private static final int FATHER_ADDRESS = 5;
    /**
     * Status of the request sent after a location fix. DealData handles it first, filling the
     * current area and the breadcrumb path from the reply.
     */
    private final int RELOCATION = 3;//重定位
    /**
     * When needType equals this value, confirm stays disabled and results are refused until the
     * current area has no children (isCurrentLast is true).
     */
    private static final String NEEDLAST = "needLast";
    private String needType;
    private RelativeLayout back;
    private TextView finish;
    private TextView addressText;
    private TextView tvLocationSub;
    public ImageView removeHistory;
    private TextView tv_currentArea;
    private RelativeLayout reLocation;
    private RelativeLayout change_area;
    private ListView location_Histroy;
    private Button delete_address_histroy;
    private TextView rlSearch;
    /**
     * Chooses the source of setAddressResult's extras. When true, currentArea and the latest nav
     * map are returned. When false, the app-wide area from NewApplication is returned. It is set
     * by relocation, confirm and history taps, and is never reset to false.
     */
    private boolean isClick = false;
    /**
     * True when the current area is a leaf with no child areas. It comes from the reply, the
     * history record, the search address or the app area. It gates confirm in needLast mode, and
     * setResult uses it to decide whether the current name is appended to fatherAreaName.
     */
    private boolean isCurrentLast;
    /**
     * Copy of the flag last passed to getAddress. DealData reads it when the reply arrives and
     * leaves the confirm button and isCurrentLast alone when it is true.
     */
    private boolean isLastNow;
    /**
     * History records backing location_Histroy. They are loaded newest first from the database and
     * shared by reference with the history adapter. This list is separate from
     * addressChildHostslist, which holds the child areas returned by the server.
     */
    private List<ChangeAddresssEntity> addressChildHostList;
    private ChangeAddressHistoryAdapter changeAddressHistoryAdapter;
    /**
     * Nav map from the most recent server reply. It holds the province to street ancestors of the
     * current host, and setAddressResult and saveSearchAddress put it into the result intent.
     */
    private AddressLinkedMap addressLinkedMap;

    private HorizontalScrollView scroll_view;
    private TextView select_country;
    private TextView select_province;
    private TextView select_city;
    private TextView select_county;
    private TextView select_street;
    private TextView select_towm;
    private ListView addressListView;
    private LinearLayout close_select_address;
    private Button confirm_address;
    private Button cancle_delete;
    private Button confirm_delete;
    private TextView pop_title;
    private TextView delete_message;
    private PopupWindow selectPopupWindow;
    private PopupWindow deleteAddressPopupWindow;

    /**
     * Content view inflated once for the selector. showAddressPop wraps it in a new PopupWindow on
     * every call, so the tabs and list keep their state between openings.
     */
    private View locationPopupWindow;
    private View popupWindow_view;
    /**
     * Child areas from the last reply, or the single country entry from the country tab. It backs
     * addressListView, and onItemClick reads the tapped area from it by position.
     */
    private List<AddressChildHost> addressChildHostslist;
    private SelectAddressListAdapter selectAddressListAdapter;

    /**
     * Dash-joined ancestor path used as the addressName result extra. The show* methods,
     * relocation, history taps and the country tab overwrite it.
     */
    private String fatherAreaName;
    //父级区域
    private AddressChildHost currenrFatherArea;
    /**
     * Area that confirm and setResult return. A list tap makes it the same object as the tapped
     * entry in addressChildHostslist, so the setters used afterwards by the tab clicks change that
     * entry as well.
     */
    private AddressChildHost currentArea;
    //当前展示的地址
    private AddressChildHost lastArea;
    private Button clear_histroy;
    //导航栏数据
    private String provinceUrl;
    /**
     * These per-level layer, domain and name fields are written by the show* methods from a reply.
     * The matching tab click in onClick reads them to relist that level and to restore
     * currentArea.
     */
    private String provinceDomain;
    private String provinceName;
    private String cityUrl;
    private String cityDomian;
    private String cityName;
    private String countyUrl;
    private String countyDomain;
    private String countyName;
    private String streetUrl;
    private String streetDomain;
    private String streetName;
    private String towmUrl;
    private String towmDomain;
    private ImageView img_reLocation;
    private TextView tv_reloation;

    /**
     * Plain level names written only by showSelect as list entries are tapped. The 16-character
     * case stores into town and the 18-character case stores into street.
     */
    private String province;
    private String city;
    private String county;
    private String street;
    private String town;
    /**
     * xUtils database handle. It holds the ChangeAddresssEntity history rows and the single
     * CurrentLocationAreaEntity row.
     */
    private DbManager dm;
    private AreaEntity areaEntity;
    private View deleteFootview;
    private String cityDomain;
    private String not_change_all;
    /**
     * Set to -1 when the intent has no "minLayer" extra. changeSelectedArea skips its level check
     * on -1, and DealData compares reply levels against it to enable confirm.
     */
    private Integer minLayer;//限制选择到某级

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of these calls matters. needType must be read before initListners sets
        // confirm's initial state. The views must exist before listeners attach. initData shows a
        // loading popup that onResume later hides.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_change_address);
        getDataFromIntent();
        initViews();
        initListners();
        initData();
    }

    //跳转区域选择（非商城）
    public static void startForResultNotMall(Activity activity, int requestCode) {
        Intent changeAddress = new Intent(activity, MallChangeAddressActivity.class);
        changeAddress.putExtra("fromType", "notMall");
        activity.startActivityForResult(changeAddress, requestCode);
    }

    //跳转区域选择（非商城）
    public static void startForResultNotMall(Activity activity, Fragment fragment, int requestCode) {
        Intent changeAddress = new Intent(activity, MallChangeAddressActivity.class);
        changeAddress.putExtra("fromType", "notMall");
        fragment.startActivityForResult(changeAddress, requestCode);

    }
    //跳转区域选择，需要选择最详细地址
    public static void startForResult(Activity activity, int reqeustCode,boolean isFromMall) {
        Intent changeAddress = new Intent(activity, MallChangeAddressActivity.class);
        if(isFromMall) {
            changeAddress.putExtra("fromType", "mall");
        }
        changeAddress.putExtra("needType","needLast");
        changeAddress.putExtra("not_change_all","not_change_all");
        activity.startActivityForResult(changeAddress, reqeustCode);
    }
    //跳转区域选择，并且传递最小节点数据
    public static void startForResult(Activity activity, int reqeustCode, Integer minLayer,boolean isFromMall) {
        Intent changeAddress = new Intent(activity, MallChangeAddressActivity.class);
        if(isFromMall) {
            changeAddress.putExtra("fromType", "mall");
        }
        changeAddress.putExtra("minLayer",minLayer);
        changeAddress.putExtra("not_change_all","not_change_all");
        activity.startActivityForResult(changeAddress, reqeustCode);
    }

    //跳转区域选择（商城）
    public static void startForResultFromMall(Activity activity, int reqeustCode, boolean isNeedType) {
        Intent changeAddress = new Intent(activity, MallChangeAddressActivity.class);
        changeAddress.putExtra("fromType", "mall");
        if (isNeedType) {
            changeAddress.putExtra("needType", "needLast");
        }
        activity.startActivityForResult(changeAddress, reqeustCode);
    }

    /**
     * Fragment variant of the method above. The result goes to the fragment's onActivityResult.
     */
    public static void startForResultFromMall(Activity activity,  Fragment fragment, int reqeustCode, boolean isNeedType) {
        Intent changeAddress = new Intent(activity, MallChangeAddressActivity.class);
        changeAddress.putExtra("fromType", "mall");
        if (isNeedType) {
            changeAddress.putExtra("needType", "needLast");
        }
        fragment.startActivityForResult(changeAddress, reqeustCode);
    }

    /**
     * Missing string extras leave needType and not_change_all null. Since NEEDLAST.equals(null) is
     * false, a null needType behaves as "any level allowed".
     */
    private void getDataFromIntent() {
        Intent intent = getIntent();
        needType = intent.getStringExtra("needType");
        not_change_all = intent.getStringExtra("not_change_all");
        minLayer = intent.getIntExtra("minLayer",-1);
    }

    /**
     * Finds the main views and builds the selector and delete-confirmation popups. It then seeds
     * currentArea and the areaEntity field from the app-wide area, so leaving without a choice
     * returns that area.
     */
    private void initViews() {
        back = findViewById(R.id.back_malls);
        finish = findViewById(R.id.adress_finish);
        finish.setVisibility(View.GONE);
        addressText = findViewById(R.id.address_text);
        addressText.setTextColor(Color.TRANSPARENT);
        tvLocationSub = findViewById(R.id.tv_location_sub);
        removeHistory = findViewById(R.id.img_remove_list);

        tv_currentArea = findViewById(R.id.area_number);
        reLocation = findViewById(R.id.rl_reLocation);

        change_area = findViewById(R.id.change_area);

        location_Histroy = findViewById(R.id.location_Histroy);
        deleteFootview = LayoutInflater.from(this).inflate(R.layout.delete_address_histroy, null);
        // The clear-history footer is inflated with no parent. The code only toggles its
        // visibility, and its button is wired to onClick.
        delete_address_histroy = deleteFootview.findViewById(R.id.delete_address_histroy);

        rlSearch = findViewById(R.id.rl_search);
        //弹出地址选择框
        initSelecePop();
        // Fresh holders so that later setters and the null checks on their layers never meet a
        // null object.
        currenrFatherArea = new AddressChildHost();
        currentArea = new AddressChildHost();
        lastArea = new AddressChildHost();
        addressChildHostslist = new ArrayList<>();

        //清空历史地址数据弹框
        popupWindow_view = getLayoutInflater().inflate(R.layout.pop_add_receipt_address, null, false);
        cancle_delete = popupWindow_view.findViewById(R.id.cancle_delete);
        confirm_delete = popupWindow_view.findViewById(R.id.confirm_delete);
        pop_title = popupWindow_view.findViewById(R.id.pop_title);
        pop_title.setText("清空历史记录");
        delete_message = popupWindow_view.findViewById(R.id.delete_message);
        delete_message.setText("确定清空历史记录吗？");

        areaEntity = new AreaEntity();
        // This local shadows the areaEntity field. Its values are copied field by field into the
        // field, so later edits to the field do not change the app-wide entity.
        AreaEntity areaEntity = NewApplication.instance.getAreaEntity();
        tv_currentArea.setText(areaEntity.getName());
        tv_reloation.setText(areaEntity.getName());
        this.areaEntity.setLayer(areaEntity.getLayer());
        this.areaEntity.setName(areaEntity.getName());
        this.areaEntity.setDetailName(areaEntity.getDetailName());
        this.areaEntity.setIsLast(areaEntity.isLast());
        this.areaEntity.setLevel(areaEntity.getLevel());

        // The starting path is the app area's detail name. setResult then returns it unchanged if
        // the user leaves through a history tap on the same data or a plain confirm.
        fatherAreaName = areaEntity.getDetailName();
        isCurrentLast = areaEntity.isLast();

        currentArea.setLayer(NewApplication.instance.getAreaEntity().getLayer());
        currentArea.setDomain(NewApplication.instance.getAreaEntity().getDomain());
        currentArea.setText(NewApplication.instance.getAreaEntity().getName());
        currentArea.setLevel(NewApplication.instance.getAreaEntity().getLevel());

        // Shared database manager. initData, the save methods and the delete handlers all use it.
        dm = Dbutils.getInstance().getDM();
    }

    /**
     * Inflates the selector layout and finds its level tabs, list and buttons. It also finds the
     * relocation icon and label in the activity layout and sets the default label text.
     */
    private void initSelecePop() {
        locationPopupWindow = getLayoutInflater().inflate(R.layout.temp_pop_selecec_address, null, false);
        scroll_view = locationPopupWindow.findViewById(R.id.scroll_view);
        select_country = locationPopupWindow.findViewById(R.id.select_country);
        select_province = locationPopupWindow.findViewById(R.id.select_province);
        select_city = locationPopupWindow.findViewById(R.id.select_city);
        select_county = locationPopupWindow.findViewById(R.id.select_county);
        select_street = locationPopupWindow.findViewById(R.id.select_street);
        select_towm = locationPopupWindow.findViewById(R.id.select_towm);

        addressListView = locationPopupWindow.findViewById(R.id.address_listview);
        close_select_address = locationPopupWindow.findViewById(R.id.close_select_address);
        confirm_address = locationPopupWindow.findViewById(R.id.confirm_address);

        img_reLocation = findViewById(R.id.img_reLocation);
        tv_reloation = findViewById(R.id.tv_reloation);
        tv_reloation.setText("定位到当前位置");
    }

    /**
     * Routes every button and tab to onClick, and both lists to onItemClick. The branch below
     * fixes confirm's initial state from needType.
     */
    private void initListners() {
        back.setOnClickListener(this);
        finish.setOnClickListener(this);
        reLocation.setOnClickListener(this);
        change_area.setOnClickListener(this);

        select_country.setOnClickListener(this);
        select_province.setOnClickListener(this);
        select_city.setOnClickListener(this);
        select_county.setOnClickListener(this);
        select_street.setOnClickListener(this);
        select_towm.setOnClickListener(this);

        confirm_address.setOnClickListener(this);
        rlSearch.setOnClickListener(this);

        // In needLast mode confirm starts half transparent and unclickable. DealData enables it
        // once a reply has no children, or when the reply is at the 18-character level.
        if(NEEDLAST.equals(needType)) {
            confirm_address.setClickable(false);
            confirm_address.setAlpha(0.5f);
        } else {
            confirm_address.setClickable(true);
            confirm_address.setAlpha(1f);
        }

        tvLocationSub.setVisibility(View.GONE);
        close_select_address.setOnClickListener(this);
        cancle_delete.setOnClickListener(this);
        confirm_delete.setOnClickListener(this);
        //下一级选择地址
        addressListView.setOnItemClickListener(this);
        location_Histroy.setOnItemClickListener(this);
        delete_address_histroy.setOnClickListener(this);
        removeHistory.setOnClickListener(this);
    }

    //更新导航栏显示
    private void showSelect(String url, String text) {
        // For example, a 12-character layer is a city: the city tab shows the tapped name, and if
        // the county tab is visible, the street and town tabs become INVISIBLE. INVISIBLE keeps
        // their space in the scroll row.
        if (url.length() == 8) {
            select_country.setText(text);
            if (select_province.getVisibility() == View.VISIBLE) {
                if (select_city.getVisibility() == View.VISIBLE)
                    select_city.setVisibility(View.INVISIBLE);
                if (select_county.getVisibility() == View.VISIBLE)
                    select_county.setVisibility(View.INVISIBLE);
                if (select_street.getVisibility() == View.VISIBLE)
                    select_street.setVisibility(View.INVISIBLE);
                if (select_towm.getVisibility() == View.VISIBLE)
                    select_towm.setVisibility(View.INVISIBLE);
            }
        }
        if (url.length() == 10) {
            select_province.setText(text);
            province = text;
            if (select_city.getVisibility() == View.VISIBLE) {
                if (select_county.getVisibility() == View.VISIBLE)
                    select_county.setVisibility(View.INVISIBLE);
                if (select_street.getVisibility() == View.VISIBLE)
                    select_street.setVisibility(View.INVISIBLE);
                if (select_towm.getVisibility() == View.VISIBLE)
                    select_towm.setVisibility(View.INVISIBLE);
            }
        }
        if (url.length() == 12) {
            select_city.setText(text);
            city = text;
            if (select_county.getVisibility() == View.VISIBLE) {
                if (select_street.getVisibility() == View.VISIBLE)
                    select_street.setVisibility(View.INVISIBLE);
                if (select_towm.getVisibility() == View.VISIBLE)
                    select_towm.setVisibility(View.INVISIBLE);
            }
        }
        if (url.length() == 14) {
            select_county.setText(text);
            county = text;
            // At county level the town tab is hidden only when both the street tab and the town
            // tab are visible.
            if (select_street.getVisibility() == View.VISIBLE && select_towm.getVisibility() == View.VISIBLE) {
                select_towm.setVisibility(View.INVISIBLE);
            }
        }
        if (url.length() == 16) {
            select_street.setText(text);
            town = text;
            if (select_towm.getVisibility() == View.VISIBLE) {
            }
        }

        if (url.length() == 18) {
            street = text;
        }
    }

    /**
     * Loads the history rows newest first. In xUtils the second argument of orderBy selects
     * descending order.
     */
    private void initData() {
        showLoadingPop("");
        try {
            List<ChangeAddresssEntity> findAll = dm.selector(ChangeAddresssEntity.class)
                    .orderBy("date", true).findAll();
            addressChildHostList = findAll;
            // With no rows the history adapter is not created here. saveAddress creates it when
            // the first pick is stored.
            if(addressChildHostList==null||addressChildHostList.isEmpty())
                return;
            changeAddressHistoryAdapter = new ChangeAddressHistoryAdapter(this, addressChildHostList);
            changeAddressHistoryAdapter.setDeleteAddressHistroy(this);
            location_Histroy.setAdapter(changeAddressHistoryAdapter);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the search screen with request code 0, which onActivityResult handles. The
            // "needlast" extra mirrors needType, so search knows whether only leaf areas are
            // accepted.
            case R.id.rl_search:
                Intent intent = new Intent(this, SearchLocationActivity.class);
                if(!NEEDLAST.equals(needType)) {
                    intent.putExtra("needlast",false);
                } else {
                    intent.putExtra("needlast",true);
                }
                startActivityForResult(intent,0);
                break;
            case R.id.rl_reLocation:
                // isClick is set before the double-click guard, so even a swallowed second tap
                // marks the result as coming from currentArea.
                isClick = true;
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Location is requested only after the fine-location permission is granted. The
                // fix then arrives through onLocationSuccess or onLocationError.
                PermissionUtilActivity.Companion.start(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, true, new PermissionCallback() {
                    @Override
                    public void onCallback(boolean isSuccess) {
                        if (isSuccess) {
                            tvLocationSub.setVisibility(View.VISIBLE);
                            MapUtils.getInstance().onCurrentLocationOnce(MallChangeAddressActivity.this, MallChangeAddressActivity.this);
                        }
                    }
                });
                break;
            case R.id.back_malls:
                finish();
                break;
            case R.id.img_remove_list:
                // A new 260dp-wide confirmation popup is built on every tap. It dims the activity
                // to 0.6, and its dismiss listener restores full opacity.
                deleteAddressPopupWindow = new PopupWindow(popupWindow_view, DiPUtils.dip2px(this, 260), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                deleteAddressPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                deleteAddressPopupWindow.showAtLocation(location_Histroy, Gravity.CENTER, 0, 0);
                deleteAddressPopupWindow.setFocusable(true);
                deleteAddressPopupWindow.setOutsideTouchable(true);
                backgroundAlpha(0.6f);
                deleteAddressPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                break;
            case R.id.cancle_delete:
                if (deleteAddressPopupWindow != null && deleteAddressPopupWindow.isShowing()) {
                    deleteAddressPopupWindow.dismiss();
                }
                break;
            // Clears the in-memory list only when it has entries, but always deletes every history
            // row from the table, then hides the remove icon.
            case R.id.confirm_delete:
                if(addressChildHostList!=null&&!addressChildHostList.isEmpty()) {
                    addressChildHostList.clear();
                    if (changeAddressHistoryAdapter != null) {
                        changeAddressHistoryAdapter.notifyDataSetChanged();
                    }
                    deleteFootview.setVisibility(View.GONE);
                }
                try {
                    dm.delete(ChangeAddresssEntity.class);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                if (deleteAddressPopupWindow != null && deleteAddressPopupWindow.isShowing()) {
                    deleteAddressPopupWindow.dismiss();
                }
                removeHistory.setVisibility(View.GONE);
                Toast.makeText(MallChangeAddressActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.adress_finish:
                // In needLast mode a non-leaf current area is refused with a toast and no result
                // is set.
                if (NEEDLAST.equals(needType)&&!isCurrentLast) {
                    ToastTools.show(this, "请选择最详细的地址哦");
                    return;
                }
                setResult();
                break;
            case R.id.change_area:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                showChangePop();
                break;
            //取消
            case R.id.close_select_address:
                if (selectPopupWindow != null && selectPopupWindow.isShowing()) {
                    selectPopupWindow.dismiss();
                }
                break;
            //选择城市国家
            case R.id.select_country:
                // Resets the list to a single local country entry without any server request.
                // Tapping that entry then loads the provinces.
                if (addressChildHostslist != null)
                    addressChildHostslist.clear();
                else if (addressChildHostList == null) {
                    addressChildHostslist = new ArrayList<>();
                }
                select_country.setText("中国");
                AddressChildHost addressFirst = new AddressChildHost();
                addressFirst.setLayer("bbbbbbbb");
                addressFirst.setText("中国");
                addressChildHostslist.add(addressFirst);

                if (selectAddressListAdapter == null) {
                    selectAddressListAdapter = new SelectAddressListAdapter(this, addressChildHostslist);
                    addressListView.setAdapter(selectAddressListAdapter);
                } else {
                    selectAddressListAdapter.setList(addressChildHostslist);
                    selectAddressListAdapter.notifyDataSetChanged();
                }
                select_country.setTextAppearance(this, R.style.selectAddressTextViewSelect);
                select_province.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_city.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_county.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_street.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_towm.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                // The country tab also resets currentArea to the country layer with domain "cn"
                // and level 0. It clears the leaf flag and restarts the path at "中国".
                currentArea.setText("中国");
                currentArea.setLayer("bbbbbbbb");
                currentArea.setDomain("cn");
                currentArea.setLevel(0);
                isCurrentLast = false;
                fatherAreaName = "中国";
                break;
            //选择省份
            case R.id.select_province:
                // Relists the provinces, which are the children of the country layer, with
                // STATUS_CURRENT. lastArea points at the stored province, so DealData can
                // highlight it through getIndex.
                getAddress("bbbbbbbb", STATUS_CURRENT, false);
                lastArea.setLayer(provinceUrl);
                lastArea.setDomain(provinceDomain);
                select_country.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_province.setTextAppearance(this, R.style.selectAddressTextViewSelect);
                select_city.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_county.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_street.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_towm.setTextAppearance(this, R.style.selectAddressTextViewNormal);

                // currentArea goes back to the stored province at level 1 only if a province was
                // recorded by an earlier reply.
                if (provinceUrl != null) {
                    currentArea.setText(provinceName);
                    currentArea.setLayer(provinceUrl);
                    currentArea.setDomain(provinceDomain);
                    currentArea.setLevel(1);
                }

                break;
            //选择城市
            case R.id.select_city:
                // Relists the children of the stored province, so the stored city can be
                // highlighted. currentArea goes back to that city at level 2.
                getAddress(provinceUrl, STATUS_CURRENT, false);
                lastArea.setLayer(cityUrl);
                lastArea.setDomain(cityDomian);
                select_country.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_province.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_city.setTextAppearance(this, R.style.selectAddressTextViewSelect);
                select_county.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_street.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_towm.setTextAppearance(this, R.style.selectAddressTextViewNormal);

                if (cityUrl != null) {
                    currentArea.setText(cityName);
                    currentArea.setLayer(cityUrl);
                    currentArea.setDomain(cityDomian);
                    currentArea.setLevel(2);
                }
                break;
            //选择县城
            case R.id.select_county:
                // Relists the children of the stored city and highlights the stored county.
                // currentArea goes back to level 3.
                getAddress(cityUrl, STATUS_CURRENT, false);
                lastArea.setLayer(countyUrl);
                lastArea.setDomain(countyDomain);
                select_country.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_province.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_city.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_county.setTextAppearance(this, R.style.selectAddressTextViewSelect);
                select_street.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_towm.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                if (countyUrl != null) {
                    currentArea.setText(countyName);
                    currentArea.setLayer(countyUrl);
                    currentArea.setDomain(countyDomain);
                    currentArea.setLevel(3);
                }
                break;
            //选择乡镇
            case R.id.select_street:
                // Relists the children of the stored county and highlights the stored street.
                // currentArea goes back to level 4.
                getAddress(countyUrl, STATUS_CURRENT, false);
                lastArea.setLayer(streetUrl);
                lastArea.setDomain(streetDomain);
                select_country.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_province.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_city.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_county.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_street.setTextAppearance(this, R.style.selectAddressTextViewSelect);
                select_towm.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                if (streetUrl != null) {
                    currentArea.setText(streetName);
                    currentArea.setLayer(streetUrl);
                    currentArea.setDomain(streetDomain);
                    currentArea.setLevel(4);
                }
                break;
            //选择社区
            case R.id.select_towm:
                // Relists the children of streetUrl. When streetUrl is set, currentArea takes the
                // street's layer, domain and name with level 5.
                getAddress(streetUrl, STATUS_CURRENT, false);
                select_country.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_province.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_city.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_county.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_street.setTextAppearance(this, R.style.selectAddressTextViewNormal);
                select_towm.setTextAppearance(this, R.style.selectAddressTextViewSelect);
                if (streetUrl != null) {
                    currentArea.setText(streetName);
                    currentArea.setLayer(streetUrl);
                    currentArea.setDomain(streetDomain);
                    currentArea.setLevel(5);
                }
                break;
            case R.id.confirm_address:
                // Records the shown area and writes it as the manual location before the needLast
                // check. A refused confirm still updates the labels and the stored location row.
                isClick = true;
                if (selectPopupWindow != null && selectPopupWindow.isShowing()) {
                    selectPopupWindow.dismiss();
                }
                tv_currentArea.setText(currentArea.getText());
                tv_reloation.setText(currentArea.getText());
                //保存到当前定位区域
                areaEntity.setLayer(currentArea.getLayer());
                areaEntity.setName(currentArea.getText());
                areaEntity.setLevel(currentArea.getLevel());
                saveToCurrentLocaArea();

                // For example, with needType "needLast" and a city that still has counties, this
                // shows a toast and returns. The selector is already dismissed and no result is
                // set.
                if (NEEDLAST.equals(needType )&&!isCurrentLast) {
                    ToastTools.show(this, "请选择最详细的地址哦");
                    return;
                }
                removeHistory.setVisibility(View.VISIBLE);
                setResult();
                break;

        }

    }

    //显示切换区域弹框
    private void showChangePop() {
        showAddressPop(true);
        if(currenrFatherArea.getLayer()!=null) {
            // After a reply or a history tap, currenrFatherArea holds the parent layer, so its
            // children include the current area.
            getAddress(currenrFatherArea.getLayer(), STATUS_NEXT, isCurrentLast);
            lastArea.setLayer(currenrFatherArea.getLayer());
        } else {
            AreaEntity areaEntity = NewApplication.instance.getAreaEntity();
            String layer = areaEntity.getLayer();
            // On first opening the parent is derived from the app area. A 12-character city layer
            // loses its last two characters and becomes its 10-character province. The country
            // layer is used as it stands.
            if(!"bbbbbbbb".equals(layer))
                layer = layer.substring(0, layer.length() - 2);
            getAddress(layer, STATUS_NEXT, areaEntity.isLast());
            lastArea.setLayer(layer);
        }
    }

    /**
     * Saves the pick to history, then returns it. For a leaf, DealData returns before any show*
     * call, so fatherAreaName is the parent path and the leaf's name is appended. For example,
     * "P-C" plus county "X" gives "P-C-X". Otherwise the show* methods have already ended
     * fatherAreaName with the current area.
     */
    private void setResult() {
        try {
            saveAddress();
        } catch (DbException e) {
            e.printStackTrace();
        }
        
        if (isCurrentLast) {
            setAddressResult(fatherAreaName + "-" + currentArea.getText());
        } else {
            setAddressResult(fatherAreaName);
        }

    }

    /**
     * Builds a history record from currentArea and adds it to the shown list, then persists it
     * through saveOrUpdate.
     */
    private void saveAddress() throws DbException {
        ChangeAddresssEntity changeAddresssEntity = new ChangeAddresssEntity();
        changeAddresssEntity.setLayer(currentArea.getLayer());
        changeAddresssEntity.setText(currentArea.getText());
        changeAddresssEntity.setDetailFatherName(fatherAreaName);
        changeAddresssEntity.setDate(new Date());
        changeAddresssEntity.setIsLast(isCurrentLast);
        changeAddresssEntity.setDomain(currentArea.getDomain());
        changeAddresssEntity.setLevel(currentArea.getLevel());
        if (addressChildHostList == null) {
            addressChildHostList = new ArrayList<>();
        }
        // Membership uses ChangeAddresssEntity's equals. An existing match is moved to the front,
        // and a new record is appended at the end.
        if(addressChildHostList.contains(changeAddresssEntity)) {
            addressChildHostList.remove(changeAddresssEntity);
            addressChildHostList.add(0, changeAddresssEntity);
        } else {
            addressChildHostList.add(changeAddresssEntity);
        }
        if(changeAddressHistoryAdapter==null) {
            changeAddressHistoryAdapter = new ChangeAddressHistoryAdapter(this, addressChildHostList);
            changeAddressHistoryAdapter.setDeleteAddressHistroy(this);
            location_Histroy.setAdapter(changeAddressHistoryAdapter);
        } else {
            changeAddressHistoryAdapter.setNewData(addressChildHostList);
        }
        if (deleteFootview.getVisibility() == View.GONE) {
            deleteFootview.setVisibility(View.VISIBLE);
        }
        saveOrUpdate(changeAddresssEntity);
    }

    /**
     * Matches an existing row by layer. If a match exists, it refreshes date, isLast, domain and
     * level, and leaves text and detail name as they were. Otherwise it inserts the record.
     */
    private void saveOrUpdate(ChangeAddresssEntity changeAddresssEntity) {
        try {
            ChangeAddresssEntity history = dm.selector(ChangeAddresssEntity.class)
                    .where("layer", "=", changeAddresssEntity.getLayer())
                    .findFirst();
            if (history != null) {
                WhereBuilder b = WhereBuilder.b("layer", "=", history.getLayer());
                KeyValue date = new KeyValue("date",new Date());
                // The isLast column takes the activity's isCurrentLast, not the value carried by
                // the record passed in.
                KeyValue isLast = new KeyValue("isLast",isCurrentLast);
                KeyValue domain = new KeyValue("domain",changeAddresssEntity.getDomain());
                KeyValue level = new KeyValue("level",changeAddresssEntity.getLevel());
                //更新历史记录时间等多个字段
                dm.update(ChangeAddresssEntity.class, b,date,isLast,domain,level);
            } else {
                dm.save(changeAddresssEntity);
            }
            //历史记录超过5条时，按时间排序删除第一条记录
            long count = dm.selector(ChangeAddresssEntity.class).count();
            // Only one row is removed per call. With descending false the order is ascending by
            // date, so the oldest row goes. For example, a sixth save leaves five rows.
            if (count > 5) {
                ChangeAddresssEntity entity = dm.selector(ChangeAddresssEntity.class).orderBy("date", false).findFirst();
                dm.delete(entity);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    //    区域地址返回
    private void setAddressResult(String name) {
        Intent data = new Intent();
        data.putExtra("addressName", name);
        if (isClick) {
            data.putExtra("addressUrl", currentArea.getLayer());
            data.putExtra("lastName", currentArea.getText());
            data.putExtra("domain",currentArea.getDomain());
            // A new AreaEntity is built from currentArea, carrying the computed name as its detail
            // name plus the domain and path.
            AreaEntity entity = new AreaEntity(currentArea.getLayer(), currentArea.getText(), isCurrentLast);
            entity.setDetailName(name);
            entity.setDomain(currentArea.getDomain());
            entity.setPath(currentArea.getPath());
            data.putExtra("areaEntity", entity);
            data.putExtra("addressLinkedMap",addressLinkedMap);
        } else {
            AreaEntity areaEntity = NewApplication.instance.getAreaEntity();
            data.putExtra("addressUrl", areaEntity.getLayer());
            data.putExtra("lastName", areaEntity.getName());
            data.putExtra("areaEntity", areaEntity);
        }

        setResult(RESULT_OK, data);
        // The event carries the field areaEntity, not the local one above. The field is a copy of
        // the app area made in initViews and is changed by confirm, history clicks and relocation.
        EventBusManager.INSTNNCE.post(new BigDataCalendarRangeEvent.GetAddress(areaEntity.getName(),areaEntity.getLayer()));
        finish();
    }

    //弹出地址选择框
    private void showAddressPop(boolean isOutsideTouchable) {
        select_province.setVisibility(View.GONE);
        select_city.setVisibility(View.GONE);
        select_county.setVisibility(View.GONE);
        select_street.setVisibility(View.GONE);
        select_towm.setVisibility(View.GONE);

        // A new focusable PopupWindow is built on every call and anchored to the bottom of the
        // screen. The activity is dimmed to 0.5 until it is dismissed.
        selectPopupWindow = new PopupWindow(locationPopupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //背景透明
        selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        selectPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        selectPopupWindow.setFocusable(true);
        selectPopupWindow.setOutsideTouchable(isOutsideTouchable);
        backgroundAlpha(0.5f);
        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        selectPopupWindow.showAtLocation(change_area, Gravity.BOTTOM, 0, 0);
    }

    //获取地址
    private void getAddress(String string, int status, boolean b) {
        isLastNow = b;
        RequestParams params = new RequestParams(addressUrl);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("areaLayer", string);
        // Allows an 8000 ms connect timeout and up to 5 retries per request.
        params.setConnectTimeout(8000);
        params.setMaxRetryCount(5);
        PostEntity postEntity = new PostEntity(this, status, AddressEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }


    /***
     * 设置窗口背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    @Override
    protected void DealData(Object obj, int status) {
        // A relocation reply sets the current area and the path from the located host. It then
        // either returns at once or opens the selector for a deeper choice.
        if(status == RELOCATION) {
            AddressEntity addressEntity = (AddressEntity) obj;
            AddressResInfo currentResInofo = addressEntity.getResInfo();
            addressLinkedMap = currentResInofo.getNavMap();
            //停止图片动画
            img_reLocation.clearAnimation();
            tv_reloation.setText("定位到当前位置");
            AddressChildHost currentHost = currentResInofo.getCurrentHost();
            // The leaf flag arrives as the string "YES" rather than a boolean.
            isCurrentLast = currentHost.getIsLast().equals("YES");

            tv_currentArea.setText(currentHost.getText());
            tv_reloation.setText(currentHost.getText());

            currentArea.setLayer(currentHost.getLayer());
            currentArea.setDomain(currentHost.getDomain());
            currentArea.setText(currentHost.getText());
            currentArea.setLevel(currentHost.getLevel());
            areaEntity.setLayer(currentHost.getLayer());
            areaEntity.setName(currentHost.getText());

            AddressLinkedMap addressLinkedMap = currentResInofo.getNavMap();
            // The path joins the nav map entries that are present in the order province, city,
            // getCountry, getTown, getStreet, with "-". For example, a province "P" and city "C"
            // alone give "P-C".
            StringBuilder navString = new StringBuilder();
            if(addressLinkedMap.getProvince()!=null) {
                navString.append(addressLinkedMap.getProvince().getText());
            }
            if(addressLinkedMap.getCity()!=null) {
                navString.append("-").append(addressLinkedMap.getCity().getText());
            }
            if(addressLinkedMap.getCountry()!=null) {
                navString.append("-").append(addressLinkedMap.getCountry().getText());
            }
            if(addressLinkedMap.getTown()!=null) {
                navString.append("-").append(addressLinkedMap.getTown().getText());
            }
            if(addressLinkedMap.getStreet()!=null) {
                navString.append("-").append(addressLinkedMap.getStreet().getText());
            }
            fatherAreaName = navString.toString();
            // Only a non-leaf pick in needLast mode opens the selector. Execution then continues
            // below with this same reply while the selector's own request is pending.
            if(NEEDLAST.equals(needType) && !isCurrentLast) {
                tvLocationSub.setVisibility(View.GONE);
                showChangePop();
            } else {
                setResult();
                return;
            }
        }
        AddressEntity addressEntity = (AddressEntity) obj;
        AddressResInfo resInfo = addressEntity.getResInfo();
        List<AddressChildHost> childHots = resInfo.getChildHots();
        //当前地址信息，接口返回为下一级，获取父级地址使用
        AddressChildHost currentResultArea = resInfo.getCurrentHost();
        addressLinkedMap = resInfo.getNavMap();
        //当前区域的父区域（上一级，主要获取下一级区域使用）
        String nextParentLayer = currentResultArea.getLayer().substring(0, currentResultArea.getLayer().length() - 2);
        //当前级别--县-镇-乡-
        currenrFatherArea.setLayer(currentResultArea.getLayer());
        currenrFatherArea.setText(currentResultArea.getText());
        //当前地址为行政区域最详细地址
        if (childHots.size() == 0) {
            confirm_address.setClickable(true);
            confirm_address.setAlpha(1f);
            //父地址设为当前地址的上一级
            currenrFatherArea.setLayer(nextParentLayer);
            currenrFatherArea.setText(currentResultArea.getText());
            isCurrentLast = true;

            if(NEEDLAST.equals(needType)) { //此处不置灰
                confirm_address.setClickable(true);
                confirm_address.setAlpha(1f);
            }
            changeLastTextColor(currentResultArea.getLayer().length());
            return;
        }
        //保存地址layer
        addressChildHostslist.clear();
        addressChildHostslist.addAll(childHots);
        // For a non-leaf reply requested with b false, confirm's state is recomputed. For example,
        // with minLayer 3, a level 2 reply disables confirm and a level 3 reply enables it. The
        // default of -1 enables confirm at any level of 0 or more.
        if (!isLastNow) {
            isCurrentLast = false;
            if(NEEDLAST.equals(needType)) {
                confirm_address.setClickable(false);
                confirm_address.setAlpha(0.6f);
            } else {
                if(currentResultArea.getLevel()<minLayer) {
                    confirm_address.setClickable(false);
                    confirm_address.setAlpha(0.6f);
                } else {
                    confirm_address.setClickable(true);
                    confirm_address.setAlpha(1f);
                }
            }
        }
        //当前展示数据为国家级目录
        if (currentResultArea.getLayer().length() == 8) {
            showCountry(status);
        }
        //当前展示数据的上级目录（数据展示范围），当前一级未选中   省级目录-省
        if (currentResultArea.getLayer().length() == 10) {
            showProvince(status, resInfo,addressLinkedMap);
        }
        //城市级目录-市
        if (currentResultArea.getLayer().length() == 12) {
            //获取当前地址部分导航栏
            showCity(status, resInfo,addressLinkedMap);
        }
        //区县级目录-区县
        if (currentResultArea.getLayer().length() == 14) {
            showCounty(status, resInfo,addressLinkedMap);
        }
        //集镇级目录--镇
        if (currentResultArea.getLayer().length() == 16) {
            showStreet(status, resInfo,addressLinkedMap);
        }
        //乡级目录
        if (currentResultArea.getLayer().length() == 18) {
            // At the deepest level confirm is enabled whatever needType and minLayer say.
            showTown(status, resInfo,addressLinkedMap);
            //当前地址为乡级时
            confirm_address.setClickable(true);
            confirm_address.setAlpha(1f);
        }

        // The first reply creates the adapter. Later replies reuse it, highlight the entry found
        // by getIndex only for STATUS_CURRENT, and otherwise clear the highlight with -1.
        if (selectAddressListAdapter == null) {
            selectAddressListAdapter = new SelectAddressListAdapter(this, addressChildHostslist);
            addressListView.setAdapter(selectAddressListAdapter);
        } else {
            selectAddressListAdapter.setList(addressChildHostslist);
            int index = -1;

            if (status == STATUS_CURRENT) {
                index = getIndex(addressChildHostslist);
            }
            selectAddressListAdapter.setSelectItem(index);
            selectAddressListAdapter.notifyDataSetChanged();
            // Scrolls to the top first, so a list without a highlight starts from its first entry.
            addressListView.setSelection(0);
            if (index != -1) {
                addressListView.setSelection(index);
            }
        }
    }

    /**
     * 最后一层地址颜色
     * @param length
     */
    private void changeLastTextColor(int length) {
        if(length == 10) {
            select_province.setTextAppearance(this, R.style.selectAddressTextViewSelect);
            select_city.setVisibility(View.GONE);
            select_county.setVisibility(View.GONE);
            select_street.setVisibility(View.GONE);
            select_towm.setVisibility(View.GONE);
        }
        if(length == 12) {
            select_province.setTextAppearance(this, R.style.selectAddressTextViewNormal);
            select_city.setTextAppearance(this, R.style.selectAddressTextViewSelect);
            select_county.setVisibility(View.GONE);
            select_street.setVisibility(View.GONE);
            select_towm.setVisibility(View.GONE);
        }
        if(length == 14) {
            select_city.setTextAppearance(this, R.style.selectAddressTextViewNormal);
            select_county.setTextAppearance(this, R.style.selectAddressTextViewSelect);
            select_street.setVisibility(View.GONE);
            select_towm.setVisibility(View.GONE);
        }
        if(length == 16) {
            select_county.setTextAppearance(this, R.style.selectAddressTextViewNormal);
            select_street.setTextAppearance(this, R.style.selectAddressTextViewSelect);
            select_towm.setVisibility(View.GONE);
        }
        if(length == 18) {
            select_street.setTextAppearance(this, R.style.selectAddressTextViewNormal);
            select_towm.setTextAppearance(this, R.style.selectAddressTextViewSelect);
        }
    }

    //展示区域--国家
    private void showCountry(int status) {
        select_country.setText("中国");
        select_province.setVisibility(View.VISIBLE);
        if (status == STATUS_NEXT) {
            select_province.setTextAppearance(this, R.style.selectAddressTextViewWhite);
            select_country.setTextAppearance(this, R.style.selectAddressTextViewSelect);
            select_province.setText("请选择");
            currentArea.setDomain("cn");
        }
    }

    //最详细地址为省
    private void showProvince(int status, AddressResInfo resInfo, AddressLinkedMap addressLinkedMap) {
        select_country.setText("中国");
        select_province.setVisibility(View.VISIBLE);
        select_province.setText(addressLinkedMap.getProvince().getText());
        select_city.setVisibility(View.VISIBLE);
        if (status == STATUS_NEXT) {
            select_province.setTextAppearance(this, R.style.selectAddressTextViewSelect);
            select_city.setTextAppearance(this, R.style.selectAddressTextViewWhite);
            select_country.setTextAppearance(this, R.style.selectAddressTextViewNormal);
            select_city.setText("请选择");
        }

        // provinceUrl comes from the replied host, which at this level is the province itself.
        provinceUrl = resInfo.getCurrentHost().getLayer();
        provinceDomain = resInfo.getCurrentHost().getDomain();
        provinceName = addressLinkedMap.getProvince().getText();
        fatherAreaName = addressLinkedMap.getProvince().getText();
    }

    //最详细地址为城市级
    private void showCity(int status, AddressResInfo resInfo ,AddressLinkedMap addressLinkedMap) {
        // The tabs above this level are filled only when the nav map has a city. The city name
        // below is read from the replied host.
        if(addressLinkedMap.getCity()!=null) {
            select_country.setText("中国");
            select_province.setVisibility(View.VISIBLE);
            select_province.setText(addressLinkedMap.getProvince().getText());
            provinceUrl = addressLinkedMap.getProvince().getLayer();
            provinceName = addressLinkedMap.getProvince().getText();
            provinceName = addressLinkedMap.getProvince().getText();
            select_city.setVisibility(View.VISIBLE);
            select_city.setText(addressLinkedMap.getCity().getText());
            cityUrl = addressLinkedMap.getCity().getLayer();
            cityDomian = addressLinkedMap.getCity().getDomain();
            cityName = addressLinkedMap.getCity().getText();
            fatherAreaName = addressLinkedMap.getProvince().getText() + "-" + addressLinkedMap.getCity().getText();
        }
        select_county.setVisibility(View.VISIBLE);
        if (status == STATUS_NEXT) {
            select_county.setText("请选择");
            select_province.setTextAppearance(this, R.style.selectAddressTextViewNormal);
            select_city.setTextAppearance(this, R.style.selectAddressTextViewSelect);
            select_county.setTextAppearance(this, R.style.selectAddressTextViewWhite);
        }
        // These three always take the replied host and override the nav-map values written above.
        cityUrl = resInfo.getCurrentHost().getLayer();
        cityDomian = resInfo.getCurrentHost().getDomain();
        cityName = resInfo.getCurrentHost().getText();
    }

    //最详细地址为县级
    private void showCounty(int status, AddressResInfo resInfo, AddressLinkedMap addressLinkedMap) {
        if(addressLinkedMap.getCountry() != null) {
            select_country.setText("中国");
            select_province.setVisibility(View.VISIBLE);
            select_province.setText(addressLinkedMap.getProvince().getText());
            provinceUrl = addressLinkedMap.getProvince().getLayer();
            provinceName = addressLinkedMap.getProvince().getText();
            provinceName = addressLinkedMap.getProvince().getText();
            select_city.setVisibility(View.VISIBLE);
            select_city.setText(addressLinkedMap.getCity().getText());
            cityUrl = addressLinkedMap.getCity().getLayer();
            cityDomian = addressLinkedMap.getCity().getDomain();
            cityName = addressLinkedMap.getCity().getText();

            select_county.setVisibility(View.VISIBLE);
            select_county.setText(addressLinkedMap.getCountry().getText());
            countyUrl = addressLinkedMap.getCountry().getLayer();
            countyDomain = addressLinkedMap.getCountry().getDomain();
            countyName = addressLinkedMap.getCountry().getText();
            fatherAreaName = addressLinkedMap.getProvince().getText() + "-" + addressLinkedMap.getCity().getText() + "-" + addressLinkedMap.getCountry().getText();
        }
        select_street.setVisibility(View.VISIBLE);
        if (status == STATUS_NEXT) {
            select_street.setText("请选择");
            select_province.setTextAppearance(this, R.style.selectAddressTextViewNormal);
            select_city.setTextAppearance(this, R.style.selectAddressTextViewNormal);
            select_county.setTextAppearance(this, R.style.selectAddressTextViewSelect);
            select_street.setTextAppearance(this, R.style.selectAddressTextViewWhite);
        }
        // The county fields always end up with the replied host's values.
        countyUrl = resInfo.getCurrentHost().getLayer();
        countyDomain = resInfo.getCurrentHost().getDomain();
        countyName = resInfo.getCurrentHost().getText();
    }


    //最详细地址为镇级
    private void showStreet(int status, AddressResInfo resInfo, AddressLinkedMap addressLinkedMap) {
        if(addressLinkedMap.getTown() != null) {
            select_country.setText("中国");
            select_province.setVisibility(View.VISIBLE);
            select_province.setText(addressLinkedMap.getProvince().getText());
            provinceUrl = addressLinkedMap.getProvince().getLayer();
            provinceName = addressLinkedMap.getProvince().getText();
            provinceName = addressLinkedMap.getProvince().getText();
            select_city.setVisibility(View.VISIBLE);
            select_city.setText(addressLinkedMap.getCity().getText());
            cityUrl = addressLinkedMap.getCity().getLayer();
            cityDomian = addressLinkedMap.getCity().getDomain();
            cityName = addressLinkedMap.getCity().getText();

            select_county.setVisibility(View.VISIBLE);
            select_county.setText(addressLinkedMap.getCountry().getText());
            countyUrl = addressLinkedMap.getCountry().getLayer();
            countyDomain = addressLinkedMap.getCountry().getDomain();
            countyName = addressLinkedMap.getCountry().getText();
            select_street.setVisibility(View.VISIBLE);
            select_street.setText(addressLinkedMap.getTown().getText());
            streetUrl = addressLinkedMap.getTown().getLayer();
            streetDomain = addressLinkedMap.getTown().getDomain();
            streetName = addressLinkedMap.getTown().getText();
            fatherAreaName = addressLinkedMap.getProvince().getText() + "-" + addressLinkedMap.getCity().getText() + "-" + addressLinkedMap.getCountry().getText()+"-"+addressLinkedMap.getTown().getText();
        }
        select_towm.setVisibility(View.VISIBLE);
        if (status == STATUS_NEXT) {
            select_towm.setText("请选择");
            select_province.setTextAppearance(this, R.style.selectAddressTextViewNormal);
            select_city.setTextAppearance(this, R.style.selectAddressTextViewNormal);
            select_county.setTextAppearance(this, R.style.selectAddressTextViewNormal);
            select_street.setTextAppearance(this, R.style.selectAddressTextViewNormal);
            select_towm.setTextAppearance(this, R.style.selectAddressTextViewSelect);
        }
        // At this level the host goes into the towm fields, which the shown code does not read
        // back.
        towmUrl = resInfo.getCurrentHost().getLayer();
        towmDomain = resInfo.getCurrentHost().getDomain();
    }

    //最详细地址为乡级
    private void showTown(int status, AddressResInfo resInfo, AddressLinkedMap addressLinkedMap) {
        //可以选择乡级所在地区
        if(addressLinkedMap.getStreet() != null) {
            // The last tab shows the map's street entry. streetUrl is set from the town entry.
            select_country.setText("中国");
            select_province.setVisibility(View.VISIBLE);
            select_province.setText(addressLinkedMap.getProvince().getText());
            provinceUrl = addressLinkedMap.getProvince().getLayer();
            provinceName = addressLinkedMap.getProvince().getText();
            provinceName = addressLinkedMap.getProvince().getText();
            select_city.setVisibility(View.VISIBLE);
            select_city.setText(addressLinkedMap.getCity().getText());
            cityUrl = addressLinkedMap.getCity().getLayer();
            cityDomian = addressLinkedMap.getCity().getDomain();

            select_county.setVisibility(View.VISIBLE);
            select_county.setText(addressLinkedMap.getCountry().getText());
            countyUrl = addressLinkedMap.getCountry().getLayer();
            countyDomain = addressLinkedMap.getCountry().getDomain();

            select_street.setVisibility(View.VISIBLE);
            select_street.setText(addressLinkedMap.getTown().getText());
            streetUrl = addressLinkedMap.getTown().getLayer();
            streetDomain = addressLinkedMap.getTown().getDomain();

            select_towm.setVisibility(View.VISIBLE);
            select_towm.setText(addressLinkedMap.getStreet().getText());
            fatherAreaName = addressLinkedMap.getProvince().getText() + "-" + addressLinkedMap.getCity().getText() + "-" + addressLinkedMap.getCountry().getText() + "-" +addressLinkedMap.getTown().getText()+ "-" +addressLinkedMap.getStreet().getText();
        }
        select_province.setTextAppearance(this, R.style.selectAddressTextViewNormal);
        select_city.setTextAppearance(this, R.style.selectAddressTextViewNormal);
        select_county.setTextAppearance(this, R.style.selectAddressTextViewNormal);
        select_county.setTextAppearance(this, R.style.selectAddressTextViewNormal);
        select_street.setTextAppearance(this, R.style.selectAddressTextViewNormal);
        select_towm.setTextAppearance(this, R.style.selectAddressTextViewSelect);
        towmUrl = resInfo.getCurrentHost().getLayer();
        towmDomain = resInfo.getCurrentHost().getDomain();
    }

    //获取上次选中地址在列表中的位置
    public int getIndex(List<AddressChildHost> datalist) {
        for (int i = 0; i <= datalist.size() - 1; i++) {
            if (datalist.get(i).getLayer().equals(lastArea.getLayer())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void connectFailed(Throwable ex, int status) {
        if (ex instanceof ConnectException) {
            Toast.makeText(this, "网络不佳...", Toast.LENGTH_SHORT).show();
        } else {
            ToastTools.show(this);
        }
    }


    @Override
    public void onLocationSuccess(AreaEntity areaEntity) {
        getAddress(areaEntity.getLayer(), RELOCATION,false);
        isCurrentLast = false;
        removeHistory.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLocationError(String error) {
        ToastTools.show(this,error);
        img_reLocation.clearAnimation();
        tv_reloation.setText("定位失败，请手动选择");
    }


    //删除单个历史记录
    @Override
    public void deleteHistroy(ChangeAddresssEntity changeAddresssEntity) {
        if (addressChildHostList == null || addressChildHostList.isEmpty()) {
            return;
        }
        addressChildHostList.remove(changeAddresssEntity);
        if(changeAddressHistoryAdapter!=null)
            changeAddressHistoryAdapter.notifyDataSetChanged();
        try {
            dm.delete(changeAddresssEntity);
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (addressChildHostList.isEmpty()) {
            location_Histroy.setVisibility(View.GONE);
        } else {
            location_Histroy.setVisibility(View.VISIBLE);
        }


    }

    //地址列表和历史记录点击
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.address_listview:
                // Highlights the tap at once. The list contents change only when the reply for the
                // tapped layer arrives.
                addressListView.setSelection(position);
                selectAddressListAdapter.setSelectItem(position);
                selectAddressListAdapter.notifyDataSetChanged();
                currentArea = addressChildHostslist.get(position);
                String layer = currentArea.getLayer();
                showSelect(layer, currentArea.getText());
                // The next request passes false as b, so DealData resets the confirm state unless
                // the tapped area has no children.
                getAddress(layer, STATUS_NEXT, false);
                break;

            case R.id.location_Histroy:
                // A history tap counts as a user choice, so setAddressResult returns currentArea's
                // data.
                isClick = true;
                isCurrentLast = addressChildHostList.get(position).isLast();
                changeSelectedArea(addressChildHostList.get(position));
                break;

        }
    }

    //点击切换地区
    private void changeSelectedArea(ChangeAddresssEntity entity) {
        //保存地址信息到		areaEntity
        String layer = entity.getLayer();
        tv_currentArea.setText(entity.getText());
        tv_reloation.setText(entity.getText());
        currenrFatherArea.setText(entity.getText());
        fatherAreaName = entity.getDetailFatherName();

        areaEntity.setLayer(layer);
        areaEntity.setName(entity.getText());
        // The parent is the record's layer minus its last two characters, so reopening the
        // selector lists the record's siblings. The country layer has no parent and is kept.
        if (!"bbbbbbbb".equals(layer)) {
            String nextParentLayer = layer.substring(0, layer.length() - 2);
            currenrFatherArea.setLayer(nextParentLayer);
        } else {
            currenrFatherArea.setLayer("bbbbbbbb");
        }
        isCurrentLast = entity.isLast();
        currentArea.setText(entity.getText());
        currentArea.setLayer(entity.getLayer());
        currentArea.setDomain(entity.getDomain());
        currentArea.setLevel(entity.getLevel());
        //限制到最低级
        if (NEEDLAST.equals(needType)&&!isCurrentLast) {
            ToastTools.show(this, "请选择最详细的地址哦");
            return;
        }
        // For example, with minLayer 3 a level 2 record shows a toast and opens the selector
        // instead of returning.
        if(minLayer!=-1 && entity.getLevel()<minLayer) {
            ToastUtils.showShort("请选择县级及以下的地址");
            showChangePop();
            return;
        }
        setResult();
    }

    /**
     * Used for a non-leaf search result in needLast mode. It opens the selector on the result's
     * children and sets lastArea to the result.
     */
    private void showPop(SearchAddressEntity.Address address){
        if (NoDoubleClickUtils.isDoubleClick()) return;
        showAddressPop(true);
        getAddress(address.getKqlayer(), STATUS_NEXT, address.isLast());
        lastArea.setLayer(address.getKqlayer());
        lastArea.setDomain(address.getDomain());
    }

    //搜索保存个人区域
    private void saveSearchAddress(SearchAddressEntity.Address address) {
            //保存到当前地址
            try {
                areaEntity.setLayer(address.getKqlayer());
                areaEntity.setName(address.getKqname());
                areaEntity.setDomain(address.getDomain());
                // saveToCurrentLocaArea writes currentArea's layer and name, which this method
                // does not change from the search result.
                saveToCurrentLocaArea();

                ChangeAddresssEntity changeAddresssEntity = new ChangeAddresssEntity();
                changeAddresssEntity.setLayer(address.getKqlayer());
                changeAddresssEntity.setText(address.getKqname());
                changeAddresssEntity.setDomain(address.getDomain());
                String path = address.getAreaPath();
                // The detail name drops the last dash-separated segment, so "A-B-C" becomes "A-B".
                // A path with no dash is kept whole.
                int index = path.indexOf("-");
                if (index != -1) {
                    path = path.substring(0, path.lastIndexOf("-"));
                }
                changeAddresssEntity.setDetailFatherName(path);
                changeAddresssEntity.setDate(new Date());
                changeAddresssEntity.setIsLast(address.isLast());
                // Any exception in the storing steps is printed and ignored, so the result below
                // is still returned.
                saveOrUpdate(changeAddresssEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }


            Intent intent = new Intent();
            // The full area path is returned as the name. Here the extras come from the search
            // result, whatever isClick holds.
            intent.putExtra("addressName", address.getAreaPath());
            intent.putExtra("addressUrl", address.getKqlayer());
            intent.putExtra("lastName", address.getKqname());
            AreaEntity entity = new AreaEntity(address.getKqlayer(), address.getKqname(), address.isLast());
            entity.setDetailName(address.getAreaPath());
            entity.setDomain(address.getDomain());
            intent.putExtra("areaEntity", entity);
            intent.putExtra("addressLinkedMap",addressLinkedMap);
            setResult(RESULT_OK, intent);
            EventBusManager.INSTNNCE.post(new BigDataCalendarRangeEvent.GetAddress(address.getKqname(),address.getKqlayer()));
            finish();

    }

    /**
     * 手动选择时保存个人定位地址
     * */
    private void saveToCurrentLocaArea() {
        try {
            CurrentLocationAreaEntity data = dm.selector(CurrentLocationAreaEntity.class).findFirst();
            if (data == null) {
                data = new CurrentLocationAreaEntity();
            }
            data.setCurrentLayer(currentArea.getLayer());
            data.setCurrentName(currentArea.getText());
            data.setDate(new Date());
            data.setType(EnumLocationStatus.MANUALMANUAL.name());
            //保存个人定位、更新
            dm.saveOrUpdate(data);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    SearchAddressEntity.Address address = (SearchAddressEntity.Address) data.getSerializableExtra("address");
                    if(NEEDLAST.equals(needType) && !address.isLast()) {
                        showPop(address);
                    } else {
                        saveSearchAddress(address);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        hindLoadingPop();
        if(addressChildHostList!=null&&addressChildHostList.size()==0)
            removeHistory.setVisibility(View.GONE);
        else
            removeHistory.setVisibility(View.VISIBLE);
    }
}
