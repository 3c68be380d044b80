/*
 * Holds a public state and msg, with code constant 10101.
 */
package com.syromex.httplibrary.Event.homeEvent;

public class ViolationEvent {
    public static final int code = 10101;
    public int state;
    public String msg;
}
