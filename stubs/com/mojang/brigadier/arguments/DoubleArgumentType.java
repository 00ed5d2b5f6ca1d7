// Stands in for Brigadier's bounded decimal argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandContext;

public final class DoubleArgumentType {
    private DoubleArgumentType() {}

    public static ArgumentType<Double> doubleArg(double min, double max) {
        // Also takes forms like 1e2, which Brigadier refuses.
        return word -> ArgumentType.within(Double.valueOf(word), min, max);
    }

    public static double getDouble(CommandContext<?> context, String name) {
        return (Double) context.arguments().get(name);
    }
}
