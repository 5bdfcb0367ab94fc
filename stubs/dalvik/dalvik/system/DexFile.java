// Stands in for dalvik.system.DexFile (Android runtime) on a JVM host such as Robolectric: there the app's
// package file holds no dex, and the classes a device would list from it are the class files the app is
// built into (the class-path root that holds this class, a directory or a jar). Only the members the app calls.
package dalvik.system;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class DexFile {

    private static final String SELF = "dalvik/system/DexFile.class";

    /** Opens the app's package file; like the runtime, fails when there is no such file. */
    public DexFile(String fileName) throws IOException {
        if (!new File(fileName).exists()) {
            throw new IOException("No such file: " + fileName);
        }
    }

    /** The binary names of the classes in the package, sorted. */
    public Enumeration<String> entries() throws IOException {
        URL url = DexFile.class.getClassLoader().getResource(SELF);
        TreeSet<String> names = new TreeSet<>();
        if (url != null && "jar".equals(url.getProtocol())) {
            try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class"))
                        .forEach(n -> names.add(toName(n)));
            }
        } else if (url != null) {
            Path root;
            try {
                root = Paths.get(url.toURI()).getParent().getParent().getParent();
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            try (Stream<Path> files = Files.walk(root)) {
                List<String> list = files.filter(p -> p.toString().endsWith(".class"))
                        .map(p -> root.relativize(p).toString().replace(File.separatorChar, '/'))
                        .collect(Collectors.toList());
                for (String n : list) {
                    names.add(toName(n));
                }
            }
        }
        return Collections.enumeration(names);
    }

    private static String toName(String entry) {
        return entry.substring(0, entry.length() - ".class".length()).replace('/', '.');
    }
}
