// Stand-in for the host (Minecraft 1.20.1): a helper of the stand-in, not a host class.
package net.minecraft.standin;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.stream.Stream;

/** Lists classpath files under a folder, from directories and jars alike, as the game's packs would. */
public final class Resources {
    /** Every file under the root folder (e.g. "data"), by its path from the classpath root. */
    public static Map<String, URL> list(String root) {
        Map<String, URL> files = new LinkedHashMap<>();
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader() != null ? Thread.currentThread().getContextClassLoader() : Resources.class.getClassLoader();
            Enumeration<URL> roots = loader.getResources(root);
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if (url.getProtocol().equals("jar")) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (JarEntry entry : List.copyOf(jar.stream().toList())) {
                        if (!entry.isDirectory() && entry.getName().startsWith(root + "/")) {
                            files.putIfAbsent(entry.getName(), new URL("jar:" + url.getPath().substring(0, url.getPath().indexOf("!/") + 2) + entry.getName()));
                        }
                    }
                } else if (url.getProtocol().equals("file")) {
                    Path base = Paths.get(url.toURI());
                    try (Stream<Path> walk = Files.walk(base)) {
                        for (Path file : walk.filter(Files::isRegularFile).toList()) {
                            files.putIfAbsent(root + "/" + base.relativize(file).toString().replace('\\', '/'), file.toUri().toURL());
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return files;
    }
}
