/*
 * Binds contact items into square grid cells of a fixed size. Each cell shows an avatar, a
 * nickname and a check toggle whose tap goes to the adapter's child click listener.
 */
package com.dorrerex.yl.a;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.yl.R;
import com.dalretec.modellib.data.model.ContactItem;

public class GreetUserAdapter extends BaseQuickAdapter<ContactItem,BaseViewHolder> {

    /**
     * Side length in pixels of each square cell: the screen width minus 95dp, split three ways.
     * With a 1080px screen and 95dp at 285px, (1080 - 285) / 3 = 265. It is worked out once in the
     * constructor, and integer division drops any remainder.
     */
    private int cellSize;

    public GreetUserAdapter() {
        super(R.layout.item_greet_user);
        cellSize = (ScreenUtil.screenWidth - ScreenUtil.dpToPx(95.0F)) / 3 ;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactItem item) {
        bindGreetUser(helper, item);
    }

    protected void bindGreetUser(BaseViewHolder helper, ContactItem item) {
        // Items without userInfo get an empty avatar and nickname, so a recycled cell shows nothing stale.
        if (item == null) {
            return;
        }

        ImageView img = helper.getView(R.id.iv_head);
        View root = helper.getView(R.id.item_greet);
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        // Forces the root to the shared square size on every bind, so recycled cells keep the grid
        // uniform.
        lp.width = lp.height =cellSize;

        if (item.userInfo == null) {
            img.setTag(R.id.tag_glide_img, null);
            img.setImageDrawable(null);
        } else {
            GlideUtils.getInstance().display(item.userInfo.avatar, img);
        }
        // An unchecked item shows ic_greet_n and a checked one shows ic_greet_p.
        helper.setText(R.id.tv_nick, item.userInfo == null ? "" : item.userInfo.nickname)
                .addOnClickListener(R.id.iv_check)
                .setImageResource(R.id.iv_check, item.unchecked ? R.drawable.ic_greet_n : R.drawable.ic_greet_p);
    }
}
