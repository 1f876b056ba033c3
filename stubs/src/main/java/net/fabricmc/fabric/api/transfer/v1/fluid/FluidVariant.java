// Stand-in for Fabric API: only what the mod calls.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.*;

/** A still fluid (or blank), compared by its fluid. */
public final class FluidVariant {
    /**
     * Only the fluid is kept. Fabric's FluidVariant also carries an optional NBT tag, which this
     * stub neither stores, writes nor compares.
     */
    private final Fluid fluid;
    private FluidVariant(Fluid fluid) { this.fluid = fluid; }
    public static FluidVariant blank() { return new FluidVariant(Fluids.f_76191_); }

    public static FluidVariant of(Fluid fluid) {
        if (fluid != Fluids.f_76191_ && !fluid.m_7444_(fluid.m_76145_())) {
            throw new IllegalArgumentException("Fluid may not be flowing.");
        }
        return new FluidVariant(fluid);
    }

    public Fluid getFluid() { return fluid; }

    /** The fluid's id. */
    public void toPacket(FriendlyByteBuf buf) { buf.m_130085_(BuiltInRegistries.f_257020_.m_7981_(fluid)); }

    public static FluidVariant fromPacket(FriendlyByteBuf buf) {
        Fluid fluid = BuiltInRegistries.f_257020_.m_7745_(buf.m_130281_());
        return fluid == null ? blank() : of(fluid);
    }

    /** The fluid's id under "fluid". */
    public CompoundTag toNbt() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("fluid", BuiltInRegistries.f_257020_.m_7981_(fluid).toString());
        return tag;
    }

    public static FluidVariant fromNbt(CompoundTag tag) {
        Fluid fluid = tag.m_128441_("fluid") ? BuiltInRegistries.f_257020_.m_7745_(new ResourceLocation(tag.m_128461_("fluid"))) : null;
        return fluid == null ? blank() : of(fluid);
    }

    @Override
    public boolean equals(Object o) { return o instanceof FluidVariant v && v.fluid == fluid; }

    @Override
    public int hashCode() { return fluid.hashCode(); }
}
