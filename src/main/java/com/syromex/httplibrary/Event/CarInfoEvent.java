/*
 * Holds a state and msg, with code constants 10021 and 10022.
 */
package com.syromex.httplibrary.Event;

public class CarInfoEvent {
    public static final int code = 10021;
    public static final int code1 = 10022;
    public int state;
    public String msg;
}
