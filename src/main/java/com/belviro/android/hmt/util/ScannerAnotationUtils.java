/*
 * Finds classes in the app's own dex file whose names contain a given package string, and creates
 * an instance of each one that carries a given annotation. scan lists the class names and loads
 * the matching ones. getClassInstanceByAnnotation filters that list by annotation and calls each
 * class's no-argument constructor.
 */
package com.belviro.android.hmt.util;

import android.content.Context;
import android.util.Log;

import dalvik.system.DexFile;
import dalvik.system.PathClassLoader;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * 扫描注解并生产实例工具类
 */
public class ScannerAnotationUtils {

    public static List<Object> getClassInstanceByAnnotation(Context ctx, String pkg, Class<? extends Annotation> anotation){
        List<Class<?>> scan = scan(ctx, pkg);
        ArrayList<Object> arrayList = new ArrayList<>();
        if (scan == null){
            return new ArrayList<>();
        }

        for (Class<?> scanClass : scan) {
            // isAnnotationPresent only sees annotations with runtime retention.
            if(scanClass.isAnnotationPresent(anotation)){
                try {
                    // Needs an accessible no-argument constructor. Abstract classes, interfaces
                    // and classes without one are logged and skipped.
                    Object o = scanClass.newInstance();
                    arrayList.add(o);
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }

        return arrayList;
    }

    public static List<Class<?>> scan(Context ctx, String pkg){

        Log.e("scanCtx_", "1");
        List<Class<?>> classList = new ArrayList<>();
        DexFile dexFile = null;
        try {
            // Assumes the context class loader is a PathClassLoader. If it is not, the cast fails,
            // the catch below logs it, and an empty list is returned.
            PathClassLoader classLoader = (PathClassLoader) Thread.currentThread().getContextClassLoader();
             Log.e("scanCtx_", "2");
            dexFile = new DexFile(ctx.getPackageResourcePath());
             Log.e("scanCtx_", "3");
            Enumeration<String> entries = dexFile.entries();
             Log.e("scanCtx_", "4");
            while (entries.hasMoreElements()) {
                String element = entries.nextElement();
                Log.e("scanCtx_", element);
                // This is a substring test, not a prefix test: pkg com.a.b also matches com.a.bc.X
                // and x.com.a.b.Y. Matching classes are loaded with their static initialisers run.
                if (element.contains(pkg)) {
                    Class<?> injection = Class.forName(element, true, classLoader);
                    classList.add(injection);
                    Log.e("scanCtx_get", element);
                }
            }
        } catch (Exception e) {
            // Any failure ends the scan early, and the classes already loaded are still returned.
            e.printStackTrace();
        } finally {
            if (dexFile != null) {
                try {
                    dexFile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

		return classList;
    
	}
}
