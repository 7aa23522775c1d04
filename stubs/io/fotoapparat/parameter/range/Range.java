// Stand-in for Fotoapparat 1.x (camera library, not served): a set of supported values.
package io.fotoapparat.parameter.range;

import java.io.Serializable;

public interface Range<T extends Comparable<? super T>> extends Serializable {
    boolean contains(T value);

    T highest();

    T lowest();
}
