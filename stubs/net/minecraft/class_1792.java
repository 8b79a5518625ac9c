// Stand-in for Minecraft's Item: a name and a maximum stack size.
package net.minecraft;

public class class_1792 {
    public final String name;
    public final int maxCount;

    public class_1792(String name, int maxCount) {
        this.name = name;
        this.maxCount = maxCount;
    }
}
