/*
 * An ImageSpan that shows an image from a URL inside a TextView, scaled to the text size and
 * vertically centred on the text. The URL constructors start with a resource drawable; getDrawable
 * asks Glide to load the URL, and once the image arrives it swaps it into ImageSpan's private
 * fields by reflection. It then re-sets the TextView's text so the span is measured and drawn
 * again. getSize and draw both go through getDrawable, so they measure and paint the placeholder
 * until the swap succeeds.
 */
package cn.valtaren.tim_lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.lang.reflect.Field;

public class UrlImageSpan extends ImageSpan {
    /**
     * Value 2 is distinct from DynamicDrawableSpan's ALIGN_BOTTOM (0) and ALIGN_BASELINE (1), so
     * draw can recognise it as its own centring mode.
     */
    public static final int ALIGN_CENTER = 2;

    private boolean drawableLoaded;
    private String url;
    private TextView textView;
    private int width;
    private int height;

    public UrlImageSpan(Context context, Drawable d) {
        super(d, ALIGN_CENTER);
    }

    public UrlImageSpan(Drawable d) {
        super(d, ALIGN_CENTER);
    }

    public UrlImageSpan(Context context, String url, TextView textView) {
        // android.R.color.background_light is shown until the URL image has loaded.
        super(context, android.R.color.background_light, ALIGN_CENTER);
        this.url = url;
        this.textView = textView;
    }

    public UrlImageSpan(Context context, String url, TextView textView, int width, int height) {
        super(context, android.R.color.background_light, ALIGN_CENTER);
        this.url = url;
        this.textView = textView;
        this.width = width;
        this.height = height;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable ();
        canvas.save();


        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Midpoint between ascent and descent, i.e. the visual centre of the text line. For
        // example, with y = 100, ascent = -40 and descent = 10, the line is (60 + 110) / 2 = 85.
        int textCenterVerticalLine = ((y + fm.ascent) + (y + fm.descent)) / 2;

        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == android.text.style.DynamicDrawableSpan.ALIGN_BASELINE) {
            transY -= fm.descent;
        } else if (mVerticalAlignment == ALIGN_CENTER) {
            // Centres the drawable on that line. Continuing the example, a drawable 48 pixels tall
            // gets transY = 85 - 24 = 61, so it spans 61 to 109 around 85.
            transY = textCenterVerticalLine - b.getBounds().bottom / 2;
        }

        canvas.translate (x, transY);
        b.draw (canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        // drawableLoaded becomes true only after a successful swap; until then, calls with a
        // non-empty URL issue a Glide load.
        if (!drawableLoaded && !TextUtils.isEmpty(url)) {
            Glide.with(textView.getContext()).load(url).into(new com.bumptech.glide.request.target.SimpleTarget() {
                @Override
                public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                    loadDrawable((Drawable) resource, transition);
                }

                public void loadDrawable(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                    if (resource != null) {
                        // Sizes given in the constructor win; a zero size is taken from the loaded
                        // image.
                        if (UrlImageSpan.this.width == 0) {
                            UrlImageSpan.this.width = resource.getIntrinsicWidth();
                        }
                        if (UrlImageSpan.this.height == 0) {
                            UrlImageSpan.this.height = resource.getIntrinsicHeight();
                        }
                        float scale = 1f;
                        float textSize = textView.getTextSize();
                        if (UrlImageSpan.this.height != 0) {
                            // The image is scaled so its height equals the text size. For example,
                            // a 64x32 image with a 48-pixel text size gets scale 1.5 and bounds
                            // 96x48.
                            scale = textSize / UrlImageSpan.this.height;
                        }
                        resource.setBounds(0, 0, (int) (UrlImageSpan.this.width * scale), (int) (UrlImageSpan.this.height * scale));
                        try {
                            Field field = ImageSpan.class.getDeclaredField("mDrawable");
                            field.setAccessible(true);
                            // ImageSpan keeps its drawable in a private field, so reflection is
                            // the only way to replace it after construction.
                            field.set(UrlImageSpan.this, resource);

                            Field mDrawableRef = DynamicDrawableSpan.class.getDeclaredField("mDrawableRef");
                            mDrawableRef.setAccessible(true);
                            // Clearing the cached reference makes DynamicDrawableSpan fetch the
                            // new drawable rather than reuse the placeholder.
                            mDrawableRef.set(UrlImageSpan.this, null);

                            drawableLoaded = true;
                            // Re-setting the same text forces a new layout, so getSize and draw
                            // run again with the new bounds.
                            textView.setText(textView.getText());
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        return super.getDrawable();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getDrawable ();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.bottom - pfm.top;
            int drHeight = rect.bottom - rect.top;
            // The line's metrics are set around the drawable's centre. For example, a drawable
            // height of 48 and a font height of 56 give top = 24 - 14 = 10 and bottom = 24 + 14 =
            // 38, so ascent is -38 and descent is 10.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight /2 + fontHeight / 4;

            fm.ascent = -(bottom);
            fm.top = fm.ascent;
            fm.bottom = top;
            fm.descent = top;
        }
        // The span's advance width is the drawable's right bound, which is its width because
        // bounds start at 0.
        return rect.right;
    }
}
