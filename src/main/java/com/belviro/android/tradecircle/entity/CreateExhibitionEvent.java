package com.belviro.android.tradecircle.entity;

/**
 * Events of the exhibition screens.
 */
public class CreateExhibitionEvent {

    /** An exhibition was created: the exhibition list reloads. */
    public static class CreateSuccessEvent {
    }
}
