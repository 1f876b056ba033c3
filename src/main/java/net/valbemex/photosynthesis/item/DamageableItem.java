/*
 * A plain item that always reports itself as depletable, so its stacks carry durability.
 */
package net.valbemex.photosynthesis.item;

import net.minecraft.world.item.Item;

public class DamageableItem extends Item {

    public DamageableItem(Properties settings) {
        super(settings);
    }

    @Override
    public boolean m_41465_() {
        return true;
    }
}
