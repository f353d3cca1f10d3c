// Stand-in for MIIT MSA's IIdentifierListener (MDID device-id SDK not served): only the members this app calls.
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

/**
 * The SDK's answer to {@link MdidSdkHelper#InitSdk}.
 */
public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
