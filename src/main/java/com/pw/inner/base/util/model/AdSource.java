package com.pw.inner.base.util.model;

/**
 * Where an ad came from. Only the default (the SDK's own ad server) is used.
 */
public class AdSource {

    private static final AdSource DEFAULT = new AdSource("pw");

    private final String name;

    private AdSource(String name) {
        this.name = name;
    }

    public static AdSource getDefault() {
        return DEFAULT;
    }

    @Override
    public String toString() {
        return name;
    }
}
