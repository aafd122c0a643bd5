package com.telmevio.tastytotems;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.launchwrapper.Launch;

import org.junit.jupiter.api.Test;

class StartTest {
    /**
     * Runs the whole coremod path through the Launch stub and checks the printed lines: the
     * transformer's patch report, a totem that is eaten with its effects and state, and an apple
     * that passes unchanged.
     */
    @Test
    void coremodPatchesItemSoATotemIsEatenAndAPlainItemIsNot() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Launch.main(new String[] {"minecraft:totem_of_undying", "minecraft:apple"});
        } finally {
            // Restoring System.out in finally keeps a failing launch from leaving later output
            // captured.
            System.setOut(out);
        }
        // Splitting on \R accepts any line separator the platform prints.
        assertArrayEquals(new String[] {
                "[Tasty Totems] Legacy Item transformer patched all 4 eating hooks for net.minecraft.item.Item",
                "minecraft:totem_of_undying: SUCCESS, EAT, 32 ticks, eaten: 1 left, effects [regeneration 900 at amplifier 1,"
                        + " absorption 100 at amplifier 1, fire_resistance 800 at amplifier 0], state 35",
                "minecraft:apple: PASS, NONE, 0 ticks, not eaten"}, printed.toString().split("\\R"));
    }
}
