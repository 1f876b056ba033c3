/*
 * Builds three fixed keyframe animations for a four-legged model whose parts are named torso,
 * head, tail, back, body and the four legs. Each constant is made by one builder chain at class
 * load and is never changed afterwards, so the class holds no mutable state. Each chain starts
 * from AnimationDefinition.Builder.m_232275_ with a float length and adds one AnimationChannel per
 * m_232279_ call, paired with a part name. A part may get several channels with different targets,
 * and m_232282_ ends each chain. The walk and idle chains also call m_232274_ right after the
 * builder is created; the attack chain does not.
 */
package net.valbemex.photosynthesis.entity.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Static holder only, with no constructor logic or methods, so callers read the three fields
 * directly. Every keyframe in the class uses the f_232229_ interpolation. Within each Keyframe
 * array the times rise from 0.0 to the float given to m_232275_, so a new key must be inserted in
 * time order and the last key should stay at that length. Channels on the f_232250_ and f_232251_
 * targets take m_253126_ and m_253186_ vectors; the one f_232252_ channel takes m_253004_ with
 * doubles.
 */
public class BoarAnimations {
    /**
     * Walk cycle of length 0.9167666. Each leg swings on its third axis between +20 and -20,
     * reaching the opposite value at 0.4167667 and returning to its start at the end. The first
     * and last keys of every channel are equal, so the end of the cycle matches its start.
     * left_front_leg and right_back_leg start at +20, while right_front_leg and left_back_leg
     * start at -20, giving a diagonal gait: at 0.4167667 the first pair is at -20 and the second
     * at +20. The torso dips 0.1 on its second axis at 0.5416766 and rolls 2.5 at 0.3433333. The
     * head goes from -5 to -10 at 0.6766666.
     */
    public static final AnimationDefinition BOAR_WALK = AnimationDefinition.Builder.m_232275_(0.9167666f)
            .m_232274_()
			.m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.5416766f, KeyframeAnimations.m_253126_(0.0F, -0.1F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.9167666f, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
				}
			))
			.m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.3433333f, KeyframeAnimations.m_253186_(0.0F, 0.0F, 2.5F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.9167666f, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
				}
			))
			.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -5.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.6766666f, KeyframeAnimations.m_253186_(0.0F, 0.0F, -10.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.9167666f, KeyframeAnimations.m_253186_(0.0F, 0.0F, -5.0F), AnimationChannel.Interpolations.f_232229_)
				}
			))
			.m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.4167667f, KeyframeAnimations.m_253186_(0.0F, 0.0F, -20.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.9167666f, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F), AnimationChannel.Interpolations.f_232229_)
				}
			))
			.m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -20.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.4167667f, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.9167666f, KeyframeAnimations.m_253186_(0.0F, 0.0F, -20.0F), AnimationChannel.Interpolations.f_232229_)
				}
			))
			.m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.4167667f, KeyframeAnimations.m_253186_(0.0F, 0.0F, -20.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.9167666f, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F), AnimationChannel.Interpolations.f_232229_)
				}
			))
			.m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe[]{
					new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -20.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.4167667f, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(0.9167666f, KeyframeAnimations.m_253186_(0.0F, 0.0F, -20.0F), AnimationChannel.Interpolations.f_232229_)
				}
			))
            .m_232282_();

	/**
	 * Idle cycle of length 3.0. The torso sinks 0.2 on its second axis twice, at 0.6766666 and
	 * 2.0834334, and is back at zero at 1.4583433 and 3.0. The two back channels each have a
	 * single key, so they hold a constant zero and a constant 1.0, 1.0, 1.0 for the whole clip.
	 * The tail swing shrinks over time, from -10 to 2.78 to -1.29, and returns to zero at
	 * 2.8343334, before the 3.0 length. The front legs, and likewise the back legs, mirror each
	 * other at ±2.5 at 0.9583434. Each leg comes back to zero at a different time, between
	 * 2.4167664 and 2.7916765, so the legs do not settle together.
	 */
	public static final AnimationDefinition BOAR_IDLE = AnimationDefinition.Builder.m_232275_(3.0f)
		.m_232274_()
		.m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.6766666f, KeyframeAnimations.m_253126_(0.0F, -0.2F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.4583433f, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.0834334f, KeyframeAnimations.m_253126_(0.0F, -0.2F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(3.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232279_("back", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232279_("back", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -10.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.1676667f, KeyframeAnimations.m_253186_(0.0F, 0.0F, 2.78F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.9167666f, KeyframeAnimations.m_253186_(0.0F, 0.0F, -1.29F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.8343334f, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9583434f, KeyframeAnimations.m_253186_(0.0F, 0.0F, 2.5F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.7916765f, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9583434f, KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.5F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.4583435f, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9583434f, KeyframeAnimations.m_253186_(0.0F, 0.0F, 2.5F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.4167664f, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.9583434f, KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.5F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(2.6766665f, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232282_();

	/**
	 * Attack clip of length 1.0, built without the m_232274_ call used by the other two chains.
	 * body shifts -2 on its first axis at 0.20834334, and the torso tips from -7.5 to -12.5 at the
	 * same time. The torso f_232250_ channel keeps (0, -1, 0) at all three keys, so that offset
	 * holds all through the clip. The head shakes on its second axis, to 19.82 at 0.125, -15.35 at
	 * 0.2916767 and 11.69 at 0.4583433, then nods on its third axis to 7.5 at 0.7916766 before
	 * ending at -2.5. At 0.16766666 the tail snaps from 5 to -50 and both front legs drop 1 and
	 * raise their third-axis angle. Both back-leg channels have equal start and end keys, so they
	 * stay constant.
	 */
	public static final AnimationDefinition BOAR_ATTACK = AnimationDefinition.Builder.m_232275_(1.0f)
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.20834334f, KeyframeAnimations.m_253126_(-2.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1f, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -1.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.20834334f, KeyframeAnimations.m_253126_(0.0F, -1.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, -1.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -7.5F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.20834334f, KeyframeAnimations.m_253186_(0.0F, 0.0F, -12.5F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -7.5F), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.5F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.125F, KeyframeAnimations.m_253186_(-2.72F, 19.82F, -0.48F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.2916767f, KeyframeAnimations.m_253186_(0.77F, -15.35F, -11.82F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.4583433f, KeyframeAnimations.m_253186_(3.41F, 11.69F, 1.32F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.625F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.5F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.7916766f, KeyframeAnimations.m_253186_(0.0F, 0.0F, 7.5F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1f, KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.5F), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.16766666f, KeyframeAnimations.m_253126_(1.5F, 2.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1f, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 5.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.16766666f, KeyframeAnimations.m_253186_(0.0F, 0.0F, -50.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1f, KeyframeAnimations.m_253186_(0.0F, 0.0F, 5.0F), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.16766666f, KeyframeAnimations.m_253126_(0.0F, -1.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1f, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(-10.0F, 0.0F, 10.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.16766666f, KeyframeAnimations.m_253186_(-9.67F, 2.58F, 24.78F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1f, KeyframeAnimations.m_253186_(-10.0F, 0.0F, 10.0F), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.16766666f, KeyframeAnimations.m_253126_(0.0F, -1.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1f, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(7.5F, 0.0F, 10.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.16766666f, KeyframeAnimations.m_253186_(6.80F, -3.16F, 34.81F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(1f, KeyframeAnimations.m_253186_(7.5F, 0.0F, 10.0F), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(5.0F, 0.0F, -12.5F), AnimationChannel.Interpolations.f_232229_),new Keyframe(1f, KeyframeAnimations.m_253186_(5.0F, 0.0F, -12.5F), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0.0F, KeyframeAnimations.m_253186_(-5.0F, 0.0F, -12.5F), AnimationChannel.Interpolations.f_232229_),new Keyframe(1f, KeyframeAnimations.m_253186_(-5.0F, 0.0F, -12.5F), AnimationChannel.Interpolations.f_232229_)
			}
		))
		.m_232282_();
}
