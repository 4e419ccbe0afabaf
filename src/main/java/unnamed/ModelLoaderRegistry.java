/*
 * Maps each model class to the Glide ModelLoaders that can load it. The list is built through a
 * MultiModelLoaderFactory on first request and then cached per class. append and prepend register
 * factories with that builder and then drop every cached list, so the next lookup rebuilds with
 * the new registration. getLoadersForModel looks up by the model's runtime class and keeps only
 * loaders whose handles accepts that model, throwing when none remain. The registration and lookup
 * methods synchronize on the registry, which guards the cache's plain HashMap.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class ModelLoaderRegistry {
    /**
     * Holds unmodifiable loader lists keyed by model class; every append or prepend empties it.
     */
    public final LoaderCache cache;

    @NonNull
    public final synchronized <A> List<ModelLoader<A, ?>> getModelLoaders(@NonNull Class<A> modelClass) {
      // A list is built on the first request for a class and reused until the next append or
      // prepend. Because the method is synchronized, the get-then-put pair cannot interleave with
      // another synchronized call, so put's duplicate check is not tripped from here.
      List<ModelLoader<A, ?>> loaders2 = cache.get(modelClass);
        if (loaders2 == null) {
            loaders2 = Collections.unmodifiableList(factory.build(modelClass));
            cache.put(modelClass, loaders2);
        }
        return loaders2;
    }

    public final MultiModelLoaderFactory factory;
    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
        this(new MultiModelLoaderFactory(throwableListPool));
    }

    public ModelLoaderRegistry(@NonNull MultiModelLoaderFactory factory) {
        cache = new LoaderCache();
        this.factory = factory;
    }

    public synchronized <Model, Data> void append(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        this.factory.append(modelClass, dataClass, factory);
        // Without this clear, classes already looked up would keep their old lists and never see
        // the new factory.
        cache.clear();
    }

    public synchronized <Model, Data> void prepend(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        // The new factory goes ahead of existing ones, which are kept. Cached lists are dropped.
        this.factory.prepend(modelClass, dataClass, factory);
        cache.clear();
    }

    /**
     * Calls teardown on each factory in list order; it is not synchronized and leaves the cache
     * untouched.
     */
    public final <Model, Data> void teardownAll(
            @NonNull List<ModelLoaderFactory<? extends Model, ? extends Data>> factories) {
        for (ModelLoaderFactory<? extends Model, ? extends Data> factory : factories) {
            factory.teardown();
        }
    }

    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        return factory.getDataClasses(modelClass);
    }

    @NonNull
    public <A> List<ModelLoader<A, ?>> getLoadersForModel(@NonNull A model) {
        // Lookup uses the exact runtime class, so a subclass instance gets its own cache entry and
        // its own built list.
        List<ModelLoader<A, ?>> modelLoaders = getModelLoaders(getModelClass(model));
        if (modelLoaders.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(model);
        }
        int size = modelLoaders.size();
        // The output list is only allocated at the first loader that accepts the model, sized to
        // the loaders left. For example, with 5 loaders and the first match at index 2, the
        // capacity is 3.
        List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
        boolean isFirst = true;
        for (int i = 0; i < size; i++) {
            ModelLoader<A, ?> loader = modelLoaders.get(i);
            if (loader.handles(model)) {
                if (isFirst) {
                    filteredLoaders = new ArrayList<>(size - i);
                    isFirst = false;
                }
                filteredLoaders.add(loader);
            }
        }
        // This is the second failure case: loaders exist for the class but none handles this
        // model. The candidates are passed to the exception.
        if (filteredLoaders.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(model, modelLoaders);
        }
        return filteredLoaders;
    }

    @NonNull
    public static <A> Class<A> getModelClass(@NonNull A model) {
        // Note - this unchecked cast is safe.
        return (Class<A>) model.getClass();
    }

    /**
     * A plain HashMap with no locking of its own; it relies on the registry's synchronized
     * methods.
     */
    public static class LoaderCache {
        public final Map<Class<?>, CachedLoaders<?>> entries = new HashMap<>();

        @Nullable
        @SuppressWarnings("unchecked")
        public <Model> List<ModelLoader<Model, ?>> get(Class<Model> modelClass) {
            CachedLoaders<Model> cachedLoaders =
                    (CachedLoaders<Model>) entries.get(modelClass);
            return cachedLoaders == null ? null : cachedLoaders.loaders;
        }

        public <Model> void put(Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
            // Putting a class that is already cached throws, but by then the map entry has already
            // been replaced.
            CachedLoaders<?> previous = entries.put(modelClass, new CachedLoaders<Model>(loaders));
            if (previous != null) {
                throw new IllegalStateException("Already cached loaders for model: " + modelClass);
            }
        }

        public void clear() {
            entries.clear();
        }

        /**
         * Wraps a list so that lists for different model types can share one map value type.
         */
        public static class CachedLoaders<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            public CachedLoaders(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
