/*
 * Serializes any outgoing message with Java object serialization and writes it as one frame: a
 * 4-byte big-endian length, then those bytes. This is the layout DataDecoderEx reads back.
 */
package com.belviro.client;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

public class DataEncoderEx extends ProtocolEncoderAdapter {

	@Override
	public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
		byte[] bytes = null;
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		ObjectOutputStream oo = new ObjectOutputStream(bo);
		oo.writeObject(message);
		oo.flush();
		bytes = bo.toByteArray();
		// Auto-expand lets payloads larger than the 100-byte initial capacity fit.
		IoBuffer buffer = IoBuffer.allocate(100).setAutoExpand(true);
		buffer.putInt(bytes.length).put(bytes);
		buffer.flip();
		out.write(buffer.duplicate());
		buffer.clear();

	}
}
