/*
 * Holds one public, non-final static string that any caller may read or replace.
 */
package com.commonlib.manager;

public class PayManager {
    public static String a = "YOUR_WX_APP_ID";
}
