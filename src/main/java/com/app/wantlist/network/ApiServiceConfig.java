/*
 * Holds the connect and read timeouts that ApiCall passes to its request tasks, along with fixed
 * message strings. The defaults are 60000 ms (60 s) to connect and 120000 ms (2 min) to read.
 */
package com.app.wantlist.network;

public class ApiServiceConfig {
    public static final String PROGRESS_DIALOG_TITLE = "Loading...";
    public static final String PROGRESS_DIALOG_MESSAGE = "Please Wait While Loading";
    public static final String INTERNET_ERROR = "No Internet Connection";
    public static final String CONNECTION_TIMEOUT_ERROR = "Connection has timed out.";
    public static final String UNEXPECTED_ERROR = "Something went wrong";

    /**
     * These are public and mutable, so a caller can change them after construction.
     */
    public int CONNECTION_TIMEOUT_MILLISECONDS = 60000;
    public int READ_TIMEOUT_MILLISECONDS = 120000;

    public ApiServiceConfig(){
        this.CONNECTION_TIMEOUT_MILLISECONDS=60000;
        this.READ_TIMEOUT_MILLISECONDS=120000;
    }

    /**
     * One value sets both timeouts; 30000 gives 30 s each.
     */
    public ApiServiceConfig(int connectionTimeoutMillis){
        this.CONNECTION_TIMEOUT_MILLISECONDS=connectionTimeoutMillis;
        this.READ_TIMEOUT_MILLISECONDS=connectionTimeoutMillis;
    }

    public ApiServiceConfig(int connectionTimeoutMillis, int readTimeoutMillis){
        this.CONNECTION_TIMEOUT_MILLISECONDS=connectionTimeoutMillis;
        this.READ_TIMEOUT_MILLISECONDS=readTimeoutMillis;
    }
}
