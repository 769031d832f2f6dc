package com.dorrerex.baselibs;

import java.io.File;

/**
 * Paths shared by the libraries.
 */
public class BaseConstants {
    /**
     * Directory of downloaded gift animation files (svga), named by the gift's svgaName.
     */
    public static final String GIFT_DIR = AppContext.getContext() == null ? "gift"
            : AppContext.getContext().getFilesDir() + File.separator + "gift";
}
