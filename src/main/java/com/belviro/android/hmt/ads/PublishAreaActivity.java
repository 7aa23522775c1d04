/*
 * Lets the user build a list of target areas by walking an area tree, then returns that list to
 * the caller under "SelectedAreas". Three lists work together: a horizontal path of the areas
 * already entered, a list of the areas at the current layer, and the selected list. Tapping a
 * current-layer area's name asks the presenter for its children, tapping a path entry asks for
 * that layer again, and getNextAreaSuccess rewrites the path and the current-layer list. Each
 * current-layer row is marked by includeSub as 1, 0 or -1, and setItemClickedUI puts that same
 * object into the selected list, so both lists share one instance. Confirm or save returns the
 * selected list, while leaving with nothing selected returns no result.
 */
package com.belviro.android.hmt.ads;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.CustomAlertDialog;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.hmt.adapter.PublishAreaSelectedAdapter;
import com.belviro.android.hmt.adapter.PublishAreaSelectingAdapter;
import com.belviro.android.hmt.adapter.PublishCurrentAreaAdapter;
import com.belviro.android.hmt.entity.PublishSelectedAreaVo;
import com.belviro.android.hmt.entity.PublishSelectingAreaVo;
import com.belviro.android.hmt.presenter.SelectPublishAreaContract;
import com.belviro.android.hmt.presenter.SelectPublishAreaPresenter;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.utils.RxViewUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择投放区域
 */

public class PublishAreaActivity extends BaseActivity<SelectPublishAreaContract.Presenter> implements SelectPublishAreaContract.View {


    @BindView(R.id.scroll_current_selected_area)
    RecyclerView mRvCurrentArea;
    @BindView(R.id.rv_selected_area)
    RecyclerView mRvSelectedArea;
    @BindView(R.id.rv_selecting_area)
    RecyclerView mRvSelectingArea;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    /**
     * Areas handed in by the caller; when present, they seed the selected list.
     */
    List<PublishSelectedAreaVo> mSelectedAreaVos;
    private PublishCurrentAreaAdapter mPublishCurrentAreaAdapter;
    private PublishAreaSelectingAdapter mPublishAreaSelectingAdapter;
    private PublishAreaSelectedAdapter mPublishAreaSelectedAdapter;
    /**
     * Layer of the area last shown by the presenter; getNextLayer skips a request for this same
     * layer, and only getNextAreaSuccess changes it.
     */
    private String currentlayer = "";
    private CustomAlertDialog mDialog;

    /**
     * The caller's current selection is passed in, so the user goes on editing it rather than
     * starting from an empty list.
     */
    public static void startForResult(Activity activity, int requestCode, Integer adsId,
                                      List<PublishSelectedAreaVo> selectedAreaVos) {
        Intent starter = new Intent(activity, PublishAreaActivity.class);
        starter.putExtra("adsId", adsId);
        starter.putExtra("SelectedAreas", (Serializable)selectedAreaVos);
        activity.startActivityForResult(starter, requestCode);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("设置投放区域");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("确认");
        mTvRight.setTextColor(getResources().getColor(R.color.c3098FE));
        mSelectedAreaVos = (List<PublishSelectedAreaVo>)getIntent().getSerializableExtra("SelectedAreas");
        mPublishCurrentAreaAdapter = new PublishCurrentAreaAdapter();
        mPublishAreaSelectingAdapter = new PublishAreaSelectingAdapter();
        mPublishAreaSelectedAdapter = new PublishAreaSelectedAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(
                this, RecyclerView.HORIZONTAL, false);
        CommonAdapterHelper commonAdapterHelper = new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRvCurrentArea, manager)
                .setAdapter(mPublishCurrentAreaAdapter)
                .build();
        // Tapping an entry in the path asks for that area's layer with isNext false, which trims
        // the path back to that entry on success.
        mPublishCurrentAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (RxViewUtils.isFastDoubleClick(position, 500)) {
                    return;
                }
                PublishSelectedAreaVo selectedAreaVo = mPublishCurrentAreaAdapter.getData().get(position);
                getNextLayer(false,selectedAreaVo.getAreaLayer());

            }
        });

        LinearLayoutManager manager1 = new LinearLayoutManager(
                this, RecyclerView.VERTICAL, false);
        CommonAdapterHelper commonAdapterHelper1 = new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRvSelectingArea, manager1)
                .setAdapter(mPublishAreaSelectingAdapter)
                .build();
        mPublishAreaSelectingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (RxViewUtils.isFastDoubleClick(position, 500)) {
                    return;
                }
                PublishSelectedAreaVo selectingAreaVo = mPublishAreaSelectingAdapter.getData().get(position);
                switch (view.getId()) {
                    // Toggles between 1 and -1: a row at 0 or -1 becomes 1, and a row already at 1
                    // becomes -1 and is taken out of the selected list.
                    case R.id.iv_contains_this_all_area:
                        //包含下级地区，再次点击取消选择
                        boolean unSelect = false;
                        if (selectingAreaVo.getIncludeSub() != 1) {
                            selectingAreaVo.setIncludeSub(1);
                        } else {
                            selectingAreaVo.setIncludeSub(-1);
                            unSelect = true;
                        }
                        setItemClickedUI(position,unSelect,selectingAreaVo);
                        break;
                    // Same toggle with 0: a row at 1 or -1 becomes 0, and a row already at 0
                    // becomes -1 and leaves the selected list.
                    case R.id.iv_only_this_area:
                        //只选择本地区，不含下级地区，再次点击取消选择
                        unSelect = false;
                        if (selectingAreaVo.getIncludeSub() != 0) {
                            selectingAreaVo.setIncludeSub(0);
                        } else {
                            selectingAreaVo.setIncludeSub(-1);
                            unSelect = true;
                        }
                        setItemClickedUI(position,unSelect,selectingAreaVo);
                        break;
                    case R.id.tv_selecting_area:
                        //跳转到下一级地区
                        getNextLayer(true,selectingAreaVo.getAreaLayer());
                        break;
                }
            }
        });

        LinearLayoutManager manager2 = new LinearLayoutManager(
                this, RecyclerView.VERTICAL, false);
        CommonAdapterHelper commonAdapterHelper2 = new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRvSelectedArea, manager2)
                .setAdapter(mPublishAreaSelectedAdapter)
                .build();

        // Without a passed-in list, the selected list starts empty.
        if(mSelectedAreaVos != null) {
            mPublishAreaSelectedAdapter.setNewData(mSelectedAreaVos);
        }
        // The presenter is also handed the selected-list adapter, and its reference is dropped
        // here; mPresenter is assigned only in setPresenter.
        SelectPublishAreaPresenter selectPublishAreaPresenter = new SelectPublishAreaPresenter(this, mPublishAreaSelectedAdapter);

        mPublishAreaSelectedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (RxViewUtils.isFastDoubleClick(position, 500)) {
                    return;
                }
                PublishSelectedAreaVo selectedAreaVo = mPublishAreaSelectedAdapter.getData().get(position);//UI处理
                // The row is removed first, and then the same object is reset in the current-layer
                // list if it is shown there.
                mPublishAreaSelectedAdapter.remove(position);

                /**
                 * 选中区域列表添加的同级区域均由当前正在选择区域列表里继承而来，所以不需要更新当前选择列表
                 * 但需要更新选择列表默认项，即：操作默认项的UI，避免默认项还处于选中状态
                 */
                updateCurrentSelectingArea(selectedAreaVo);
            }
        });
    }

    /**
     * Mirrors one current-layer row into the selected list, looking the object up by equals. If it
     * is found and unSelect is true, it is removed; if it is found otherwise, its entry is
     * replaced and scrolled to; if it is not found, it is appended and the list scrolls to the
     * end. The current-layer row is refreshed last, so its marks match includeSub.
     */
    private void setItemClickedUI(int position,boolean unSelect,PublishSelectedAreaVo selectedAreaVo){
        int indexOf = mPublishAreaSelectedAdapter.getData().indexOf(selectedAreaVo);//UI处理
        //判断已选列表是否已存在当前项，存在即UI操作
        if (indexOf != -1) {
            if (unSelect) {
                //已选区域移除
                mPublishAreaSelectedAdapter.remove(indexOf);
                //方便再次选中
            } else {
                //已选区域更新
                mPublishAreaSelectedAdapter.setData(indexOf, selectedAreaVo);
                mRvSelectedArea.smoothScrollToPosition(indexOf);
            }
        } else {
            //防重复添加
            mPublishAreaSelectedAdapter.addData(selectedAreaVo);
            mRvSelectedArea.smoothScrollToPosition(mPublishAreaSelectedAdapter.getData().size() - 1);
        }
        mPublishAreaSelectingAdapter.setData(position,selectedAreaVo);//更新选择区域列表UI
    }

    private void updateCurrentSelectingArea(PublishSelectedAreaVo selectedAreaVo){
        // Returns early when the area is not in the current-layer list, as there is no row there
        // to refresh.
        int indexOf = mPublishAreaSelectingAdapter.getData().indexOf(selectedAreaVo);
        if (indexOf == -1) {
            return;//只用来更新UI，防止异常
        }
        // Resets includeSub to -1 on the removed object and writes it back at the matching row, so
        // that row shows as unselected.
        selectedAreaVo.setIncludeSub(-1);
        mPublishAreaSelectingAdapter.setData(indexOf,selectedAreaVo);
    }

    @Override
    protected void initDatas() {
        //国内区域的选择
        List<PublishSelectedAreaVo> publishSelectingAreaVos = new ArrayList<>();
        // A fixed top-level entry for the first current-layer list.
        PublishSelectedAreaVo defaultSelectingAreaVo= new PublishSelectedAreaVo("中国", "中国", "bbbbbbbb",0, -1);
        // If the caller's selection already holds an equal entry, that instance is shown instead.
        // Its includeSub state then appears, and toggles act on the selected object itself.
        int indexOf = mPublishAreaSelectedAdapter.getData().indexOf(defaultSelectingAreaVo);
        PublishSelectedAreaVo currentSelectdArea;
        if (indexOf == -1) {
            currentSelectdArea = defaultSelectingAreaVo;
        } else {
            currentSelectdArea = mPublishAreaSelectedAdapter.getData().get(indexOf);
        }
        publishSelectingAreaVos.add(currentSelectdArea);
        mPublishAreaSelectingAdapter.setNewData(publishSelectingAreaVos);

        List<PublishSelectedAreaVo> mCurrentSelectedAreaVos = new ArrayList<>();
        // The path starts with a single root entry.
        mCurrentSelectedAreaVos.add(new PublishSelectedAreaVo("所有地区","所有地区","",-1, -1));
        //包含所有地区
        mPublishCurrentAreaAdapter.setNewData(mCurrentSelectedAreaVos);
    }

    /**
     *
     * @param isNext true 要添加当前选择列表(地区准备加入可选择列表)，false 要刷新数据源(为列表选择转移页面提供数据)
     * @param layer 读取下一级地区的数据
     */
    private void getNextLayer(boolean isNext, String layer) {
        // Skips a request for the layer already on screen. currentlayer changes only in
        // getNextAreaSuccess, so a failed request does not block a retry of the same layer.
        if (TextUtils.equals(currentlayer, layer)) {
            return;
        }
        mPresenter.getNextArea(isNext,layer);
    }

    @OnClick({R.id.back, R.id.tv_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            showFinishDialog();
        } else if (id == R.id.tv_right) {
            ensure();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same dialog as the back button and is consumed
        // here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//檢查用戶是否按下返回鍵
            showFinishDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showFinishDialog() {
        // With nothing selected, the screen closes without setResult, so the caller receives
        // RESULT_CANCELED.
        if (mPublishAreaSelectedAdapter.getData().isEmpty()){
            finish();
            return;
        }
        mDialog = new CustomAlertDialog.Builder(this)
                .setContent(getString(R.string.save_seltected_area), 17, true, 17)
                .setOneOptListener(getString(vn.tungdx.mediapicker.R.string.cancel), getResources().getColor(R.color.setting_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The first option leaves without returning the selection.
                        finish();
                        mDialog.dismiss();
                    }
                })
                .setTwoOptListener(getString(vn.tungdx.mediapicker.R.string.save), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                        // The second option returns the selection through ensure.
                        ensure();
                    }
                })
                .build();
        mDialog.show();
    }

    private void ensure(){
        List<PublishSelectedAreaVo> selectedAreaVos = mPublishAreaSelectedAdapter.getData();

        Intent intent = new Intent();
        // Returns the selected adapter's list as the caller's new selection, even when that list
        // is empty on confirm.
        intent.putExtra("SelectedAreas",(Serializable) selectedAreaVos);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void setPresenter(SelectPublishAreaContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    /**
     * 更新当前区域列表，并在有数据时刷新选择区域列表
     * @param isNext
     * @param selectingAreaVo
     */
    @Override
    public void getNextAreaSuccess(boolean isNext, PublishSelectingAreaVo selectingAreaVo) {
        // The path and currentlayer change only when the reply names a current area.
        if (selectingAreaVo.getCurrentSelectedArea() != null) {
            currentlayer = selectingAreaVo.getCurrentSelectedArea().getAreaLayer();
            setCurrentAreaList(isNext, selectingAreaVo.getCurrentSelectedArea());
        }
        // An empty or absent list of areas leaves the previous current-layer rows in place.
        if (selectingAreaVo.getSelectingAreas() != null && selectingAreaVo.getSelectingAreas().size() > 0) {
            mPublishAreaSelectingAdapter.setNewData(selectingAreaVo.getSelectingAreas());
        }

    }

    /**
     * @param isNext 用来标识展示当前区域列表的下级列表还是上级列表
     * @param selectedAreaVo
     */
    private void setCurrentAreaList(boolean isNext,PublishSelectedAreaVo selectedAreaVo){
        // Going down, an empty path takes the area as its first entry; otherwise the area is
        // compared by level with the last entry. An equal level replaces that entry, a higher
        // level is appended, and a lower level leaves the path unchanged. For example, with the
        // path ending at level 1, a level-2 area is appended, and a later level-2 sibling then
        // replaces it.
        if (isNext) {//展示当前地区的下级地区列表
            if (mPublishCurrentAreaAdapter.getData().isEmpty()) {
                mPublishCurrentAreaAdapter.addData(selectedAreaVo);
                return;
            } else {
                PublishSelectedAreaVo endAreaVo = mPublishCurrentAreaAdapter.getData().get(mPublishCurrentAreaAdapter.getData().size() - 1);
                //判断展示当前列表的下一级，是否还是同级，如果是，替换，否则添加
                if (endAreaVo.getLevel() == selectedAreaVo.getLevel()) {
                    mPublishCurrentAreaAdapter.setData(mPublishCurrentAreaAdapter.getData().size()-1,selectedAreaVo);
                } else if (selectedAreaVo.getLevel() > endAreaVo.getLevel()){
                    mPublishCurrentAreaAdapter.addData(selectedAreaVo);
                }
            }
        } else {//展示当前地区的上一级地区列表，此时的currentAreaList只用来参考里到哪一级的列表返回呢，其他无用
            //往上一级地区找，将该地区后面的item都移除
            int position = mPublishCurrentAreaAdapter.getData().indexOf(selectedAreaVo);
            // Going up, the tapped entry is found by equals and every entry after it is removed,
            // iterating from the end so the remaining indices stay valid. If the entry is not
            // found, position is -1 and the loop clears the whole path.
            for (int i = mPublishCurrentAreaAdapter.getData().size() - 1; i > position; i--) {
                mPublishCurrentAreaAdapter.remove(i);
            }
        }
        // Rebinds every remaining path entry after the change.
        mPublishCurrentAreaAdapter.notifyItemRangeChanged(0,mPublishCurrentAreaAdapter.getData().size());
    }

    @Override
    public void getNextAreaFail(String errorMsg) {
        // A failed request only shows the message; currentlayer and the lists keep their previous
        // state.
        ToastTools.show(errorMsg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_area;
    }
}
