/*
 * Declares accessors for string fields title, subtitle, cover, description and url, integers rank,
 * width and count, and an AppConfig owner, plus a setter-only author and a getter-only amount
 * text.
 */
package io.realm;

import com.dalretec.modellib.data.model.AppConfig;

public interface ProxyAccessors {
    int getRank();
    int getCount();
    int getWidth();

    void setTitle(String title);
    void setRank(int rank);
    void setWidth(int width);
    void setOwner(AppConfig owner);
    void setCount(int count);
    void setSubtitle(String subtitle);
    void setAuthor(String author);
    void setCover(String cover);
    void setDescription(String description);
    void setUrl(String url);

    String getSubtitle();
    String getAmountText();
    String getCover();
    String getDescription();
    String getUrl();
    String getTitle();

    AppConfig getOwner();
}
