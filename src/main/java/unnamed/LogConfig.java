package unnamed;

/**
 * How AnalyticsTracker keeps the local log: the folder of the daily files, the AES key and IVs of
 * their entries, and the header each new file starts with.
 */
public final class LogConfig {
    final String encryptKey;
    final String logDir;
    final byte[] localIv;
    final byte[] uploadIv;
    final String fileHeader;

    private LogConfig(Builder b) {
        encryptKey = b.encryptKey;
        logDir = b.logDir;
        localIv = b.localIv;
        uploadIv = b.uploadIv;
        fileHeader = b.fileHeader;
    }

    public static final class Builder {
        private String encryptKey;
        private String logDir;
        private byte[] localIv;
        private byte[] uploadIv;
        private String fileHeader;

        public Builder setEncryptKey(String encryptKey) {
            this.encryptKey = encryptKey;
            return this;
        }

        public Builder setLogDir(String logDir) {
            this.logDir = logDir;
            return this;
        }

        public Builder setLocalIv(byte[] localIv) {
            this.localIv = localIv;
            return this;
        }

        public Builder setUploadIv(byte[] uploadIv) {
            this.uploadIv = uploadIv;
            return this;
        }

        public Builder setFileHeader(String fileHeader) {
            this.fileHeader = fileHeader;
            return this;
        }

        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
