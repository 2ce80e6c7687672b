package net.minecraft.launchwrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for launchwrapper's LaunchClassLoader, which the game runs in: a class found in its own sources is
 * defined here after its bytes pass through every registered transformer; any other class, and launchwrapper's
 * and FML's relauncher's (shared with the launcher), come from the parent.
 */
public class LaunchClassLoader extends URLClassLoader {
    private final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();

    public LaunchClassLoader(URL[] sources) {
        super(sources, LaunchClassLoader.class.getClassLoader());
    }

    public void registerTransformer(String transformerClassName) {
        try {
            transformers.add((IClassTransformer) loadClass(transformerClassName).newInstance());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) {
            return loaded;
        }
        boolean shared = name.startsWith("net.minecraft.launchwrapper.") || name.startsWith("cpw.mods.fml.relauncher.");
        URL source = shared ? null : findResource(name.replace('.', '/') + ".class");
        if (source == null) {
            return super.loadClass(name, resolve);
        }
        try {
            InputStream in = source.openStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            in.close();
            byte[] bytes = out.toByteArray();
            for (int i = 0; i < transformers.size(); i++) {
                bytes = transformers.get(i).transform(name, name, bytes);
            }
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
