// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.*;
import org.jetbrains.annotations.Nullable;

/**
 * The client: its level and player (fresh ones whenever a ServerLevel is made), the open screen,
 * the font and the item renderer. Tasks given to execute run at once. The screen is 427 by 240.
 */
public class Minecraft {
    private static Minecraft instance;
    @Nullable
    public ClientLevel f_91073_;
    @Nullable
    public LocalPlayer f_91074_;
    @Nullable
    public Screen f_91080_;
    public final Font f_91062_ = new Font();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    /** Stand-in: the connection packets arrive through. */
    public final ClientPacketListener connection = new ClientPacketListener();

    public static synchronized Minecraft m_91087_() {
        if (instance == null) {
            instance = new Minecraft();
            instance.joinWorld(new ClientLevel());
        }
        return instance;
    }

    public ItemRenderer m_91291_() { return itemRenderer; }

    public void execute(Runnable task) { task.run(); }

    public void m_91152_(@Nullable Screen screen) {
        this.f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, 427, 240);
        }
    }

    /** Stand-in helper: the client now shows this level, with a new player in it. */
    public void joinWorld(ClientLevel level) {
        this.f_91073_ = level;
        this.f_91074_ = new LocalPlayer(level);
        this.f_91080_ = null;
    }

    /** Stand-in helper: what the client does when the server opens a menu. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void openMenuFromServer(AbstractContainerMenu serverMenu, @Nullable FriendlyByteBuf openingData, Component title) {
        MenuType<?> type = serverMenu.m_6772_();
        AbstractContainerMenu menu = type instanceof ExtendedScreenHandlerType extended && openingData != null
                ? extended.create(serverMenu.f_38840_, f_91074_.m_150109_(), openingData)
                : type.m_39985_(serverMenu.f_38840_, f_91074_.m_150109_());
        serverMenu.clientCopy = menu;
        f_91074_.f_36096_ = menu;
        Screen screen = MenuScreens.create((MenuType) type, menu, f_91074_.m_150109_(), title);
        if (screen != null) {
            m_91152_(screen);
        }
    }

    /** Stand-in helper: what the client does when the server closes the menu. */
    public void closeMenuFromServer() {
        f_91074_.f_36096_ = null;
        f_91080_ = null;
    }
}
