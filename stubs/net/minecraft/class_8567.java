// Stand-in for Minecraft's LootWorldContext and its Builder; the stand-in loot table reads nothing from it.
package net.minecraft;

public class class_8567 {
    public static class class_8568 {
        public class_8568(class_3218 world) {
        }

        public class_8568 method_51874(String parameter, Object value) { return this; }
        public class_8567 method_51875(String type) { return new class_8567(); }
    }
}
