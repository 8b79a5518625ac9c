// Stand-in for Minecraft's GameRenderer: getFov returns the options' field of view, through the mixins that target it.
package net.minecraft;

import org.spongepowered.asm.mixin.Mixins;

public class class_757 {
    public float fov = 70;

    public float getFov(class_4184 camera, float tickDelta, boolean changingFov) {
        return Mixins.onReturn(this, "getFov", fov, camera, tickDelta, changingFov);
    }
}
