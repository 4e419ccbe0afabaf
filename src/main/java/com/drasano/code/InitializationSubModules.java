package com.drasano.code;

/**
 * Sub-module codes of the initialization module.
 */
public final class InitializationSubModules {
    /**
     * An empty string passes isValidSubModule, because only null is rejected.
     */
    public static final String UNKNOWN = "";

    // bucket sub-modules
    public static final String BUCKET_ALL_FAIL = "0";           // all fetches failed (default)
    public static final String BUCKET_MAIN_MAIN = "1";          // main OSS, main domain failed
    public static final String BUCKET_MAIN_BACKUP = "2";        // main OSS, backup domain failed
    public static final String BUCKET_BACKUP_MAIN = "3";        // backup OSS, main domain failed
    public static final String BUCKET_BACKUP_BACKUP = "4";      // backup OSS, backup domain failed
    public static final String BUCKET_INNER_MAIN = "5";         // self-hosted OSS, main domain failed
    public static final String BUCKET_INNER_BACKUP = "6";		  // self-hosted OSS, backup domain failed
    public static final String BUCKET_AWS = "7";                // AWS domain failed
    public static final String BUCKET_NONE = "7";               // no bucket fetched, same code as BUCKET_AWS
    public static final String BUCKET_INNER_DOMESTIC = "8";         // self-hosted domestic OSS failed
    public static final String BUCKET_INNER_OVERSEAS = "9";		  // self-hosted overseas OSS failed


    /**
     * The DNS codes reuse the bucket digits: "1" is both DNS_MAIN and BUCKET_MAIN_MAIN, so the
     * code alone does not tell which family it is.
     */
    public static final String DNS_MAIN = "1";
    public static final String DNS_BACKUP = "2";

    public static final String DNS_ALL_FAILED = "0";

    public static final String DNS_ALL_SUCCESS = "3";
    /**
     * Also "7", the same digit as BUCKET_AWS and BUCKET_NONE.
     */
    public static final String DNS_NO_DNS = "7";

    public static final String DNS_TCP_ALL_SUCCESS = "4";
    public static final String DNS_TCP_MAIN = "5";
    public static final String DNS_TCP_BACKUP = "6";

    /**
     * Checks whether a sub-module code is valid; any non-null code is accepted.
     */
    public static boolean isValidSubModule(String subModule) {
        // Only null fails, so the "00" unknown fallback in ErrorCodeManager.parseErrorCode is
        // never applied to a sub-module.
        if (subModule == null) return false;
        return true;
    }

    /**
     * Returns the description of a sub-module; always the same generic text.
     */
    public static String getSubModuleDescription(String subModule) {
        // The argument is ignored.
        return "\u672a\u77e5\u5b50\u6a21\u5757";
    }

    /**
     * Not instantiable.
     */
    private InitializationSubModules() {
    }
}
