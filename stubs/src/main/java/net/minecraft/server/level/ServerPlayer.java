// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.server.level;

import java.util.OptionalInt;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import org.jetbrains.annotations.Nullable;

/** The server's player. Making one puts it in the level. */
public class ServerPlayer extends Player {
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
    private int containerCounter;

    public ServerPlayer(ServerLevel level) {
        super(level);
        level.m_7967_(this);
    }

    /**
     * Builds the menu from the provider and keeps it in f_36096_; then, as the client would, the
     * client player gets its copy through the menu type (from the opening data, for Fabric's
     * extended factories) and the screen registered for the type opens.
     */
    @Override
    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        if (provider == null) {
            return OptionalInt.empty();
        }
        if (f_36096_ != null) {
            m_6915_();
        }
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, m_150109_(), this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        FriendlyByteBuf openingData = null;
        if (provider instanceof ExtendedScreenHandlerFactory extended) {
            openingData = PacketByteBufs.create();
            extended.writeScreenOpeningData(this, openingData);
        }
        f_36096_ = menu;
        Minecraft.m_91087_().openMenuFromServer(menu, openingData, provider.m_5446_());
        return OptionalInt.of(containerCounter);
    }

    @Override
    public void m_6915_() {
        super.m_6915_();
        Minecraft.m_91087_().closeMenuFromServer();
    }
}
