/*
 * Holds a state and msg; its codes match CarInfoEvent's two.
 */
package com.syromex.httplibrary.Event;

public class UserInfoEvent {
    public static final int code = 10021;
    public static final int code1 = 10022;
    public int state;
    public String msg;
}
