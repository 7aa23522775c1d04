package com.quavador.dca.entity.child;

/**
 * Details of a children's content batch.
 */
public class ChildBatchDetail {
}
