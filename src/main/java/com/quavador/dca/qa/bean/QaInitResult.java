package com.quavador.dca.qa.bean;

/**
 * Result of initialising the QA product.
 */
public class QaInitResult {
}
