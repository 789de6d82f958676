/*
 * Maps null to an empty string and returns other text unchanged.
 */
package com.commonlib.util;

public class StringUtils {
    public static String a(String text) {
        return text == null ? "" : text;
    }
}
