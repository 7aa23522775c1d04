package com.belviro.android.tradecircle.entity;

/**
 * Who may join a trade circle (ALLIN anyone, NEEDANSWER after answering the question,
 * NEEDVALIDATE after the owner agrees) and who may see it (ALL, MEMBER).
 */
public enum EnumCirclePermission {
    ALLIN, NEEDANSWER, NEEDVALIDATE, ALL, MEMBER
}
