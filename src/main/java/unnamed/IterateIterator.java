/*
 * Iterator over a chain of values in which each element is computed from the previous one by
 * computeNext, and null ends the sequence. A null initial state gives an empty iterator.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;
import java.util.NoSuchElementException;

public abstract class IterateIterator<T> extends UnmodifiableIterator<T> {
   public T nextValue;

   public IterateIterator(T initialState) {
      this.nextValue = initialState;
   }

   public abstract T computeNext(T previous);

   public final T next() {
      T result = this.nextValue;
      if (result == null) {
         throw new NoSuchElementException();
      } else {
         // The successor is computed eagerly when an element is returned, so hasNext only needs a
         // null check.
         this.nextValue = this.computeNext(result);
         return result;
      }
   }

   public final boolean hasNext() {
      return this.nextValue != null;
   }
}
