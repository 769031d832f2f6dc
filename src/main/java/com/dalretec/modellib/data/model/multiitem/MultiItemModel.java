/*
 * Describes one row of a multi-type list adapter: the adapter calls getItemType to choose the
 * layout, and the row carries either banner items or a user record.
 */
package com.dalretec.modellib.data.model.multiitem;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.UserFullInfo;

import java.util.List;

public class MultiItemModel implements MultiItemEntity {
    /**
     * Unset rows default to 0, which is TYPE_PRIMARY.
     */
    public int itemType;
    public List<BannerInfo> subItems;
    public UserFullInfo info;

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * The values itemType may take; a new row type needs a new constant here and a matching layout
     * registered in the adapter.
     */
    public interface ItemType {
        int TYPE_PRIMARY = 0;
        int TYPE_SECONDARY = 1;
        int TYPE_TERTIARY = 2;
    }
}
