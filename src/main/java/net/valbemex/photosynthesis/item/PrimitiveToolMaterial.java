/*
 * A single shared tool tier with 49 uses, mining speed 1.0, no attack bonus, level -1, enchantment
 * value 0 and no repair ingredient.
 */
package net.valbemex.photosynthesis.item;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class PrimitiveToolMaterial implements Tier {
    public static final PrimitiveToolMaterial INSTANCE = new PrimitiveToolMaterial();

    @Override
    public int m_6609_() {
        return 49;
    }

    @Override
    public float m_6624_() {
        return 1.0f;
    }

    @Override
    public float m_6631_() {
        return 0.0f;
    }

    @Override
    public int m_6604_() {
        // Level -1 is below the lowest vanilla tier, which uses 0.
        return -1;
    }

    @Override
    public int m_6601_() {
        return 0;
    }

    @Override
    public Ingredient m_6282_() {
        // No repair ingredient: the empty one matches no item.
        return Ingredient.f_43901_;
    }
}
