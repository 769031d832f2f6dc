/*
 * Declares int getters and setters for the guardme and iguard values.
 */
package io.realm;

public interface UserGuardstatRealmInterface {
    public int getGuardme();
    public void setGuardme(int value);
    public int getIguard();
    public void setIguard(int value);
}
