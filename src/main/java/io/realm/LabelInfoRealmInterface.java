/*
 * Declares the name and value string accessors that LabelInfoRealmProxy implements.
 */
package io.realm;

public interface LabelInfoRealmInterface {
    String getName();
    void setName(String name);
    String getValue();
    void setValue(String value);
}
