package net.valbemex.photosynthesis.util;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;

/**
 * A fluid and an amount of it, in droplets (81000 to a bucket).
 */
public class FluidStack {
    public FluidVariant fluidVariant;
    public long amount;

    public FluidStack(FluidVariant fluidVariant, long amount) {
        this.fluidVariant = fluidVariant;
        this.amount = amount;
    }

    public FluidVariant getFluidVariant() {
        return fluidVariant;
    }
}
