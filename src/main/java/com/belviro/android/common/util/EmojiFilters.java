package com.belviro.android.common.util;

import android.content.Context;
import android.text.InputFilter;

import com.belviro.collect_library.utils.HmCEmojiFilters;

/**
 * Input filters that refuse emoji: an inserted chunk holding one is dropped with a toast. The
 * filter is the collect library's (HmCEmojiFilters), shared with the app.
 */
public class EmojiFilters {

	public static InputFilter getFilters(Context context) {
		return HmCEmojiFilters.getFilters();
	}

	public static InputFilter getFilter(Context context) {
		return HmCEmojiFilters.getFilters();
	}
}
