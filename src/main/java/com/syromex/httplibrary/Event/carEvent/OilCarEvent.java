/*
 * Holds a public state and msg, with code constant 10051.
 */
package com.syromex.httplibrary.Event.carEvent;

public class OilCarEvent {
    public static final int code = 10051;
    public int state;
    public String msg;
}
