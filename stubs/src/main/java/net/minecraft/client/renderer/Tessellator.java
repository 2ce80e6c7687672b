package net.minecraft.client.renderer;

/** Stand-in for the game's vertex buffer: no GL here, so nothing is drawn. */
public class Tessellator {
    public static Tessellator field_78398_a = new Tessellator();

    public void func_78382_b() {
    }

    public void func_78369_a(float red, float green, float blue, float alpha) {
    }

    public void func_78377_a(double x, double y, double z) {
    }

    public int func_78381_a() {
        return 0;
    }
}
