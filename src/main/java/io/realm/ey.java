package io.realm;

import com.dalretec.modellib.data.model.ImageInfo;

/**
 * Label is stored in the "key" column and payload in the "icon" link.
 */
public interface ey {
    void setPayload(ImageInfo value);

    void setLabel(String value);

    ImageInfo getPayload();

    String getLabel();
}
