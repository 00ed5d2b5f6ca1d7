/*
 * Holds the label settings in one Properties set mirrored to config/dorlavex.properties under the
 * working directory. The class's first use loads the file. load() rereads it, clearing first so
 * that keys removed by hand fall back to the getter defaults. Each setter goes through save, which
 * stores the value as text and rewrites the whole file, so edits taken in by the latest load are
 * kept too. File errors leave as UncheckedIOException.
 */
package dorlavex.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

/** Settings under the game's folder; each change is saved at once, and load() takes hand edits. */
public final class ShardConfig {
    private static final File FILE = new File("config", "dorlavex.properties");
    private static final ShardConfig INSTANCE = new ShardConfig();

    private final Properties properties = new Properties();

    private ShardConfig() {}

    static {
        // Static initializers run in text order, so INSTANCE is already set here; moved above it,
        // load() would dereference null.
        load();
    }

    public static ShardConfig get() {
        return INSTANCE;
    }

    public static void load() {
        INSTANCE.properties.clear();
        if (FILE.exists()) {
            try (FileReader reader = new FileReader(FILE)) {
                INSTANCE.properties.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public void toggleLabels() {
        setLabelsEnabled(!labelsEnabled());
    }

    public boolean labelsEnabled() {
        // A missing key reads as true, and any stored text other than true, in any letter case,
        // reads as false.
        return Boolean.parseBoolean(properties.getProperty("labelsEnabled", "true"));
    }

    public void setLabelsEnabled(boolean enabled) {
        save("labelsEnabled", enabled);
    }

    public void setDebugLabels(boolean debug) {
        save("debugLabels", debug);
    }

    public void setShowSelf(boolean show) {
        save("showSelf", show);
    }

    public void setShowBackground(boolean show) {
        save("showBackground", show);
    }

    public void setScalePercent(int percent) {
        save("scalePercent", percent);
    }

    public void setYOffset(double offset) {
        save("yOffset", offset);
    }

    public void setColor(String color) {
        save("color", color);
    }

    private void save(String key, Object value) {
        properties.setProperty(key, String.valueOf(value));
        FILE.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(FILE)) {
            properties.store(writer, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
