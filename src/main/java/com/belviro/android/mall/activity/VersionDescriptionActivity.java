/*
 * Shows a page titled 版本说明 whose body is the "VersonDescribe" string from the starting intent. The
 * right header icon is hidden, and the back area finishes the activity.
 */
package com.belviro.android.mall.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;

public class VersionDescriptionActivity extends Activity{

	private TextView mTextTop;
	private LinearLayout mBack;
	private ImageView mRight;
	private TextView mVersonText;
	
	
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_version_description);
		mTextTop = (TextView) findViewById(R.id.top_titile1);
		mTextTop.setText("版本说明");
		mRight = (ImageView) findViewById(R.id.right_img2);
		mRight.setVisibility(View.GONE);
		mVersonText = (TextView) findViewById(R.id.id_verson_text);
		mBack = (LinearLayout) findViewById(R.id.back_mall);
		
		mBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				finish();
			}
		});
		
		// If the extra is absent, getStringExtra returns null and the text view stays empty.
		String str = getIntent().getStringExtra("VersonDescribe"); 
		mVersonText.setText(str);
		
		
		
	}
	
	
}
