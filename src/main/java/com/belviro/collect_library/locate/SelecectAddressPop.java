package com.belviro.collect_library.locate;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.locate.AddressChildHost;
import com.belviro.collect_library.comm.entity.locate.AddressResInfo;
import com.belviro.collect_library.comm.entity.locate.AreaEntity;
import com.belviro.collect_library.locate.adapter.SelectAddressListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The collect library's area picker: a pop at the bottom of the screen that walks the area tree
 * one level at a time (country, province, city, county, street, town; each level's layer code is
 * two characters longer than its father's, the country "bbbbbbbb" has 8). The tabs above the list
 * show the path picked so far; tapping one goes back to that level. The children of a level come
 * from SelectAddressViewModel.getAddressList, built on the caller's ViewModelStore and observed
 * with the caller's Lifecycle (both must be set before show). Confirm hands the last area picked
 * to ConFirmAddressInterface.confirmAddress; the caller closes the pop with setClose.
 * With "onlyCity" the walk stops at cities: a city is the last level.
 */
public class SelecectAddressPop implements View.OnClickListener {

    public interface ConFirmAddressInterface {
        void confirmAddress(AreaEntity areaEntity);
    }

    private static final String ONLYCITY = "onlyCity";
    private static final int COUNTRY_LAYER_LENGTH = 8;
    private static final int CITY_LAYER_LENGTH = 12;

    private final boolean isCollect;
    private final Activity context;
    private final View parentView;
    private final String needType;

    private Lifecycle lifecycle;
    private ViewModelStore viewModelStore;
    private ConFirmAddressInterface conFirmAddressInterface;
    private SelectAddressViewModel addressViewModel;

    private PopupWindow popupWindow;
    private TextView selectCountry;
    private TextView[] levelTabs;
    private Button confirmAddress;
    private SelectAddressListAdapter adapter;
    private final List<AddressChildHost> children = new ArrayList<>();

    /** The path from the country down to the area picked last; index 0 is the country. */
    private final List<AreaEntity> path = new ArrayList<>();
    /** Whether the area shown in the list is final (no level below it). */
    private boolean showBaseInfo;

    public SelecectAddressPop(boolean isCollect, Activity context, View view, String needType) {
        this.isCollect = isCollect;
        this.context = context;
        this.parentView = view;
        this.needType = needType;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public void setViewModelStore(ViewModelStore viewModelStore) {
        this.viewModelStore = viewModelStore;
    }

    public ConFirmAddressInterface getConFirmAddressInterface() {
        return conFirmAddressInterface;
    }

    public void setConFirmAddressInterface(ConFirmAddressInterface conFirmAddressInterface) {
        this.conFirmAddressInterface = conFirmAddressInterface;
    }

    /**
     * Opens the pop at the given area (null: the country) and lists its children.
     */
    public void show(AreaEntity areaEntity) {
        showBaseInfo = false;
        open(areaEntity);
    }

    /**
     * As show, for the base-info screens: the area given is already a full pick, so confirm is
     * enabled at once.
     */
    public void showBaseInfo(AreaEntity areaEntity) {
        showBaseInfo = true;
        open(areaEntity);
    }

    public void setClose() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void open(AreaEntity areaEntity) {
        if (popupWindow == null) {
            initPop();
        }
        path.clear();
        if (areaEntity == null || TextUtils.isEmpty(areaEntity.getLayer())) {
            areaEntity = new AreaEntity("bbbbbbbb", "中国", false);
        }
        path.add(areaEntity);
        refreshTabs();
        setConfirmEnabled(showBaseInfo || path.size() > 1);
        loadChildren(areaEntity);
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        }
    }

    private void initPop() {
        View view = LayoutInflater.from(context).inflate(R.layout.hm_c_temp_pop_selecec_address, null, false);
        selectCountry = view.findViewById(R.id.select_country);
        levelTabs = new TextView[]{view.findViewById(R.id.select_province), view.findViewById(R.id.select_city),
                view.findViewById(R.id.select_county), view.findViewById(R.id.select_street),
                view.findViewById(R.id.select_towm)};
        ListView listView = view.findViewById(R.id.address_listview);
        confirmAddress = view.findViewById(R.id.confirm_address);
        view.findViewById(R.id.close_select_address).setOnClickListener(this);
        confirmAddress.setOnClickListener(this);
        selectCountry.setOnClickListener(this);
        for (TextView tab : levelTabs) {
            tab.setOnClickListener(this);
        }
        adapter = new SelectAddressListAdapter(context, children);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, itemView, position, id) -> onPick(children.get(position)));

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);

        addressViewModel = new ViewModelProvider(viewModelStore, new ViewModelProvider.NewInstanceFactory())
                .get(SelectAddressViewModel.class);
        LifecycleOwner owner = () -> lifecycle;
        addressViewModel.getGetAddressList().observe(owner, new Observer<AddressResInfo>() {
            @Override
            public void onChanged(AddressResInfo resInfo) {
                showChildren(resInfo == null ? null : resInfo.getChildHots());
            }
        });
    }

    private void loadChildren(AreaEntity areaEntity) {
        children.clear();
        adapter.notifyDataSetChanged();
        if (areaEntity.isLast() || isLastLevel(areaEntity.getLayer())) {
            return;
        }
        addressViewModel.setKqLayer(areaEntity.getLayer());
        addressViewModel.getAddressList(areaEntity.getLayer());
    }

    private void showChildren(List<AddressChildHost> list) {
        children.clear();
        if (list != null) {
            children.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // An area with no children is the last level: the pick stands as it is.
        if (children.isEmpty() && path.size() > 1) {
            path.get(path.size() - 1).setLast(true);
            setConfirmEnabled(true);
        }
    }

    private void onPick(AddressChildHost child) {
        AreaEntity current = path.get(path.size() - 1);
        AreaEntity picked = new AreaEntity(child.getLayer(), child.getText(), isLastLevel(child.getLayer()));
        picked.setFatherLayer(current.getLayer());
        if (path.size() > levelTabs.length) {
            return;
        }
        path.add(picked);
        refreshTabs();
        setConfirmEnabled(true);
        loadChildren(picked);
    }

    private boolean isLastLevel(String layer) {
        return ONLYCITY.equals(needType) && layer != null && layer.length() >= CITY_LAYER_LENGTH;
    }

    private void refreshTabs() {
        selectCountry.setText(path.get(0).getName());
        for (int i = 0; i < levelTabs.length; i++) {
            if (i + 1 < path.size()) {
                levelTabs[i].setVisibility(View.VISIBLE);
                levelTabs[i].setText(path.get(i + 1).getName());
            } else {
                levelTabs[i].setVisibility(View.GONE);
            }
        }
    }

    private void setConfirmEnabled(boolean enabled) {
        confirmAddress.setClickable(enabled);
        confirmAddress.setAlpha(enabled ? 1f : 0.6f);
        confirmAddress.setBackgroundColor(context.getResources().getColor(enabled ? R.color.hm_c_dd2727 : R.color.hm_c_999999));
    }

    /** Goes back to the level at the given path index. */
    private void backTo(int index) {
        if (index >= path.size()) {
            return;
        }
        while (path.size() > index + 1) {
            path.remove(path.size() - 1);
        }
        AreaEntity current = path.get(index);
        current.setLast(isLastLevel(current.getLayer()));
        refreshTabs();
        setConfirmEnabled(showBaseInfo || path.size() > 1);
        loadChildren(current);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_select_address) {
            setClose();
        } else if (id == R.id.confirm_address) {
            if (conFirmAddressInterface != null) {
                conFirmAddressInterface.confirmAddress(path.get(path.size() - 1));
            }
        } else if (id == R.id.select_country) {
            backTo(0);
        } else {
            for (int i = 0; i < levelTabs.length; i++) {
                if (levelTabs[i] == v) {
                    backTo(i + 1);
                    return;
                }
            }
        }
    }
}
