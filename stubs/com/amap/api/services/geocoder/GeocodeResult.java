// Stand-in for AMap search's GeocodeResult (AMap SDK not served): a plain stand-in; this app never starts a forward geocode.
package com.amap.api.services.geocoder;

public class GeocodeResult {

    GeocodeResult() {
    }
}
