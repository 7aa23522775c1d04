/*
 * Makes deep copies of objects, either through Java serialization or through a Gson JSON round
 * trip.
 */
package com.belviro.collect_library.utils

import com.google.gson.Gson

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object HmCSerializableUtils {

    //使用序列化和反序列化进行深拷贝
    @Throws(IOException::class, ClassNotFoundException::class)
    fun copy(item: Any): Any {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val objectOutputStream =  ObjectOutputStream(byteArrayOutputStream)
        // Throws NotSerializableException if item or anything it references is not Serializable.
        objectOutputStream.writeObject(item)
        val byteArrayInputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
        val objectInputStream = ObjectInputStream(byteArrayInputStream)
        return objectInputStream.readObject()
    }

    fun copyWithGson(item: Any): Any {
        val gson = Gson()
        gson.serializeNulls()
        val json: String = gson.toJson(item)
        // The copy is rebuilt from the item's runtime class, so fields Gson skips, such as
        // transient ones, are not copied.
        return gson.fromJson(json,item::class.java)
    }

}
