// Stand-in for ObjectBox: the write that a cursor belongs to. The in-memory stand-in store applies each put at once.
package io.objectbox;

public class Transaction {
    private final BoxStore store;

    Transaction(BoxStore store) {
        this.store = store;
    }

    public BoxStore getStore() {
        return store;
    }
}
