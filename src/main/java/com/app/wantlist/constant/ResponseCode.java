/*
 * Holds status codes as strings, so compare them with equals.
 */
package com.app.wantlist.constant;

public class ResponseCode {
    public static final String ERROR = "400";
    public static final String SUCCESS = "200";
    public static final String ACTION = "100";
    public static final String SESSION_EXPIRE = "401";
}
