package com.pw.inner.appwall;

/**
 * status 1 (or code 1): the reward was granted. A failed request gives code -1, status 0.
 */
public class RewardResponse {

    private final int code;
    private final int status;

    public RewardResponse(int code, int status) {
        this.code = code;
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }
}
