/*
 * Wraps Glide image loading behind a lazily created singleton that takes its Context from
 * AppContext on first use. Most display methods build a RequestOptions for a shape or scale and
 * hand it to loadInto. loadInto skips the request when the view's tag already holds the same
 * model, and records the model once the request is started. applySize and applyFixedSize instead
 * load a raw Bitmap into a SimpleTarget and size the target view's layout params from it, and
 * loadBitmap fetches a Bitmap synchronously. loadWithFallback loads a frame from one source and
 * falls back to displayWithScale on failure.
 */
package com.dorrerex.baselibs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dorrerex.baselibs.AppContext;
import com.dorrerex.baselibs.R;

import jp.wasabeef.glide.transformations.BitmapTransformation;

public class GlideUtils {

    /**
     * Filled lazily by ensureContext, which each view-loading path calls before using it.
     */
    private Context context;

    /**
     * Returns false while AppContext has no context yet, in which case callers return without
     * loading; a later call retries the lookup.
     */
    private boolean ensureContext() {
        if (context == null) {
            context = AppContext.getContext();
        }
        return context != null;
    }

    public static RequestOptions createRequestOptions() {
        return new RequestOptions();
    }

    private static GlideUtils instance;

    /**
     * Double-checked locking: the outer check avoids taking the lock after creation, and the inner
     * check stops two threads from each creating an instance.
     */
    public static GlideUtils getInstance() {
        if (instance == null) {
            synchronized (GlideUtils.class) {
                if (instance == null) {
                    instance = new GlideUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 默认加载，裁剪居中
     */
    public void display(Object url, ImageView iv) {
        displayWithScale(url, iv, ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * 按缩放类型加载
     */
    public void displayWithScale(Object url, ImageView iv, ImageView.ScaleType type) {
        RequestOptions opt = createRequestOptions();

        // These options are applied after loadInto's own placeholder, so this placeholder replaces
        // the view's current drawable in that role.
        if (opt != null) {
            opt.placeholder(R.drawable.bg_placeholder_error);
            // The three scale types that Glide can apply as transformations are mapped to them;
            // any other type is set on the view directly, with no Glide transformation.
            if (type == ImageView.ScaleType.FIT_CENTER) {
                opt.fitCenter();
            } else if (type == ImageView.ScaleType.CENTER_CROP) {
                opt.centerCrop();
            } else if (type == ImageView.ScaleType.CENTER_INSIDE) {
                opt.centerInside();
            } else {
                iv.setScaleType(type);
            }
        }

        loadInto(url, iv, opt);
    }

    /**
     * 加载，转换
     */
    public void displayWithTransform(Object url, ImageView iv, BitmapTransformation transformation) {
        RequestOptions opt = createRequestOptions();
        // A null transformation loads the image untransformed.
        if (transformation != null) {
            opt.transform(transformation);
        }
        loadInto(url, iv, opt);
    }

    /**
     * 获取bitmap
     */
    public static Bitmap loadBitmap(Object url) {
        RequestOptions opt = createRequestOptions();
        opt.placeholder(R.drawable.bg_placeholder_error);
        opt.centerCrop();

        if (url != null) {
            try {
                // submit().get() blocks the calling thread until the bitmap is decoded; any
                // failure, including an interrupted wait, is printed and null is returned.
                Bitmap bitmap = (Bitmap) Glide.with(AppContext.getContext())
                        .asBitmap()
                        .load(url)
                        .apply(opt)
                        .submit()
                        .get();
                return bitmap;
            } catch (Exception ex) {

                ex.printStackTrace();
            }

        }

        return null;
    }

    /**
     * 加载圆形头像
     */
    public void displayCircle(Object url, ImageView iv) {
        RequestOptions opt = createRequestOptions();
        opt.circleCrop();
        opt.placeholder(R.drawable.bg_circle_placeholder_error);
        loadInto(url, iv, opt);
    }

    /**
     * 加载圆角
     */
    public void displayRounded(Object url, ImageView iv, int dpRadius) {
        RequestOptions opt = createRequestOptions();
        // The radius arrives in dp and is converted to pixels through ScreenUtil.dpToPx before
        // RoundedCorners uses it.
        opt.transform(new RoundedCorners(ScreenUtil.dpToPx(dpRadius)))
                .placeholder(R.drawable.bg_placeholder_error);
        loadInto(url, iv, opt);
    }

    /**
     * 加载，指定宽高
     */
    public void displayResized(Object url, ImageView iv, int width, int height) {
        RequestOptions opt = createRequestOptions();
        // Width is passed before height, matching the order override expects.
        opt.override(width, height);
        loadInto(url, iv, opt);
    }

    private void loadInto(final Object url, final ImageView iv, RequestOptions options) {
        // Does nothing when there is no context, no view or no model.
        if (!ensureContext() || iv == null || url == null) return;
        //view绑定之前的位图，这里可以直接判断是否与传入的url一致
        Object oldUrl = iv.getTag(R.id.tag_glide_img);
        // equals is called on the new model, so a String url matches a tag holding an equal String
        // and the reload is skipped.
        if (oldUrl != null && url.equals(oldUrl)) {
            return;
        }

        // The tag is cleared while the new request is set up and set to url only after into
        // returns.
        iv.setTag(R.id.tag_glide_img, null);

        // The view's current drawable serves as the placeholder so the old image stays visible
        // while loading, and dontAnimate stops a cross-fade between the two.
        RequestBuilder<Drawable> builder = (RequestBuilder<Drawable>) Glide.with(context)
                .load(url)
                .placeholder(iv.getDrawable());
        builder.dontAnimate()
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The tag is cleared only if it still holds this model, so a newer
                        // request's tag is not erased; clearing it lets a later call with the same
                        // url load again instead of being skipped.
                        if (url.equals(iv.getTag(R.id.tag_glide_img))) {
                            iv.setTag(R.id.tag_glide_img, null);
                        }
                        // Returning false lets Glide carry on with its default handling; in
                        // onResourceReady that means setting the drawable on the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(iv);

        iv.setTag(R.id.tag_glide_img, url);
    }

    /**
     * 设置宽度
     */
    public void displayFitWidth(Object url, final View target, final int width) {
        applySize(url, target, true, width);
    }

    /**
     * 设置高度
     */
    public void displayFitHeight(Object url, final View target, final int height) {
        applySize(url, target, false, height);
    }

    /**
     * Loads the bitmap outside loadInto, so no tag check applies, and sizes target from the
     * decoded bitmap.
     */
    private void applySize(Object url, final View target, final boolean fitWidth, final int size) {

        if (!ensureContext() || target == null) return;

        RequestOptions opt = createRequestOptions();

        RequestBuilder<Bitmap> builder = (RequestBuilder<Bitmap>) Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(opt);
        builder.dontAnimate()
                .into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        applyBitmap((Bitmap) resource, transition);
                    }

                    public void applyBitmap(Bitmap bitmap, final Transition<? super Bitmap> transition) {
                        if (context == null) return;

                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // When size is nonzero, the other side keeps the bitmap's aspect ratio
                        // using integer math: a 400x200 bitmap with fitWidth and size 100 gives
                        // 100 by 100*200/400 = 50. A size of 0 keeps the bitmap's own pixel size.
                        if (size != 0) {
                            if (fitWidth) {
                                height = size * height / width;
                                width = size;
                            } else {
                                width = size * width / height;
                                height = size;
                            }
                        }
                        // The existing layout params are changed in place, so target must already
                        // have them, as a view inflated in or added to a layout does.
                        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                        layoutParams.height = height;
                        layoutParams.width = width;

                        // An ImageView gets the bitmap as its content; any other View gets it as
                        // its background.
                        if (target instanceof ImageView) {
                            ((ImageView) target).setImageBitmap(bitmap);
                        } else {
                            target.setBackground(new BitmapDrawable(context.getResources(), bitmap));
                        }

                    }
                });

    }

    /**
     * 设置宽高
     *
     * @param target 目标控件
     */
    public void applyFixedSize(Object url, final View target, final int width, final int height) {
        if (!ensureContext() || target == null) return;
        final int fzWidth = width;
        final int fzHeight = height;

        RequestOptions opt = createRequestOptions();

        RequestBuilder<Bitmap> builder = (RequestBuilder<Bitmap>) Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(opt);
        builder.dontAnimate()
                .into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        applyBitmap((Bitmap) resource, transition);
                    }

                    public void applyBitmap(Bitmap bitmap, final Transition<? super Bitmap> transition) {
                        if (context == null) return;

                        int targetWidth = bitmap.getWidth();
                        int targetHeight = bitmap.getHeight();

                        // Each non-positive dimension falls back to the bitmap's own. Unlike in
                        // applySize, the two are set independently, so a 400x200 bitmap with width
                        // 300 and height 0 gives 300x200.
                        if (fzWidth > 0) {
                            targetWidth = fzWidth;
                        }
                        if (fzHeight > 0) {
                            targetHeight = fzHeight;
                        }

                        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                        layoutParams.height = targetHeight;
                        layoutParams.width = targetWidth;

                        if (target instanceof ImageView) {
                            ((ImageView) target).setImageBitmap(bitmap);
                        } else {
                            target.setBackground(new BitmapDrawable(context.getResources(), bitmap));
                        }

                    }
                });
    }

    /**
     * 失败显示另一张图
     */
    public void loadWithFallback(String normalGif, final ImageView target, Context context, final String snapshot) {
        // frame takes microseconds, so a video source is sampled one second in. This request uses
        // the Context passed in, not the singleton's.
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions().frame(1000000L).centerInside())
                .asBitmap()
                .load(normalGif)
                .into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(final Object resource, Transition transition) {
                        setBitmap((Bitmap) resource, transition);
                    }

                    public void setBitmap(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        target.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // On failure the snapshot is shown through displayWithScale with
                        // CENTER_INSIDE, which goes through loadInto and its tag check.
                        super.onLoadFailed(errorDrawable);
                        displayWithScale(snapshot, target, ImageView.ScaleType.CENTER_INSIDE);
                    }
                });
    }

}
