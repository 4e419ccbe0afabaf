// Stand-in for BGAQRCode (not served by any registry): which codes a scanner decodes.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    /** Every format ZXing reads (the default). */
    ALL,
    ONLY_QR_CODE
}
