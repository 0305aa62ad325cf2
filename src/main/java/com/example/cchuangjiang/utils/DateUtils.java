package com.example.cchuangjiang.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers.
 */
public class DateUtils {
    /**
     * Parses text with the pattern (e.g. "yyyy-MM-dd HH:mm:ss"); text that does not fit throws.
     */
    public static Date getDateFromString(String text, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
    }
}
