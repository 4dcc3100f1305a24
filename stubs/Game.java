// Stand-in for Minecraft: it starts the mod.
import io.github.prinonor.beaconrange.integration.BeaconExtenderConfig;

/**
 * Loads the config, then prints the range for each layer count up to the maximum.
 */
public class Game {
    public static void main(String[] args) {
        BeaconExtenderConfig.load();
        for (int n = 1; n <= BeaconExtenderConfig.getMaxLayers(); n++) {
            System.out.println(n + " layers: range " + BeaconExtenderConfig.getRangeForLayers(n));
        }
    }
}
