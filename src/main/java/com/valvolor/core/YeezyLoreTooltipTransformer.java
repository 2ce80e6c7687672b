/*
 * Rewrites two GUI classes while they are loaded so that their three-argument tooltip method first
 * calls YeezyLoreHooks.renderTooltip. transform parses the class bytes into a tree, matches
 * methods by name and descriptor, prepends the hook to each match and writes the class back out.
 * Classes with no match, or that are not targets, are returned as the original bytes. Each class
 * is recognised by either of its two names.
 */
package com.valvolor.core;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public final class YeezyLoreTooltipTransformer implements IClassTransformer
{
    private static final String GUI_SCREEN = "net.minecraft.client.gui.GuiScreen";
    private static final String GUI_SCREEN_OBF = "bdw";
    private static final String GUI_CREATIVE = "net.minecraft.client.gui.inventory.GuiContainerCreative";
    private static final String GUI_CREATIVE_OBF = "bfl";
    private static final String HOOK = "com/valvolor/core/YeezyLoreHooks";

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass)
    {
        // Null bytes mean there is no class body to patch, so they pass through.
        if (basicClass == null || !isTargetClass(name, transformedName))
            return basicClass;

        ClassReader reader = new ClassReader(basicClass);
        ClassNode node = new ClassNode();
        reader.accept(node, 0);

        boolean changed = false;
        // Every matching method is patched, not only the first one found.
        for (int i = 0; i < node.methods.size(); i++)
        {
            MethodNode method = node.methods.get(i);
            if (isRenderTooltipMethod(method))
            {
                injectHook(method);
                changed = true;
            }
        }

        if (!changed)
            return basicClass;

        // COMPUTE_MAXS recomputes the maximum stack and locals so they cover the added calls.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        node.accept(writer);
        return writer.toByteArray();
    }

    private static boolean isTargetClass(String name, String transformedName)
    {
        return GUI_SCREEN.equals(transformedName)
            || GUI_CREATIVE.equals(transformedName)
            || GUI_SCREEN_OBF.equals(name)
            || GUI_CREATIVE_OBF.equals(name);
    }

    private static boolean isRenderTooltipMethod(MethodNode method)
    {
        // A method must carry one of three names and one of the two listed descriptors, each
        // taking an object and two ints and returning void.
        if (!"renderToolTip".equals(method.name)
            && !"func_146285_a".equals(method.name)
            && !"a".equals(method.name))
        {
            return false;
        }

        return "(Lnet/minecraft/item/ItemStack;II)V".equals(method.desc)
            || "(Ladd;II)V".equals(method.desc);
    }

    // Prepends a call to the hook; if it returns true the vanilla tooltip is skipped.
    private static void injectHook(MethodNode method)
    {
        // Slot 0 is this, so for an instance method with that descriptor locals 1 to 3 hold the
        // stack and the two coordinates. IFEQ jumps to the label when the hook returns false;
        // otherwise RETURN leaves the void method at once.
        LabelNode vanilla = new LabelNode();
        InsnList insn = new InsnList();

        insn.add(new VarInsnNode(Opcodes.ALOAD, 1));
        insn.add(new VarInsnNode(Opcodes.ILOAD, 2));
        insn.add(new VarInsnNode(Opcodes.ILOAD, 3));
        insn.add(new MethodInsnNode(Opcodes.INVOKESTATIC, HOOK, "renderTooltip",
            "(Ljava/lang/Object;II)Z", false));
        insn.add(new JumpInsnNode(Opcodes.IFEQ, vanilla));
        insn.add(new InsnNode(Opcodes.RETURN));
        insn.add(vanilla);

        // insert places the block before the first existing instruction, so the hook runs before
        // any vanilla code, and the label falls through into the unchanged body.
        method.instructions.insert(insn);
    }
}
