/*
 * Lottie animation producing an Integer for a keyframe and a progress. getIntValue first asks the
 * value callback in e and returns its result when non-null. Otherwise it returns MiscUtils.c
 * applied to the progress passed through MathUtils.b with bounds 0 and 1, and to keyframe.b and
 * keyframe.c. getValue and getCurrentValue both route through it.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.utils.MiscUtils;

public class IntegerKeyframeAnimation2 extends BaseKeyframeAnimation<Integer> {
   public IntegerKeyframeAnimation2(List<Keyframe<Integer>> keyframes) {
      super(keyframes);
   }

   public int getIntValue(Keyframe<Integer> keyframe, float progress) {
      // Both keyframe.b and keyframe.c must be non-null, otherwise IllegalStateException is
      // thrown.
      if (keyframe.b != null && keyframe.c != null) {
         ValueCallback2<Integer> valueCallback = this.e;
         if (valueCallback != null) {
            Integer value = valueCallback.getValue(keyframe.g, keyframe.h, keyframe.b, keyframe.c, progress, this.e(), this.f());
            if (value != null) {
               return value;
            }
         }

         // Reached when no callback is set or the callback returned null.
         return MiscUtils.c(MathUtils.b(progress, 0.0F, 1.0F), keyframe.b, keyframe.c);
      } else {
         throw new IllegalStateException("Missing values for keyframe.");
      }
   }

   public int getCurrentValue() {
      // Feeds this.b() and this.d() into getIntValue.
      return this.getIntValue(this.b(), this.d());
   }

   public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
      return this.getIntValue(keyframe, keyframeProgress);
   }
}
