package com.drasano.code;

import android.text.TextUtils;

/**
 * Error code builder.
 * An error code is module code + sub-module code + error type + extension.
 */
public class ErrorCodeBuilder {
    /**
     * build() concatenates the parts with no padding, so the code's length depends on each part.
     */
    private static final String DEFAULT_EXTENSION = "";
    // module code (2 digits)
    private String moduleCode = "00";
    // sub-module code
    private String subModuleCode = "";
    // error type
    private String errorTypeCode = "";
    // extension (empty by default)
    private String extension = DEFAULT_EXTENSION;

    /**
     * Instances come only from create().
     */
    private ErrorCodeBuilder() {
    }

    /**
     * Creates a builder.
     */
    public static ErrorCodeBuilder create() {
        return new ErrorCodeBuilder();
    }

    /**
     * Sets the module; invalid codes are ignored.
     */
    public synchronized ErrorCodeBuilder withModule(String module) {
        // An invalid or null module keeps the previous value, which starts as "00".
        if (!ErrorModules.isValidModule(module)) {
            return this;
        }
        this.moduleCode = module;
        return this;
    }

    /**
     * Sets the initialization sub-module.
     */
    public synchronized ErrorCodeBuilder withInitializationSubModule(String subModule) {
        // InitializationSubModules accepts any non-null value, so only null is ignored here.
        if (!InitializationSubModules.isValidSubModule(subModule)) {
            return this;
        }
        this.subModuleCode = subModule;
        return this;
    }

    /**
     * Sets the initialization error type; it only replaces a lower error type.
     */
    public synchronized ErrorCodeBuilder withInitializationErrorType(String errorType) {
        if (!InitializationErrorTypes.isValidErrorType(errorType)) {
            return this;
        }
        // Keeps the highest type: "10" followed by "03" stays "10", while a later "20" replaces
        // it. The first valid type is always taken because the field starts as "".
        // clearInitializationErrorType resets it to "".
        if (!InitializationErrorTypes.isErrorCodeGreater(errorType, this.errorTypeCode)) {
            return this;
        }
        this.errorTypeCode = errorType;
        return this;
    }

    /**
     * Sets the media sub-module.
     */
    public synchronized ErrorCodeBuilder withMediaSubModule(String subModule) {
        if (!MediaSubModules.isValidSubModule(subModule)) {
            return this;
        }
        this.subModuleCode = subModule;
        return this;
    }

    /**
     * Sets the media error type.
     */
    public synchronized ErrorCodeBuilder withMediaErrorType(String errorType) {
        if (!MediaErrorTypes.isValidErrorType(errorType)) {
            return this;
        }
        // Unlike the initialization type, a valid media type always overwrites the current one.
        this.errorTypeCode = errorType;
        return this;
    }

    /**
     * Clears the initialization error type.
     */
    public synchronized ErrorCodeBuilder clearInitializationErrorType() {
        this.errorTypeCode = "";
        return this;
    }

    /**
     * Clears the media error type.
     */
    public synchronized ErrorCodeBuilder clearMediaErrorType() {
        // Clears the same field as clearInitializationErrorType.
        this.errorTypeCode = "";
        return this;
    }

    /**
     * Sets the extension; only a single character is accepted.
     */
    public synchronized ErrorCodeBuilder withExtension(String extension) {
        // Null, empty, or longer strings leave the current extension unchanged.
        if (extension != null && extension.length() == 1) {
            this.extension = extension;
        }
        return this;
    }


    // getters
    public String getModuleCode() {
        return moduleCode;
    }

    public String getSubModuleCode() {
        return subModuleCode;
    }

    public String getErrorTypeCode() {
        return errorTypeCode;
    }

    /**
     * Builds the error code.
     */
    public String build() {
        // Example: module "01", sub-module "1", type "10" and extension "0" give "011100".
        return moduleCode + subModuleCode + errorTypeCode + extension;
    }

    /**
     * Builds the error code info.
     */
    public ErrorCodeInfo buildInfo() {
        return new ErrorCodeInfo(moduleCode, subModuleCode, errorTypeCode, build());
    }

    /**
     * Parts of an error code.
     */
    public static class ErrorCodeInfo {
        private final String moduleCode;
        private final String subModuleCode;
        private final String errorTypeCode;
        private final String fullCode;

        public ErrorCodeInfo(String moduleCode, String subModuleCode,
                             String errorTypeCode, String fullCode) {
            this.moduleCode = moduleCode;
            this.subModuleCode = subModuleCode;
            this.errorTypeCode = errorTypeCode;
            this.fullCode = fullCode;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public String getSubModuleCode() {
            return subModuleCode;
        }

        public String getErrorTypeCode() {
            return errorTypeCode;
        }

        public String getFullCode() {
            return fullCode;
        }

        /**
         * Returns the detailed description of the error code.
         */
        public String getDescription() {
            // Sub-module and type descriptions always come from the initialization tables,
            // whichever setters were used.
            return String.format("%s - %s - %s",
                    ErrorModules.getModuleDescription(moduleCode),
                    InitializationSubModules.getSubModuleDescription(subModuleCode),
                    InitializationErrorTypes.getErrorTypeDescription(errorTypeCode));
        }

        public String getSimpleDescription(String cause) {
            // An empty or null cause falls back to the error type description. The full code is
            // always appended.
            return String.format("%s, %s", TextUtils.isEmpty(cause) ? InitializationErrorTypes.getErrorTypeDescription(this.errorTypeCode) : cause, getFullCode());
        }

        /**
         * Checks whether all parts are valid.
         */
        public boolean isValid() {
            // An empty error type fails this check, so a builder whose type was never set, or was
            // cleared, reports invalid.
            return ErrorModules.isValidModule(moduleCode) &&
                    InitializationSubModules.isValidSubModule(subModuleCode) &&
                    InitializationErrorTypes.isValidErrorType(errorTypeCode);
        }
    }
}
