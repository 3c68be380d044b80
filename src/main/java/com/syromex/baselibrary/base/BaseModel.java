package com.syromex.baselibrary.base;

/**
 * The envelope every answer of the app's own server shares: status 1 is success, 2001 a token
 * that is no longer valid, -1 a server error; msg says what went wrong.
 */
public class BaseModel {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
