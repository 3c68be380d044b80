// Stand-in for RxTool's RxRegTool (library com.vondear.rxtool, not served by any registry here):
// only the members this app calls, written from its callers.
package com.vondear.rxtool;

/**
 * Input checks.
 */
public class RxRegTool {

    /** A mainland China mobile number: 11 digits, a 1 and then 3 to 9. */
    public static boolean isMobile(String string) {
        return string != null && string.matches("1[3-9]\\d{9}");
    }
}
