// Stand-in for the Pangle ad SDK (not served): what ad to load and for whom.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final String codeId;
    final String userId;
    final TTAdLoadType loadType;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        userId = b.userId;
        loadType = b.loadType;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getUserID() {
        return userId;
    }

    public static class Builder {
        private String codeId;
        private String userId;
        private TTAdLoadType loadType = TTAdLoadType.UNKNOWN;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }
        public Builder setAdLoadType(TTAdLoadType type) { this.loadType = type; return this; }
        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) { return this; }
        public Builder setUserID(String userId) { this.userId = userId; return this; }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
