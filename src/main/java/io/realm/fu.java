/*
 * Accessor pair for a string key and an int value, implemented by ft.
 */
package io.realm;

public interface fu {
    public String b();
    public void a(String value);
    public int aq_();
    public void a(int value);
}
