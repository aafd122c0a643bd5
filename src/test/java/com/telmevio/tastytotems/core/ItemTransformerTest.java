package com.telmevio.tastytotems.core;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;

class ItemTransformerTest {
    /**
     * Builds a class with no fields or methods, so the transformer finds none of the methods it
     * looks for.
     */
    private static byte[] emptyClass(String internalName) {
        ClassWriter writer = new ClassWriter(0);
        writer.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC, internalName, null, "java/lang/Object", null);
        return writer.toByteArray();
    }

    @Test
    void onlyACompleteItemIsAccepted() {
        byte[] other = emptyClass("net/minecraft/item/ItemStack");
        // A class other than Item must come back as the very same array.
        assertSame(other, new ItemTransformer().transform("net.minecraft.item.ItemStack", "net.minecraft.item.ItemStack", other));
        byte[] item = emptyClass("net/minecraft/item/Item");
        // An Item class lacking the hooked methods must fail with IllegalStateException rather
        // than load unpatched.
        assertThrows(IllegalStateException.class, () -> new ItemTransformer().transform("net.minecraft.item.Item", "net.minecraft.item.Item", item));
    }
}
