/*
 * A Lottie keyframe animation with integer values. getValue and p both go through q. q returns the
 * registered value callback's result when a callback is set and returns non-null; otherwise it
 * returns qw2.j on the keyframe and progress.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class IntegerKeyframeAnimation extends BaseKeyframeAnimation<Integer> {

    public int p() {
        return q(b(), d());
    }

    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return q(keyframe, keyframeProgress);
    }

    public int q(Keyframe<Integer> keyframe, float keyframeProgress) {
        // Both keyframe.b and keyframe.c must be set, even when a value callback would supply the
        // result.
        if (keyframe.b == null || keyframe.c == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {

            Integer value =
                    valueCallback.getValueInternal(
                            keyframe.g,
                            keyframe.h,
                            keyframe.b,
                            keyframe.c,
                            keyframeProgress,
                            e(),
                            f());
            // A null from the callback falls through to the default computation instead of being
            // returned.
            if (value != null) {
                return value;
            }
        }
        return qw2.j(keyframe.h(), keyframe.e(), keyframeProgress);
    }
}
