// Stand-in for Minecraft's ClientPlayerEntity in single player: it shares its server player's inventory.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_3222 serverPlayer;

    public class_746(class_1937 world, class_3222 serverPlayer) {
        super(world, serverPlayer.method_31548());
        this.serverPlayer = serverPlayer;
    }
}
