/*
 * Creates an instance of each class that the annotation delegate reports for a given annotation.
 * Both methods load the delegate by name, ask it for the class list and build each class with its
 * no-argument constructor. One returns the instances as a list, the other keys them by class. Any
 * exception ends the work early and returns whatever was built so far, which may be empty.
 */
package com.belviro.android.hmt.util;

import com.belviro.annotation.processor.AnotationInvokDelegateInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnnotationInvokeUtils {

	@SuppressWarnings("unchecked")
	public static List<Object> getClassInstanceWithAnnotation(Class<?> annotationClass) {
		List<Object> objects = new ArrayList<Object>();
		try {
			// The delegate is loaded by name at runtime rather than referenced directly, through the
			// context class loader (a PathClassLoader on a device).
			Class<AnotationInvokDelegateInterface> delegateClass = (Class<AnotationInvokDelegateInterface>) Class
					.forName("com.belviro.annotation.processor.AnotationInvokDelegate", true,
							Thread.currentThread().getContextClassLoader());
			AnotationInvokDelegateInterface anotationInstance = delegateClass.newInstance();
			List<Class> invokeClasses = anotationInstance.getByAnnotationClass(annotationClass);
			for (Class invokeClass : invokeClasses) {
				// A class without an accessible no-argument constructor throws here, and the
				// classes after it in the list are not created.
				objects.add(invokeClass.newInstance());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return objects;
	}

	@SuppressWarnings("unchecked")
	public static Map<Class<?>, Object> getClassMapInstanceWithAnnotation(Class<?> annotationClass) {
		Map<Class<?>, Object> classMap = new HashMap<Class<?>, Object>();
		try {
			Class<AnotationInvokDelegateInterface> delegateClass = (Class<AnotationInvokDelegateInterface>) Class
					.forName("com.belviro.annotation.processor.AnotationInvokDelegate", true,
							Thread.currentThread().getContextClassLoader());
			AnotationInvokDelegateInterface anotationInstance = delegateClass.newInstance();
			List<Class> invokeClasses = anotationInstance.getByAnnotationClass(annotationClass);
			for (Class invokeClass : invokeClasses) {
				// If a class appears twice in the list, only its last instance is kept.
				classMap.put(invokeClass, invokeClass.newInstance());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return classMap;
	}
}
