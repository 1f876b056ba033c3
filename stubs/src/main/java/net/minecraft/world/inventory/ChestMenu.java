// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** The chest menu: rows of nine container slots, then the player's inventory and hotbar. */
public class ChestMenu extends AbstractContainerMenu {
    private final Container container;

    public ChestMenu(MenuType<?> type, int containerId, Inventory inventory, Container container, int rows) {
        super(type, containerId);
        m_38869_(container, rows * 9);
        this.container = container;
        container.m_5856_(inventory.f_35978_);
        for (int i = 0; i < rows * 9; i++) {
            m_38897_(new Slot(container, i, 0, 0));
        }
        for (int i = 0; i < 36; i++) {
            m_38897_(new Slot(inventory, (i + 9) % 36, 0, 0));
        }
    }

    /** The client's six-row menu, over a fresh container. */
    public static ChestMenu m_39266_(int containerId, Inventory inventory) { return new ChestMenu(MenuType.f_39962_, containerId, inventory, new SimpleContainer(54), 6); }
    public static ChestMenu m_39246_(int containerId, Inventory inventory, Container container) { return new ChestMenu(MenuType.f_39962_, containerId, inventory, container, 6); }
    public Container m_39261_() { return container; }

    @Override
    public boolean m_6875_(Player player) { return container.m_6542_(player); }

    /** A container stack goes to the player's slots (from the end), a player's stack into the container. */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = f_38839_.get(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        ItemStack before = stack.m_41777_();
        int size = container.m_6643_();
        if (!(index < size ? m_38903_(stack, size, f_38839_.size(), true) : m_38903_(stack, 0, size, false))) {
            return ItemStack.f_41583_;
        }
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        return before;
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        container.m_5785_(player);
    }
}
