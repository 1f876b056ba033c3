// Stand-in for the host (Minecraft 1.20.1): only what the mod calls.
package net.minecraft.client.model;

import java.util.Optional;
import net.minecraft.client.animation.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.*;
import org.joml.Vector3f;

/** A model that is one tree of parts under a root, posed by keyframe animations. */
public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_();

    /** The part of that name anywhere under the root. */
    public Optional<ModelPart> m_233393_(String name) {
        return m_142109_().m_171331_().filter(part -> part.m_233562_(name)).map(part -> part.m_171324_(name)).findFirst();
    }

    /** Counts the state's time up to ageInTicks and, while it plays, poses the parts as the animation stands then. */
    protected void m_233381_(AnimationState state, AnimationDefinition animation, float ageInTicks) {
        state.m_216974_(ageInTicks, 1.0F);
        if (state.m_216984_()) {
            KeyframeAnimations.m_232319_(this, animation, state.m_216981_(), 1.0F, new Vector3f());
        }
    }
}
