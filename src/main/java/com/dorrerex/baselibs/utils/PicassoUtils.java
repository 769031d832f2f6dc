/*
 * Sets up one shared Picasso instance, backed by an OkHttp client with a disk cache in
 * getCacheDirectory's image folder, and offers helpers that load urls, files and resources into
 * ImageViews with a placeholder. init must run first, because every load method uses the static
 * picasso field directly. Placeholder ids that are not positive generally fall back to a white
 * color resource. Requests without a size use fit, so Picasso waits for the view's measured size.
 */
package com.dorrerex.baselibs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.File;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class PicassoUtils {
    private static final String TAG = "n";
    private static Context applicationContext;
    private static Picasso picasso;
    /**
     * Default placeholder stored by init and used by the overloads without a placeholder argument;
     * it is replaced on every init call.
     */
    private static int placeholderResId;
    private static final int PLACEHOLDER_COLOR = android.R.color.white;
    private static final Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;

    public static void init(Context context, int placeholderId) {
        // Only the application context is kept, so the static field does not hold an Activity.
        applicationContext = context.getApplicationContext();
        PicassoUtils.placeholderResId = placeholderId;
        // The client and Picasso are built only on the first init; later calls just update the
        // context and the placeholder.
        if (picasso == null) {
            String packageName = "image";
            String cacheDir = FileUtils.getCacheDirectory(context, packageName);
            File cachePath = new File(cacheDir);
            if (!cachePath.exists()) {
                cachePath.mkdirs();
            }

            // 1024 * 1024 * 100 = 104857600 bytes, i.e. 100 MiB of OkHttp disk cache.
            long cacheSize = 1024 * 1024 * 100;
            OkHttpClient.Builder builder = HttpClientUtils.createBuilder();
            builder.cache(new Cache(cachePath, cacheSize));
            // A network interceptor sees only requests that actually reach the network, not cache
            // hits.
            Interceptor interceptor = InterceptorProvider.getInterceptor();
            if (interceptor != null) {
                builder.addNetworkInterceptor(interceptor);
            }

            picasso = new Picasso.Builder(applicationContext)
                    .downloader(new OkHttp3Downloader(builder.build()))
                    .defaultBitmapConfig(bitmapConfig)
                    .listener(new Picasso.Listener() {
                        @Override
                        public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                            Log.e("PicassoUtils", uri.toString(), e);
                        }
                    })
                    .build();

            // Registers the instance as Picasso's global singleton, which Picasso allows only
            // once; the null check above keeps this class from registering twice.
            Picasso.setSingletonInstance(picasso);
        }
    }

    public static void load(String url, ImageView target) {
        loadWithPlaceholder(url, placeholderResId, target, 0, 0);
    }

    public static void loadWithSize(String url, ImageView target, int width, int height) {
        loadWithPlaceholder(url, placeholderResId, target, width, height);
    }

    public static void loadWithPlaceholder(String url, int placeholderId, ImageView target, int width, int height) {
        if (target == null) {
            return;
        }
        if (TextUtils.isEmpty(url) == false) {
            if (placeholderId <= 0) {
                placeholderId = PLACEHOLDER_COLOR;
            }
            RequestCreator requestCreator = picasso
                    .load(url)
                    .placeholder(placeholderId)
                    .error(placeholderId);

            // If either dimension is 0, the request switches to fit, which waits until the view is
            // measured; when both are set, resize uses that exact size.
            if (width == 0 || height == 0) {
                requestCreator.fit();
            } else {
                requestCreator.resize(width, height);
            }

            requestCreator.into(target);
        } else {
            // For an empty url, the placeholder id is shown as given, because the white fallback
            // applies only on the non-empty branch.
            target.setImageResource(placeholderId);
        }
    }

    public static void loadFile(String url, ImageView target) {
        if (target == null) {
            return;
        }

        if (TextUtils.isEmpty(url) == false) {

            // url is read as a local file path, not a network address.
            picasso
            .load(new File(url))
            .placeholder(PLACEHOLDER_COLOR)
            .error(PLACEHOLDER_COLOR)
            .fit()
            .into(target);
        } else {
            target.setImageResource(PLACEHOLDER_COLOR);
        }
    }


    public static void loadResource(int resId, ImageView target) {
        loadResourceWithPlaceholder(resId, placeholderResId, target);
    }

    public static void loadResourceWithPlaceholder(int resId, int placeholderId, ImageView target) {
        if (target == null) {
            return;
        }
        // A non-positive resId shows the placeholder without starting a request.
        if (resId > 0) {
            // Non-positive ids fall back to a white color resource, as in loadWithPlaceholder.
            if (placeholderId <= 0) {
                placeholderId = PLACEHOLDER_COLOR;
            }
            picasso
                    .load(resId)
                    .placeholder(placeholderId)
                    .error(placeholderId)
                    .fit()
                    .into(target);
        } else {
            target.setImageResource(placeholderId);
        }
    }

    public static void loadScaled(String url, int scaleWidth, int scaleHeight, ImageView target) {
        // MODE_DEFAULT ignores scaleWidth and scaleHeight and uses fit.
        loadScaledWithMode(url, scaleWidth, scaleHeight, placeholderResId, MODE_DEFAULT, target);
    }

    public static void loadScaledMode(String url, int scaleWidth, int scaleHeight, int placeholderId, ImageView target) {
        loadScaledWithMode(url, scaleWidth, scaleHeight, placeholderId, MODE_DEFAULT, target);
    }

    public static void loadScaledWithMode(String url, int scaleWidth, int scaleHeight, int placeholderId, int mode, ImageView target) {
        if (target == null) {
            return;
        }
        if (TextUtils.isEmpty(url) == false) {
            // Unlike the other methods, only negative ids are replaced here, so 0 passes through
            // as the placeholder.
            if (placeholderId < 0) {
                placeholderId = PLACEHOLDER_COLOR;
            }

            RequestCreator requestCreator = picasso
                    .load(url)
                    .placeholder(placeholderId)
                    .error(placeholderId);

            // CENTER_CROP fills the given size and crops the overflow; FIT scales the image to fit
            // inside it; any other mode, including unknown values, uses fit.
            switch (mode) {
                case MODE_CENTER_CROP:
                    requestCreator.resize(scaleWidth, scaleHeight).centerCrop();
                    break;

                case MODE_FIT:
                    requestCreator.resize(scaleWidth, scaleHeight).centerInside();
                    break;

                default:
                    requestCreator.fit();
                    break;
            }

            requestCreator.into(target);
        } else {
            target.setImageResource(placeholderId);
        }
    }


    public static final int MODE_DEFAULT = 0;
    public static final int MODE_FIT = 1;
    public static final int MODE_CENTER_CROP = 2;

    public static class BlurTransformation implements Transformation {
        @Override
        public Bitmap transform(Bitmap bitmap) {
            // Delegates to BlurUtils.blur with fixed arguments and returns the bitmap it gives
            // back.
            bitmap = BlurUtils.blur(bitmap, 30, true);
            return bitmap;
        }

        @Override
        public String key() {
            // Picasso combines this key with the request's own key for its memory cache; since the
            // blur settings never change, a constant is enough.
            return "blur";
        }
    }

    public static void loadBlurred(String url, ImageView target, int placeholderId, int width, int height) {
        if (placeholderId <= 0) {
            placeholderId = PLACEHOLDER_COLOR;
        }

        if (TextUtils.isEmpty(url) == false) {
            // Picasso applies centerInside and resize before the transformation, so the blur runs
            // on the scaled bitmap.
            picasso
                    .load(url)
                    .placeholder(placeholderId)
                    .error(placeholderId)
                    .centerInside()
                    .resize(width, height)
                    .transform(new BlurTransformation())
                    .into(target);
        } else {
            target.setImageResource(placeholderId);
        }
    }
}
