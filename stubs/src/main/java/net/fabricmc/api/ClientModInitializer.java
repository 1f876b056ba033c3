// Stand-in for the Fabric loader's client entrypoint type; holds only what the mod calls.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
