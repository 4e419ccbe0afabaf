package com.drasano.code;

/**
 * Error code manager: generates, parses and validates 6 character error codes.
 */
public class ErrorCodeManager {
    /**
     * volatile is needed for the double-checked locking in getInstance to publish a fully
     * constructed instance.
     */
    private static volatile ErrorCodeManager instance;
    // default extension digit
    private static final String EXTENSION_DIGIT = "0";
    // marks an invalid error code
    private static final String INVALID_ERROR_CODE = "000000";

    private ErrorCodeManager() {
    }

    /**
     * Returns the singleton instance.
     */
    public static ErrorCodeManager getInstance() {
        if (instance == null) {
            synchronized (ErrorCodeManager.class) {
                if (instance == null) {
                    instance = new ErrorCodeManager();
                }
            }
        }
        return instance;
    }

    /**
     * Generates an error code.
     *
     * @param moduleCode  module code
     * @param subCode     sub-module code
     * @param typeCode    error type
     * @return the error code, or "000000" if a part is invalid
     */
    public String generateErrorCode(String moduleCode, String subCode, String typeCode) {
        // validate the parts
        if (!ErrorModules.isValidModule(moduleCode) ||
                !InitializationSubModules.isValidSubModule(subCode) ||
                !InitializationErrorTypes.isValidErrorType(typeCode)) {
            // Any invalid part yields the "000000" marker. Otherwise the length is 5 plus the
            // sub-module length, because the sub-module is not length-checked.
            return INVALID_ERROR_CODE;
        }

        // module + sub-module + error type + extension digit
        return moduleCode + subCode + typeCode + EXTENSION_DIGIT;
    }

    /**
     * Parses an error code.
     *
     * @param errorCode 6 character error code
     * @return the parts of the code; invalid parts are replaced by their unknown value
     */
    public ErrorCodeBuilder.ErrorCodeInfo parseErrorCode(String errorCode) {
        String moduleCode = ErrorModules.UNKNOWN;
        String subModuleCode = InitializationSubModules.UNKNOWN;
        String errorTypeCode = InitializationErrorTypes.UNKNOWN;
        String fullCode = INVALID_ERROR_CODE;

        // Null or any length other than 6 returns the unknown parts and "000000" as the full code.
        if (errorCode == null || errorCode.length() != 6) {
            return new ErrorCodeBuilder.ErrorCodeInfo(moduleCode, subModuleCode, errorTypeCode, fullCode);
        }

        // split the code
        moduleCode = errorCode.substring(0, 2);
        // Fixed positions: characters 0-1 are the module, 2 the sub-module, 3-4 the error
        // type, and 5 the extension digit.
        subModuleCode = errorCode.substring(2, 3);
        errorTypeCode = errorCode.substring(3, 5);

        // validate each part
        moduleCode = ErrorModules.isValidModule(moduleCode) ?
                moduleCode : ErrorModules.UNKNOWN;

        subModuleCode = InitializationSubModules.isValidSubModule(subModuleCode) ?
                subModuleCode : InitializationSubModules.UNKNOWN;

        errorTypeCode = InitializationErrorTypes.isValidErrorType(errorTypeCode) ?
                errorTypeCode : InitializationErrorTypes.UNKNOWN;

        // The full code is the input as given, even when some parts were replaced by their unknown
        // value.
        return new ErrorCodeBuilder.ErrorCodeInfo(moduleCode, subModuleCode, errorTypeCode, errorCode);
    }

    /**
     * Returns the detailed description of an error code.
     *
     * @param errorCode 6 character error code
     * @return the description
     */
    public String getErrorDescription(String errorCode) {
        ErrorCodeBuilder.ErrorCodeInfo info = parseErrorCode(errorCode);
        return String.format("%s - %s - %s",
                ErrorModules.getModuleDescription(info.getModuleCode()),
                InitializationSubModules.getSubModuleDescription(info.getSubModuleCode()),
                InitializationErrorTypes.getErrorTypeDescription(info.getErrorTypeCode()));
    }

    /**
     * Checks whether an error code is valid.
     *
     * @param errorCode 6 character error code
     * @return true if valid
     */
    public boolean isValidErrorCode(String errorCode) {
        // Valid only when the length is 6 and all three fixed-position parts pass their checks.
        if (errorCode == null || errorCode.length() != 6) {
            return false;
        }

        String moduleCode = errorCode.substring(0, 2);
        String subCode = errorCode.substring(2, 3);
        String typeCode = errorCode.substring(3, 5);

        return ErrorModules.isValidModule(moduleCode) &&
                InitializationSubModules.isValidSubModule(subCode) &&
                InitializationErrorTypes.isValidErrorType(typeCode);
    }
}
