// Stand-in for the ADSuyi ad SDK's ADSuyiAdSize (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.ad.entity;

/**
 * Ad size in pixels; a height of 0 means "fit the content".
 */
public class ADSuyiAdSize {
    private final int width;
    private final int height;

    public ADSuyiAdSize(int width) {
        this(width, 0);
    }

    public ADSuyiAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
