// Stand-in for AndroidPicker (not served): the wheel widget; only its divider settings (nested
// DividerConfig: setColor, setAlpha, setRatio) are used by the app.
package cn.qqtheme.framework.widget;

public class WheelView {

    public static class DividerConfig {
        int color = 0xFF83CDE6;
        int alpha = 220;
        float ratio = 0f;

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }

        public DividerConfig setAlpha(int alpha) {
            this.alpha = Math.max(0, Math.min(255, alpha));
            return this;
        }

        public DividerConfig setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public int getColor() {
            return (color & 0x00FFFFFF) | (alpha << 24);
        }
    }
}
