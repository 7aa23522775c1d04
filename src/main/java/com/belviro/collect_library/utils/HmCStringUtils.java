package com.belviro.collect_library.utils;

/**
 * The collect library's string checks.
 */
public class HmCStringUtils {

    /**
     * null, "" or only whitespace.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
