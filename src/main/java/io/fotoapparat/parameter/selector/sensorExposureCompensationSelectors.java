/*
 * Builds selectors that choose an exposure compensation value from a supported integer range: its
 * highest value, its lowest value, or one fixed value when the range holds it.
 */
package io.fotoapparat.parameter.selector;

import io.fotoapparat.parameter.range.Range;

public class sensorExposureCompensationSelectors {

	public static SelectorFunction<Range<Integer>, Integer> highestExposureCompensation() {
		return new SelectorFunction<Range<Integer>, Integer>() {
			@Override
			public Integer select(Range<Integer> exposureCompensationRange) {
				return exposureCompensationRange.highest();
			}
		};
	}

	public static SelectorFunction<Range<Integer>, Integer> lowestExposureCompensation() {
		return new SelectorFunction<Range<Integer>, Integer>() {
			@Override
			public Integer select(Range<Integer> exposureCompensationRange) {
				return exposureCompensationRange.lowest();
			}
		};
	}

	public static SelectorFunction<Range<Integer>, Integer> manualExposureCompensation(final int compensation) {
		return new SelectorFunction<Range<Integer>, Integer>() {
			@Override
			public Integer select(Range<Integer> supportedExposureCompensations) {
				// The int is boxed to test membership. If it is unsupported, for example 5 against
				// a range without 5, the selector returns null rather than a nearby value.
				return supportedExposureCompensations.contains(compensation) ? compensation : null;
			}
		};
	}
}
