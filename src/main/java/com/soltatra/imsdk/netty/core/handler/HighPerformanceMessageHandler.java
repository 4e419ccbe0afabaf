/*
 * Buffers incoming IMMessages in a lock-free queue and hands them to a MessageProcessor in batches
 * of up to batchSize. Two paths drain the queue. A long-running consumer started by the
 * constructor wakes every processInterval ms and processes a batch if any messages wait.
 * addMessage also starts an immediate background run once the queue reaches batchSize. The
 * isProcessing flag, claimed under the object's lock, keeps batches from overlapping. Received and
 * processed counters let shutdown, which drains the rest one by one, report whether every received
 * message was counted.
 */
package com.soltatra.imsdk.netty.core.handler;

import com.soltatra.imsdk.netty.im.utils.CThreadPoolExecutor;
import com.soltatra.imsdk.proto.message.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AppLogger;

/**
 * 高性能消息处理器
 * 批量处理消息，并统计接收与处理数量以检测消息丢失
 */
public class HighPerformanceMessageHandler {
    private static final String TAG = "HighPerformanceMessageHandler";
    
    private final ConcurrentLinkedQueue<IMMessage> messageQueue = new ConcurrentLinkedQueue<>();
    /**
     * Tracked separately from the queue: incremented on each offer and decremented on each poll,
     * so reading it never walks the queue.
     */
    private final AtomicInteger queueSize = new AtomicInteger(0);
    private final MessageProcessor processor;
    /**
     * True while a batch runs; read without the lock as a quick skip and re-checked under the lock
     * in processMessages.
     */
    private volatile boolean isProcessing = false;
    /**
     * Once set, addMessage ignores new messages, the consumer loop ends and processMessages
     * returns without work.
     */
    private volatile boolean isShutdown = false;
    private final int batchSize;
    private final long processInterval;
    private final AtomicInteger totalReceivedMessages = new AtomicInteger(0);
    /**
     * Includes messages whose processing threw, so the counters compare counts, not successes.
     */
    private final AtomicInteger totalProcessedMessages = new AtomicInteger(0);
    
    /**
     * processBatch is tried first; processMessage serves the per-message fallback and the shutdown
     * drain.
     */
    public interface MessageProcessor {
        void processMessage(IMMessage message);
        void processBatch(List<IMMessage> messages);
    }
    
    public HighPerformanceMessageHandler(MessageProcessor processor) {
        // Defaults: batches of at most 100 messages and a consumer wake-up every 50 ms.
        this(processor, 100, 50); // 默认每100条消息处理一次，间隔50ms
    }
    
    public HighPerformanceMessageHandler(MessageProcessor processor, int batchSize, long processInterval) {
        this.processor = processor;
        this.batchSize = batchSize;
        this.processInterval = processInterval;
        // The consumer starts inside the constructor, so a worker is running as soon as the object
        // exists.
        startBackgroundProcessor();
    }
    
    /**
     * 关闭消息处理器，确保所有消息都被处理完
     */
    public void shutdown() {
        AppLogger.info(TAG, "开始关闭高性能消息处理器...");
        // Set before draining so no new messages are accepted and the background loop stops taking
        // batches while the caller's thread empties the queue.
        isShutdown = true;
        
        // 处理所有剩余消息
        processRemainingMessages();
        
        // 验证消息处理完整性
        if (hasMessageLoss()) {
            AppLogger.warn(TAG, "警告：检测到消息丢失！总接收: " + totalReceivedMessages.get() + 
                       ", 总处理: " + totalProcessedMessages.get());
        } else {
            AppLogger.info(TAG, "消息处理完整性验证通过，所有消息都已处理");
        }
        
        // 清理资源
        clearQueue();
        
        AppLogger.info(TAG, "高性能消息处理器已关闭");
    }
    
    /**
     * 检查是否有消息丢失
     */
    public boolean hasMessageLoss() {
        // Example: 10 received with 3 still queued gives 7 processed and true; after the drain
        // both are 10 and it gives false. Exceptions from the processor are counted, so they alone
        // never make this true.
        return totalReceivedMessages.get() != totalProcessedMessages.get();
    }
    
    /**
     * 启动后台处理线程
     */
    private void startBackgroundProcessor() {
        CThreadPoolExecutor.startConsumer(new Runnable() {
            @Override
            public void run() {
                // Sleeping first means a message added to an empty queue waits up to
                // processInterval, 50 ms by default, unless the batch-size trigger fires sooner.
                while (!Thread.currentThread().isInterrupted() && !isShutdown) {
                    try {
                        Thread.sleep(processInterval);
                        if (!messageQueue.isEmpty() && !isProcessing && !isShutdown) {
                            processMessages();
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    } catch (Exception e) {
                        AppLogger.error(TAG, "后台处理线程异常: " + e.getMessage());
                    }
                }
                // 线程退出前处理剩余消息
                if (isShutdown) {
                    // On shutdown the consumer drains whatever is still queued on its own thread
                    // as well; an interrupt alone leaves queued messages in place.
                    processRemainingMessages();
                }
            }
        }, "HighPerformanceMessageProcessor");
    }
    
    /**
     * 触发消息处理
     */
    private void triggerProcessing() {
        // Unlocked check that avoids scheduling a task that would only return at once.
        if (!isProcessing && !isShutdown) {
            CThreadPoolExecutor.runInBackground(new Runnable() {
                @Override
                public void run() {
                    processMessages();
                }
            });
        }
    }
    
    /**
     * 处理消息队列
     */
    private void processMessages() {
        // Check-and-set under the lock so the consumer and a triggered task cannot both claim a
        // batch.
        synchronized (this) {
            if (isProcessing || isShutdown) {
                return;
            }
            
            isProcessing = true;
        }
        try {
            List<IMMessage> batch = new ArrayList<>();
            
            // 收集一批消息
            while (batch.size() < batchSize) {
                IMMessage message = messageQueue.poll();
                if (message == null) {
                    break;
                }
                batch.add(message);
                queueSize.decrementAndGet();
            }
            
            if (!batch.isEmpty()) {
                AppLogger.debug(TAG, "开始批量处理消息，数量: " + batch.size());
                
                if (processor != null) {
                    try {
                        processor.processBatch(batch);
                        // Counted only after processBatch returns, so a throwing batch is counted
                        // per message in the fallback instead.
                        totalProcessedMessages.addAndGet(batch.size());
                    } catch (Exception e) {
                        AppLogger.error(TAG, "批量处理消息异常: " + e.getMessage());
                        // 如果批量处理失败，尝试逐个处理
                        for (IMMessage message : batch) {
                            // Each message is counted once whether processMessage succeeds or
                            // throws, keeping the totals comparable.
                            try {
                                processor.processMessage(message);
                                totalProcessedMessages.incrementAndGet();
                            } catch (Exception ex) {
                                AppLogger.error(TAG, "单个消息处理异常: " + ex.getMessage());
                                // 处理失败的消息也计入已处理数
                                totalProcessedMessages.incrementAndGet();
                            }
                        }
                    }
                }
                
                AppLogger.debug(TAG, "批量处理完成，剩余队列大小: " + queueSize.get() + 
                           ", 总处理消息数: " + totalProcessedMessages.get());
            }
        } finally {
            // Cleared in finally so an exception while collecting or logging cannot leave later
            // runs skipping forever.
            isProcessing = false;
        }
    }
    
    /**
     * 获取处理队列大小
     */
    public int getQueueSize() {
        return queueSize.get();
    }
    
    /**
     * 清空队列
     */
    public void clearQueue() {
        // Messages removed here are neither processed nor counted, so clearing a non-empty queue
        // makes hasMessageLoss true.
        int clearedCount = 0;
        while (messageQueue.poll() != null) {
            clearedCount++;
            queueSize.decrementAndGet();
        }
        AppLogger.debug(TAG, "消息队列已清空，清空数量: " + clearedCount);
    }
    
    /**
     * 获取总接收消息数
     */
    public int getTotalReceivedMessages() {
        return totalReceivedMessages.get();
    }
    
    /**
     * 获取总处理消息数
     */
    public int getTotalProcessedMessages() {
        return totalProcessedMessages.get();
    }
    
    /**
     * 添加消息到处理队列
     */
    public void addMessage(IMMessage message) {
        // Null messages and messages arriving after shutdown are ignored and not counted as
        // received.
        if (message != null && !isShutdown) {
            messageQueue.offer(message);
            int currentSize = queueSize.incrementAndGet();
            totalReceivedMessages.incrementAndGet();
            
            // 如果队列达到批量大小，立即触发处理
            if (currentSize >= batchSize && !isProcessing) {
                triggerProcessing();
            }
            
            AppLogger.debug(TAG, "消息已添加到队列，当前队列大小: " + currentSize + 
                       ", 总接收消息数: " + totalReceivedMessages.get());
        }
    }
    
    /**
     * 强制处理剩余消息
     */
    private void processRemainingMessages() {
        AppLogger.info(TAG, "开始处理剩余消息，队列大小: " + queueSize.get());
        
        // Empties the whole queue in one pass, ignoring batchSize and isProcessing, then processes
        // each message individually.
        List<IMMessage> remainingMessages = new ArrayList<>();
        IMMessage message;
        
        // 收集所有剩余消息
        while ((message = messageQueue.poll()) != null) {
            remainingMessages.add(message);
            queueSize.decrementAndGet();
        }
        
        if (!remainingMessages.isEmpty()) {
            AppLogger.info(TAG, "处理剩余消息，数量: " + remainingMessages.size());
            
            // 逐个处理剩余消息
            for (IMMessage msg : remainingMessages) {
                try {
                    // Without a processor, messages are still counted so the totals stay equal.
                    if (processor != null) {
                        processor.processMessage(msg);
                    }
                    totalProcessedMessages.incrementAndGet();
                } catch (Exception e) {
                    AppLogger.error(TAG, "处理剩余消息异常: " + e.getMessage());
                    totalProcessedMessages.incrementAndGet();
                }
            }
        }
        
        AppLogger.info(TAG, "剩余消息处理完成，总接收: " + totalReceivedMessages.get() + 
                   ", 总处理: " + totalProcessedMessages.get());
    }
}
