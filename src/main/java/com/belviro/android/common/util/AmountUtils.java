package com.belviro.android.common.util;

import java.math.BigDecimal;

/**
 * Money units.
 */
public class AmountUtils {

	/**
	 * Fen to yuan, with two decimals: 1234 gives "12.34".
	 */
	public static String changeF2Y(Long amount) {
		return BigDecimal.valueOf(amount).divide(new BigDecimal(100)).setScale(2).toString();
	}
}
