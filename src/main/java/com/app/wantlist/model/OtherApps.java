/*
 * Holds an app entry whose icon value, name and package name are fixed by the constructor and read
 * back through getters; there are no setters and no JSON mapping.
 */
package com.app.wantlist.model;

public class OtherApps
{

    private int appIcon;
    private String appName;
    private String packageName;

    public OtherApps(int appIcon, String appName, String packageName)
    {
        this.appIcon = appIcon;
        this.appName = appName;
        this.packageName = packageName;
    }


    public int getAppIcon()
    {
        return appIcon;
    }


    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

}
