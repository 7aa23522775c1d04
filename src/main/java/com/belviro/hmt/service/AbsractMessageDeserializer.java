/*
 * Builds one Gson instance per object that decodes request parameters leniently. A JSON null
 * becomes an empty string, false, zero or a null Date; a blank numeric string becomes zero;
 * numbers and booleans may also arrive as quoted strings. The constructor registers these adapters
 * for the boxed types and Date, plus a RedPackets adapter, and then lets the subclass add its own
 * through registerTypeAdapter. getObject is the decoding entry point that
 * AbstractCallInvokeService uses for each NewCall parameter, and it rebuilds List types before
 * decoding.
 */
package com.belviro.hmt.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.belviro.hmt.domain.RedPackets;
import com.belviro.tools.RedPacetksDeserializer;
import com.belviro.tools.StringUtils;
import com.belviro.tools.TimeUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

public abstract class AbsractMessageDeserializer implements MessageDeserializer {
	
	private Gson gson;
	
	public AbsractMessageDeserializer(){
		GsonBuilder gsonBuilder = new GsonBuilder();
		registerNormalTypeAdapter(gsonBuilder);
		// Runs the subclass hook from inside this constructor, before the subclass's own field
		// initializers and constructor body have run, so an override must not depend on subclass
		// fields.
		registerTypeAdapter(gsonBuilder);
		gson = gsonBuilder.enableComplexMapKeySerialization().create();
	}
	
	/**
	 * Field initializers such as this one run before the constructor body, so the adapters already
	 * exist when registerNormalTypeAdapter reads them; a null String is written as an empty
	 * string, not JSON null.
	 */
	private final TypeAdapter<String> STRING = new TypeAdapter<String>(){

		@Override
		public String read(JsonReader reader) throws IOException {
			if((reader.peek() == JsonToken.NULL)){
				reader.nextNull();
				return "";
			}
			return reader.nextString();
		}

		@Override
		public void write(JsonWriter writer, String value) throws IOException {
			if(value==null){
				writer.value("");
				return;
			}
			writer.value(value);
		}
		
	};
	
	private final TypeAdapter<Boolean> BOOLEAN = new TypeAdapter<Boolean>(){

		@Override
		public Boolean read(JsonReader reader) throws IOException {
			if(reader.peek()==JsonToken.NULL){
				reader.nextNull();
				return false;
			}
			// Boolean.parseBoolean ignores case, so "TRUE" gives true, while any other text, such
			// as "yes" or "1", gives false.
			if(reader.peek()==JsonToken.STRING){
				return Boolean.parseBoolean(reader.nextString());
			}
			return reader.nextBoolean();
		}

		@Override
		public void write(JsonWriter writer, Boolean value) throws IOException {
			if(value==null){
				// A null Boolean is written as the string "" rather than false or JSON null.
				writer.value("");
				return;
			}
			writer.value(value.booleanValue());
		}
	};
	
	private final TypeAdapter<Integer> INTEGER = new TypeAdapter<Integer>(){

		@Override
		public Integer read(JsonReader reader) throws IOException {
			Integer back = 0;
			if(reader.peek()==JsonToken.NULL){
				reader.nextNull();
			}else{
				// nextString also accepts a JSON number and returns its literal text, so both 12
				// and "12" reach parseInt; a fraction such as 12.5, or a value outside int range,
				// throws NumberFormatException.
				String temp = reader.nextString();
				if(!StringUtils.isBlank(temp)){
					back = Integer.parseInt(temp);
				}
			}
			return back;
		}

		@Override
		public void write(JsonWriter writer, Integer value) throws IOException {
			if(value==null){
				writer.value("");
				return;
			}
			writer.value(value.intValue());
		}
	};
	
	private final TypeAdapter<Double> DOUBLE = new TypeAdapter<Double>(){

		@Override
		public Double read(JsonReader reader) throws IOException {
			Double back = 0.0;
			if(reader.peek()==JsonToken.NULL){
				reader.nextNull();
			}else{
				String temp = reader.nextString();
				if(!StringUtils.isBlank(temp)){
					back = Double.parseDouble(temp);
				}
			}
			return back;
		}



		@Override
		public void write(JsonWriter writer, Double value) throws IOException {
			if(value==null){
				writer.value("");
				return;
			}
			writer.value(value.doubleValue());
		}
		
	};
	
	private final TypeAdapter<Long> LONG = new TypeAdapter<Long>(){

		@Override
		public Long read(JsonReader reader) throws IOException {
			Long back = 0L;
			if(reader.peek()==JsonToken.NULL){
				reader.nextNull();
			}else{
				// Parsing the literal text with Long.parseLong keeps every digit of large values
				// such as 9007199254740993, which a conversion through double would round.
				String temp = reader.nextString();
				if(!StringUtils.isBlank(temp)){
					back = Long.parseLong(temp);
				}
			}
			return back;
		}

		@Override
		public void write(JsonWriter writer, Long value) throws IOException {
			if(value==null){
				writer.value("");
				return;
			}
			writer.value(value.longValue());
		}
	};

	private final TypeAdapter<Byte> BYTE = new TypeAdapter<Byte>(){

		@Override
		public Byte read(JsonReader reader) throws IOException {
			Byte back = 0;
			if(reader.peek()==JsonToken.NULL){
				reader.nextNull();
			}else{
				String temp = reader.nextString();
				if(!StringUtils.isBlank(temp)){
					// Byte.parseByte accepts only -128 to 127, so "200" throws
					// NumberFormatException.
					back = Byte.parseByte(temp);
				}
			}
			return back;
		}

		@Override
		public void write(JsonWriter writer, Byte value) throws IOException {
			if(value==null){
				writer.value("");
				return;
			}
			writer.value(value.byteValue());
		}
	};
	
	private final TypeAdapter<Date> DATE = new TypeAdapter<Date>(){

		@Override
		public Date read(JsonReader reader) throws IOException {
			if(reader.peek()==JsonToken.NULL){
				reader.nextNull();
				return null;
			}else{
				// Unlike the number adapters, a blank or unparsable value yields null rather than
				// a default; a parse failure only prints its stack trace.
				String temp = reader.nextString();
				if(!StringUtils.isBlank(temp)){
					try {
						return TimeUtils.parseAllDateTime(temp);
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
			}
			return null;
		}
		

		@Override
		public void write(JsonWriter writer, Date value) throws IOException {
			if(value==null){
				writer.value("");
			}else{
				writer.value(TimeUtils.getAllDateTime(value));
			}
		}
		
	};
	
	private final TypeAdapter<Float> FLOAT = new TypeAdapter<Float>(){

		@Override
		public Float read(JsonReader reader) throws IOException {
			Float back = 0.0f;
			if(reader.peek()==JsonToken.NULL){
				reader.nextNull();
			}else{
				String temp = reader.nextString();
				if(!StringUtils.isBlank(temp)){
					back = Float.parseFloat(temp);
				}
			}
			return back;
		}
		
		

		@Override
		public void write(JsonWriter writer, Float value) throws IOException {
			if(value==null){
				// Unlike the other writers, a null Float is written as the number 0, not an empty
				// string.
				writer.value(0d);
			}else{
				writer.value(value);
			}
		}
		
	};
	
	private void registerNormalTypeAdapter(GsonBuilder gsonBuilder){
		gsonBuilder.registerTypeAdapter(String.class, STRING);
		gsonBuilder.registerTypeAdapter(Integer.class, INTEGER);
		gsonBuilder.registerTypeAdapter(Boolean.class, BOOLEAN);
		gsonBuilder.registerTypeAdapter(Double.class, DOUBLE);
		gsonBuilder.registerTypeAdapter(Long.class, LONG);
		gsonBuilder.registerTypeAdapter(Byte.class, BYTE);
		gsonBuilder.registerTypeAdapter(Date.class, DATE);
		gsonBuilder.registerTypeAdapter(Float.class, FLOAT);
		gsonBuilder.registerTypeAdapter(RedPackets.class, new RedPacetksDeserializer());
	}
	
	/**
	 * Subclass hook for extra adapters; it is called on the same builder after the built-in
	 * adapters are registered.
	 */
	protected abstract void registerTypeAdapter(GsonBuilder gsonBuilder);

	@Override
	public <T>T getObject(JsonElement paramr, Type typeToken) {
        Type listParameT = getListParameT(typeToken);
        if (listParameT == null) {
            return gson.fromJson(paramr, typeToken);
        }
        return gson.fromJson(paramr, new ParameterizedTypeImple(listParameT));
	}
	
	/**
	 * Minimal ParameterizedType describing List<X> with no owner type, built only so that Gson can
	 * read it as a type description.
	 */
	private static class ParameterizedTypeImple implements ParameterizedType{

		private Type aClass;

		ParameterizedTypeImple(Type a){ aClass=a; }

		@Override
		public Type[] getActualTypeArguments() {
			return new Type[]{aClass};
		}

		@Override
		public Type getRawType() {
			return List.class;
		}

		@Override
		public Type getOwnerType() {
			return null;
		}
	}

	/**
	 * Returns the element type to use, or null to keep the type unchanged. List<String> gives
	 * String; ArrayList<String> gives null because the raw type must be exactly List; a plain
	 * Class gives null; List<T extends Number> gives Number, the first bound of T.
	 */
	private static Type getListParameT(Type typeToken) {
		if (!(typeToken instanceof ParameterizedType)) {
			return null;
		}
		ParameterizedType parameterizedType = (ParameterizedType) typeToken;
		if (parameterizedType.getRawType() != List.class) {//不是 java.util.List
			return null;
		}
		Type[] typeArguments = parameterizedType.getActualTypeArguments();
		if (typeArguments.length == 0) {
			return null;
		}
		if (!(typeArguments[0] instanceof TypeVariable)) {
			return typeArguments[0];
		}
		TypeVariable typeVariable = (TypeVariable) typeArguments[0];
		Type[] bounds = typeVariable.getBounds();
		if (bounds.length == 0) {
			return null;
		}
		return bounds[0];
	}
}
