/*
 * Walks the user down a hierarchy of areas, from the country root through province, city, county,
 * street and a sixth level, by asking the area service for the children of a layer and listing
 * them. Tapping a list item requests that item's children with STATUS_NEXT. Tapping a header tab
 * requests the children of the level above with STATUS_CURRENT, so the earlier choice can be
 * highlighted again. DealData takes each response and dispatches on the length of the answered
 * layer to a show method, which relabels and restyles the six header tabs and records each level's
 * layer, then refreshes the list. When a response has no children, the chosen area is remembered
 * and saved to the local database, and the market screen opens in place of this one.
 */
package com.belviro.android.mall.activity;

import android.os.Bundle;
import android.view.View;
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

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.adapter.ChangeAddressHistoryAdapter;
import com.belviro.android.mall.adapter.SelectAddressGuideAdapter;
import com.belviro.android.mall.entity.AddressChildHost;
import com.belviro.android.mall.entity.AddressEntity;
import com.belviro.android.mall.entity.AddressLinkedMap;
import com.belviro.android.mall.entity.AddressResInfo;
import com.belviro.android.mall.entity.ChangeAddresssEntity;
import com.belviro.android.mall.utils.SpRememberLayer;
import com.belviro.android.news.entity.AreaEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;

/**
 * Registers itself as the click listener for the back area and the header tabs, so their taps all
 * go through onClick; list item taps go to the anonymous listener set in initListners.
 */
public class GuideActivty extends BaseActivity implements View.OnClickListener {

    private RelativeLayout back;
    private TextView finish;
    private LinearLayout reLocation;
    private LinearLayout change_area, lyBack;
    private ListView location_Histroy;
    private TextView select_country, select_province, select_city, select_county, select_street, select_towm;
    private TextView tv_currentArea;
    private ListView addressListView;
    private Button clear_histroy, confirm_address;
    private Button delete_address_histroy;

    private int bmpW;
    private int offset;

    /**
     * Tag for a request made by drilling into a tapped item: the next header tab is reset to the
     * prompt text, and no row is highlighted in the new list.
     */
    private final int STATUS_NEXT = 1;
    /**
     * Tag for a request made from a header tab: the list shows an earlier level again, and
     * getIndex highlights the row whose layer is stored in lastArea.
     */
    private final int STATUS_CURRENT = 2;

    private String province, city, county, street, town;
    /**
     * Layers chosen at each level, written by the show methods from the response's current host
     * and navigation map. The tab one level down requests the children of the matching field; for
     * example, the city tab requests provinceUrl to list the cities again.
     */
    private String provinceUrl, cityUrl, countyUrl, streetUrl, towmUrl;
    /**
     * Used only for its layer, the row to highlight when a tab reopens a level. Each tab case in
     * onClick sets it right after sending its request, and DealData reads it through getIndex.
     */
    private AddressChildHost lastArea;
    private AddressChildHost currentArea;
    /**
     * Written in DealData with the answered host's parent layer and the host's own text.
     */
    private AddressChildHost currenrFatherArea;
    /**
     * Endpoint that every area request in getAddress is posted to.
     */
    private String addressUrl = MyApplication.AREA_HOST + "/virtualHost/areaHost";
    private List<AddressChildHost> provinceList;
    private List<AddressChildHost> cityList;
    private List<AddressChildHost> countyList;
    private List<AddressChildHost> streetList;
    private List<AddressChildHost> townList;
    /**
     * Children currently listed. DealData replaces it with each response, the item listener reads
     * it to resolve a tapped position, and the country tab rewrites it in place.
     */
    private List<AddressChildHost> addressChildHostslist;
    private List<ChangeAddresssEntity> addressChildHostList;
    private SelectAddressGuideAdapter selectAddressListAdapter;
    private ChangeAddressHistoryAdapter changeAddressHistoryAdapter;
    private PopupWindow selectPopupWindow;
    private View deleteFootview;
    private final int RELOCATION = 3;
    private HorizontalScrollView scroll_view;
    private ImageView viewPagerIndicator;
    int one = offset * 2 + bmpW, two = one * 2;

    /**
     * Names of the ancestors of the current level, joined together by the show methods from the
     * navigation map; DealData puts it in front of the final area's name in the stored record.
     */
    private String fatherAreaName;// 设置地址详细时父区域
    private DbManager dm = Dbutils.getInstance().getDM();
    /**
     * Layer and name of the most recently chosen area. It is seeded from the application's area in
     * onCreate and overwritten on each item tap, and it is what SpRememberLayer keeps once the
     * last level is reached.
     */
    private AreaEntity areaEntity = new AreaEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);
        scroll_view = findViewById(R.id.scroll_view);
        select_country = findViewById(R.id.select_country);
        select_province = findViewById(R.id.select_province);
        select_city = findViewById(R.id.select_city);
        select_county = findViewById(R.id.select_county);
        select_street = findViewById(R.id.select_street);
        select_towm = findViewById(R.id.select_towm);
        addressListView = findViewById(R.id.address_listview);
        confirm_address = findViewById(R.id.confirm_address);
        lyBack = findViewById(R.id.ly_back);
        // Both holders must exist before the first response arrives: DealData writes the parent
        // layer into currenrFatherArea, and getIndex reads lastArea's layer.
        currenrFatherArea = new AddressChildHost();
        lastArea = new AddressChildHost();
        initListners();
        // Seeding areaEntity here means that if the starting area already has no children, the
        // first response remembers this area rather than empty values.
        areaEntity.setLayer(NewApplication.instance.getAreaEntity().getLayer());
        areaEntity.setName(NewApplication.instance.getAreaEntity().getName());
        // Starts the walk by listing the children of the application's current area; because the
        // tag is STATUS_NEXT, the next tab shows the prompt.
        getAddress(NewApplication.instance.getAreaEntity().getLayer(), STATUS_NEXT);
    }

    private void initListners() {
        lyBack.setOnClickListener(this);
        select_country.setOnClickListener(this);
        select_province.setOnClickListener(this);
        select_city.setOnClickListener(this);
        select_county.setOnClickListener(this);
        select_street.setOnClickListener(this);
        select_towm.setOnClickListener(this);
        confirm_address.setOnClickListener(this);
        addressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Guards against a tap while the list holds no children; no request is sent in
                // that case.
                if (addressChildHostslist.isEmpty()) {
                    Toast.makeText(GuideActivty.this, "没有下一级了", Toast.LENGTH_SHORT).show();
                } else {
                    addressListView.setSelection(i);
                    // The tapped item is kept in the field currentArea. DealData reads the host the
                    // server answered for, which is this item once its response arrives.
                    AddressChildHost host = currentArea = addressChildHostslist.get(i);
                    String currentUrl = host.getLayer();
                    // The request goes out before the tab labels change. showSelect only updates
                    // labels and hides deeper tabs; the response later makes the next tab visible
                    // and restyles the row.
                    getAddress(currentUrl, STATUS_NEXT);
                    String text = host.getText();
                    // 记录当前选中区域
                    areaEntity.setLayer(currentUrl);
                    areaEntity.setName(text);
                    showSelect(currentUrl, text);
                }
            }
        });
    }

    /**
     * Relabels the header tab for the tapped item's level, chosen by layer length: 8 country, 10
     * province, 12 city, 14 county, 16 street, and 18 the last level. It also hides any deeper
     * tabs still showing from an earlier, deeper choice. For example, a tapped 12-character layer
     * sets the city tab and, if the county tab is visible, hides the street and sixth tabs.
     */
    private void showSelect(String currentUrl, String addressName) {
        //进入指定某级数据
        if (currentUrl.length() == 8) {
            select_country.setText(addressName);

            //重选
            if (select_province.getVisibility() == View.VISIBLE) {
                // INVISIBLE rather than GONE keeps each tab's space in the header row, so the
                // other tabs do not shift. The show methods make these tabs visible again when a
                // response reaches their level.
                if (select_city.getVisibility() == View.VISIBLE) {
                    select_city.setVisibility(View.INVISIBLE);
                }

                if (select_county.getVisibility() == View.VISIBLE) {
                    select_county.setVisibility(View.INVISIBLE);
                }

                if (select_street.getVisibility() == View.VISIBLE) {
                    select_street.setVisibility(View.INVISIBLE);
                }

                if (select_towm.getVisibility() == View.VISIBLE) {
                    select_towm.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Province level: the name is also kept in the province field. Deeper tabs are hidden only
        // when the city tab was already showing, which means a province is being chosen again.
        if (currentUrl.length() == 10) {
            select_province.setText(addressName);
            province = addressName;
            if (select_city.getVisibility() == View.VISIBLE) {
                if (select_county.getVisibility() == View.VISIBLE) {
                    select_county.setVisibility(View.INVISIBLE);
                }

                if (select_street.getVisibility() == View.VISIBLE) {
                    select_street.setVisibility(View.INVISIBLE);
                }

                if (select_towm.getVisibility() == View.VISIBLE) {
                    select_towm.setVisibility(View.INVISIBLE);
                }
            }
        }

        if (currentUrl.length() == 12) {
            select_city.setText(addressName);
            city = addressName;
            if (select_county.getVisibility() == View.VISIBLE) {
                if (select_street.getVisibility() == View.VISIBLE) {
                    select_street.setVisibility(View.INVISIBLE);
                }

                if (select_towm.getVisibility() == View.VISIBLE) {
                    select_towm.setVisibility(View.INVISIBLE);
                }
            }
        }

        if (currentUrl.length() == 14) {
            select_county.setText(addressName);
            county = addressName;
            // The sixth tab is hidden only when both the street tab and the sixth tab are visible.
            if (select_street.getVisibility() == View.VISIBLE && select_towm.getVisibility() == View.VISIBLE) {
                select_towm.setVisibility(View.INVISIBLE);
            }
        }

        // At length 16 the name is stored in the town field; at length 18 it goes to the street
        // field and no tab label is set.
        if (currentUrl.length() == 16) {
            select_street.setText(addressName);
            town = addressName;
            select_towm.getVisibility();
        }

        if (currentUrl.length() == 18) {
            street = addressName;
        }
    }

    /**
     * 获取指定区域的下级地址
     */
    private void getAddress(String layer, final int status) {
        // Posts areaLayer as a body parameter to the area endpoint. AddressEntity, passed to
        // PostEntity, is the type DealData casts each response to.
        RequestParams requestParams = new RequestParams(addressUrl);
        requestParams.addQueryStringParameter("wd", "xUtils");
        requestParams.addBodyParameter("areaLayer", layer);
        //设置超时时间
        requestParams.setConnectTimeout(8000);
        // 设置请求重试最大次数
        requestParams.setMaxRetryCount(5);
        // status travels with the request inside PostEntity; DealData compares its tag against the
        // same STATUS_NEXT and STATUS_CURRENT values.
        PostEntity entity = new PostEntity(this, status, AddressEntity.class, requestParams);
        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * Handles each area response in four steps: it stores the children and derives the parent of
     * the answered host. If there are no children it ends the walk; otherwise it updates the
     * header through the show method for the host's level. Finally it refreshes the list.
     */
    @Override
    protected void DealData(Object responseInfo, int tag) {
        AddressEntity mAddressEntity = (AddressEntity) responseInfo;
        AddressResInfo resInfo = mAddressEntity.getResInfo();
        addressChildHostslist = resInfo.getChildHots();
        // This local hides the field of the same name. Here it is the host the server answered
        // for, which is also what the last level saves, even when nothing was tapped yet.
        AddressChildHost currentArea = resInfo.getCurrentHost();
        AddressLinkedMap addressLinkedMap = resInfo.getNavMap();

        // 获取当前区域的父区域
        String father = currentArea.getLayer();
        // Each level adds two characters to the layer, so dropping the last two gives the parent.
        // For example, a 12-character city layer gives its 10-character province layer. A layer
        // shorter than two characters makes substring throw.
        String fatherLayer = father.substring(0, father.length() - 2);
        currenrFatherArea.setLayer(fatherLayer);
        currenrFatherArea.setText(currentArea.getText());

        // 当前区域下级为空，不获取数据
        if (addressChildHostslist.size() == 0) {
            // 标记为最后一级
            areaEntity.setIsLast(true);
            // Remembers the layer and name held in areaEntity, which is either the last tapped
            // item or the starting area set in onCreate.
            SpRememberLayer.setRemLayer(this, areaEntity.getLayer(), areaEntity.getName());
            MainMarketActivity.start(this);
            // finish() only marks the activity to close, so the database save and the scroll below
            // still run before the return.
            finish();
            //存到数据库
            try {
                ChangeAddresssEntity changeAddresss = new ChangeAddresssEntity();
                changeAddresss.setLayer(currentArea.getLayer());
                changeAddresss.setText(currentArea.getText());
                // The stored detail name is the ancestor names built by the show methods, followed
                // by this area's own name.
                changeAddresss.setDetailFatherName(fatherAreaName + currentArea.getText());
                changeAddresss.setDate(new Date());
                changeAddresss.setIsLast(true);
                // saveOrUpdate inserts the record or updates the matching one. A DbException is
                // only printed; the market screen has already been started either way.
                dm.saveOrUpdate(changeAddresss);
            } catch (DbException e) {
                e.printStackTrace();
            }
            scroll_view.smoothScrollTo((int) select_towm.getX(), (int) select_towm.getY());
            return;
        }

        // These are separate if statements, but each checks a different length, so at most one
        // show method runs per response. A layer of any other length updates no tab but still
        // refreshes the list.
        if (currentArea.getLayer().length() == 8) {
            // 国家
            showCountry(tag);
        }

        if (currentArea.getLayer().length() == 10) {
            // 省份
            showProvince(tag, resInfo, addressLinkedMap);
        }

        if (currentArea.getLayer().length() == 12) {
            // 城市
            showCity(tag, resInfo, addressLinkedMap);
        }

        if (currentArea.getLayer().length() == 14) {
            // 区县
            showCounty(tag, resInfo, addressLinkedMap);
        }

        if (currentArea.getLayer().length() == 16) {
            // 街道
            showStreet(tag, resInfo, addressLinkedMap);
        }

        if (currentArea.getLayer().length() == 18) {
            // 乡镇
            showTown(resInfo, addressLinkedMap);
        }

        // The first response that has children creates the adapter over the shared list; later
        // responses pass their list to the existing adapter.
        if (selectAddressListAdapter == null) {
            selectAddressListAdapter = new SelectAddressGuideAdapter(this, addressChildHostslist);
            addressListView.setAdapter(selectAddressListAdapter);
        } else {
            selectAddressListAdapter.setList(addressChildHostslist);
            // 显示详细地址时，locatio应选中上级，需设置selector高亮
            int locate = -1;
            // Only responses started from a tab highlight a row. getIndex returns -1 when
            // lastArea's layer is not among the children, and that -1 is passed to the adapter
            // too.
            if (tag == STATUS_CURRENT) {
                locate = getIndex(addressChildHostslist);
                selectAddressListAdapter.setSelectItem(locate);
            }
            selectAddressListAdapter.notifyDataSetChanged();
            // Scrolls to the top first, then to the highlighted row if there is one, so a list
            // with no match starts at its top.
            addressListView.setSelection(0);
            if (locate != -1) {
                addressListView.setSelection(locate);
            }
        }
    }

    /**
     * 显示国家
     */
    private void showCountry(int tag) {
        // Country-level response: the province tab becomes visible and active. With STATUS_NEXT it
        // shows the prompt; with STATUS_CURRENT it keeps the province name chosen earlier.
        select_country.setText("中国");
        select_province.setVisibility(View.VISIBLE);
        select_province.setTextAppearance(this, R.style.selectAddressTextViewSelect);
        select_country.setTextAppearance(this, R.style.selectAddressTextViewWhite);

        if (tag == STATUS_NEXT) {
            select_province.setText("请选择");
        }
        scroll_view.smoothScrollTo((int) select_province.getX(), (int) select_province.getY());
    }

    /**
     * 显示省份
     */
    private void showProvince(int tag, AddressResInfo resInfo, AddressLinkedMap addressLinkedMap) {
        // Province-level response: the navigation map supplies the province name, which also
        // becomes fatherAreaName. The answered host's layer is stored as provinceUrl, so the city
        // tab can list this province's children again.
        select_country.setText("中国");
        select_province.setVisibility(View.VISIBLE);
        select_province.setText(addressLinkedMap.getProvince().getText());
        select_province.setTextAppearance(this, R.style.selectAddressTextViewWhite);
        select_city.setVisibility(View.VISIBLE);
        select_city.setTextAppearance(this, R.style.selectAddressTextViewSelect);
        if (tag == STATUS_NEXT) {
            select_city.setText("请选择");
        }

        provinceUrl = resInfo.getCurrentHost().getLayer();
        scroll_view.smoothScrollTo((int) select_city.getX(), (int) select_city.getY());
        fatherAreaName = addressLinkedMap.getProvince().getText();

    }

    /**
     * 显示城市
     */
    private void showCity(int tag, AddressResInfo resInfo, AddressLinkedMap addressLinkedMap) {
        // The tabs above are rebuilt from the navigation map only when the map has a city entry;
        // otherwise their earlier labels stay. cityUrl is set from the map here and then
        // overwritten from the answered host at the end, so the host's layer wins.
        if (addressLinkedMap.getCity() != null) {
            select_country.setText("中国");

            select_province.setVisibility(View.VISIBLE);
            select_province.setText(addressLinkedMap.getProvince().getText());
            provinceUrl = addressLinkedMap.getProvince().getLayer();

            select_city.setText(addressLinkedMap.getCity().getText());
            cityUrl = addressLinkedMap.getCity().getLayer();

            fatherAreaName = addressLinkedMap.getProvince().getText() + addressLinkedMap.getCity().getText();
        }

        select_province.setTextAppearance(this, R.style.selectAddressTextViewWhite);
        select_city.setTextAppearance(this, R.style.selectAddressTextViewWhite);
        select_county.setVisibility(View.VISIBLE);
        select_county.setTextAppearance(this, R.style.selectAddressTextViewSelect);
        if (tag == STATUS_NEXT) {
            select_county.setText("请选择");
        }
        cityUrl = resInfo.getCurrentHost().getLayer();
        scroll_view.smoothScrollTo((int) select_county.getX(), (int) select_county.getY());
    }

    /**
     * 显示区县
     */
    private void showCounty(int tag, AddressResInfo resInfo, AddressLinkedMap addressLinkedMap) {
        // The map's county entry is read through getCountry. When it is present, the province,
        // city and county tabs and their layers are all reset from the map, so entering at this
        // depth from onCreate still fills every tab above.
        if (addressLinkedMap.getCountry() != null) {
            select_country.setText("中国");

            select_province.setVisibility(View.VISIBLE);
            select_province.setText(addressLinkedMap.getProvince().getText());
            provinceUrl = addressLinkedMap.getProvince().getLayer();

            select_city.setVisibility(View.VISIBLE);
            select_city.setText(addressLinkedMap.getCity().getText());
            cityUrl = addressLinkedMap.getCity().getLayer();

            select_county.setVisibility(View.VISIBLE);
            select_county.setText(addressLinkedMap.getCountry().getText());
            countyUrl = addressLinkedMap.getCountry().getLayer();

            fatherAreaName = addressLinkedMap.getProvince().getText() + addressLinkedMap.getCity().getText()
                    + addressLinkedMap.getCountry().getText();
        }

        select_province.setTextAppearance(this, R.style.selectAddressTextViewWhite);
        select_city.setTextAppearance(this, R.style.selectAddressTextViewWhite);
        select_county.setTextAppearance(this, R.style.selectAddressTextViewWhite);
        select_street.setVisibility(View.VISIBLE);
        select_street.setTextAppearance(this, R.style.selectAddressTextViewSelect);
        if (tag == STATUS_NEXT) {
            select_street.setText("请选择");
        }
        // countyUrl ends up as the answered host's layer, which is the value the street tab
        // requests later to list this county's children again.
        countyUrl = resInfo.getCurrentHost().getLayer();
        scroll_view.smoothScrollTo((int) select_street.getX(), (int) select_street.getY());
    }

    /**
     * 显示街道
     */
    private void showStreet(int tag, AddressResInfo resInfo, AddressLinkedMap addressLinkedMap) {
        // Same pattern one level deeper: the map's town entry fills the street tab and streetUrl,
        // and fatherAreaName grows to four joined names.
        if (addressLinkedMap.getTown() != null) {
            select_country.setText("中国");

            select_province.setVisibility(View.VISIBLE);
            select_province.setText(addressLinkedMap.getProvince().getText());
            provinceUrl = addressLinkedMap.getProvince().getLayer();

            select_city.setVisibility(View.VISIBLE);
            select_city.setText(addressLinkedMap.getCity().getText());
            cityUrl = addressLinkedMap.getCity().getLayer();

            select_county.setVisibility(View.VISIBLE);
            select_county.setText(addressLinkedMap.getCountry().getText());
            countyUrl = addressLinkedMap.getCountry().getLayer();

            select_street.setVisibility(View.VISIBLE);
            select_street.setText(addressLinkedMap.getTown().getText());
            streetUrl = addressLinkedMap.getTown().getLayer();

            fatherAreaName = addressLinkedMap.getProvince().getText() + addressLinkedMap.getCity().getText()
                    + addressLinkedMap.getCountry().getText() + addressLinkedMap.getTown().getText();
        }

        select_province.setTextAppearance(this, R.style.selectAddressTextViewWhite);
        select_city.setTextAppearance(this, R.style.selectAddressTextViewWhite);
        select_county.setTextAppearance(this, R.style.selectAddressTextViewWhite);
        select_street.setTextAppearance(this, R.style.selectAddressTextViewWhite);
        select_towm.setVisibility(View.VISIBLE);
        select_towm.setTextAppearance(this, R.style.selectAddressTextViewSelect);
        if (tag == STATUS_NEXT) {
            select_towm.setText("请选择");
        }
        towmUrl = resInfo.getCurrentHost().getLayer();
        // Scrolling to the newly shown tab keeps the active tab in view within the horizontal
        // header.
        scroll_view.smoothScrollTo((int) select_towm.getX(), (int) select_towm.getY());
    }

    private void showTown(AddressResInfo resInfo, AddressLinkedMap addressLinkedMap) {
        // Deepest level that lists children: all six tabs are filled from the map when it has a
        // street entry, and fatherAreaName then joins five names. This method sets no prompt text
        // and does no scrolling.
        if (addressLinkedMap.getStreet() != null) {
            select_country.setText("中国");

            select_province.setVisibility(View.VISIBLE);
            select_province.setText(addressLinkedMap.getProvince().getText());
            provinceUrl = addressLinkedMap.getProvince().getLayer();

            select_city.setVisibility(View.VISIBLE);
            select_city.setText(addressLinkedMap.getCity().getText());
            cityUrl = addressLinkedMap.getCity().getLayer();

            select_county.setVisibility(View.VISIBLE);
            select_county.setText(addressLinkedMap.getCountry().getText());
            countyUrl = addressLinkedMap.getCountry().getLayer();

            select_street.setVisibility(View.VISIBLE);
            select_street.setText(addressLinkedMap.getTown().getText());
            streetUrl = addressLinkedMap.getTown().getLayer();

            select_towm.setVisibility(View.VISIBLE);
            select_towm.setText(addressLinkedMap.getStreet().getText());

            fatherAreaName = addressLinkedMap.getProvince().getText() + addressLinkedMap.getCity().getText()
                    + addressLinkedMap.getCountry().getText() + addressLinkedMap.getTown().getText()
                    + addressLinkedMap.getStreet().getText();
        }
        select_province.setTextAppearance(this, R.style.selectAddressTextViewWhite);
        select_city.setTextAppearance(this, R.style.selectAddressTextViewWhite);
        select_county.setTextAppearance(this, R.style.selectAddressTextViewWhite);
        select_county.setTextAppearance(this, R.style.selectAddressTextViewWhite);
        // The sixth tab stays styled as active while this level's children are listed.
        select_towm.setTextAppearance(this, R.style.selectAddressTextViewSelect);
    }

    public int getIndex(List<AddressChildHost> addressList) {

        // Scans the list in order, comparing each child's layer with lastArea's layer. It returns
        // the first matching position, or -1 when nothing matches or the list is empty.
        for (int i = 0; i <= addressList.size() - 1; i++) {
            if (addressList.get(i).getLayer().equals(lastArea.getLayer())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onClick(View v) {
        // Each header tab after the country one lists its level again by requesting the children
        // of the level above with STATUS_CURRENT. It stores the earlier choice at its own level in
        // lastArea for highlighting, and restyles the tabs so only the tapped one looks selected.
        switch (v.getId()) {
            case R.id.ly_back:
                finish();
                break;

            case R.id.select_country:
                // The country tab sends no request. It reuses or creates the list and fills it
                // with a single root entry, so the list shows only the country.
                if (addressChildHostslist == null || addressChildHostslist.isEmpty()) {
                    if (addressChildHostList == null) {
                        addressChildHostslist = new ArrayList<AddressChildHost>();
                    }
                } else {
                    addressChildHostslist.clear();
                }
                select_country.setText("中国");
                AddressChildHost addressChild = new AddressChildHost();
                // This eight-character layer is the root. Tapping it in the list goes through the
                // item listener, and both its request and showSelect treat an eight-character
                // layer as the country level.
                addressChild.setLayer("bbbbbbbb");
                addressChild.setText("中国");
                addressChildHostslist.add(addressChild);
                if (selectAddressListAdapter == null) {

                    selectAddressListAdapter = new SelectAddressGuideAdapter(this, addressChildHostslist);
                    addressListView.setAdapter(selectAddressListAdapter);
                } else {

                    // Only notifies the adapter, which relies on the adapter holding this same
                    // list instance after it was cleared and refilled in place.
                    selectAddressListAdapter.notifyDataSetChanged();
                }

                select_country.setTextAppearance(this, R.style.selectAddressTextViewSelect);
                select_province.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_city.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_county.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_street.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_towm.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                break;

            case R.id.select_province:
                // The province tab lists the root's children, so it requests the fixed root layer
                // rather than a stored field.
                String countryUrl = "bbbbbbbb";
                getAddress(countryUrl, STATUS_CURRENT);
                lastArea.setLayer(provinceUrl);// 保存当前区域，返回列表时用于高亮显示
                select_country.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_province.setTextAppearance(this, R.style.selectAddressTextViewSelect);
                select_city.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_county.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_street.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_towm.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                break;

            case R.id.select_city:
                getAddress(provinceUrl, STATUS_CURRENT);
                lastArea.setLayer(cityUrl);
                select_country.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_province.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_city.setTextAppearance(this, R.style.selectAddressTextViewSelect);
                select_county.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_street.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_towm.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                break;

            case R.id.select_county:
                getAddress(cityUrl, STATUS_CURRENT);
                lastArea.setLayer(countyUrl);
                select_country.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_province.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_city.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_county.setTextAppearance(this, R.style.selectAddressTextViewSelect);
                select_street.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_towm.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                break;

            case R.id.select_street:
                getAddress(countyUrl, STATUS_CURRENT);
                lastArea.setLayer(streetUrl);
                select_country.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_province.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_city.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_county.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_street.setTextAppearance(this, R.style.selectAddressTextViewSelect);
                select_towm.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                break;

            case R.id.select_towm:
                // Lists again the children of the street chosen above, held in streetUrl.
                getAddress(streetUrl, STATUS_CURRENT);
                select_country.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_province.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_city.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_county.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_street.setTextAppearance(this, R.style.selectAddressTextViewWhite);
                select_towm.setTextAppearance(this, R.style.selectAddressTextViewSelect);
                break;

            default:
                break;
        }
    }
}
