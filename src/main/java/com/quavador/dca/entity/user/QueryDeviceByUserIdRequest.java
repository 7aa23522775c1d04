package com.quavador.dca.entity.user;

/**
 * A device bound to the user.
 */
public class QueryDeviceByUserIdRequest {
}
