/*
 * Wires client-side chat commands under the root literal shardslabel to setters on the ShardConfig
 * singleton and to ShardApiManager.clear, and also clears that manager whenever the client
 * disconnects. initialize registers both callbacks with Fabric events, so nothing here runs until
 * those events fire. Each command handler changes ShardConfig.get() and then reports through
 * feedback. Handlers that switch debug mode or reload the config also clear ShardApiManager, so
 * state built under the old settings is dropped before the next use. Brigadier enforces the
 * argument ranges before a handler runs.
 */
package dorlavex.network;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.class_124;
import net.minecraft.class_2561;

import dorlavex.config.ShardConfig;

public final class ShardNetworkHandler {
    /**
     * Static-only holder; the private constructor blocks instantiation.
     */
    private ShardNetworkHandler() {}

    /**
     * Expected to run once during client setup; calling it again would register the command tree
     * and the disconnect listener a second time.
     */
    public static void initialize() {
        registerCommands();

        // Clearing on disconnect keeps ShardApiManager state from one server session out of the
        // next.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            ShardApiManager.clear();
        });
    }

    private static void registerCommands() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            // The bare command toggles labels, while subcommands set explicit values. Every
            // executes lambda returns the result of feedback, so each successful command reports a
            // count of 1.
            dispatcher.register(ClientCommandManager.literal("shardslabel")
                    .executes(context -> {
                        ShardConfig.get().toggleLabels();
                        // Reads the flag after toggling, so the message reflects the new state: if
                        // labels were enabled, toggleLabels flips them and the reply is the
                        // disabled text.
                        return feedback(context.getSource(), ShardConfig.get().labelsEnabled()
                                ? "Shard labels enabled." : "Shard labels disabled.");
                    })
                    .then(ClientCommandManager.literal("on")
                            .executes(context -> {
                                ShardConfig.get().setLabelsEnabled(true);
                                return feedback(context.getSource(), "Shard labels enabled.");
                            }))
                    .then(ClientCommandManager.literal("off")
                            .executes(context -> {
                                ShardConfig.get().setLabelsEnabled(false);
                                return feedback(context.getSource(), "Shard labels disabled.");
                            }))
                    .then(ClientCommandManager.literal("debug")
                            .then(ClientCommandManager.literal("on")
                                    .executes(context -> {
                                        ShardConfig.get().setDebugLabels(true);
                                        // Both debug switches also clear ShardApiManager, so
                                        // anything held from before the switch is not reused.
                                        ShardApiManager.clear();
                                        return feedback(context.getSource(), "Shard label debug enabled.");
                                    }))
                            .then(ClientCommandManager.literal("off")
                                    .executes(context -> {
                                        ShardConfig.get().setDebugLabels(false);
                                        ShardApiManager.clear();
                                        return feedback(context.getSource(), "Shard label debug disabled.");
                                    })))
                    .then(ClientCommandManager.literal("clearcache")
                            .executes(context -> {
                                ShardApiManager.clear();
                                return feedback(context.getSource(), "Shard API cache cleared.");
                            }))
                    .then(ClientCommandManager.literal("reload")
                            .executes(context -> {
                                // load runs before clear, so the manager is emptied only after the
                                // reloaded settings are in place.
                                ShardConfig.load();
                                ShardApiManager.clear();
                                return feedback(context.getSource(), "Shard config reloaded.");
                            }))
                    .then(ClientCommandManager.literal("self")
                            .then(ClientCommandManager.literal("on")
                                    .executes(context -> {
                                        ShardConfig.get().setShowSelf(true);
                                        return feedback(context.getSource(), "Own shard label enabled.");
                                    }))
                            .then(ClientCommandManager.literal("off")
                                    .executes(context -> {
                                        ShardConfig.get().setShowSelf(false);
                                        return feedback(context.getSource(), "Own shard label disabled.");
                                    })))
                    .then(ClientCommandManager.literal("background")
                            .then(ClientCommandManager.literal("on")
                                    .executes(context -> {
                                        ShardConfig.get().setShowBackground(true);
                                        return feedback(context.getSource(), "Shard label background enabled.");
                                    }))
                            .then(ClientCommandManager.literal("off")
                                    .executes(context -> {
                                        ShardConfig.get().setShowBackground(false);
                                        return feedback(context.getSource(), "Shard label background disabled.");
                                    })))
                    .then(ClientCommandManager.literal("scale")
                            .then(ClientCommandManager.argument("percent", IntegerArgumentType.integer(30, 200))
                                    .executes(context -> {
                                        // Brigadier rejects values outside 30..200 before this
                                        // handler runs, so setScalePercent only sees that range;
                                        // for example, shardslabel scale 150 passes 150.
                                        int percent = IntegerArgumentType.getInteger(context, "percent");
                                        ShardConfig.get().setScalePercent(percent);
                                        return feedback(context.getSource(), "Shard label scale set to " + percent + "%.");
                                    })))
                    .then(ClientCommandManager.literal("y")
                            .then(ClientCommandManager.argument("offset", DoubleArgumentType.doubleArg(-100.0D, 100.0D))
                                    .executes(context -> {
                                        // The argument type bounds this to -100.0..100.0, and the
                                        // reply prints it as a Java double, so an input of 5 is
                                        // echoed as 5.0.
                                        double offset = DoubleArgumentType.getDouble(context, "offset");
                                        ShardConfig.get().setYOffset(offset);
                                        return feedback(context.getSource(), "Shard label y offset set to " + offset + ".");
                                    })))
                    .then(ClientCommandManager.literal("color")
                            .then(ClientCommandManager.argument("color", StringArgumentType.word())
                                    .executes(context -> {
                                        // word() accepts one unquoted token, which goes to
                                        // setColor unchanged with no check here; the reply does
                                        // not echo the value.
                                        String color = StringArgumentType.getString(context, "color");
                                        ShardConfig.get().setColor(color);
                                        return feedback(context.getSource(), "Shard label color updated.");
                                    }))));

        });
    }

    /**
     * Sends the message to the invoking client's chat, built with class_2561.method_43470 and
     * styled by method_27692 using class_124.field_1080.
     */
    private static int feedback(FabricClientCommandSource source, String message) {
        source.sendFeedback(class_2561.method_43470(message).method_27692(class_124.field_1080));
        // A fixed 1 is the command result for every handler.
        return 1;
    }
}
