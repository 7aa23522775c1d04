package com.belviro.android.common.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Drops emoji from typed or pasted text, keeping the rest.
 */
public class EmojiInputFilter implements InputFilter {

	private static final Pattern EMOJI = Pattern.compile(
			"[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
			Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		CharSequence chunk = source.subSequence(start, end);
		if (!EMOJI.matcher(chunk).find()) {
			return null;
		}
		return EMOJI.matcher(chunk).replaceAll("");
	}
}
