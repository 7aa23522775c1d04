/*
 * Runs a bottom popup where the user walks China's area hierarchy one level at a time, from
 * country down to town, and returns the chosen area as an AreaEntity. Every area is identified by
 * a layer string whose length gives its level: 8 for the country, then 10, 12, 14, 16 and 18
 * characters as each level adds two. Picking a list row or a tab calls getAddress, which posts the
 * layer to the area service. onReceiveMsg then refills the shared list and the tab row and records
 * the path in fatherAreaName. The confirm button copies currentArea, the leaf flag and that path
 * into areaEntity and passes it to the registered ConFirmAddressInterface.
 */
package com.belviro.android.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.mall.adapter.ChangeAddressHistoryAdapter;
import com.belviro.android.mall.adapter.SelectAddressListAdapter;
import com.belviro.android.mall.entity.AddressChildHost;
import com.belviro.android.mall.entity.AddressEntity;
import com.belviro.android.mall.entity.AddressLinkedMap;
import com.belviro.android.mall.entity.AddressResInfo;
import com.belviro.android.mall.entity.ChangeAddresssEntity;
import com.belviro.android.mall.utils.NoDoubleClickUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.AreaEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Holds the whole selection state in fields shared by the click handlers and the network callback,
 * so a tab or row click only takes effect on screen once its response arrives in onReceiveMsg.
 */
public class SelecectAddressPop implements JsonInterface,View.OnClickListener,AdapterView.OnItemClickListener{
	
	private View view;
	private Activity context;
	private ImageView img_reLocation,viewPagerIndicator;
    private HorizontalScrollView scroll_view;
	private TextView tv_reloation,select_country,select_province,select_city,select_county,select_street,select_towm;
	private ListView addressListView;
	private LinearLayout close_select_address;
	private Button confirm_address,cancle_delete,confirm_delete,delete_address_histroy;
	private TextView pop_title,delete_message;
	
	/**
	 * Compared only with NEEDLAST; when it matches, confirm stays disabled until the current area
	 * is known to be a leaf.
	 */
	private String needType ;
	private static final String NEEDLAST = "needLast";
	private static final String ONLYCITY = "onlyCity";
	
	/**
	 * selectPopupWindow is rebuilt on every show, while the inflated content view in
	 * locationPopupWindow is created once and reused.
	 */
	private PopupWindow selectPopupWindow,deleteAddressPopupWindow;
	private ConFirmAddressInterface conFirmAddressInterface;
	private SelectAddressListAdapter selectAddressListAdapter;
	private ChangeAddressHistoryAdapter changeAddressHistoryAdapter;
	private DbManager dm;
	
	/**
	 * currenrFatherArea holds the current host of the latest response, or that host's parent when
	 * it had no children, so show() can reopen at the same level. currentArea is what confirm
	 * returns, and lastArea is the layer highlighted in the list on STATUS_CURRENT responses.
	 */
	private AddressChildHost currenrFatherArea,currentArea,lastArea;
	/**
	 * Written by the confirm handler and passed to the callback; the show methods take a parameter
	 * of the same name that shadows this field.
	 */
	private AreaEntity areaEntity,originalAreaEntity;
	private List<AddressChildHost> addressChildHostslist;
	private List<ChangeAddresssEntity> addressChildHostList;
	private AddressLinkedMap addressLinkedMap;
	
	/**
	 * Dash-joined names of the ancestors of the current level, e.g. province P and city C give
	 * "P-C"; the confirm handler appends the picked name when the pick is a leaf.
	 */
	private String fatherAreaName;
	private String province,city,county,street,town;
	/**
	 * Layers of the area currently shown on each tab. Tab clicks use the layer one level up as the
	 * parent to request, and the layer of their own level as the row to highlight.
	 */
	private String provinceUrl,cityUrl,countyUrl,streetUrl,towmUrl;
	private String streetName,cityName,countyName,provinceName;
	
	private int bmpW,offset;
	/**
	 * isCurrentLast marks currentArea as a leaf. isLastNow keeps the isLast argument of the latest
	 * getAddress call so the response handler can read it.
	 */
	private boolean isCurrentLast,isLastNow;
	private boolean isRelocation;
	private boolean isBlue = false;
	/**
	 * STATUS_NEXT asks for the children of a newly picked area and moves the tabs one level
	 * deeper. STATUS_CURRENT reloads the list of a tab's own level with the earlier pick
	 * highlighted.
	 */
	private final int STATUS_NEXT =1;
	private final int STATUS_CURRENT =2;
	private View locationPopupWindow,popupWindow_view,deleteFootview;
	/**
	 * Every request goes to this endpoint, with the parent layer sent as the areaLayer body
	 * parameter.
	 */
	private String addressUrl = MyApplication.AREA_HOST + "/virtualHost/areaHost.do";
	private final int RELOCATION = 3;
	int one = offset * 2 + bmpW;
	int two=one*2;
	private int clickLevel;//只能选择当前级别
	private boolean isClick = false;
	private boolean isSelect=true;//记录是不是点击tab过，true表示是点击了tab，false记录的listView上的值
	private String not_change_all;
	private boolean isChciArea;
	private boolean isAccoumtManagement;
	private String onlyCity;
	/**
	 * Each constructor stores its options before calling initView, because inflation reads
	 * isChciArea, isBlue and isAccoumtManagement, initListners reads needType and initClickLevel
	 * reads clickLevel.
	 */
	public SelecectAddressPop(Activity context, View view,String needType){
		this.context = context;
		this.view = view;
		this.needType = needType;
		initView();
	}
	/**
	 * The only constructor that sets isChciArea, which picks the alternative layout, and it also
	 * turns on the blue styles; needType stays null here.
	 */
	public SelecectAddressPop(Activity context, View view){
		this.context = context;
		this.view = view;
		isBlue = true;
		isChciArea =true;
		initView();
	}
	public SelecectAddressPop(Activity context, View view, String needType, boolean isAccoumtManagement) {
		this.context = context;
		this.view = view;
		this.needType = needType;
		this.isAccoumtManagement = isAccoumtManagement;
		initView();
	}
	public SelecectAddressPop(Activity context, View view, String needType, boolean isAccoumtManagement, boolean isIndustry) {
		this.context = context;
		this.view = view;
		this.needType = needType;
		this.isAccoumtManagement = isAccoumtManagement;
		this.isBlue = isIndustry;
		initView();
	}
	/**
	 * A non-zero clickLevel disables the upper tabs and changes how show() picks the first layer
	 * to load.
	 */
	public SelecectAddressPop(Activity context, View view,String needType,int clickLevel,boolean isBlue){
		this.context = context;
		this.view = view;
		this.needType = needType;
		this.clickLevel = clickLevel;
		this.isBlue = isBlue;
		initView();
	}
	/**
	 * 只能选到市级
	 * @param context
	 * @param view
	 * @param needType
	 * @param onlyCity
	 */
	public SelecectAddressPop(Activity context, View view,String needType,String onlyCity){
		this.context = context;
		this.view = view;
		this.needType = needType;
		this.onlyCity = onlyCity;
		initView();
	}
	/**
	 * The inflation and view lookup in initSelecePop must run before initListners and
	 * initClickLevel, which use those views; the three area holders start empty so their layers
	 * are null until set.
	 */
	private void initView(){
		initSelecePop();
		currenrFatherArea = new AddressChildHost();
		currentArea = new AddressChildHost();
		lastArea = new AddressChildHost();
		
		addressChildHostslist = new ArrayList<AddressChildHost>();
		areaEntity = new AreaEntity();
		initListners();
		initClickLevel();
	}
	/**
	 * With a level restriction, only the street and town tabs stay tappable, so the user cannot
	 * climb above the county level.
	 */
	private void initClickLevel() {
		if(clickLevel!=0){
			select_country.setEnabled(false);
			select_province.setEnabled(false);
			select_city.setEnabled(false);
			select_county.setEnabled(false);
		
		}
		
	}
	private void initListners(){
		select_country.setOnClickListener(this);
		select_province.setOnClickListener(this);
		select_city.setOnClickListener(this);
		select_county.setOnClickListener(this);
		select_street.setOnClickListener(this);
		select_towm.setOnClickListener(this);
		confirm_address.setOnClickListener(this);
		
		// Under NEEDLAST the button starts dimmed and unclickable; onReceiveMsg re-enables it once
		// a response shows the current area has no children or sits at layer length 18.
		if(NEEDLAST.equals(needType)){
			confirm_address.setClickable(false);
			confirm_address.setAlpha(0.5f);
		}else{
			confirm_address.setClickable(true);
			confirm_address.setAlpha(1f);
		}
		
		
		close_select_address.setOnClickListener(this);
		
		addressListView.setOnItemClickListener(this);
		
		
	}
	/**
	 * 调用这个方法就可以显示弹出框
	 * @param areaEntity
	 */
	public void show(AreaEntity areaEntity) {
		// Repeated rapid calls are dropped, so the popup is not stacked twice.
		if(NoDoubleClickUtils.isDoubleClick())return;
		showAddressPop(true);
		// A layer here means an earlier response was handled, so the popup reopens on the list it
		// last showed instead of starting from the given entity.
		if(currenrFatherArea.getLayer() !=null){
			getAddress(currenrFatherArea.getLayer(), STATUS_NEXT,isCurrentLast);
			lastArea.setLayer(currenrFatherArea.getLayer());
		}else{
			String layer = "";
			// Assigning the parameter only replaces the local reference; the areaEntity field used
			// by confirm is not affected.
			if(areaEntity == null){
				areaEntity = new AreaEntity();
			}else{
				layer = areaEntity.getLayer();
			}
			
			// An empty or null layer starts at the country level, naming the entity 中国 and marking
			// it non-leaf.
			if(TextUtils.isEmpty(layer)){
				areaEntity.setName("中国");
				areaEntity.setIsLast(false);
				layer = "bbbbbbbb";
			}
			else if(!"bbbbbbbb".equals(layer)){
				// Cutting the last two characters gives the parent layer, so the list shows the
				// entity's siblings. For example, a 12-character city layer becomes its
				// 10-character province layer.
				layer = layer.substring(0, layer.length()-2);
				// With a click level other than 0 or 5, the full layer is restored, so the list
				// shows the entity's own children instead of its siblings.
				if(clickLevel != 0){
					if(clickLevel != 5)
					   layer = areaEntity.getLayer();
			
				}
			}
			
			// lastArea gets the requested layer, and currentArea starts as the passed entity, so
			// confirming without a new pick returns the same area.
			getAddress(layer, STATUS_NEXT,areaEntity.isLast());
			lastArea.setLayer(layer);
			currentArea.setLayer(areaEntity.getLayer());
			currentArea.setText(areaEntity.getName());
			isCurrentLast = areaEntity.isLast();
		}
	}
	
	/**
	 * Unlike show(), this ignores any earlier session state and expects a non-null entity with a
	 * layer.
	 */
	public void showNew(AreaEntity areaEntity) {
		if(NoDoubleClickUtils.isDoubleClick())return;
		showAddressPop(true);
		String layer = areaEntity.getLayer();
		// Only a leaf is replaced by its parent, so a leaf opens among its siblings and a non-leaf
		// opens on its children.
		if(areaEntity.isLast()){
			layer = layer.substring(0, layer.length()-2);
			
		}
		
		getAddress(layer, STATUS_NEXT,areaEntity.isLast());
		lastArea.setLayer(layer);
		currentArea.setLayer(areaEntity.getLayer());
		currentArea.setText(areaEntity.getName());
		isCurrentLast = areaEntity.isLast();
	}
	private void initSelecePop(){
		
		// The layout depends on isChciArea, which only the two-argument constructor sets before
		// initView runs.
		int popLayout = isChciArea ? R.layout.chci_temp_pop_selecec_address :R.layout.temp_pop_selecec_address;
		locationPopupWindow = LayoutInflater.from(context).inflate(popLayout, null,false);
		scroll_view = (HorizontalScrollView)locationPopupWindow.findViewById(R.id.scroll_view);
		select_country = (TextView)locationPopupWindow.findViewById(R.id.select_country);
		select_province = (TextView)locationPopupWindow.findViewById(R.id.select_province);
		select_city = (TextView)locationPopupWindow.findViewById(R.id.select_city);
		select_county = (TextView)locationPopupWindow.findViewById(R.id.select_county);
		select_street = (TextView)locationPopupWindow.findViewById(R.id.select_street);
		select_towm = (TextView)locationPopupWindow.findViewById(R.id.select_towm);
		addressListView = (ListView)locationPopupWindow.findViewById(R.id.address_listview);
	
		close_select_address = (LinearLayout)locationPopupWindow.findViewById(R.id.close_select_address);
		confirm_address  = (Button)locationPopupWindow.findViewById(R.id.confirm_address);
		if(isBlue){
			confirm_address.setBackgroundResource(R.drawable.selector_select_confrim);
		}else{
			confirm_address.setBackgroundResource(R.drawable.shape_selected_address);
		}
		TextView tips = (TextView)locationPopupWindow.findViewById(R.id.tips_ss_select_address);
		// Account management shows a red notice in the tips line; otherwise the layout's own text
		// stays.
		if(isAccoumtManagement){
			tips.setText("所属地区只能设置一次 不可更改");
			tips.setTextColor(Color.parseColor("#ff0000"));
		}
		
	}
	/**
	 * 弹出pop
	 * @param isOutsideTouchable 点击window外部区域是否可以消失
	 */
	private void showAddressPop(boolean isOutsideTouchable) {
		// Every tab below the country is hidden before showing; the response handler makes the
		// needed ones visible again.
		select_province.setVisibility(View.GONE);
		select_city.setVisibility(View.GONE);
		select_county.setVisibility(View.GONE);
		select_street.setVisibility(View.GONE);
		select_towm.setVisibility(View.GONE);
		
		// A new focusable window wraps the same content view on each call, and the empty
		// BitmapDrawable background lets outside touches dismiss it when outside touch is enabled.
		selectPopupWindow = new PopupWindow(locationPopupWindow, LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT,true);
		selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		selectPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
		selectPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		selectPopupWindow.setFocusable(true);
		selectPopupWindow.setOutsideTouchable(isOutsideTouchable);
		
		//添加pop窗口关闭事件  
		backgroundAlpha(0.7f);
		// The activity window is dimmed to 0.7 while the popup is up, and this listener restores
		// it to 1 on dismiss.
		selectPopupWindow.setOnDismissListener(new OnQQDismissListener());
	}
	class OnQQDismissListener implements PopupWindow.OnDismissListener {  
        @Override  
        public void onDismiss() {  
            backgroundAlpha(1f);  
        }  
    }
	
	/**  
     * 设置添加屏幕的背景透明度  
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明  
     */  
    public void backgroundAlpha(float bgAlpha)  
    {  
        // Changes the alpha of the whole activity window, not only the popup.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();  
        lp.alpha = bgAlpha; //0.0-1.0  
        context.getWindow().setAttributes(lp);  
    }  
	
	/**
	 * Called right after a row pick and before the request, so the matching tab shows the new name
	 * at once. Deeper tabs that were visible become INVISIBLE, which keeps their space, until the
	 * response redraws the row.
	 */
	private void showSelect(String url, String name){
		if(url.length() == 8){
			select_country.setText(name);
			if(select_province.getVisibility() == View.VISIBLE){
				if(select_city.getVisibility() == View.VISIBLE){
					select_city.setVisibility(View.INVISIBLE);
				}
				if(select_county.getVisibility() == View.VISIBLE){
					select_county.setVisibility(View.INVISIBLE);
				}
				if(select_street.getVisibility() == View.VISIBLE){
					select_street.setVisibility(View.INVISIBLE);
				}
				if(select_towm.getVisibility() == View.VISIBLE){
					select_towm.setVisibility(View.INVISIBLE);
				}
			}
		}
		if(url.length() == 10){
			select_province.setText(name);
			province = name;
			if(select_city.getVisibility() == View.VISIBLE){
				if(select_county.getVisibility()==View.VISIBLE){
					select_county.setVisibility(View.INVISIBLE);
				}
				if(select_street.getVisibility()==View.VISIBLE){
					select_street.setVisibility(View.INVISIBLE);
				}
				if(select_towm.getVisibility()==View.VISIBLE){
					select_towm.setVisibility(View.INVISIBLE);
				}
			}
			
		}
		if(url.length() == 12){
			select_city.setText(name);
			city = name;
			if(select_county.getVisibility() == View.VISIBLE){
				if(select_street.getVisibility() == View.VISIBLE){
					select_street.setVisibility(View.INVISIBLE);
				}
				if(select_towm.getVisibility() == View.VISIBLE){
					select_towm.setVisibility(View.INVISIBLE);
				}
			}
		}
		if(url.length() == 14){
			select_county.setText(name);
			county = name;
			if(select_street.getVisibility() == View.VISIBLE){
				if(select_towm.getVisibility() == View.VISIBLE){
					select_towm.setVisibility(View.INVISIBLE);
				}
			}
		}
		// At length 16 the name goes to the select_street tab but is stored in town, and at length
		// 18 it is only stored in street; no tab text changes for that level here.
		if(url.length() == 16){
			select_street.setText(name);
			town = name;
			if(select_towm.getVisibility() == View.VISIBLE){
				
			}
		}
		if(url.length() == 18){
			street = name;
		}
	}
	
	/**
	 * The request is asynchronous; the response arrives in onReceiveMsg(Object, int) with the
	 * status given here, which selects the tab handling there.
	 */
	private void getAddress(String url,int status,boolean isLast) {
		// Stored before sending because the response handler reads it to decide whether the area
		// can still count as non-leaf.
		isLastNow = isLast; 
		RequestParams params = new RequestParams(addressUrl);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("areaLayer", url);
		params.setConnectTimeout(8*1000);
		params.setMaxRetryCount(5);
		// The PostEntity carries this object as the receiver, the status and AddressEntity as the
		// type to parse the response into.
		PostEntity post = new PostEntity(this, status, AddressEntity.class, params);
		HttpUtils.getInstance().postEntity(post);
        
	}
	@Override
	public void onReceiveMsg(Object t, int status) {
		// Only this overload does work; the response is cast to AddressEntity, so a differently
		// typed result would fail with ClassCastException.
		AddressEntity addressEntity = (AddressEntity) t;
		AddressResInfo resInfo =addressEntity.getResInfo();
		List<AddressChildHost> list = resInfo.getChildHots();
		AddressChildHost currentAddress = resInfo.getCurrentHost();
		addressLinkedMap = resInfo.getNavMap();
		
		// fatherLayer drops the last two characters of the current host's layer, e.g. a
		// 14-character county layer gives its 12-character city.
		String currentLayer = currentAddress.getLayer();
		String fatherLayer = currentLayer.substring(0, currentLayer.length()-2);
		currenrFatherArea.setLayer(currentAddress.getLayer());
		currenrFatherArea.setText(currentAddress.getText());
		
		
		// No children means the requested area is a leaf. Confirm is enabled, and
		// currenrFatherArea moves to the parent so a later show() lists the leaf among its
		// siblings. The list is left as it was, so the picked row stays highlighted.
		if(list.size() == 0){
			confirm_address.setClickable(true);
			confirm_address.setAlpha(1f);
			currenrFatherArea.setLayer(fatherLayer);
			currenrFatherArea.setText(currentAddress.getText());
			isCurrentLast = true;
			if(NEEDLAST.equals(needType)){
				confirm_address.setClickable(true);
				confirm_address.setAlpha(1f);
			}
			// Highlights the tab of the leaf's level and removes the deeper ones.
			changeLastTextColor(currentAddress.getLayer().length());
			return;
		}
		// The adapter is built on this same list object, so clearing and refilling it is what
		// changes the rows.
		addressChildHostslist.clear();
		addressChildHostslist.addAll(list);

		// A request made with isLast false whose area has children makes the current area
		// non-leaf, and under NEEDLAST confirm is dimmed again.
		if( !isLastNow ){
			isCurrentLast = false;
			  if(NEEDLAST.equals(needType)){
					confirm_address.setClickable(false);
					confirm_address.setAlpha(0.6f);
			  }
		}
		// In city-only mode, levels deeper than a city are not applied to the tabs or the adapter,
		// although the shared list has already been replaced.
		if(ONLYCITY.equals(onlyCity)){
			if(currentAddress.getLayer().length() > 12)return;
			showEveryStatus(status,resInfo,currentAddress);
			// A STATUS_CURRENT response for a 10-character province layer lists its cities, so the
			// current pick counts as a leaf and its parent name is the province.
			if(STATUS_CURRENT == status){				
				isCurrentLast = currentAddress.getLayer().length() == 10;
				if(isCurrentLast) fatherAreaName = provinceName;
				isSelect = currentAddress.getLayer().length() == 8;
			}else{	
				
				isCurrentLast = false;
				isSelect = true;
			}
		}else{
			showEveryStatus(status,resInfo,currentAddress);
		}
	    // The first response creates the adapter. Later ones reuse it and, for tab reloads,
	    // highlight the row whose layer equals lastArea, or none when getIndex returns -1.
	    if(selectAddressListAdapter == null){
	    	selectAddressListAdapter =	new SelectAddressListAdapter(context, addressChildHostslist);
	   		addressListView.setAdapter(selectAddressListAdapter);
	    }else{
	    	selectAddressListAdapter.setList(addressChildHostslist);
	    	
	    	int index = -1;
	    	if(status == STATUS_CURRENT){
	    		index = getIndex(addressChildHostslist);
	    	}
	    	selectAddressListAdapter.setSelectItem(index);
	    	selectAddressListAdapter.notifyDataSetChanged();
	    		   
	    	// Scrolls to the top first, then to the highlighted row when there is one.
	    	addressListView.setSelection(0);
	    	if(index != -1)addressListView.setSelection(index);
	    	
	    }
	}
    /**
     * Dispatches on the current host's layer length, so exactly one level handler runs for any
     * valid length and none for other lengths.
     */
    private void showEveryStatus(int status,AddressResInfo addressResInfo,AddressChildHost currentAddress){
		if(currentAddress.getLayer().length() == 8){
			showCountry(status);
		}
		if(currentAddress.getLayer().length() == 10){
			showProvince(status,addressResInfo,addressLinkedMap);
		}
		if(currentAddress.getLayer().length() == 12){
			showCity(status,addressResInfo,addressLinkedMap);
		}
		
		if(currentAddress.getLayer().length() == 14){
			showCounty(status,addressResInfo,addressLinkedMap);
		}
		
		if(currentAddress.getLayer().length() == 16){
			showStreet(status,addressResInfo,addressLinkedMap);
		}
		
		// The town level is the deepest, so reaching it always enables confirm.
		if(currentAddress.getLayer().length() == 18){
			showTown(status,addressResInfo,addressLinkedMap);
			confirm_address.setClickable(true);
			confirm_address.setAlpha(1f);
		}
	}
	/**
	 * Takes a layer length. The leaf's tab gets the selected style and the tabs below it are set
	 * to GONE, which removes them from the layout; unknown lengths change nothing.
	 */
	private void changeLastTextColor(int nowStatus) {
		if(nowStatus == 10){
			select_province.setTextAppearance(context, isBlue ? R.style.selectAddressTextViewSelectBlue : R.style.selectAddressTextViewSelect);
			select_city.setVisibility(View.GONE);
			select_county.setVisibility(View.GONE);
			select_street.setVisibility(View.GONE);
			select_towm.setVisibility(View.GONE);
		}
		if(nowStatus == 12){
			select_province.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_city.setTextAppearance(context, isBlue ? R.style.selectAddressTextViewSelectBlue : R.style.selectAddressTextViewSelect);
			select_county.setVisibility(View.GONE);
			select_street.setVisibility(View.GONE);
			select_towm.setVisibility(View.GONE);
		}
		if(nowStatus == 14){
			select_city.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_county.setTextAppearance(context, isBlue ? R.style.selectAddressTextViewSelectBlue : R.style.selectAddressTextViewSelect);
			select_street.setVisibility(View.GONE);
			select_towm.setVisibility(View.GONE);
		}
		if(nowStatus == 16){
			select_county.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_street.setTextAppearance(context, isBlue ? R.style.selectAddressTextViewSelectBlue : R.style.selectAddressTextViewSelect);
			select_towm.setVisibility(View.GONE);
		}
		if(nowStatus == 18){
			select_street.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_towm.setTextAppearance(context, isBlue?R.style.selectAddressTextViewSelectBlue : R.style.selectAddressTextViewSelect);
		}
		
	}
	/**
	 * Length 8: the province tab appears as the placeholder 请选择 on a STATUS_NEXT response, or
	 * keeps its text on a tab reload.
	 */
	private void showCountry(int status) {
		select_country.setText("中国");
		select_province.setVisibility(View.VISIBLE);
		
		// The country tab is highlighted because its children, the provinces, are what the list
		// now shows.
		if(status == STATUS_NEXT){
			select_province.setTextAppearance(context, R.style.selectAddressTextViewWhite);
			select_country.setTextAppearance(context, isBlue ? R.style.selectAddressTextViewSelectBlue : R.style.selectAddressTextViewSelect);
			select_province.setText("请选择");
		}
		if(status ==  STATUS_CURRENT){
			fatherAreaName = currentArea.getText();
		}
	}
	/**
	 * Length 10: the province tab takes the name from the nav map, and the city tab appears next
	 * to it.
	 */
	private void showProvince(int status, AddressResInfo addressResInfo,
			AddressLinkedMap addressLinkedMap) {
		select_country.setText("中国");
		select_province.setVisibility(View.VISIBLE);
		
		select_province.setText(addressLinkedMap.getProvince().getText());
		select_city.setVisibility(View.VISIBLE);
		
		if(status == STATUS_NEXT){
			select_province.setTextAppearance(context, isBlue ? R.style.selectAddressTextViewSelectBlue : R.style.selectAddressTextViewSelect);
			select_city.setTextAppearance(context, R.style.selectAddressTextViewWhite);
			select_country.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_city.setText("请选择");
		}

		// Records the province layer and name so a later tap on the city or province tab knows
		// what to request and highlight.
		provinceUrl = addressResInfo.getCurrentHost().getLayer();
		provinceName = addressLinkedMap.getProvince().getText();
		// For a tab reload, the current pick's name is appended. For example, province P with
		// currentArea C gives "P-C", while STATUS_NEXT gives just "P".
		if(status ==  STATUS_CURRENT){
			
			fatherAreaName = addressLinkedMap.getProvince().getText()+"-"+currentArea.getText();
		}else{
			fatherAreaName = addressLinkedMap.getProvince().getText();
		}
		
	}
	/**
	 * Length 12: the province and city tabs and their layers are rebuilt from the nav map, and the
	 * county tab appears for the next choice.
	 */
	private void showCity(int status, AddressResInfo addressResInfo,
			AddressLinkedMap addressLinkedMap) {
		if(addressLinkedMap.getCity() != null ){
			select_country.setText("中国");
			select_province.setVisibility(View.VISIBLE);
			select_province.setText(addressLinkedMap.getProvince().getText());
			provinceUrl = addressLinkedMap.getProvince().getLayer();
			provinceName = addressLinkedMap.getProvince().getText();
			
			select_city.setVisibility(View.VISIBLE);
			select_city.setText(addressLinkedMap.getCity().getText());
			cityUrl = addressLinkedMap.getCity().getLayer();
			cityName = addressLinkedMap.getCity().getText();
			
			if(status ==  STATUS_CURRENT){
				fatherAreaName = addressLinkedMap.getProvince().getText()+"-"+addressLinkedMap.getCity().getText()+"-"+currentArea.getText();
			}else{
				fatherAreaName = addressLinkedMap.getProvince().getText()+"-"+addressLinkedMap.getCity().getText();
			}
		}
		select_county.setVisibility(View.VISIBLE);
		
		if(status == STATUS_NEXT){
			select_county.setText("请选择");
			select_province.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_city.setTextAppearance(context, isBlue ? R.style.selectAddressTextViewSelectBlue : R.style.selectAddressTextViewSelect);
			select_county.setTextAppearance(context, R.style.selectAddressTextViewWhite);
		}
		// The city layer is finally taken from the response's current host.
		cityUrl = addressResInfo.getCurrentHost().getLayer();
		cityName = addressLinkedMap.getCity().getText();
	}
	/**
	 * Length 14: the province, city and county tabs are rebuilt from the nav map, where the county
	 * entry is read with getCountry, and the street tab appears next.
	 */
	private void showCounty(int status, AddressResInfo addressResInfo,
			AddressLinkedMap addressLinkedMap) {
		if(addressLinkedMap.getCountry() != null){
			select_country.setText("中国");
			select_province.setVisibility(View.VISIBLE);
			select_province.setText(addressLinkedMap.getProvince().getText());
			provinceUrl = addressLinkedMap.getProvince().getLayer();
			provinceName = addressLinkedMap.getProvince().getText();
			
			select_city.setVisibility(View.VISIBLE);
			select_city.setText(addressLinkedMap.getCity().getText());
			cityUrl = addressLinkedMap.getCity().getLayer();
			cityName = addressLinkedMap.getCity().getText();
			
			select_county.setVisibility(View.VISIBLE);
			select_county.setText(addressLinkedMap.getCountry().getText());
			countyUrl = addressLinkedMap.getCountry().getLayer();
			countyName = addressLinkedMap.getCountry().getText();
			
			if(status ==  STATUS_CURRENT){
				fatherAreaName = addressLinkedMap.getProvince().getText()+"-"+addressLinkedMap.getCity().getText()+"-"
				+addressLinkedMap.getCountry().getText()+"-"+currentArea.getText();
			}else{
			    fatherAreaName = addressLinkedMap.getProvince().getText()+"-"+addressLinkedMap.getCity().getText()+"-"+
			    addressLinkedMap.getCountry().getText();
			}
		}
		select_street.setVisibility(View.VISIBLE);
		if(status == STATUS_NEXT){
			select_street.setText("请选择");
			select_province.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_city.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_county.setTextAppearance(context, isBlue ? R.style.selectAddressTextViewSelectBlue : R.style.selectAddressTextViewSelect);
			select_street.setTextAppearance(context, R.style.selectAddressTextViewWhite);
		}
		countyUrl = addressResInfo.getCurrentHost().getLayer();
		countyName = addressLinkedMap.getCountry().getText();
	}
	/**
	 * Length 16: the nav map's town entry fills the select_street tab and the streetUrl and
	 * streetName fields, and the select_towm tab appears next.
	 */
	private void showStreet(int status, AddressResInfo addressResInfo,
			AddressLinkedMap addressLinkedMap) {
		if(addressLinkedMap.getTown()!= null){
			select_country.setText("中国");
			select_province.setVisibility(View.VISIBLE);
			select_province.setText(addressLinkedMap.getProvince().getText());
			provinceUrl = addressLinkedMap.getProvince().getLayer();
			provinceName = addressLinkedMap.getProvince().getText();
			
			select_city.setVisibility(View.VISIBLE);
			select_city.setText(addressLinkedMap.getCity().getText());
			cityUrl = addressLinkedMap.getCity().getLayer();
			cityName = addressLinkedMap.getCity().getText();
			
			select_county.setVisibility(View.VISIBLE);
			select_county.setText(addressLinkedMap.getCountry().getText());
			countyUrl = addressLinkedMap.getCountry().getLayer();
			countyName = addressLinkedMap.getCountry().getText();
			
			select_street.setVisibility(View.VISIBLE);
			select_street.setText(addressLinkedMap.getTown().getText());
			streetUrl = addressLinkedMap.getTown().getLayer();
			streetName = addressLinkedMap.getTown().getText();
			if(status ==  STATUS_CURRENT){
				fatherAreaName = addressLinkedMap.getProvince().getText()+"-"+addressLinkedMap.getCity().getText()+"-"
				+addressLinkedMap.getCountry().getText()+"-"+ addressLinkedMap.getTown().getText()+"-"+currentArea.getText();
			}else{
			    fatherAreaName = addressLinkedMap.getProvince().getText()+"-"+addressLinkedMap.getCity().getText()+"-"+
			    addressLinkedMap.getCountry().getText()+"-"+addressLinkedMap.getTown().getText();
			}
		}
		select_towm.setVisibility(View.VISIBLE);
		
		if(status == STATUS_NEXT){
			select_towm.setText("请选择");
			select_province.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_city.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_county.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_street.setTextAppearance(context, isBlue ? R.style.selectAddressTextViewSelectBlue : R.style.selectAddressTextViewSelect);
			select_towm.setTextAppearance(context, R.style.selectAddressTextViewWhite);
		}
		// Here towmUrl gets the layer of the 16-character current host.
		towmUrl = addressResInfo.getCurrentHost().getLayer();
	}
	/**
	 * Length 18: the nav map's street entry fills the select_towm tab, and the town tab keeps the
	 * selected style whatever the status.
	 */
	private void showTown(int status, AddressResInfo addressResInfo,
			AddressLinkedMap addressLinkedMap) {
		if(addressLinkedMap.getStreet()!=null){
			select_country.setText("中国");
			select_province.setVisibility(View.VISIBLE);
			select_province.setText(addressLinkedMap.getProvince().getText());
			provinceUrl = addressLinkedMap.getProvince().getLayer();
			provinceName = addressLinkedMap.getProvince().getText();
			
			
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
			if(status ==  STATUS_CURRENT){
				fatherAreaName = addressLinkedMap.getProvince().getText()+"-"+addressLinkedMap.getCity().getText()+"-"
				+addressLinkedMap.getCountry().getText()+"-"+ addressLinkedMap.getTown().getText()+"-"+
				addressLinkedMap.getStreet().getText()+"-"+currentArea.getText();
			}else{
			    fatherAreaName = addressLinkedMap.getProvince().getText()+"-"+addressLinkedMap.getCity().getText()+"-"+
			    addressLinkedMap.getCountry().getText()+"-"+addressLinkedMap.getTown().getText()+"-"+addressLinkedMap.getStreet().getText();
			}
		}
		// These style calls run even without a nav-map street entry, so the deepest tab is always
		// highlighted at this level.
		select_province.setTextAppearance(context, R.style.selectAddressTextViewNormal);
		select_city.setTextAppearance(context, R.style.selectAddressTextViewNormal);
		select_county.setTextAppearance(context, R.style.selectAddressTextViewNormal);
		select_county.setTextAppearance(context, R.style.selectAddressTextViewNormal);
		select_street.setTextAppearance(context, R.style.selectAddressTextViewNormal);
		select_towm.setTextAppearance(context,isBlue? R.style.selectAddressTextViewSelectBlue : R.style.selectAddressTextViewSelect);
		towmUrl = addressResInfo.getCurrentHost().getLayer();
	}
	
	/**
	 * Linear search for the first row whose layer equals lastArea's layer; -1 when none matches,
	 * including when lastArea's layer is null.
	 */
	public int getIndex(List<AddressChildHost> list){
		for(int i=0;i<=list.size()-1;i++){
			if(list.get(i).getLayer().equals(lastArea.getLayer())){
				return i;
			}
		}
		return -1;
	}
	@Override
	public void onClick(View v) {
		// Tab clicks reload the list of their own level with STATUS_CURRENT, using the parent
		// layer recorded by the level handlers; they do not move deeper.
		switch (v.getId()){
		case R.id.close_select_address :
			if(selectPopupWindow !=null && selectPopupWindow.isShowing()){
				selectPopupWindow.dismiss();
			}
			break;
		case R.id.confirm_address :
			isClick = true;
			if(selectPopupWindow !=null && selectPopupWindow.isShowing()){
				selectPopupWindow.dismiss();
			}
			// The popup has already been dismissed here, and areaEntity is updated even when the
			// NEEDLAST check below rejects it.
			areaEntity.setLayer(currentArea.getLayer());
			areaEntity.setName(currentArea.getText());
			areaEntity.setIsLast(isCurrentLast);
			// For a leaf, the path gets the leaf's own name. For example, "P" plus city C gives
			// "P-C"; a non-leaf keeps fatherAreaName, which already ends at the current level.
			if(isCurrentLast){
				areaEntity.setDetailName(fatherAreaName+"-"+currentArea.getText());
			}else{
				areaEntity.setDetailName(fatherAreaName);
			}
			

			
			// A non-leaf under NEEDLAST only shows a toast, and the callback is not called.
			if(NEEDLAST.equals(needType) && !isCurrentLast){
				ToastTools.show(context, "请选择最详细的地址哦");
				return;
			}
			// The callback must have been set through setConFirmAddressInterface before confirm is
			// tapped.
			conFirmAddressInterface.confirmAddress(areaEntity);
			break;
		// The country tab is handled locally with no request: the list becomes a single China row,
		// and the selection returns to the country level.
		case R.id.select_country :
			if(addressChildHostslist != null){
				addressChildHostslist.clear();
			}else if(addressChildHostList ==  null){
				addressChildHostslist = new ArrayList<>();
			}
			select_country.setText("中国");
			
			//自定义一个中国的AddressChildHost这里
			AddressChildHost localhost = new AddressChildHost();
			// The built entry uses the same country layer and name that show() uses for an empty
			// layer.
			localhost.setLayer("bbbbbbbb");
			localhost.setText("中国");
			addressChildHostslist.add(localhost);
			
			if(selectAddressListAdapter == null){
		    	   selectAddressListAdapter =	new SelectAddressListAdapter(context, addressChildHostslist);
		   		addressListView.setAdapter(selectAddressListAdapter);
		    	}else{
		    		selectAddressListAdapter.setList(addressChildHostslist);
		    		selectAddressListAdapter.notifyDataSetChanged();
		    	}
			
			select_country.setTextAppearance(context, isBlue ? R.style.selectAddressTextViewSelectBlue : R.style.selectAddressTextViewSelect);
			select_province.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_city.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_county.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_street.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_towm.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			

			currentArea.setText("中国");
			currentArea.setLayer("bbbbbbbb");
			isCurrentLast = false;
			fatherAreaName = "中国";
			isSelect = true;
			break;
		case R.id.select_province :
			// Reloads the province list. lastArea is read only when that response is handled, so
			// the previously chosen province is highlighted there.
			getAddress("bbbbbbbb", STATUS_CURRENT,false);
			// currentArea then points back to that province, so confirming right away returns it.
			lastArea.setLayer(provinceUrl);
			select_country.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_province.setTextAppearance(context, isBlue ? R.style.selectAddressTextViewSelectBlue : R.style.selectAddressTextViewSelect);
			select_city.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_county.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_street.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_towm.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			if(provinceUrl != null){
				currentArea.setText(provinceName);
				currentArea.setLayer(provinceUrl);
			}
			isSelect = true;
			break;
		case R.id.select_city :
			// The city tab reloads the cities of the recorded province, and in city-only mode the
			// chosen city is treated as a leaf.
			getAddress(provinceUrl, STATUS_CURRENT,false);
			lastArea.setLayer(cityUrl);
			select_country.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_province.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_city.setTextAppearance(context, isBlue ? R.style.selectAddressTextViewSelectBlue : R.style.selectAddressTextViewSelect);
			select_county.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_street.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_towm.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			if(cityUrl != null){
				currentArea.setText(cityName);
				currentArea.setLayer(cityUrl);
			}
			isSelect = true;
			// This overrides the non-leaf flag that onReceiveMsg will set when the reload returns.
			if(ONLYCITY.equals(onlyCity)){
				isCurrentLast = true;
			}
			break;
		case R.id.select_county :
			getAddress(cityUrl, STATUS_CURRENT,false);
			lastArea.setLayer(countyUrl);
			select_country.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_province.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_city.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_county.setTextAppearance(context, isBlue ? R.style.selectAddressTextViewSelectBlue : R.style.selectAddressTextViewSelect);
			select_street.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_towm.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			if(countyUrl != null){
				currentArea.setText(countyName);
				currentArea.setLayer(countyUrl);
			}
			isSelect = true;
			break;
		case R.id.select_street :
			getAddress(countyUrl, STATUS_CURRENT,false);
			lastArea.setLayer(streetUrl);
			select_country.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_province.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_city.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_county.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_street.setTextAppearance(context, isBlue ? R.style.selectAddressTextViewSelectBlue : R.style.selectAddressTextViewSelect);
			select_towm.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			if(streetUrl != null){
				currentArea.setText(streetName);
				currentArea.setLayer(streetUrl);
			}
			isSelect = true;
			break;
		case R.id.select_towm :
			// The town tab lists the children of streetUrl; lastArea is not changed here, so the
			// highlight follows whatever the previous tab set.
			getAddress(streetUrl, STATUS_CURRENT,false);
			select_country.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_province.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_city.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_county.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_street.setTextAppearance(context, R.style.selectAddressTextViewNormal);
			select_towm.setTextAppearance(context, isBlue ? R.style.selectAddressTextViewSelectBlue : R.style.selectAddressTextViewSelect);
			if(streetUrl != null){
				currentArea.setText(streetName);
				currentArea.setLayer(streetUrl);
			}
			isSelect = true;
			break;
		default :
			break;
		}
	}
	/**
	 * Registers the receiver of confirmed areas; it is stored as given.
	 */
	public  void setConFirmAddressInterface(ConFirmAddressInterface ConFirmAddressInterface){
		this.conFirmAddressInterface = ConFirmAddressInterface;
	}
	public interface ConFirmAddressInterface{
		public void confirmAddress(AreaEntity areaEntity);
	}
	/**
	 * The remaining callbacks are empty, so nothing in this class reacts to list responses,
	 * errors, cancellation or completion.
	 */
	@Override
	public void onReceiveMsg(Object t) {}
	@Override
	public void onReceiveMsg(List<? extends Object> list) {}
	@Override
	public void onReceiveMsg(List<? extends Object> list, int status) {
		
	}
	@Override
	public void onError(Throwable ex) {}
	@Override
	public void onCancelled(Callback.CancelledException cex) {}
	@Override
	public void onFinished() {}
	@Override
	public void onError(Throwable ex, int status) {}
	/**
	 * Fires only for the address list. The row is highlighted at once, and the request for the
	 * picked area's children follows.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if(parent.getId()==R.id.address_listview){
			addressListView.setSelection(position);
			selectAddressListAdapter.setSelectItem(position);
			selectAddressListAdapter.notifyDataSetChanged();
		  
			// currentArea becomes the list element itself, so later setText or setLayer calls on
			// currentArea, as in the tab handlers, change that element.
			currentArea = addressChildHostslist.get(position);
			String currentAreaLayer = currentArea.getLayer();
			String currentAreaName = currentArea.getText();
			isSelect = false;
			//如果是onlycity，并且点到了市级..
			if(ONLYCITY.equals(onlyCity) && currentAreaLayer.length()==12){
				// In city-only mode, a city pick ends the walk: the city tab shows it, it is
				// marked as a leaf, and no request is sent.
				select_city.setText(currentAreaName);
				select_province.setTextAppearance(context, R.style.selectAddressTextViewNormal);
				select_city.setTextAppearance(context, isBlue ? R.style.selectAddressTextViewSelectBlue : R.style.selectAddressTextViewSelect);
				isCurrentLast = true;
				return;
			}
			// The tab row is updated before the reply so the pick shows at once; the STATUS_NEXT
			// request then lists its children, or marks it as a leaf when none come back.
			showSelect(currentAreaLayer, currentAreaName);
			// No isLast value is carried over from before this pick. The response then decides
			// whether the picked area is a leaf.
			getAddress(currentAreaLayer, STATUS_NEXT, false);
		}
		
	}
	
}
