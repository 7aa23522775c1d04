/*
 * Shows a full-screen, zoomable image decoded from the file path passed as "path", and closes when
 * the image is tapped.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.bm.library.Info;
import com.bm.library.PhotoView;
import com.example.com.belviro.R;

public class BigPictureActivity extends Activity {

	PhotoView mImg2;
	RelativeLayout pic;
	Info mRectF;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_big_picture);
		pic = findViewById(R.id.id_pic);
		mImg2 =  findViewById(R.id.img2);
		// decodeFile returns null if the file is missing or can't be decoded, which leaves the
		// view empty.
		Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
		mImg2.setImageBitmap(bitmap);
		
		pic.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// swallows clicks on the background
			}
		});
		
		// The view's own starting info is captured so that the same info drives both the entry and
		// the exit animation.
		mRectF = mImg2.getInfo();
		mImg2.animaFrom(mRectF);
		mImg2.enable();
		
		mImg2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mImg2.animaTo(mRectF, new Runnable() {
					
					@Override
					public void run() {
						mImg2.setVisibility(View.GONE);
						
					}
				});
				// finish runs right after animaTo starts, not from its completion callback.
				BigPictureActivity.this.finish();
			}
		});
	}

}
