/*
 * Decodes a GIF asset into the frames of an AnimationDrawable, then lets a caller step through
 * those frames by hand. The constructor reads the asset with GifDecoder, adds one BitmapDrawable
 * per frame with its delay, and records the bitmaps and delays under the asset name. nextFrame
 * advances a private index and notifies the listener, and getFrameDuration and getDrawable read
 * the frame at that index. clear recycles every recorded bitmap and nulls both maps, so it must be
 * the last call on an instance.
 */
package com.belviro.android.hmt.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AnimatedGifDrawable extends AnimationDrawable {

	/**
	 * Index of the frame that getDrawable and getFrameDuration report. Only nextFrame changes it,
	 * independently of the AnimationDrawable's own playback position.
	 */
	private int mCurrentIndex = 0;
	private UpdateListener mListener;
	/**
	 * Bitmaps keyed by asset name, kept so that clear can recycle them. Entries line up by index
	 * with imgDelayMap.
	 */
	private Map<String, List<Bitmap>> imgMap = new HashMap<String, List<Bitmap>>();
	private Map<String, List<Integer>> imgDelayMap = new HashMap<String, List<Integer>>();
	public AnimatedGifDrawable(String drawablename, Context context,
                               UpdateListener listener) throws IOException {

		mListener = listener;

		if (imgMap.get(drawablename) != null) {
			List<Bitmap> bitmaps = imgMap.get(drawablename);
			for (int i = 0; i < bitmaps.size(); i++) {
				Bitmap image = bitmaps.get(i);
				BitmapDrawable frame = new BitmapDrawable(image);
				frame.setBounds(0, 0, image.getWidth(), image.getHeight());
				// The delay is read from imgDelayMap at the same index as the bitmap, so both
				// lists must have the same length.
				addFrame(frame, imgDelayMap.get(drawablename).get(i));
				if(i==0) {
					// The drawable takes the size of the first frame. Later frames keep their own
					// bounds.
					setBounds(0, 0, image.getWidth(), image.getHeight());
				}
			}
		} else {
			List<Bitmap> bitmaps = new ArrayList<Bitmap>();
			List<Integer> delays = new ArrayList<Integer>();
			GifDecoder decoder = new GifDecoder();
			// The asset name is opened through AssetManager. A missing or unreadable asset
			// surfaces as the IOException the constructor declares.
			decoder.read(context.getAssets().open(drawablename));
			for (int i = 0; i < decoder.getFrameCount(); i++) {
				Bitmap image = decoder.getFrame(i);
				BitmapDrawable frame = new BitmapDrawable(image);
				frame.setBounds(0, 0, image.getWidth(), image.getHeight());
				addFrame(frame, decoder.getDelay(i));
				if(i==0) {
					setBounds(0, 0, image.getWidth(), image.getHeight());
				}

				bitmaps.add(image);
				delays.add(decoder.getDelay(i));
			}

			// Both lists are stored together so that bitmap i and delay i stay paired.
			imgMap.put(drawablename, bitmaps);
			imgDelayMap.put(drawablename, delays);
		}
	}
	public void clear(){
		Iterator<Map.Entry<String, List<Bitmap>>> it = imgMap.entrySet()
				.iterator();
		while (it.hasNext()) {
			Map.Entry<String, List<Bitmap>> entry = it.next();

			List<Bitmap> images = entry.getValue();

			for (Bitmap item : images) {
				if (!item.isRecycled()) {
					// Bitmaps already recycled elsewhere are skipped, because recycling twice is
					// not needed.
					item.recycle();
				}
			}
		}
		imgMap.clear();
		imgMap = null;
		imgDelayMap = null;
	}

	public void nextFrame() {
		// Wraps around: with 3 frames, index 2 becomes (2+1)%3 = 0. With no frames the modulo
		// divides by zero and throws ArithmeticException.
		mCurrentIndex = (mCurrentIndex + 1) % getNumberOfFrames();

		if (mListener != null) {
			// The listener is expected to redraw using getDrawable.
			mListener.update();
		}
	}

	public int getFrameDuration() {
		return getDuration(mCurrentIndex);
	}

	public Drawable getDrawable() {
		return getFrame(mCurrentIndex);
	}


	public static interface UpdateListener {

		public void update();
	}

}
