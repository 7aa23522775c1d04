/*
 * Inflates a layout into a full-width popup that shows one test item's name, result, reference
 * text and description, taken from the two beans. The project type decides the extra sections. For
 * the routine urine test, the disease and interpretation sections depend on the data bean's
 * fields. For the gynecology seven-panel, both sections are hidden. Any other type keeps the
 * layout's defaults. The host activity is dimmed to alpha 0.5 while the popup is built, and set
 * back to 1.0 on dismissal.
 */
package com.seldator.camera.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.seldator.camera.R;
import com.seldator.camera.bean.NormBean;
import com.seldator.camera.bean.ProjectBean;

/**
 * @description 项目介绍弹窗
 */
public class ProjectDescriptionPopup extends PopupWindow {

    /**
     * All setup runs here, so the popup is fully configured, and the activity already dimmed,
     * before the caller shows it.
     */
    public ProjectDescriptionPopup(final Activity context, View.OnClickListener onClickListener, ProjectBean projectBean, NormBean.DataBean dataBean,String projectType) {
        super(context);
        initContent(context, onClickListener, projectBean, dataBean,projectType);
    }

    private void initContent(final Activity context, final View.OnClickListener onClickListener, ProjectBean projectBean, NormBean.DataBean dataBean,String projectType) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.seldator_popupwindow_project_description, null);
        TextView tvBg = (TextView) view.findViewById(R.id.seldator_tv_bg);
        TextView tvCancel = (TextView) view.findViewById(R.id.seldator_tv_cancel);
        TextView tvTrend = (TextView) view.findViewById(R.id.seldator_tv_trend);
        TextView tvProjectName = (TextView) view.findViewById(R.id.seldator_tv_project_name);
        TextView tvDescriptionContent = (TextView) view.findViewById(R.id.seldator_tv_description_content);
        TextView tvResult = (TextView) view.findViewById(R.id.seldator_tv_result);
        TextView tvReference = (TextView) view.findViewById(R.id.seldator_tv_reference);
        TextView tvUnscrambleContent = (TextView) view.findViewById(R.id.seldator_tv_unscramble_content);
        TextView tvDiseaseContent = (TextView) view.findViewById(R.id.seldator_tv_disease_content);
        LinearLayout mLlDisease = (LinearLayout) view.findViewById(R.id.seldator_ll_disease);
        LinearLayout mLlUnscramble = (LinearLayout) view.findViewById(R.id.seldator_ll_unscramble);
        tvProjectName.setText(projectBean.getProject());
        // Level and value are joined with no separator, then a space and the unit; e.g. level "+",
        // value "3", unit "mg/L" gives the prefix followed by "+3 mg/L".
        tvResult.setText("检测结果：" + projectBean.getLevel() + projectBean.getValue() + " " + projectBean.getUnit());
        tvReference.setText("参考结果：" + projectBean.getReference());
        tvDescriptionContent.setText(dataBean.getDescription());
        // Comparing from the literal side means a null projectType skips both branches without
        // throwing.
        if("尿常规".equals(projectType)){
            // Both texts must be non-empty to show the disease section; if either is null or
            // empty, the interpretation shows the normal-result string instead.
            if (!TextUtils.isEmpty(dataBean.getAbnormalRefer())&&!TextUtils.isEmpty(dataBean.getDiseaseDescription())){
                mLlDisease.setVisibility(View.VISIBLE);
                tvDiseaseContent.setText(dataBean.getDiseaseDescription());
                tvUnscrambleContent.setText(dataBean.getAbnormalRefer());
            }else{
                mLlDisease.setVisibility(View.GONE);
                tvUnscrambleContent.setText(context.getString(R.string.seldator_str_result_normal));
            }
        }else if("妇科七联".equals(projectType)){
            mLlDisease.setVisibility(View.GONE);
            mLlUnscramble.setVisibility(View.GONE);
        }
        // The dismiss listener below also restores alpha, so the window returns to full opacity on
        // either tap.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectDescriptionPopup.this.dismiss();
                setWindowAlpha(context, 1.0f);
            }
        });
        tvBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectDescriptionPopup.this.dismiss();
                setWindowAlpha(context, 1.0f);
            }
        });
        // The trend button gets only the caller's listener, so that tap does not dismiss the popup
        // by itself.
        tvTrend.setOnClickListener(onClickListener);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setTouchable(true);
        this.setAnimationStyle(R.style.seldator_popwin_anim_style);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dimming happens at construction, so a popup that is built but never shown leaves the
        // activity at half alpha.
        setWindowAlpha(context, 0.5f);
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(context, 1.0f);
            }
        });
    }

    /**
     * Requires an activity with a window; FLAG_DIM_BEHIND is added on every call and never
     * cleared, so passing 1.0 only resets the alpha.
     */
    public void setWindowAlpha(Activity context, float alpha) {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(params);
    }
}
