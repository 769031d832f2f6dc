package io.realm;

import com.dalretec.modellib.data.model.MsgIconInfo;

/**
 * Field accessors for a model with eleven string fields and a RealmList of MsgIconInfo,
 * implemented by its proxy.
 */
public interface ek {
    public String getCaption();

    public void setCaption(String value);

    public String getLabelText();

    public void setLabelText(String value);

    public String getHeader();

    public void setHeader(String value);

    public String getDetail();

    public void setDetail(String value);

    public String getNote();

    public void setNote(String value);

    public String getCode();

    public void setCode(String value);

    public String getExtra();

    public void setExtra(String value);

    public String getExtraText();

    public void setExtraText(String value);

    public String getRemark();

    public void setRemark(String value);

    public String getSummary();

    public void setSummary(String value);

    public String getTagText();

    public void setTagText(String value);

    /**
     * Items is a RealmList, so for a managed object it is the stored list itself rather than a
     * plain Java copy.
     */
    public RealmList<MsgIconInfo> getItems();

    public void setItems(RealmList<MsgIconInfo> value);
}
