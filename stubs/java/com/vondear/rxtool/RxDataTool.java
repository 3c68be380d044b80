// Stand-in for RxTool's RxDataTool (library com.vondear.rxtool, not served by any registry here):
// only the members this app calls, written from its callers.
package com.vondear.rxtool;

/**
 * Text shaping for display.
 */
public class RxDataTool {

    /** Every character but the last four becomes '*', e.g. "1234567890" gives "******7890". */
    public static String hideNumber4(String number) {
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < number.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(number.substring(Math.max(0, number.length() - 4))).toString();
    }
}
