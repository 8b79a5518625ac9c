// Stand-in for Minecraft's block state Property.
package net.minecraft;

public final class class_2769<T> {
}
