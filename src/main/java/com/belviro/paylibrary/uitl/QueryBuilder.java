package com.belviro.paylibrary.uitl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

/**
 * 把参数按键名排序后拼成 key=value&...，空值不拼。build 对值做 URL 编码，toQueryString 不编码。
 */
public class QueryBuilder {

    public static String build(Map<String, String> params, String charset) {
        return join(params, charset, true);
    }

    public static String toQueryString(Map<String, String> params, String charset) {
        return join(params, charset, false);
    }

    private static String join(Map<String, String> params, String charset, boolean encode) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            String value = entry.getValue();
            if (value == null || value.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(encode ? encode(value, charset) : value);
        }
        return sb.toString();
    }

    private static String encode(String value, String charset) {
        try {
            return URLEncoder.encode(value, charset);
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
