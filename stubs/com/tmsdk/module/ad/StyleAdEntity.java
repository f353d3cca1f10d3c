// Stand-in for TMSDK's StyleAdEntity (Tencent TMSDK ad module, not served): a plain stand-in, only the members this app uses.
package com.tmsdk.module.ad;

/**
 * One styled ad as the TMSDK ad module hands it out: texts, urls and the package it promotes.
 */
public class StyleAdEntity {
    public String mBtnText;
    public String mVideoUrl;
    public String mMainTitle;
    public String mSubTitle;
    public String mIconUrl;
    public String mDownloadUrl;
    public String mPkgName;
    public String mUniqueKey;
}
