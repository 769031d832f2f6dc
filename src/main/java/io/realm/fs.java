package io.realm;

/**
 * Accessors for the url, w and h fields of MsgIconInfo.
 */
public interface fs {

    /**
     * Getter and setter for url.
     */
    String a();
    void a(String value);

    /**
     * Getter and setter for w.
     */
    String b();
    void b(String value);

    /**
     * Getter for h; its setter is c.
     */
    String ap_();
    void c(String value);
}
