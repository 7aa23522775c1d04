package com.belviro.base_library.utils;

import java.util.regex.Pattern;

/**
 * Checks phone numbers of the mainland format.
 */
public class RegexValidateUtil {

    /**
     * 11 digits, starting 13 to 19.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * A 7 or 8 digit number not starting with 0, optionally after an area code of 0 and 2 or 3
     * digits, e.g. 01012345678 or 12345678.
     */
    private static final Pattern FIXED = Pattern.compile("^(0\\d{2,3})?[1-9]\\d{6,7}$");

    public enum PhoneType {
        CELLPHONE, FIXEDPHONE, INVALIDPHONE
    }

    public static class Number {
        private final PhoneType type;

        Number(PhoneType type) {
            this.type = type;
        }

        public PhoneType getType() {
            return type;
        }
    }

    public static boolean checkMobileNumber(String mobileNumber) {
        return mobileNumber != null && MOBILE.matcher(mobileNumber).matches();
    }

    /**
     * Tells a mobile number from a fixed line. Spaces and hyphens are dropped first, so
     * "010-12345678" is checked as "01012345678".
     */
    public static Number checkNumber(String number) {
        if (number == null) return new Number(PhoneType.INVALIDPHONE);
        String digits = number.replace("-", "").replace(" ", "");
        if (MOBILE.matcher(digits).matches()) return new Number(PhoneType.CELLPHONE);
        if (FIXED.matcher(digits).matches()) return new Number(PhoneType.FIXEDPHONE);
        return new Number(PhoneType.INVALIDPHONE);
    }
}
