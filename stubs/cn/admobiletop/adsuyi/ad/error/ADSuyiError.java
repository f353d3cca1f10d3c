// Stand-in for the ADSuyi ad SDK's ADSuyiError (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.ad.error;

/**
 * An ad failure: a code and a message, shown by toString.
 */
public class ADSuyiError {
    private final int code;
    private final String error;

    public ADSuyiError(int code, String error) {
        this.code = code;
        this.error = error;
    }

    @Override
    public String toString() {
        return "ADSuyiError{code=" + code + ", error='" + error + "'}";
    }
}
