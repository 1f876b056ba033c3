// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.EntityType;

/** The attributes each kind of living entity is made with; kinds without any get the defaults. */
public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    public static AttributeSupplier m_22297_(EntityType<?> type) { return SUPPLIERS.getOrDefault(type, new AttributeSupplier.Builder().m_22265_()); }

    /** Stand-in helper: where Fabric's registry puts a kind's attributes. */
    public static void put(EntityType<?> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
