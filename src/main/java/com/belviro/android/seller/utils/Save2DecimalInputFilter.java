/*
 * Limits an amount field to two decimal places: a 0 typed into an empty field is refused, a
 * leading dot becomes "0.", and after a lone "0" only a dot is accepted. Returning null accepts
 * the typed text unchanged.
 */
package com.belviro.android.seller.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 
 * 描述：只保留两位小数
 *
 */
public class Save2DecimalInputFilter implements InputFilter {

	public Save2DecimalInputFilter() {
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		String oldText = dest.toString();
		
		if(source.equals("0")&&oldText.length() ==0){
			return "";
		}
		if(source.equals(".")&&oldText.length() ==0){
			return "0.";
		}
		if(!source.equals(".")&&"0".equals(oldText)){
			return "";
		}
		
		if (oldText.contains(".")) {
			// With "12.34" the dot sits at 2, so an edit ending at 5 gives 3 and is refused.
			if (dend - oldText.indexOf(".") >= 3) {
				return "";
			}
			// Rejects an edit whose result would hold a second dot or more than two places.
			String result = oldText.substring(0, dstart) + source.subSequence(start, end) + oldText.substring(dend);
			int dot = result.indexOf(".");
			if (dot >= 0 && (result.indexOf(".", dot + 1) >= 0 || result.length() - dot > 3)) {
				return "";
			}
		}
		
		return null;

	}

}
