/*
 * Binds the video view and play button to the activity's fields, and routes clicks on them and on
 * the back button to the activity's click method. Each listener is a DebouncingOnClickListener,
 * which ignores clicks that arrive right after one it has just handled. The three clicked views
 * are kept in fields, so unbind can remove their listeners and drop the references after nulling
 * the activity fields.
 */
package com.dorrerex.yl.module.blogs;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrerex.yl.R;
import com.ksyun.media.player.KSYTextureView;

public class BlogVideoPreviewActivity_ViewBinding implements Unbinder {
    private BlogVideoPreviewActivity target;

    private View videoView;
    private View playButton;
    private View backButton;

    public BlogVideoPreviewActivity_ViewBinding(BlogVideoPreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BlogVideoPreviewActivity_ViewBinding(BlogVideoPreviewActivity target, View source) {
        this.target = target;

        View view;
        // The video view is both a bound field and a click target, so it is looked up once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.videoView, "field 'textureView' and method 'click'");
        target.textureView = Utils.castView(view, R.id.videoView, "field 'textureView'", KSYTextureView.class);
        videoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'click'");
        target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
        playButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The back button has no field on the activity; it is found only so the click listener can
        // be attached.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        backButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BlogVideoPreviewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textureView = null;
        target.iv_play = null;

        videoView.setOnClickListener(null);
        videoView = null;
        playButton.setOnClickListener(null);
        playButton = null;
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
