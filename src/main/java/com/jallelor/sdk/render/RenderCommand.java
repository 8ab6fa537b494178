package com.jallelor.sdk.render;

/**
 * One GL state change or draw of a frame, placed by its priority, pass and sequence.
 */
public abstract class RenderCommand {
    public final int priority;
    public final int pass;
    public final int sequence;

    public RenderCommand(int priority, int pass, int sequence) {
        this.priority = priority;
        this.pass = pass;
        this.sequence = sequence;
    }

    public abstract void apply();
}
