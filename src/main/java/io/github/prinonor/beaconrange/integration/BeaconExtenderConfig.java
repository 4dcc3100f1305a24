/*
 * Reads the beaconextender.json5 file from the Fabric config directory with load() and caches the
 * parsed object in a static field. The two getters read that field and return fallbacks until a
 * load succeeds.
 */
package io.github.prinonor.beaconrange.integration;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class BeaconExtenderConfig {
    private static final Gson GSON = new Gson();
    /**
     * Stays null when the file is absent or reading it fails, so both getters return their
     * defaults.
     */
    private static JsonObject configJson = null;

    public static void load() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve("beaconextender.json5");
        if (Files.exists(path)) {
            try {
                String json = Files.readString(path);
                configJson = GSON.fromJson(json, JsonObject.class);
            } catch (IOException e) {
                System.err.println("[BeaconRange] Failed to load beaconextender.json5: " + e);
            }
        }
    }

    /**
     * Example: EXPONENTIAL with params 10 and 2 at 3 layers gives 10·2³ = 80. LINEAR with params
     * 10 and 5 gives 35. A missing key or an unknown type yields 0, and the int cast truncates.
     */
    public static int getRangeForLayers(int layers) {
        if (configJson == null || !configJson.has("rangeFunctionType") || !configJson.has("rangeFunctionParam1")
                || !configJson.has("rangeFunctionParam2")) return 0;
        String type = configJson.get("rangeFunctionType").getAsString();
        double param1 = configJson.get("rangeFunctionParam1").getAsDouble();
        double param2 = configJson.get("rangeFunctionParam2").getAsDouble();

        // ROOT locale keeps the case-insensitive match independent of the default locale.
        return switch (type.toUpperCase(java.util.Locale.ROOT)) {
            case "EXPONENTIAL" -> (int) (param1 * Math.pow(param2, layers));
            case "LINEAR" -> (int) (param1 * layers + param2);
            default -> 0;
        };
    }

    /**
     * Falls back to 4 when no config or key is present.
     */
    public static int getMaxLayers() {
        if (configJson == null || !configJson.has("maxLayers")) return 4;
        return configJson.get("maxLayers").getAsInt();
    }
}
