/*
 * Lets a blog list report scroll-state changes and unread clearing to its host.
 */
package com.dorrerex.yl.module.blogs;

import java.io.Serializable;

public interface BlogListCallback extends Serializable {

    void onListScrollStateChanged(BlogListFragment fragment, int newState);

    void clearUnread();
}
