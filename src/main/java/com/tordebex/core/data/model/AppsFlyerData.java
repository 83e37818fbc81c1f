package com.tordebex.core.data.model;

/** Deep-link target read from AppsFlyer (vendor type, vendor id, item id), kept as JSON in the session and prefs. */
public class AppsFlyerData {
    private String vendorType;
    private String vendorId;
    private String itemId;

    public String getVendorType() { return vendorType; }
    public void setVendorType(String vendorType) { this.vendorType = vendorType; }
    public String getVendorId() { return vendorId; }
    public void setVendorId(String vendorId) { this.vendorId = vendorId; }
    public String getItemId() { return itemId; }
    public void setItemId(String itemId) { this.itemId = itemId; }
}
