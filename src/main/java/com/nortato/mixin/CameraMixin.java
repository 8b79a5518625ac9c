/*
 * Scales the field of view returned by class_757's getFov: while the zoom slider is enabled and
 * NortatoKeybinds.isZooming is set, the returned value is divided by the slider value, which
 * narrows the view.
 */
package com.nortato.mixin;

import com.nortato.NortatoConfig;
import com.nortato.NortatoKeybinds;
import com.nortato.config.SliderConfig;
import com.nortato.types.FeatureType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public class CameraMixin
{
    private static final Logger LOGGER = LogManager.getLogger("Nortato");

	/**
	 * The injection runs at RETURN so the computed FOV can be read first; cancellable = true is
	 * required for setReturnValue to replace it.
	 */
	@Inject(at = @At("RETURN"), method = "getFov(Lnet/minecraft/client/render/Camera;FZ)F", cancellable = true)
	private void modifyFov(class_4184 camera, float tickDelta, boolean changingFov, CallbackInfoReturnable<Float> cir)
	{
		// 줌 설정 가져오기
        SliderConfig config = NortatoConfig.getSliderConfig(FeatureType.SCREEN_ZOOM);

        if (!config.Enabled)
            return;

		// 줌 키가 눌려있는 경우에만 줌 효과 적용
		if (NortatoKeybinds.isZooming)
		{
			float fov = cir.getReturnValue();

		    // For example, a returned FOV of 70 with a slider value of 4 becomes 17.5.
		    cir.setReturnValue(fov / config.Value);
		}
	}

}
