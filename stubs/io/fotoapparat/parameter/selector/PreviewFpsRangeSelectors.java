// Stand-in for Fotoapparat 1.x (camera library, not served): preview frame-rate selectors.
package io.fotoapparat.parameter.selector;

import io.fotoapparat.parameter.range.Range;

import java.util.Collection;

public class PreviewFpsRangeSelectors {
    /** The range whose top frame rate is lowest. */
    public static SelectorFunction<Collection<Range<Integer>>, Range<Integer>> rangeWithLowestFps() {
        return new SelectorFunction<Collection<Range<Integer>>, Range<Integer>>() {
            @Override
            public Range<Integer> select(Collection<Range<Integer>> ranges) {
                Range<Integer> best = null;
                for (Range<Integer> range : ranges) {
                    if (best == null || range.highest() < best.highest()) {
                        best = range;
                    }
                }
                return best;
            }
        };
    }
}
