// Stand-in for AMap's BitmapDescriptorFactory (AMap SDK not served): a plain stand-in, only the members this app calls.
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
