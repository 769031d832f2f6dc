/*
 * Declares the accessor pairs for the six FeeRate columns; ef implements it, and ef's JSON, copy
 * and insert helpers reach these accessors through casts to this interface.
 */
package io.realm;

public interface eg {
    public String getCid();

    public void setCid(String value);

    public String getName();

    public void setName(String value);

    public String getDesc();

    public void setDesc(String value);

    public String getExtDesc();

    public void setExtDesc(String value);

    public int getSelected();

    public void setSelected(int value);

    public int getType();

    public void setType(int value);
}
