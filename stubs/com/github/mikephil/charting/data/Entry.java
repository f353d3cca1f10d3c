// Stand-in for MPAndroidChart's Entry (library not served): one point (x, y) with optional data.
package com.github.mikephil.charting.data;

public class Entry {

    private float x;
    private float y;
    private Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
