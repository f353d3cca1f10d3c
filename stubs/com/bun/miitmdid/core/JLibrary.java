// Stand-in for MIIT MSA's JLibrary (MDID device-id SDK not served): a plain stand-in, only the members this app calls.
package com.bun.miitmdid.core;

import android.content.Context;

/**
 * Loads the MSA native library in the real SDK; there is nothing to load here.
 */
public class JLibrary {

    private JLibrary() {
    }

    public static void InitEntry(Context context) {
    }
}
