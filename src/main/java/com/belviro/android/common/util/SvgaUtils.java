package com.belviro.android.common.util;

import android.content.Context;
import android.util.Log;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Plays an SVGA animation from the assets ("<name>.svga") in an SVGAImageView, looping.
 */
public class SvgaUtils {

	private final Context mContext;
	private final SVGAImageView mSvgaImageView;
	private SVGAParser mParser;

	public SvgaUtils(Context context, SVGAImageView svgaImageView) {
		mContext = context;
		mSvgaImageView = svgaImageView;
	}

	public void initAnimator() {
		mParser = new SVGAParser(mContext);
	}

	public void startAnimator(String name) {
		if (mParser == null) {
			initAnimator();
		}
		mParser.parse(name + ".svga", new SVGAParser.ParseCompletion() {
			@Override
			public void onComplete(SVGAVideoEntity videoItem) {
				mSvgaImageView.setVideoItem(videoItem);
				mSvgaImageView.startAnimation();
			}

			@Override
			public void onError() {
				Log.e("SvgaUtils", "cannot play " + name);
			}
		});
	}
}
