/*
 * Rewrites the bytecode of net.minecraft.item.Item as it loads, putting a prologue at the start of
 * four methods. Each prologue calls into Hooks and returns early when the hook claims the stack.
 * Each patched method sets one bit in a mask, and the load fails unless all four bits are set.
 * Methods are matched by readable, SRG or remapped name.
 */
package com.telmevio.tastytotems.core;

import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraftforge.fml.common.asm.transformers.deobf.FMLDeobfuscatingRemapper;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.IntInsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public final class ItemTransformer implements IClassTransformer, Opcodes {
    private static final String HOOKS = "com/telmevio/tastytotems/Hooks";
    /**
     * One bit per hook, so transform can tell which ones matched. ALL_HOOKS is 15.
     */
    private static final int DURATION = 1 << 0;
    private static final int ACTION = 1 << 1;
    private static final int RIGHT_CLICK = 1 << 2;
    private static final int FINISH = 1 << 3;
    private static final int ALL_HOOKS = DURATION | ACTION | RIGHT_CLICK | FINISH;

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        // Every other class passes through unchanged.
        if (!"net.minecraft.item.Item".equals(transformedName)) return basicClass;

        ClassNode node = new ClassNode();
        new ClassReader(basicClass).accept(node, ClassReader.EXPAND_FRAMES);

        int patched = 0;
        for (MethodNode method : node.methods) {
            // Because the results are ORed, a hook that matches several methods still counts once.
            // For example, if only duration and action match, the mask is 3, not 15, and the check
            // below throws.
            patched |= patch(node, method);
        }

        if (patched != ALL_HOOKS) {
            throw new IllegalStateException("Tasty Totems legacy transformer matched hook mask " + patched
                    + " instead of " + ALL_HOOKS + " for " + transformedName
                    + ". The production method names were not resolved correctly.");
        }

        // COMPUTE_FRAMES is needed because each prologue adds a branch target that the class's
        // stored stack map frames don't describe.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES | ClassWriter.COMPUTE_MAXS);
        node.accept(writer);
        System.out.println("[Tasty Totems] Legacy Item transformer patched all 4 eating hooks for " + transformedName);
        return writer.toByteArray();
    }

    /**
     * Falls back to the raw name when the remapper returns null.
     */
    private static String logicalName(ClassNode owner, MethodNode method) {
        String mapped = FMLDeobfuscatingRemapper.INSTANCE.mapMethodName(owner.name, method.name, method.desc);
        return mapped == null ? method.name : mapped;
    }

    /**
     * Compares both the raw and the remapped name against both the readable and the SRG name, so a
     * match is found whichever naming the running class uses.
     */
    private static boolean named(ClassNode owner, MethodNode method, String deobf, String srg) {
        String logical = logicalName(owner, method);
        return deobf.equals(method.name) || srg.equals(method.name) || deobf.equals(logical) || srg.equals(logical);
    }

    /**
     * The checks run in order and the first match wins, so each method gets at most one prologue.
     * insert places it before the original first instruction.
     */
    private static int patch(ClassNode owner, MethodNode method) {
        if (named(owner, method, "getMaxItemUseDuration", "func_77626_a")) {
            LabelNode fallback = new LabelNode();
            InsnList hook = new InsnList();
            // Slot 0 holds this, so slot 1 is the first parameter, the ItemStack.
            hook.add(new VarInsnNode(ALOAD, 1));
            hook.add(new MethodInsnNode(INVOKESTATIC, HOOKS, "isEdibleTotem", "(Lnet/minecraft/item/ItemStack;)Z", false));
            hook.add(new JumpInsnNode(IFEQ, fallback));
            // Edible totems get a use duration of 32. Anything else falls through to the original
            // body.
            hook.add(new IntInsnNode(BIPUSH, 32));
            hook.add(new InsnNode(IRETURN));
            hook.add(fallback);
            method.instructions.insert(hook);
            return DURATION;
        }

        if (named(owner, method, "getItemUseAction", "func_77661_b")) {
            LabelNode fallback = new LabelNode();
            InsnList hook = new InsnList();
            hook.add(new VarInsnNode(ALOAD, 1));
            hook.add(new MethodInsnNode(INVOKESTATIC, HOOKS, "getUseActionOverride", "(Lnet/minecraft/item/ItemStack;)Lnet/minecraft/item/EnumAction;", false));
            // DUP keeps a second copy of the result. IFNULL consumes one copy, and when the result
            // is non-null the other copy is returned. On null, the POP at fallback drops the
            // remaining copy, so the original code starts with an empty operand stack.
            hook.add(new InsnNode(DUP));
            hook.add(new JumpInsnNode(IFNULL, fallback));
            hook.add(new InsnNode(ARETURN));
            hook.add(fallback);
            hook.add(new InsnNode(POP));
            method.instructions.insert(hook);
            return ACTION;
        }

        if (named(owner, method, "onItemRightClick", "func_77659_a")) {
            LabelNode fallback = new LabelNode();
            InsnList hook = new InsnList();
            // Passes the first three parameters, in order, as world, player and hand, matching
            // tryStartUsing's descriptor.
            hook.add(new VarInsnNode(ALOAD, 1));
            hook.add(new VarInsnNode(ALOAD, 2));
            hook.add(new VarInsnNode(ALOAD, 3));
            hook.add(new MethodInsnNode(INVOKESTATIC, HOOKS, "tryStartUsing", "(Lnet/minecraft/world/World;Lnet/minecraft/entity/player/EntityPlayer;Lnet/minecraft/util/EnumHand;)Lnet/minecraft/util/ActionResult;", false));
            hook.add(new InsnNode(DUP));
            hook.add(new JumpInsnNode(IFNULL, fallback));
            hook.add(new InsnNode(ARETURN));
            hook.add(fallback);
            hook.add(new InsnNode(POP));
            method.instructions.insert(hook);
            return RIGHT_CLICK;
        }

        if (named(owner, method, "onItemUseFinish", "func_77654_b")) {
            LabelNode fallback = new LabelNode();
            InsnList hook = new InsnList();
            hook.add(new VarInsnNode(ALOAD, 1));
            hook.add(new MethodInsnNode(INVOKESTATIC, HOOKS, "isEdibleTotem", "(Lnet/minecraft/item/ItemStack;)Z", false));
            hook.add(new JumpInsnNode(IFEQ, fallback));
            // Reloads stack, world and entity for finish, whose returned stack becomes the
            // method's result. IFEQ has already consumed the boolean, so the fallback path needs
            // no POP.
            hook.add(new VarInsnNode(ALOAD, 1));
            hook.add(new VarInsnNode(ALOAD, 2));
            hook.add(new VarInsnNode(ALOAD, 3));
            hook.add(new MethodInsnNode(INVOKESTATIC, HOOKS, "finish", "(Lnet/minecraft/item/ItemStack;Lnet/minecraft/world/World;Lnet/minecraft/entity/EntityLivingBase;)Lnet/minecraft/item/ItemStack;", false));
            hook.add(new InsnNode(ARETURN));
            hook.add(fallback);
            method.instructions.insert(hook);
            return FINISH;
        }

        // A method with no hook leaves the mask unchanged.
        return 0;
    }
}
