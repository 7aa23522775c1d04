/*
 * Supplies MINA with one encoder and one decoder for Java object serialization, the decoder being
 * given a class loader when the factory is built. getEncoder and getDecoder ignore the session and
 * return the same pair every time. Every session using this factory therefore shares their
 * settings, including the maximum object sizes set through the four accessors.
 */
package com.belviro.client;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;

/**
 * A {@link ProtocolCodecFactory} that serializes and deserializes Java objects.
 */
public class SelfObjectSerializationCodecFactory implements ProtocolCodecFactory {

    private final SelfObjectSerializationEncoder encoder;
    private final SelfObjectSerializationDecoder decoder;

    /**
     * Creates a new instance with the current thread's context class loader.    
     */
    public SelfObjectSerializationCodecFactory() {
        // Uses the context class loader of the thread that constructs the factory, not of any
        // thread that later decodes.
        this(Thread.currentThread().getContextClassLoader());
    }

    /**
     * Creates a new instance with the specified class loader.
     */
    public SelfObjectSerializationCodecFactory(ClassLoader classLoader) {
        encoder = new SelfObjectSerializationEncoder();
        decoder = new SelfObjectSerializationDecoder(classLoader);
    }
    
    
    
    @Override
    public ProtocolEncoder getEncoder(IoSession session) {
        return encoder;
    }

    @Override
    public ProtocolDecoder getDecoder(IoSession session) {
        return decoder;
    }


    public int getEncoderMaxObjectSize() {
        return encoder.getMaxObjectSize();
    }


    public void setEncoderMaxObjectSize(int maxObjectSize) {
        encoder.setMaxObjectSize(maxObjectSize);
    }


    public int getDecoderMaxObjectSize() {
        return decoder.getMaxObjectSize();
    }


    public void setDecoderMaxObjectSize(int maxObjectSize) {
        decoder.setMaxObjectSize(maxObjectSize);
    }
}
