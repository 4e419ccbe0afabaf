/*
 * Mutable static upload settings: merge domain, 90 MiB slices, slicing from 100 MiB, 240 s
 * breakpoint timeout, concurrency one.
 */
package com.soltatra.base.oss.minio.model;

public class Config {
    //合并上传的地址
    public static String domain = Constants.bucketName;
    //分片大小
    public static long burstSize = 90 * 1024 * 1024;
    //开启分片的文件大小阈值
    public static long fileBurstThreshold = 100 * 1024 * 1024;
    //断点超时时间 s
    public static int timeOut = 240;
    //同一时间上传并发数
    public static int concurrencyNum = 1;
}
