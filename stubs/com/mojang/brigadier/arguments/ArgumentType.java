// Stands in for Brigadier's argument type: it parses one word.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
    T parse(String word);

    static <N extends Comparable<N>> N within(N value, N min, N max) {
        if (value.compareTo(min) < 0 || value.compareTo(max) > 0) {
            throw new IllegalArgumentException(value + " is not between " + min + " and " + max);
        }
        return value;
    }
}
