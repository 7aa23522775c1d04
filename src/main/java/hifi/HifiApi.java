package hifi;

/**
 * Retrofit interface of the hi-fi music content host.
 */
public interface HifiApi {
}
