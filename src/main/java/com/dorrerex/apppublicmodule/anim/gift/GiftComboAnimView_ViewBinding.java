/*
 * Binds GiftComboAnimView's fields to views in its layout and clears them again on unbind, in the
 * ButterKnife pattern. The one-argument constructor searches the target view itself.
 */
package com.dorrerex.apppublicmodule.anim.gift;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.apppublicmodule.R;
import com.opensource.svgaplayer.SVGAImageView;

public class GiftComboAnimView_ViewBinding implements Unbinder {
    private GiftComboAnimView target;

    @UiThread
    public GiftComboAnimView_ViewBinding(GiftComboAnimView target) {
        this(target, target);
    }

    @UiThread
    public GiftComboAnimView_ViewBinding(GiftComboAnimView target, View source) {
        this.target = target;

        // Each lookup resolves an R.id under source and casts it to the field's type; ButterKnife
        // throws an error naming the quoted field if the view is missing or has the wrong type.
        target.cvItem = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cvItem'", CardView.class);
        target.xIv = Utils.findRequiredViewAsType(source, R.id.xIv, "field 'xIv'", ImageView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", GiftNumberView.class);
        target.iv_effect = Utils.findRequiredViewAsType(source, R.id.iv_effect, "field 'iv_effect'", ImageView.class);
        target.iv_shadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'iv_shadow'", ImageView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
        target.ivCombo = Utils.findRequiredViewAsType(source, R.id.iv_combo, "field 'ivCombo'", ImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.svgAnim = Utils.findRequiredViewAsType(source, R.id.svg_anim, "field 'svgAnim'", SVGAImageView.class);
        target.svg_bg_anim = Utils.findRequiredViewAsType(source, R.id.svg_bg_anim, "field 'svg_bg_anim'", SVGAImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws IllegalStateException. Otherwise the target reference is dropped
        // first, then every bound field is set to null.
        GiftComboAnimView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cvItem = null;
        target.xIv = null;
        target.tvNum = null;
        target.iv_effect = null;
        target.iv_shadow = null;
        target.ivHead = null;
        target.tvNick = null;
        target.tvDesc = null;
        target.ivGift = null;
        target.ivCombo = null;
        target.rootView = null;
        target.ivBg = null;
        target.svgAnim = null;

        target.svg_bg_anim = null;
    }
}
