/*
 * Wraps a Queue so each Queue operation, and equals, hashCode and toArray, runs under the mutex
 * inherited from SynchronizedCollection before forwarding to the delegate. wrap is a shortcut for
 * the constructor.
 */
package unnamed;

import java.util.Queue;
import io.sentry.SynchronizedCollection;

public final class SynchronizedQueue<E> extends SynchronizedCollection<E> implements Queue<E> {
    private static final long serialVersionUID = 1;

    public SynchronizedQueue(Queue<E> delegate) {
        super(delegate);
    }

    @Override
    public Queue<E> delegate() {
        // The cast holds because the constructor only accepts a Queue.
        return (Queue)super.delegate();
    }

    public boolean equals(Object obj) {
        boolean result;
        // The identity check returns early without taking the lock.
        if (obj == this) {
            return true;
        }
        synchronized (mutex) {
            // Equality and hashing are delegated, so the wrapper compares like its underlying
            // queue.
            result = delegate().equals(obj);
        }
        return result;
    }

    public int hashCode() {
        int result;
        synchronized (mutex) {
            result = delegate().hashCode();
        }
        return result;
    }

    public boolean offer(E e) {
        boolean result;
        synchronized (mutex) {
            result = delegate().offer(e);
        }
        return result;
    }

    public E poll() {
        E result;
        synchronized (mutex) {
            result = delegate().poll();
        }
        return result;
    }

    /**
     * On an empty queue, remove and element follow the Queue contract and throw
     * NoSuchElementException, while poll and peek return null.
     */
    public E remove() {
        E result;
        synchronized (mutex) {
            result = delegate().remove();
        }
        return result;
    }

    public E peek() {
        E result;
        synchronized (mutex) {
            result = delegate().peek();
        }
        return result;
    }

    public E element() {
        E result;
        synchronized (mutex) {
            result = delegate().element();
        }
        return result;
    }

    public Object[] toArray() {
        Object[] result;
        synchronized (mutex) {
            // The copy is made under the lock, so it matches one consistent state of the queue.
            result = delegate().toArray();
        }
        return result;
    }

    public <T> T[] toArray(T[] array) {
        T[] result;
        synchronized (mutex) {
            result = delegate().toArray(array);
        }
        return result;
    }

    public static <E> SynchronizedQueue<E> wrap(Queue<E> queue) {
        return new SynchronizedQueue<>(queue);
    }
}
