package com.app.wantlist;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.app.wantlistwallet";
    public static final String BUILD_TYPE = "debug";
    public static final boolean DEBUG;
    public static final String FLAVOR = "wantlistWallet";
    public static final boolean IS_CUSTOMER = false;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0-wallet";

    static {
        DEBUG = Boolean.parseBoolean("true");
    }
}
