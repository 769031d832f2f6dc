/*
 * Declares an empty class with no fields or behaviour of its own.
 */
package cn.valtaren.tim_lib.b;

public class SoundPlaceholder {
}
