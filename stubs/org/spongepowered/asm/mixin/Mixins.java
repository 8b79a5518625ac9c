// Stand-in for Mixin: reads a mixin config and, in place of weaving bytecode, keeps each @Inject(at = RETURN) handler
// for its target; the stand-in's target methods call onReturn where they return.
package org.spongepowered.asm.mixin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class Mixins {
    /** Handlers by target class name and method name, such as "net.minecraft.class_757.getFov". */
    public static final Map<String, List<Method>> HANDLERS = new HashMap<>();

    public static void addConfiguration(String configFile, boolean client) throws Exception {
        JsonNode config = new ObjectMapper().readTree(Mixins.class.getClassLoader().getResource(configFile));
        List<JsonNode> names = new ArrayList<>();
        config.path("mixins").forEach(names::add);
        config.path(client ? "client" : "server").forEach(names::add);
        for (JsonNode name : names) {
            Class<?> mixin = Class.forName(config.get("package").asText() + "." + name.asText());
            for (Class<?> target : mixin.getAnnotation(Mixin.class).value()) {
                for (Method handler : mixin.getDeclaredMethods()) {
                    Inject inject = handler.getAnnotation(Inject.class);
                    if (inject == null || !inject.at()[0].value().equals("RETURN")) continue;
                    for (String method : inject.method()) {
                        // Only the name before "(" is kept, so all overloads of a name share
                        // handlers, whereas Mixin can match the full descriptor.
                        HANDLERS.computeIfAbsent(target.getName() + "." + method.split("\\(")[0], k -> new ArrayList<>()).add(handler);
                    }
                }
            }
        }
    }

    /**
     * Each handler runs on a new instance of its mixin class, not on the target object as a woven
     * mixin would, so the mixin's this and fields never reach the target.
     */
    public static <R> R onReturn(Object target, String method, R value, Object... args) {
        CallbackInfoReturnable<R> callback = new CallbackInfoReturnable<>(value);
        Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
        handlerArgs[args.length] = callback;
        for (Method handler : HANDLERS.getOrDefault(target.getClass().getName() + "." + method, List.of())) {
            try {
                handler.setAccessible(true);
                handler.invoke(handler.getDeclaringClass().getDeclaredConstructor().newInstance(), handlerArgs);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Mixin handler " + handler + " failed", e);
            }
        }
        return callback.getReturnValue();
    }
}
