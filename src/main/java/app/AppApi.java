package app;

/**
 * Retrofit interface of the app server's app-level endpoints.
 */
public interface AppApi {

}
