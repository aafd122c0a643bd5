package net.minecraft.potion;

/** Stand-in for Minecraft 1.12.2's PotionEffect: a potion with its duration in ticks and amplifier. */
public class PotionEffect {
    private final Potion potion;
    private final int duration;
    private final int amplifier;

    public PotionEffect(Potion potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Potion func_188419_a() {
        return potion;
    }

    @Override
    public String toString() {
        // This text is the stub's own; Minecraft prints an effect differently.
        return potion + " " + duration + " at amplifier " + amplifier;
    }
}
