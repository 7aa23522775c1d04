package com.belviro.android.seller.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 描述：只允许输入整数 (only digits are kept).
 */
public class IntegerInputFilters implements InputFilter {

	public IntegerInputFilters() {
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		StringBuilder kept = new StringBuilder();
		for (int i = start; i < end; i++) {
			char c = source.charAt(i);
			if (c >= '0' && c <= '9') {
				kept.append(c);
			}
		}
		return kept.length() == end - start ? null : kept;
	}
}
