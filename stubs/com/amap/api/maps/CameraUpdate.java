// Stand-in for AMap's CameraUpdate (AMap SDK not served): a plain stand-in, only the members this app uses.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * A camera move, made by CameraUpdateFactory and applied by AMap.moveCamera.
 */
public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
