/*
 * Holds a codeText string, a state and msg, with code 10031.
 */
package com.syromex.httplibrary.Event.carEvent;

public class CarTypeEvent {
    public static final int code = 10031;
    public String codeText;
    public int state;
    public String msg;
}
