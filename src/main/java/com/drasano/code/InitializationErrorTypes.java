package com.drasano.code;

/**
 * Error types of the initialization module.
 */
public final class InitializationErrorTypes {
    /**
     * The empty string is not a valid type. isErrorCodeGreater treats an empty old type as always
     * replaceable.
     */
    public static final String UNKNOWN = "";

    /**
     * OSS
     */
    public static final String OSS_FAILURE = "00";                 // OSS race failed
    /**
     * The tens digit groups the families: 0x OSS, 1x HTTP, 2x TCP. Under numeric comparison, any
     * TCP type outranks any HTTP type, which outranks any OSS type.
     */
    public static final String OSS_NONEXISTENT_FAILURE = "01";     // enterprise account does not exist
    public static final String OSS_VOID_FAILURE = "02";            // OSS returned nothing
    public static final String OSS_DECODE_FAILURE = "03";            // OSS response could not be decoded

    /**
     * HTTP (short connection)
     */
    public static final String HTTP_FAILURE = "10";               // HTTP race failed
    public static final String HTTP_DECODE_FAILURE = "11";               // HTTP response could not be decoded

    /**
     * TCP (long connection)
     */
    public static final String TCP_FAILURE = "20";                  // TCP race failed
    public static final String TCP_GET_SYSTEM_CONFIG_FAILURE = "21";                  // fetching the system config over TCP failed

    /**
     * Checks whether the new error type ranks higher than the old one,
     * so that the recorded error code keeps the highest error type.
     *
     * @param newErrorType the new error type
     * @param oldErrorType the current error type
     * @return true if the old type is empty or the new type is greater
     */
    public static boolean isErrorCodeGreater(String newErrorType, String oldErrorType) {
        // Any valid new type replaces an empty old one.
        if ("".equals(oldErrorType)) {
            return true;
        }
        try {
            // Leading zeros parse away, so "03" becomes 3. Example: old "03" and new "10" return
            // true; old "11" and new "10" return false.
            int newCode = Integer.parseInt(newErrorType);
            int oldCode = Integer.parseInt(oldErrorType);
            return newCode > oldCode;
        } catch (Exception e) {
            // A null or non-numeric type throws NumberFormatException, so the answer is false and
            // the old type is kept.
            return false;
        }
    }

    /**
     * Not instantiable.
     */
    private InitializationErrorTypes() {
    }

    /**
     * Checks whether an error type is valid.
     */
    public static boolean isValidErrorType(String errorType) {
        // Only the eight listed codes pass, so UNKNOWN is rejected.
        if (errorType == null) return false;
        return OSS_FAILURE.equals(errorType) || OSS_NONEXISTENT_FAILURE.equals(errorType) || OSS_VOID_FAILURE.equals(errorType) || OSS_DECODE_FAILURE.equals(errorType) ||
                HTTP_FAILURE.equals(errorType) || HTTP_DECODE_FAILURE.equals(errorType) ||
                TCP_FAILURE.equals(errorType) || TCP_GET_SYSTEM_CONFIG_FAILURE.equals(errorType);
    }

    /**
     * Returns the description of an error type.
     */
    public static String getErrorTypeDescription(String errorType) {
        // The null check comes first because a String switch would throw on null.
        if (errorType == null) return "\u672a\u77e5\u9519\u8bef\u7c7b\u578b";
        switch (errorType) {
            case OSS_FAILURE:
                return "OSS\u7ade\u901f\u5931\u8d25";
            case OSS_NONEXISTENT_FAILURE:
                return "\u4f01\u4e1a\u53f7\u4e0d\u5b58\u5728";
            case OSS_VOID_FAILURE:
            // Both of these types return the same description.
            case OSS_DECODE_FAILURE:
                return "OSS\u8fd4\u56de\u503c\u89e3\u6790\u5931\u8d25";
            case HTTP_FAILURE:
            // Both of these types return the same description.
            case HTTP_DECODE_FAILURE:
                return "\u77ed\u94fe\u63a5\u7ade\u901f\u5931\u8d25";
            case TCP_FAILURE:
                return "\u957f\u94fe\u63a5\u7ade\u901f\u5931\u8d25";
            case TCP_GET_SYSTEM_CONFIG_FAILURE:
                return "\u957f\u94fe\u63a5\u83b7\u53d6\u7cfb\u7edf\u914d\u7f6e\u63a5\u53e3\u5931\u8d25";
            default:
                return "\u672a\u77e5\u9519\u8bef\u7c7b\u578b";
        }
    }
    
}
