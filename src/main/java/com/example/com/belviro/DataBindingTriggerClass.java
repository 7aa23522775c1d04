package com.example.com.belviro;

/**
 * Empty Java class solely for the purpose of triggering the generation of data binding components
 * when necessary. The data binding classes are for xml layout files that use {@code <layout></>}.
 */
public class DataBindingTriggerClass {
}
