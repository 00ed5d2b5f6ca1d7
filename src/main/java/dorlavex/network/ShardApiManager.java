package dorlavex.network;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Static holder for the shard data cached per player. */
public final class ShardApiManager {
    /**
     * Package-private so code in this package, such as the test, fills it directly.
     */
    static final Map<UUID, String> CACHE = new HashMap<>();

    private ShardApiManager() {}

    public static void clear() {
        CACHE.clear();
    }
}
