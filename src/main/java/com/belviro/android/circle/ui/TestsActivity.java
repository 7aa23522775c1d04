/*
 * Shows a fixed sample feed in a CircleVoAdapter for manual checking: a text circle entry, a
 * praise/comment row, a picture entry, then the same praise/comment row again. It binds views
 * itself with ButterKnife in onCreate rather than through BaseActivity. The list is filled once,
 * with no data source and no later updates.
 */
package com.belviro.android.circle.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;
import com.belviro.android.circle.dto.PicCircleEntity;
import com.belviro.android.circle.ui.adapter.CircleVoAdapter;
import com.belviro.android.circle.vo.PraseAndCommentOperationVo;
import com.belviro.android.circle.vo.SuperCircleVo;
import com.belviro.android.common.activity.NewApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试活动
 */
public class TestsActivity extends AppCompatActivity {
    @BindView(R.id.test_recy)
    RecyclerView testRecy;

    private List<SuperCircleVo> superCircleVos = new ArrayList<>();
    private CircleVoAdapter circleVoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tests);
        // Binding has to follow setContentView, since the views are looked up in the content just
        // set.
        ButterKnife.bind(this);

        circleVoAdapter = new CircleVoAdapter(this);
        testRecy.setLayoutManager(new LinearLayoutManager(this));
        testRecy.setAdapter(circleVoAdapter);

        // Each item's type is stored as the name of an EnumLocalCircleVoType constant, set with
        // setType.
        CircleEntity circleEntity = new CircleEntity();
        circleEntity.setCircleNickname("aaa");
        circleEntity.setCircleAddress("北京");
        circleEntity.setCircleTitle("标题");
        circleEntity.setType(EnumLocalCircleVoType.TEXT.name());
        // Each entry carries the current login user name, read from the application instance.
        circleEntity.setLoginUser(NewApplication.instance.getLoginUserName());
        superCircleVos.add(circleEntity);

        PraseAndCommentOperationVo praseAndCommentOperationVo = new PraseAndCommentOperationVo(false, "");
        praseAndCommentOperationVo.setType(EnumLocalCircleVoType.PRASIEANDCOMMENT.name());
        superCircleVos.add(praseAndCommentOperationVo);

        PicCircleEntity circleEntity1 = new PicCircleEntity();
        circleEntity1.setCircleNickname("aaa");
        circleEntity1.setCircleAddress("北京");
        circleEntity1.setCircleTitle("标题");
        circleEntity1.setType(EnumLocalCircleVoType.PIC.name());
        // The picture URL is empty, so this picture entry has no image address.
        circleEntity1.setCirclePicUrl("");
        circleEntity1.setLoginUser(NewApplication.instance.getLoginUserName());
        superCircleVos.add(circleEntity1);
        // The same praise/comment object is added a second time, after the picture entry, so both
        // rows share one instance.
        superCircleVos.add(praseAndCommentOperationVo);
        circleVoAdapter.setNewData(superCircleVos);
    }
}
