// Stand-in for Minecraft's DrawContext: records the text drawn and where.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record Drawn(String text, int x, int y) {
    }

    public final List<Drawn> texts = new ArrayList<>();

    public void method_25303(class_327 renderer, String text, int x, int y, int color) { texts.add(new Drawn(text, x, y)); }
    public void method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) { method_25303(renderer, text.getString(), x, y, color); }
    /**
     * This stub draws nothing, where Minecraft's fill paints the rectangle.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) { }
}
