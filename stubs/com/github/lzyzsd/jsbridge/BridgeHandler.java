// Stand-in for lzyzsd JsBridge's BridgeHandler (library not served): a Java handler JS can call by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
