// Stand-in for AMap search's GeocodeSearch (AMap SDK not served): a plain stand-in, only the members this app uses.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;
import java.util.Locale;

/**
 * Reverse geocoding through the device's android.location.Geocoder instead of AMap's servers.
 * The lookup runs on a worker thread; the result arrives on the main looper with code 1000 and
 * the found city, or with code 1900 and an empty address when the Geocoder has nothing.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private final Context context;
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int resultCode);

        void onGeocodeSearched(GeocodeResult result, int resultCode);
    }

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        if (l == null || query == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String city = lookUpCity(query.getPoint());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        int code = city != null ? AMapException.CODE_AMAP_SUCCESS
                                : AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR;
                        l.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(city)), code);
                    }
                });
            }
        }, "GeocodeSearch").start();
    }

    private String lookUpCity(LatLonPoint point) {
        if (point == null || !Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(point.getLatitude(), point.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            Address address = addresses.get(0);
            return address.getLocality() != null ? address.getLocality() : address.getAdminArea();
        } catch (Exception e) {
            return null;
        }
    }
}
