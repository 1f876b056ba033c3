// Stand-in for the host (Minecraft 1.20.1): a helper of the stand-in, not a host class.
package net.minecraft.standin;

import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

/** Lists the files under a folder of the classpath's directories (where the mod's data and assets are). */
public final class Resources {
    /** Every file under the root folder (e.g. "data"), by its path from the classpath root. */
    public static Map<String, URL> list(String root) {
        Map<String, URL> files = new LinkedHashMap<>();
        try {
            Enumeration<URL> roots = Resources.class.getClassLoader().getResources(root);
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if (url.getProtocol().equals("file")) {
                    Path base = Paths.get(url.toURI());
                    try (Stream<Path> walk = Files.walk(base)) {
                        for (Path file : walk.filter(Files::isRegularFile).toList()) {
                            files.putIfAbsent(root + "/" + base.relativize(file).toString().replace('\\', '/'), file.toUri().toURL());
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return files;
    }
}
