// Stand-in for the Fabric loader's entrypoint type; holds only what the mod calls.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
