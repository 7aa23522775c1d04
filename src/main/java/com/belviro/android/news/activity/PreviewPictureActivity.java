/*
 * Shows one picture on the full screen and lets the user close it or mark it for deletion.
 * onCreate looks up the views, then loads the image from the PREVIEW path extra or, failing that,
 * from the url extra, and then wires up the clicks. Only the delete button returns RESULT_OK, with
 * a delete flag, to the caller.
 */
package com.belviro.android.news.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.example.com.belviro.R;
import com.belviro.base_library.utils.ImageLoadUtil;

import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class PreviewPictureActivity extends Activity implements View.OnClickListener {

	private ImageView back;
	private ImageView preView;
	private Button del_img;
	private Button confirm_img;
	private ImageOptions imageOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preview_picture);

		// Must run before the image is loaded, because loading writes into preView.
		initViews();
		Intent intent = getIntent();
		String path = intent.getStringExtra("PREVIEW");
		String url = intent.getStringExtra("url");

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);// 取得窗口属性
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		// A local path takes precedence over a url; with neither extra, the image view is left
		// empty.
		if (path != null) {
			ImageLoadUtil.INSTANCE.load(this, path, preView);
		} else if (url != null) {
			// Remote images are requested at a square size derived from the screen width and
			// fitted inside the view, with a placeholder shown while loading and on failure.
			imageOptions = new ImageOptions.Builder().setSize(DensityUtil.dip2px(width), DensityUtil.dip2px(width))
					.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
					.setLoadingDrawableId(com.xys.shortcut_lib.R.mipmap.ic_launcher)
					.setFailureDrawableId(com.xys.shortcut_lib.R.mipmap.ic_launcher).build();
			x.image().bind(preView, url, imageOptions);
		}
		initEvents();
	}

	private void initViews() {
		back = (ImageView) findViewById(org.opencv.R.id.back);
		preView = (ImageView) findViewById(R.id.relea_img);
		del_img = (Button) findViewById(R.id.del_img);
		confirm_img = (Button) findViewById(R.id.confirm_pic);
	}

	private void initEvents() {
		back.setOnClickListener(this);
		preView.setOnClickListener(this);
		del_img.setOnClickListener(this);
		confirm_img.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Back, confirm and a tap on the picture all close the screen without setting a result, so
		// the caller sees RESULT_CANCELED.
		switch (v.getId()) {
		case org.opencv.R.id.back:
			finish();
			break;
		case R.id.confirm_pic:
			finish();
			break;
		case R.id.del_img:
			// The class named in this intent does not route the result; only the delete extra
			// matters to the activity that started this one for a result.
			Intent intent1 = new Intent(PreviewPictureActivity.this, ReleaseActivity.class);
			intent1.putExtra("delete", true);
			setResult(RESULT_OK, intent1);
			finish();
			break;
		case R.id.relea_img:
			finish();
			break;
		}

	}

}
