package com.nortato;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;
import org.lwjgl.glfw.GLFW;

/**
 * Loads the mod once through the stand-in loader, then gives each test a fresh single-player world with default
 * settings: a server with one player, and a client whose player is that player.
 */
public class TestGame {
    static final Path GAME_DIR;

    static {
        // Static, so the mod is loaded and its listeners registered once per JVM, not once per
        // test.
        try {
            GAME_DIR = Files.createTempDirectory("nortato-test");
            FabricLoader.launch(EnvType.CLIENT, GAME_DIR);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = new class_3218(server);
    final class_3222 player = new class_3222(world);
    final class_310 client = new class_310();
    final class_746 clientPlayer;

    TestGame() {
        // The config is static and shared, so each test starts from defaults whatever earlier
        // tests changed.
        NortatoConfig.resetAll();
        client.field_1687 = new class_1937(true);
        client.field_1724 = clientPlayer = new class_746(client.field_1687, player);
    }

    void press(int key, int modifiers) {
        // Keys go through the client's keyboard handler, the path a real press takes.
        client.field_1774.method_1466(0, key, 0, GLFW.GLFW_PRESS, modifiers);
    }

    void release(int key) {
        client.field_1774.method_1466(0, key, 0, GLFW.GLFW_RELEASE, 0);
    }
}
