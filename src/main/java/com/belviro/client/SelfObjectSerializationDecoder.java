package com.belviro.client;

import org.apache.mina.filter.codec.serialization.ObjectSerializationDecoder;

/**
 * Decoder of SelfObjectSerializationCodecFactory: reads the objects the encoder writes, resolving
 * classes through the given class loader.
 */
public class SelfObjectSerializationDecoder extends ObjectSerializationDecoder {

	public SelfObjectSerializationDecoder(ClassLoader classLoader) {
		super(classLoader);
	}
}
