// Stand-in for the JVerification SDK (not served): look of the auth page; only the privacy
// checkbox state is used by the stand-in, the rest is kept as given.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

public class JVerifyUIConfig {
    final boolean privacyState;
    final Toast hintToast;

    private JVerifyUIConfig(Builder b) {
        privacyState = b.privacyState;
        hintToast = b.hintToast;
    }

    public static class Builder {
        private boolean privacyState;
        private Toast hintToast;

        public Builder setSloganTextColor(int color) { return this; }
        public Builder setLogoOffsetY(int y) { return this; }
        public Builder setNumFieldOffsetY(int y) { return this; }
        public Builder setPrivacyState(boolean checked) { privacyState = checked; return this; }
        public Builder setLogoImgPath(String name) { return this; }
        public Builder setNavTransparent(boolean transparent) { return this; }
        public Builder setNavReturnImgPath(String name) { return this; }
        public Builder setCheckedImgPath(String name) { return this; }
        public Builder setUncheckedImgPath(String name) { return this; }
        public Builder setPrivacyCheckboxSize(int size) { return this; }
        public Builder setPrivacyCheckboxInCenter(boolean center) { return this; }
        public Builder setPrivacyOffsetX(int x) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setLogBtnImgPath(String name) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnOffsetY(int y) { return this; }
        public Builder setLogBtnWidth(int width) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setPrivacyTopOffsetY(int y) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setPrivacyText(String before, String after) { return this; }
        public Builder setPrivacyTextCenterGravity(boolean center) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder addCustomView(View view, boolean finishOnClick, JVerifyUIClickCallback callback) { return this; }

        public Builder enableHintToast(boolean enable, Toast toast) {
            hintToast = enable ? toast : null;
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
