/*
 * Lets the user pick one of six bundled background images from a two-column grid and returns the
 * choice to the caller. The caller passes a 1-based selected position, where 0 means none.
 * initViews turns it into a 0-based adapter index, and the confirm button returns the chosen image
 * resource id with the position turned back to 1-based. Confirm stays disabled until a picture is
 * selected.
 */
package com.belviro.android.circle.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.circle.ui.adapter.SelectPicAdapter;
import com.belviro.android.circle.ui.adapter.SelectPicItemDecoration;

import java.util.Arrays;
import java.util.List;

//背景图片
public class SelectPicActivity extends BaseActivity {
    @BindView(R.id.select_recy)
    RecyclerView selectRecy;
    @BindView(R.id.select_pic)
    TextView selectPic;
    private SelectPicAdapter selectPicAdapter;

    /**
     * Array order defines positions: the picture at index 0 is reported to the caller as position
     * 1.
     */
    private Integer[] myBgPic = {R.mipmap.circle_my_bg1, R.mipmap.circle_my_bg2, R.mipmap.circle_my_bg3,
            R.mipmap.circle_my_bg4, R.mipmap.circle_my_bg5, R.mipmap.circle_my_bg6};
    public static final int seletPic = 999;
    /**
     * Holds the 0-based adapter index while the screen is open, or -1 when nothing is selected.
     */
    private int selectedPostion;

    public static void startForResult(Activity activity, int requestCode, int selectedPostion) {
        Intent intent = new Intent(activity, SelectPicActivity.class);
        intent.putExtra("selectedPostion", selectedPostion);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initViews() {
        selectedPostion = getIntent().getIntExtra("selectedPostion", 0);
        List<Integer> pics = Arrays.asList(myBgPic);
        selectRecy.setLayoutManager(new GridLayoutManager(this, 2));
        selectRecy.addItemDecoration(new SelectPicItemDecoration(2));
        selectPicAdapter = new SelectPicAdapter(pics);
        selectRecy.setAdapter(selectPicAdapter);
        selectPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any tap selects that picture and enables confirmation.
                selectPic.setEnabled(true);
                selectedPostion = position;
                selectPicAdapter.setSelectedPostion(selectedPostion);
            }
        });
        // Turns the 1-based extra into a 0-based index. Example: extra 3 becomes index 2, so the
        // third picture is highlighted; an extra of 0, or none, becomes -1, so nothing is
        // highlighted and confirm is disabled.
        if (--selectedPostion >= 0) {
            selectPicAdapter.setSelectedPostion(selectedPostion);
            selectPic.setEnabled(true);
        } else {
            selectPic.setEnabled(false);
        }
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.select_pic_back, R.id.select_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_pic_back:
                finish();
                break;
            case R.id.select_pic:
                // Confirm is enabled only after an index of 0 or more has been set, either from
                // the extra or by a tap.
                int pic = selectPicAdapter.getData().get(selectedPostion);
                Intent intent = new Intent();
                intent.putExtra("pic", pic);
                // The pre-increment turns the index back to 1-based, so index 2 is returned as 3,
                // the form startForResult takes next time.
                intent.putExtra("selectedPostion", ++selectedPostion);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_pic;
    }
}
