package io.realm;

/**
 * Accessor contract that the proxy and the unmanaged model both implement.
 */
public interface eu {
    String realmGet$videoMode();

    void realmSet$videoMode(String videoMode);
}
