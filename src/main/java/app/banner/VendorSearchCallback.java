/*
 * Single-method listener that is handed the vendor search Data result.
 */
package app.banner;

import com.tordebex.core.data.model.vendor.vendor_search.Data;

public interface VendorSearchCallback {
    void onVendorSearchResult(Data data);
}
