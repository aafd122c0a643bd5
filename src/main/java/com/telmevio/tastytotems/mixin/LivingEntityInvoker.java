package com.telmevio.tastytotems.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Generated accessor mixin: cast a class_1309 instance to this interface to reach its method_6095
 * from outside.
 */
@Mixin(class_1309.class)
public interface LivingEntityInvoker {
    // Calls the entity's own totem-of-undying death protection check
    @Invoker("method_6095")
    boolean tastyTotems$invokeTotemDeathProtection(class_1282 damageSource);
}
