/*
 * Holds a state and msg; code 10021 also appears in CarInfoEvent.
 */
package com.syromex.httplibrary.Event;

public class CityHomeEvent {
    public static final int code = 10021;
    public int state;
    public String msg;
}
