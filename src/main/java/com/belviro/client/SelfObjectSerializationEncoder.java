package com.belviro.client;

import org.apache.mina.filter.codec.serialization.ObjectSerializationEncoder;

/**
 * Encoder of SelfObjectSerializationCodecFactory: Java serialization of the written objects, with
 * MINA's length-prefixed framing and size limit.
 */
public class SelfObjectSerializationEncoder extends ObjectSerializationEncoder {
}
