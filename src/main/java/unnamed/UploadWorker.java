package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Takes the upload tasks as they are submitted and hands them on, in order, to the upload queue.
 */
public class UploadWorker implements Runnable {
    private final BlockingQueue<UploadTask> submitted = new LinkedBlockingQueue<>();
    private final BlockingQueue<UploadTask> uploadQueue;

    public UploadWorker(BlockingQueue<UploadTask> uploadQueue) {
        this.uploadQueue = uploadQueue;
    }

    public void enqueue(UploadTask task) {
        submitted.add(task);
    }

    @Override
    public void run() {
        try {
            while (true) {
                uploadQueue.put(submitted.take());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
