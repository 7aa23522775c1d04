package com.belviro.annotation.processor;

import java.util.List;

/**
 * Implemented by the generated index AnotationInvokDelegate: the classes registered under an
 * annotation class, or null when none is.
 */
public interface AnotationInvokDelegateInterface {

	List getByAnnotationClass(Class<?> anotationClass);
}
