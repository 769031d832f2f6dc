// Stand-in for the TUIKit fork (a source module, not served): the kit's configuration (one per process).
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.imsdk.v2.V2TIMSDKConfig;

public class TUIKitConfigs {
    private static final TUIKitConfigs CONFIGS = new TUIKitConfigs();

    private V2TIMSDKConfig sdkConfig;
    private CustomFaceConfig customFaceConfig;
    private GeneralConfig generalConfig = new GeneralConfig();

    private TUIKitConfigs() {
    }

    public static TUIKitConfigs getConfigs() {
        return CONFIGS;
    }

    public V2TIMSDKConfig getSdkConfig() {
        return sdkConfig;
    }

    public TUIKitConfigs setSdkConfig(V2TIMSDKConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
        return this;
    }

    public CustomFaceConfig getCustomFaceConfig() {
        return customFaceConfig;
    }

    public TUIKitConfigs setCustomFaceConfig(CustomFaceConfig customFaceConfig) {
        this.customFaceConfig = customFaceConfig;
        return this;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    /** The account fields of the replaced config are carried over. */
    public TUIKitConfigs setGeneralConfig(GeneralConfig generalConfig) {
        if (generalConfig == null) {
            return this;
        }
        if (this.generalConfig != null && generalConfig.getUserId() == null) {
            generalConfig.setUserId(this.generalConfig.getUserId());
            generalConfig.setUserSig(this.generalConfig.getUserSig());
        }
        this.generalConfig = generalConfig;
        return this;
    }
}
