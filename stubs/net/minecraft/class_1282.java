// Stand-in for Minecraft's DamageSource: the entity to blame, if any.
package net.minecraft;

public class class_1282 {
    public class_1297 attacker;

    public class_1297 method_5529() { return attacker; }
}
