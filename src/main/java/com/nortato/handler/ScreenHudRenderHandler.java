/*
 * Draws two optional text overlays on each HUD frame, through a callback that register() attaches
 * to HudRenderCallback. The top overlay centers a day counter and a 24-hour clock derived from the
 * world's time value. The bottom overlay centers the player's block coordinates and facing, drawn
 * piece by piece so that labels and values get different colors. Both toggles are read on every
 * frame, so config changes take effect without registering again.
 */
package com.nortato.handler;

import com.nortato.NortatoConfig;
import com.nortato.config.StringKey;
import com.nortato.config.ToggleConfig;
import com.nortato.constant.NortatoIds;
import com.nortato.types.FeatureType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/*
** ScreenHudRenderHandler 클래스
**
** SCREEN_BOTTOM_COORDS_DIRECTION_HUD, SCREEN_TOP_CLOCK_DATE_OVERLAY 기능
**
** - HudRenderCallback 으로 커스텀 HUD 출력
** - 그림자 있는 텍스트로 화면 출력
*/

@Environment(EnvType.CLIENT)
public class ScreenHudRenderHandler {

    private static final class_2960 HUD_LAYER_ID = NortatoIds.PATH_SCREEN_HUD_LAYER.getIdentifier();

    // 이벤트 등록 메서드
    public static void register() {
        // Call this once, because each call adds another listener and the overlays would be drawn
        // once more per call.
        HudRenderCallback.EVENT.register(ScreenHudRenderHandler::render);
    }

    // HUD 렌더링 콜백 함수
    private static void render(class_332 context, class_9779 tickCounter) {

        class_310 client = class_310.method_1551();
        class_327 tr = client.field_1772;

        ToggleConfig configClock = NortatoConfig.getToggleConfig(FeatureType.SCREEN_TOP_CLOCK_DATE_OVERLAY);
        ToggleConfig configCoords = NortatoConfig.getToggleConfig(FeatureType.SCREEN_BOTTOM_COORDS_DIRECTION_HUD);

        int w = client.method_22683().method_4486();
        int h = client.method_22683().method_4502();

        // 시계/날짜 출력 ================================
        if (configClock.Enabled) {
            long worldTime = client.field_1687.method_8532();
            // One day is 24000 ticks, and tick 0 maps to 06:00. For example, worldTime 30500 gives
            // Day 2 and timeOfDay 6500, so hour is (6 + 6) % 24 = 12 and minute is 500 * 60 / 1000
            // = 30, shown as "12:30".
            long dayCount = (worldTime / 24000) + 1;
            long timeOfDay = worldTime % 24000;
            int hour = (int)((timeOfDay / 1000 + 6) % 24);
            int minute = (int)((timeOfDay % 1000) * 60 / 1000);

            String clockText = String.format("%02d:%02d", hour, minute);
            String dateText = String.format("Day %d", dayCount);

            // Each line is centered by subtracting its measured width from w and halving the rest;
            // the clock sits one font height plus 7 pixels below the date, which is drawn at y =
            // 5.
            int dateX = (w - tr.method_1727(dateText)) / 2;
            int clockX = (w - tr.method_1727(clockText)) / 2;

            context.method_25303(tr, dateText, dateX, 5, 0xFFFFFFFF);
            context.method_25303(tr, clockText, clockX, tr.field_2000 + 7, 0xFFFFFFFF);
        }

        // 좌표/방향 출력 ================================
        if (configCoords.Enabled) {
            String dirKey;
            // Only the four listed facings get a translated label; any other value shows "-".
            switch (client.field_1724.method_5735()) {
                case field_11043: dirKey = StringKey.SCREEN_COORDS_DIRECTION_NORTH.asString(); break;
                case field_11035: dirKey = StringKey.SCREEN_COORDS_DIRECTION_SOUTH.asString(); break;
                case field_11039: dirKey = StringKey.SCREEN_COORDS_DIRECTION_WEST.asString(); break;
                case field_11034: dirKey = StringKey.SCREEN_COORDS_DIRECTION_EAST.asString(); break;
                default: dirKey = "-"; break;
            }

            String dirText = "  " + dirKey;

            class_2338 bPos = client.field_1724.method_24515();
            // fullText is only measured, never drawn; it holds the same characters as the pieces
            // drawn below, so startX centers the whole line.
            String fullText = String.format("X: %d Y: %d Z: %d%s", bPos.method_10263(), bPos.method_10264(), bPos.method_10260(), dirText);
            int startX = (w - tr.method_1727(fullText)) / 2;
            // The line sits 60 pixels above the bottom edge h.
            int y = h - 60;

            int x = startX;

            // X, Y, Z 색상 분리 출력
            String[][] coords = {
                    {"X: ", String.valueOf(bPos.method_10263())},
                    {" Y: ", String.valueOf(bPos.method_10264())},
                    {" Z: ", String.valueOf(bPos.method_10260())}
            };

            // x advances by the width of each drawn piece, so the 0xFFFFF555 labels and white
            // values join without gaps, and the facing text is drawn at the final x.
            for (String[] part : coords) {
                String label = part[0];
                String value = part[1];

                context.method_25303(tr, label, x, y, 0xFFFFF555);
                x += tr.method_1727(label);
                context.method_25303(tr, value, x, y, 0xFFFFFFFF);
                x += tr.method_1727(value);
            }

            context.method_25303(tr, dirText, x, y, 0xFFFFF555);
        }
    }
}
