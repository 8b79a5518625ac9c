// Stand-in for Minecraft's Text: a literal or a translation key with arguments.
package net.minecraft;

public class class_2561 {
    private final String content;
    private final Object[] args;
    private final boolean literal;

    private class_2561(String content, Object[] args, boolean literal) {
        this.content = content;
        this.args = args;
        this.literal = literal;
    }

    public static class_2561 method_43471(String key) { return new class_2561(key, new Object[0], false); }
    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args, false); }
    public static class_2561 method_43470(String text) { return new class_2561(text, null, true); }
    public static class_2561 method_43473() { return method_43470(""); }

    public String getString() { return literal ? content : String.format(class_2477.get(content), args); }
}
