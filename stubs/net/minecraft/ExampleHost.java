// Stands in for the game client: it starts the mod, then runs typed lines.
package net.minecraft;

import java.util.Scanner;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

public final class ExampleHost {
    private static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();

    private ExampleHost() {}

    public static void main(String[] args) throws Exception {
        start();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                type(in.nextLine(), text -> System.out.println(text.text()));
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }

    public static void start() throws Exception {
        var json = new String(ExampleHost.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        for (var name : JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        // Passes null registry access, which Fabric API supplies to each listener.
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(DISPATCHER, null));
    }

    /** Takes a line as typed in the chat box; tests type here too. */
    public static void type(String line, FabricClientCommandSource source) {
        // A typed disconnect fires the listeners with null arguments, where the game fires them on
        // leaving a server.
        if (line.trim().equals("disconnect")) {
            ClientPlayConnectionEvents.DISCONNECT.listeners.forEach(listener -> listener.accept(null, null));
        } else {
            DISPATCHER.execute(line.trim().replaceFirst("^/", ""), source);
        }
    }
}
