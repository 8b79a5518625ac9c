/*
 * Handles a block-use callback: when the player's hand holds one of three accepted items and the
 * clicked block's item is class_1802.field_17531, it spends the held items and spawns a stack of
 * field_17531 items above the block. The branch marked as client only shows particles, while the
 * other branch shrinks the stack and spawns the drop. Both of these branches return field_5812,
 * and every rejected case returns field_5811 so the use falls through.
 */
package com.nortato.handler;

import com.nortato.NortatoConfig;
import com.nortato.config.ToggleConfig;
import com.nortato.types.FeatureType;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2398;
import net.minecraft.class_3965;

/*
** ItemSugarCaneBoneUseHandler 클래스
**
** ITEM_SUGAR_CANE_BONE_USE 기능.
**
** - 사탕수수에 뼈가루/뼈/뼈 블록 사용 시 각각 1/3/9개의 사탕수수 드롭
** - 달리기 + 웅크리기 상태에서는 손에 든 스택 전체 사용
*/

public class ItemSugarCaneBoneUseHandler {

    /**
     * Checks run in order of cost: the feature toggle first, then the held item, and only then the
     * block lookup at the hit position.
     */
    public static class_1269 useBlockCallback(class_1657 player, class_1937 world, class_1268 hand, class_3965 hitResult) {
        ToggleConfig config = NortatoConfig.getToggleConfig(FeatureType.ITEM_SUGAR_CANE_BONE_USE);
        if (!config.Enabled) return class_1269.field_5811;

        class_1799 stack = player.method_5998(hand);

        if (stack.method_7909() != class_1802.field_8324 &&
                stack.method_7909() != class_1802.field_8606 &&
                stack.method_7909() != class_1802.field_8242)
            return class_1269.field_5811;

        class_2248 targetBlock = world.method_8320(hitResult.method_17777()).method_26204();
        if (targetBlock.method_8389() != class_1802.field_17531) return class_1269.field_5811;

        // This is the center of the clicked block's top face, so a block at (10, 64, -3) gives
        // (10.5, 65.0, -2.5); both the particles and the drop use this point.
        double posX = hitResult.method_17777().method_10263() + 0.5;
        double posY = hitResult.method_17777().method_10264() + 1.0;
        double posZ = hitResult.method_17777().method_10260() + 0.5;

        if (world.method_8608()) {
            // 클라이언트: 시각 효과 출력
            for (int i = 0; i < 15; ++i) {
                // Each of the 15 particles lands within ±0.4 of that point horizontally and up to
                // 0.5 above it, with velocity (0, 0.1, 0).
                double particleX = posX + (world.method_8409().method_43058() - 0.5) * 0.8;
                double particleY = posY + world.method_8409().method_43058() * 0.5;
                double particleZ = posZ + (world.method_8409().method_43058() - 0.5) * 0.8;
                world.method_8406(class_2398.field_11211, particleX, particleY, particleZ, 0, 0.1, 0);
            }
            return class_1269.field_5812;
        }

        // 서버: 아이템 소비 + 드롭
        int mult = (player.method_5624() && player.method_5715()) ? stack.method_7947() : 1;

        int output;
        if (stack.method_7909() == class_1802.field_8324) {
            output = 1;
        } else if (stack.method_7909() == class_1802.field_8606) {
            output = 3;
        } else if (stack.method_7909() == class_1802.field_8242) {
            output = 9;
        } else {
            return class_1269.field_5811;
        }

        // The stack is shrunk by the same mult that scales the output, so what is consumed and
        // what drops stay in step.
        stack.method_7934(mult);

        class_1542 drop = new class_1542(world, posX, posY, posZ, new class_1799(class_1802.field_17531, output * mult));
        world.method_8649(drop);
        return class_1269.field_5812;
    }
}
