// Stand-in for Minecraft's LivingEntity: the experience it drops and its loot table key.
package net.minecraft;

import java.util.Optional;

public class class_1309 extends class_1297 {
    public int experience;
    public class_5321<class_52> lootTable;

    public class_1309(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public int method_59923(class_3218 world, class_1297 attacker) { return experience; }
    public Optional<class_5321<class_52>> method_5991() { return Optional.ofNullable(lootTable); }
}
