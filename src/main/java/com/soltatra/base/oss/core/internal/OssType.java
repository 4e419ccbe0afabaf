package com.soltatra.base.oss.core.internal;

/**
 * OSS类型，以下的类型是已经完成适配的Minio、阿里云、AWS、QCloud、华为云
 */
public @interface OssType {
    //0: Minio
    String TYPE_MINIO = "0";
    //1: 阿里云
    String TYPE_ALI = "1";
    //2: AWS
    String TYPE_AWS = "2";
    //3: QCloud
    String TYPE_QCLOUD = "3";
    //4: 华为云
    String TYPE_HUAWEI = "4";


}
