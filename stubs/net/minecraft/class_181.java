// Stand-in for Minecraft's LootContextParameters.
package net.minecraft;

public final class class_181 {
    public static final String field_1226 = "this_entity", field_24424 = "origin", field_1231 = "damage_source";
}
