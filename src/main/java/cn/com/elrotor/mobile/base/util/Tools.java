/*
 * True only when text is one or more ASCII digits, so empty, signed or decimal text gives false.
 */
package cn.com.elrotor.mobile.base.util;

public class Tools {
    public static boolean isNumber(String text) {
        return text.matches("\\d+");
    }
}
