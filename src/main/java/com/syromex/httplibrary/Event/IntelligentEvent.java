/*
 * Holds a state and msg, with code constants 10071 and 10072.
 */
package com.syromex.httplibrary.Event;

public class IntelligentEvent {
    public static final int code = 10071;
    public static final int code2 = 10072;
    public int state;
    public String msg;
}
