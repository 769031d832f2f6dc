package io.realm;

/**
 * Accessor contract that the proxy and the unmanaged model both implement.
 */
public interface eu {
    String realmGet$videoMode();

    void realmSet$videoMode(String videoMode);

    // Accessors under the names the model and its proxy implement.
    void a(String video);
    String b();
}
