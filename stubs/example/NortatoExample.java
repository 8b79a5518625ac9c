// Example run on the stand-in host (not the game): the game's part only. It loads Nortato through the stand-in loader,
// sets up a single-player world with a chest, opens the chest, presses Ctrl+A, runs one server tick and one HUD frame.
package example;

import java.nio.file.Files;
import java.util.stream.IntStream;
import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2621;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;
import org.lwjgl.glfw.GLFW;

public class NortatoExample {
    public static void main(String[] args) throws Exception {
        FabricLoader.launch(EnvType.CLIENT, Files.createTempDirectory("nortato-game"));

        MinecraftServer server = new MinecraftServer();
        class_3222 player = new class_3222(new class_3218(server));
        class_310 client = new class_310();
        client.field_1687 = new class_1937(true);
        client.field_1687.timeOfDay = 30500;
        client.field_1724 = new class_746(client.field_1687, player);
        client.field_1724.x = 12.5;
        client.field_1724.z = -40.2;

        class_2621 chest = new class_2621();
        class_1792 stone = new class_1792("stone", 64), dirt = new class_1792("dirt", 64), pearl = new class_1792("ender_pearl", 16);
        chest.inventory.method_5447(0, new class_1799(stone, 20));
        chest.inventory.method_5447(2, new class_1799(pearl, 10));
        chest.inventory.method_5447(4, new class_1799(dirt, 7));
        chest.inventory.method_5447(6, new class_1799(stone, 50));
        chest.inventory.method_5447(9, new class_1799(pearl, 10));
        player.method_51469().blockEntities.put(new class_2338(0, 64, 2), chest);

        System.out.println("Chest before: " + contents(chest));
        player.method_17355(chest);
        System.out.println("Screen open:  " + client.field_1755.getClass().getSimpleName());
        client.field_1774.method_1466(0, GLFW.GLFW_KEY_A, 0, GLFW.GLFW_PRESS, GLFW.GLFW_MOD_CONTROL);
        server.tick();
        System.out.println("Chest after:  " + contents(chest));

        client.method_1507(null);
        class_332 hud = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(hud, null);
        hud.texts.forEach(text -> System.out.println("HUD (" + text.x() + ", " + text.y() + "): " + text.text()));
    }

    private static String contents(class_2621 chest) {
        return IntStream.range(0, chest.inventory.size()).filter(i -> !chest.inventory.method_5438(i).method_7960())
                .mapToObj(i -> i + "=" + chest.inventory.method_5438(i)).toList().toString();
    }
}
