package com.belviro.collect_library.storemonitor.janus.entity;

import java.math.BigInteger;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A Janus video room and the publishers known in it. The list is safe to change from the socket
 * thread while the UI thread reads it.
 */
public class Room {
    private BigInteger id;
    private final List<Publisher> publishers = new CopyOnWriteArrayList<>();

    public Room(BigInteger id) {
        this.id = id;
    }

    public BigInteger getId() {
        return id;
    }

    public void setId(BigInteger id) {
        this.id = id;
    }

    public List<Publisher> getPublishers() {
        return publishers;
    }

    /**
     * A publisher with the same id replaces the one held.
     */
    public void addPublisher(Publisher publisher) {
        removePublisherById(publisher.getId());
        publishers.add(publisher);
    }

    /**
     * @return the publisher with this feed id, or null when none is known
     */
    public Publisher findPublisherById(BigInteger id) {
        for (Publisher publisher : publishers) {
            if (publisher.getId() != null && publisher.getId().equals(id)) {
                return publisher;
            }
        }
        return null;
    }

    public void removePublisherById(BigInteger id) {
        for (Publisher publisher : publishers) {
            if (publisher.getId() != null && publisher.getId().equals(id)) {
                publishers.remove(publisher);
            }
        }
    }
}
