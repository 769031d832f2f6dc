// Stand-in for BaseRecyclerViewAdapterHelper 2.x (only 3.x/4.x are served): an item that says
// which layout type it uses.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
