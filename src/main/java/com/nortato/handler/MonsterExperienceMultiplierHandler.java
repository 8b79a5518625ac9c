/*
 * Adds bonus rewards after an entity dies, scaled by two slider settings that are toggled
 * independently. One part spawns an extra experience orb worth the entity's computed experience
 * times the XP slider value. The other part rolls the entity's loot table with the entity, its
 * position and the damage source as parameters. It then multiplies each resulting stack's count by
 * the drop slider value and spawns the stacks at the entity's position.
 */
package com.nortato.handler;

import com.nortato.NortatoConfig;
import com.nortato.config.SliderConfig;
import com.nortato.types.FeatureType;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Optional;

import net.minecraft.class_1282;
import net.minecraft.class_1303;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_173;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_3218;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_8567;

public class MonsterExperienceMultiplierHandler {

    /**
     * Player deaths are skipped; for other entities the extra loot, and on a player's kill the extra
     * XP, are spawned on top of what the game already drops.
     */
    public static void afterDeath(class_1309 livingEntity, class_1282 damageSource) {
        if (livingEntity.method_31747()) return;

        SliderConfig expConfig = NortatoConfig.getSliderConfig(FeatureType.MONSTER_EXPERIENCE_MULTIPLIER);
        SliderConfig dropConfig = NortatoConfig.getSliderConfig(FeatureType.MONSTER_DROP_MULTIPLIER);
        // The cast requires the dying entity's world to be a class_3218; any other world type
        // throws ClassCastException here.
        class_3218 serverWorld = (class_3218) livingEntity.method_37908();

        // Bonus experience needs damageSource.method_5529() to be a class_1657, but the drop bonus
        // below has no such check.
        if (expConfig.Enabled && damageSource.method_5529() instanceof class_1657) {
            // For example, an entity worth 5 experience with a slider value of 3 gives one orb of
            // 15, while zero or negative experience spawns nothing.
            int experience = livingEntity.method_59923(serverWorld, livingEntity);
            if (experience > 0) {
                class_1303 experienceOrbEntity = new class_1303(
                        serverWorld,
                        livingEntity.method_23317(),
                        livingEntity.method_23318(),
                        livingEntity.method_23321(),
                        experience * expConfig.Value
                );

                serverWorld.method_8649(experienceOrbEntity);
            }
        }

        if (dropConfig.Enabled) {
            // An entity with no loot table key gets no extra drops.
            Optional<class_5321<class_52>> lootTableKeyOptional = livingEntity.method_5991();
            if (lootTableKeyOptional.isPresent()) {
                class_5321<class_52> lootTableKey = lootTableKeyOptional.get();

                // 디버깅용 - 엔티티 타입 출력
                System.out.println("몬스터 타입: " + livingEntity.method_5864().toString());

                // 디버깅용 - 루트 테이블 정보 출력
                System.out.println("루트 테이블 키: " + lootTableKey.method_29177().toString());

                // 아이템 드랍 생성
                class_8567.class_8568 paramBuilder = new class_8567.class_8568(serverWorld);
                paramBuilder.method_51874(class_181.field_1226, livingEntity);
                paramBuilder.method_51874(class_181.field_24424, livingEntity.method_19538());
                paramBuilder.method_51874(class_181.field_1231, damageSource);

                // The context carries the entity, its position and the damage source. method_51878
                // then rolls a fresh list of stacks from the table, independent of any other roll.
                class_8567 context = paramBuilder.method_51875(class_173.field_1173);
                class_52 lootTable = serverWorld.method_8503().method_58576().method_58295(lootTableKey);
                ObjectArrayList<class_1799> originalDrops = lootTable.method_51878(context);

                // 몬스터 드랍 아이템 수량 배율 설정
                int dropMultiplier = dropConfig.Value;
                // These debug lines, and the two above, print to standard output on every
                // qualifying death.
                System.out.println("수정된 드롭 아이템들:");

                // 모든 드랍 아이템 처리
                for (class_1799 drop : originalDrops) {
                    // 아이템 수량을 배율만큼 변경
                    int originalCount = drop.method_7947();
                    // For example, a rolled stack of 2 with a drop multiplier of 4 becomes 8; the
                    // stack is changed in place and then spawned as it is.
                    int newCount = originalCount * dropMultiplier;
                    drop.method_7939(newCount);

                    System.out.println("- " + drop.method_7964().getString() + " x" + originalCount + " -> x" + newCount);

                    // 아이템 엔티티 생성
                    class_1542 itemEntity = new class_1542(
                            serverWorld,
                            livingEntity.method_23317(),
                            livingEntity.method_23318(),
                            livingEntity.method_23321(),
                            drop
                    );
                    serverWorld.method_8649(itemEntity);
                }
            }
        }
    }
}
