package com.allelix.util;

/**
 * The gate sizes: the opening's width and height, how many rows the bars rise when the gate
 * opens, and how many ticks a full move takes.
 */
public enum GateSize {
    SMALL("small", 2, 3, 2, 30),
    MEDIUM("medium", 3, 4, 2, 40),
    LARGE("large", 5, 6, 3, 60);

    private final String id;
    private final int width;
    private final int height;
    private final int raiseDistance;
    private final int animationTicks;

    GateSize(String id, int width, int height, int raiseDistance, int animationTicks) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.raiseDistance = raiseDistance;
        this.animationTicks = animationTicks;
    }

    public String id() {
        return id;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public int raiseDistance() {
        return raiseDistance;
    }

    public int animationTicks() {
        return animationTicks;
    }
}
