package com.quavador.dca.qa.bean;

/**
 * A custom question and answer.
 */
public class QaInfo {
}
