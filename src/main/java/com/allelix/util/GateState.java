package com.allelix.util;

/**
 * Where a gate is in its open/close cycle.
 */
public enum GateState {
    CLOSED,
    OPENING,
    OPEN,
    CLOSING;

    /** @return true while the bars travel. */
    public boolean isMoving() {
        return this == OPENING || this == CLOSING;
    }
}
