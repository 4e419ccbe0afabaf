/*
 * Immutable Lottie content model for a rectangle, holding a name, an animatable position, an
 * animatable float size, and hidden and reversed flags. toContent turns the model into a
 * RectangleContent bound to a drawable and a layer, passing this model along so the content sees
 * the same position and size values. Size is a single animatable float rather than a point.
 */
package unnamed;

import android.graphics.PointF;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.RectangleContent;

public class RectangleShape implements ContentModel {
   public final String name;
   public final AnimatableValue<PointF, PointF> position;
   public final AnimatableFloatValue size;
   public final boolean hidden;
   public final boolean reversed;

   public String getName() {
      return this.name;
   }

   public RectangleShape(String name, AnimatableValue<PointF, PointF> position, AnimatableFloatValue size, boolean hidden, boolean reversed) {
      this.name = name;
      this.position = position;
      this.size = size;
      this.hidden = hidden;
      this.reversed = reversed;
   }

   public AnimatableValue<PointF, PointF> getPosition() {
      return this.position;
   }

   public AnimatableFloatValue getSize() {
      return this.size;
   }

   @Override
   public Content toContent(LottieDrawable drawable, LottieComposition composition, com.airbnb.lottie.model.layer.BaseLayer layer) {
      // The composition argument is not used; the drawable, the layer and this model are enough to
      // build the content.
      return new RectangleContent(drawable, layer, this);
   }

   public boolean isHidden() {
      return this.hidden;
   }

   public boolean isReversed() {
      return this.reversed;
   }
}
