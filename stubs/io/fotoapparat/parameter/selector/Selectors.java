// Stand-in for Fotoapparat 1.x (camera library, not served): generic selectors.
package io.fotoapparat.parameter.selector;

import java.util.Collection;

public class Selectors {
    /** The value if offered, else null. */
    public static <T> SelectorFunction<Collection<T>, T> single(final T value) {
        return new SelectorFunction<Collection<T>, T>() {
            @Override
            public T select(Collection<T> offered) {
                return offered.contains(value) ? value : null;
            }
        };
    }

    /** The first selector's non-null answer. */
    @SafeVarargs
    public static <Input, Output> SelectorFunction<Input, Output> firstAvailable(
            final SelectorFunction<Input, Output>... selectors) {
        return new SelectorFunction<Input, Output>() {
            @Override
            public Output select(Input input) {
                for (SelectorFunction<Input, Output> selector : selectors) {
                    Output output = selector.select(input);
                    if (output != null) {
                        return output;
                    }
                }
                return null;
            }
        };
    }
}
