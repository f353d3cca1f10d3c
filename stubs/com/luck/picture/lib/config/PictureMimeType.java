// Stand-in for PictureSelector's PictureMimeType (library not served): only the members this app calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    /** 只选图片 */
    public static int ofImage() {
        return 1;
    }

    private PictureMimeType() {
    }
}
