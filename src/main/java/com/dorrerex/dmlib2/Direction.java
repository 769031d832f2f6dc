package com.dorrerex.dmlib2;

/**
 * Direction in which the danmu travel; value is the dm_direction attribute value.
 */
public enum Direction {
    RIGHT_LEFT(0),
    LEFT_RIGHT(1),
    UP_DOWN(2),
    DOWN_UP(3);

    public final int value;

    Direction(int value) {
        this.value = value;
    }

    /**
     * The direction of an attribute value; unknown values give RIGHT_LEFT.
     */
    public static Direction getType(int value) {
        for (Direction d : values()) {
            if (d.value == value) {
                return d;
            }
        }
        return RIGHT_LEFT;
    }

    public boolean isHorizontal() {
        return this == RIGHT_LEFT || this == LEFT_RIGHT;
    }
}
