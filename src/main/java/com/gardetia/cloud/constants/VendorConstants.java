/*
 * Exposes vendorName as a constant, computed once from getDefaultVendorName at interface
 * initialization.
 */
package com.gardetia.cloud.constants;

public interface VendorConstants {


    String vendorName = getDefaultVendorName();

    /**
     * 获取默认的 vendorName
     */
    static String getDefaultVendorName() {
        return "vendorGardetia";
    }
}
