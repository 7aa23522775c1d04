/*
 * Splits the cumulative input into frames and emits each frame that deserializes to a Call. A
 * frame is a 4-byte big-endian length followed by that many bytes of Java-serialized data. A
 * partial frame leaves the position unchanged and returns false, so MINA keeps the bytes and waits
 * for more. A full frame returns true, so decoding repeats on any remaining bytes.
 */
package com.belviro.client;

import com.belviro.domain.Call;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;

public class DataDecoderEx extends CumulativeProtocolDecoder{
	
	
	public DataDecoderEx() {

	}

	@Override
	public boolean doDecode(IoSession session, IoBuffer in_buffer, ProtocolDecoderOutput out) throws Exception {
		if (in_buffer.remaining() < 4) {// 数据包头不足4个字节
			return false;
		}
		if (in_buffer.remaining() > 1) {
			in_buffer.mark();
			// This absolute read peeks at the length without moving the position; for example, a
			// header of 16 needs 20 remaining bytes.
			int packageLen = in_buffer.getInt(in_buffer.position());
			if (packageLen > in_buffer.remaining() - 4) { // 如果消息内容不够
				in_buffer.reset();
				return false;
			} else {
				System.out.println("package =" + in_buffer.toString());
				in_buffer.getInt();// 跳过header
				byte bytes[] = new byte[packageLen];
				in_buffer.get(bytes);
				Call call = outputCall(bytes);
				if(call!=null)
					out.write(call);
				int pos = in_buffer.remaining();// 还剩余的字节
				return true;
			}
		}
		return false;
	}

	private Call outputCall(byte[] bytes) {
		Call call = null;
		try {
			// 字节数组到call
			ByteArrayInputStream bin = new ByteArrayInputStream(bytes);
			ObjectInputStream sin = new ObjectInputStream(bin) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// Only the call's own classes and plain java.lang/util/math types (ObjectInputFilter is not on Android).
					String name = desc.getName().replaceAll("^\\[+L|;$", "");
					// Array names were already stripped to their element class. The last
					// alternative allows no subpackages, so a class such as one in
					// java.util.concurrent is rejected.
					if (!name.matches("\\[+[ZBCSIJFD]|com\\.belviro\\..+|java\\.(lang|util|math)\\.[^.]+")) {
						throw new InvalidClassException(name, "class not allowed");
					}
					return super.resolveClass(desc);
				}
			};
			call = (Call) sin.readObject();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return call;
	}

	
}
