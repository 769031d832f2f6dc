package com.dalretec.modellib.data.model;

/**
 * A label with its name and value.
 */
public class LabelInfo {
    public String name;
    public String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
