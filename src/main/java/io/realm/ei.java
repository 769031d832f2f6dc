/*
 * Declares getter and setter pairs for two ImageInfo references, source and target, and four
 * string properties: title, label, icon and iconUrl.
 */
package io.realm;

import com.dalretec.modellib.data.model.ImageInfo;

public interface ei {
    public ImageInfo getSource();

    public void setSource(ImageInfo value);

    public String getTitle();

    public void setTitle(String value);

    public String getLabel();

    public void setLabel(String value);

    public String getIcon();

    public void setIcon(String value);

    public String getIconUrl();

    public void setIconUrl(String value);

    public ImageInfo getTarget();

    public void setTarget(ImageInfo value);
}
