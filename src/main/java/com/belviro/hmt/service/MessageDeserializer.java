package com.belviro.hmt.service;

import com.google.gson.JsonElement;
import java.lang.reflect.Type;

/**
 * Turns one JSON parameter of a received call into the object of the method's parameter type.
 */
public interface MessageDeserializer {

	<T> T getObject(JsonElement param, Type type);
}
