/*
 * Defines the two-digit top-level module codes, checks whether a string is one of them, and maps
 * each code to a fixed description string. The two lookups treat UNKNOWN differently:
 * isValidModule rejects it, while getModuleDescription gives it the same default text as null and
 * any other unlisted code.
 */
package com.drasano.code;

/**
 * Top-level module codes: validation and conversion of codes to descriptions.
 */
public final class ErrorModules {
    // module codes
    public static final String UNKNOWN = "00";       // unknown module
    public static final String INITIALIZATION = "01";      // initialization
    public static final String NETWORK = "02";             // network communication
    public static final String SINGLE_CHAT = "03";         // single chat
    public static final String GROUP_CHAT = "04";          // group chat
    public static final String AUTHENTICATION = "05";      // authentication
    public static final String STORAGE = "06";             // storage
    public static final String MESSAGE = "07";             // message processing
    public static final String MEDIA = "08";               // media
    public static final String OTHER = "99";                      // other

    /**
     * Checks whether a module code is valid.
     */
    public static boolean isValidModule(String moduleCode) {
        // Null is rejected up front, and the equals chain below then accepts exactly the nine
        // codes other than UNKNOWN.
        if (moduleCode == null) return false;
        return INITIALIZATION.equals(moduleCode) || NETWORK.equals(moduleCode) ||
                SINGLE_CHAT.equals(moduleCode) || GROUP_CHAT.equals(moduleCode) ||
                AUTHENTICATION.equals(moduleCode) || STORAGE.equals(moduleCode) ||
                MESSAGE.equals(moduleCode) || MEDIA.equals(moduleCode) || OTHER.equals(moduleCode);
    }

    /**
     * Returns the description of a module.
     */
    public static String getModuleDescription(String moduleCode) {
        // A switch on a null String throws NullPointerException, so null is answered here, with
        // the same text as the default branch.
        if (moduleCode == null) return "\u672a\u77e5\u6a21\u5757";
        switch (moduleCode) {
            case INITIALIZATION: return "\u521d\u59cb\u5316\u6a21\u5757";
            case NETWORK: return "\u7f51\u7edc\u901a\u8baf\u6a21\u5757";
            case SINGLE_CHAT: return "\u5355\u804a\u4e1a\u52a1\u6a21\u5757";
            case GROUP_CHAT: return "\u7fa4\u804a\u4e1a\u52a1\u6a21\u5757";
            case AUTHENTICATION: return "\u7528\u6237\u8ba4\u8bc1\u6a21\u5757";
            case STORAGE: return "\u6570\u636e\u5b58\u50a8\u6a21\u5757";
            case MESSAGE: return "\u6d88\u606f\u5904\u7406\u6a21\u5757";
            case MEDIA: return "\u591a\u5a92\u4f53\u6a21\u5757";
            case OTHER: return "\u5176\u4ed6\u6a21\u5757";
            // Reached by UNKNOWN and by every code outside the list, such as "10" or "98".
            default: return "\u672a\u77e5\u6a21\u5757";
        }
    }

    /**
     * Not instantiable.
     */
    private ErrorModules() {
    }
}
