// Stand-in for AndroidPicker (not served): the wheel widget; only its divider settings (nested
// a_2: c(color), d(alpha), a(ratio)) are used by the app.
package cn.qqtheme.framework.widget;

public class WheelView {

    public static class a_2 {
        int color = 0xFF83CDE6;
        int alpha = 220;
        float ratio = 0f;

        public a_2 c(int color) {
            this.color = color;
            return this;
        }

        public a_2 d(int alpha) {
            this.alpha = Math.max(0, Math.min(255, alpha));
            return this;
        }

        public a_2 a(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public int getColor() {
            return (color & 0x00FFFFFF) | (alpha << 24);
        }
    }
}
