/*
 * Holds a state and msg, with code 10021, as CarInfoEvent has.
 */
package com.syromex.httplibrary.Event.carEvent;

public class CarManagerEvent {
    public static final int code = 10021;
    public int state;
    public String msg;
}
