// Stand-in for Minecraft's LootTable: it returns copies of the stacks it was made with.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;

public class class_52 {
    private final List<class_1799> stacks;

    public class_52(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    public ObjectArrayList<class_1799> method_51878(class_8567 context) {
        ObjectArrayList<class_1799> loot = new ObjectArrayList<>();
        stacks.forEach(stack -> loot.add(stack.method_7972()));
        return loot;
    }
}
