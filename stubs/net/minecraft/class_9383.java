// Stand-in for Minecraft's reloadable registries: the server's loot tables by key.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_9383 {
    public final Map<class_5321<class_52>, class_52> lootTables = new HashMap<>();

    public class_52 method_58295(class_5321<class_52> key) { return lootTables.getOrDefault(key, new class_52(List.of())); }
}
