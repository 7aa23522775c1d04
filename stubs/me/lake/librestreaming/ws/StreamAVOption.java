// Stand-in for librestreaming's StreamAVOption (push stream settings; the library is not available here).
package me.lake.librestreaming.ws;

public class StreamAVOption {
}
