/*
 * Shows a map page in a WebView beside a breadcrumb of region levels, area totals and a list of
 * region chat groups. initViews binds the views and sets up both lists and the WebView, and
 * initData then loads the map page. The first time the page reports full progress, the fragment
 * requests data for the user's own area layer. Each successful response refreshes the breadcrumb,
 * totals, header and group list, and pushes the child-area data into the page through
 * districtLoadJson. Later loads come from breadcrumb taps, the page calling goDetail, or an
 * address-picker result. Tapping a group or the header opens the group chat screen.
 */
package com.belviro.android.hmt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.chci.ChciReqParam;
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.chci.UserUICallback;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.hmt.adapter.RegionGroupHotAdapter;
import com.belviro.android.hmt.adapter.RegionGroupSwitchAdapter;
import com.belviro.android.hmt.base.BaseFragment;
import com.belviro.android.hmt.entity.AreaGroupActiveVo;
import com.belviro.android.hmt.entity.AreaGroupIndexVo;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.KQBeanVo;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.presenter.ReGionGroupPresenter;
import com.belviro.android.hmt.util.CarryParams;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.hmt.domain.AreaGroupCrowd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @Desc 区域群
 */
public class RegionGroupFragment extends BaseFragment{


    /**
     * Built from the host constant when the class loads; initData loads this page.
     */
    public static final String Area_Group_WebUrl = MyApplication.HMT_HOST + "/active_map/index.html";

    /**
     * Request code passed to the address picker and matched in onActivityResult.
     */
    public static final int SELECT_ADDRESS = 0;

    @BindView(R.id.recycler_view_switch_locale)
    RecyclerView recyclerViewSwitchLocale;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_group_address_name)
    TextView tvGroupAddressName;
    @BindView(R.id.tv_group_address_num)
    TextView tvGroupAddressNum;
    @BindView(R.id.tv_group_switch_locale)
    TextView tvGroupSwitchLocale;
    @BindView(R.id.recycler_view_list)
    RecyclerView recyclerViewList;
    @BindView(R.id.tv_group_look_more)
    TextView tvGroupLookMore;
    @BindView(R.id.tv_group_total_activity_num)
    TextView tvGroupTotalActivityNum;
    @BindView(R.id.tv_group_total_online_num)
    TextView tvGroupTotalOnlineNum;


    /**
     * Full group list from the last response; setHotData may show only part of it, and "see more"
     * shows all of it.
     */
    private List<AreaGroupActiveVo> groupActives;
    /**
     * Kept from the last response only to be serialized into the districtLoadJson call, together
     * with mapParentName.
     */
    private List<AreaGroupActiveVo> mapActives;
    private Gson gson;
    private RegionGroupHotAdapter hotAdapter;
    private RegionGroupSwitchAdapter switchAdapter;
    /**
     * Area from the last response. It stays null until the first success, so the header click
     * handler checks it before use.
     */
    private AreaGroupActiveVo currentKQBean;
    private String mapParentName;
    /**
     * Makes the initial request happen only once per view, since onProgressChanged can report 100
     * more than once; onDestroyView resets it.
     */
    private boolean loadingComplete = false;

    /**
     * Horizontal breadcrumb. Entries with show true are tappable ancestors, and setTopPath sets
     * show false on the last one to mark it as current.
     */
    private void initSwitchLocaleRecyclerView() {
        switchAdapter = new RegionGroupSwitchAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewSwitchLocale.setLayoutManager(layoutManager);
        recyclerViewSwitchLocale.setAdapter(switchAdapter);

        switchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<KQBeanVo> data = switchAdapter.getData();
                KQBeanVo kqBeanVo = data.get(position);
                if (!kqBeanVo.getShow()){//如果已经被选中，无需点击
                    return;
                }
                // The tapped entry becomes the current level before the entries after it are
                // dropped.
                kqBeanVo.setShow(false);
                data.set(position,kqBeanVo);
                //删除无效的地址
                Iterator<KQBeanVo> iterator = data.iterator();
                // Removes every entry whose index is greater than the tapped position. For
                // example, in a four-entry path tapped at position 1, the entries at 2 and 3 go,
                // leaving 0 and 1.
                while (iterator.hasNext()){
                    if (data.indexOf(iterator.next())>position){
                        iterator.remove();
                    }
                }
                switchAdapter.notifyDataSetChanged();
                //开始请求数据
                loadJs("javascript:showLoading()");
                getAreaGroupData(kqBeanVo.getKqlayer());
            }
        });

    }

    /**
     * Vertical list of groups; the view from setHotEmptyView appears while the adapter has no
     * items.
     */
    private void initHotRecyclerView() {
        hotAdapter = new RegionGroupHotAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewList.setLayoutManager(layoutManager);
        recyclerViewList.setAdapter(hotAdapter);
        hotAdapter.setEmptyView(setHotEmptyView());

        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps within 500 ms of the previous one are ignored so the chat screen is not
                // opened twice.
                if (RxViewUtils.isFastDoubleClick(500)){
                    return;
                }
                AreaGroupActiveVo areaGroupActiveVo = hotAdapter.getData().get(position);
                checkChciAndJump(areaGroupActiveVo.getKqName(), areaGroupActiveVo.getKqLayer());
            }
        });
    }

    @Override
    public View initViews() {
        // Gson must exist before any response arrives, because getAreaGroupData uses it to build
        // the script call.
        gson = new Gson();
        View view = View.inflate(getActivity(), R.layout.fragment_region_group, null);
        // Binding must come before the init methods, since they all use the bound views.
        ButterKnife.bind(this, view);
        initSwitchLocaleRecyclerView();
        initHotRecyclerView();
        // Runs after both lists are set up, because the progress callback can call
        // getAreaGroupData, which uses switchAdapter and hotAdapter.
        initWebView();
        return view;
    }

    private void initWebView(){
        // Exposes this fragment to the page as the object webJs, which is how the page reaches
        // goDetail.
        webView.addJavascriptInterface(this,"webJs");

        WebSettings settings = webView.getSettings();
        //支持javascript
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(100);//字体大小
        // With no caching, the map page is fetched fresh on every load.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSavePassword(true);
        //隐藏Webview缩放按钮
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);// 支持缩放

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // First time the page reaches 100%: if no user is present it returns without
                // setting loadingComplete, so a later 100% report tries again.
                if (newProgress == 100 && !loadingComplete) {
                    String currentLayer = null;
                    if (NewApplication.instance.getHmtUser() == null) {
                        return;
                    }
                    AreaGroupCrowd areaCrowd =  NewApplication.instance.getHmtUser().getAreaCrowd();
                    if (areaCrowd!=null){
                        // If the user has no area crowd, the request goes out with a null layer.
                        currentLayer = areaCrowd.getArealayer();
                    }
                    //当网页渲染完成后，加载对应区域的数据
                    getAreaGroupData(currentLayer);
                    loadingComplete = true;
                }
            }
        });
    }

    /**
     * 点击地图行政区域后的数据返回
     * @param areaName
     * @param areaLayer
     */
    @JavascriptInterface
    public void goDetail(String areaName, String areaLayer) {
        // Called by the page when an area on the map is tapped; only the layer is used to reload
        // data, and areaName is ignored.
        getAreaGroupData(areaLayer);
    }

    /**
     * Starts the chain; data is first requested from onProgressChanged once the page has finished
     * loading.
     */
    @Override
    public void initData() {
        //加载地图
        webView.loadUrl(Area_Group_WebUrl);
    }

    /**
     * 获取当前区域及子区域的群列表
     * @param currentLayer
     */
    private void getAreaGroupData(String currentLayer) {
        // Asks the presenter for the layer's data. On success it updates the breadcrumb, totals,
        // header and hot list in that order, then sends the child areas to the page.
        ReGionGroupPresenter.getAreaGroupData(currentLayer, new BeanResponseListener<AreaGroupIndexVo>() {
            @Override
            public void onSuccess(AreaGroupIndexVo result) {
                //1.头部的层级路径处理
                List<KQBeanVo> currentKQPath = result.getCurrentKQPath();
                setTopPath(currentKQPath);
                //2.获取当前区域的所有子群
                groupActives = result.getGroupActives();
                //3.获取当前区域的所有子区域
                mapParentName = result.getMapParentName();
                mapActives = result.getMapActives();
                //4.总在线量
                tvGroupTotalOnlineNum.setText(String.valueOf(result.getTotalOnLineNum()));
                //5.总热度
                tvGroupTotalActivityNum.setText(String.valueOf(result.getTotalActive()));
                //6.当前区域切换按钮的数据处理
                currentKQBean = result.getCurrentKQBean();
                // The header count reads "(online/total)"; for example, 12 online of 40 gives
                // "(12/40)". currentKQBean is used here without a null check.
                setAreaName(currentKQBean.getKqName(),"("+ currentKQBean.getOnlineNum()+"/"+ currentKQBean.getTotalNum()+")");
                // Records that the user browsed this group, by layer and name.
                new UserHabitsPointActionUtils().addBrowseGroup(currentKQBean.getKqLayer(),currentKQBean.getKqName());
                //区域群热门推荐
                setHotData();

                //Gson将List转换成String
                String mapActiveStr = gson.toJson(mapActives);
                // mapActives is first turned into a JSON string, and that string is encoded again
                // so it arrives in the page as a quoted JavaScript string. The parent name is
                // quoted the same way, so a null name arrives as the text "null".
                loadJs("javascript:districtLoadJson(" + gson.toJson(String.valueOf(mapParentName)) + "," + gson.toJson(mapActiveStr) + ")");

            }

            @Override
            public void onFail(Object error) {
                // On failure only a toast appears, and the previously shown data stays on screen.
                ToastTools.show(String.valueOf(error));
            }
        });
    }

    private void setAreaName(String name,String num){
        tvGroupAddressName.setText(name);
        tvGroupAddressNum.setText(num);
    }

    private void setTopPath(List<KQBeanVo> currentKQPath){
        // A null path becomes an empty list, so the breadcrumb is cleared rather than left stale.
        if (currentKQPath ==null){
            currentKQPath=new ArrayList<>();
        }

        int size = currentKQPath.size();
        // Marking the last entry makes it the current, non-tappable level used by the click check
        // in the breadcrumb listener.
        if (size>0){//把最后一个地址的show置为false
            KQBeanVo kqBeanVo = currentKQPath.get(size - 1);
            kqBeanVo.setShow(false);
            currentKQPath.set(size-1,kqBeanVo);
        }

        switchAdapter.setNewData(currentKQPath);

    }

    /**
     * 设置区域群为空时的默认布局
     * @return
     */
    private View setHotEmptyView(){
        View inflate = View.inflate(getActivity(), R.layout.empty_government_list, null);
        TextView clickNextAction = inflate.findViewById(R.id.click_next_action);
        String empty = "这个区域已经很细化啦，没有区域群了\n去看看其他地区吧 ";
        clickNextAction.setText(empty);
        return inflate;
    }

    /**
     * 构造数据：热门群前5 和 全部 的数据
     */
    private void setHotData(){
        // With more than five groups, only the first five are shown and "see more" appears. For
        // example, 8 groups show indices 0 to 4. With five or fewer, or null, the whole list is
        // shown and the button is hidden but keeps its space.
        if (groupActives != null&&groupActives.size()>5) {
            List<AreaGroupActiveVo> top5ActiveVos = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                top5ActiveVos.add(groupActives.get(i));
            }
            hotAdapter.setNewData(top5ActiveVos);
            tvGroupLookMore.setVisibility(View.VISIBLE);
        }else {
            hotAdapter.setNewData(groupActives);
            tvGroupLookMore.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.tv_group_address_name, R.id.tv_group_address_num, R.id.tv_group_switch_locale,R.id.tv_group_look_more})
    public void onViewClicked(View view) {
        // The same 500 ms tap filter as the group list.
        if (RxViewUtils.isFastDoubleClick(500)){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_group_address_name://点击当前区域名字
            case R.id.tv_group_address_num://点击活跃度区
                // Stays null until the first successful response, so taps on the header before
                // then do nothing.
                if (currentKQBean!=null){
                    checkChciAndJump(currentKQBean.getKqName(), currentKQBean.getKqLayer());
                }
                break;
            case R.id.tv_group_switch_locale://选择地址
                jumpPageToSelectAddress();
                break;
            case R.id.tv_group_look_more://查看更多
                // Shows the full list; the next response's setHotData goes back to the top-five
                // view.
                tvGroupLookMore.setVisibility(View.INVISIBLE);
                hotAdapter.setNewData(groupActives);
                break;
            default:
                break;
        }
    }

    /**
     * 选择地址
     */
    public void jumpPageToSelectAddress() {
        // Passes this fragment as the result target, so the picked address comes back to
        // onActivityResult with SELECT_ADDRESS.
        MallChangeAddressActivity.startForResultNotMall(getActivity(),RegionGroupFragment.this,SELECT_ADDRESS);
    }

    /**
     * 进入区域群，检查当前权限
     */
    private void checkChciAndJump(String kqNmae, String kqLayer){
        //判断当前区域群的 id 是否是 chci 权限的id
        if ("bbbbbbbb".equals(kqLayer)){
                // For one fixed layer id, the name and layer are packed into CarryParams and
                // handed to ChciReqParamHelper. The chat opens only if its checkTrue callback
                // fires, using the values read back from the params, while every other layer opens
                // directly.
                CarryParams carryParams = new CarryParams();
                carryParams.setStr1(kqNmae);
                carryParams.setStr2(kqLayer);
                ChciReqParam chciReqParam= new ChciReqParam();
                chciReqParam.setParam(carryParams);
                chciReqParam.setCallback(new UserUICallback() {
                    @Override
                    public void checkTrue(CarryParams carryParams) {
                        jumpAreaGroup(carryParams.getStr1(),carryParams.getStr2());
                    }
                });
                ChciReqParamHelper.INSTANCE.jumpChinaAreaGroup(chciReqParam);
        }else {
            //其他区域群直接进入
            jumpAreaGroup(kqNmae,kqLayer);
        }
    }

    private void jumpAreaGroup(String mAreaName,String mAreaStr){
        boolean isNeedJoin = false;
        // isNeedJoin becomes true only when the target layer equals the user's own area crowd
        // layer. getHmtUser is assumed non-null here.
        AreaGroupCrowd areaCrowd = NewApplication.instance.getHmtUser().getAreaCrowd();
        if (areaCrowd!=null){
            isNeedJoin = areaCrowd.getArealayer().equals(mAreaStr);
        }
        Intent intent = new Intent(getActivity(), ChatActivityNew.class);
        intent.putExtra("groupType", EnumLocalMessageType.MESSAGE_AREA_GROUP.name());
        intent.putExtra("groupName", mAreaName);
        intent.putExtra("groupId", mAreaStr);
        // The user's area crowd is passed along even when it is null.
        intent.putExtra("areaCrowd", areaCrowd);
        intent.putExtra("isNeedJoin", isNeedJoin);
        intent.putExtra("creat_area_group", false);
        startActivity(intent);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Only RESULT_OK is handled; cancelled or failed picks leave the screen unchanged.
        if (resultCode != Activity.RESULT_OK){
            return;
        }
        switch (requestCode){
            case SELECT_ADDRESS://选择地址。根据地址加载对应区域
                // The returned "addressUrl" extra is used directly as the layer for the reload.
                String addressUrl = data.getStringExtra("addressUrl");
                loadJs("javascript:showLoading()");
                getAreaGroupData(addressUrl);
                break;

            default:
                break;
        }
    }

    private void loadJs(String content){
        // From API 19 the script runs through evaluateJavascript with its result ignored; older
        // versions run the same javascript: string through loadUrl.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            webView.evaluateJavascript(content, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //此处为 js 返回的结果
                }
            });
        }else{
            webView.loadUrl(content);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that a newly created view triggers the initial data load again once its page
        // finishes.
        loadingComplete = false;
        if (webView!=null){
            // Stops the page and turns off script before the WebView is destroyed, so pending
            // loads and script calls end first.
            webView.stopLoading();

            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
