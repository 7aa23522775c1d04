package com.belviro.android.circle.service;

import com.belviro.android.circle.CircleVoInterface;

/**
 * Base of the rows that belong to a circle but are not the circle itself (likes, comments, the
 * like / comment buttons); unlike AbstarctCircleProcessor they carry no author, delete or head.
 */
public abstract class AbstarctOtherVoProcessor implements CircleVoInterface {
}
