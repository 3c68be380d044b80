/*
 * Holds a public state and msg, with code constant 10061.
 */
package com.syromex.httplibrary.Event;

public class DrivingEvent {
    public static final int code = 10061;
    public int state;
    public String msg;

}
