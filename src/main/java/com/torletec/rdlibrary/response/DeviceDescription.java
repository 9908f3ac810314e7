package com.torletec.rdlibrary.response;

/**
 * One RD service found by ECSBioInfoActivity, returned to its caller as Gson JSON.
 */
public class DeviceDescription {

    private String deviceType;
    private String packageName;
    private String name;

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
