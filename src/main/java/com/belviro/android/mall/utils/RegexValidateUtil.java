package com.belviro.android.mall.utils;

import java.util.regex.Pattern;

/**
 * Checks of user input: phone numbers (through base_library's checks), user names and e-mail
 * addresses.
 */
public class RegexValidateUtil {

    /**
     * A letter first, then letters, digits or underscores: 4 to 20 characters in all.
     */
    private static final Pattern USER_NAME = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_]{3,19}$");

    private static final Pattern EMAIL =
            Pattern.compile("^[\\w.+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]{2,}$");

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
        return com.belviro.base_library.utils.RegexValidateUtil.checkMobileNumber(mobileNumber);
    }

    public static Number checkNumber(String number) {
        return new Number(PhoneType.valueOf(
                com.belviro.base_library.utils.RegexValidateUtil.checkNumber(number).getType().name()));
    }

    public static boolean isUserNameLegal(String userName) {
        return userName != null && USER_NAME.matcher(userName).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
