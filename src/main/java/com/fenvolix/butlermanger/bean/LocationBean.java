package com.fenvolix.butlermanger.bean;

/**
 * The last position reported with dingwei, as seeDingwei returns it.
 */
public class LocationBean {
    private String latitude;
    private String longitude;
    private String address;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }
}
