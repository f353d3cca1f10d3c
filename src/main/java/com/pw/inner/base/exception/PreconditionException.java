package com.pw.inner.base.exception;

/**
 * Unchecked, so callers of Preconditions need no throws clause.
 */
public class PreconditionException extends RuntimeException {

    private final int code;

    public PreconditionException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
