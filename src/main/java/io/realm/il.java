package io.realm;

/**
 * Marker type with the package's nullability annotation.
 */
@javax.annotation.j
interface il {
}
