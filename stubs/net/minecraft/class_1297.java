// Stand-in for Minecraft's Entity: a position, a facing and sneak/sprint flags in a world.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1297 {
    protected final class_1937 world;
    public double x, y, z;
    public class_2350 facing = class_2350.field_11043;
    public boolean sneaking, sprinting;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    /**
     * Returns the stored facing field, whereas Minecraft derives the horizontal facing from the
     * entity's yaw.
     */
    public class_2350 method_5735() { return facing; }
    public boolean method_5715() { return sneaking; }
    public boolean method_5624() { return sprinting; }
    public boolean method_31747() { return false; }
    public String method_5864() { return getClass().getSimpleName(); }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public MinecraftServer method_5682() {
        return world instanceof class_3218 serverWorld ? serverWorld.method_8503() : null;
    }

    public void discard() {
        world.entities.remove(this);
    }
}
