/*
 * Holds a public state and msg, with code constant 100311.
 */
package com.syromex.httplibrary.Event;

public class ZDExceptionEvent {
    public static final int code = 100311;
    public int state;
    public String msg;

}
