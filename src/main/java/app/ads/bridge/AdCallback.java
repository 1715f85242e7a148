package app.ads.bridge;

/**
 * Receives what an ad service built by AdServiceFactory reports.
 */
public interface AdCallback {
}
