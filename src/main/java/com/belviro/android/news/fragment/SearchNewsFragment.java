/*
 * Shows news search results in a pull-to-refresh list. Results come from either a keyword search
 * or a category search, and each item can be opened, shared or marked as read. Searches go out
 * through HttpUtils with this fragment as the callback, and onReceiveMsg passes each response to
 * insertDate. insertDate updates the shared pageNo, infoList and adapter, and onFinished resets
 * refreshState so the next refresh or load-more can start. Read state is kept in the "InfoMarked"
 * preferences, keyed by info id, and both the item click handler and the adapter read it. Share
 * callbacks return here through PlatformActionListener and ShareOperationInterface.
 */
package com.belviro.android.news.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.chci.terminal.Constants;
import com.belviro.android.common.Interface.ShareOperationInterface;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.data.event.UpdataNewsSearchEvent;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.news.Interface.SearchInterface;
import com.belviro.android.news.activity.BigNewsDetailActivity;
import com.belviro.android.news.entity.ClassfyEntity;
import com.belviro.android.news.entity.InfoBaseObj;
import com.belviro.android.news.entity.InfoItemObj1;
import com.belviro.android.news.entity.InfoItemObj2;
import com.belviro.android.news.entity.InformationEntity;
import com.belviro.android.news.entity.Node;
import com.belviro.android.news.entity.searchEntity.SearchInfoEntity;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.base_library.utils.ImageLoadUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;

public class SearchNewsFragment extends BaseAppFragment implements XListView.IXListViewListener , PlatformActionListener, ShareOperationInterface {
    /**
     * REFRESH and LOADING share the value 1, so refreshState cannot tell a running refresh from a
     * running load-more, and either one blocks the other until onFinished resets it to START.
     */
    private final static int REFRESH = 1;
    /**
     * LOADING has the same value as REFRESH, and onLoadMore compares refreshState against it.
     */
    private final static int LOADING = 1;
    /**
     * START (0) is both the idle refresh state and the method code that makes insertDate append a
     * page instead of replacing the list.
     */
    private static final int START = 0;
    public static final int CLASSFY_TYPE = 1;
    public static final int SEARCH_TYPE = 0;
    private View mainView;
    private XListView lvInformation;
    private List<InfoItemObj1> infoList;
    private InfoAdapter infoLvAdapter;
    private InformationEntity.Page page;
    private SharedPreferences sharedPreferences;
    private ImageOptions imageOptionsA;
    private ImageOptions imageOptionsB;


    /**
     * Base for relative image paths: an imageLink without "http:" or "https:" is joined after this
     * prefix, which already ends with a slash.
     */
    private String INFO_IMG = MyApplication.INFO_IMG + "/";
    private static final int GETDATE = 0;
    private static final int GETCAROUSEL = 2;
    /**
     * ITEMA has the value 1, the same as REFRESH, so a first-page search sent with ITEMA lands in
     * insertDate's replace branch.
     */
    private static final int ITEMA = 1;
    private static final int ITEMB = 2;
    private static final int ITEMC = 3;
    private static final int ITEMD = 4;
    private static final int ITEM_NO_DATA = 5;
    /**
     * Number of results asked for per page; insertDate compares pageSize * pageNo with the server
     * total to decide whether more pages remain.
     */
    private int pageSize = 14;
    /**
     * The next page to request. The search entry points reset it to 1, and insertDate advances it
     * after each response that still has more results.
     */
    private int pageNo = 1;
    private int refreshState = START; //刷新状态
    private SFProgrssDialog sfProgrssDialog;
    private LinearLayout lyNothingSearch;
    private String searchStr;
    private ClassfyEntity fiClassfyEntity;
    private Node scClassfyEntity;
    private int pageType = CLASSFY_TYPE;//1分类搜索  0:关键字搜索
    private SearchInterface searchInterface;
    private boolean mIsJoinSplit = false;
    /**
     * The detail-page URL prefix; the share handler appends the info id, then a type parameter.
     */
    private String baseUrl = MyApplication.INFO_DETAIL + "/phone/loadInfo.vhtm?infoId=";

    @Override
    public View initView() {
        // Reuses the view inflated on an earlier call, so the list, preferences and click listener
        // are set up only once per fragment instance.
        if (mainView != null) return mainView;
        mainView = View.inflate(mActivity, R.layout.fragment_classfy_list, null);
        lvInformation = mainView.findViewById(R.id.lv_classfy);
        lyNothingSearch = mainView.findViewById(R.id.ly_nothing_search);
        sharedPreferences = mActivity.getSharedPreferences("InfoMarked", Context.MODE_PRIVATE);
        //获取数据
        Bundle bundle = getArguments();
        // Any arguments bundle forces category mode and loads both category levels. The second
        // level may be absent and then stays null, which searchClassfyData allows.
        if (bundle != null) {
            pageType = CLASSFY_TYPE;
            fiClassfyEntity = (ClassfyEntity) bundle.getSerializable("fiClassfyEntity");
            scClassfyEntity = (Node) bundle.getSerializable("scClassfyEntity");
        }

        initData();
        return mainView;
    }

    /**
     * Selects keyword (SEARCH_TYPE) or category (CLASSFY_TYPE) mode, which decides what onRefresh
     * and onLoadMore re-run.
     */
    public void setType(int type) {
        this.pageType = type;
    }

    /**
     * Stored and passed to the detail screen by jumpToDetail.
     */
    public void setJoinSplit(boolean joinSplit){
        mIsJoinSplit = joinSplit;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // 通过反射清空子Fragment管理器
        try {
            // Sets the platform Fragment's private child-manager field to null after detaching. If
            // the field is missing or not writable, the reflection exception is rethrown unchecked
            // and detach fails.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }


    private void initData() {
        // Load-more happens only on an explicit pull. insertDate switches pull-load on or off
        // depending on whether more pages remain.
        lvInformation.setAutoLoadEnable(false);//设置不自动加载
        lvInformation.setXListViewListener(this);
        AlphaAnimation localAnimation = new AlphaAnimation(0.1f, 1.0f);
        localAnimation.setDuration(300);
        // Builds two xUtils image option sets: a centre-cropped one with info_background1 as
        // placeholder and a stretched one with info_background.
        imageOptionsA = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setFailureDrawableId(R.mipmap.info_background1)
                .setLoadingDrawableId(R.mipmap.info_background1)
                .build();

        imageOptionsB = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setFailureDrawableId(R.mipmap.info_background)
                .setLoadingDrawableId(R.mipmap.info_background)
                .build();
        lvInformation.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Adapter adapter = parent.getAdapter();
                // The list's own adapter returns the item, so the position is taken as the list
                // reports it.
                final InfoItemObj1 searchEntity = (InfoItemObj1) adapter.getItem(position);
                // Items of type 5 (the no-data type) are not opened. Any other item opens its
                // detail page and is marked as read.
                if(searchEntity!=null && searchEntity.getType()!= 5) {
                    jumpToDetail(searchEntity);
                    TextView title = (TextView) view.findViewById(R.id.tv_title);
                    TextView area = (TextView) view.findViewById(R.id.tv_area);
                    TextView time = (TextView) view.findViewById(R.id.tv_time);

                    // Greys the clicked row at once, without waiting for the adapter to rebind it.
                    // getView applies the same grey later from the preference written below.
                    title.setTextColor(Color.GRAY);
                    area.setTextColor(Color.GRAY);
                    time.setTextColor(Color.GRAY);
                    int id2 = searchEntity.getInfoId();
                    boolean aBoolean = sharedPreferences.getBoolean(id2 + "", false);
                    if (!aBoolean) {
                        // commit writes synchronously, so the read flag is stored before the list
                        // next redraws this row.
                        sharedPreferences.edit().putBoolean(id2 + "", true).commit();
                    }
                }
            }
        });
    }



    /*
    搜索分类信息
     */
    public void searchClassfyNews(ClassfyEntity fiClassfyEntity, com.belviro.android.news.entity.Node scClassfyEntity) {
        // Starts a new category search from page 1. The categories are kept so that refresh and
        // load-more can repeat the query.
        this.fiClassfyEntity = fiClassfyEntity;
        this.scClassfyEntity = scClassfyEntity;
        this.pageNo = 1;
        searchClassfyData(ITEMA);
    }

    /*
    搜索分类信息
     */
    public void searchClassfyData(int methodCode) {
        String url = MyApplication.SEARCH_HOST + "/newsSearch";
        RequestParams info = new RequestParams(url);
        info.addQueryStringParameter("wd", "xUtils");
        info.addBodyParameter("type", 1 + "");
        info.addBodyParameter("pageNo", pageNo + "");
        info.addBodyParameter("PageSize", pageSize + "");
        info.addBodyParameter("cateId", fiClassfyEntity.getId() + "");
        // Builds the keyword recorded for user habits. For example, the title "Sports" with a
        // second level named "Football" gives "Sports-Football", a null title gives "Football",
        // and no second level gives just the title.
        String keyword="";
        if (fiClassfyEntity.getTitle() != null) {
            keyword=fiClassfyEntity.getTitle();
        }
        if (scClassfyEntity != null) {
            // The channel filter is sent only when a second-level category exists.
            info.addBodyParameter("chanelId", scClassfyEntity.getId() + "");
            if(!keyword.equals("")){
                keyword+="-";
            }
            keyword+=scClassfyEntity.getName();
        }

        PostEntity postEntity = new PostEntity(this, methodCode, SearchInfoEntity.class, info);
        HttpUtils.getInstance().postEntity(postEntity);

        // Each request, first page or later page, posts the search-update event and records the
        // keyword.
        EventBusManager.INSTNNCE.post(new UpdataNewsSearchEvent());//发布搜索新闻刷新数据
        UserHabitsPointActionUtils userHabitsPointActionutils = new UserHabitsPointActionUtils();
        userHabitsPointActionutils.addNewSearch(keyword);
    }

    /**
     * 重数据服务器中获取数据
     *
     * @param methodCode
     */
    public void getDateFromServer(int methodCode) {
        String[] s = {"type"};
        String url = MyApplication.INFO_HOST + "/phone/phoneInfoList.vhtm";
        RequestParams info = new RequestParams(url, null, null, s);
        info.addQueryStringParameter("wd", "xUtils");
        info.addBodyParameter("type", fiClassfyEntity.getId() + "");
        info.addBodyParameter("orderType", "descTo");
        info.addBodyParameter("currentPage", pageNo + "");
        info.addBodyParameter("pageSize", pageSize + "");
        info.addBodyParameter("kqLayer", NewApplication.instance.getAreaEntity().getLayer());

        PostEntity postEntity = new PostEntity(this, methodCode, InformationEntity.class, info);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /*
    搜索信息
     */
    public void searchNews(String searchStr) {
        // Resets paging so the keyword query starts from the first page. onRefresh also goes
        // through here.
        pageNo = 1;
        searchData(ITEMA, searchStr);
    }


    /*
    搜索信息
     */
    public void searchData(int methodCode, String searchStr) {
        this.searchStr = searchStr;
        String url = MyApplication.SEARCH_HOST + "/newsSearch";
        RequestParams info = new RequestParams(url);
        info.addQueryStringParameter("wd", "xUtils");
        info.addBodyParameter("type", 1 + "");
        info.addBodyParameter("pageNo", pageNo + "");
        info.addBodyParameter("PageSize", pageSize + "");
        info.addBodyParameter("keyWord", searchStr + "");

        PostEntity postEntity = new PostEntity(this, methodCode, SearchInfoEntity.class, info);
        HttpUtils.getInstance().postEntity(postEntity);

        EventBusManager.INSTNNCE.post(new UpdataNewsSearchEvent());//发布搜索新闻刷新数据
        UserHabitsPointActionUtils userHabitsPointActionutils = new UserHabitsPointActionUtils();
        userHabitsPointActionutils.addNewSearch(searchStr);
    }

    /**
     * 重新组装数据
     */
    public List<InfoBaseObj> recombinDate(List<InfoItemObj1> searchEntities1) {
        List<InfoBaseObj> objs = new ArrayList<>();
        List<InfoItemObj1> vTwoList = new ArrayList<>();
        InfoItemObj2 vTwoObj;
        int typeIndex;
        for (int i = 0; i < searchEntities1.size(); i++) {
            if (i % 7 == 0 || i % 7 == 1 || i % 7 == 2) {
                vTwoList.add(searchEntities1.get(i));

                // A group is closed after its third member or at the end of the list, so a short
                // tail still becomes a group. For 8 items, index 7 forms a group of one.
                if (i == searchEntities1.size() - 1 || i % 7 == 2) {
                    vTwoObj = new InfoItemObj2();
                    vTwoObj.setList(vTwoList);
                    vTwoObj.setType(ITEMA);
                    // A fresh list for the next group, so earlier InfoItemObj2 objects keep only
                    // their own members.
                    vTwoList = new ArrayList<>();

                    objs.add(vTwoObj);
                }
            } else {
                InfoItemObj1 searchEntity = searchEntities1.get(i);
                String imgSrc = searchEntity.getImageLink();
                if (imgSrc == null || imgSrc.isEmpty()) {
                    typeIndex = ITEMC;
                } else {
                    typeIndex = ITEMB;
                }
                searchEntity.setType(typeIndex);
                objs.add(searchEntities1.get(i));
            }
        }
        return objs;
    }

    /**
     * item信息布局处理适配器
     */
    class InfoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return infoList.size();
        }

        @Override
        public Object getItem(int position) {
            return infoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // All rows report id 0, so item ids carry no meaning for the list or its click
            // callback.
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            // Six view types means the values returned by getItemViewType must stay within 0–5, or
            // the list's recycler fails.
            return 6;
        }

        @Override
        public int getItemViewType(int position) {
            return infoList.get(position).getViewType();
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            int itemViewType = getItemViewType(position);
            // Releases the video player of a recycled video row before the row is bound to another
            // item, so that playback of the old item stops.
            if (view != null && view.getTag() != null && itemViewType==ITEMA
                    && ((ViewHolder) view.getTag()).jcVideoPlayer != null) {
                JCVideoPlayer videoPlayer = ((ViewHolder) view.getTag()).jcVideoPlayer;
                videoPlayer.release();
            }



            final InfoItemObj1 infoItemObj = infoList.get(position);
            ViewHolder holder = null;
            // The ViewHolder is created and stored as the tag only when a new view is inflated.
            // The list recycles views by view type, so a recycled holder's fields match the layout
            // of this type.
            if (view == null) {
                //缓存为空
                holder = new ViewHolder();


                if (itemViewType == ITEMA) {
                    // VIEW_TYPE = 1 视频
                    view = View.inflate(mActivity, R.layout.info_center_item_video, null);
                    holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
                    holder.ivLocation = (ImageView) view.findViewById(R.id.iv_location);
                    holder.tvArea = (TextView) view.findViewById(R.id.tv_area);
                    holder.tvTime = (TextView) view.findViewById(R.id.tv_time);
                    holder.ivShareInfo = (ImageView) view.findViewById(R.id.iv_info_share);
                    holder.tvPopularize = view.findViewById(R.id.tv_popularize);
                    holder.jcVideoPlayer = (JCVideoPlayerStandard) view.findViewById(R.id.videoplayer);
                    view.setTag(holder);
                } else if (itemViewType == ITEMB) {
                    // VIEW_TYPE = 2 将通过集合获取到图片
                    view = View.inflate(mActivity, R.layout.info_center_item1, null);
                    holder.ivInfo1 = (ImageView) view.findViewById(R.id.iv_info1);
                    holder.ivInfo2 = (ImageView) view.findViewById(R.id.iv_info2);
                    holder.ivInfo3 = (ImageView) view.findViewById(R.id.iv_info3);
                    holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
                    holder.ivLocation = (ImageView) view.findViewById(R.id.iv_location);
                    holder.tvArea = (TextView) view.findViewById(R.id.tv_area);
                    holder.tvTime = (TextView) view.findViewById(R.id.tv_time);
                    holder.tvPopularize = view.findViewById(R.id.tv_popularize);

                    holder.ivShareInfo = (ImageView) view.findViewById(R.id.iv_info_share);
                    view.setTag(holder);
                } else if (itemViewType == ITEMC) {
                    // VIEW_TYPE = 3   将通过传入URL路径
                    view = View.inflate(mActivity, R.layout.info_center_item2, null);
                    holder.ivInfo = (ImageView) view.findViewById(R.id.iv_info);
                    holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
                    holder.ivLocation = (ImageView) view.findViewById(R.id.iv_location);
                    holder.tvArea = (TextView) view.findViewById(R.id.tv_area);
                    holder.tvTime = (TextView) view.findViewById(R.id.tv_time);
                    holder.tvPopularize = view.findViewById(R.id.tv_popularize);

                    holder.ivShareInfo = (ImageView) view.findViewById(R.id.iv_info_share);
                    view.setTag(holder);
                } else if (itemViewType == ITEMD) {
                    // VIEW_TYPE = 4   将不含图片出现
                    view = View.inflate(mActivity, R.layout.info_center_item3, null);
                    holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
                    holder.ivLocation = (ImageView) view.findViewById(R.id.iv_location);
                    holder.tvArea = (TextView) view.findViewById(R.id.tv_area);
                    holder.tvTime = (TextView) view.findViewById(R.id.tv_time);
                    holder.tvPopularize = view.findViewById(R.id.tv_popularize);

                    holder.ivShareInfo = (ImageView) view.findViewById(R.id.iv_info_share);
                    view.setTag(holder);
                } else if (itemViewType == ITEM_NO_DATA) {
                    // The no-data layout keeps an empty holder. All its fields are null, so
                    // binding stops at the tvTitle check below.
                    view = View.inflate(mActivity, R.layout.info_nodata_view, null);
                    view.setTag(holder);
                }
            } else {
                //缓存不为空
                holder = (ViewHolder) view.getTag();
            }

            switch (itemViewType) {
                case ITEMA:


                    JCVideoPlayerStandard jcVideoPlayer = holder.jcVideoPlayer;
                    // The player is given the hosting activity as a static context before setUp.
                    JCVideoPlayerStandard.setContext(getActivity());


                    holder.jcVideoPlayer.setUp(infoItemObj.getVidloSrc(), JCVideoPlayer.SCREEN_LAYOUT_LIST, "");

                    ImageLoadUtil.INSTANCE.load(getActivity(), infoItemObj.getVidloImgSrc(), holder.jcVideoPlayer.thumbImageView, R.mipmap.info_background);
                    break;
                case ITEMB:

                    // The three-image layout reads indexes 0–2 without a size check, so an ITEMB
                    // item must carry at least three image sources.
                    List<String> listSrc = infoItemObj.getListSrc();
                    Glide.with(getActivity()).load(listSrc.get(0)).placeholder(R.mipmap.info_background1).centerCrop().into(holder.ivInfo1);
                    Glide.with(getActivity()).load(listSrc.get(1)).placeholder(R.mipmap.info_background1).centerCrop().into(holder.ivInfo2);
                    Glide.with(getActivity()).load(listSrc.get(2)).placeholder(R.mipmap.info_background1).centerCrop().into(holder.ivInfo3);
                    break;
                case ITEMC:
                    String imgUrl = infoItemObj.getImageLink();
                    // A relative link gets the image host prefix. For example, "2020/a.jpg"
                    // becomes INFO_IMG + "2020/a.jpg", while any link containing "http:" or
                    // "https:" is used as is.
                    if (imgUrl.indexOf("http:") < 0 && imgUrl.indexOf("https:") < 0) {
                        imgUrl = INFO_IMG + imgUrl;
                    }
                    ImageLoadUtil.INSTANCE.load(getActivity(), imgUrl, holder.ivInfo, R.mipmap.info_background);
                    break;
                case ITEMD:

                default:
                    break;
            }

            // The location icon appears only while FirstClassfyFragment's static type is 4. In all
            // other cases it is hidden, so a recycled row does not keep an old visibility.
            if (holder.ivLocation != null && FirstClassfyFragment.type == 4) {
                holder.ivLocation.setVisibility(View.VISIBLE);
            } else if (holder.ivLocation != null) {
                holder.ivLocation.setVisibility(View.GONE);
            }

            if (infoItemObj != null) {
                // Layouts without a title view (the no-data row) are returned here, unbound.
                if (holder.tvTitle == null) return view;
                holder.tvTitle.setText(infoItemObj.getTitle().isEmpty() ? "" : infoItemObj.getTitle());
                holder.tvArea.setText(infoItemObj.getAreaName());
                holder.tvTime.setText(infoItemObj.getFromToday());

                // The promotion label shows only when ifSoft is present and not "0".
                if (infoItemObj.getIfSoft() == null || "0".equals(infoItemObj.getIfSoft())) {
                    holder.tvPopularize.setVisibility(View.GONE);
                } else {
                    holder.tvPopularize.setVisibility(View.VISIBLE);
                }

                // Read rows are grey and unread rows black. Both branches set the colour because
                // recycled views keep whatever colour they had before.
                boolean aBoolean = sharedPreferences.getBoolean(infoItemObj.getInfoId() + "", false);
                if (aBoolean) {
                    holder.tvTitle.setTextColor(Color.GRAY);
                    holder.tvArea.setTextColor(Color.GRAY);
                    holder.tvTime.setTextColor(Color.GRAY);
                } else {
                    holder.tvTitle.setTextColor(getResources().getColor(R.color.text_black_color));
                    holder.tvArea.setTextColor(getResources().getColor(R.color.text_black_color));
                    holder.tvTime.setTextColor(getResources().getColor(R.color.text_black_color));

                }
                // The server marks matched keywords with <em> tags. The tags are stripped for
                // display, and the original tagged title is passed to setBuilderColor to find
                // where to colour.
                String replaceAll = infoItemObj.getTitle();
                replaceAll = replaceAll.replace("<em>", "");
                replaceAll = replaceAll.replace("</em>", "");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(replaceAll);
                int start = 0;
                setBuilderColor(spannableStringBuilder, infoItemObj.getTitle(), start);
                holder.tvTitle.setText(spannableStringBuilder);
                //分享
                final ViewHolder finalHolder = holder;
                holder.ivShareInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String logoUrl = null;
                        // Uses a fixed logo image when the item has no image sources, and
                        // otherwise its first image.
                        if (infoItemObj.getListSrc().size() == 0) {
                            logoUrl = "http://cdn.example/images/logo.gif";
                        } else {
                            logoUrl = infoItemObj.getListSrc().get(0);
                        }
                        String url;
                        // Channel 6 shares the local-life detail URL; every other channel shares
                        // baseUrl plus the info id with a type parameter. The channel id must be
                        // numeric, or parseInt throws.
                        if (Integer.parseInt(infoItemObj.getChanelId()) == 6) {
                            url = Constants.local_life_detail + infoItemObj.getInfoId() + "&type=" + infoItemObj.getChanelId();
                        } else {
                            url = UrlTools.appendParamer("type", infoItemObj.getChanelId(), baseUrl + infoItemObj.getInfoId());
                        }
                        ShareTools.ShareUrlModel shareUrlModel = new ShareTools.ShareUrlModel(infoItemObj.getTitle(), url,
                                logoUrl, infoItemObj.getSummary(), "NEWS", "share");
                        // The fragment is passed as the ShareOperationInterface, so the chosen
                        // platform comes back through process, processMore or processSms.
                        ShareTools.share(mActivity, finalHolder.ivShareInfo, SearchNewsFragment.this, shareUrlModel);
                    }
                });
            }
            return view;
        }

        //搜索结果字体变色
        private void setBuilderColor(SpannableStringBuilder spannableStringBuilder, String str, int start) {
            if (searchStr == null) {
                return;
            }
            int start1 = str.indexOf("<em>");
            int end1 = str.indexOf("</em>");
            if (start1 > -1) {
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                // The end index subtracts 4 for the removed "<em>" tag. The next offset, end1 +
                // start - 4, is where the text after "</em>" begins in the stripped string.
                spannableStringBuilder.setSpan(redSpan, start1 + start, end1 + start - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                setBuilderColor(spannableStringBuilder, str.substring(end1 + 5), end1 + start - 4);
            }
        }

        class ViewHolder {
            public TextView tvTitle;
            public ImageView ivLocation;
            public TextView tvArea;
            public TextView tvTime;
            public ImageView ivInfo;
            public ImageView ivInfo1;
            public ImageView ivInfo2;
            public ImageView ivInfo3;
            public ImageView ivShareInfo;
            private TextView tvPopularize;
            public JCVideoPlayerStandard jcVideoPlayer;
        }
    }

    /**
     * Handles a search response. It updates paging and the pull-load switch, shows or hides the
     * nothing-found layout, and either builds the adapter or appends to or replaces infoList
     * depending on methodCode. The result is cast to SearchInfoEntity, so it must be of that type.
     */
    public void insertDate(Object result, int methodCode) {
        SearchInfoEntity informationEntity = (SearchInfoEntity) result;

        List<InfoItemObj1> searchEntities = informationEntity.toInfomationEntity().getInfoList();

        int total = informationEntity.getTotal();

        boolean isLoadMore = false;
        // More pages remain while the rows fetched so far are fewer than the total. With pageSize
        // 14 and a total of 30: page 1 gives 14 < 30, so pageNo becomes 2; page 2 gives 28 < 30,
        // so pageNo becomes 3; page 3 gives 42 ≥ 30, so pull-load is turned off.
        if (pageSize * pageNo < total) {
            isLoadMore = true;
            pageNo++;
        } else {
            isLoadMore = false;
        }


        if (isLoadMore) {
            lvInformation.setPullLoadEnable(true);
        } else {
            lvInformation.setPullLoadEnable(false);
        }

        // An empty or null result shows the nothing-found layout, whatever page was requested.
        if (searchEntities == null || searchEntities.size() == 0) {
            lyNothingSearch.setVisibility(View.VISIBLE);
        } else {
            lyNothingSearch.setVisibility(View.GONE);
        }

        // The first response takes the result list itself as infoList and attaches a new adapter.
        // Later responses reuse that adapter.
        if (infoLvAdapter == null) {
            infoList = searchEntities;
            infoLvAdapter = new InfoAdapter();
            lvInformation.setAdapter(infoLvAdapter);
        } else {

            if (methodCode == START) {
                // A load-more (START) appends to the current list.
                infoList.addAll(searchEntities);
                infoLvAdapter.notifyDataSetChanged();
            } else if (methodCode == REFRESH) {
                // A refresh or new search (code 1) replaces the list. notifyDataSetInvalidated
                // makes the list drop its current data and redraw from the new list.
                infoList = searchEntities;
                infoLvAdapter.notifyDataSetInvalidated();
            }
        }


    }

    @Override
    public void onReceiveMsg(Object obj, int methodCode) {
        // Only codes START and REFRESH are handled; responses with any other method code are
        // ignored.
        if (methodCode == START) {
            insertDate(obj, methodCode);
        } else if (methodCode == REFRESH) {
            insertDate(obj, methodCode);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops every video player when the fragment is paused.
        JCVideoPlayer.releaseAllVideos();
    }


    @Override
    public void onError(Throwable e, int methodCode) {
        e.printStackTrace();
        // Maps timeout, parse and connection failures to fixed messages. Any other error shows
        // "error" followed by the exception message.
        if (e instanceof SocketTimeoutException) {
            Toast.makeText(mActivity, "网络请求超时", Toast.LENGTH_SHORT).show();
        } else if (e instanceof JSONException) {
            Toast.makeText(mActivity, "数据解析错误", Toast.LENGTH_SHORT).show();
        } else if (e instanceof ConnectException) {
            Toast.makeText(mActivity, "连接服务器失败", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mActivity, "error" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinished() {
        // Runs after each request, whether it succeeded or failed. It ends both pull indicators
        // and returns refreshState to START, which allows the next onRefresh or onLoadMore.
        lvInformation.stopRefresh();
        lvInformation.stopLoadMore();
        refreshState = START;
        //参阅loadingFinish方法在该Activity的实现
        if (mActivity instanceof SearchInterface) {
            ((SearchInterface) mActivity).loadingFinish();
        }
    }

    @Override
    public void onRefresh() {
        // Ignored while a refresh or load-more is pending. Because both states equal 1, either one
        // blocks it.
        if (refreshState != REFRESH) {
            pageNo = 1;
            refreshState = REFRESH;
            if (pageType == SEARCH_TYPE) {
                // Keyword mode repeats the stored search from page 1; category mode re-runs the
                // stored categories with code ITEMA, which insertDate treats as a replace.
                searchNews(this.searchStr);
            } else {
                searchClassfyData(ITEMA);
            }

        }
    }

    @Override
    public void onLoadMore() {
        // Requests the next page with code START, so insertDate appends. The page number used is
        // the one insertDate last advanced.
        if (refreshState != LOADING) {

            refreshState = LOADING;
            if (pageType == SEARCH_TYPE) {
                searchData(START, this.searchStr);
            } else {
                searchClassfyData(START);
            }
        }
    }

    class InfoClickListener implements View.OnClickListener {
        private InfoItemObj1 infoItemObj1;


        public InfoClickListener(InfoItemObj1 infoItemObj1) {
            this.infoItemObj1 = infoItemObj1;

        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * A message with what == 1 shows the "WeChat client not installed" toast. The Handler is
     * created with the Looper of the thread that builds this fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Toast.makeText(mActivity, "您尚未安装微信客户端", Toast.LENGTH_SHORT).show();
            }

        }
    };
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        // Every share error first shows the exception's simple class name. The three WeChat client
        // and feature exceptions then also post the not-installed message.
        String keycla = throwable.getClass().getSimpleName();
        Toast.makeText(mActivity, keycla,Toast.LENGTH_LONG).show();
        if ("WechatClientNotExistException".equals(keycla)
                || "WechatTimelineNotSupportedException".equals(keycla)
                || "WechatFavoriteNotSupportedException".equals(keycla)) {
            Message message = new Message();
            message.what=1;
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    public void process(String platFormName, Object transferObj) {
        // The "HMCOUDY" platform needs a logged-in user. A guest is sent to login with request
        // code 2, carrying the share model. A logged-in user goes straight to the share target
        // chooser. Other platforms share the URL directly, with this fragment receiving the
        // callbacks.
        if ("HMCOUDY".equals(platFormName)) {
            if (!NewApplication.instance.isLogin()) {
                Intent intent = new Intent(mActivity, LoginActivity.class);
                intent.putExtra("transferObj", (ShareTools.ShareUrlModel) transferObj);
                startActivityForResult(intent, 2);
            } else {
                Intent intent = new Intent(mActivity, ShareToChooseActivity.class);
                intent.putExtra("transferObj", (ShareTools.ShareUrlModel) transferObj);
                startActivity(intent);
            }
        } else {
            ShareTools.shareURL(platFormName, (ShareTools.ShareUrlModel) transferObj, this);
        }
    }

    @Override
    public void processMore(String platFormName, Object transferObj) {
        // The system share sheet and SMS share receive transferObj.toString(), so the text shared
        // depends on that object's toString.
        ShareTools.shareSystem(mActivity, transferObj.toString());
    }

    @Override
    public void processSms(String platFormName, Object transferObj) {
        ShareTools.shareSms(mActivity, transferObj.toString());
    }

    public void jumpToDetail(InfoItemObj1 searchEntity) {
        // A null entity is ignored. Otherwise the page key is pushed for user-habit tracking
        // before the detail screen starts. The channel id must be numeric, or parseInt throws.
        if (searchEntity == null) return;
        UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(getClass().getName());
        BigNewsDetailActivity.start(mActivity,Integer.parseInt(searchEntity.getChanelId()), searchEntity,
                mIsJoinSplit);
    }

}
