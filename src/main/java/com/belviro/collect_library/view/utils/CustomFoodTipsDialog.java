/*
 * A tips dialog whose nested Builder inflates one layout, keeps references to its views and lets
 * callers set the title, message, icon, left and right buttons or a single submit button before
 * attaching the layout with creat() or createNoDismiss(). Builder setters change the inflated
 * views directly and return the builder for chaining, so the same views stay live inside the
 * dialog after creation. The dialog's own setMessage and setWidth find their views through the
 * window's decor view, so they only have an effect once the layout has been set as content; before
 * that the lookups return null and the calls do nothing.
 */
package com.belviro.collect_library.view.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.belviro.collect_library.R;

public class CustomFoodTipsDialog extends Dialog{

	public CustomFoodTipsDialog(Context context) {
		// The style resource is fixed here, so every instance shares the same window theme.
		super(context, R.style.style_dialog_tips);
	}
	
	public void setMessage(String msg){
		// Both the window and the decor view are checked, and a missing content view is skipped
		// silently rather than throwing.
		if (getWindow() != null && getWindow().getDecorView() != null){
			TextView tvContent = getWindow().getDecorView().findViewById(R.id.dialog_tv_content);
			if (tvContent != null){
				tvContent.setText(msg);
			}
		}
	}

	public void setWidth(int width) {
		if (getWindow() != null && getWindow().getDecorView() != null){
			View root = getWindow().getDecorView().findViewById(R.id.llRoot);
			if (root == null) return;
			// The cast requires the llRoot view to sit inside a LinearLayout in the inflated
			// layout; any other parent type throws ClassCastException.
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) root.getLayoutParams();
			layoutParams.width = width;
			root.setLayoutParams(layoutParams);
		}
	}

	//关闭提示弹窗
	public void dismissTip(){
		// Guarding on isShowing lets callers call this repeatedly or before the dialog was shown
		// without side effects.
		if (isShowing()){
			dismiss();
		}
	}

	public static class Builder{
		TextView dialogTvContent;
		TextView dialogTvTitle;
		TextView dialogSubmit;
		ImageView dialogIcContent;
		LinearLayout dialogLl;
		TextView dialogTvLeft;
		TextView dialogTvRight;

		View root;
		private CustomFoodTipsDialog customDialog;

		private View mLayout;

		public Builder(Context context){
			// The dialog is built with the builder, so every call to creat or createNoDismiss
			// returns this same instance.
			customDialog = new CustomFoodTipsDialog(context);
			mLayout = android.view.View.inflate(context, R.layout.dialog_food_tips_layout, null);

			root = mLayout.findViewById(R.id.llRoot);
			this.dialogTvTitle = mLayout.findViewById(R.id.dialog_tv_title);
			this.dialogIcContent = mLayout.findViewById(R.id.dialog_ic_content);
			this.dialogTvContent = mLayout.findViewById(R.id.dialog_tv_content);
			this.dialogTvLeft = mLayout.findViewById(R.id.dialog_tv_left);
			this.dialogTvRight = mLayout.findViewById(R.id.dialog_tv_right);
			this.dialogLl = mLayout.findViewById(R.id.dialog_ll);
			this.dialogSubmit = mLayout.findViewById(R.id.dialog_submit);
		}

		//设置标题
		public Builder setTitle(String title){
			// Null or empty hides the title; otherwise the text is set and forced to one line, and
			// visibility is left as it was.
			if (TextUtils.isEmpty(title)){
				dialogTvTitle.setVisibility(View.GONE);
			}else{
				dialogTvTitle.setText(title);
				dialogTvTitle.setSingleLine(true);
			}
			return this;
		}

		//设置内容图标是否显示
		public Builder setIcContent(Boolean isVis){
			dialogIcContent.setVisibility(isVis ? View.VISIBLE : View.GONE);
			return this;
		}

		//设置标题属性
		public Builder setTitle(String title, boolean isBlod, boolean isSingleline){
			// Unlike the one-argument overload, this sets the text even when it is empty and never
			// changes visibility.
			dialogTvTitle.setText(title);
			dialogTvTitle.setSingleLine(isSingleline);
			if (isBlod){
				// Fake bold is applied on the paint, so it works whatever typeface the title uses.
				dialogTvTitle.getPaint().setFakeBoldText(true);
			}else {
				dialogTvTitle.getPaint().setFakeBoldText(false);
			}
			return this;
		}

		//设置标题颜色
		public Builder setTitleColor(@ColorInt int color){
			dialogTvTitle.setTextColor(color);
			return this;
		}

		//设置内容
		public Builder setMessage(String msg) {
			// An empty message hides the content view entirely, so the layout collapses instead of
			// showing a blank line.
			if(!TextUtils.isEmpty(msg)){
				dialogTvContent.setText(msg);
				dialogTvContent.setVisibility(View.VISIBLE);
			}else {
				dialogTvContent.setVisibility(View.GONE);
			}
			return this;
		}

		//设置dialog宽度
		public Builder setWidth(int width) {
			// This runs on the builder's inflated view, so it can be called before creat; the same
			// LinearLayout parent is required as in the dialog's setWidth.
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) root.getLayoutParams();
			layoutParams.width = width;
			root.setLayoutParams(layoutParams);
			return this;
		}

		//内容颜色
		public Builder setMessageColor(@ColorInt int color){
			dialogTvContent.setTextColor(color);
			return this;
		}

		//左侧点击文本
		public Builder setLeftClick(View.OnClickListener listener){
			dialogTvLeft.setOnClickListener(listener);
			return this;
		}

		//左侧文本
		public Builder setLeftText(String msg){
			dialogTvLeft.setText(msg);
			return this;
		}

		//左侧文本颜色
		public Builder setLeftColor(@ColorInt int color){
			dialogTvLeft.setTextColor(color);
			return this;
		}

		//左侧文本背景
		public Builder setLeftDrawable(Drawable drawable){
			dialogTvLeft.setBackground(drawable);
			return this;
		}

		//右侧文字
		public Builder setRightText(String msg){
			dialogTvRight.setText(msg);
			return this;
		}

		//右侧文本点击事件
		public Builder setRightClick(View.OnClickListener listener){
			dialogTvRight.setOnClickListener(listener);
			return this;
		}

		//右侧文本颜色
		public Builder setRightColor(@ColorInt int color){
			dialogTvRight.setTextColor(color);
			return this;
		}

		//右侧文本背景
		public Builder setRightDrawable(Drawable drawable){
			dialogTvRight.setBackground(drawable);
			return this;
		}



		//底部提交
		public Builder setSubmitText(String msg){
			// Setting submit text switches the footer to one button by showing dialogSubmit and
			// hiding dialogLl, which holds the left and right buttons.
			dialogSubmit.setText(msg);
			dialogSubmit.setVisibility(View.VISIBLE);
			dialogLl.setVisibility(View.GONE);
			return this;
		}

		//底部提交点击事件
		public Builder setSubmitClick(View.OnClickListener listener){
			dialogSubmit.setOnClickListener(listener);
			return this;
		}

		//底部提交文本颜色
		public Builder setSubmitColor(@ColorInt int color){
			dialogSubmit.setTextColor(color);
			return this;
		}

		//底部文本背景
		public Builder setSubmitDrawable(Drawable drawable){
			dialogSubmit.setBackground(drawable);
			return this;
		}
		
		//创建dialog
		public CustomFoodTipsDialog creat(){
			// The dialog can be cancelled with back, and a tap anywhere on the layout root
			// dismisses it; child views with their own click listeners consume their taps first.
			customDialog.setContentView(mLayout);
			customDialog.setCancelable(true);
			mLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					customDialog.dismiss();
				}
			});
			return customDialog;
		}

		//创建不可取消的dialog
		public CustomFoodTipsDialog createNoDismiss(){
			// Neither back nor a tap on the layout closes this dialog, so a button listener or
			// dismissTip must dismiss it.
			customDialog.setContentView(mLayout);
			customDialog.setCancelable(false);
			return customDialog;
		}
	}
}
