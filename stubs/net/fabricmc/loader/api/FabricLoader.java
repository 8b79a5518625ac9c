// Stand-in for Fabric Loader: reads fabric.mod.json from the classpath, loads the mod's language file on the client
// and its mixin configs, then calls the main and (on the client) client entry points in order.
package net.fabricmc.loader.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.nio.file.Path;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2477;
import org.spongepowered.asm.mixin.Mixins;

public final class FabricLoader {
    private static FabricLoader instance;
    private final Path gameDir;

    private FabricLoader(Path gameDir) {
        this.gameDir = gameDir;
    }

    public static FabricLoader getInstance() { return instance; }
    /**
     * Unlike Fabric Loader, this does not create the config directory when it is missing.
     */
    public Path getConfigDir() { return gameDir.resolve("config"); }

    public static void launch(EnvType env, Path gameDir) throws Exception {
        instance = new FabricLoader(gameDir);
        ObjectMapper mapper = new ObjectMapper();
        ClassLoader classes = FabricLoader.class.getClassLoader();
        JsonNode mod = mapper.readTree(classes.getResource("fabric.mod.json"));
        boolean client = env == EnvType.CLIENT;
        if (client) {
            var lang = classes.getResource("assets/" + mod.get("id").asText() + "/lang/en_us.json");
            class_2477.TRANSLATIONS.putAll(mapper.readValue(lang, new TypeReference<Map<String, String>>() { }));
        }
        for (JsonNode config : mod.path("mixins")) Mixins.addConfiguration(config.asText(), client);
        for (JsonNode entry : mod.path("entrypoints").path("main")) ((ModInitializer) create(entry)).onInitialize();
        if (client) {
            for (JsonNode entry : mod.path("entrypoints").path("client")) ((ClientModInitializer) create(entry)).onInitializeClient();
        }
    }

    /**
     * Only plain class names work here; Fabric Loader also accepts object entries and
     * Class::member references.
     */
    private static Object create(JsonNode entry) throws ReflectiveOperationException {
        return Class.forName(entry.asText()).getDeclaredConstructor().newInstance();
    }
}
