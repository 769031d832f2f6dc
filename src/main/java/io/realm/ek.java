/*
 * Declares getter and setter pairs for eleven string properties and one RealmList of MsgIconInfo.
 * Default methods forward each realmGet$ or realmSet$ call to exactly one of those accessors and
 * hold no state of their own.
 */
package io.realm;

import com.dalretec.modellib.data.model.MsgIconInfo;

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

    public RealmList<MsgIconInfo> getItems();

    public void setItems(RealmList<MsgIconInfo> value);

    // The generated proxy reads and writes the same columns under the realmGet$/realmSet$ names.
    default String realmGet$caption() {
        return getCaption();
    }

    default String realmGet$code() {
        return getCode();
    }

    default String realmGet$detail() {
        return getDetail();
    }

    default String realmGet$extra() {
        return getExtra();
    }

    /**
     * realmGet$flag has no accessor of its own name; it returns getExtraText, the value that
     * realmSet$extraText writes.
     */
    default String realmGet$flag() {
        return getExtraText();
    }

    /**
     * realmGet$footer returns getNote, pairing with realmSet$note below rather than with an
     * accessor named footer.
     */
    default String realmGet$footer() {
        return getNote();
    }

    default String realmGet$header() {
        return getHeader();
    }

    default String realmGet$labelText() {
        return getLabelText();
    }

    default String realmGet$remark() {
        return getRemark();
    }

    default String realmGet$summary() {
        return getSummary();
    }

    default String realmGet$tagText() {
        return getTagText();
    }

    /**
     * Returns whatever getItems returns; nothing here copies or wraps the list.
     */
    default RealmList<MsgIconInfo> realmGet$items() {
        return getItems();
    }

    default void realmSet$caption(String value) {
        setCaption(value);
    }

    default void realmSet$code(String value) {
        setCode(value);
    }

    default void realmSet$detail(String value) {
        setDetail(value);
    }

    default void realmSet$extra(String value) {
        setExtra(value);
    }

    /**
     * Writes the value that realmGet$flag reads back.
     */
    default void realmSet$extraText(String value) {
        setExtraText(value);
    }

    default void realmSet$header(String value) {
        setHeader(value);
    }

    default void realmSet$labelText(String value) {
        setLabelText(value);
    }

    /**
     * Writes the value that realmGet$footer reads back.
     */
    default void realmSet$note(String value) {
        setNote(value);
    }

    default void realmSet$remark(String value) {
        setRemark(value);
    }

    default void realmSet$summary(String value) {
        setSummary(value);
    }

    default void realmSet$tagText(String value) {
        setTagText(value);
    }

    /**
     * Passes the list straight to setItems.
     */
    default void realmSet$items(RealmList<MsgIconInfo> value) {
        setItems(value);
    }
}
