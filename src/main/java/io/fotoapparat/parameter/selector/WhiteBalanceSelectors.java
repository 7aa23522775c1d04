/*
 * Offers one factory per white balance mode. Each factory names a fixed WhiteBalance constant and
 * hands it to a shared private helper, which builds a selector over a collection of supported
 * modes. The class keeps no state.
 */
package io.fotoapparat.parameter.selector;

import io.fotoapparat.parameter.WhiteBalance;

import java.util.Collection;

public class WhiteBalanceSelectors {

	public static SelectorFunction<Collection<WhiteBalance>, WhiteBalance> AutoWhiteBalance() {
		return whiteBalance(WhiteBalance.AUTO);
	}

	public static SelectorFunction<Collection<WhiteBalance>, WhiteBalance> fluorescent() {
		return whiteBalance(WhiteBalance.FLUORESCENT);
	}

	public static SelectorFunction<Collection<WhiteBalance>, WhiteBalance> incandescent() {
		return whiteBalance(WhiteBalance.INCANDESCENT);
	}

	public static SelectorFunction<Collection<WhiteBalance>, WhiteBalance> warmfluorescent() {
		return whiteBalance(WhiteBalance.WARM_FLUORESCENT);
	}

	public static SelectorFunction<Collection<WhiteBalance>, WhiteBalance> daylight() {
		return whiteBalance(WhiteBalance.DAYLIGHT);
	}

	public static SelectorFunction<Collection<WhiteBalance>, WhiteBalance> cloudydaylight() {
		return whiteBalance(WhiteBalance.CLOUDY_DAYLIGHT);
	}

	public static SelectorFunction<Collection<WhiteBalance>, WhiteBalance> twilight() {
		return whiteBalance(WhiteBalance.TWILIGHT);
	}

	public static SelectorFunction<Collection<WhiteBalance>, WhiteBalance> shade() {
		return whiteBalance(WhiteBalance.SHADE);
	}

	/**
	 * Every public factory goes through here, so each selector comes from Selectors.single for the
	 * one desired mode. Changing how a single mode is picked means changing only this call.
	 */
	private static SelectorFunction<Collection<WhiteBalance>, WhiteBalance> whiteBalance(WhiteBalance desiredWhiteBalance) {
		return Selectors.single(desiredWhiteBalance);
	}
}
