/*
 * Builds one shared Gson instance whose adapters change how boxed scalars, strings and dates are
 * handled. On write, a null becomes "" (Float becomes 0.0) and a date becomes a formatted string.
 * On read, a JSON null or blank string becomes "", false or zero, or null for dates. The static
 * block registers these adapters once at class load, and every public helper parses or prints
 * through that instance: JSON text, JSON trees, maps (re-encoded as JSON first) and reflected List
 * types (rebuilt around their element type). getBasicGsonBuilder hands out a separate builder that
 * carries only the scalar adapters.
 */
package com.belviro.tools;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.belviro.hmt.domain.PicUploadMessage;
import com.belviro.hmt.domain.RedPackets;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.processor.NewestProcessor;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 该类注册了处理空值的类型适配器：写出时包装类型为null输出""（Float 输出 0.0），读取时null或空串返回初始值，日期按字符串读写
 * 该类提供了多类型转化方法，慎重使用
 */
public  class GsonToJsonWithAllPropertityTools {

    /**
     * Assigned once in the static block and never reassigned, so every helper below shares the
     * same configuration.
     */
    private static Gson gson;

    /**
     * A null string is written as "" and a JSON null reads back as "", so a null String field
     * never survives a round trip.
     */
    private static final TypeAdapter<String> STRING = new TypeAdapter<String>() {
        @Override
        public void write(JsonWriter jsonWriter, String c) throws IOException {
            if (c == null) {
                jsonWriter.value("");
            } else {
                jsonWriter.value(c);
            }
        }

        @Override
        public String read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            return reader.nextString();
        }
    };

    /**
     * Reading accepts JSON null (read as false), a boolean literal, or a quoted string such as the
     * "" written for null, parsed with Boolean.parseBoolean.
     */
    private static final TypeAdapter<Boolean> BOOLEAN = new TypeAdapter<Boolean>() {
        // Null is written as the string "", not as a boolean, which is why read must accept a
        // STRING token.
        @Override
        public void write(JsonWriter jsonWriter, Boolean c) throws IOException {
            if (c == null) {
                jsonWriter.value("");
            } else {
                jsonWriter.value(c.booleanValue());
            }
        }

        @Override
        public Boolean read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return false;
            }
            if (reader.peek() == JsonToken.STRING) {
                return Boolean.parseBoolean(reader.nextString());
            }
            return reader.nextBoolean();
        }
    };

    /**
     * Registered only under Integer.class in the shared instance, so primitive int fields there
     * keep Gson's default handling.
     */
    private static final TypeAdapter<Integer> INTEGER = new TypeAdapter<Integer>() {
        @Override
        public void write(JsonWriter jsonWriter, Integer c) throws IOException {
            if (c == null) {
                jsonWriter.value("");
            } else {
                jsonWriter.value(c);
            }
        }

        @Override
        public Integer read(JsonReader reader) throws IOException {
            // JSON null maps to 0 rather than null, so a reader cannot tell a missing value from a
            // real zero.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0;
            }
            // nextString also accepts a NUMBER token and returns its text, so both 12 and "12" end
            // up as "12" and parse to 12.
            String cString = reader.nextString();
            // Covers the "" that write emits for null, so null, "" and blank text as judged by
            // StringUtils.isBlank all read as 0; text such as "1.5" or "abc" makes parseInt throw
            // NumberFormatException.
            if (StringUtils.isBlank(cString)) {
                return 0;
            }
            int c = Integer.parseInt(cString);
            return Integer.valueOf(c);
        }
    };

    private static final TypeAdapter<Double> DOUBLE = new TypeAdapter<Double>() {
        @Override
        public void write(JsonWriter jsonWriter, Double c) throws IOException {
            if (c == null) {
                jsonWriter.value("");
            } else {
                jsonWriter.value(c);
            }
        }

        @Override
        public Double read(JsonReader reader) throws IOException {
            // Same pattern as INTEGER: null or blank gives 0D, and otherwise the token text goes
            // to Double.parseDouble, so "2.5" and 2.5 both read as 2.5.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0D;
            }
            String cString = reader.nextString();
            if (StringUtils.isBlank(cString)) {
                return 0D;
            }
            double c = Double.parseDouble(cString);
            return Double.valueOf(c);
        }
    };

    private static final TypeAdapter<Long> LONG = new TypeAdapter<Long>() {
        @Override
        public void write(JsonWriter jsonWriter, Long c) throws IOException {
            if (c == null) {
                jsonWriter.value("");
            } else {
                jsonWriter.value(c);
            }
        }

        @Override
        public Long read(JsonReader reader) throws IOException {
            // Same pattern again; values beyond the long range, or with a fraction, make
            // Long.parseLong throw.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0L;
            }
            String cString = reader.nextString();
            if (StringUtils.isBlank(cString)) {
                return 0L;
            }
            long c = Long.parseLong(cString);
            return Long.valueOf(c);
        }
    };

    private static final TypeAdapter<Byte> BYTE = new TypeAdapter<Byte>() {
        @Override
        public void write(JsonWriter jsonWriter, Byte c) throws IOException {
            if (c == null) {
                jsonWriter.value("");
            } else {
                jsonWriter.value(c);
            }
        }

        @Override
        public Byte read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0;
            }
            // Byte.parseByte accepts only -128 to 127, so "200" throws NumberFormatException.
            String cString = reader.nextString();
            if (StringUtils.isBlank(cString)) {
                return 0;
            }
            byte c = Byte.parseByte(cString);
            return Byte.valueOf(c);
        }
    };

    /**
     * Dates travel as strings in whatever layout TimeUtils.getAllDateTime produces, and read
     * expects the same layout from TimeUtils.parseAllDateTime.
     */
    private static final TypeAdapter<Date> DATE = new TypeAdapter<Date>() {
        @Override
        public void write(JsonWriter jsonWriter, Date c) throws IOException {
            if (c == null) {
                jsonWriter.value("");
            } else {
                jsonWriter.value(TimeUtils.getAllDateTime(c));
            }
        }

        @Override
        public Date read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            String cString = reader.nextString();
            if (StringUtils.isBlank(cString)) {
                return null;
            }
            // Text that does not parse is not fatal: the stack trace is printed and the field
            // reads as null, the same result as a JSON null or a blank value.
            try {
                return TimeUtils.parseAllDateTime(cString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return null;
        }
    };

    private static final TypeAdapter<Float> FLOAT = new TypeAdapter<Float>() {
        @Override
        public void write(JsonWriter jsonWriter, Float c) throws IOException {
            // Unlike the other adapters, a null Float is written as the number 0.0 rather than "",
            // so output stays numeric; read still accepts "" and null as 0.0f.
            if (c == null) {
                jsonWriter.value(0.0);
            } else {
                jsonWriter.value(c);
            }
        }

        @Override
        public Float read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0.0f;
            }
            String cString = reader.nextString();
            if (StringUtils.isBlank(cString)) {
                return 0.0f;
            }
            float c = Float.parseFloat(cString);
            return Float.valueOf(c);
        }
    };

    static {
        GsonBuilder builder = new GsonBuilder();
        // registerTypeAdapter matches the exact type, so these cover the boxed classes only.
        builder.registerTypeAdapter(String.class, STRING);
        builder.registerTypeAdapter(Integer.class, INTEGER);
        builder.registerTypeAdapter(Boolean.class, BOOLEAN);
        builder.registerTypeAdapter(Double.class, DOUBLE);
        builder.registerTypeAdapter(Long.class, LONG);
        builder.registerTypeAdapter(Byte.class, BYTE);
        builder.registerTypeAdapter(Date.class, DATE);
        builder.registerTypeAdapter(Float.class, FLOAT);

        // 自定义消息解析适配器
        SuperMessageDeserializer deserializerMessage = new SuperMessageDeserializer();
        // One deserializer instance serves three message types, and each type must be registered
        // separately because registration does not reach subclasses.
        builder.registerTypeAdapter(SuperMessage.class, deserializerMessage);
        builder.registerTypeAdapter(SuperPrivateMessage.class, deserializerMessage);
        builder.registerTypeAdapter(SuperGroupMessage.class, deserializerMessage);

        // 自定义红包类型
        RedPacetksDeserializer deserializerRedPacetks = new RedPacetksDeserializer();
        builder.registerTypeAdapter(RedPackets.class, deserializerRedPacetks);

        // Complex map key serialization writes maps whose keys are objects as arrays of [key,
        // value] pairs instead of using each key's toString as the name.
        gson = builder.enableComplexMapKeySerialization().create();
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * The Class is raw and the cast is unchecked, so T comes from the caller's assignment; a
     * mismatch surfaces as ClassCastException there, not here.
     */
    public static <T> T toObject(String str, Class classType) {
        return (T) gson.fromJson(str, classType);
    }

    public static <T> T toObject(JsonElement jsonElement, Class classType) {
        return (T) gson.fromJson(jsonElement, classType);
    }

    /**
     * Any failure, whether the text is not an array, the JSON is malformed or an element fails to
     * convert, prints a stack trace and returns the elements gathered so far; the result is never
     * null but may be empty.
     */
    public static <T> List<T> getObjectList(String jsonStr, Class<T> clazz) {
        List<T> list = new ArrayList<T>();
        try {
            JsonArray array = new JsonParser().parse(jsonStr).getAsJsonArray();
            for (final JsonElement element : array) {
                list.add(gson.fromJson(element, clazz));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Dispatches on the runtime class. Strings are parsed directly, Gson and Java linked maps are
     * re-encoded to JSON and parsed, and any other object, including null, yields null.
     */
    public static <T> T getObject(Object obj, Class clazz) {
        if (obj instanceof String) {
            return (T) getObject((String) obj, clazz);
        } else if (obj instanceof LinkedTreeMap) {
            return (T) getObject((LinkedTreeMap) obj, clazz);
        } else if (obj instanceof LinkedHashMap) {
            return (T) getObject((LinkedHashMap) obj, clazz);
        } else {
            return null;
        }
    }

    public static <T> T getObject(LinkedHashMap<?, ?> linkedHashMap, Class<T> clazz) {
        // Converts by round trip: the map is printed to JSON and then parsed into clazz, so both
        // directions pass through the registered adapters.
        return (T) toObject(gson.toJson(linkedHashMap), clazz);
    }

    public static <T> T getObject(LinkedTreeMap<?, ?> linkedTreeMap, Class<T> clazz) {
        return (T) toObject(gson.toJson(linkedTreeMap), clazz);
    }

    public static <T> T getObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * 通过type 类型获取对象，若 type 为 List，则以其元素类型（类型变量取其上界）重新构造 List 类型后解析
     */
    public static <T> T getObject(String jsonStr, Type type) {
        // Only a parameterized List yields an element type; anything else (raw List, ArrayList<X>,
        // plain classes) is parsed with the given type unchanged.
        Type genericType = getListParameT(type);
        if (genericType == null) {
            return (T) gson.fromJson(jsonStr, type);
        }
        // Example: a reflected List<T extends PicUploadMessage> has element T, so the list is
        // rebuilt as List<PicUploadMessage> and Gson can build concrete elements instead of maps.
        return (T) gson.fromJson(jsonStr, new ParameterizedTypeImple(genericType));
    }

    public static <T> T getObject(JsonElement jsonElement, Type type) {
        Type genericType = getListParameT(type);
        if (genericType == null) {
            return (T) gson.fromJson(jsonElement, type);
        }
        return (T) gson.fromJson(jsonElement, new ParameterizedTypeImple(genericType));
    }

    /**
     * Returns the List's first type argument, replaced by its first bound when it is a type
     * variable, or null when type is not a parameterized java.util.List.
     */
    private static Type getListParameT(Type type) {
        Type genericType = null;
        if (!(type instanceof ParameterizedType)) {
            return genericType;
        }
        ParameterizedType type1 = (ParameterizedType) type;
        // Compares against List.class by identity, so subtypes or other collections do not
        // qualify.
        if (type1.getRawType() != List.class) {
            return genericType;
        }
        Type[] actualTypeArguments = type1.getActualTypeArguments();
        if (actualTypeArguments.length == 0) {
            return genericType;
        }
        genericType = actualTypeArguments[0];
        // A concrete argument such as PicUploadMessage, or a wildcard, is returned as is.
        if (!(genericType instanceof TypeVariable)) {
            return genericType;
        }
        // An unbounded variable reports Object as its bound, so List<T> becomes List<Object> and
        // its elements parse as Gson's generic maps, lists and numbers.
        Type[] types = ((TypeVariable) genericType).getBounds();
        if (types.length == 0) {
            // Returning null makes the caller fall back to parsing with the original type.
            return null;
        }
        return types[0];
    }

    /**
     * A minimal ParameterizedType describing List<elementType> with no owner, enough for Gson to
     * choose its collection adapter and the element adapter.
     */
    private static class ParameterizedTypeImple implements ParameterizedType {
        private Type elementType;

        ParameterizedTypeImple(Type elementType) {
            this.elementType = elementType;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{elementType};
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
     * 获取注册了基本适配器的gsonbuilder
     */
    public static GsonBuilder getBasicGsonBuilder() {
        // A new builder is returned on each call, so callers can add adapters before create()
        // without touching the shared instance. It lacks the message and red-packet adapters and
        // the complex map key setting.
        GsonBuilder gsonBuilder = new GsonBuilder();

        // 包装类型
        gsonBuilder.registerTypeAdapter(String.class, STRING);
        gsonBuilder.registerTypeAdapter(Integer.class, INTEGER);
        gsonBuilder.registerTypeAdapter(Boolean.class, BOOLEAN);
        gsonBuilder.registerTypeAdapter(Double.class, DOUBLE);
        gsonBuilder.registerTypeAdapter(Long.class, LONG);
        gsonBuilder.registerTypeAdapter(Byte.class, BYTE);
        gsonBuilder.registerTypeAdapter(Date.class, DATE);
        gsonBuilder.registerTypeAdapter(Float.class, FLOAT);
        // 基本类型
        gsonBuilder.registerTypeAdapter(int.class, INTEGER);
        gsonBuilder.registerTypeAdapter(boolean.class, BOOLEAN);
        gsonBuilder.registerTypeAdapter(double.class, DOUBLE);
        gsonBuilder.registerTypeAdapter(long.class, LONG);
        gsonBuilder.registerTypeAdapter(byte.class, BYTE);
        gsonBuilder.registerTypeAdapter(float.class, FLOAT);
        return gsonBuilder;
    }

    /**
     * Demonstrates the reflected-type path: it serializes a one-element list, then parses it back
     * using the generic type of the first parameter of NewestProcessor.inMessage.
     */
    public static void main(String[] args) throws NoSuchMethodException {
        // Throws NoSuchMethodException if no public inMessage(List) exists.
        Method method = NewestProcessor.class.getMethod("inMessage", List.class);
        Type[] parameters = method.getGenericParameterTypes();
        List<PicUploadMessage> picUploadMessages = new ArrayList<>();
        PicUploadMessage p = new PicUploadMessage();
        p.setMarkName("fsdfds");
        p.setPosition("fsdfsd");
        picUploadMessages.add(p);
        String picStr = GsonToJsonWithAllPropertityTools.toJson(picUploadMessages);
        // parameters[0] is the declared generic type, which getObject(String, Type) reduces to its
        // element type before parsing.
        List<PicUploadMessage> picUploadMessages1 = GsonToJsonWithAllPropertityTools.getObject(picStr, parameters[0]);
        System.out.println(picUploadMessages1);
    }

}
