package dorlavex;

import net.fabricmc.api.ClientModInitializer;

import dorlavex.network.ShardNetworkHandler;

/** The loader calls it once, as ShardNetworkHandler.initialize() asks. */
public class ShardClient implements ClientModInitializer {
    /**
     * Fabric creates this through its public no-argument constructor.
     */
    @Override
    public void onInitializeClient() {
        ShardNetworkHandler.initialize();
    }
}
