package com.evlevio.smarthome.viewer.api;

/**
 * The paid services (cloud storage plans) of the account.
 */
public interface IZJViewerCharge {
}
