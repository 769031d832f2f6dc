/*
 * Accessor pairs for an object's four stored values, used by the proxy's importers, copiers and
 * insert routines.
 */
package io.realm;

public interface UrlResultRealmInterface {
    public int getStatusCode();
    public void setStatusCode(int value);
    public String getMessage();
    public void setMessage(String value);
    public String getDataMode();
    public void setDataMode(String value);
    public String getCacheKey();
    public void setCacheKey(String value);
}
