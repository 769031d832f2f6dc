// Stand-in for youth banner 1.x (not served): a ViewPager of images, one page per item, drawn by
// the given ImageLoader, that reports taps with the page's 1-based position. Under the shrunk
// names the callers use: b(int) indicator gravity, d(int) indicator style (both kept, no
// indicator is drawn), b(List) items, a(ImageLoader) loader, a() start.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.a.a_2;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final List<Object> items = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerClickListener clickListener;
    private a_2 bannerListener;
    private int indicatorGravity;
    private int indicatorStyle;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner b(int gravity) {
        indicatorGravity = gravity;
        return this;
    }

    public Banner d(int style) {
        indicatorStyle = style;
        return this;
    }

    public Banner b(List<?> images) {
        items.clear();
        if (images != null) {
            items.addAll(images);
        }
        return this;
    }

    public Banner a(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        return a(loader);
    }

    /** Shows the items given so far, from the first one. */
    public Banner a() {
        pager.setAdapter(new Pages(new ArrayList<>(items)));
        pager.setCurrentItem(0, false);
        return this;
    }

    public Banner start() {
        return a();
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        clickListener = listener;
        return this;
    }

    public Banner setOnBannerClickListener(a_2 listener) {
        bannerListener = listener;
        return this;
    }

    private void onPageClicked(int index) {
        if (clickListener != null) {
            clickListener.OnBannerClick(index + 1);
        }
        if (bannerListener != null) {
            bannerListener.a(index + 1);
        }
    }

    private class Pages extends PagerAdapter {
        private final List<Object> pages;

        Pages(List<Object> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) {
                imageLoader.displayImage(container.getContext(), pages.get(position), imageView);
            }
            imageView.setOnClickListener(v -> onPageClicked(position));
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
