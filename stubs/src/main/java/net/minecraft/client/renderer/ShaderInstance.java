// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.renderer;

/** A shader program, by name. */
public class ShaderInstance {
    private final String name;
    ShaderInstance(String name) { this.name = name; }

    @Override
    public String toString() { return "ShaderInstance[" + name + "]"; }
}
