/*
 * A Serializable holder for a share option's type, title and enabled flag, with plain getters and
 * setters. The TYPE_WEBPAGE default on the field is always replaced by the only constructor, so
 * type always comes from the caller.
 */
package com.dorrerex.yl.thirdparty.wx;

import java.io.Serializable;

public class QQShareInfo implements Serializable {
    private int type = QQShareTypes.TYPE_WEBPAGE;
    private String title;
    private boolean enabled;

    public QQShareInfo(int type, String title, boolean enabled) {
        this.type = type;
        this.title = title;
        this.enabled = enabled;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    public interface QQShareTypes {
        /**
         * TYPE_IMAGE is 0 and TYPE_WEBPAGE is 1.
         */
        int TYPE_IMAGE = 0, TYPE_WEBPAGE = 1;
    }
}
