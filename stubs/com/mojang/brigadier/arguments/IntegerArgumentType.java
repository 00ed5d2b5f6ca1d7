// Stands in for Brigadier's bounded integer argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandContext;

public final class IntegerArgumentType {
    private IntegerArgumentType() {}

    public static ArgumentType<Integer> integer(int min, int max) {
        // Accepts a leading plus, which Brigadier refuses.
        return word -> ArgumentType.within(Integer.valueOf(word), min, max);
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return (Integer) context.arguments().get(name);
    }
}
