package com.belviro.android.chci.release.dto;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Video of the quick release draft, kept per login user in the local database and found again
 * by its uuid.
 */
@Table(name = "QuickVideoDto")
public class QuickVideoDto {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "loginUser")
    private String loginUser;
    @Column(name = "uuid")
    private String uuid;
}
