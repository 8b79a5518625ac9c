// Stand-in for Minecraft's LootContextTypes.
package net.minecraft;

public final class class_173 {
    public static final String field_1173 = "entity";
}
