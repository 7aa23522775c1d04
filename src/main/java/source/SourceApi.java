package source;

/**
 * Retrofit interface of the content source host.
 */
public interface SourceApi {
}
