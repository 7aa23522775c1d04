package com.belviro.android.common.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Input filters that refuse emoji: an inserted chunk holding one is dropped and a toast says so.
 */
public class EmojiFilters {

	private static final Pattern EMOJI = Pattern.compile(
			"[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
			Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

	public static InputFilter getFilters(final Context context) {
		return new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				Matcher emojiMatcher = EMOJI.matcher(source);
				if (emojiMatcher.find()) {
					Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show();
					return "";
				}
				return null;
			}
		};
	}

	public static InputFilter getFilter(Context context) {
		return getFilters(context);
	}
}
