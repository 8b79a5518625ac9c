// Stand-in for Minecraft's World: blocks and block entities by position, entities, particles and the time of day.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
    private static final class_2680 AIR = new class_2680(new class_2248(null));
    public final boolean field_9236;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();
    public long timeOfDay;
    private final class_5819 random = new class_5819();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8608() { return field_9236; }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, AIR); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public class_5819 method_8409() { return random; }
    public long method_8532() { return timeOfDay; }

    /**
     * Records only the particle name and ignores position and velocity; in Minecraft, a server
     * world's addParticle does nothing.
     */
    public void method_8406(String particle, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(particle);
    }

    /**
     * Checks only each entity's position against the box, whereas Minecraft tests bounding-box
     * intersection.
     */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> box.contains(e.x, e.y, e.z)).filter(filter).toList();
    }
}
