/*
 * Collects optional selectors for flash, focus mode, exposure compensation and white balance into
 * one request with final fields. A caller gets a Builder, sets any subset of selectors through
 * chained calls, then calls build, which copies the builder's current references into the request.
 */
package io.fotoapparat.parameter.update;

import io.fotoapparat.parameter.Flash;
import io.fotoapparat.parameter.FocusMode;
import io.fotoapparat.parameter.WhiteBalance;
import io.fotoapparat.parameter.range.Range;
import io.fotoapparat.parameter.selector.SelectorFunction;

import java.util.Collection;

public class UpdateRequest {

	public final SelectorFunction<Collection<Flash>, Flash> flashSelector;
	public final SelectorFunction<Collection<FocusMode>, FocusMode> focusModeSelector;
	public final SelectorFunction<Range<Integer>, Integer> exposureCompensationSelector;
	public final SelectorFunction<Collection<WhiteBalance>, WhiteBalance> whiteBalanceSelector;


	public static Builder builder() {
		return new Builder();
	}
	
	/**
	 * Only Builder.build reaches this constructor, so requests are always made from a builder.
	 */
	private UpdateRequest(Builder builder) {
		flashSelector = builder.flashSelector;
		focusModeSelector = builder.focusModeSelector;
		exposureCompensationSelector = builder.exposureCompensationSelector;
		whiteBalanceSelector = builder.whiteBalanceSelector;
	}


	public static class Builder {

		/**
		 * Every selector starts as null, so any selector that is never set stays null in the built
		 * request.
		 */
		SelectorFunction<Collection<Flash>, Flash> flashSelector = null;
		SelectorFunction<Collection<FocusMode>, FocusMode> focusModeSelector = null;
		SelectorFunction<Range<Integer>, Integer> exposureCompensationSelector = null;
		SelectorFunction<Collection<WhiteBalance>, WhiteBalance> whiteBalanceSelector = null;


		public Builder ExposureCompensation(SelectorFunction<Range<Integer>, Integer> ExposureCompensation) {
			this.exposureCompensationSelector = ExposureCompensation;
			return this;
		}

		public Builder WhiteBalance(SelectorFunction<Collection<WhiteBalance>, WhiteBalance> selectorFunction) {
			this.whiteBalanceSelector = selectorFunction;
			return this;
		}

		public Builder focusMode(SelectorFunction<Collection<FocusMode>, FocusMode> selectorFunction) {
			this.focusModeSelector = selectorFunction;
			return this;
		}

		public Builder flash(SelectorFunction<Collection<Flash>, Flash> selectorFunction) {
			this.flashSelector = selectorFunction;
			return this;
		}

		/**
		 * Each call makes a new request from the fields as they stand, so the builder can be
		 * changed and built again without affecting earlier requests.
		 */
		public UpdateRequest build() {
			return new UpdateRequest(this);
		}

	}
}
