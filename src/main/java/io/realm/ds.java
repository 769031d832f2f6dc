package io.realm;

/**
 * An interface implemented by proxy object classes for model classes.
 */
public interface ds {
    /**
     * Getter and setter pairs for "src" (a) and "href" (b).
     */
    public String a();
    public void a(String value);
    public String b();
    public void b(String value);
}
