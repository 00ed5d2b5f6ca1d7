/*
 * Attaches a readable and writable shard label string to a render state.
 */
package dorlavex.render;

public interface ShardRenderState {
    String dorlavex$getShardText();

    void dorlavex$setShardText(String text);
}
