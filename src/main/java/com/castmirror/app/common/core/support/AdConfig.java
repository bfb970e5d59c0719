package com.castmirror.app.common.core.support;

/**
 * The saved ad setting. Ads show only while adStatus is "enable".
 */
public class AdConfig {
    public String adStatus;

    public AdConfig(String adStatus) {
        this.adStatus = adStatus;
    }
}
