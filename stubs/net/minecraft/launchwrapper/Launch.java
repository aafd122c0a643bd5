package net.minecraft.launchwrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.Manifest;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

/**
 * Stand-in for LaunchWrapper's Launch and FML's coremod loading: it loads the plugin each manifest on
 * the class path names in FMLCorePlugin, creates the transformers that plugin names, and starts the
 * stand-in game through a class loader that passes every class it defines through them.
 */
public final class Launch {
    public static void main(String[] args) throws Exception {
        final ClassLoader parent = Launch.class.getClassLoader();
        final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();
        for (URL url : Collections.list(parent.getResources("META-INF/MANIFEST.MF"))) {
            String plugin;
            try (InputStream in = url.openStream()) {
                plugin = new Manifest(in).getMainAttributes().getValue("FMLCorePlugin");
            }
            if (plugin == null) continue;
            // Unlike FML, only the transformer list is read here, and injectData and the plugin's
            // other methods are never called.
            for (String name : ((IFMLLoadingPlugin) Class.forName(plugin).newInstance()).getASMTransformerClass()) {
                transformers.add((IClassTransformer) Class.forName(name).newInstance());
            }
        }

        ClassLoader loader = new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // The JDK, ASM and the LaunchWrapper and Forge stand-ins come from the parent loader.
                if (name.startsWith("java.") || name.startsWith("org.objectweb.asm.")
                        || name.startsWith("net.minecraft.launchwrapper.") || name.startsWith("net.minecraftforge.")) {
                    return super.loadClass(name, resolve);
                }
                Class<?> loaded = findLoadedClass(name);
                if (loaded != null) return loaded;
                try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
                    if (in == null) throw new ClassNotFoundException(name);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                    byte[] basicClass = bytes.toByteArray();
                    for (IClassTransformer transformer : transformers) {
                        basicClass = transformer.transform(name, name, basicClass);
                    }
                    return defineClass(name, basicClass, 0, basicClass.length);
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
        };
        loader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
