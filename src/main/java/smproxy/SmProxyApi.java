package smproxy;

/**
 * Retrofit interface of the smart home proxy host.
 */
public interface SmProxyApi {
}
