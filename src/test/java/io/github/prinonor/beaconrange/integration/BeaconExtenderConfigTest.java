/*
 * Writes beaconextender.json5 into a config folder under the working directory, reloads
 * BeaconExtenderConfig, then checks the three-layer range and the layer cap. Each case rewrites
 * the same file, so every assertion sees only the latest load.
 */
package io.github.prinonor.beaconrange.integration;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class BeaconExtenderConfigTest {
    private static int loadedRange(String type, double param1, int param2) throws Exception {
        // A null type leaves out the rangeFunctionType key entirely rather than writing it empty.
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("beaconextender.json5"),
                "// test\n{" + (type == null ? "" : "rangeFunctionType: '" + type + "', ") + "rangeFunctionParam1: "
                        + param1 + ", rangeFunctionParam2: " + param2 + ", maxLayers: 6}");
        BeaconExtenderConfig.load();
        return BeaconExtenderConfig.getRangeForLayers(3);
    }

    @Test
    public void loadedConfigGivesRangeAndMaxLayers() throws Exception {
        assertEquals(128, loadedRange("Exponential", 16, 2));
        // This is checked right after the first load, before the next call rewrites the file.
        assertEquals(6, BeaconExtenderConfig.getMaxLayers());
        assertEquals(-4, loadedRange("linear", 1.1, -8));
        assertEquals(0, loadedRange("quadratic", 16, 2));
        assertEquals(0, loadedRange(null, 16, 2));
    }
}
