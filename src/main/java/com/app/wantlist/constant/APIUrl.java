/*
 * Holds the single base address that the versioned web-service endpoints build on.
 */
package com.app.wantlist.constant;

public class APIUrl {
    public static final String BASE_URL = "https://marketplace.example/market_web/ws/v1.0/";
}
