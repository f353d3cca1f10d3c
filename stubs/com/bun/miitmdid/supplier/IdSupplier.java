// Stand-in for MIIT MSA's IdSupplier (MDID device-id SDK not served): only the members this app calls.
package com.bun.miitmdid.supplier;

/**
 * The ids the SDK got from the device.
 */
public interface IdSupplier {

    String getOAID();
}
