/*
 * Renders one barrage entry as an inflated view. A gift message shows the sender's avatar and
 * name, the gift image and a line naming the receiver and the gift. Any other message shows a
 * title, an HTML subtitle, optional colors and an avatar. setData fills the child views and paints
 * the pill background from bgColor and opacity. It then measures the info row without limits and
 * stores that width in measuredWidth. GlobalAnimView creates one item per barrage and calls
 * setData before adding it to the barrage surface.
 */
package com.dorrerex.apppublicmodule.anim;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrerex.apppublicmodule.R;
import com.dorrerex.apppublicmodule.navigation.AppNavigator;
import com.dorrerex.apppublicmodule.navigation.AppNavigatorHolder;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.BarrageInfo;

public class BarrageItem extends FrameLayout {
    public int itemType;
    public int extraValue;
    /**
     * Width of the info row from the last setData. It stays 0 until setData has run with a
     * non-null model.
     */
    public int measuredWidth;
    public String extraText;
    public int extraCount;
    public int extraColor;

    private TextView nickView;
    private TextView descView;

    private ImageView bigGiftView;
    private ImageView smallGiftView;
    private ImageView extView;
    private ImageView headView;

    private LinearLayout infoLayout;
    private View bgView;

    private BarrageInfo model;


    /**
     * Inflating with this view as the root attaches the layout's views as children of the item,
     * and bindViews caches them.
     */
    public BarrageItem(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_barrage_layout, this);
        bindViews(view);

    }

    private void bindViews(View view) {
        nickView = (TextView) view.findViewById(R.id.tv_nick);
        descView = (TextView) view.findViewById(R.id.tv_desc);
        bigGiftView = (ImageView) view.findViewById(R.id.iv_gift_big);
        smallGiftView = (ImageView) view.findViewById(R.id.iv_gift_small);
        extView = (ImageView) view.findViewById(R.id.iv_ext);
        headView = (ImageView) view.findViewById(R.id.iv_head);
        infoLayout = (LinearLayout) view.findViewById(R.id.ll_info);
        bgView = view.findViewById(R.id.iv_bg);
    }

    public void setData(BarrageInfo model) {
        // A null model leaves the item and its previous model unchanged.
        if (model == null) return;
        this.model = model;

        if (model.isGiftMessage) {
            // With an extra image the small gift slot shows the gift and the big one is hidden.
            // Without one, the big slot is used.
            boolean hasExtra = !TextUtils.isEmpty(model.extImage);

            bigGiftView.setVisibility(hasExtra ? View.GONE : View.VISIBLE);
            smallGiftView.setVisibility(hasExtra ? View.VISIBLE : View.GONE);

            if (hasExtra) GlideUtils.getInstance().display(model.extImage, extView);
            extView.setVisibility(hasExtra ? View.VISIBLE : View.GONE);

            // The gift image is loaded only when the message carries a gift.
            if (model.gift != null) GlideUtils.getInstance().display(model.gift.src, hasExtra ? smallGiftView : bigGiftView);
            if (model.fromUser != null) {
                nickView.setText(model.fromUser.nickname);
                GlideUtils.getInstance().displayCircle(model.fromUser.avatar, headView);
            }
            // The line is rebuilt from empty on each call: fixed text, the receiver's name colored
            // and underlined, fixed text, then the gift name colored inside brackets. When the
            // receiver or the gift is missing, nothing is written.
            if (model.toUser != null && model.gift != null) {
                descView.setText("");
                SpannableString receiverSpan = new SpannableString(model.toUser.nickname);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ffbebe"));
                UnderlineSpan underlineSpan = new UnderlineSpan();
                // SPAN_INCLUSIVE_EXCLUSIVE over the range from 0 to length styles every character
                // of the name.
                receiverSpan.setSpan(colorSpan, 0, receiverSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                receiverSpan.setSpan(underlineSpan, 0, receiverSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                SpannableString nameSpan = new SpannableString(model.gift.name);
                nameSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#7EBF68")), 0, nameSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                descView.append("为");
                descView.append(receiverSpan);
                descView.append("送出一个[");
                descView.append(nameSpan);
                descView.append("]");
            }
        } else {
            bigGiftView.setVisibility(View.GONE);
            smallGiftView.setVisibility(View.GONE);

            // Non-gift messages hide both gift images and take the avatar from model.avatar rather
            // than from a user object.
            nickView.setText(model.title);
            AppNavigator navigator = AppNavigatorHolder.getNavigator();
            SpannableString string;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                string = new SpannableString(Html.fromHtml(model.subtitle, Html.FROM_HTML_MODE_LEGACY));
            } else {
                string = new SpannableString(Html.fromHtml(model.subtitle));
            }
            // When a navigator is registered, the parsed HTML is turned into plain text by
            // toString and rebuilt by createHighlightText. Any styling from the HTML is replaced
            // by what the navigator returns.
            if (navigator != null) {
                string = navigator.createHighlightText(getContext(), string.toString(), false, -1);
            }
            descView.setText(string);
            // An empty color string leaves the layout's default text color.
            if (!TextUtils.isEmpty(model.titleColor)) nickView.setTextColor(Color.parseColor(model.titleColor));
            if (!TextUtils.isEmpty(model.subtitleColor)) descView.setTextColor(Color.parseColor(model.subtitleColor));
            GlideUtils.getInstance().displayCircle(model.avatar, headView);
        }

        // This block runs for both message kinds and sets extView's final state, replacing what
        // the gift branch set.
        if (!TextUtils.isEmpty(model.extImage)) {
            GlideUtils.getInstance().display(model.extImage, extView);
            extView.setVisibility(VISIBLE);
        } else extView.setVisibility(GONE);

        if (!TextUtils.isEmpty(model.bgColor)) {
            int c = Color.parseColor(model.bgColor);
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(c);
            // The radius is converted from dp to pixels, so the rounding scales with screen
            // density.
            gd.setCornerRadius(ScreenUtil.dp2px(60.0f));
            bgView.setBackgroundDrawable(gd);
            // opacity is applied as a transparency: 0 gives full opacity and 1 full transparency; out-of-range values
            // fall back to opaque.
            if (model.opacity >= 0.0f && model.opacity <= 1.0f) {
                bgView.setAlpha(1.0f - model.opacity);
            } else bgView.setAlpha(1.0f);
        } else {
            // Without bgColor the default drawable is used at full opacity, and opacity is
            // ignored.
            bgView.setBackgroundResource(R.drawable.bg_multi_gift_layout);
            bgView.setAlpha(1.0f);
        }


        // Size the background to the unconstrained width of the info row
        int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        infoLayout.measure(w, h);
        ViewGroup.LayoutParams layoutParams = bgView.getLayoutParams();
        // Only the layout params width changes here, so the new width takes effect at the next
        // layout pass. measuredWidth keeps the same value so callers can read it without measuring
        // again.
        layoutParams.width = infoLayout.getMeasuredWidth();
        this.measuredWidth = infoLayout.getMeasuredWidth();
    }

    public BarrageInfo getModel() {
        return model;
    }
}
