// Stand-in for MIIT MSA's MdidSdkHelper (MDID device-id SDK not served): a plain stand-in, only the members this app calls.
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.bun.miitmdid.supplier.IdSupplier;

import java.util.UUID;

/**
 * The real SDK asks the phone maker's system service for the anonymous device id (OAID). This host has
 * none, so the stand-in makes one random id the first time and keeps it with the app's data, as a
 * device keeps its OAID until the user resets it. It answers at once: supported, with that id.
 */
public class MdidSdkHelper {

    private MdidSdkHelper() {
    }

    /**
     * @return 0, the SDK's "no error"
     */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        SharedPreferences preferences = context.getSharedPreferences("msa_mdid", Context.MODE_PRIVATE);
        String oaid = preferences.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            preferences.edit().putString("oaid", oaid).apply();
        }
        final String id = oaid;
        listener.OnSupport(true, new IdSupplier() {
            @Override
            public String getOAID() {
                return id;
            }
        });
        return 0;
    }
}
