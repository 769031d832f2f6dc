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

    // Accessors under the names the model and its proxy implement.
    void a(ImageInfo payload);
    void a(String label);
    ImageInfo ah_();
    String b();
}
