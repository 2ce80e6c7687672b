package org.lwjgl.opengl;

/** Stand-in for LWJGL 2.9.1's GL12: the one constant used. */
public final class GL12 {
    public static final int GL_RESCALE_NORMAL = 32826;
}
