/*
 * Holds a fixed set of comparable values in ascending order and answers membership, lowest and
 * highest queries. The constructor sorts once, the queries read the stored list, and equality and
 * hashing rest on that sorted list.
 */
package io.fotoapparat.parameter.range;

import io.fotoapparat.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

class DiscreteRange<T extends Comparable<? super T> & Serializable> implements Range<T> {

	private static final long serialVersionUID = 1L;

	private final List<T> values;


	/**
	 * Constructs a {@code DiscreteRange} that contains all values from the {@code values} collection.
	 *
	 * @param values a mandatory collection of values to store. Cannot be {@code null}.
	 */
	public DiscreteRange(Collection<T> values) {
		List<T> list;
		// A List that is also Serializable is sorted in place and kept, so it stays shared with
		// the caller; any other collection is copied first.
		if (values instanceof List && values instanceof Serializable) {
			list = (List<T>) values;
		} else {
			list = new ArrayList<>(values);
		}
		Collections.sort(list);
		this.values = list;
	}

	@Override
	public boolean contains(T e) {
		return values.contains(e);
	}

	@Override
	public T highest() {
		return values.isEmpty() ? null : Collections.max(values);
	}

	@Override
	public T lowest() {
		return values.isEmpty() ? null : Collections.min(values);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DiscreteRange)) {
			return false;
		}

		DiscreteRange range = (DiscreteRange) o;

		// Both lists are sorted, so ranges built from [3, 1] and [1, 3] compare equal.
		return values.equals(range.values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return String.format("{%s}", StringUtils.join(", ", values));
	}

}
