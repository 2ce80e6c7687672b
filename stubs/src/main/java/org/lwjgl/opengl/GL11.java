/*
 * Unlike LWJGL's methods, which change OpenGL state and its matrix and attribute stacks, these
 * keep no state, so unmatched pops raise no error.
 */
package org.lwjgl.opengl;

/** Stand-in for LWJGL 2.9.1's GL11 (its constant values): there is no GL context here, so calls do nothing. */
public final class GL11 {
    public static final int GL_ALL_ATTRIB_BITS = 1048575;
    public static final int GL_ZERO = 0;
    public static final int GL_ONE = 1;
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
    public static final int GL_LIGHTING = 2896;
    public static final int GL_DEPTH_TEST = 2929;
    public static final int GL_BLEND = 3042;
    public static final int GL_TEXTURE_2D = 3553;
    public static final int GL_FLAT = 7424;
    public static final int GL_SMOOTH = 7425;

    public static void glPushAttrib(int mask) {
    }

    public static void glPopAttrib() {
    }

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glTranslatef(float x, float y, float z) {
    }

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glShadeModel(int mode) {
    }
}
