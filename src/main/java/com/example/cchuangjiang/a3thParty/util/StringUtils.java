package com.example.cchuangjiang.a3thParty.util;

/**
 * Text checks.
 */
public class StringUtils {
    /**
     * A whole or decimal number, optionally negative: "12", "31.35", "-118.4".
     */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * A mainland mobile number: 11 digits starting with 1 and 3-9 ("138****1234" is not).
     */
    public static boolean isValidPhoneNum(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
