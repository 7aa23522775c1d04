package com.belviro.android.common.util;

import android.text.Editable;
import android.text.TextWatcher;

public class EdittextLengthTextWhatcher implements TextWatcher {
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		String str = s.toString();

		int position = str.indexOf(".");
		if (position <= 0) {
			// No '.' or the text begins with '.', ignore this change.
			return;
		}

		// Keep at most two digits after the decimal point.
		if (str.length() - position - 1 > 2) {
			s.delete(position + 3, position + 4);
		}

	}
}
