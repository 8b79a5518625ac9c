// Stand-in for Minecraft's Items: the ones the mod names.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8324 = new class_1792("bone_meal", 64);
    public static final class_1792 field_8606 = new class_1792("bone", 64);
    public static final class_1792 field_8242 = new class_1792("bone_block", 64);
    public static final class_1792 field_17531 = new class_1792("sugar_cane", 64);
}
