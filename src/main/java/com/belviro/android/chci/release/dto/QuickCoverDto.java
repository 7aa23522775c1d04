package com.belviro.android.chci.release.dto;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Cover of the quick release draft, kept per login user in the local database.
 */
@Table(name = "QuickCoverDto")
public class QuickCoverDto {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "loginUser")
    private String loginUser;
}
