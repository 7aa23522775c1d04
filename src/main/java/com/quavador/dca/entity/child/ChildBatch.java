package com.quavador.dca.entity.child;

/**
 * A children's content batch.
 */
public class ChildBatch {
}
