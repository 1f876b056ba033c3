package net.valbemex.photosynthesis.state.property;

import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Block state properties shared by several blocks. Nothing here may touch ModBlocks:
 * AbstractMachineBlock reads SLOT_LOCKED while its class loads.
 */
public class ModProperties {
    public static final BooleanProperty SLOT_LOCKED = BooleanProperty.m_61465_("slot_locked");
    public static final IntegerProperty PROGRESS3 = IntegerProperty.m_61631_("progress", 0, 2);
    public static final IntegerProperty MOD_FERTILIZED = IntegerProperty.m_61631_("mod_fertilized", 0, 2);
    public static final IntegerProperty MOD_PESTICIDED = IntegerProperty.m_61631_("mod_pesticided", 0, 1);
}
