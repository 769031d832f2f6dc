package com.dorrerex.dmlib2;

import com.dorrerex.dmlib2.control.DMRenderer;

/**
 * A view that shows danmu; its renderer takes the items.
 */
public interface DMHost {

    /**
     * The renderer, or null while the view has no drawing surface yet.
     */
    DMRenderer getController();
}
