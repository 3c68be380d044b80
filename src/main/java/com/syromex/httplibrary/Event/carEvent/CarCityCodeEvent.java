/*
 * Holds a codeText string, a state and msg, with code 10001.
 */
package com.syromex.httplibrary.Event.carEvent;

public class CarCityCodeEvent {
    public static final int code = 10001;
    public String codeText;
    public int state;
    public String msg;
}
