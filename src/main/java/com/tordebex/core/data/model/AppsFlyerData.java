package com.tordebex.core.data.model;

/**
 * The values of an AppsFlyer deep link, stored as JSON until a screen opens the vendor or item
 * they name.
 */
public class AppsFlyerData {
    private String vendorType;
    private String vendorId;
    private String itemId;

    public String getVendorType() {
        return vendorType;
    }

    public void setVendorType(String vendorType) {
        this.vendorType = vendorType;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
