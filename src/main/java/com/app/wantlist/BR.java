/*
 * Declares one constant, _all, with the value zero.
 */
package com.app.wantlist;

public class BR {
    public static final int _all = 0;
}
