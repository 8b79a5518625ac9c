// Stand-in for Fabric API's ClientPlayNetworking in single player: a payload of a registered type goes through its
// codec to the receiver for its id, with the local player's server-side player.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        var codec = PayloadTypeRegistry.playC2S().types.get(payload.method_56479());
        if (codec == null) throw new IllegalArgumentException("Payload type not registered: " + payload.method_56479().id());
        var receiver = (ServerPlayNetworking.PlayPayloadHandler<class_8710>) ServerPlayNetworking.RECEIVERS.get(payload.method_56479());
        if (receiver != null) {
            // Decodes an empty buffer; Fabric would encode and send this payload.
            receiver.receive((class_8710) codec.decode(new class_2540()), new ServerPlayNetworking.Context(class_310.method_1551().field_1724.serverPlayer));
        }
    }
}
