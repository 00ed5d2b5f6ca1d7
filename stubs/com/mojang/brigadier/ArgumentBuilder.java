// Stands in for Brigadier's literal and argument node builders.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

import com.mojang.brigadier.arguments.ArgumentType;

/**
 * One class serves literals and arguments, unlike Brigadier's two builder subclasses.
 */
public final class ArgumentBuilder<S> {
    final String name;
    final ArgumentType<?> type; // null for a literal
    final List<ArgumentBuilder<S>> children = new ArrayList<>();
    ToIntFunction<CommandContext<S>> command;

    public ArgumentBuilder(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }
}
