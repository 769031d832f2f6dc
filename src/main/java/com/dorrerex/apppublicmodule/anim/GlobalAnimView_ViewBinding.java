/*
 * Wires GlobalAnimView's view fields to children found under a source view and clears them again
 * on unbind. The one-argument constructor uses the view itself as the source. Each lookup goes
 * through findRequiredViewAsType, which fails with an error naming the field when an id is missing
 * or the view has another type.
 */
package com.dorrerex.apppublicmodule.anim;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrerex.apppublicmodule.R;
import com.dorrerex.apppublicmodule.anim.gift.EffectGiftAnimView;
import com.dorrerex.apppublicmodule.anim.gift.GiftComboLayout;
import com.dorrerex.apppublicmodule.anim.gift.GiftCommonAnimView;
import com.dorrerex.baselibs.widget.MarqueeView;
import com.dorrerex.dmlib2.widget.DMSurfaceView;

public class GlobalAnimView_ViewBinding implements Unbinder {
    private GlobalAnimView target;

    public GlobalAnimView_ViewBinding(GlobalAnimView target) {
        this(target, target);
    }

    public GlobalAnimView_ViewBinding(GlobalAnimView target, View source) {
        this.target = target;

        // The field description strings only appear in the failure message when a lookup fails.
        target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'", MarqueeView.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.rl_gift_parent, "field 'parent'", RelativeLayout.class);
        target.effectGiftAnimView = Utils.findRequiredViewAsType(source, R.id.v_svga, "field 'effectGiftAnimView'", EffectGiftAnimView.class);
        target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage, "field 'barrageView'", DMSurfaceView.class);
        target.v_combo = Utils.findRequiredViewAsType(source, R.id.v_combo, "field 'v_combo'", GiftComboLayout.class);
        target.v_common = Utils.findRequiredViewAsType(source, R.id.v_common, "field 'v_common'", GiftCommonAnimView.class);
    }

    @Override
    public void unbind() {
        GlobalAnimView target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind every bound field is null, so GlobalAnimView's null-checking methods, such
        // as clearAnimations and showBarrage, skip those views.
        target.marquee = null;
        target.parent = null;
        target.effectGiftAnimView = null;
        target.barrageView = null;
        target.v_combo = null;
        target.v_common = null;
    }
}
