package com.zennotec.base;

/** Told once a task has ended, and whether it succeeded. */
public interface Complete {
    void onComplete(boolean success);
}
