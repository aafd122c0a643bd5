package net.minecraft.potion;

/** Stand-in for Minecraft 1.12.2's Potion, the kind of an effect, known here by its name. */
public class Potion {
    private final String name;

    public Potion(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
