// Stand-in for Fotoapparat 1.x (camera library, not served): joins values into text.
package io.fotoapparat.util;

public class StringUtils {
    public static String join(String separator, Iterable<?> values) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object value : values) {
            if (!first) {
                builder.append(separator);
            }
            builder.append(value);
            first = false;
        }
        return builder.toString();
    }
}
