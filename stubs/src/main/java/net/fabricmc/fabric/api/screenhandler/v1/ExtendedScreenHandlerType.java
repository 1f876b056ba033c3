// Stand-in for Fabric API: only what the mod calls.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.*;

/** A menu type whose client menu is built from the opening data. */
public class ExtendedScreenHandlerType<T extends AbstractContainerMenu> extends MenuType<T> {
    private final ExtendedFactory<T> factory;

    public ExtendedScreenHandlerType(ExtendedFactory<T> factory) {
        super((id, inventory) -> {
            throw new UnsupportedOperationException("Use ExtendedScreenHandlerType.create(int, Inventory, FriendlyByteBuf)!");
        }, FeatureFlags.f_244377_);
        this.factory = factory;
    }

    public T create(int syncId, Inventory inventory, FriendlyByteBuf buf) { return factory.create(syncId, inventory, buf); }

    @FunctionalInterface
    public interface ExtendedFactory<T extends AbstractContainerMenu> {
        T create(int syncId, Inventory inventory, FriendlyByteBuf buf);
    }
}
