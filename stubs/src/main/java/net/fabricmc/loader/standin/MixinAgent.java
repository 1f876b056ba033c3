// Stand-in for the Fabric loader: only what the mod calls. Applies the mods' mixins as classes load.
package net.fabricmc.loader.standin;

import com.google.gson.JsonObject;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

/**
 * Java agent (Premain-Class of the stubs jar): boots Mixin through {@link StandInMixinService}, adds the
 * configs named by the "mixins" array of every fabric.mod.json, and hands each class that loads to
 * Mixin's transformer.
 */
public final class MixinAgent {
    static IMixinTransformer transformer;
    private static final ThreadLocal<Boolean> BUSY = ThreadLocal.withInitial(() -> false);

    public static void premain(String args, Instrumentation inst) throws ReflectiveOperationException {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT); // client and server in one
        for (JsonObject mod : Loader.mods()) {
            for (String config : Loader.strings(mod, "mixins")) {
                Mixins.addConfiguration(config);
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                return loader == null || name == null || skipped(name) ? null : transformClass(name.replace('/', '.'), bytes);
            }
        });
    }

    /** Classes of the JDK, of Mixin and its libraries, and of this loader never get mixins. */
    private static boolean skipped(String name) {
        for (String prefix : new String[] {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
                "org/objectweb/asm/", "com/google/", "net/fabricmc/loader/standin/"}) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private static byte[] transformClass(String name, byte[] bytes) {
        if (BUSY.get()) {
            return null; // a class Mixin itself loads while transforming another
        }
        BUSY.set(true);
        try {
            byte[] out = transformer.transformClassBytes(name, name, bytes);
            return out == bytes ? null : out;
        } catch (Throwable t) {
            // The JVM drops what a transformer throws and loads the class unchanged: say so.
            System.err.println("[mixin] cannot transform " + name + ": " + t);
            t.printStackTrace();
            return null;
        } finally {
            BUSY.set(false);
        }
    }
}
