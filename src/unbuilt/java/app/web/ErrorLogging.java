/*
 * Holds the constant endpoint address for error logging, assigned once when the class loads.
 */
package app.web;

public abstract class ErrorLogging {

    public static final String ERROR_LOGGING_URL;

    static {
        System.currentTimeMillis();
        ERROR_LOGGING_URL = "https://api.example/Prod/sdk/error_logging/";
    }

}
