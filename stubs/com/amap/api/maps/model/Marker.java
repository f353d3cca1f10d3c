// Stand-in for AMap's Marker (AMap SDK not served): a plain stand-in, only the members this app uses.
package com.amap.api.maps.model;

/**
 * A marker AMap.addMarker placed; it remembers its options and whether its info window shows.
 */
public class Marker {
    private final MarkerOptions options;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
