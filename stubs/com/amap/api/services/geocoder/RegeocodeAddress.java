// Stand-in for AMap search's RegeocodeAddress (AMap SDK not served): a plain stand-in, only the members this app uses.
package com.amap.api.services.geocoder;

/**
 * The address found for a point; fields are empty strings when nothing was found.
 */
public class RegeocodeAddress {
    private final String city;

    RegeocodeAddress(String city) {
        this.city = city == null ? "" : city;
    }

    public String getCity() {
        return city;
    }
}
