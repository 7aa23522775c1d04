/*
 * Edits the list of keyword markers of one type, received through the intent, and reports the
 * changes to the caller. Typed keywords are added as chips after space stripping, a 20-chip cap
 * and a duplicate check, and chips can be deleted after confirmation. Saving sends the newly typed
 * names, joined with ";", to MineCirclePresenter.getCircleMarkers. The markers it returns and
 * every removed chip are then posted as a sticky BCEvent.OnAddNewMarkerEvent before the activity
 * finishes. Back with unsaved changes asks through the save dialog, and text left in the input
 * blocks both back and save.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.BCEvent;
import com.belviro.android.bigbusinesscircle.adapter.TreeEnterKeyAdapter;
import com.belviro.android.bigbusinesscircle.presenter.MineCirclePresenter;
import com.belviro.android.bigbusinesscircle.vo.CircleMarkerVo;
import com.belviro.android.bigbusinesscircle.widgets.CustomDialog;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EditCircleElementActivity extends BaseActivity {

    public static final String KEY_MARKER_EXIST = "MarkerExist";
    public static final String KEY_MARKER_TYPE = "MarkerType";
    @BindString(R.string.busi_circle_create_delete_str)
    String deleteTitle;
    @BindString(R.string.busi_circle_create_delete)
    String delete;

    @BindString(R.string.busi_circle_create_save_edit)
    String saveEdit;
    @BindString(R.string.busi_circle_create_save_edit_not)
    String saveNot;
    @BindString(vn.tungdx.mediapicker.R.string.save)
    String save;


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.et_key)
    EditText mEtKey;
    @BindView(R.id.tv_save_keys)
    TextView mTvSaveKeys;
    @BindView(R.id.rv_exisit_keys)
    RecyclerView mRvExisitKeys;
    @BindView(R.id.cl_exisits_markers)
    RelativeLayout mClExisitKeys;

    /**
     * The list received from the intent; setExistKeyUI hands it to the adapter, so it can be the
     * adapter's data for the whole session.
     */
    private List<CircleMarkerVo> mExsitMarkersVos = new ArrayList<>();
    /**
     * Every chip deleted in this session, including ones added in the same session, is reported
     * here.
     */
    private List<CircleMarkerVo> mRemoveMarkersVos = new ArrayList<>();
    /**
     * Markers returned by the server for the saved names; they are posted in the finish event.
     */
    private List<CircleMarkerVo> mNewMarkersVos = new ArrayList<>();
    /**
     * Names typed in this session and not yet saved; a non-empty list, like a non-empty removal
     * list, makes back ask before leaving.
     */
    private List<String> newMarkerStrs = new ArrayList<>();

    private TreeEnterKeyAdapter mTreeEnterKeyAdapter;
    private CustomDialog deleteDialog;
    private CustomDialog saveDialog;
    /**
     * -1 until initViews reads the intent; it is also the fallback when the extra is missing.
     */
    public int mMarkerType = -1;

    public static void start(Context context, List<CircleMarkerVo> circleMarkerVos, int markerType) {
        Intent starter = new Intent(context, EditCircleElementActivity.class);
        // The list is cast to Serializable, so the caller must pass an implementation that is,
        // such as ArrayList.
        starter.putExtra(KEY_MARKER_EXIST, (Serializable) circleMarkerVos);
        starter.putExtra(KEY_MARKER_TYPE, markerType);
        context.startActivity(starter);
    }

    @Override
    public void initIntent() {
        super.initIntent();
        // May be null when the extra is absent; setExistKeyUI treats null like an empty list.
        mExsitMarkersVos = (List<CircleMarkerVo>) getIntent().getSerializableExtra(KEY_MARKER_EXIST);
    }

    @Override
    protected void initViews() {
        mMarkerType = getIntent().getIntExtra(KEY_MARKER_TYPE, -1);
        mIvBack.setImageResource(R.mipmap.circle_back);
        // Any type other than MARK_TYPE_OF_UP, including the -1 fallback, gets the consumer title.
        mTvTitle.setText(mMarkerType == CircleMarkerVo.MARK_TYPE_OF_UP ? R.string.busi_circle_provider_edit : R.string.busi_circle_consumer_edit);
        mIvRight.setVisibility(View.GONE);
        newMarkerStrs = new ArrayList<>();
        InputFilter[] filters = {EmojiFilters.getFilter(this)};
        mEtKey.setFilters(filters);
        initRv();
        initSaveDialog();
    }

    private void initSaveDialog() {
        // The left button finishes without posting any event, discarding the pending additions and
        // removals; the right button saves.
        saveDialog = new CustomDialog.Builder(this).setTitle(saveEdit).setLeftText(saveNot).setLeft(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDialog.dismiss();
                finish();
            }
        }).setRight(save, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RxViewUtils.isFastDoubleClick(view.getId(), 500L)) {
                    return;
                }
                saveDialog.dismiss();
                saveNewMarker();
            }
        }).creat();
    }

    private void initRv() {
        ChipsLayoutManager layoutManager = ChipsLayoutManager
                .newBuilder(this)
                .setMaxViewsInRow(6)
                .setScrollingEnabled(true)
                .build();
        mTreeEnterKeyAdapter = new TreeEnterKeyAdapter();
        new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRvExisitKeys, layoutManager)
                .setHasAnimation(false)
                .setHasFixedSize(false)
                .setAdapter(mTreeEnterKeyAdapter)
                .build();
        mTreeEnterKeyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The double-click guard is keyed by the chip position, so quick taps on different
                // chips are not blocked.
                if (RxViewUtils.isFastDoubleClick(position, 500L)) {
                    return;
                }
                if (view.getId() == R.id.delete) {
                    showDeleteDialog(position, mTreeEnterKeyAdapter.getData().get(position));
                }
            }
        });
        setExistKeyUI();
    }

    private void setExistKeyUI() {
        // Hides the chip area when there is nothing to show, and only binds the list when it has
        // items.
        final boolean empty = mExsitMarkersVos == null || mExsitMarkersVos.size() == 0;
        setMarkerListUI(empty);
        if (!empty) mTreeEnterKeyAdapter.setNewData(mExsitMarkersVos);
    }

    private void showDeleteDialog(final int position, final CircleMarkerVo circleMarkerVo) {
        deleteDialog = new CustomDialog.Builder(this).setTitle(String.format(deleteTitle, circleMarkerVo.getMarkName())).setLeft(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
            }
        }).setRight(delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RxViewUtils.isFastDoubleClick(view.getId(), 500L)) {
                    return;
                }
                deleteDialog.dismiss();
                // A chip with id 0 is treated as one whose name sits in newMarkerStrs, so that
                // pending name is dropped and will not be sent on save.
                if (circleMarkerVo.getId() == 0) {
                    newMarkerStrs.remove(circleMarkerVo.getMarkName());
                }
                mRemoveMarkersVos.add(circleMarkerVo);
                // Uses the position captured when the dialog was opened.
                mTreeEnterKeyAdapter.remove(position);
                // Hides the chip area once the last chip is gone.
                final boolean empty = mTreeEnterKeyAdapter.getData() == null || mTreeEnterKeyAdapter.getData().size() == 0;
                setMarkerListUI(empty);
            }
        }).creat();
        // Every call builds a new dialog and shows it only when that dialog is not already
        // showing.
        if (deleteDialog != null && !deleteDialog.isShowing()) deleteDialog.show();
    }

    @OnClick({R.id.iv_back, R.id.rl_key_enter, R.id.tv_save_keys})
    public void onViewClicked(View view) {
        if (RxViewUtils.isFastDoubleClick(view.getId(), 500L)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.rl_key_enter:
                // Every space is removed, not only the outer ones; for example "big shop" becomes
                // "bigshop".
                String markName = mEtKey.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(markName)) {
                    ToastTools.show(NewApplication.instance.getString(R.string.busi_circle_create_key_not_null));
                    return;
                }
                // The input is cleared before the cap and duplicate checks, so rejected text is
                // not kept.
                mEtKey.setText("");
                // The cap of 20 counts existing and new chips together.
                if (mTreeEnterKeyAdapter.getData().size() >= 20) {
                    ToastTools.show(NewApplication.instance.getString(R.string.busi_circle_create_key_reach_max));
                    return;
                }
                CircleMarkerVo circleMarkerVo = new CircleMarkerVo(markName);
                // Duplicate detection relies on CircleMarkerVo.equals, since indexOf compares with
                // it.
                final int i = mTreeEnterKeyAdapter.getData().indexOf(circleMarkerVo);
                if (i != -1) {
                    ToastTools.show(NewApplication.instance.getString(R.string.busi_circle_create_key_already_exsist));
                    return;
                }
                newMarkerStrs.add(markName);
                mTreeEnterKeyAdapter.addData(circleMarkerVo);
                setMarkerListUI(mTreeEnterKeyAdapter.getData() == null || mTreeEnterKeyAdapter.getData().size() == 0);
                break;
            case R.id.tv_save_keys:
                // Saving is refused while text remains in the input, so the user adds or clears it
                // first.
                if (!TextUtils.isEmpty(mEtKey.getText().toString().trim())) {
                    ToastTools.show(NewApplication.instance.getString(R.string.busi_circle_create_key_save_input));
                } else {
                    saveNewMarker();
                }
                break;
        }
    }

    private void setMarkerListUI(boolean isEmptyMarker) {
        RxViewUtils.visible(mClExisitKeys, !isEmptyMarker);
    }

    private void saveNewMarker() {
        // With no new names there is nothing to ask the server, and the activity finishes right
        // away, still reporting the removals.
        if (newMarkerStrs.size() == 0) {
            onFinishThis(null);
            return;
        }
        showLoadingPop("");
        MineCirclePresenter.getCircleMarkers(mMarkerType, getArrayStr(newMarkerStrs), new ListResponseListener<CircleMarkerVo>() {
            @Override
            public void onSuccess(List<CircleMarkerVo> markers) {
                hindLoadingPop();
                onFinishThis(markers);
            }

            @Override
            public void onFail(Object o) {
                hindLoadingPop();
                ToastTools.show((String) o);
            }
        });
    }

    /**
     * Joins the items with ";" and strips the trailing separator; for example ["a","b"] builds
     * "a;b;" and returns "a;b". Null or empty input gives "".
     */
    private String getArrayStr(List array) {
        if (array == null || array.size() == 0) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < array.size(); i++) {
            sb.append(array.get(i) + ";");
        }
        return sb.substring(0, sb.toString().length() - 1);
    }

    @Override
    public void onBackPressedSupport() {
        back();
    }

    private void back() {
        if (!TextUtils.isEmpty(mEtKey.getText().toString().trim())) {
            ToastTools.show(NewApplication.instance.getString(R.string.busi_circle_create_key_save_input));
            return;
        }
        // Leaving without any additions or removals still posts the event, with empty lists,
        // before finishing.
        final boolean addMarks = newMarkerStrs.size() > 0 ? true : false;
        final boolean deleteMarks = mRemoveMarkersVos.size() > 0 ? true : false;
        if (!addMarks && !deleteMarks) {
            onFinishThis(null);
        } else {
            if (saveDialog != null && !saveDialog.isShowing()) saveDialog.show();
        }
    }

    private void onFinishThis(List<CircleMarkerVo> addMarkers) {
        if (addMarkers != null && addMarkers.size() > 0) {
            mNewMarkersVos.addAll(addMarkers);
        }
        // Posted sticky, so a subscriber that registers after this activity finishes still
        // receives the last event.
        EventBusUtils.getInstance().postSticky(new BCEvent.OnAddNewMarkerEvent(mMarkerType, mNewMarkersVos, mRemoveMarkersVos));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing dialogs that are still showing keeps them from outliving the activity's
        // window.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
        if (saveDialog != null && saveDialog.isShowing()) {
            saveDialog.dismiss();
            saveDialog = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_circle_element;
    }

    @Override
    protected void initDatas() {

    }


}
