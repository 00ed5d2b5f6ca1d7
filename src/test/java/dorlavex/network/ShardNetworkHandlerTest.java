/*
 * Drives the shardslabel command through ExampleHost, which starts the mod once for the class, and
 * checks both the chat feedback and the config file it saves. All tests share the real
 * config/dorlavex.properties and the one ShardConfig instance, so a test first types the setting
 * it depends on.
 */
package dorlavex.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.ExampleHost;

public class ShardNetworkHandlerTest {
    private static final Path FILE = Path.of("config", "dorlavex.properties");
    private String feedback;

    @BeforeClass
    public static void start() throws Exception {
        ExampleHost.start();
    }

    /**
     * Adds the command word, so run("") sends a bare shardslabel, which toggles labels. The
     * feedback field keeps the last message and stays as it was if a command sends none.
     */
    private String run(String line) {
        ExampleHost.type("shardslabel " + line, message -> feedback = message.text());
        return feedback;
    }

    @Test
    public void settingsAreSavedAndAnswered() throws Exception {
        for (String setting : new String[] {
            "off|Shard labels disabled.|labelsEnabled=false",
            "on|Shard labels enabled.|labelsEnabled=true",
            "debug on|Shard label debug enabled.|debugLabels=true",
            "debug off|Shard label debug disabled.|debugLabels=false",
            "self on|Own shard label enabled.|showSelf=true",
            "self off|Own shard label disabled.|showSelf=false",
            "background on|Shard label background enabled.|showBackground=true",
            "background off|Shard label background disabled.|showBackground=false",
            "scale 150|Shard label scale set to 150%.|scalePercent=150",
            "y -2.5|Shard label y offset set to -2.5.|yOffset=-2.5",
            "color red|Shard label color updated.|color=red"}) {
            // Each entry is the input, the expected reply and the expected file line; the pipe is
            // escaped because split takes a regex.
            String[] parts = setting.split("\\|");
            assertEquals(parts[1], run(parts[0]));
            assertTrue(setting, Files.readAllLines(FILE).contains(parts[2]));
        }
    }

    @Test
    public void cacheIsEmptiedByClearcacheReloadDebugAndDisconnect() {
        for (String line : new String[] {"shardslabel clearcache", "shardslabel reload", "shardslabel debug on",
                "shardslabel debug off", "disconnect"}) {
            // A fresh entry before each line shows that this line alone empties the cache.
            ShardApiManager.CACHE.put(UUID.randomUUID(), "shard");
            ExampleHost.type(line, message -> {});
            assertTrue(line, ShardApiManager.CACHE.isEmpty());
        }
    }

    @Test
    public void toggleFollowsReloadedFileWhereLabelsDefaultOn() throws Exception {
        run("on");
        Files.writeString(FILE, "labelsEnabled=false");
        assertEquals("Shard config reloaded.", run("reload"));
        // The reload read false, so the toggle flips it to true.
        assertEquals("Shard labels enabled.", run(""));
        Files.writeString(FILE, "");
        run("reload");
        // With the key gone the default true applies, so the toggle gives false and saves that
        // line.
        assertEquals("Shard labels disabled.", run(""));
        assertTrue(Files.readAllLines(FILE).contains("labelsEnabled=false"));
    }

    @Test
    public void outOfBoundsScaleOrOffsetSavesNothing() throws Exception {
        // Sets a known scale first so the file exists and holds a baseline to compare against.
        run("scale 100");
        String before = Files.readString(FILE);
        for (String line : new String[] {"scale 29", "scale 201", "y 100.5", "y -101"}) {
            assertThrows(line, IllegalArgumentException.class, () -> run(line));
        }
        assertEquals(before, Files.readString(FILE));
    }
}
