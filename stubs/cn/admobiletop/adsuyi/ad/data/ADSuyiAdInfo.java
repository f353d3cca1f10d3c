// Stand-in for the ADSuyi ad SDK's ADSuyiAdInfo (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.ad.data;

/**
 * One delivered ad. After release() it is no longer shown or reported.
 */
public interface ADSuyiAdInfo {

    boolean isReleased();

    void release();
}
