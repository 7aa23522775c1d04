/*
 * Shows exhibition booths in a two-column grid in one of two modes set by its arguments: "all"
 * displays a booth list handed in by the host, and "my" fetches the current user's booths for an
 * exhibition id. Loading waits in lazyLoad until the views exist and the fragment is visible, and
 * "my" mode first sends a logged-out user to the login screen. Tapping a booth opens its detail
 * screen or, in "my" mode, an edit screen whose result updates or removes that booth in place. An
 * empty list swaps the grid for an empty layout with an optional join button. The host activity
 * must be ExhibationDetailActivity, which receives this fragment as its jump callback.
 */
package com.belviro.android.tradecircle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.activity.AddExhabationActivity;
import com.belviro.android.tradecircle.activity.ExhibationDetailActivity;
import com.belviro.android.tradecircle.activity.SingleExhibiDetailActivity;
import com.belviro.android.tradecircle.adapter.ExhabationDetailAdapter;
import com.belviro.android.tradecircle.entity.ExhabateEntity;
import com.belviro.android.tradecircle.entity.ExhabationEntity;
import com.belviro.android.tradecircle.entity.ExhibitionBoothVo;
import com.belviro.android.tradecircle.entity.ExhibitionVo;
import com.belviro.android.tradecircle.utils.SpaceItemDecoration;
import com.belviro.base_library.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 展览详情Fragment
 * Use the {@link ExhabationDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ExhabationDetailFragment extends BaseFragment implements ExhabationDetailAdapter.OnRecyclerViewItemClickListener, ExhibationDetailActivity.JumpInterface {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Request codes for startActivityForResult, told apart in onActivityResult.
     */
    private static final int ADD_EXHABATION = 1;
    private static final int LOGIN = 2;
    private static final int EDIT_MY_EXHABATE = 3;

    private String mParam1;
    private String mParam2;

    private boolean mHasLoadedOnce;
    private ExhabationDetailAdapter myExhabationDetailAdapter;

    private RecyclerView recyclerView;
    private String myExhabationUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/getMyBooth.do";

    private int mCurIndex = -1;

    /**
     * Status tag for the booth list request, matched in dealData.
     */
    private static final int MY_EXHABATION = 0;

    private String type;

    private View view;
    private boolean isPrepared;
    private static final String MY = "my";
    private static final String ALL = "all";

    private String exId;//用于获取我的展品

    private ExhibitionVo exhibitionVo;

    private Button join_exhabation;
    private boolean planExhibition;//隐藏显示加入展位的按钮
    private NestedScrollView sl_falilue;//数据为空时的布局

    /**
     * Booth last tapped, remembered so the edit result can update or remove that same object.
     */
    private ExhibitionBoothVo exhibiteBoothtVo;//选中的单个展位
    private boolean canJioin;//如果满了就不能加入了

    /**
     * Backing list for "my" mode, created only in that mode and refilled in place on each reply.
     */
    private List<ExhibitionBoothVo> myList;

    public ExhabationDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ExhabationDetailFragment.
     */
    public static ExhabationDetailFragment newInstance(String param1, Object param2, boolean planExhibition, boolean canJioin) {
        // param2 must match the mode: a Serializable booth list for "all", a String exhibition id
        // for "my"; the wrong type throws ClassCastException, and any other mode stores neither.
        ExhabationDetailFragment fragment = new ExhabationDetailFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        if (ALL.equals(param1)) {
            args.putSerializable("exhibitionVo", (Serializable) param2);
        } else if (MY.equals(param1)) {
            args.putString("exId", (String) param2);
        }
        args.putBoolean("planExhibition", planExhibition);
        args.putBoolean("canJioin", canJioin);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Booth list for "all" mode, read back from the "exhibitionVo" argument.
     */
    List<ExhibitionBoothVo> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In "all" mode exId stays null and myList is never created; in "my" mode list stays null.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            if (ALL.equals(type)) {
                list = (List<ExhibitionBoothVo>) getArguments().getSerializable("exhibitionVo");
            } else if (MY.equals(type)) {
                exId = getArguments().getString("exId");
                myList = new ArrayList<>();
            }
            planExhibition = getArguments().getBoolean("planExhibition");
            canJioin = getArguments().getBoolean("canJioin");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View initViews() {
        // Built once; isPrepared is set only after the views exist, so lazyLoad does nothing
        // before then.
        if (view == null) {
            view = LayoutInflater.from(getActivity()).inflate(com.example.com.belviro.R.layout.fragment_exhabation_detail, null, false);
            recyclerView = view.findViewById(R.id.recyclerView);
            //这里设置列数，参数二：表示网格布局的列数
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            //设置item间距
            recyclerView.addItemDecoration(new SpaceItemDecoration(2, 30, false));
            recyclerView.setHasFixedSize(true);

            sl_falilue = view.findViewById(com.example.com.belviro.R.id.sl_falilue);
            join_exhabation = view.findViewById(com.example.com.belviro.R.id.join_exhabation);

            initListners();

            isPrepared = true;
            lazyLoad();
        }
        return view;
    }

    private void initListners() {
        join_exhabation.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == com.example.com.belviro.R.id.join_exhabation) {
            // canJioin false means the exhibition is full; with room but no exId, as in "all"
            // mode, the tap does nothing.
            if (canJioin) {
                Intent intent = new Intent(getActivity(), AddExhabationActivity.class);
                if (exId == null) {
                    return;
                }
                // exId must be a decimal integer string; anything else makes parseInt throw
                // NumberFormatException.
                intent.putExtra("exId", Integer.parseInt(exId));//展会Id
                startActivityForResult(intent, ADD_EXHABATION);
            } else {
                ToastTools.show(getActivity(), "展会已满");
            }


        }
    }


    @Override
    public void onItemClick(ExhibitionBoothVo exhibitionBoothVo) {
        // Only booths whose isNull flag is 0 respond to taps; the booth is remembered before any
        // screen opens.
        if (exhibitionBoothVo.getIsNull() == 0) {
            this.exhibiteBoothtVo = exhibitionBoothVo;
            if (ALL.equals(type)) {//跳转单个展位详情页面
                //未启用的所有用户可见  有效启用只有创建人可见

                if (exhibitionBoothVo.getStatus() == 0) {/*待启用*/
                    // A pending booth (status 0) opens only when exhibitionVo is set and its
                    // username equals the current user's name.
                    if (exhibitionVo != null && exhibitionVo.getUsername().equals(NewApplication.instance.getCurrentUser().getName())) {
                        jumToSingleExhibitionDetailActivity(exhibitionBoothVo);
                    }
                } else {
                    // Statuses -1, -2, 1 and 3 open the detail screen; any other status, such as
                    // 2, is ignored.
                    if (-1 == exhibitionBoothVo.getStatus() || -2 == exhibitionBoothVo.getStatus() || 1 == exhibitionBoothVo.getStatus() || 3 == exhibitionBoothVo.getStatus()) {
                        jumToSingleExhibitionDetailActivity(exhibitionBoothVo);
                    }
                }

            } else {//跳转编辑展位详情页面
                // The edit screen's result returns under EDIT_MY_EXHABATE and is applied to the
                // remembered booth.
                Intent intent = new Intent(getActivity(), AddExhabationActivity.class);
                intent.putExtra("dataExhId", exhibitionBoothVo.getDataExhId());
                intent.putExtra("boothId", exhibitionBoothVo.getId());
                intent.putExtra("exId", exhibitionBoothVo.getExId());//展会id
                startActivityForResult(intent, EDIT_MY_EXHABATE);
            }
        }
    }

    //跳转展位详情页面
    private void jumToSingleExhibitionDetailActivity(ExhibitionBoothVo exhibitionBoothVo) {
        Intent intent = new Intent(getActivity(), SingleExhibiDetailActivity.class);
        // The booth id is passed as a String extra, not an int.
        intent.putExtra("boothId", exhibitionBoothVo.getId() + "");
        startActivity(intent);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Runs only once the views exist and the fragment is visible; "all" mode shows its given
        // list at once, any other mode goes to the network.
        if (!isPrepared || !isVisible) {
            return;
        }
        if (ALL.equals(type)) {
            setAdapter(list, ALL);
        } else {
            getMyDataFromNet();
        }
    }

    public void setList(List<ExhibitionBoothVo> list) {
        // Ignored outside "all" mode, so a "my" fragment keeps its fetched list.
        if (ALL.equals(type)) {
            this.list = list;
            setAdapter(list, ALL);
        }
    }

    //联网获取我的展位列表数据
    private void getMyDataFromNet() {
        // A logged-out user is sent to the login screen first; its result returns under LOGIN,
        // which retries this fetch on success.
        if (!NewApplication.instance.isLogin()) {
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), LOGIN);
            return;
        }

        RequestParams params = new RequestParams(myExhabationUrl);
        params.addBodyParameter("exId", exId + "");//展会id
        // Waits up to 8 seconds to connect and allows up to 5 retries.
        params.setConnectTimeout(8 * 1000);
        params.setMaxRetryCount(5);
        PostEntity entity = new PostEntity(this, MY_EXHABATION, ExhabationEntity.class, params);
        // Sent through newPostEntity; the parsed ExhabationEntity comes back in dealData tagged
        // MY_EXHABATION.
        HttpUtils.getInstance().newPostEntity(entity);
    }

    @Override
    public void onFinished() {
        super.onFinished();
        // Closes loadingDialog when any request ends.
        LoadingDialogUtils.closeDialog(loadingDialog);
    }

    @Override
    protected void dealData(Object t, int status) {
        super.dealData(t, status);
        if (status == MY_EXHABATION) {
            ExhabationEntity entity = (ExhabationEntity) t;

            // States 1 and 3 are treated as failures: the server's message is shown and the list
            // stays as it was.
            if (1 == entity.getState() || 3 == entity.getState()) {
                ToastTools.show(getActivity(), entity.getStateInfo());
                return;
            }

            List<ExhibitionBoothVo> myBoothVos = entity.getResInfo().getMyBoothVos();
            // The list is refilled in place rather than replaced, so it stays the same object
            // across replies.
            myList.clear();
            myList.addAll(myBoothVos);
            setAdapter(myList, MY);
        }
    }


    private void setAdapter(List<ExhibitionBoothVo> list, String type) {
        // A null or empty list shows the empty layout instead of the grid, with the join button
        // only when planExhibition is true.
        if (list == null || list.isEmpty()) {
            sl_falilue.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if (planExhibition) {
                join_exhabation.setVisibility(View.VISIBLE);
            } else {
                join_exhabation.setVisibility(View.GONE);
            }
            return;
        }
        sl_falilue.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);


        // The adapter is created once; later calls swap its list and redraw, and the type passed
        // then is no longer used.
        if (myExhabationDetailAdapter == null) {
            myExhabationDetailAdapter = new ExhabationDetailAdapter(getActivity(), list, type);
            myExhabationDetailAdapter.setmOnItemClickListener(this);
            recyclerView.setAdapter(myExhabationDetailAdapter);
        } else {
            myExhabationDetailAdapter.setList(list);
            myExhabationDetailAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADD_EXHABATION:
                if (Activity.RESULT_OK == resultCode) {//添加展位
                    // A booth was added, so the user's booths are fetched again.
                    getMyDataFromNet();//刷新我的数据
                }
                break;

            case LOGIN:
                // A successful login retries the fetch; any other result moves the host activity
                // back to its first page.
                if (Activity.RESULT_OK == resultCode) {
                    getMyDataFromNet();
                } else {
                    ((ExhibationDetailActivity) getActivity()).setcurrentPage(0);
                }

                break;

            case EDIT_MY_EXHABATE://删除或编辑我的展位回调
                // An edit screen closed without a result Intent leaves the list unchanged.
                if (data == null) {
                    break;
                }

                boolean delete = data.getBooleanExtra("delete", false);
                // Without the delete flag, the returned entity's primary picture and name are
                // copied onto the tapped booth and the adapter is redrawn; a missing entity
                // returns early without redrawing.
                if (!delete) {//设置头像标题

                    ExhabateEntity setCoverExhabateEntity = (ExhabateEntity) data.getSerializableExtra("setCoverExhabateEntity");
                    if (setCoverExhabateEntity == null) {
                        return;
                    }
                    if (exhibiteBoothtVo != null) {
                        exhibiteBoothtVo.setHeadPic(setCoverExhabateEntity.getPrimaryPic());
                        exhibiteBoothtVo.setTitle(setCoverExhabateEntity.getName());
                    }

                } else {/*删除展位*/
                    //更新Adapter
                    if (exhibiteBoothtVo != null) {
                        // The tapped booth is removed from myList with List.remove, which matches
                        // by equals.
                        myList.remove(exhibiteBoothtVo);
                        if (myExhabationDetailAdapter != null) {
                            myExhabationDetailAdapter.notifyDataSetChanged();
                        }
                    }
                    // Once no booths remain the empty layout replaces the grid; the join button's
                    // visibility is then set from planExhibition after every deletion.
                    if (myList == null || myList.isEmpty()) {
                        sl_falilue.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }


                    if (planExhibition) {
                        join_exhabation.setVisibility(View.VISIBLE);
                    } else {
                        join_exhabation.setVisibility(View.GONE);
                    }
                    return;
                }

                if (myExhabationDetailAdapter != null) {
                    myExhabationDetailAdapter.notifyDataSetChanged();
                }
                break;
        }
    }


    @Override
    public void connectNet() {

    }

    //接收来自Activity的请求
    @Override
    public void onAttach(Activity activity) {
        // Hands this fragment to the host as its jump callback; a host that is not
        // ExhibationDetailActivity throws ClassCastException.
        super.onAttach(activity);
        ((ExhibationDetailActivity) activity).setJumpInterface(this);
    }

    @Override
    public void jmmp(int exId) {
        // Called by the host to open the add-booth screen for the given exhibition; its result is
        // handled under ADD_EXHABATION like the join button's.
        Intent intent = new Intent(getActivity(), AddExhabationActivity.class);
        intent.putExtra("exId", exId);//展会Id
        startActivityForResult(intent, ADD_EXHABATION);
    }
}
