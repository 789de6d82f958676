/*
 * Holds three public, non-final static strings that any code may read or reassign.
 */
package com.commonlib.config;

public class CommonConstants {
    public static String a = "";
    public static String b = "";
    public static String c = "";
}
