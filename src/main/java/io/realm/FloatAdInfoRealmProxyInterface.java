package io.realm;

import com.dalretec.modellib.data.model.ImageInfo;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (FloatAdInfoRealmProxy).
 */
public interface FloatAdInfoRealmProxyInterface {
    String getLabel();
    ImageInfo getSource();
    String getSubtitle();
    String getTag();
    ImageInfo getTarget();
    String getTitle();
    void setIcon(String value);
    void setIconUrl(String value);
    void setLabel(String value);
    void setSource(ImageInfo value);
    void setTarget(ImageInfo value);
    void setTitle(String value);
}
