// Stand-in for the Fabric loader: only what the mod calls.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return () -> Path.of("config").toAbsolutePath();
    }

    /** The config folder: config/ under the working directory, as in a game folder. */
    Path getConfigDir();
}
