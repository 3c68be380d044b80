/*
 * Holds a state and a message, with a shared constant code.
 */
package com.syromex.mymodule.event;

public class ScannerEvent {
    public static final int code = 10081;
    public int state;
    public String msg;
}
