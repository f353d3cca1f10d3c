// Stand-in for lzyzsd JsBridge's CallBackFunction (library not served): the reply channel of one bridge call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
