// Stand-in for AMap's BitmapDescriptor (AMap SDK not served): a plain stand-in, only the members this app uses.
package com.amap.api.maps.model;

/**
 * A marker icon, here the drawable resource it was made from.
 */
public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
