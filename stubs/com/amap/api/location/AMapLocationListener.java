// Stand-in for AMap location's AMapLocationListener (AMap SDK not served): a plain stand-in, only the members this app uses.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
